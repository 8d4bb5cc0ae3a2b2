/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the DJBeats screens call. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		// No ad network here, so the unit is never asked for.
	}

	public void setAdListener(final AdListener pAdListener) {
		// No ad ever loads or fails here, so the listener is never called.
	}

	/**
	 * The SDK throws here when no unit id was set; this stub never checks.
	 */
	public void loadAd(final AdRequest pAdRequest) {
		// No ad network here, so no ad loads.
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		// Never reached: no ad is ever loaded.
	}
}
