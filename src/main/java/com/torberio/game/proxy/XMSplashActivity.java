/*
 * Shows a full-screen welcome image on a background colour the subclass chooses, then after two
 * seconds on the main looper hands control to the subclass through onSplashStop.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.torberio.R;

public abstract class XMSplashActivity extends Activity {
	/**
	 * Delay in milliseconds before onSplashStop runs; the tests see nothing started at 1900 ms.
	 */
	private static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView welcome = new ImageView(this);
		welcome.setBackgroundColor(getBackgroundColor());
		welcome.setImageResource(R.drawable.xm_welcome);
		setContentView(welcome);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onSplashStop();
			}
		}, SPLASH_TIME);
	}

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();
}
