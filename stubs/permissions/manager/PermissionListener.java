// Stand-in for the permission library (it can't be had here): hears how a request ended.
package permissions.manager;

import java.util.ArrayList;

public interface PermissionListener {
	void onPermissionsResult(ArrayList<Permission> granted, ArrayList<Permission> denied, ArrayList<Permission> permanentlyDenied, ArrayList<Permission> pendingPermissions);
}
