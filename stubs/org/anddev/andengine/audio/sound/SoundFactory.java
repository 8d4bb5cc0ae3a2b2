/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

public class SoundFactory {

	private static String sAssetBasePath = "";

	/**
	 * Any path is kept here; AndEngine throws unless it is empty or ends in a slash.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Loads assets/<base path><name> into the engine's SoundPool.
	 */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		try (AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
			return new Sound(pSoundManager, pSoundManager.getSoundPool().load(fd, 1));
		}
	}
}
