/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the DJBeats screens call. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	private final int mWidth;
	private final int mHeight;

	public AdSize(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Width in dp. */
	public int getWidth() {
		return this.mWidth;
	}

	/** Height in dp. */
	public int getHeight() {
		return this.mHeight;
	}
}
