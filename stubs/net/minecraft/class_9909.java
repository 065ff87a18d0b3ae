// Stand-in for the game's frame graph builder.
package net.minecraft;

public class class_9909 {
}
