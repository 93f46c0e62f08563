/*
 * Common base for the game's full-screen landscape activities: it removes the title bar, asks for
 * landscape again on each configuration change, and ties background music to the activity
 * lifecycle. A static counter shared by all subclasses goes up in onResume and down in onPause.
 * onDestroy reads that counter and stops the music only when it is zero. The Back key goes to
 * handleBack unless flag is set, and the volume keys adjust the music stream directly.
 */
package com.torlerel.ball.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.util.SoundManager;

public abstract class BaseActivity extends Activity {

	/**
	 * flag = true -- 不处理 返回
	 */
	protected boolean flag = false;

	/**
	 * Number of game activities currently resumed.
	 */
	private static int sResumedCount = 0;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Asking for landscape again here keeps the screen landscape after a rotation; the check
		// avoids a repeated request when landscape is already set.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		//内存最小 8M
		dalvik.system.VMRuntime.getRuntime().setMinimumHeapSize(8 * 1024 * 1024);
		//设置内存利用率
		dalvik.system.VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content view is set, so subclasses should call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏
		this.getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}


	/**
	 * 手机返回键
	 */
	protected void handleBack() {

	}
	
	/**
	 * Music is stopped after the activity is destroyed, unless another game activity is resumed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		//释放音效
		if (sResumedCount == 0) {
			// The leaving activity pauses before the next game activity resumes and is destroyed
			// after that. A nonzero count here therefore means another game activity is in front,
			// and the music keeps playing.
			SoundManager.stopMusic();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean handled = false;
		
		// 返回键事件
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When flag is true the key is still consumed, so Back does nothing at all instead of
			// reaching the default finish.
			if(!flag) {
				handleBack();
			}
			
			handled =true;
			
		} else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager  audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Targeting STREAM_MUSIC makes the keys change game audio even when nothing is
			// playing; FLAG_SHOW_UI shows the system volume bar.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC , AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			handled = true;
		} else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager  audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC , AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			handled = true;
		} 
		
		// Other keys return false without calling super.onKeyDown, so the Activity's default key
		// handling is skipped for them.
		return handled;
		
	}
	
	//暂停 背景音乐
	@Override
	protected void onPause() {
		super.onPause();
		// Every subclass shares this counter, so it tracks how many game activities are resumed.
		sResumedCount--;
		SoundManager.pauseMusic();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	//启动 背景音乐
	@Override
	protected void onResume() {
		super.onResume();
		sResumedCount++;
		// 根据系统配置，播放背景音乐
		if (GamePrefs.isBackgroundMusicOn()) {
			SoundManager.playMusic();
		}
	}
	
}
