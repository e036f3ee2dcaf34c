/*
 * Drives the game's screens under Robolectric: the splash timing and hand-off, the game screen's
 * view tree and lifecycle calls seen through the log, the volume and back keys, and the notice web
 * view's placement, link handling and removal.
 */
package com.sydelia.p2187;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torberio.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void splashShowsWelcomeThenOpensGameAfterTwoSeconds() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ImageView welcome = (ImageView) content(splash).getChildAt(0);
		assertEquals(R.drawable.xm_welcome, shadowOf(welcome.getDrawable()).getCreatedFromResId());
		// The welcome image sits on a white background.
		assertEquals(Color.WHITE, ((ColorDrawable) welcome.getBackground()).getColor());
		// 1900 ms and then 100 ms more bracket the two-second splash delay: nothing starts before
		// it, and the game starts exactly at it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(WorldWar2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameScreenHoldsSurfaceAndWebLayerAndHandsLifecycleToChannel() {
		// setup() runs create, start and resume, and pause() adds a pause, so the log holds one of
		// each.
		WorldWar2 game = Robolectric.buildActivity(WorldWar2.class).setup().pause().get();
		ViewGroup content = content(game);
		// The surface sits inside the first child; the second child is the web layer that
		// openAndroidView fills later.
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(content.getChildAt(1) instanceof FrameLayout);
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only these tags count, so framework log lines do not disturb the expected list.
			if (item.tag.startsWith("Egame") || item.tag.equals("CheckTool")) {
				calls.add(item.tag + " " + item.msg);
			}
		}
		// Init calls come first, then each hook reaches the Agent before the User, for resume and
		// again for pause.
		assertEquals(Arrays.asList("EgamePay init WorldWar2", "CheckTool init WorldWar2",
				"EgameAgent onResume WorldWar2", "EgameUser onResume WorldWar2",
				"EgameAgent onPause WorldWar2", "EgameUser onPause WorldWar2"), calls);
	}

	@Test
	public void volumeKeysMoveMusicStreamAndBackIsConsumed() {
		WorldWar2 game = Robolectric.buildActivity(WorldWar2.class).setup().get();
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5, one step up gives 6 and two steps down give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// true means the activity consumed the key rather than passing it on.
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Back is consumed and does not close the game.
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(game.isFinishing());
	}

	@Test
	public void noticeViewOpensAtGivenPlaceSkipsTelLinksAndIsRemoved() {
		Robolectric.buildActivity(WorldWar2.class).setup();
		// The static instance is the activity just built.
		WorldWar2 game = (WorldWar2) WorldWar2.getInstance();
		// The asserts below expect the layer at 40,30 with a size of 336x640.
		game.openAndroidView(40, 30, 0.5f, 2f);
		FrameLayout webLayout = (FrameLayout) content(game).getChildAt(1);
		LinearLayout topLayout = (LinearLayout) webLayout.getChildAt(0);
		WebView webView = (WebView) topLayout.getChildAt(0);
		assertEquals(40f, webLayout.getX(), 0);
		assertEquals(30f, webLayout.getY(), 0);
		assertEquals(336, webLayout.getLayoutParams().width);
		assertEquals(640, webLayout.getLayoutParams().height);
		String notice = shadowOf(webView).getLastLoadedUrl();
		// A tel: link is swallowed: true is returned and the notice stays loaded.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10000"));
		assertEquals(notice, shadowOf(webView).getLastLoadedUrl());
		// An ordinary link loads in the same web view.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/news");
		assertEquals("http://localhost/news", shadowOf(webView).getLastLoadedUrl());
		// Removal empties both the web layer and the inner layout.
		game.removeWebView();
		assertEquals(0, webLayout.getChildCount());
		assertEquals(0, topLayout.getChildCount());
	}

	private static ViewGroup content(android.app.Activity activity) {
		// The window's content root, whose children are the activity's own views.
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}
}
