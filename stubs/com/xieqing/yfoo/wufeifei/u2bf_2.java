// Stand-in for the app build's string decoder: the project's strings stay hidden, so it decodes
// nothing and hands every string back as given.
package com.xieqing.yfoo.wufeifei;

public class u2bf_2 {

	public static String ʿ(String s) {
		return s;
	}
}
