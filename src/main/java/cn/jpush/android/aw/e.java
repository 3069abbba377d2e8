package cn.jpush.android.aw;

import cn.jpush.android.d.d;

// a message's action
public class e {

	public String c; // target
	public String e; // fallback URL
	public String f; // app package
	public String i; // download title
	public String j; // download description
	public int d_3; // 1: open the fallback URL
	public int g_2; // type for opening the target
	public boolean h; // the action installs the app rather than opening it
	public boolean k_2; // notify while and after downloading
	public boolean l; // download allowed over roaming
	public boolean m; // download with the system DownloadManager
	public boolean n; // use the browser when the app may not install packages
	public boolean o; // download anyway when the manifest does not ask to install packages
	public boolean t; // the action needs no target
	public String p; // mini program app id
	public String q; // mini program name
	public String s; // mini program path
	public int r; // mini program type
	public int type; // action type, 2 opens a mini program

	private final d message;

	public e(d message) {
		this.message = message;
		this.c = message.W;
	}

	public String m() {
		return message.aA;
	}

	public d t() {
		return message;
	}

	public int l() {
		return type;
	}
}
