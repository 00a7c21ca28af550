/*
 * Each display property is kept in a field and handed back, and getMatrix builds the transform
 * from these fields; create ignores its name and owning view, and start and end only flip the
 * recording and valid flags.
 */
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/**
 * Stand-in for the hidden platform android.view.RenderNode of API 23-28 (absent from the SDK 35
 * android-all jar). It only holds the display properties set on it; it renders nothing.
 */
public final class RenderNode {
	private float scaleX = 1f, scaleY = 1f, translationX, translationY, elevation, rotation, rotationX, rotationY;
	private float cameraDistance, pivotX, pivotY, alpha = 1f;
	private boolean clipToOutline, clipToBounds, overlappingRendering = true, recording, valid;
	private int left, top, right, bottom, layerType, ambientShadowColor = 0xFF000000, spotShadowColor = 0xFF000000;
	private Outline outline;
	private Paint layerPaint;

	private RenderNode() {
	}

	public static RenderNode create(String name, View owningView) {
		return new RenderNode();
	}

	public float getScaleX() { return scaleX; }
	/**
	 * Every setter in this stub returns true, whereas the platform's returns true only when the
	 * value actually changed.
	 */
	public boolean setScaleX(float value) { scaleX = value; return true; }
	public float getScaleY() { return scaleY; }
	public boolean setScaleY(float value) { scaleY = value; return true; }
	public float getTranslationX() { return translationX; }
	public boolean setTranslationX(float value) { translationX = value; return true; }
	public float getTranslationY() { return translationY; }
	public boolean setTranslationY(float value) { translationY = value; return true; }
	public float getElevation() { return elevation; }
	public boolean setElevation(float value) { elevation = value; return true; }
	public float getRotation() { return rotation; }
	public boolean setRotation(float value) { rotation = value; return true; }
	public float getRotationX() { return rotationX; }
	public boolean setRotationX(float value) { rotationX = value; return true; }
	public float getRotationY() { return rotationY; }
	public boolean setRotationY(float value) { rotationY = value; return true; }
	public float getCameraDistance() { return cameraDistance; }
	public boolean setCameraDistance(float value) { cameraDistance = value; return true; }
	public float getPivotX() { return pivotX; }
	public boolean setPivotX(float value) { pivotX = value; return true; }
	public float getPivotY() { return pivotY; }
	public boolean setPivotY(float value) { pivotY = value; return true; }
	public boolean getClipToOutline() { return clipToOutline; }
	public boolean setClipToOutline(boolean value) { clipToOutline = value; return true; }
	public boolean setClipToBounds(boolean value) { clipToBounds = value; return true; }
	public float getAlpha() { return alpha; }
	public boolean setAlpha(float value) { alpha = value; return true; }
	public boolean isValid() { return valid; }
	public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
		this.left = left; this.top = top; this.right = right; this.bottom = bottom; return true;
	}
	public boolean offsetLeftAndRight(int offset) { left += offset; right += offset; return true; }
	public boolean offsetTopAndBottom(int offset) { top += offset; bottom += offset; return true; }
	public boolean setLayerType(int type) { layerType = type; return true; }
	public boolean setLayerPaint(Paint paint) { layerPaint = paint; return true; }
	public boolean hasOverlappingRendering() { return overlappingRendering; }
	public boolean setHasOverlappingRendering(boolean value) { overlappingRendering = value; return true; }
	public boolean setOutline(Outline value) { outline = value; return true; }
	public int getAmbientShadowColor() { return ambientShadowColor; }
	public boolean setAmbientShadowColor(int color) { ambientShadowColor = color; return true; }
	public int getSpotShadowColor() { return spotShadowColor; }
	public boolean setSpotShadowColor(int color) { spotShadowColor = color; return true; }

	/** Fills m with this node's transform (translation, scale and rotation about the pivot). */
	public void getMatrix(Matrix m) {
		m.reset();
		m.preTranslate(translationX, translationY);
		m.preRotate(rotation, pivotX, pivotY);
		m.preScale(scaleX, scaleY, pivotX, pivotY);
	}

	public DisplayListCanvas start(int width, int height) {
		recording = true;
		return new DisplayListCanvas(width, height);
	}

	public void end(DisplayListCanvas canvas) {
		recording = false;
		valid = true;
	}

	public void discardDisplayList() {
		valid = false;
	}

	public void destroyDisplayListData() {
		valid = false;
	}
}
