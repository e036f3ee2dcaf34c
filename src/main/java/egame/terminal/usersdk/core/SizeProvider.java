/*
 * Reports a target's width and height in pixels.
 */
package egame.terminal.usersdk.core;

public interface SizeProvider {

	int getWidth();

	int getHeight();
}
