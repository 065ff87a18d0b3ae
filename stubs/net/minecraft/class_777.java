// Stand-in for the game's baked quad.
package net.minecraft;

public class class_777 {
}
