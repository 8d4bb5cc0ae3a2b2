/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * the DJBeats screens call. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(final String pDeviceId) {
			// No ad is served here, test ad or not.
			return this;
		}

		/**
		 * Builds an empty request; the SDK's request keeps the builder's settings.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
