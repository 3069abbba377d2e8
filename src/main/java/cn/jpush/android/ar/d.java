/*
 * Keeps a record of the page in front, limits how often something may be shown, and routes push
 * message actions to activities, intents, downloads or app launches. The static maps currentPage
 * and pausedPages are changed by the synchronized a(String, int, boolean). They are read by a(),
 * currentPageName, c(Context) and d(Context), which compare the current page against lists from
 * at.b. The global counter lives in showCount and lastShowTime and in a count-and-time string read
 * through cache.a.r. Per-key counters sit in a JSON array read through cache.a.s. The two check
 * methods read these counters, and a(Context, String) increments them. Push actions enter through
 * a(Context, aw.e), which chooses among b, installApp, openMiniProgram and c; c may ask through a
 * dialog before calling enqueueDownload.
 */
package cn.jpush.android.ar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.ui.PushActivity;

import com.xieqing.yfoo.wufeifei.u2bf_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d {

	/**
	 * Maps the pair (i, j) to a code. i == 1 gives 1 when j == 0, otherwise 2. i == 2 gives 5
	 * whatever j is. i == 3 gives 4 when j == 0, otherwise 3. Any other i gives 0. For example,
	 * a(3, 7) returns 3 and a(9, 0) returns 0.
	 */
	public static int a(int i, int j) {
		int k = 0;
		if (i == 1)
			if (j == 0)
				k = 1;
			else
				k = 2;
		else if (i == 2)
			k = 5;
		else if (i == 3)
			if (j == 0)
				k = 4;
			else
				k = 3;
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + i + u2bf_2.ʿ("") + j
						+ u2bf_2.ʿ("") + k);
		return k;
	}

	// 0: allowed, -1: count limit reached, -2: interval too short, -3: check failed
	public static int a(Context context, int limitCount, long limitTime) {
		int intRlt;
		// Any Throwable during the check is turned into -3, the same result as a null context.
		try {
			if (context == null) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				return -3; //未能进行校验
			}
			int count = 0;
			long time;
			try {
				// The stored string is split into two fields: first the count, then the time. If
				// the read or parse fails, the catch sets time to 0. A count that parsed before
				// the failure is kept.
				String time_count = cn.jpush.android.cache.a.r(context);
				String[] c_t = time_count.split(u2bf_2.ʿ(""));
				count = Integer.parseInt(c_t[0]);
				time = Long.parseLong(c_t[1]);
			} catch (Throwable e) {
				time = 0;
			}
			// A zero from storage falls back to the in-memory values, so counts recorded earlier
			// in this process still apply when storage is empty or unreadable.
			if (count == 0) {
				count = showCount;
			}
			if (time == 0) {
				time = lastShowTime;
			}
			long now = System.currentTimeMillis();
			// When bm.b.a(now, time) is true, the stored record still counts and is copied into
			// memory before the limits are checked. Otherwise the counters are reset, a new value
			// is written through cache.a.h, and the call is allowed.
			if (cn.jpush.android.bm.b.a(now, time)) {
				showCount = count;
				lastShowTime = time;

				// A limitCount of 0 turns the count check off. For example, count 3 with
				// limitCount 3 returns -1, because the test is >=.
				if (limitCount == 0) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
				} else {
					if (count >= limitCount) {
						cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + count
										+ u2bf_2.ʿ("") + limitCount);
						return -1;
					}
				}

				if (limitTime == 0) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
				} else {
					// The interval must be strictly longer than limitTime. For example, time 1000,
					// now 5000 and limitTime 4000 give a difference of 4000, so the result is -2.
					if (now - time <= limitTime) {
						cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + time
										+ u2bf_2.ʿ("") + now
										+ u2bf_2.ʿ("") + limitTime);
						return -2;
					}
				}
			} else {
				// In the reset path the in-memory counters are cleared as well, so the fallback at
				// the top cannot bring back stale values.
				showCount = 0;
				lastShowTime = 0;
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				cn.jpush.android.cache.a.h(context, u2bf_2.ʿ(""));
			}
			intRlt = 0;
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
			intRlt = -3;
		}

		return intRlt;
	}

	// Same result codes as the global check, but counted per key
	public static int a(Context context, String key, int limitCount, long limitTime) {
		// Unlike the global check, this one has no in-memory fallback and never clears storage. It
		// reads the JSON array from cache.a.s and looks up the record for key.
		if (context == null) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			return -3; //未能进行校验
		}
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + key + u2bf_2.ʿ("") + limitCount
						+ u2bf_2.ʿ("") + limitTime);
		try {
			String jsonStr = cn.jpush.android.cache.a.s(context);
			// With nothing stored, no key has been recorded, so the call is allowed without
			// looking at either limit.
			if (TextUtils.isEmpty(jsonStr)) {
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				return 0;
			}
			long time = 0;
			int count = 0;
			try {
				// Scans the records for the first one whose key field equals key, then stops. If
				// no record matches, count and time stay 0.
				JSONArray recodes = new JSONArray(jsonStr);
				for (int i = 0; i < recodes.length(); i++) {
					JSONObject recode = recodes.getJSONObject(i);
					if (recode != null) {
						String k = recode.optString(u2bf_2.ʿ(""), "");
						if (k.equals(key)) {
							count = recode.optInt(u2bf_2.ʿ(""), 0);
							time = recode.optLong(u2bf_2.ʿ(""), 0);
							cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
									u2bf_2.ʿ("") + key
											+ u2bf_2.ʿ("") + count + u2bf_2.ʿ("") + time);
							break;
						}
					}
				}
			} catch (Throwable e) {
				// A malformed array resets count to 0, so the count limit cannot trip after a
				// parse error.
				count = 0;
			}
			long now = System.currentTimeMillis();
			if (cn.jpush.android.bm.b.a(now, time)) {
				if (limitCount == 0) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
				} else {
					if (count >= limitCount) {
						cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + count
										+ u2bf_2.ʿ("") + limitCount);
						return -1;
					}
				}

				if (limitTime == 0) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
				} else {
					if (now - time <= limitTime) {
						cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + time
										+ u2bf_2.ʿ("") + now
										+ u2bf_2.ʿ("") + limitTime);
						return -2;
					}
				}
			} else {
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
			}
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
			return -3;
		}
		return 0;
	}

	/**
	 * Builds a page name from the value of the first entry in currentPage and the key of the last
	 * entry seen while iterating. With one entry {"Main" -> "Frag"}, the result is "Main", a
	 * separator, then "Frag". An empty value gives just the key. With several entries, the key and
	 * the value may come from different entries, because HashMap order is not defined.
	 */
	public static String a() {
		String topActivity = "";
		String name;
		Iterator<String> names = currentPage.values().iterator();
		if (names.hasNext()) {
			name = names.next();
		} else {
			name = "";
		}
		Iterator<String> keys = currentPage.keySet().iterator();
		while (keys.hasNext()) {
			topActivity = keys.next();
		}
		if (!TextUtils.isEmpty(name)) {
			if (!TextUtils.isEmpty(topActivity)) {
				topActivity = topActivity + u2bf_2.ʿ("") + name;
			} else {
				topActivity = name;
			}
		}
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + topActivity);
		return topActivity;
	}

	public static String a(Context context) {
		return cn.jpush.android.cache.a.t(context);
	}

	/**
	 * Derives a signature from aA concatenated with aB using bm.a.d. It passes the signature and
	 * the current time to o.b.a only when the signature is non-empty. Errors are caught and not
	 * rethrown.
	 */
	public static void a(Context context, cn.jpush.android.d.d message) {
		try {
			String msgId = message.aA;
			String rn = message.aB;
			long currentTime = System.currentTimeMillis();
			String signature = cn.jpush.android.bm.a.d(msgId + rn);
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + signature);
			if (!TextUtils.isEmpty(signature)) {
				cn.jpush.android.o.b.a(context, signature, currentTime);
			}
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
		}
	}

	/**
	 * Reads every record into a map keyed by its key field. A later duplicate key replaces an
	 * earlier one, and the last matching record is the one updated. If parsing fails partway, the
	 * records read so far are kept and the rest are lost when the array is written back.
	 */
	private static void recordKeyShow(Context context, String k) {
		try {
			Map<String, JSONObject> recodesMap = new HashMap<String, JSONObject>();
			JSONObject recode = null;
			String jsonStr = cn.jpush.android.cache.a.s(context);
			long time = 0;
			int count = 0;
			if (!TextUtils.isEmpty(jsonStr)) {
				try {
					JSONArray recodes = new JSONArray(jsonStr);
					for (int i = 0; i < recodes.length(); i++) {
						JSONObject _recode = recodes.getJSONObject(i);
						if (_recode != null) {
							String key = _recode.optString(u2bf_2.ʿ(""), "");
							recodesMap.put(key, _recode);
							if (TextUtils.equals(key, k)) {
								recode = _recode;
								count = recode.optInt(u2bf_2.ʿ(""), 0);
								time = recode.optLong(u2bf_2.ʿ(""), 0);
								cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
										u2bf_2.ʿ("") + k
												+ u2bf_2.ʿ("") + count + u2bf_2.ʿ("") + time);
							}
						}
					}
				} catch (Throwable e) {

				}
			}
			long now = System.currentTimeMillis();
			// Counting continues while bm.b.a(now, time) holds, otherwise it restarts. For
			// example, a stored count of 2 becomes 3, or becomes 1 after a reset. A key with no
			// record starts from time 0.
			if (cn.jpush.android.bm.b.a(now, time)) {
				count = count + 1;
			} else {
				count = 1;
			}

			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + count + u2bf_2.ʿ("") + now + u2bf_2.ʿ("") + k);

			// A key seen for the first time gets a new record. A matched record is changed in
			// place, so any other fields it holds are kept.
			if (recode == null) {
				recode = new JSONObject();
			}
			recode.put(u2bf_2.ʿ(""), k);
			recode.put(u2bf_2.ʿ(""), count);
			recode.put(u2bf_2.ʿ(""), now);

			recodesMap.put(k, recode);

			// The array is rebuilt from the map's values. Its order follows HashMap iteration, not
			// the original order, and duplicate keys collapse into one record.
			JSONArray newRecodes = new JSONArray();
			Set<String> keys = recodesMap.keySet();
			for (String key : keys) {
				JSONObject _recode = recodesMap.get(key);
				newRecodes.put(_recode);
			}
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + newRecodes.toString());
			cn.jpush.android.cache.a.i(context, newRecodes.toString());
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
		}
	}

	/**
	 * Records a showing: first the per-key record through recordKeyShow, then the global counter.
	 * The global counter uses the same parse-and-fallback steps as the global check.
	 */
	public static void a(Context context, String key) {
		try {
			if (context == null) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				return;
			}
			recordKeyShow(context, key);

			String time_count = null;
			long time = 0;
			int count = 0;
			try {
				time_count = cn.jpush.android.cache.a.r(context);
				String[] c_t = time_count.split(u2bf_2.ʿ(""));
				count = Integer.parseInt(c_t[0]);
				time = Long.parseLong(c_t[1]);
			} catch (Throwable e) {

			}
			if (count == 0) {
				count = showCount;
			}
			if (time == 0) {
				time = lastShowTime;
			}
			long now = System.currentTimeMillis();
			// For example, a stored count of 2 with bm.b.a(now, time) true becomes 3. When it is
			// false, the count restarts at 1.
			if (cn.jpush.android.bm.b.a(now, time)) {
				count = count + 1;
			} else {
				count = 1;
			}

			showCount = count;
			// Unlike the check, which keeps the stored time, this stores now as the new last time.
			// The next interval check therefore measures from this showing.
			lastShowTime = now;
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + count + u2bf_2.ʿ("")
							+ now);
			cn.jpush.android.cache.a.h(context, count + u2bf_2.ʿ("") + now);
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
		}
	}

	/**
	 * Updates the page maps. With flag set and i == 0, currentPage is first copied into
	 * pausedPages. With flag set, any entry for name empties the whole map. With flag set and i ==
	 * 1, name is then put back with its value from pausedPages, or null if none. With flag clear
	 * and i == 1, the first key's value becomes name. With flag clear and any other i, that value
	 * is emptied when it equals name.
	 */
	public static synchronized void a(String name, int i, boolean flag) {
		if (TextUtils.isEmpty(name)) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
		} else {
			if (flag) {
				if (i == 0) {
					if (!currentPage.isEmpty()) {
						pausedPages.putAll(currentPage);
					}
				}
				if (currentPage.containsKey(name)) {
					currentPage.clear();
				}
				if (i == 1) {
					String saved = pausedPages.get(name);
					currentPage.put(name, saved);
				}
			} else if (i == 1) {
				Iterator<String> keys = currentPage.keySet()
						.iterator();
				if (keys.hasNext()) {
					String key = keys.next();

					currentPage.put(key, name);
				}
			} else {
				Iterator<String> keys = currentPage.keySet().iterator();
				if (keys.hasNext()) {
					String key = keys.next();

					if (name.equals(currentPage.get(key))) {
						currentPage.put(key, "");
					}
				}
			}

			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + currentPage.toString());

		}
	}

	/**
	 * Starts an activity for target. Type 0 opens PushActivity with the message attached, type 1
	 * builds an intent with an action, data and class name, and any other type starts the bare
	 * intent. If any step throws, the catch tries a second intent of the type-1 form, then an
	 * intent from bm.a.a(target, 0). The method returns false when target is empty, the context is
	 * null, or every attempt fails.
	 */
	public static boolean a(Context context, int type, String target, cn.jpush.android.d.d message) {
		boolean isNeedShowJA = false;
		if (TextUtils.isEmpty(target) || context == null) {
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + target + u2bf_2.ʿ("") + context);
			return false;
		}
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + type + u2bf_2.ʿ("") + target);
		try {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			switch (type) {
			case 0:
				// If hasInAppResources finds resources missing, the method throws so that the
				// fallback intents are tried instead of PushActivity.
				if (!hasInAppResources(context)) {
					cn.jpush.android.r.b.g(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
					throw new Throwable(u2bf_2.ʿ(""));
				}
				intent.setClass(context, PushActivity.class);
				if (message != null) {
					isNeedShowJA = true;
					// This writes target into the caller's message object before it is attached to
					// the intent through message.c().
					message.W = target;
					intent.putExtra(u2bf_2.ʿ(""), isNeedShowJA);
					intent.putExtra(u2bf_2.ʿ(""), message.c());
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				}
				break;
			case 1:
				// If the check bm.a.d(context, ...) fails, the method throws straight into the
				// fallback, which repeats the same check first.
				if (!cn.jpush.android.bm.a.d(context, u2bf_2.ʿ(""))) {
					cn.jpush.android.r.b.c(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
					throw new Throwable(u2bf_2.ʿ(""));
				}
				intent.setAction(u2bf_2.ʿ(""));
				intent.setData(Uri.parse(target));
				intent.setClassName(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				// The helper adds one extra only when this app's package name equals a fixed
				// string.
				a(context, intent);

				break;
			}
			context.startActivity(intent);
			return true;
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());

			// First fallback: the same intent form as type 1, guarded by the same bm.a.d check,
			// with flags replaced by NEW_TASK.
			try {
				if (!cn.jpush.android.bm.a.d(context, u2bf_2.ʿ(""))) {
					cn.jpush.android.r.b.c(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
					throw new Throwable(u2bf_2.ʿ(""));
				}
				Intent intent = new Intent();
				intent.setAction(u2bf_2.ʿ(""));
				intent.setData(Uri.parse(target));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setClassName(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				a(context, intent);
				context.startActivity(intent);
				return true;
			} catch (Throwable e2) {
				// Last fallback: any failure here, including a null intent from bm.a.a, makes the
				// method return false.
				try {
					Intent intent = cn.jpush.android.bm.a.a(target, 0);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					a(context, intent);
					context.startActivity(intent);
					return true;
				} catch (Throwable e3) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ("") + e3.getMessage());
					return false;
				}
			}
		}
	}

	/**
	 * Shows a long toast only when context is an Activity and bm.a.d(context) equals this app's
	 * package. The toast is posted to the UI thread. Other contexts get nothing, and every error
	 * is swallowed.
	 */
	public static void b(final Context context, final String msg) {
		try {
			if (context instanceof Activity) {
				String packageName = cn.jpush.android.bm.a.d(context);
				if (packageName.equals(context.getPackageName())) {
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * Runs the download prompt for a push message. It returns false when the context or pushMsg.c
	 * is missing, when pushMsg.f is set and bm.a.d accepts it (code 1248), when useSystemDownload
	 * returns false, or when bm.a.a(context) fails. Every other path returns true, including a
	 * caught exception.
	 */
	public static boolean c(final Context context, final cn.jpush.android.aw.e pushMsg) {
		try {
			final String url = pushMsg.c;
			final String pushId = pushMsg.m();

			// A missing context or empty url is reported through a(Context, String, String), which
			// falls back to the application context.
			if (context == null || TextUtils.isEmpty(url)) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ("") + context
								+ u2bf_2.ʿ("") + url);
				a(context, u2bf_2.ʿ(""), pushId);
				return false;
			}
			if (!TextUtils.isEmpty(pushMsg.f) && cn.jpush.android.bm.a.d(context, pushMsg.f)) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ("") + pushMsg.f
								+ u2bf_2.ʿ("") + url);
				cn.jpush.android.l.c.a(context, pushMsg.m(), 1248, 0);
				return false;
			}

			// When useSystemDownload returns false, the request has already been handed off or
			// refused there, so nothing more happens here.
			if (!useSystemDownload(context, pushMsg)) return false;

			final Context activityContext = dialogContext(context);

			// selects which set of dialog and toast texts is used
			boolean languageMatched = true;
			Locale locale = Locale.getDefault();
			// When the default locale's language contains a fixed string, languageMatched stays
			// true; otherwise it becomes false. This flag picks which set of toast and dialog
			// texts is used below.
			if (locale != null && !locale.getLanguage().contains(u2bf_2.ʿ(""))) {
				languageMatched = false;
			}
			final String toastErr = u2bf_2.ʿ(languageMatched ? "" : "");
			// When bm.a.a(context) is false, the download is still enqueued but with the cancel
			// flag set. Code 1287 is reported and the error toast is shown.
			if (!cn.jpush.android.bm.a.a(context)) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				cn.jpush.android.l.c.a(context, pushId, 1287, 0);
				try {
					enqueueDownload(context, pushMsg, true);
					b(activityContext, toastErr);
				} catch (Throwable e) {
					cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
							u2bf_2.ʿ("") + e.getMessage());
				}
				return false;
			}
			// On a Wi-Fi connection the download starts at once. Other connection types ask
			// through a dialog first. If there is no activity context, no dialog appears and
			// nothing is enqueued, yet the method still returns true.
			final int status = cn.jpush.android.bm.a.q(context);
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + status + u2bf_2.ʿ("") + url
							+ u2bf_2.ʿ("") + pushMsg.i + u2bf_2.ʿ("") + pushMsg.j
							+ u2bf_2.ʿ("") + pushMsg.k_2);
			final String toastCancel = u2bf_2.ʿ(languageMatched ? "" : "");
			if (status == ConnectivityManager.TYPE_WIFI) {
				enqueueDownload(context, pushMsg, false);
				b(activityContext, toastCancel);
			} else {
				if (activityContext != null) {
					try {
						String t = u2bf_2.ʿ("");
						String n = u2bf_2.ʿ("");
						String p = u2bf_2.ʿ("");
						String c = u2bf_2.ʿ("");
						if (!languageMatched) {
							t = u2bf_2.ʿ("");
							n = u2bf_2.ʿ("");
							p = u2bf_2.ʿ("");
							c = u2bf_2.ʿ("");
						}
						final String title = t;
						final String msg = c;
						final String neg = n;
						final String pos = p;

						((Activity) activityContext).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
								builder.setTitle(title);
								builder.setMessage(msg);
								builder.setNegativeButton(neg,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog, int which) {
												cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
														u2bf_2.ʿ("") + status);
												try {
													// The negative button reports 1240, enqueues the
													// download with the cancel flag set, and shows the
													// error toast. This is the same path taken when
													// bm.a.a(context) fails.
													cn.jpush.android.l.c.a(context, pushId, 1240, 0);
													enqueueDownload(context, pushMsg, true);
													dialog.dismiss();
													b(activityContext, toastErr);
												} catch (Throwable e) {
													cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
															u2bf_2.ʿ("") + e.getMessage());
												}
											}
										});
								builder.setPositiveButton(pos, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// The positive button enqueues the download without the
										// cancel flag, the same as the Wi-Fi path.
										enqueueDownload(context, pushMsg, false);
										dialog.dismiss();

										b(activityContext, toastCancel);
									}
								});
								builder.setCancelable(false);
								builder.create().show();
							}
						});
					} catch (Throwable e) {
						cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + e.getMessage());
					}
				}
			}
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ("") + e.getMessage());
		}
		return true;
	}

	/**
	 * Returns the context itself when it is an Activity; otherwise it uses p.c.a(context). The
	 * result is used both for toasts and for the cast to Activity.
	 */
	private static Context dialogContext(Context context){
		if(context instanceof Activity)return context;

		return cn.jpush.android.p.c.a(context);
	}

	/**
	 * Returns true when c should continue with its own prompt. That happens when pushMsg.m is set
	 * and ao.h.a gives state 0 or 1286 (code 1278), or state 1285 with pushMsg.o set (code 1288).
	 * Otherwise it hands off to ao.h.a(context, target, pushId, packageName) and returns false. It
	 * also returns false without a hand-off when pushMsg.m is set and pushMsg.n is not.
	 */
	private static boolean useSystemDownload(Context context, cn.jpush.android.aw.e pushMsg) {
		String pushId = pushMsg.m();
		String target = pushMsg.c;
		boolean result = false;
		try {
			String packageName;
			if (pushMsg.m) {
				int state = cn.jpush.android.ao.h.a(context);
				if (state == 0 || state == 1286) {
					cn.jpush.android.l.c.a(context, pushId, 1278, 0);
					return true;
				}
				// Any other state is reported with the state itself as the code before the
				// branches below decide what to do.
				cn.jpush.android.l.c.a(context, pushId, state, 0);
				if (state == 1285 && pushMsg.o) {
					cn.jpush.android.l.c.a(context, pushId, 1288, 0);
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
					return true;
				}
				if (!pushMsg.n) {
					cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
							u2bf_2.ʿ(""));
					return result;
				}
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ(""));
				packageName = pushMsg.f;
			} else {
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ("") + target);
				packageName = pushMsg.f;
			}
			cn.jpush.android.ao.h.a(context, target, pushId, packageName);
		} catch (Throwable e) {
			// A failure in the hand-off reports 1277, and the method returns false.
			cn.jpush.android.l.c.a(context, pushId, 1277, 0);
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + e.getMessage());
		}
		return result;
	}

	/**
	 * Dispatches a push action and reports a code for each outcome. l() == 2 goes to
	 * openMiniProgram. Otherwise the branches depend on pushMsg.f being set, on bm.a.a(context, f,
	 * packageName), and on pushMsg.h. The method returns false for a null input or for an empty
	 * pushMsg.c without pushMsg.t (code 1293). Otherwise it returns true unless an exception is
	 * caught (code 1294).
	 */
	public static boolean a(Context context, cn.jpush.android.aw.e pushMsg) {
		boolean result = false;
		if (context == null || pushMsg == null) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + context
							+ u2bf_2.ʿ("") + pushMsg);
			if (pushMsg != null) {
				a(context, u2bf_2.ʿ(""), pushMsg.m());
			}
			return false;
		}
		if (TextUtils.isEmpty(pushMsg.c) && !pushMsg.t) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
			cn.jpush.android.l.c.a(context, pushMsg.m(), 1293, 0);
			return false;
		}
		try {
			if (pushMsg.l() == 2) {
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
				openMiniProgram(context, pushMsg);
			} else {
				cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
						u2bf_2.ʿ("") + pushMsg.f
								+ u2bf_2.ʿ("") + pushMsg.h);
				if (!TextUtils.isEmpty(pushMsg.f)) {
					String packageName = "";
					// packageName stays empty when pushMsg.h is set, so bm.a.a is then called with
					// an empty third argument.
					if (!pushMsg.h) {
						packageName = pushMsg.c;
					}
					if (cn.jpush.android.bm.a.a(context, pushMsg.f, packageName)) {
						cn.jpush.android.v.c.a().a(context, pushMsg.f, true);
						cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
								u2bf_2.ʿ("") + pushMsg.f);
						if (pushMsg.h) {
							cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
									u2bf_2.ʿ(""));
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1248, 0);
						} else{
							// The result of b decides the code: 1214 when b returns true, 1215
							// when it returns false.
							if (!b(context, pushMsg)) {
								cn.jpush.android.l.c.a(context, pushMsg.m(), 1215, 0);
							}else{
								cn.jpush.android.l.c.a(context, pushMsg.m(), 1214, 0);
							}
						}
					} else {
						cn.jpush.android.v.c.a().a(context, pushMsg.f, false);
						if (pushMsg.h) {
							if (installApp(context, pushMsg)) {
								cn.jpush.android.l.c.a(context, pushMsg.m(), 1300, 0);
							} else {
								cn.jpush.android.l.c.a(context, pushMsg.m(), 1299, 0);
							}
						} else {
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1216, 0);
							cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
									u2bf_2.ʿ("") + pushMsg.d_3
											+ u2bf_2.ʿ("") + pushMsg.e);
							// When d_3 is 1 and e is non-empty, pushMsg.c is overwritten with e
							// before calling b, so the caller's message changes. Success reports
							// 1217 and failure 1218. Any other d_3 reports 1301.
							if (pushMsg.d_3 == 1) {
								if (TextUtils.isEmpty(pushMsg.e)) {
									cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
											u2bf_2.ʿ(""));
								} else {
									pushMsg.c = pushMsg.e;
									if (b(context, pushMsg)) {
										cn.jpush.android.l.c.a(context, pushMsg.m(), 1217, 0);
									} else {
										cn.jpush.android.l.c.a(context, pushMsg.m(), 1218, 0);
									}
								}
							} else {
								cn.jpush.android.l.c.a(context, pushMsg.m(), 1301, 0);

							}
						}
					}
				} else {
					if (pushMsg.h) {
						if (installApp(context, pushMsg)) {
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1300, 0);
						} else {
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1299, 0);

						}
					} else {
						if (!b(context, pushMsg)) {
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1215, 0);
						} else {
							cn.jpush.android.l.c.a(context, pushMsg.m(), 1214, 0);
						}
					}
				}

			}
			result = true;
		}catch (Throwable e) {
			cn.jpush.android.l.c.a(context, pushMsg.m(), 1294, 0);
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + e.getMessage());
		}
		return result;
	}

	/**
	 * Opens pushMsg.c. When it starts with a fixed prefix, it goes through the type-based starter
	 * using g_2 and t(); otherwise through ax.a.a with c and f. A null context or pushMsg gives
	 * false.
	 */
	public static boolean b(Context context, cn.jpush.android.aw.e pushMsg){
		boolean result = false;
		try {
			if (context == null || pushMsg == null) {
			}else if(!TextUtils.isEmpty(pushMsg.c) && pushMsg.c.startsWith(u2bf_2.ʿ(""))){
				result = a(context, pushMsg.g_2, pushMsg.c, pushMsg.t());
			}else{
				result = cn.jpush.android.ax.a.a(context, pushMsg.c, pushMsg.f);
			}
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + e.getMessage());
		}
		return result;
	}

	/**
	 * Acts only when pushMsg.c starts with a fixed prefix. If c also ends with a fixed suffix, it
	 * runs the download prompt c and returns true whatever c returns. Otherwise it uses the
	 * type-based starter. Any other c gives false.
	 */
	private static boolean installApp(Context context, cn.jpush.android.aw.e pushMsg){
		boolean result = false;
		try {
			if(!TextUtils.isEmpty(pushMsg.c) && pushMsg.c.startsWith(u2bf_2.ʿ(""))){
				if(pushMsg.c.endsWith(u2bf_2.ʿ(""))){
					c(context, pushMsg);
					result = true;
				}else{
					result = a(context, pushMsg.g_2, pushMsg.c, pushMsg.t());
				}
			}
		} catch (Throwable e) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + e.getMessage());
		}
		return result;
	}

	public static boolean a(String activityName)
	{
		boolean isCurrent = true;
		// An empty or blank name counts as a match and returns true. Otherwise the name must equal
		// the full name built by a(), separator included.
		if (TextUtils.isEmpty(activityName.trim()))
		{
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
		} else {
			String activeName = a();
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ("") + activeName + u2bf_2.ʿ("")
							+ activityName);
			isCurrent = activityName.equals(activeName);
		}
		return isCurrent;
	}

	/**
	 * Returns false when no page is recorded and either this app's package does not match
	 * bm.a.d(context) or bm.a.t gives no activity. Otherwise it passes the page name to c(Context,
	 * String).
	 */
	public static boolean c(Context context)
	{
		String currentActivityName = "";
		if (currentPage.isEmpty()) {
			if (!isAppInForeground(context))
				return false;
			Activity curActivity = cn.jpush.android.bm.a.t(context);
			if (curActivity == null)
				return false;
			currentActivityName = curActivity.getClass().getCanonicalName();
		} else {
			currentActivityName = currentPageName();
		}
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + currentActivityName);
		return c(context, currentActivityName);
	}

	/**
	 * Mirrors c(Context), but its early exits return true. It decides through isAllowedActivity
	 * instead of the configured list.
	 */
	public static boolean d(Context context)
	{
		String currentActivityName = "";
		if (currentPage.isEmpty()) {
			if (!isAppInForeground(context))
				return true;
			Activity curActivity = cn.jpush.android.bm.a.t(context);
			if (curActivity == null)
				return true;
			currentActivityName = curActivity.getClass().getCanonicalName();
		} else {
			currentActivityName = currentPageName();
		}
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + currentActivityName);
		return isAllowedActivity(context, currentActivityName);
	}

	/**
	 * Returns true when bm.a.d(context) returns exactly this app's package name.
	 */
	private static boolean isAppInForeground(Context context)
	{
		boolean isOk = false;
		String pn = context.getPackageName();
		String currentPn = cn.jpush.android.bm.a.d(context);
		if (pn.equals(currentPn)) {
			isOk = true;
		}
		return isOk;
	}


	/**
	 * Returns true for a null context or when at.b.b(context) is false. With an empty list from
	 * at.b.d, it returns the opposite of isAllowedActivity. Otherwise it tests list membership.
	 * For example, list ["X"] with name "X" gives true.
	 */
	public static boolean c(Context context, String currentActivityName){
		boolean isRestricted = true;
		if(context == null){
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
			return isRestricted;
		}
		if(!cn.jpush.android.at.b.b(context)){
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
			return isRestricted;
		}
		List<String> configActivities = cn.jpush.android.at.b.d(context);
		if(configActivities==null||configActivities.isEmpty()){
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			return !isAllowedActivity(context, currentActivityName);
		}
		isRestricted = configActivities.contains(currentActivityName);
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + isRestricted + u2bf_2.ʿ("")
						+ currentActivityName);
		return isRestricted;
	}

	/**
	 * Returns false for a null context or when at.b.b(context) is false, and true when the list
	 * from at.b.c is empty. Otherwise it tests exact membership, so "X" does not match "x".
	 */
	private static boolean isAllowedActivity(Context context, String currentActivityName){
		boolean isAllowed = false;
		if(context == null){
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
			return isAllowed;
		}
		if(!cn.jpush.android.at.b.b(context)){
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
			return isAllowed;
		}
		List<String> whiteList = cn.jpush.android.at.b.c(context);
		if(whiteList==null||whiteList.isEmpty()){
			isAllowed = true;
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			return isAllowed;
		}
		isAllowed = whiteList.contains(currentActivityName);
		cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + !isAllowed
						+ u2bf_2.ʿ("") + currentActivityName);
		return isAllowed;
	}

	/**
	 * Prefers the first value in currentPage and falls back to the first key when that value is
	 * empty. An empty map gives "".
	 */
	private static String currentPageName()
	{
		String name = "";
		Iterator<String> nameIterator = currentPage.values().iterator();
		if (nameIterator.hasNext()) {
			name = nameIterator.next();
		}

		if (TextUtils.isEmpty(name)) {
			Iterator<String> keyIterator = currentPage.keySet().iterator();
			if (keyIterator.hasNext()) {
				name = keyIterator.next();
			}
		}
		return name;
	}

	/**
	 * Checks setup and stores state. It returns early only for a null context or when bm.a.a finds
	 * no JNotifyActivity. The result of bm.a.j is written to o.b.c and passed to o.b.a. ao.h.a is
	 * queried only when that result is true; otherwise state stays -1 and the non-zero branch
	 * runs.
	 */
	public static void b(Context context) {
		if (context == null) {
			cn.jpush.android.r.b.g(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			return;
		}

		boolean hasJNActivity = cn.jpush.android.bm.a.a(context, JNotifyActivity.class);
		if (!hasJNActivity) {
			cn.jpush.android.r.b.i(u2bf_2.ʿ(""),
					u2bf_2.ʿ("")
									+ JNotifyActivity.class.getCanonicalName());
			return;
		}
		boolean hasProviderAdded = cn.jpush.android.bm.a.c(context);
		if (!hasProviderAdded) {
			cn.jpush.android.r.b.c(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		}
		boolean isSystemNotify = cn.jpush.android.bm.a.j(context);
		cn.jpush.android.o.b.c = isSystemNotify;
		cn.jpush.android.o.b.a(context, isSystemNotify);
		int state = -1;
		if (isSystemNotify) {
			state = cn.jpush.android.ao.h.a(context);
		}
		if (state == 0) {
			cn.jpush.android.r.b.c(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		} else {
			cn.jpush.android.r.b.g(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		}
		if (!hasInAppResources(context)) {
			cn.jpush.android.r.b.g(u2bf_2.ʿ(""),
					u2bf_2.ʿ(""));
		}

		cn.jpush.android.r.b.c(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
	}

	// true only when all six required resources are present in the app package
	private static boolean hasInAppResources(Context context) {
		if (context == null) {
			cn.jpush.android.r.b.f(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			return false;
		}
		boolean result = false;
		int firstId = 0;
		int secondId = 0;
		int thirdId = 0;
		int fourthId = 0;
		int fifthId = 0;
		int sixthId = 0;

		firstId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		secondId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		thirdId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		fourthId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		fifthId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		sixthId = resourceId(context, u2bf_2.ʿ(""), u2bf_2.ʿ(""));

		// getIdentifier returns 0 for a missing resource, so a single missing resource makes the
		// result false.
		if (firstId > 0 && secondId > 0 && thirdId > 0
						&& fourthId > 0 && fifthId > 0 && sixthId > 0) {
			result = true;
		}

		return result;
	}

	/**
	 * Looks up the resource id in this app's own package. A null context or an unknown name gives
	 * 0.
	 */
	private static int resourceId(Context context, String name, String type) {
		int id = 0;
		if (context == null) {
			id = 0;
		} else {
			id = context.getResources().getIdentifier(name, type,
					context.getPackageName());
		}
		return id;
	}

	/**
	 * Builds an ao.d request from the message fields with a builder chain. isCancel becomes 1 or
	 * 0, and the request is passed to an.a.a(context).
	 */
	private static void enqueueDownload(Context context, cn.jpush.android.aw.e pushMsg, boolean isCancel) {
		cn.jpush.android.ao.d request = cn.jpush.android.ao.d.d().a(pushMsg.m())
				.e(pushMsg.f).c(pushMsg.i)
				.d(pushMsg.j).b(pushMsg.c)
				.b(pushMsg.l).a(isCancel ? 1 : 0)
				.a(pushMsg.k_2).a();
		cn.jpush.android.an.a.a(context).a(request);
	}

	/**
	 * Overwrites pushMsg.f with a fixed string before checking bm.a.a, so the caller's message
	 * changes. The codes are 1212 when ax.a.a succeeds, 1213 when it fails, and 1221 when the
	 * check fails.
	 */
	private static void openMiniProgram(Context context, cn.jpush.android.aw.e pushMsg){
		pushMsg.f = u2bf_2.ʿ("");
		String packageName = u2bf_2.ʿ("");
		String pushId = pushMsg.m();
		if (cn.jpush.android.bm.a.a(context, pushMsg.f, packageName)) {
			boolean result = cn.jpush.android.ax.a.a(context, pushMsg.p, pushMsg.q, pushMsg.s, pushMsg.r);
			if (result)
				cn.jpush.android.l.c.a(context, pushId, 1212, 0);
			else
				cn.jpush.android.l.c.a(context, pushId, 1213, 0);
		} else {
			cn.jpush.android.r.b.b(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
			cn.jpush.android.l.c.a(context, pushId, 1221, 0);
		}
	}

	/**
	 * Reports code 1257 with a JSON extra that holds info when info is non-empty. A null context
	 * falls back to JPushConstants.mApplicationContext, and every error is swallowed.
	 */
	public static void a(Context context, String info, String pushId) {
		try {
			JSONObject extraJson = new JSONObject();
			try {
				if (!TextUtils.isEmpty(info)) {
					extraJson.put(u2bf_2.ʿ(""), info);
				}
			} catch (Throwable e2) {
				cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
						u2bf_2.ʿ("") + info
								+ u2bf_2.ʿ("") + e2.getMessage());
			}

			if (context == null) {
				context = JPushConstants.mApplicationContext;
			}
			cn.jpush.android.l.c.a(context, pushId, 1257, "", 0, "", extraJson);
		} catch (Throwable e) {
		}
	}

	/**
	 * Builds an aw.e from the message. When message.be is non-empty, it parses message.bj as a
	 * JSON array and takes the first item that has a non-zero flag field and an options object. It
	 * then runs the download prompt c. Null arguments skip all of this.
	 */
	public static void b(Context context, cn.jpush.android.d.d message) {
		if (context != null && message != null) {
			cn.jpush.android.aw.e pushMsg = new cn.jpush.android.aw.e(message);
			if (!TextUtils.isEmpty(message.be)) {
				try {
					// A JSONException leaves the fields copied so far in place, and the prompt
					// still runs.
					JSONArray items = new JSONArray(message.bj);
					for (int i = 0; i < items.length(); i++) {
						JSONObject item = items.optJSONObject(i);
						if (item.optInt(u2bf_2.ʿ(""), 0) != 0) {
							JSONObject packageJson = item.optJSONObject(u2bf_2.ʿ(""));
							if (packageJson != null) {
								pushMsg.f = packageJson.optString(u2bf_2.ʿ(""), "");
							}
							JSONObject optionsJson = item.optJSONObject(u2bf_2.ʿ(""));
							if (optionsJson != null) {
								pushMsg.i = optionsJson.optString(u2bf_2.ʿ(""), "");
								pushMsg.j = optionsJson.optString(u2bf_2.ʿ(""), "");
								// k_2, m, n and o become true when their option is 0 or absent,
								// while l becomes true when its option is non-zero. For example,
								// an option value of 1 makes m false and l true.
								pushMsg.k_2 = optionsJson.optInt(u2bf_2.ʿ(""), 0) == 0;
								pushMsg.l = optionsJson.optInt(u2bf_2.ʿ(""), 0) != 0;
								pushMsg.m = optionsJson.optInt(u2bf_2.ʿ(""), 0) == 0;
								pushMsg.n = optionsJson.optInt(u2bf_2.ʿ(""), 0) == 0;
								pushMsg.o = optionsJson.optInt(u2bf_2.ʿ(""), 0) == 0;
								cn.jpush.android.r.b.b(u2bf_2.ʿ(""),
										u2bf_2.ʿ("") + pushMsg.toString());
								break;
							}
						}
					}
				} catch (JSONException e) {
					cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
							u2bf_2.ʿ("") + e.getMessage());
				}
			}
			c(context, pushMsg);
			return;
		}
		cn.jpush.android.r.b.f(u2bf_2.ʿ(""),
				u2bf_2.ʿ("") + context
						+ u2bf_2.ʿ("") + message);
	}

	/**
	 * Adds one extra only when this app's package name equals a fixed string. Every intent started
	 * above passes through here.
	 */
	private static void a(Context context, Intent intent) {
		if (u2bf_2.ʿ("").equals(context.getPackageName())) {
			intent.putExtra(u2bf_2.ʿ(""), u2bf_2.ʿ(""));
		}
	}

	/**
	 * Keys are names added by a(String, int, boolean) with flag set and i == 1. Values are names
	 * set or emptied by calls with flag clear.
	 */
	private static Map<String, String> currentPage = new HashMap<String, String>();
	/**
	 * Holds entries copied from currentPage before it is cleared, so a later call can put a name
	 * back with its saved value.
	 */
	private static Map<String, String> pausedPages = new HashMap<String, String>();

	/**
	 * In-memory copy of the global counter. It is used when the stored count or time reads as 0,
	 * and it is updated by the check and by a(Context, String).
	 */
	private static long lastShowTime = 0;
	private static int showCount = 0;
}
