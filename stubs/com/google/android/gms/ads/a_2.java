// Stand-in for the ad SDK's interstitial listener (the SDK can't be had here).
package com.google.android.gms.ads;

public interface a_2 {
	/** The interstitial was closed. */
	void a();
}
