package com.torlerel.ballui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.activity.MainActivity;

/**
 * 系统通知服务，监控用户登录状态并发送通知
 */
public class SystemNotification extends Service implements Runnable {
	/** 处理器 */
	private Handler handler;
	/** 运行标志 */
	private boolean running = true;
	/** 通知已发送标志 */
	private boolean notified = false;

	/**
	 * 绑定服务
	 *
	 * @param intent
	 *            意图
	 * @return 绑定对象
	 */
	@Override
	public IBinder onBind(Intent intent) {
		// The service is started, not bound, so binding returns no interface.
		return null;
	}

	/**
	 * 服务创建时调用
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		if (handler == null) {
			handler = new Handler();
		}

		// Each onCreate starts a new polling thread; onDestroy only clears the flag, so the thread
		// stops after its current sleep.
		running = true;
		new Thread(this).start();
	}

	/**
	 * 服务销毁时调用
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;
	}

	/**
	 * 运行监控逻辑
	 */
	@Override
	public void run() {
		while (running) {
			boolean gameRunning = false;

			// 检查游戏是否正在运行
			if (GameContext.getController() != null) {
				gameRunning = true;
			}

			// 如果游戏没有运行，检查登录时间
			if (!gameRunning) {
				SharedPreferences sharedPrefs = null;

				sharedPrefs = getSharedPreferences("com.torlerel.ball.sharedPreferences", 0);

				long timeOffset = 0L;

				if (sharedPrefs != null) {
					timeOffset = sharedPrefs.getLong("timeOffset", 0L);
				}

				sharedPrefs = getSharedPreferences("com.torlerel.ball.sharedPreferences", 0);

				long loginTime = 0L;

				if (sharedPrefs != null) {
					loginTime = sharedPrefs.getLong("loginTime", 0L);
				}

				long currentTime = System.currentTimeMillis();
				// The stored offset is added to device time before comparing with the saved login
				// time.
				long adjustedTime = timeOffset + currentTime;

				// 如果登录超过5天且未发送通知
				if (loginTime != 0L && adjustedTime - loginTime > 432000000L && !notified) {
					String iconName = "icon";
					NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
					Resources resources = getResources();
					// "icon" has no dot, so the name stays "icon".
					int dotIndex = "icon".indexOf(".");

					if (dotIndex != -1) {
						iconName = "icon".substring(0, dotIndex);
					}

					String resourcePath = getPackageName() + ":drawable/" + iconName;
					int iconResId = resources.getIdentifier(resourcePath, null, null);

					if (iconResId == 0) {
						iconResId = resources.getIdentifier(getPackageName() + ":drawable/icon", null, null);
					}

					long notificationTime = System.currentTimeMillis();
					Notification notification = new Notification(iconResId, "登录提醒", notificationTime);

					CharSequence title = "登录提醒";
					CharSequence message = "你已经一个小时没来了!";
					Intent notificationIntent = new Intent(this, MainActivity.class);
					PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

					notification.setLatestEventInfo(this, title, message, pendingIntent);
					// 16 is FLAG_AUTO_CANCEL and 1 is DEFAULT_SOUND.
					notification.flags |= 16;
					notification.defaults |= 1;

					// A fixed id of 1001 makes a repeated notify replace the old one rather than
					// stack.
					notificationManager.notify(1001, notification);
					notified = true;
				}
			}

			try {
				// Polls every five minutes (300000 ms).
				Thread.sleep(300000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
