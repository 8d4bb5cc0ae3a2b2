/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Owns the SoundPool that every Sound of the engine plays through.
 */
public class SoundManager {

	private static final int MAX_SIMULTANEOUS_STREAMS = 8;

	private final SoundPool mSoundPool = new SoundPool(MAX_SIMULTANEOUS_STREAMS,
			AudioManager.STREAM_MUSIC, 0);

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
