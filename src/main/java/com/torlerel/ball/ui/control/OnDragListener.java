/*
 * Single-method callback handing its implementer a long position through onRelease.
 */
package com.torlerel.ball.ui.control;

public interface OnDragListener {
	void onRelease(long position);
}
