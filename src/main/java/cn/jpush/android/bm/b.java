package cn.jpush.android.bm;

import java.util.Calendar;

public class b {

	// true when both times (ms) fall on the same calendar day in the default time zone
	public static boolean a(long first, long second) {
		Calendar one = Calendar.getInstance();
		one.setTimeInMillis(first);
		Calendar other = Calendar.getInstance();
		other.setTimeInMillis(second);
		return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
				&& one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
	}
}
