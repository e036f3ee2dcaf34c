/*
 * Blank white activity that starts the egame user login as soon as it is created. It reports the
 * outcome to the shared XM user listener and closes itself once any result arrives.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import egame.terminal.usersdk.CallBackListener;
import egame.terminal.usersdk.EgameUser;
import egame.terminal.usersdk.EgameUserActivity;

public class XMUserActivity extends EgameUserActivity {
	/**
	 * Assigned in onCreate before initLogin, which reads manifest values through it.
	 */
	Activity mContext;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout mFrameLayout = new FrameLayout(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mFrameLayout.setBackgroundColor(Color.WHITE);
		mFrameLayout.setLayoutParams(params);
		
		setContentView(mFrameLayout);	
		mContext = this;
		initLogin();
    }

    @Override
    public void initLogin() {

        // The client id comes from the manifest meta "client_id" and must parse as an int, or
        // parseInt throws before login starts.
        EgameUser.start(this, Integer.parseInt(XMUtils.getManifestMeta(mContext, "client_id")), new CallBackListener() {
            @Override
            public void onSuccess(String token) {
            	// Wraps the SDK token with the channel and product code read from the manifest.
            	XMUser user = new XMUser("", XMUtils.getChannel(mContext), token, null, XMUtils.getProductCode(mContext));
            	XMUtils.getXMUserListener().onLoginSuccess(user, XMUtils.getCustomParams());
            	finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e("XM", "fail code:" + code);
				// Failure and cancel both reach onLoginFailed and differ only by the "fail" or
				// "cancel" text; the numeric code is only logged.
				XMUtils.getXMUserListener().onLoginFailed("fail", XMUtils.getCustomParams());
				finish();
            }

            @Override
            public void onCancel() {
				XMUtils.getXMUserListener().onLoginFailed("cancel", XMUtils.getCustomParams());
				finish();
            }
        });
    }
}
