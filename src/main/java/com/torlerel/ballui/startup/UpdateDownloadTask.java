/*
 * Brings the local config data up to date and then builds every config table. When
 * GameContext.getVersion() is below GameContext.spareInt, the file at configUrl is downloaded to
 * lc_ball.apk with up to five resuming attempts and handed to GameContext.extractData. Progress
 * and error reports go to the UI thread through UpdateProgressRunnable and
 * ShowErrorDialogRunnable, which read this task's package-level fields. After the download step
 * the error-code, step and registry tables are created and loaded, and onSuccess moves startup on
 * to loadDataAndServers.
 */
package com.torlerel.ballui.startup;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.config.DictTable;
import com.torlerel.ball.config.ErrCodeTable;
import com.torlerel.ball.config.StepTable;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.NoTimeoutTask;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.config.AttriAdditionTable;
import com.torlerel.ballui.config.AttriTransformTable;
import com.torlerel.ballui.config.BaseExpTable;
import com.torlerel.ballui.config.BoyNameTable;
import com.torlerel.ballui.config.BuildingTable;
import com.torlerel.ballui.config.BuyCountLimitTable;
import com.torlerel.ballui.config.BuyCountTable;
import com.torlerel.ballui.config.ChapterMapTable;
import com.torlerel.ballui.config.ChargeTable;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.EquipmentTable;
import com.torlerel.ballui.config.EverydayFundRaisingCostTable;
import com.torlerel.ballui.config.EverydayFundRaisingGetTable;
import com.torlerel.ballui.config.FilterWordTable;
import com.torlerel.ballui.config.FirstNameTable;
import com.torlerel.ballui.config.FreePlayerTable;
import com.torlerel.ballui.config.FundTypeTable;
import com.torlerel.ballui.config.GiftPackageTable;
import com.torlerel.ballui.config.GiftTable;
import com.torlerel.ballui.config.GirlNameTable;
import com.torlerel.ballui.config.GoldExchangeTable;
import com.torlerel.ballui.config.LevelExpTable;
import com.torlerel.ballui.config.LoginRewardTable;
import com.torlerel.ballui.config.LuckRankTable;
import com.torlerel.ballui.config.MatchTextLiveTable;
import com.torlerel.ballui.config.NpcTable;
import com.torlerel.ballui.config.PlayerEquipLevelTable;
import com.torlerel.ballui.config.PlayerPropTable;
import com.torlerel.ballui.config.PreludeTable;
import com.torlerel.ballui.config.PropCounterpartTable;
import com.torlerel.ballui.config.PropDialogueTable;
import com.torlerel.ballui.config.PropQuestTable;
import com.torlerel.ballui.config.PropShopTable;
import com.torlerel.ballui.config.PropStageTable;
import com.torlerel.ballui.config.SoftObjectCache;
import com.torlerel.ballui.config.TalkExpressionTable;
import com.torlerel.ballui.config.UpgradeGiftTable;
import com.torlerel.ballui.config.WorkConfigTable;
import com.torlerel.ballui.config.WorkParaTable;
import com.torlerel.ballui.ui.LoadingPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateDownloadTask extends NoTimeoutTask
{
  /**
   * Download target; the "rw" RandomAccessFile opened in each attempt creates it when missing and
   * keeps what earlier attempts wrote.
   */
  private File apkFile = GameContext.getController().getConfig().resolveFile("lc_ball.apk");
  private RandomAccessFile downloadFile;
  /**
   * Bytes written so far. It survives failed attempts and becomes the Range offset of the next
   * one, and UpdateProgressRunnable reads it on the UI thread.
   */
  int downloadedBytes = 0;
  private String downloadUrl = GameContext.configUrl;
  /**
   * Read once at construction; the posted runnables and onError/onSuccess all act on this page.
   */
  LoadingPage homeScreen = (LoadingPage)GameContext.readField("home", MainActivity.class);
  /**
   * Resource text set in the constructor; ShowErrorDialogRunnable appends it to the failure
   * message.
   */
  String loadingText;
  /**
   * Full size of the file, taken from a request without Range; -1 means the server gave no length.
   */
  int totalLength = 0;

  public UpdateDownloadTask()
  {
    this.downloadedBytes = 0;
    this.loadingText = GameContext.getController().getResources().getString(2131099895);
  }

  protected final void doInBackground()
  {
    // spareInt is the fourth field of the version line that VersionCheckTask parses; when the
    // local version is not below it, the download is skipped and only the tables are loaded.
    if (GameContext.getVersion() < GameContext.spareInt)
    {
      // Up to five attempts; each retry resumes from the bytes already written
      int i = 1;
      while (i < 6)
      {
        HttpURLConnection rangeConnection = null;
        InputStream inputStream = null;
        try
        {
          // This connection only reads the length and is closed right away; a zero length throws,
          // so it counts as a failed attempt and is retried.
          HttpURLConnection lengthConnection = (HttpURLConnection)new URL(this.downloadUrl).openConnection();
          int contentLength = lengthConnection.getContentLength();
          lengthConnection.disconnect();
          this.totalLength = contentLength;
          if (this.totalLength == 0)
            throw new IOException("content length error");
          rangeConnection = (HttpURLConnection)new URL(this.downloadUrl).openConnection();
          rangeConnection.setRequestMethod("GET");
          // On the first attempt the header is "bytes=0-" and asks for the whole file; after 10000
          // bytes were written it is "bytes=10000-".
          rangeConnection.setRequestProperty("RANGE", "bytes=" + this.downloadedBytes + "-");
          inputStream = rangeConnection.getInputStream();
          // 206 means the server honoured the range. Any other status, such as 200 with the full
          // body, resets the offset to 0 so the file is rewritten from the start instead of
          // getting the whole body appended after the kept prefix.
          if (rangeConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
            this.downloadedBytes = 0;
          this.downloadFile = new RandomAccessFile(this.apkFile, "rw");
          // Places the new bytes right after the prefix kept from earlier attempts, or at the
          // start after a reset.
          this.downloadFile.seek(this.downloadedBytes);
          byte[] buffer = new byte[4096];
          int chunks = 0;
          while (true)
          {
            int read = inputStream.read(buffer);
            if (read == -1)
              break;
            this.downloadFile.write(buffer, 0, read);
            this.downloadedBytes = (read + this.downloadedBytes);
            chunks++;
            // Posts progress on the 1st, 3rd, 5th… read, so with full 4096-byte reads the UI
            // updates about every 8 KB.
            if (chunks % 2 == 1)
              this.homeScreen.postToUi(new UpdateProgressRunnable(this));
          }
          inputStream.close();
          // Without a known length, the number of bytes actually received becomes the total.
          if (this.totalLength < 0)
            this.totalLength = this.downloadedBytes;
          // Cuts off bytes beyond the new total left by an older, longer file at the same path.
          this.downloadFile.setLength(this.totalLength);
          this.downloadFile.close();
          // Setting the count to the total makes the final progress post show 100% and a bar value
          // of 20.
          this.downloadedBytes = this.totalLength;
          rangeConnection.disconnect();
          // the downloaded data goes where the shipped data was extracted, so the tables and getVersion read it
          GameContext.extractData(new FileInputStream(this.apkFile));
          this.homeScreen.postToUi(new UpdateProgressRunnable(this));
          break;
        }
        catch (IOException e)
        {
          // Every IOException in an attempt lands here: the length request, the range read, the
          // file write, and opening or extracting the finished file.
          Log.e("UpdateVersion", e.getMessage(), e);
          try
          {
            // Both are closed so the next attempt reopens the file cleanly; downloadedBytes is
            // kept, so that attempt resumes where this one stopped.
            if (this.downloadFile != null)
              this.downloadFile.close();
            if (inputStream != null)
              inputStream.close();
          }
          catch (IOException closeException)
          {
          }
          if (rangeConnection != null)
            rangeConnection.disconnect();
          // After the fifth failure the error dialog is posted and retrying stops; execution still
          // goes on to build and load the tables below.
          if (i == 5)
          {
            this.homeScreen.postToUi(new ShowErrorDialogRunnable(this));
            break;
          }
          try
          {
            // The wait grows with each attempt, 1, 2, 3 and then 4 seconds, for at most 10 seconds
            // in all; an interrupt only cuts the wait short.
            Thread.sleep(i * 1000);
          }
          catch (InterruptedException interruptedException)
          {
          }
          i++;
        }
      }
    }
    // Reached whether the download succeeded, gave up or was skipped; the error-code and step
    // tables are built and loaded before the registry tables.
    ConfigTables.errCodeTable = new ErrCodeTable();
    ConfigTables.stepTable = new StepTable();
    ConfigTables.errCodeTable.load();
    ConfigTables.stepTable.load();
    // Every registry field is assigned before the first load call below, so none is still null
    // while loading runs; the load order differs from this one, with the equipment and gift tables
    // loaded after buyCountLimitTable.
    ConfigRegistry.comConfig = new DictTable();
    ConfigRegistry.propQuestTable = new PropQuestTable();
    ConfigRegistry.dialogueTable = new PropDialogueTable();
    ConfigRegistry.playerTable = new PlayerPropTable();
    ConfigRegistry.buildingTable = new BuildingTable();
    ConfigRegistry.chapterMapTable = new ChapterMapTable();
    ConfigRegistry.propStageTable = new PropStageTable();
    ConfigRegistry.npcTable = new NpcTable();
    ConfigRegistry.counterpartTable = new PropCounterpartTable();
    ConfigRegistry.levelExpTable = new LevelExpTable();
    ConfigRegistry.attriTransformTable = new AttriTransformTable();
    ConfigRegistry.equipmentTable = new EquipmentTable();
    ConfigRegistry.giftTable = new GiftTable();
    ConfigRegistry.expressionTable = new TalkExpressionTable();
    ConfigRegistry.loginRewardTable = new LoginRewardTable();
    ConfigRegistry.fundTypeTable = new FundTypeTable();
    ConfigRegistry.fundRaisingCostTable = new EverydayFundRaisingCostTable();
    ConfigRegistry.fundRaisingGetTable = new EverydayFundRaisingGetTable();
    ConfigRegistry.workConfigTable = new WorkConfigTable();
    ConfigRegistry.workParaTable = new WorkParaTable();
    ConfigRegistry.propShopTable = new PropShopTable();
    ConfigRegistry.buyCountTable = new BuyCountTable();
    ConfigRegistry.buyCountLimitTable = new BuyCountLimitTable();
    ConfigRegistry.firstNameTable = new FirstNameTable();
    ConfigRegistry.boyNameTable = new BoyNameTable();
    ConfigRegistry.girlNameTable = new GirlNameTable();
    // A second AttriTransformTable instance, loaded separately from attriTransformTable.
    ConfigRegistry.accessoryTable = new AttriTransformTable();
    ConfigRegistry.attriAdditionTable = new AttriAdditionTable();
    ConfigRegistry.baseExpTable = new BaseExpTable();
    ConfigRegistry.playerEquipLevelTable = new PlayerEquipLevelTable();
    ConfigRegistry.giftPackageTable = new GiftPackageTable();
    ConfigRegistry.luckRankTable = new LuckRankTable();
    // The object cache is created here but gets no load call.
    ConfigRegistry.objectCache = new SoftObjectCache();
    ConfigRegistry.matchTextLiveTable = new MatchTextLiveTable();
    ConfigRegistry.chargeTable = new ChargeTable();
    ConfigRegistry.preludeTable = new PreludeTable();
    ConfigRegistry.upgradeGiftTable = new UpgradeGiftTable();
    ConfigRegistry.freePlayerTable = new FreePlayerTable();
    ConfigRegistry.goldExchangeTable = new GoldExchangeTable();
    ConfigRegistry.filterWordTable = new FilterWordTable();
    ConfigRegistry.comConfig.load();
    ConfigRegistry.propQuestTable.load();
    ConfigRegistry.dialogueTable.load();
    ConfigRegistry.playerTable.load();
    ConfigRegistry.buildingTable.load();
    ConfigRegistry.chapterMapTable.load();
    ConfigRegistry.propStageTable.load();
    ConfigRegistry.npcTable.load();
    ConfigRegistry.counterpartTable.load();
    ConfigRegistry.levelExpTable.load();
    ConfigRegistry.attriTransformTable.load();
    ConfigRegistry.expressionTable.load();
    ConfigRegistry.loginRewardTable.load();
    ConfigRegistry.fundTypeTable.load();
    ConfigRegistry.fundRaisingCostTable.load();
    ConfigRegistry.fundRaisingGetTable.load();
    ConfigRegistry.workConfigTable.load();
    ConfigRegistry.workParaTable.load();
    ConfigRegistry.propShopTable.load();
    ConfigRegistry.buyCountTable.load();
    ConfigRegistry.buyCountLimitTable.load();
    ConfigRegistry.equipmentTable.load();
    ConfigRegistry.giftTable.load();
    ConfigRegistry.firstNameTable.load();
    ConfigRegistry.boyNameTable.load();
    ConfigRegistry.girlNameTable.load();
    ConfigRegistry.accessoryTable.load();
    ConfigRegistry.attriAdditionTable.load();
    ConfigRegistry.baseExpTable.load();
    ConfigRegistry.playerEquipLevelTable.load();
    ConfigRegistry.giftPackageTable.load();
    ConfigRegistry.luckRankTable.load();
    ConfigRegistry.matchTextLiveTable.load();
    ConfigRegistry.chargeTable.load();
    ConfigRegistry.preludeTable.load();
    ConfigRegistry.upgradeGiftTable.load();
    ConfigRegistry.freePlayerTable.load();
    ConfigRegistry.goldExchangeTable.load();
    ConfigRegistry.filterWordTable.load();
  }

  protected final String getTag()
  {
    return "获取配置信息失败";
  }

  protected final String getTitle()
  {
    return "初始化配置信息...";
  }

  /**
   * After the base handling, the home page goes back to showing user info.
   */
  protected final void onError(ServerException exception)
  {
    super.onError(exception);
    this.homeScreen.showUserInfo();
  }

  /**
   * A successful download and load hands startup on to the home page's loadDataAndServers.
   */
  protected final void onSuccess()
  {
    this.homeScreen.loadDataAndServers();
  }

  /**
   * Left empty because this task reports progress itself, through homeScreen and
   * UpdateProgressRunnable.
   */
  protected final void showProgress()
  {
  }
}
