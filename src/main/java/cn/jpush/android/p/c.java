package cn.jpush.android.p;

import android.content.Context;

public class c {

	// the activity to show a dialog on
	public static Context a(Context context) {
		return cn.jpush.android.bm.a.t(context);
	}
}
