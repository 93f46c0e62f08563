/*
 * Runnable that refreshes a ResultPage's numbers and reposts the page's ticker every 2000 ms,
 * until ResultPage.cancelDialog removes it.
 */
package com.torlerel.ballui.ui.dialog;

final class ResultTicker implements Runnable {

	final ResultPage page;

	private ResultTicker(ResultPage p) {
		page = p;
	}

	ResultTicker(ResultPage page, byte byte0) {
		this(page);
	}

	public void run() {
		page.refreshStats();
		page.rootView.postDelayed(page.ticker, 2000L);
	}
}
