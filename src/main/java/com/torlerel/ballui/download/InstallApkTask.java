/*
 * Posted by ApkDownloader once the file is complete; opens the downloaded APK with an ACTION_VIEW
 * intent typed as an Android package archive, from the controller's context, so the system
 * installer can handle it.
 */
package com.torlerel.ballui.download;

import android.content.Intent;
import android.net.Uri;

import com.torlerel.ball.app.GameContext;

final class InstallApkTask implements Runnable
{

	final ApkUpdater updater;

	InstallApkTask(ApkUpdater updater)
	{
		this.updater = updater;
	}

	@Override
	public void run()
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(updater.apkFile);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		GameContext.getController().getContext().startActivity(intent);
	}
}
