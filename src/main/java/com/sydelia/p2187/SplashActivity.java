/*
 * Shows a white splash screen, then starts the WorldWar2 activity and finishes itself so Back
 * cannot return to it.
 */
package com.sydelia.p2187;

import android.content.Intent;
import android.graphics.Color;

import com.torberio.game.proxy.XMSplashActivity;

public class SplashActivity extends XMSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
		Intent intent = new Intent(this, WorldWar2.class);
		startActivity(intent);
	    finish();        
    }
}
