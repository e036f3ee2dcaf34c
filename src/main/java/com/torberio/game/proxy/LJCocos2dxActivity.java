/*
 * Forwards a Cocos2d-x screen's lifecycle to a statistics stub: each callback runs the framework's
 * handling first and then the stub's hook, except destruction, where the stub runs first.
 */
package com.torberio.game.proxy;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class LJCocos2dxActivity extends Cocos2dxActivity {
	private final XMStatActivityStub activityStub = new XMActivityStubImpl();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Init runs before onCreate, so the stub is ready before its first per-screen hook.
		activityStub.applicationInit(this);
		activityStub.onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityStub.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityStub.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		activityStub.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		activityStub.applicationDestroy(this);
		super.onDestroy();
	}
}
