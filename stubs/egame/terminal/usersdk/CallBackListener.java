// Stand-in for the channel's sign-in service: the answer of a sign-in.
package egame.terminal.usersdk;

public interface CallBackListener {

	void onSuccess(String token);

	void onFailed(int code);

	void onCancel();
}
