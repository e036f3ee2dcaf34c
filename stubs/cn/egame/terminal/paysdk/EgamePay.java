// Stand-in for the channel's billing SDK: it only logs that it was reached.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

public class EgamePay {

	public static void init(Activity activity) {
		Log.i("EgamePay", "init " + activity.getLocalClassName());
	}
}
