/* Stand-in for the ad service (no ad network here): every request fails with "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private static final int NO_FILL = 3;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onAdFailedToLoad(NO_FILL);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
