/*
 * Extends the parent stub's lifecycle hooks. Each overridden hook calls the parent first, and some
 * then pass the activity on to the egame payment, check, analytics and user SDKs; onCreate,
 * onActivityResult and applicationDestroy only delegate upward.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Intent;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;

import egame.terminal.usersdk.EgameUser;

public class XMActivityStubImpl extends XMStatActivityStub {
	@Override
	public void applicationInit(Activity context) {
		// The parent's setup runs before either SDK is initialised with the same activity.
		super.applicationInit(context);
        EgamePay.init(context);
        CheckTool.init(context);
	}
	
	@Override
	public void onCreate(Activity context) {
		super.onCreate(context);
	}
	
	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		// Resume and pause each notify both the analytics agent and the user SDK, always after the
		// parent's handling.
		EgameAgent.onResume(context);
		EgameUser.onResume(context);
	}
	
	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		EgameAgent.onPause(context);
		EgameUser.onPause(context);
	}
	
	@Override
	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
		super.onActivityResult(context, requestCode, resultCode, data);
	}
	
	@Override
	public void applicationDestroy(Activity activity) {
		super.applicationDestroy(activity);
	}
}
