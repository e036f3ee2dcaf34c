/*
 * Checks the login and exit flows through their dialogs: a fresh game activity per test starts the
 * login screen, a dialog button is clicked, and the listener or exit callback records what came
 * back.
 */
package com.torberio.game.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.sydelia.p2187.WorldWar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
	private final Activity game = Robolectric.buildActivity(WorldWar2.class).setup().get();
	/**
	 * A unique object, so assertSame proves the listener receives exactly what login was given.
	 */
	private final Object customParams = new Object();
	private XMUser user;
	private String failure;
	private boolean exited;

	private final XMUserListener listener = new XMUserListener() {
		@Override
		public void onLoginSuccess(XMUser user, Object params) {
			assertSame(customParams, params);
			ProxyTest.this.user = user;
		}

		@Override
		public void onLoginFailed(String reason, Object params) {
			assertSame(customParams, params);
			failure = reason;
		}
	};

	private Activity login(int button) {
		XMUtils.login(game, customParams, listener);
		// Builds the login screen from the intent login recorded, since Robolectric does not start
		// it on its own.
		Activity userActivity = Robolectric.buildActivity(XMUserActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		click(button);
		return userActivity;
	}

	private static void click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// Runs callbacks the click posted to the main looper before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loginHandsChannelUserToGameAndCloses() {
		Activity userActivity = login(DialogInterface.BUTTON_POSITIVE);
		// The positive button yields a user with these channel and product values and a non-empty
		// token.
		assertEquals("egame", user.getChannel());
		assertEquals("ww2_p2187", user.getProductCode());
		assertTrue(user.getToken().length() > 0);
		assertNull(failure);
		assertTrue(userActivity.isFinishing());
	}

	@Test
	public void cancelledLoginFailsWithCancel() {
		Activity userActivity = login(DialogInterface.BUTTON_NEGATIVE);
		// The negative button reports the reason cancel and no user.
		assertEquals("cancel", failure);
		assertNull(user);
		assertTrue(userActivity.isFinishing());
	}

	@Test
	public void exitAsksAndOnlyConfirmExits() {
		XMExitCallback callback = new XMExitCallback() {
			@Override
			public void onExit() {
				exited = true;
			}
		};
		new XMExiterImpl().exit(game, callback);
		// Declining the first prompt must not call onExit; a second prompt is then confirmed.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(exited);
		new XMExiterImpl().exit(game, callback);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(exited);
	}
}
