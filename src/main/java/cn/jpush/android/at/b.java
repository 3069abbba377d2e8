package cn.jpush.android.at;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

// where in-app messages show, as the configuration the SDK receives stores it
public class b {

	private static final String FILE = "push_inapp_rules";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	// the rules are on
	public static boolean b(Context context) {
		return preferences(context).getBoolean("enabled", false);
	}

	// activities where messages may show
	public static List<String> c(Context context) {
		return names(context, "show_activities");
	}

	// activities configured for messages
	public static List<String> d(Context context) {
		return names(context, "config_activities");
	}

	private static List<String> names(Context context, String key) {
		List<String> names = new ArrayList<String>();
		try {
			JSONArray array = new JSONArray(preferences(context).getString(key, "[]"));
			for (int i = 0; i < array.length(); i++) {
				names.add(array.getString(i));
			}
		} catch (JSONException e) {
			cn.jpush.android.r.b.f("InAppRules", key + ": " + e.getMessage());
		}
		return names;
	}
}
