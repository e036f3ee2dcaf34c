/*
 * Starts the login screen and reads channel settings from the app's manifest meta-data. login
 * keeps the listener and customParams in static fields before starting the screen, so that screen
 * can fetch them through the getters. A later login replaces both values, so only the latest
 * listener is reachable.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class XMUtils {
	private static XMUserListener xmUserListener;
	private static Object customParams;

	public static void login(Activity activity, Object customParams, XMUserListener listener) {
		XMUtils.customParams = customParams;
		XMUtils.xmUserListener = listener;
		activity.startActivity(new Intent(activity, XMUserActivity.class));
	}

	public static XMUserListener getXMUserListener() {
		return xmUserListener;
	}

	public static Object getCustomParams() {
		return customParams;
	}

	public static String getChannel(Context context) {
		return getManifestMeta(context, "channel");
	}

	public static String getProductCode(Context context) {
		return getManifestMeta(context, "product_code");
	}

	/** A numeric meta-data value arrives as an Integer and is returned as its text. */
	public static String getManifestMeta(Context context, String name) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name);
			// A key absent from the meta-data yields null, just as an unknown package does below.
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
