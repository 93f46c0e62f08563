/*
 * Shows download progress as downloadedBytes × 100 / totalLength, computed in long so large files
 * don't overflow int; 5,000,000 of 20,000,000 bytes gives 25.
 */
package com.torlerel.ballui.download;

final class DownloadProgressTask implements Runnable
{

	final ApkDownloader downloader;

	DownloadProgressTask(ApkDownloader downloader)
	{
		this.downloader = downloader;
	}

	@Override
	public void run()
	{
		downloader.updater.homeScreen.setProgress((int) ((long) downloader.downloadedBytes * 100
				/ downloader.totalLength));
	}
}
