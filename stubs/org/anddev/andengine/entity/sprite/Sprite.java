/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * An image at a scene position, as large as its texture region. The screens' background tasks
 * change visibility and alpha, hence the volatile fields.
 */
public class Sprite {

	/**
	 * Position is fixed at construction in this stub, whereas AndEngine's Sprite can be moved
	 * after it is created.
	 */
	private final float mX;
	private final float mY;
	private final TextureRegion mTextureRegion;
	private volatile boolean mVisible = true;
	private volatile float mAlpha = 1;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this.mX = pX;
		this.mY = pY;
		this.mTextureRegion = pTextureRegion;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mTextureRegion.getWidth();
	}

	public float getHeight() {
		return this.mTextureRegion.getHeight();
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		// Nothing is drawn here, so of the colour only its alpha is kept.
		this.mAlpha = pAlpha;
	}
}
