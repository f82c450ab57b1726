/*
 * Start screen with three buttons: one opens NearActivity, one opens GridViewExampleActivity, and
 * one opens a store search. On API 23 and later it requests fine and coarse location through
 * PermissionManager and does the GPS lookup in the permission callback; on older versions it looks
 * up the location at once. An interstitial, when loaded, delays navigation, because each of the
 * first two buttons and the back press install a listener whose onAdClosed reloads the ad and then
 * performs the same action. A banner AdView is loaded once during onCreate.
 */
package com.solbenix.gpsroutefinder;

import permissions.manager.Permission;
import permissions.manager.PermissionListener;
import permissions.manager.PermissionManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Menu extends Activity implements PermissionListener {

	TextView btnStart;
	TextView btnNearPlace;
	TextView btnMore;

	GpsTracker mGpsTracker;

	InterstitialAd mInterstitialAd;
	boolean mInitialized = false;
	/**
	 * Starts an asynchronous load, and isLoaded() stays false until it finishes, so actions run
	 * directly in the meantime.
	 */
	private void loadAd() {

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	public void showGpsDialog(String dialogTitle){
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(Menu.this);
				alertDialog.setTitle( dialogTitle + getResources().getString(R.string.dialogsetting));
				alertDialog.setMessage(dialogTitle + getResources().getString(R.string.dialogmassage));
				alertDialog.setPositiveButton(getResources().getString(R.string.settingbtn), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				Menu.this.startActivity(intent);
				}
			});
				alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				}
			});
				alertDialog.show();
	}

	@Override
	public void onPermissionsResult(ArrayList<Permission> granted, ArrayList<Permission> denied, ArrayList<Permission> permanentlyDenied, ArrayList<Permission> pendingPermissions) {
		List<String> builder = new ArrayList<>();

		// The location lookup runs once when any location permission is granted.
		if (!granted.isEmpty()) {
			mGpsTracker = new GpsTracker(Menu.this);
			final Location location = mGpsTracker.getLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {
				final double latitude = location.getLatitude();
				final double longitude = location.getLongitude();
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.location) + "\n" + getResources().getString(R.string.latitude) + latitude + "\n" + getResources().getString(R.string.longitude) + longitude, Toast.LENGTH_LONG).show();
			} else {
				showGpsDialog(getResources().getString(R.string.gps));
			}
		}
		// Each permission that was not granted becomes its toString plus a status tag; the list is
		// local to this call.
		for (Permission permission : denied) {

			builder.add(permission.toString() + " [Denied]");
		}
		for (Permission permission : permanentlyDenied) {
			builder.add(permission.toString() + " [DeniedForever]");
		}
		for (Permission permission : pendingPermissions) {
			builder.add(permission.toString() + " [Asked]");
		}
	}
	@Override
	public void onBackPressed() {
		// When isLoaded() is true, show() runs instead of the exit prompt. The listener set below
		// shows the same prompt from its onAdClosed() callback.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			// A cancelable exit prompt: Yes finishes the activity, while No, a back press or a tap
			// outside only closes the prompt.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(Menu.this);
			alertDialog.setMessage("Do you want to exit?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).show();
		}
		// Closing the ad reloads it and then shows the same exit prompt, so the user sees the ad
		// first and the confirmation second.
		mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

			public void onAdClosed() {

				loadAd();
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(Menu.this);
				alertDialog.setMessage("Do you want to exit?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();

			}
		});

	}
	int pointX;
	int pointY;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu);
		// Runtime permissions start at API 23; below that the manifest permissions apply from
		// install, so the lookup runs immediately.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PermissionManager
					.with(this)
					.add(
							Permission.ACCESS_FINE_LOCATION)
					.add(
							Permission.ACCESS_COARSE_LOCATION)
					.askAgain(true)
					.setListener(this)
					.request();
		}else {
			mGpsTracker = new GpsTracker(Menu.this);
			final Location location = mGpsTracker.getLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {
				final double latitude = location.getLatitude();
				final double longitude = location.getLongitude();
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.location) + "\n" + getResources().getString(R.string.latitude) + latitude + "\n" + getResources().getString(R.string.longitude) + longitude, Toast.LENGTH_LONG).show();
			} else {
				showGpsDialog(getResources().getString(R.string.gps));
			}
		}

		// The interstitial is created after the permission request starts, and every click and
		// back handler dereferences it, so it must exist before they run.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

		loadAd();

		// The banner is loaded separately from the interstitial and does not affect the navigation
		// logic.
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		btnStart = findViewById(R.id.btnStart);
		btnNearPlace = findViewById(R.id.btnnearplace);
		btnMore= findViewById(R.id.btnMore);

		btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded())
				{
					mInterstitialAd.show();
				}
				else{

					Intent intent = new Intent(Menu.this, NearActivity.class);
					startActivity(intent);

				}

				// For example, a tap while an ad is loaded shows the ad, and closing it reloads
				// the ad and opens NearActivity; without a loaded ad, NearActivity opens at once.
				mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

					public void onAdClosed() {

						loadAd();
						Intent intent = new Intent(Menu.this, NearActivity.class);
						startActivity(intent);
					}
				});
			}

		});

		btnNearPlace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mInterstitialAd.isLoaded())
				{
					mInterstitialAd.show();
				}else{
					Intent intent = new Intent(Menu.this, GridViewExampleActivity.class);
					startActivity(intent);

				}

				// Same pattern as btnStart, except the delayed target is GridViewExampleActivity.
				mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

					public void onAdClosed() {

						loadAd();
						Intent intent = new Intent(Menu.this, GridViewExampleActivity.class);
						startActivity(intent);
					}
				});

			}
		});

		btnMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The market scheme is handled by a store app; when none is installed,
					// ActivityNotFoundException triggers the web search URL instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=sampledeveloper")));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=sampledeveloper")));
				}

			}
		});

		pointX = new Point().x;
		pointY = new Point().x;

	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the system's permission answer to PermissionManager as well as to the superclass.
		PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
