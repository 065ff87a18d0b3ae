// Stand-in for the game's particle parameters.
package net.minecraft;

public class class_2394 {
}
