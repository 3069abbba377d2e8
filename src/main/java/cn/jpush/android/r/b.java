/*
 * Thin wrappers over android.util.Log: b logs at debug, c at info, f at warning, and both g and i
 * at error.
 */
package cn.jpush.android.r;

import android.util.Log;

public class b {

	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void c(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void f(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void g(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.e(tag, msg);
	}
}
