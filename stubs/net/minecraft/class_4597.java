// Stand-in for the game's vertex consumers.
package net.minecraft;

public class class_4597 {
}
