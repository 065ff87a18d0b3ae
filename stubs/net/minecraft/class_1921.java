// Stand-in for the game's render layer.
package net.minecraft;

public class class_1921 {
}
