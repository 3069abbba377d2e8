package cn.jpush.android.d;

import org.json.JSONException;
import org.json.JSONObject;

// a message
public class d {

	public String aA; // id
	public String aB; // the value signed with the id
	public String W; // target URL
	public String be;
	public String bj; // JSON array of the message's action items

	// the fields as JSON text, handed to PushActivity
	public String c() throws JSONException {
		return new JSONObject().put("aA", aA).put("aB", aB).put("W", W).put("be", be).put("bj", bj).toString();
	}
}
