/*
 * Empty Activity subclass that the example and the tests launch under Robolectric.
 */
package cn.jpush.android.ui;

import android.app.Activity;

public class PushActivity extends Activity {
}
