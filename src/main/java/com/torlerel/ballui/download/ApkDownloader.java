/*
 * Downloads the update APK on a background thread into updater.apkFile, resuming from a saved byte
 * offset through an HTTP Range request. It makes up to five attempts, posting DownloadProgressTask
 * during the transfer, then InstallApkTask on success or DownloadFailedTask after the last
 * failure; those tasks read downloadedBytes and totalLength from this object.
 */
package com.torlerel.ballui.download;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.storage.PrefsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloader implements Runnable
{

	final ApkUpdater updater;
	int totalLength;
	int downloadedBytes;
	RandomAccessFile output;

	public ApkDownloader(ApkUpdater updater)
	{
		this.updater = updater;
		totalLength = 0;
		downloadedBytes = 0;
		SharedPreferences prefs = GameContext.getController().getContext().getSharedPreferences("com.torlerel.ball.sharedPreferences", Activity.MODE_PRIVATE);
		// Resume offset in bytes, saved under DOWNLOAD_PERCENT; 0 means start at the beginning of
		// the file.
		downloadedBytes = prefs.getInt("DOWNLOAD_PERCENT", 0);
	}

	@Override
	public void run()
	{
		for (int i = 1; i < 6; i++)
		{
			InputStream is = null;
			HttpURLConnection urlConn = null;
			try
			{
				// This connection only learns the full length, which is -1 when unknown; a length
				// of zero counts as a failed attempt.
				final HttpURLConnection urlConnection = (HttpURLConnection) new URL(ApkUpdater.apkUrl).openConnection();
				totalLength = urlConnection.getContentLength();
				urlConnection.disconnect();
				if (totalLength == 0)
				{
					throw new IOException("content length error");
				}
				{
					urlConn = (HttpURLConnection) new URL(ApkUpdater.apkUrl).openConnection();
					urlConn.setRequestMethod("GET");
					// Asks for the rest of the file, e.g. bytes=300000- after 300000 saved bytes;
					// any reply other than 206 means the whole file is coming, so writing restarts
					// at offset 0.
					urlConn.setRequestProperty("RANGE", "bytes=" + downloadedBytes + "-");
					is = urlConn.getInputStream();
					if (urlConn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
					{
						downloadedBytes = 0;
					}
					output = new RandomAccessFile(updater.apkFile, "rw");
					output.seek(downloadedBytes);
					final byte[] buffer = new byte[4096];
					int n, progress = 0;
					while ((n = is.read(buffer)) != -1)
					{
						output.write(buffer, 0, n);
						downloadedBytes += n;
						progress++;
						// Saves the offset and posts progress every 25th read, so at most about
						// 100 KiB apart with this buffer.
						if (progress % 25 == 0)
						{
							PrefsHelper.saveDownloadPercent(downloadedBytes);
							updater.homeScreen.postToUi(new DownloadProgressTask(this));
						}
					}
					// An unknown length (-1) becomes the count actually received; setLength then
					// trims any bytes left over from a longer earlier file.
					if (totalLength < 0)
					{
						totalLength = downloadedBytes;
					}
					output.setLength(totalLength);
					output.close();
					downloadedBytes = totalLength;
					urlConn.disconnect();
					updater.homeScreen.postToUi(new DownloadProgressTask(this));
					// Clearing the saved offset makes the next update start from the beginning.
					PrefsHelper.saveDownloadPercent(0);
					updater.homeScreen.postToUi(new InstallApkTask(updater));
				}
				break;
			}
			catch (IOException e)
			{
				Log.e("UpdateVersion", e.getMessage(), e);
				try
				{
					if (output != null)
					{
						output.close();
					}
				}
				catch (IOException e1)
				{
				}
				// Waits 1, 2, 3 and then 4 seconds between attempts; downloadedBytes is kept, so
				// the next attempt resumes where this one stopped.
				if (i == 5)
				{
					updater.homeScreen.postToUi(new DownloadFailedTask(this));
				}
				else
				{
					try
					{
						Thread.sleep(1000 * i);
					}
					catch (InterruptedException e1)
					{
					}
				}
			}
			finally
			{
				try
				{
					if (is != null)
					{
						is.close();
					}
				}
				catch (IOException e1)
				{
				}
				if (urlConn != null)
				{
					urlConn.disconnect();
				}
			}
		}
	}
}
