// Stand-in for the game's vertex consumers.
package net.minecraft;

import java.util.*;

import org.joml.Vector3f;

public class class_4597 {

	public final List<Vector3f> vertices = new ArrayList<>();
}
