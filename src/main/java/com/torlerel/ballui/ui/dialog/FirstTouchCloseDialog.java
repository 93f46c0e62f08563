/*
 * Alert dialog that cancels its owning StatsPanel when a touch is released on it. The event is
 * still passed on to the normal AlertDialog handling afterwards.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class FirstTouchCloseDialog extends AlertDialog {
	
	final StatsPanel page;
	public FirstTouchCloseDialog(StatsPanel page, Context context) {
		super(context);
		this.page = page;
	
	} 
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP triggers the cancel, so one tap cancels once instead of on both press and
		// release.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			page.cancelDialog();
		} 
		return super.onTouchEvent(event);
	} 

}
