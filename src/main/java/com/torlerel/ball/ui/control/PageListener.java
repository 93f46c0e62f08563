/*
 * Single-method callback handing its implementer an int position through onPageSelected.
 */
package com.torlerel.ball.ui.control;

public interface PageListener {
	void onPageSelected(int position);
}
