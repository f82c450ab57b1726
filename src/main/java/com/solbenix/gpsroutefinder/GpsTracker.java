package com.solbenix.gpsroutefinder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position. getLocation gives null when the provider is off or no
 * location permission is granted, so callers show the GPS settings dialog instead.
 */
public class GpsTracker {
	private final Context mContext;

	public GpsTracker(Context context) {
		mContext = context;
	}

	public Location getLocation(String provider) {
		if (mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (!locationManager.isProviderEnabled(provider)) {
			return null;
		}
		return locationManager.getLastKnownLocation(provider);
	}
}
