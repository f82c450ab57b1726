/*
 * Drives the app from the menu into the places grid under Robolectric. It checks the position
 * toast, the grid's cells, the map search each tap starts, closing on back, and the GPS settings
 * dialog when the grid is opened directly.
 */
package com.solbenix.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridViewExampleActivityTest {
	/**
	 * Clicks the cell at position, passing it also as the row id, then idles the main looper so
	 * the work the click queues runs before the next started activity's intent is read.
	 */
	private static Intent tap(GridViewExampleActivity grid, GridView gridView, int position) {
		gridView.performItemClick(gridView.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(grid).getNextStartedActivity();
	}

	@Test
	public void gridShowsSixteenPlacesAndTapsOpenTheirSearch() {
		MenuTest.setGpsPosition(48.85, 2.35);
		Menu menu = MenuTest.startAndAnswer(PackageManager.PERMISSION_GRANTED);
		Intent intent = MenuTest.click(menu, R.id.btnnearplace);
		assertEquals(GridViewExampleActivity.class.getName(), intent.getComponent().getClassName());

		GridViewExampleActivity grid = Robolectric.buildActivity(GridViewExampleActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Example: the position 48.85, 2.35 set above must appear in the toast as Latitude: 48.85
		// and Longitude: 2.35.
		assertEquals("Your location\nLatitude: 48.85\nLongitude: 2.35", ShadowToast.getTextOfLatestToast());
		GridView gridView = (GridView) grid.findViewById(R.id.gridView1);
		// All sixteen cells must be laid out as children for the index checks below, with
		// Restaurant at 0 and Airport at 15.
		assertEquals(16, gridView.getChildCount());
		assertEquals("Restaurant", ((TextView) gridView.getChildAt(0)).getText().toString());
		assertEquals("Airport", ((TextView) gridView.getChildAt(15)).getText().toString());

		Intent first = tap(grid, gridView, 0);
		assertEquals(Uri.parse("geo:0,0?q=Restaurant"), first.getData());
		assertEquals("com.google.android.apps.maps", first.getPackage());
		// The cell at position 5 searches for Bank.
		assertEquals(Uri.parse("geo:0,0?q=Bank"), tap(grid, gridView, 5).getData());

		grid.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(true, grid.isFinishing());
	}

	@Test
	public void withoutLocationPermissionShowsGpsDialog() {
		// Builds the activity with no intent and no position set in this test, then reads the
		// title of the newest alert dialog.
		Robolectric.buildActivity(GridViewExampleActivity.class).setup();

		assertEquals("GPS settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
