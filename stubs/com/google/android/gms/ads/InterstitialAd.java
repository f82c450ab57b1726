// Stand-in for the ad SDK's interstitial (the SDK can't be had here): no ad is fetched or shown.
// A request makes it ready; showing it tells the listener, on the main thread's next turn, that
// the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mLoaded;
	private AdListener mListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	public void show() {
		mLoaded = false;
		mHandler.post(new Runnable() {
			public void run() {
				if (mListener != null) {
					mListener.onAdClosed();
				}
			}
		});
	}
}
