// Stand-in for the ads SDK's AdListener: only what Webs uses.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {}

	public void onAdFailedToLoad(int errorCode) {}
}
