/*
 * Writes notification state to push_notify: the system-notification flag under system_notify, and
 * each shown message's time under its signature as the key. The static c flag is held in memory
 * only.
 */
package cn.jpush.android.o;

import android.content.Context;
import android.content.SharedPreferences;

public class b {

	private static final String FILE = "push_notify";
	private static final String SYSTEM_NOTIFY = "system_notify";

	// system notifications are on
	public static boolean c;

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static void a(Context context, boolean systemNotify) {
		preferences(context).edit().putBoolean(SYSTEM_NOTIFY, systemNotify).apply();
	}

	// when the message with this signature showed
	public static void a(Context context, String signature, long time) {
		preferences(context).edit().putLong(signature, time).apply();
	}
}
