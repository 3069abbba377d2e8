/*
 * Fluent holder of the download settings that an.a reads: each setter stores one field and returns
 * the same object so calls chain, and a() returns it unchanged to end a chain. Unset fields stay
 * null, false or 0.
 */
package cn.jpush.android.ao;

// a download request
public class d {

	public String msgId;
	public String packageName;
	public String title;
	public String description;
	public String url;
	public boolean roaming;
	public int wifiOnly;
	public boolean notify;

	public static d d() {
		return new d();
	}

	public d a(String msgId) {
		this.msgId = msgId;
		return this;
	}

	public d e(String packageName) {
		this.packageName = packageName;
		return this;
	}

	public d c(String title) {
		this.title = title;
		return this;
	}

	public d d(String description) {
		this.description = description;
		return this;
	}

	public d b(String url) {
		this.url = url;
		return this;
	}

	public d b(boolean roaming) {
		this.roaming = roaming;
		return this;
	}

	public d a(int wifiOnly) {
		this.wifiOnly = wifiOnly;
		return this;
	}

	public d a(boolean notify) {
		this.notify = notify;
		return this;
	}

	public d a() {
		return this;
	}
}
