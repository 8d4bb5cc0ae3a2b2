/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.engine;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.TextureManager;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the camera, the sound and texture managers and the scene, and hands the render view's
 * touches to the scene in camera units.
 */
public class Engine implements View.OnTouchListener {

	private final Camera mCamera;
	private final SoundManager mSoundManager;
	private final TextureManager mTextureManager = new TextureManager();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.needsSound() ? new SoundManager() : null;
	}

	/**
	 * Null here when sound was not asked for; AndEngine's engine throws an IllegalStateException
	 * instead.
	 */
	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public void registerUpdateHandler(final FPSLogger pUpdateHandler) {
		// No frame loop runs here, so no update handler is ever called.
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		// Delivers the touch at once on the caller's thread; AndEngine's engine passes touches
		// only while running, through its touch controller.
		return this.mScene != null && this.mScene.onSceneTouchEvent(
				this.mCamera.toSceneTouchEvent(pMotionEvent, pView.getWidth(), pView.getHeight()));
	}
}
