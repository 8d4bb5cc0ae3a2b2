/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.audio.music;

public class MusicFactory {

	/**
	 * No trailing-slash check, unlike AndEngine, which throws.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		// The screens load no music, so the path is not kept.
	}
}
