/*
 * Background loop that posts a CooldownTick to the page's UI handler once a second until a tick
 * sets the page's canSend flag back to true.
 */
package com.torlerel.ballui.ui.dialog;

final class CooldownThread extends Thread {

	final MessageBoardPage page;

	CooldownThread(MessageBoardPage page) {
		this.page = page;
	} 

	@Override
	public final void run() {
		do {
 
			// The page sets canSend to false before starting this thread, so the first pass always
			// posts a tick.
			if (this.page.canSend) {
				break;
			} 
			this.page.handler.post(new CooldownTick(this));
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} 
		} while (true);
	} 

}
