package cn.jpush.android.local;

import android.content.Context;

public class JPushConstants {

	// the SDK's application context, set when the SDK starts
	public static Context mApplicationContext;
}
