/*
 * Posted by ApkDownloader after its fifth failed attempt; shows the download error text followed
 * by the website name in a WebLinkDialog and returns the home screen to user info.
 */
package com.torlerel.ballui.download;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.dialog.WebLinkDialog;

final class DownloadFailedTask implements Runnable
{

	final ApkDownloader downloader;

	DownloadFailedTask(ApkDownloader downloader)
	{
		this.downloader = downloader;
	}

	@Override
	public void run()
	{
		new WebLinkDialog(GameContext.getController().getResources().getString(R.string.download_error) + ApkUpdater.websiteName).show();
		downloader.updater.homeScreen.showUserInfo();
	}
}
