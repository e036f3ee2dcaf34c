/*
 * Fit rule: whole image inside the target, or cropped to fill it.
 */
package egame.terminal.usersdk.core;

public enum ScaleType {
	FIT_INSIDE, CROP
}
