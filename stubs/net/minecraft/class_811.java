// Stand-in for the game's item display contexts; field_4317 is the GUI.
package net.minecraft;

public enum class_811 {
	field_4317, WORLD, FIRST_PERSON;

	public boolean method_29998() {
		return this == FIRST_PERSON;
	}
}
