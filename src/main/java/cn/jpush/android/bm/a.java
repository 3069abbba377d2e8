/*
 * Static queries about the device and installed apps; each call reads one system service or the
 * package manager afresh, and no state is kept between calls. Lookups that can throw
 * NameNotFoundException return false instead, network queries treat a missing active network as
 * none, and the current-activity lookup returns null on any failure.
 */
package cn.jpush.android.bm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public class a {

	private static final String TAG = "AppInfo";

	// lower-case hex MD5 of the UTF-8 bytes
	public static String d(String text) throws NoSuchAlgorithmException {
		// A null text throws NullPointerException; the checked exception from getInstance passes
		// to the caller.
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		// BigInteger(1, ...) reads the 16 bytes as a positive number and %032x pads leading zeros,
		// so a digest whose first byte is 0x0f still gives 32 characters starting with "0f".
		return String.format("%032x", new BigInteger(1, digest));
	}

	// the package is installed
	public static boolean d(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// the package is installed and, when uri is given, one of its activities takes ACTION_VIEW of it
	public static boolean a(Context context, String packageName, String uri) {
		// The installed check comes first, so an uninstalled package gives false even when the uri
		// is empty.
		if (!d(context, packageName)) {
			return false;
		}
		if (TextUtils.isEmpty(uri)) {
			return true;
		}
		// setPackage limits the query to that package's activities, so another app that handles
		// the same uri does not count.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName);
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	// package of the process in the foreground, "" when none
	public static String d(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					// The first foreground process wins; its first package name is used, with the
					// process name as the fallback when the list is empty.
					return process.pkgList != null && process.pkgList.length > 0
							? process.pkgList[0] : process.processName;
				}
			}
		}
		return "";
	}

	public static Intent a(String uri, int flags) throws URISyntaxException {
		return Intent.parseUri(uri, flags);
	}

	// the active network is connected
	public static boolean a(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	// ConnectivityManager.TYPE_* of the active network, -1 when none
	public static int q(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info == null ? -1 : info.getType();
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager.getActiveNetworkInfo();
	}

	// this process's resumed activity, from ActivityThread's activity records; null when none
	public static Activity t(Context context) {
		try {
			Class<?> threadClass = Class.forName("android.app.ActivityThread");
			Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
			// Reads the private mActivities map of the current ActivityThread by reflection and
			// returns the first record whose paused flag is false; when several records are
			// unpaused, the map's iteration order decides which one.
			Field activitiesField = threadClass.getDeclaredField("mActivities");
			activitiesField.setAccessible(true);
			for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
				Field pausedField = record.getClass().getDeclaredField("paused");
				pausedField.setAccessible(true);
				if (!pausedField.getBoolean(record)) {
					Field activityField = record.getClass().getDeclaredField("activity");
					activityField.setAccessible(true);
					return (Activity) activityField.get(record);
				}
			}
		} catch (Throwable e) {
			// Catching Throwable covers missing classes or fields, access errors and a failed cast
			// alike, and all of them end in null.
			cn.jpush.android.r.b.f(TAG, "no current activity: " + e);
		}
		return null;
	}

	// the class is declared as an activity in the app's manifest
	public static boolean a(Context context, Class<?> activityClass) {
		try {
			// Only the installed manifest is consulted; the class existing in code is not enough.
			context.getPackageManager().getActivityInfo(new ComponentName(context, activityClass), 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// the app's manifest declares a content provider
	public static boolean c(Context context) {
		try {
			PackageInfo info = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
			return info.providers != null && info.providers.length > 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// notifications are enabled for the app
	public static boolean j(Context context) {
		// Before Android 7.0 there is no system query, so notifications count as enabled.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return true;
		}
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return manager.areNotificationsEnabled();
	}
}
