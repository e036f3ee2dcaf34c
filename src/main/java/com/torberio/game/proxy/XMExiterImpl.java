/*
 * Shows the check tool's exit prompt and reports a confirmed exit through the caller's callback; a
 * cancel leaves the callback uncalled.
 */
package com.torberio.game.proxy;

import android.app.Activity;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

public class XMExiterImpl implements XMExiter {

	@Override
	public void exit(final Activity activity, final XMExitCallback callback) {
        // Posting to the UI thread lets exit be called from a background thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
            	CheckTool.exit(activity, new ExitCallBack() {

                    @Override
                    public void exit() {
                    	callback.onExit();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
	}
}
