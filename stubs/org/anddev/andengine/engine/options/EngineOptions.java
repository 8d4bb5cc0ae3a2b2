/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	public enum ScreenOrientation {
		PORTRAIT
	}

	private final Camera mCamera;
	private boolean mNeedsSound;

	/**
	 * Fullscreen, orientation and resolution policy are dropped here, while AndEngine's options
	 * keep them for the engine and its view.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public EngineOptions setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
		return this;
	}

	public EngineOptions setNeedsMusic(final boolean pNeedsMusic) {
		// Music is never loaded here, so no music manager is made.
		return this;
	}
}
