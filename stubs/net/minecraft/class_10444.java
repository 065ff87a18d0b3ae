// Stand-in for the game's item render state.
package net.minecraft;

public class class_10444 {

	public static class class_10445 {
	}
}
