/*
 * Hosts the game's native Cocos2d-x view and layers a movable web notice panel over it. onCreate
 * records the activity in a static field and adds an empty full-screen frame. openAndroidView
 * builds the web view inside that frame on the UI thread, and removeWebView later detaches and
 * destroys it. dispatchKeyEvent handles the volume and Back keys itself, sending Back to the
 * native exit call on the GL thread.
 */
package com.sydelia.p2187;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torberio.game.proxy.LJCocos2dxActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WorldWar2 extends LJCocos2dxActivity {
	static {
		// Loads the native library when the class is loaded, before the native exit method can be
		// called.
		System.loadLibrary("cocos2dcpp");
	}
	/**
	 * Set in onCreate and read by the Runnables and getInstance; it holds the most recently
	 * created activity.
	 */
	static WorldWar2 instance = null;
	WebView             m_webView;
    LinearLayout         topLayout;
    Button               backButton;
    FrameLayout          m_webLayout;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Empty overlay frame added above the GL view; openAndroidView later sizes and positions
		// it.
		m_webLayout = new FrameLayout(this);
		addContentView(m_webLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
  }

	public static Object getInstance() {
		return instance;
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		System.out.println("监控按键!!begin" + event.getKeyCode());
		// Only key-down events are handled here; key-up events and other keys go to the
		// superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
				AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Moves the music stream one step and shows the system volume bar; returning true
				// consumes the key.
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						++current, AudioManager.FLAG_SHOW_UI);

				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
				AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, --current,
						AudioManager.FLAG_SHOW_UI);

				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// Native exit must run on the GL thread, not the UI thread that delivers key
				// events.
				instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						exit();
					}
				});
				return true;
			}
		}
		System.out.println("监控按键!!end");
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Coordinates and scale factors are used as given; the panel is 672 by 320 units, scaled per
	 * axis.
	 */
	public void openAndroidView(final float x, final float y, final float scalex,final float scaley) {
		runOnUiThread(new Runnable() {
			public void run() {
				System.out.println("X::"+x+"Y::"+y+"scale::"+scalex);
				m_webView = new WebView(WorldWar2.instance);
				m_webView.getSettings().setJavaScriptEnabled(true);
				 m_webView.loadUrl("http://203.0.113.10:81/notice");
			     m_webView.requestFocus();
			     m_webView.setBackgroundColor(Color.TRANSPARENT);
			     // Every navigation is taken over: tel: links are dropped, other URLs load in the
			     // same view, and returning true stops the default handling.
			     m_webView.setWebViewClient(new WebViewClient() { 
			            @Override 
			            public boolean shouldOverrideUrlLoading(WebView view, String url) { 
			                if(url.contains("tel:")){ 
			                // tel: links are not loaded in the web view
			                }else{ 
			                    view.loadUrl(url); 
			                } 
			                
			                m_webView.setInitialScale((int)(scalex*100));
			                return true; 
			            } 
			        });
			   m_webView.setVisibility(View.VISIBLE);
			   topLayout = new LinearLayout(instance);
			   topLayout.setOrientation(LinearLayout.VERTICAL);
			   // Sizes the overlay frame, for example scalex 1.5 gives a width of 1008 and scaley
			   // 2 gives a height of 640.
			   m_webLayout.getLayoutParams().width = (int) (672*scalex);
			   m_webLayout.getLayoutParams().height = (int) (320*scaley);
			   topLayout.addView(m_webView);
			   m_webLayout.addView(topLayout);
			   m_webLayout.setX(x);
			   m_webLayout.setY(y);
			   // setInitialScale takes a percentage, so scalex 1.5 gives 150.
			   m_webView.setInitialScale((int)(scalex*100));
			}
		});
	
	}

	public void removeWebView() {
		instance.runOnUiThread(new Runnable() {
			
			public void run() {
				// Detaches the panel before the web view is destroyed, so a destroyed view is
				// never left attached.
				m_webLayout.removeView(topLayout);
				topLayout.destroyDrawingCache();
				topLayout.removeView(m_webView);
				m_webView.destroy();
			}
		});
	}


	public native void exit();

}
