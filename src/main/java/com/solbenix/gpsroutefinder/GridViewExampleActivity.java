/*
 * Shows a grid of sixteen captioned image tiles, and tapping one opens a map search for that
 * tile's query string, with an interstitial ad shown first when one is loaded. On create it asks
 * GpsTracker for a GPS fix and toasts the coordinates, or offers a dialog that leads to the system
 * location settings when no fix is returned. Captions and images are paired by list index in
 * ImageAdapter, and the tapped position indexes queries, which is built from the same string
 * resources in the same order. The one interstitial serves both back presses and taps, and each
 * installs a fresh AdListener whose onAdClosed reloads the ad and then carries out the delayed
 * action.
 */
package com.solbenix.gpsroutefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridViewExampleActivity extends Activity {
	/**
	 * Tile captions, where index i pairs with mImageIds index i and with queries index i.
	 */
	private ArrayList<String> mQueryLabels;
	private ArrayList<Integer> mImageIds;
	private ImageAdapter mAdapter;
	private GridView mGridView;
	GpsTracker mGpsTracker;

	/**
	 * Search terms indexed by grid position, rebuilt on every onCreate, so its order must stay the
	 * same as mQueryLabels.
	 */
	private static String[] queries;
	InterstitialAd mInterstitialAd;

	/**
	 * The load is asynchronous, and isLoaded() stays false until it completes, so taps made before
	 * then go straight to the map.
	 */
	private void requestAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	/**
	 * Builds both lists in matching order with sixteen entries each; adding or removing an entry
	 * in one list without the other shifts every caption after it onto the wrong image.
	 */
	public void populateLists() {
		mQueryLabels = new ArrayList<String>();
		mQueryLabels.add(getResources().getString(R.string.querya));
		mQueryLabels.add(getResources().getString(R.string.queryb));
		mQueryLabels.add(getResources().getString(R.string.queryc));
		mQueryLabels.add(getResources().getString(R.string.queryd));
		mQueryLabels.add(getResources().getString(R.string.querye));
		mQueryLabels.add(getResources().getString(R.string.queryf));
		mQueryLabels.add(getResources().getString(R.string.queryg));
		mQueryLabels.add(getResources().getString(R.string.queryh));
		mQueryLabels.add(getResources().getString(R.string.queryi));
		mQueryLabels.add(getResources().getString(R.string.queryj));
		mQueryLabels.add(getResources().getString(R.string.queryk));
		mQueryLabels.add(getResources().getString(R.string.queryl));
		mQueryLabels.add(getResources().getString(R.string.querym));
		mQueryLabels.add(getResources().getString(R.string.queryn));
		mQueryLabels.add(getResources().getString(R.string.queryo));
		mQueryLabels.add(getResources().getString(R.string.queryp));

		mImageIds = new ArrayList<Integer>();
		mImageIds.add(R.drawable.image05);
		mImageIds.add(R.drawable.image06);
		mImageIds.add(R.drawable.image07);
		mImageIds.add(R.drawable.image11);
		mImageIds.add(R.drawable.image01);
		mImageIds.add(R.drawable.image02);
		mImageIds.add(R.drawable.image03);
		mImageIds.add(R.drawable.image04);
		mImageIds.add(R.drawable.image08);
		mImageIds.add(R.drawable.image09);
		mImageIds.add(R.drawable.image10);
		mImageIds.add(R.drawable.image12);
		mImageIds.add(R.drawable.image13);
		mImageIds.add(R.drawable.image14);
		mImageIds.add(R.drawable.image15);
		mImageIds.add(R.drawable.image16);
	}
	public void showMap(String what) {
		// A geo URI at 0,0 with a q parameter makes the map app run a text search, e.g.
		// "geo:0,0?q=" followed by the tile's query string.
		Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + what);
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		// Restricting the intent to the Google Maps package means startActivity throws
		// ActivityNotFoundException when that app is absent.
		mapIntent.setPackage("com.google.android.apps.maps");
		startActivity(mapIntent);
	}
	/**
	 * The title and message both prefix dialogTitle to resource strings; the positive button opens
	 * location settings, and the negative button only dismisses the dialog.
	 */
	public void showGpsDialog(String dialogTitle){
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(GridViewExampleActivity.this);
			alertDialog.setTitle( dialogTitle + getResources().getString(R.string.dialogsetting));
			alertDialog.setMessage(dialogTitle + getResources().getString(R.string.dialogmassage));
			alertDialog.setPositiveButton(getResources().getString(R.string.settingbtn), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			GridViewExampleActivity.this.startActivity(intent);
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
	public void onBackPressed() {
		// When isLoaded() returns true, show() runs and finish() is not called here. The listener
		// set below also calls finish() from its onAdClosed() callback.
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}else{
			finish();
		}
		// Each back press replaces the listener, so whichever listener was installed last decides
		// what happens when the ad closes.
		mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

			public void onAdClosed() {
				requestAd();
				finish();
			}
		});
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		mGpsTracker = new GpsTracker(GridViewExampleActivity.this);
		// A null result means no GPS fix was returned, which leads to the settings dialog below
		// instead of the toast.
		final Location location = mGpsTracker.getLocation(LocationManager.GPS_PROVIDER);
		if (location != null) {
			final double latitude = location.getLatitude();
			final double longitude = location.getLongitude();
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.location)+"\n"+getResources().getString(R.string.latitude)+latitude+"\n"+getResources().getString(R.string.longitude)+longitude, Toast.LENGTH_LONG).show();
		}else {
			showGpsDialog(getResources().getString(R.string.gps));
		}

		// This must run before any back press or tap, because those handlers dereference
		// mInterstitialAd without a null check.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		requestAd();


		queries = new String[]{
				getResources().getString(R.string.querya),
				getResources().getString(R.string.queryb),
				getResources().getString(R.string.queryc),
				getResources().getString(R.string.queryd),
				getResources().getString(R.string.querye),
				getResources().getString(R.string.queryf),
				getResources().getString(R.string.queryg),
				getResources().getString(R.string.queryh),
				getResources().getString(R.string.queryi),
				getResources().getString(R.string.queryj),
				getResources().getString(R.string.queryk),
				getResources().getString(R.string.queryl),
				getResources().getString(R.string.querym),
				getResources().getString(R.string.queryn),
				getResources().getString(R.string.queryo),
				getResources().getString(R.string.queryp),
		};

		populateLists();

		mAdapter = new ImageAdapter(this,mQueryLabels,mImageIds);

		mGridView = findViewById(R.id.gridView1);
		mGridView.setAdapter(mAdapter);

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// position is final so the ad listener below can still use it after the ad closes.
			public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

				if (mInterstitialAd.isLoaded())
				{
					mInterstitialAd.show();
				}else{
					showMap(queries[position]);
				}

				// For example, tapping tile 3 while an ad is loaded shows the ad, and closing it
				// reloads the ad and calls showMap(queries[3]).
				mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdClosed() {
						requestAd();
						showMap(queries[position]);
					}
				});

			}
		});
	}

}
