// Stand-in for the channel's sign-in service: the activity that a sign-in starts from.
package egame.terminal.usersdk;

import android.app.Activity;

public abstract class EgameUserActivity extends Activity {

	public abstract void initLogin();
}
