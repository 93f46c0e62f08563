/*
 * Posted to the UI thread to show download progress as a bar value from 5 to 20 and a percent
 * label.
 */
package com.torlerel.ballui.startup;

final class UpdateProgressRunnable
  implements Runnable
{
  final UpdateDownloadTask owner;

  UpdateProgressRunnable(UpdateDownloadTask task)
  {
    this.owner = task;
  }

  public final void run()
  {
    // Example: 2048 of 4096 bytes gives 2048*15/4096+5 = 12 on the bar and 50% on the label.
    int i = (int)(float)this.owner.downloadedBytes * 15 / this.owner.totalLength + 5;
    this.owner.homeScreen.setProgress(i);
    this.owner.homeScreen.setStatus("正在下载配置..." + 100L * this.owner.downloadedBytes / this.owner.totalLength + "%");
  }
}
