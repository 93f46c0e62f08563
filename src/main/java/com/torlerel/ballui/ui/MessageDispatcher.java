/*
 * Turns a SyncPacket into UI work by posting one runnable per non-null field. A packet with
 * several fields posts several runnables, queued in the order checked here.
 */
package com.torlerel.ballui.ui;

import android.os.Handler;

import com.torlerel.ballui.data.SyncPacket;

public final class MessageDispatcher {

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this dispatcher.
	 */
	private Handler handler = new Handler();

	public final void dispatch(SyncPacket m) {
		if ( m.error != null ) {
			handler.post(new DecodeErrorLogger(this, m));
		}
		if ( m.coins != null ) {
			handler.post(new IdleRunnable(this));
		}
		if ( m.items != null ) {
			handler.post(new ChapterCheckRunnable(this, m));
		}
		if ( m.skills != null ) {
			handler.post(new PrimaryRefreshRunnable(this));
		}
		if ( m.medals != null ) {
			handler.post(new SecondaryRefreshRunnable(this));
		}
		if ( m.vip != null ) {
			handler.post(new ResumeRunnable(this));
		}
		if ( m.score != null ) {
			handler.post(new StopRunnable(this));
		}
	}
}
