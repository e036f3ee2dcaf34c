/*
 * Supplies empty lifecycle hooks, so every call here does nothing and a subclass overrides only
 * the hooks it needs.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;

public class XMStatActivityStub {

	public void applicationInit(Activity context) {
	}

	public void onCreate(Activity context) {
	}

	public void onResume(Activity context) {
	}

	public void onPause(Activity context) {
	}

	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
	}

	public void applicationDestroy(Activity activity) {
	}
}
