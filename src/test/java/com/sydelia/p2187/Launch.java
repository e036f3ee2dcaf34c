/*
 * Runs the app from its launcher intent as a device would, waits out the splash timer, opens the
 * screen it started, and prints each screen's view tree with sizes and screen positions.
 */
package com.sydelia.p2187;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start: runs the app as a phone starts it and prints each screen. Not a test of its own. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		// Log calls from the app appear in the printed run.
		ShadowLog.stream = System.out;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = start(intent);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Throws a NullPointerException if the splash started nothing within the two seconds.
		start(shadowOf(splash).getNextStartedActivity());
	}

	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs anything the screen posted during startup before its views are printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== screen: " + type.getName());
		print(activity.getWindow().getDecorView(), "  ");
		return activity;
	}

	private static void print(View view, String indent) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
				+ " at " + location[0] + "," + location[1]);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Depth first, two more spaces per level.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
