/*
 * Application subclass whose only startup work is loading the native library named "megjb" when
 * the app process is created.
 */
package com.torlerel.ballui.application;

import android.app.Application;

public class BasketballApplication extends Application{
	
	private boolean initialized = false;

	private int retryCount = 0;
	
	private int errorCount = 0;
	
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
