/*
 * Builds a resumed PushActivity and a message under Robolectric, then calls each static helper of
 * d once in a fixed order. After each call it prints the result together with what the call left
 * behind: entries of the push_notify and push_reports preference files, the latest toast, the
 * shadow DownloadManager's queued count and the next started activity. The two page calls run
 * before the query, and the later call with 0 empties the tracked page again, as DTest shows. The
 * Wi-Fi network is set before the download call because DTest shows a confirmation dialog on the
 * default mobile network.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jpush.android.ar.d;
import cn.jpush.android.aw.e;
import cn.jpush.android.ui.PushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

// The app's part: calls each helper of d once on a real Activity under Robolectric and prints what it gives.
// Run with: mvn -B test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		// setup() takes the activity through create, start and resume, so it is the resumed
		// activity that the toast and download helpers receive.
		Activity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
		cn.jpush.android.d.d message = new cn.jpush.android.d.d();
		message.aA = "1001";
		message.aB = "rn";
		// e's constructor copies W into its target c, so both actions below start from this URL
		// unless c is overwritten.
		message.W = "https://example.com/app.apk";

		print("display code of type (1, 0)", d.a(1, 0));
		d.a(app, "banner");
		print("global limit check (3 a day, 1 min apart)", d.a(app, 3, 60_000));
		print("per-key limit check", d.a(app, "banner", 3, 60_000));
		d.a("Main", 1, true);
		d.a("Detail", 1, false);
		print("page in front", d.a() + ", is it MainDetail: " + d.a("MainDetail"));
		d.a("Main", 0, true);
		print("stored value", d.a(app));
		d.a(app, message);
		print("shown signatures", app.getSharedPreferences("push_notify", Context.MODE_PRIVATE).getAll());
		// started() removes the intent it returns from the shadow's record, so the later call only
		// sees what d.a(app, action) starts.
		print("open target", d.a(app, 0, "https://example.com/news", message) + " " + started(app));
		d.b(activity, "Hello");
		print("toast", ShadowToast.getTextOfLatestToast());
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Arguments: connected state, Wi-Fi type, subtype 0, available and connected.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		e download = new e(message);
		download.m = true;
		download.i = "App";
		print("system download started", d.c(activity, download) + ", queued: "
				+ shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
		e action = new e(message);
		action.c = "https://example.com/offer";
		print("run action", d.a(app, action) + " " + started(app));
		print("display rules c / d on the activity in front", d.c(app) + " / " + d.d(app));
		d.b(app);
		print("integration check, notifications on", cn.jpush.android.o.b.c);
		d.a(app, "render failed", message.aA);
		print("stored reports", app.getSharedPreferences("push_reports", Context.MODE_PRIVATE).getString("reports", ""));
	}

	private static String started(Application app) {
		return String.valueOf(shadowOf(app).getNextStartedActivity());
	}

	private static void print(String what, Object result) {
		System.out.println(what + ": " + result);
	}
}
