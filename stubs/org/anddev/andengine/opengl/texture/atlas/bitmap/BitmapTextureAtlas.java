/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	/**
	 * Size and options are ignored, unlike AndEngine.
	 */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
