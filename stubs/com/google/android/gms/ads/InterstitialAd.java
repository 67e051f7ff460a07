// Stand-in for the ads SDK's InterstitialAd: every request loads at once, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// The request argument is ignored, and setAdListener must be called before loadAd or this
		// line throws a NullPointerException.
		listener.onAdLoaded();
	}

	public void show() {
		Log.i("InterstitialAd", "shown: " + adUnitId);
	}
}
