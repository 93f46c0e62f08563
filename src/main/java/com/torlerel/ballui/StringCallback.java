/*
 * Single-method callback handing its implementer one String through onResult.
 */
package com.torlerel.ballui;

public interface StringCallback {
	void onResult(String data);
}
