/*
 * Turns a download request into a DownloadManager.Request for an APK and enqueues it. One shared
 * instance holds the application context, so the static field keeps no Activity alive.
 */
package cn.jpush.android.an;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import cn.jpush.android.ao.d;

// downloads through the system DownloadManager
public class a {

	private static a instance;

	private final Context context;

	private a(Context context) {
		this.context = context;
	}

	// one instance for the application
	public static synchronized a a(Context context) {
		if (instance == null) {
			instance = new a(context.getApplicationContext());
		}
		return instance;
	}

	public void a(d request) {
		DownloadManager.Request download = new DownloadManager.Request(Uri.parse(request.url))
				.setTitle(request.title)
				.setDescription(request.description)
				.setMimeType("application/vnd.android.package-archive")
				.setAllowedOverRoaming(request.roaming)
				.setNotificationVisibility(request.notify
						? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
						: DownloadManager.Request.VISIBILITY_VISIBLE);
		// Only 1 restricts the download to Wi-Fi; any other value leaves the request's default,
		// which allows every network type.
		if (request.wifiOnly == 1) {
			download.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
		}
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(download);
	}
}
