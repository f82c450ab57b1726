// Stand-in for the ad SDK's interstitial listener (the SDK can't be had here).
package com.google.android.gms.ads;

public interface AdListener {
	/** The interstitial was closed. */
	void onAdClosed();
}
