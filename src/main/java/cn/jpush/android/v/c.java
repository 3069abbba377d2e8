package cn.jpush.android.v;

import android.content.Context;

// installed state of the packages that messages name
public class c {

	private static final c INSTANCE = new c();

	public static c a() {
		return INSTANCE;
	}

	public void a(Context context, String packageName, boolean installed) {
		context.getSharedPreferences("push_installed", Context.MODE_PRIVATE).edit()
				.putBoolean(packageName, installed).apply();
	}
}
