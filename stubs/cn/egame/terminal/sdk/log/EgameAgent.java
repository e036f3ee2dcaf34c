// Stand-in for the channel's analytics SDK: it only logs that it was reached.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {

	public static void onResume(Context context) {
		Log.i("EgameAgent", "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("EgameAgent", "onPause " + context.getClass().getSimpleName());
	}
}
