/*
 * A load target: its size and how the image should fit it.
 */
package egame.terminal.usersdk.core;

public interface ImageAware extends SizeProvider {

	ScaleType getScaleType();
}
