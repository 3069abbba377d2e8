/*
 * Appends each report as a JSON object to one JSON array, stored as text under reports in
 * push_reports. The short overload passes empty strings and a null extra to the full one.
 */
package cn.jpush.android.l;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// reports of what happened to a message, kept for the SDK's upload
public class c {

	private static final String TAG = "Report";
	private static final String FILE = "push_reports";
	private static final String REPORTS = "reports";

	public static void a(Context context, String msgId, int code, int n) {
		a(context, msgId, code, "", n, "", null);
	}

	public static synchronized void a(Context context, String msgId, int code, String first, int n,
			String second, JSONObject extra) {
		// The read, the append and the write all happen under the class lock, and apply updates
		// the in-memory preferences at once, so two calls in this process cannot drop each other's
		// report.
		try {
			// org.json's put with a null value removes the key, so a null extra leaves no extra
			// field in the report.
			JSONObject report = new JSONObject().put("msg_id", msgId).put("code", code).put("first", first)
					.put("n", n).put("second", second).put("extra", extra).put("time", System.currentTimeMillis());
			cn.jpush.android.r.b.b(TAG, report.toString());
			SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
			JSONArray reports = new JSONArray(preferences.getString(REPORTS, "[]"));
			preferences.edit().putString(REPORTS, reports.put(report).toString()).apply();
		} catch (JSONException e) {
			cn.jpush.android.r.b.f(TAG, "report not stored: " + e.getMessage());
		}
	}
}
