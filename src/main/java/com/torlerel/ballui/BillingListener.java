package com.torlerel.ballui;

/**
 * Receives the text an HttpRequest got back.
 */
public interface BillingListener {
	void onMessage(String message);
}
