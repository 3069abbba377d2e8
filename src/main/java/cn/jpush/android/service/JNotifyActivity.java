/*
 * Activity subclass with no code beyond what Activity provides.
 */
package cn.jpush.android.service;

import android.app.Activity;

public class JNotifyActivity extends Activity {
}
