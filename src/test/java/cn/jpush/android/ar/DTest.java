/*
 * Robolectric tests that call d's static helpers and then check what the helpers return and what
 * they leave behind. That covers the preference files and the shadows of the package manager,
 * connectivity, DownloadManager, toasts, dialogs and started activities. The helpers below set up
 * installed packages with their intent handlers, the active network and a resumed PushActivity.
 * Report codes are checked as whole lists in append order. Tests that track pages end with the
 * call that empties the tracked page, because that state carries over from call to call.
 */
package cn.jpush.android.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import cn.jpush.android.aw.e;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.ui.PushActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

// The strings that d hides are empty here: each test asserts what d computes with them as they stand.
@RunWith(RobolectricTestRunner.class)
public class DTest {

	/**
	 * Stands for another app that the tests install and target; it is not the application's own
	 * package.
	 */
	private static final String APP = "com.example.app";
	/**
	 * Listed in the display rules so that the resumed PushActivity matches them.
	 */
	private static final String ACTIVITY = PushActivity.class.getCanonicalName();

	/**
	 * JUnit makes a new instance for each test, so this is the fresh application that Robolectric
	 * sets up for that test.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private SharedPreferences prefs(String file) {
		return app.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	/**
	 * Parses the list that l.c appends to; "[]" stands for no reports yet.
	 */
	private JSONArray reports() throws Exception {
		return new JSONArray(prefs("push_reports").getString("reports", "[]"));
	}

	/**
	 * Codes come out in append order, so list assertions also check the order of the reports.
	 */
	private List<Integer> reportCodes() throws Exception {
		JSONArray reports = reports();
		List<Integer> codes = new ArrayList<Integer>();
		for (int i = 0; i < reports.length(); i++) {
			codes.add(reports.getJSONObject(i).getInt("code"));
		}
		return codes;
	}

	private static cn.jpush.android.d.d message(String id, String url) {
		cn.jpush.android.d.d message = new cn.jpush.android.d.d();
		message.aA = id;
		message.W = url;
		return message;
	}

	private PushActivity activityInFront() {
		return Robolectric.buildActivity(PushActivity.class).setup().get();
	}

