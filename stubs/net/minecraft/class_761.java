// Stand-in for the game's world renderer.
package net.minecraft;

import java.util.*;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class class_761 {

	public final List<String> passes = new ArrayList<>();

	/**
	 * This and method_62200 only append a pass name, where the game adds the pass to the frame
	 * graph builder.
	 */
	public void method_62203(class_9909 frameGraphBuilder, GpuBufferSlice fog) {
		passes.add("weather");
	}

	public void method_62200(class_9909 frameGraphBuilder, class_4184 camera, GpuBufferSlice fog) {
		passes.add("sky");
	}
}
