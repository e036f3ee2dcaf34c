// Stand-in for the channel's sign-in service: a dialog that signs in with a fresh token or cancels.
package egame.terminal.usersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.UUID;

public class EgameUser {

	public static void start(Activity activity, final int clientId, final CallBackListener listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Sign in to client " + clientId + "?")
				.setCancelable(false)
				.setPositiveButton("Sign in", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onSuccess(clientId + "-" + UUID.randomUUID());
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel();
					}
				})
				.show();
	}

	public static void onResume(Context context) {
		Log.i("EgameUser", "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("EgameUser", "onPause " + context.getClass().getSimpleName());
	}
}
