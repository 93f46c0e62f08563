/*
 * Declares one no-argument completion hook, onDone, for implementers to fill in.
 */
package com.torlerel.ball.image;

public interface Callback {
	void onDone();
}
