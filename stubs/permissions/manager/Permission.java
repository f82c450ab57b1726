// Stand-in for the permission library (it can't be had here): the permissions the app asks for.
package permissions.manager;

import android.Manifest;

public enum Permission {
	ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
	ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION);

	final String mName;

	Permission(String name) {
		mName = name;
	}
}
