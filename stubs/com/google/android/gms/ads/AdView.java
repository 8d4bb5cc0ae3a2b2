/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the DJBeats screens call. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner of its ad size.
 */
public class AdView extends View {

	private AdSize mAdSize;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
		// No ad network here, so the unit is never asked for.
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	/**
	 * Checks nothing here; the SDK's loadAd throws when the size or unit id is unset.
	 */
	public void loadAd(final AdRequest pAdRequest) {
		// No ad network here, so the banner stays empty.
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension(Math.round(this.mAdSize.getWidth() * density),
				Math.round(this.mAdSize.getHeight() * density));
	}
}
