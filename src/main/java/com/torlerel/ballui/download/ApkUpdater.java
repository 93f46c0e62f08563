/*
 * Starts the APK update. If no target file could be resolved, it shows a dialog naming the website
 * and returns the home screen to user info; otherwise it shows the start status and runs
 * ApkDownloader on a new thread, which reads apkUrl, apkFile and homeScreen from this object.
 */
package com.torlerel.ballui.download;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.LoadingPage;
import com.torlerel.ballui.ui.dialog.WebLinkDialog;

import java.io.File;

public final class ApkUpdater
{
	final static String apkUrl;
	final static String websiteName;

	LoadingPage homeScreen;
	File apkFile;

	/**
	 * Runs once, on first use of the class, and needs GameContext.getController() to be available
	 * at that point.
	 */
	static
	{
		apkUrl = GameContext.downloadUrl;
		websiteName = GameContext.getController().getResources().getString(R.string.website_name);
	}

	{
		homeScreen = (LoadingPage) GameContext.readField("home", MainActivity.class);
		apkFile = GameContext.getController().getConfig().resolveFile("lc_ball.apk");
	}

	public void startUpdate()
	{
		if (apkFile == null)
		{
			final String tips = GameContext.getController().getResources().getString(R.string.download_fail)
					.replace("[website]", websiteName + "");
			new WebLinkDialog(tips).show();
			homeScreen.showUserInfo();
		}
		else
		{
			final String noNetMsg = GameContext.getController().getResources().getString(R.string.download_begin);
			homeScreen.setStatus(noNetMsg);
			final ApkDownloader downloader = new ApkDownloader(this);
			new Thread(downloader).start();
		}
	}
}
