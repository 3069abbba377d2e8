/*
 * Starts an activity from a URI, a package's launch intent, or a mini program's ACTION_VIEW intent
 * with its extras; every path ends in start, which returns false instead of starting when nothing
 * resolves.
 */
package cn.jpush.android.ax;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class a {

	// opens uri (kept to the package when given), or the package's launch intent when uri is empty
	public static boolean a(Context context, String uri, String packageName) {
		Intent intent;
		if (TextUtils.isEmpty(uri)) {
			// Null when the package is not installed or has no launcher activity.
			intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			if (intent == null) {
				return false;
			}
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			if (!TextUtils.isEmpty(packageName)) {
				intent.setPackage(packageName);
			}
		}
		return start(context, intent);
	}

	// opens a mini program
	public static boolean a(Context context, String appId, String name, String path, int type) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
		intent.putExtra("app_id", appId).putExtra("name", name).putExtra("type", type);
		return start(context, intent);
	}

	private static boolean start(Context context, Intent intent) {
		// FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			return false;
		}
		context.startActivity(intent);
		return true;
	}
}
