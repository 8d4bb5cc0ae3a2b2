/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the DJBeats screens call. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int pErrorCode) {
	}
}
