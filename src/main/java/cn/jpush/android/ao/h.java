package cn.jpush.android.ao;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Arrays;

public class h {

	// 0: a downloaded app can be installed; 1286: the manifest asks for REQUEST_INSTALL_PACKAGES,
	// not granted yet; 1285: the manifest does not ask for it
	public static int a(Context context) {
		PackageManager manager = context.getPackageManager();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || manager.canRequestPackageInstalls()) {
			return 0;
		}
		try {
			String[] permissions = manager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_PERMISSIONS).requestedPermissions;
			if (permissions != null
					&& Arrays.asList(permissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
				return 1286;
			}
		} catch (PackageManager.NameNotFoundException e) {
			cn.jpush.android.r.b.f("Install", e.getMessage());
		}
		return 1285;
	}

	// hands the download to the browser
	public static void a(Context context, String url, String msgId, String packageName) {
		cn.jpush.android.r.b.b("Install", "browser download of " + packageName + " for " + msgId);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
