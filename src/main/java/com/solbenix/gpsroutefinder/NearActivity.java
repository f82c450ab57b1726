package com.solbenix.gpsroutefinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Route screen. The button opens the maps app's directions from the current position to the
 * typed destination.
 */
public class NearActivity extends Activity {
	EditText mDestination;

	public void showRoute(String destination) {
		// Example: destination "airport" gives google.navigation:q=airport.
		Intent navigationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + destination));
		navigationIntent.setPackage("com.google.android.apps.maps");
		startActivity(navigationIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.near);
		mDestination = findViewById(R.id.destination);

		findViewById(R.id.btnRoute).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showRoute(mDestination.getText().toString());
			}
		});
	}
}
