// Stand-in for the channel's check tool: the answer of its exit dialog.
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();
}
