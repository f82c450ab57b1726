// Stand-in for the ad SDK's ad request (the SDK can't be had here): it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
