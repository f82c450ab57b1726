// Stand-in for the permission library (it can't be had here): asks the platform for runtime
// permissions and sorts its answer for a PermissionListener.
package permissions.manager;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionManager {
	private static final int REQUEST_CODE = 7301;
	/** The request waiting for the platform's answer. */
	private static PermissionManager sWaiting;

	private final Activity mActivity;
	private final ArrayList<Permission> mPermissions = new ArrayList<>();
	private final ArrayList<Permission> mAsked = new ArrayList<>();
	private final ArrayList<Permission> mGranted = new ArrayList<>();
	private final ArrayList<Permission> mDenied = new ArrayList<>();
	private boolean mAskAgain;
	private PermissionListener mListener;

	private PermissionManager(Activity activity) {
		mActivity = activity;
	}

	public static PermissionManager with(Activity activity) {
		return new PermissionManager(activity);
	}

	public PermissionManager add(Permission permission) {
		mPermissions.add(permission);
		return this;
	}

	public PermissionManager askAgain(boolean askAgain) {
		mAskAgain = askAgain;
		return this;
	}

	public PermissionManager setListener(PermissionListener listener) {
		mListener = listener;
		return this;
	}

	public void request() {
		for (Permission permission : mPermissions) {
			if (mActivity.checkSelfPermission(permission.mName) == PackageManager.PERMISSION_GRANTED) {
				mGranted.add(permission);
			} else if (!mAskAgain && mActivity.shouldShowRequestPermissionRationale(permission.mName)) {
				mDenied.add(permission);
			} else {
				mAsked.add(permission);
			}
		}
		if (mAsked.isEmpty()) {
			mListener.onPermissionsResult(mGranted, mDenied, new ArrayList<Permission>(), new ArrayList<Permission>());
			return;
		}
		String[] names = new String[mAsked.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = mAsked.get(i).mName;
		}
		sWaiting = this;
		mActivity.requestPermissions(names, REQUEST_CODE);
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionManager manager = sWaiting;
		if (requestCode != REQUEST_CODE || manager == null) {
			return;
		}
		sWaiting = null;
		ArrayList<Permission> permanentlyDenied = new ArrayList<>();
		ArrayList<Permission> pending = new ArrayList<>();
		for (Permission permission : manager.mAsked) {
			int index = Arrays.asList(permissions).indexOf(permission.mName);
			if (index < 0 || index >= grantResults.length) {
				pending.add(permission);
			} else if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
				manager.mGranted.add(permission);
			} else if (manager.mActivity.shouldShowRequestPermissionRationale(permission.mName)) {
				manager.mDenied.add(permission);
			} else {
				permanentlyDenied.add(permission);
			}
		}
		manager.mListener.onPermissionsResult(manager.mGranted, manager.mDenied, permanentlyDenied, pending);
	}
}