	/**
	 * The connected flag sets both the detailed state and isConnected; the network is always
	 * reported as available, with subtype 0.
	 */
	private void network(int type, boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, true, connected));
	}

	/**
	 * Installs the package and, for each intent, registers an activity named packageName + ".Main"
	 * that resolves it; with no intents, the package is installed but handles nothing.
	 */
	private void install(String packageName, Intent... handled) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(app.getPackageManager()).installPackage(info);
		for (Intent intent : handled) {
			ResolveInfo resolve = new ResolveInfo();
			resolve.activityInfo = new ActivityInfo();
			resolve.activityInfo.packageName = packageName;
			resolve.activityInfo.name = packageName + ".Main";
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolve);
		}
	}

	private List<DownloadManager.Request> downloads() {
		ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
		List<DownloadManager.Request> requests = new ArrayList<DownloadManager.Request>();
		// Walks request ids upward from 0 and skips ids without a request until it has as many
		// requests as the shadow counts, so index 0 holds the lowest id.
		for (long id = 0; requests.size() < manager.getRequestCount(); id++) {
			DownloadManager.Request request = manager.getRequest(id);
			if (request != null) {
				requests.add(request);
			}
		}
		return requests;
	}

	private Intent started() {
		// Removes the intent it returns from the shadow's record, and gives null when nothing was
		// started.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void mapsTypePairToDisplayCode() {
		// For types 1 and 3 the second argument changes the result, so both halves of the pair
		// matter.
		assertEquals(1, d.a(1, 0));
		assertEquals(2, d.a(1, 7));
		assertEquals(5, d.a(2, 0));
		assertEquals(4, d.a(3, 0));
		assertEquals(3, d.a(3, 1));
		assertEquals(0, d.a(4, 0));
	}

	@Test
	public void globalLimitRecordsShowsAndStartsOverOnANewDay() {
		long before = System.currentTimeMillis();
		d.a(app, "k");
		// the count (kept in memory too) and the time, joined by the hidden separator
		String stored = cn.jpush.android.cache.a.r(app);
		// The last 13 characters parse as the show time in milliseconds, at or after the moment
		// just before the call.
		assertTrue(Long.parseLong(stored.substring(stored.length() - 13)) >= before);
		// the hidden separator splits every character, so the stored time reads as 1 ms: a past day
		assertEquals(0, d.a(app, 1, 0));
		// That check also rewrote the stored count and time to an empty string.
		assertEquals("", cn.jpush.android.cache.a.r(app));
		assertEquals(-3, d.a(null, 1, 0));
	}

	@Test
	public void globalLimitOnTheSameDay() {
		d.a(app, "k");
		// a stored count with no readable time: the time of the last show counts
		cn.jpush.android.cache.a.h(app, "3");
		// A count of 3 has reached the limit of 3, giving -1.
		assertEquals(-1, d.a(app, 3, 0));
		// With limit 0, the show that d.a(app, "k") recorded moments ago falls within 60 000 ms,
		// giving -2.
		assertEquals(-2, d.a(app, 0, 60_000));
		// A limit of 4 leaves room and no gap is required, so the result is 0.
		assertEquals(0, d.a(app, 4, 0));
		// Checks on the same day leave the stored count untouched.
		assertEquals("3", cn.jpush.android.cache.a.r(app));
	}

	@Test
	public void perKeyLimitRecordsEachShow() throws Exception {
		// With no show recorded yet, the key passes.
		assertEquals(0, d.a(app, "k", 1, 0));
		long before = System.currentTimeMillis();
		d.a(app, "k");
		d.a(app, "k");
		// key, count and time share the hidden name: the time stays, so each show is a record of its own
		JSONArray records = new JSONArray(cn.jpush.android.cache.a.s(app));
		assertEquals(2, records.length());
		assertTrue(records.getJSONObject(0).getLong("") >= before);
		// Two shows of "k" still pass a limit of 1.
		assertEquals(0, d.a(app, "k", 1, 0));
		assertEquals(-3, d.a(null, "k", 1, 0));
	}

	@Test
	public void perKeyLimitOnTheSameDayAndAfter() {
		String today = String.valueOf(System.currentTimeMillis());
		// Stores one record whose only field, named "", holds today's time.
		cn.jpush.android.cache.a.i(app, "[{\"\":\"" + today + "\"}]");
		// the one value is the key, the time and, read as an int, a count of Integer.MAX_VALUE
		assertEquals(-1, d.a(app, today, 5, 0));
		// Limit 0 with a 60 000 ms gap: the record's time is now, giving -2.
		assertEquals(-2, d.a(app, today, 0, 60_000));
		assertEquals(0, d.a(app, today, 0, 0));
		// 86 400 000 ms is 24 hours, so this record's time lies a day back.
		String yesterday = String.valueOf(System.currentTimeMillis() - 86_400_000L);
		cn.jpush.android.cache.a.i(app, "[{\"\":\"" + yesterday + "\"}]");
		// On an earlier day the large count no longer blocks a limit of 5.
		assertEquals(0, d.a(app, yesterday, 5, 0));
	}

	@Test
	public void tracksPageInFront() {
		// Entering with true sets the page; entering with false appends to it.
		d.a("Main", 1, true);
		assertEquals("Main", d.a());
		d.a("Frag", 1, false);
		assertEquals("MainFrag", d.a());
		assertTrue(d.a("MainFrag"));
		assertFalse(d.a("Main"));
		assertTrue(d.a(" "));
		// Leaving Main with 0 and true empties the page value.
		d.a("Main", 0, true);
		assertEquals("", d.a());
		// Re-entering Main restores MainFrag, so Frag was kept while the value was empty.
		d.a("Main", 1, true);
		assertEquals("MainFrag", d.a());
		// Leaving Frag and then entering an empty name with false leaves only Main.
		d.a("Frag", 0, false);
		d.a("", 1, false);
		assertEquals("Main", d.a());
		d.a("Main", 0, true);
		assertEquals("", d.a());
	}

	@Test
	public void readsStoredValue() {
		assertNull(d.a(app));
		// Writes the key in push_cache that cache.a.t reads.
		prefs("push_cache").edit().putString("stored_value", "v").commit();
		assertEquals("v", d.a(app));
	}

	@Test
	public void remembersShownMessageBySignature() {
		cn.jpush.android.d.d message = message("42", null);
		message.aB = "rn";
		long before = System.currentTimeMillis();
		d.a(app, message);
		// The key is a fixed 32-character lower-case hex string, the shape bm.a.d produces, and
		// its value is a millisecond time at or after the call.
		assertTrue(prefs("push_notify").getLong("9088d761c99d5eb7ef3127a26626cff7", 0) >= before);
	}

	@Test
	public void opensTargetThroughItsIntentUri() {
		// the in-app page needs resources under hidden names, so d falls back to the target's intent URI
		assertTrue(d.a(app, 0, "https://example.com/page", message("1", null)));
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/page"), intent.getData());
		// NEW_TASK is needed because the intent is started from the application context.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void openTargetRefusesMissingOrMalformedTarget() {
		// An empty target, a null context and a malformed intent URI with type 1 all give false.
		assertFalse(d.a(app, 0, "", message("1", null)));
		assertFalse(d.a(null, 0, "https://example.com", null));
		assertFalse(d.a(app, 1, "#Intent;zz;end", null));
		assertNull(started());
	}

	@Test
	public void showsToastOnlyFromOwnActivityInFront() {
		d.b(activityInFront(), "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// Clears the latest toast so that the next check only sees the call made with the
		// application context.
		ShadowToast.reset();
		d.b(app, "hello");
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void downloadsOfferedAppThroughTheBrowser() {
		cn.jpush.android.d.d message = message("5", "https://example.com/app.apk");
		message.be = "1";
		message.bj = "[{\"\":1}]";
		d.b(app, message);
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/app.apk"), intent.getData());
		assertTrue(downloads().isEmpty());
	}

	/**
	 * An action that uses the system DownloadManager, with a title, a description and
	 * notifications on; its target c is the message's APK URL, f is null and roaming is off.
	 */
	private e systemDownload() {
		e action = new e(message("5", "https://example.com/app.apk"));
		action.m = true;
		action.i = "Title";
		action.j = "About";
		action.k_2 = true;
		return action;
	}

	@Test
	public void downloadsWithTheSystemOnWifi() throws Exception {
		// A connected Wi-Fi network lets the download start without a dialog.
		network(ConnectivityManager.TYPE_WIFI, true);
		assertTrue(d.c(activityInFront(), systemDownload()));
		DownloadManager.Request request = downloads().get(0);
		assertEquals("Title", shadowOf(request).getTitle());
		assertEquals("About", shadowOf(request).getDescription());
		assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());
		assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
				shadowOf(request).getNotificationVisibility());
		// ~0 is a request's default network mask, so no restriction was set, which matches an.a
		// when wifiOnly is not 1.
		assertEquals(~0, shadowOf(request).getAllowedNetworkTypes());
		assertEquals(Arrays.asList(1278), reportCodes());
	}

	@Test
	public void downloadAsksOnMobileDataAndWaitsForWifi() throws Exception {
		// No network is set here, so the shadow's default mobile connection is the active network.
		PushActivity activity = activityInFront();
		// The call returns true yet queues nothing until the dialog is answered.
		assertTrue(d.c(activity, systemDownload()));
		assertTrue(downloads().isEmpty());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click posted to the main looper before the queue is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Accepting mobile data queues a request with no network restriction, while declining
		// below queues a Wi-Fi-only one.
		assertEquals(~0, shadowOf(downloads().get(0)).getAllowedNetworkTypes());

		d.c(activity, systemDownload());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(downloads().get(1)).getAllowedNetworkTypes());

		network(ConnectivityManager.TYPE_MOBILE, false);
		// With a disconnected mobile network the call returns false, yet it still queues a
		// Wi-Fi-only request.
		assertFalse(d.c(activity, systemDownload()));
		assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(downloads().get(2)).getAllowedNetworkTypes());
		// Five reports over the three calls, in this order.
		assertEquals(Arrays.asList(1278, 1278, 1240, 1278, 1287), reportCodes());
	}

	@Test
	public void downloadChecksTargetPackageAndInstallPermission() throws Exception {
		e action = systemDownload();
		action.c = "";
		assertFalse(d.c(app, action));
		install(APP);
		action = systemDownload();
		action.f = APP;
		assertFalse(d.c(app, action));
		assertEquals(Arrays.asList(1257, 1248), reportCodes());

		// Removes REQUEST_INSTALL_PACKAGES, along with every other requested permission, from the
		// app's own package info.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = null;
		action = systemDownload();
		// o lets the download go ahead without that permission, and Wi-Fi avoids the dialog.
		action.o = true;
		network(ConnectivityManager.TYPE_WIFI, true);
		assertTrue(d.c(app, action));
		assertEquals(1, downloads().size());
		action.o = false;
		assertFalse(d.c(app, action));
		assertNull(started());
		action.n = true;
		// With n set, the APK URL goes to the browser, though the call still returns false.
		assertFalse(d.c(app, action));
		assertEquals(Uri.parse("https://example.com/app.apk"), started().getData());
		assertEquals(Arrays.asList(1257, 1248, 1285, 1288, 1285, 1285), reportCodes());
	}

	@Test
	public void runsActionThroughTheInstalledAppsDeepLink() throws Exception {
		// APP is installed with an activity for the deep link, restricted to that package.
		install(APP, new Intent(Intent.ACTION_VIEW, Uri.parse("app://deep")).setPackage(APP));
		e action = new e(message("3", "app://deep"));
		action.f = APP;
		assertTrue(d.a(app, action));
		assertEquals(Uri.parse("app://deep"), started().getData());
		// The run also records APP as installed in push_installed.
		assertTrue(prefs("push_installed").getBoolean(APP, false));
		assertEquals(Arrays.asList(1214), reportCodes());
	}

	@Test
	public void actionReportsItsOutcome() throws Exception {
		// Installed without handlers, so deep links into APP resolve to nothing.
		install(APP);
		e action = new e(message("3", "app://deep"));
		action.f = APP;
		action.h = true;
		d.a(app, action);
		// After these two calls, the started intent holds the deep link.
		action.f = "com.example.missing";
		d.a(app, action);
		assertEquals(Uri.parse("app://deep"), started().getData());
		// installed, but none of its activities takes the deep link
		action.f = APP;
		action.h = false;
		d.a(app, action);
		// d_3 = 1 with a fallback URL opens that URL when the deep link has no handler.
		action.d_3 = 1;
		action.e = "https://example.com/fallback";
		d.a(app, action);
		assertEquals(Uri.parse("https://example.com/fallback"), started().getData());
		// The default true would read back if nothing had been written, so false was stored for
		// APP.
		assertFalse(prefs("push_installed").getBoolean(APP, true));

		e empty = new e(message("4", null));
		assertFalse(d.a(app, empty));
		empty.t = true;
		d.a(app, empty);
		empty.h = true;
		d.a(app, empty);
		// Nine reports from the seven calls, in order.
		assertEquals(Arrays.asList(1248, 1300, 1216, 1301, 1216, 1217, 1293, 1215, 1299), reportCodes());
	}

	@Test
	public void actionOpensMiniProgramInItsHostApp() throws Exception {
		e action = new e(message("6", "mini://page"));
		action.type = 2;
		action.p = "id";
		action.q = "name";
		d.a(app, action);
		// the host app's package name is a hidden string, so the test installs that name
		install("", new Intent(Intent.ACTION_VIEW, Uri.parse("mini://page")));
		d.a(app, action);
		action.s = "mini://page";
		action.r = 1;
		d.a(app, action);
		Intent intent = started();
		// app_id and type are the extra names that ax.a's mini-program opener sets.
		assertEquals("id", intent.getStringExtra("app_id"));
		assertEquals(1, intent.getIntExtra("type", 0));
		action.s = "mini://other";
		d.a(app, action);
		assertEquals(Arrays.asList(1221, 1294, 1212, 1213), reportCodes());
	}

	/**
	 * Writes the file that at.b reads: the enabled flag and the JSON arrays of configured and
	 * shown activities; commit finishes the write before returning.
	 */
	private void rules(boolean on, String configured, String shown) {
		prefs("push_inapp_rules").edit().putBoolean("enabled", on).putString("config_activities", configured)
				.putString("show_activities", shown).commit();
	}

	@Test
	public void decidesWhetherMessagesShowOnCurrentActivity() {
		rules(true, "[\"" + ACTIVITY + "\"]", "[\"" + ACTIVITY + "\"]");
		// The returned activity is unused; launching it puts PushActivity in front.
		activityInFront();
		assertTrue(d.c(app));
		assertTrue(d.d(app));
	}

	@Test
	public void displayRulesOffEmptyListedAndTrackedPage() {
		// With no rules stored at all, c and d disagree: one gives false and the other true.
		assertFalse(d.c(app));
		assertTrue(d.d(app));
		// With a name given and the rules off, the two-argument c passes, even for a null context.
		assertTrue(d.c(null, "A"));
		assertTrue(d.c(app, "A"));
		rules(true, "[]", "[]");
		// Enabled with empty lists, A is blocked.
		assertFalse(d.c(app, "A"));
		rules(true, "[\"A\"]", "[\"B\"]");
		// A is configured but not shown and passes; B is shown but not configured and fails.
		assertTrue(d.c(app, "A"));
		assertFalse(d.c(app, "B"));
		// Tracking A as the page flips the results of c and d.
		d.a("A", 1, true);
		assertTrue(d.c(app));
		assertFalse(d.d(app));
		// Appending B makes the page AB, and the results flip back.
		d.a("B", 1, false);
		assertFalse(d.c(app));
		assertTrue(d.d(app));
		d.a("A", 0, true);
	}

	@Test
	public void checksIntegrationAndStoresNotificationFlag() {
		d.b(app);
		// With notifications enabled, the static flag and the stored system_notify are both true.
		assertTrue(cn.jpush.android.o.b.c);
		assertTrue(prefs("push_notify").getBoolean("system_notify", false));
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.setNotificationsEnabled(false);
		d.b(app);
		assertFalse(cn.jpush.android.o.b.c);
		assertFalse(prefs("push_notify").getBoolean("system_notify", true));

		// Clears push_notify and removes JNotifyActivity from the package manager; d.b then writes
		// no system_notify at all.
		prefs("push_notify").edit().clear().commit();
		shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, JNotifyActivity.class));
		d.b(app);
		assertFalse(prefs("push_notify").contains("system_notify"));
	}

	@Test
	public void reportsErrorWithItsInfo() throws Exception {
		d.a(app, "bad", "9");
		JSONObject report = reports().getJSONObject(0);
		assertEquals("9", report.getString("msg_id"));
		assertEquals(1257, report.getInt("code"));
		// The error text sits under the "" name of the extra object.
		assertEquals("bad", report.getJSONObject("extra").getString(""));

		// Set around the null-context call and reset after it; while it is set, the report from
		// that call still lands in push_reports.
		JPushConstants.mApplicationContext = app;
		d.a(null, "", "10");
		JPushConstants.mApplicationContext = null;
		report = reports().getJSONObject(1);
		assertEquals("10", report.getString("msg_id"));
		assertEquals(0, report.getJSONObject("extra").length());
	}
}
