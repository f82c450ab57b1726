/*
 * Robolectric tests that drive the Menu activity through its permission answer, GPS check, buttons
 * and back-press dialog. startAndAnswer brings Menu to resumed and feeds it the permission result.
 * setGpsPosition and the LocationManager shadow must be set up before that call, because the
 * result is what makes Menu read the position. The toast, dialog and started-activity records are
 * read from Robolectric shadows after the main looper is idled.
 */
package com.solbenix.gpsroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Starts Menu and answers its permission request; granted also lets GpsTracker read the position. */
	static Menu startAndAnswer(int result) {
		// setup() runs create, start and resume, and getLastRequestedPermission assumes Menu asked
		// for a permission during them, since request is used without a null check.
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
		if (result == PackageManager.PERMISSION_GRANTED) {
			// The answer array alone does not change the permission state, so without this grant
			// checkSelfPermission would still fail and no position could be read.
			shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
		}
		// Two equal results are sent, so a request naming a third permission would leave it
		// unanswered; the stub PermissionManager counts that as pending.
		menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
		return menu;
	}

	static void setGpsPosition(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}

	static Intent click(Menu menu, int id) {
		menu.findViewById(id).performClick();
		// Running queued main-thread work first matters because some callbacks, such as the stub
		// InterstitialAd's onAdClosed, are posted rather than called directly.
		shadowOf(Looper.getMainLooper()).idle();
		// This takes the next queued intent and gives null if the click started nothing.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void grantedAnswerShowsPosition() {
		setGpsPosition(51.5, -0.12);
		Menu menu = startAndAnswer(PackageManager.PERMISSION_GRANTED);

		assertNotNull(menu.findViewById(R.id.adView));
		// The expected text follows from plain double formatting of the values set in
		// setGpsPosition, 51.5 and -0.12.
		assertEquals("Your location\nLatitude: 51.5\nLongitude: -0.12", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void deniedAnswerReadsNoPosition() {
		setGpsPosition(51.5, -0.12);
		startAndAnswer(PackageManager.PERMISSION_DENIED);

		assertEquals(0, ShadowToast.shownToastCount());
		// A denied answer shows neither the position toast nor the GPS settings dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void gpsOffShowsSettingsDialog() {
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// No last known location is set here, so the settings dialog is the only visible outcome.
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Menu menu = startAndAnswer(PackageManager.PERMISSION_GRANTED);

		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GPS settings", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Pressing the positive button is expected to open the system location settings screen.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
	}

	@Test
	public void btnStartOpensRouteScreenThatNavigates() {
		Menu menu = startAndAnswer(PackageManager.PERMISSION_GRANTED);
		Intent intent = click(menu, R.id.btnStart);
		assertEquals(NearActivity.class.getName(), intent.getComponent().getClassName());

		// Robolectric does not launch the started activity, so it is built from the captured
		// intent.
		NearActivity near = Robolectric.buildActivity(NearActivity.class, intent).setup().get();
		((EditText) near.findViewById(R.id.destination)).setText("Airport");
		near.findViewById(R.id.btnRoute).performClick();
		Intent navigation = shadowOf(near).getNextStartedActivity();
		assertEquals(Uri.parse("google.navigation:q=Airport"), navigation.getData());
		assertEquals("com.google.android.apps.maps", navigation.getPackage());
	}

	@Test
	public void btnMoreOpensStoreSearchOrWebSearch() {
		Menu menu = startAndAnswer(PackageManager.PERMISSION_GRANTED);
		// With activity checking on, starting an intent that nothing resolves throws, so only the
		// intents registered below can open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=sampledeveloper"));
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		// At this point only the web search URL resolves, so Menu is expected to fall back to the
		// http scheme.
		assertEquals("http", click(menu, R.id.btnMore).getData().getScheme());

		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=sampledeveloper"));
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
		// Once the market URL also resolves, it is expected to be preferred over the web URL.
		assertEquals("market", click(menu, R.id.btnMore).getData().getScheme());
	}

	@Test
	public void backAsksAndYesFinishes() {
		Menu menu = startAndAnswer(PackageManager.PERMISSION_GRANTED);
		menu.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button must leave the activity running, so the second back press below
		// opens a new dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(!menu.isFinishing());
		menu.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}
}
