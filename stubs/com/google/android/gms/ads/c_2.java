// Stand-in for the ad SDK's ad request (the SDK can't be had here): it carries nothing.
package com.google.android.gms.ads;

public class c_2 {
	public static class a_2 {
		public c_2 a() {
			return new c_2();
		}
	}
}
