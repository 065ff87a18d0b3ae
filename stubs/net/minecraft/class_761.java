// Stand-in for the game's world renderer.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class class_761 {

	public void method_62203(class_9909 frameGraphBuilder, GpuBufferSlice fog) {
	}

	public void method_62200(class_9909 frameGraphBuilder, class_4184 camera, GpuBufferSlice fog) {
	}
}
