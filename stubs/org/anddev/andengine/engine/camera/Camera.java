/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.input.touch.TouchEvent;

import android.view.MotionEvent;

/**
 * A fixed view of the scene, stretched over the whole surface.
 */
public class Camera {

	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/**
	 * Maps a surface pixel to camera units by the ratio of the camera's size to the surface's.
	 */
	public TouchEvent toSceneTouchEvent(final MotionEvent pMotionEvent, final int pSurfaceWidth,
			final int pSurfaceHeight) {
		return new TouchEvent(pMotionEvent.getActionMasked(),
				this.mX + pMotionEvent.getX() * this.mWidth / pSurfaceWidth,
				this.mY + pMotionEvent.getY() * this.mHeight / pSurfaceHeight);
	}
}
