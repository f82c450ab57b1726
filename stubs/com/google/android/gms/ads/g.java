// Stand-in for the ad SDK's interstitial (the SDK can't be had here): no ad is fetched or shown.
// A request makes it ready; showing it tells the listener, on the main thread's next turn, that
// the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mLoaded;
	private a_2 mListener;

	public g(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(c_2 request) {
		mLoaded = true;
	}

	public boolean a() {
		return mLoaded;
	}

	public void a(a_2 listener) {
		mListener = listener;
	}

	public void b() {
		mLoaded = false;
		mHandler.post(new Runnable() {
			public void run() {
				if (mListener != null) {
					mListener.a();
				}
			}
		});
	}
}
