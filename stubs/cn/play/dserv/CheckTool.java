// Stand-in for the channel's check tool: init only logs; exit asks in a dialog whether to quit.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class CheckTool {

	public static void init(Activity activity) {
		Log.i("CheckTool", "init " + activity.getLocalClassName());
	}

	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity)
				.setMessage("Quit the game?")
				.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}
}
