package android.view;

import android.graphics.Canvas;

/**
 * Stand-in for the hidden platform android.view.DisplayListCanvas of API 23-28 (absent from the
 * SDK 35 android-all jar): a canvas of the recorded size; drawing a node into it does nothing.
 */
public final class DisplayListCanvas extends Canvas {
	private final int width;
	private final int height;

	DisplayListCanvas(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	/**
	 * Records nothing here; the platform canvas records a draw of the node.
	 */
	public void drawRenderNode(RenderNode node) {
	}
}
