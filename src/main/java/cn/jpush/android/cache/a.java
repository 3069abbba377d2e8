/*
 * Keeps three strings in the push_cache preference file: a show count with its time, a JSON list
 * of per-key show records, and a stored value that has only a getter here. Getters return null
 * when the key is absent. Setters use apply, which updates the in-memory copy at once and writes
 * to disk later.
 */
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class a {

	private static final String FILE = "push_cache";
	private static final String SHOW_COUNT_TIME = "show_count_time";
	private static final String SHOW_KEY_RECORDS = "show_key_records";
	private static final String STORED_VALUE = "stored_value";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static String r(Context context) {
		return preferences(context).getString(SHOW_COUNT_TIME, null);
	}

	public static void h(Context context, String countTime) {
		preferences(context).edit().putString(SHOW_COUNT_TIME, countTime).apply();
	}

	public static String s(Context context) {
		return preferences(context).getString(SHOW_KEY_RECORDS, null);
	}

	public static void i(Context context, String records) {
		preferences(context).edit().putString(SHOW_KEY_RECORDS, records).apply();
	}

	public static String t(Context context) {
		return preferences(context).getString(STORED_VALUE, null);
	}
}
