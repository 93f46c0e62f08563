/*
 * Hosts the game's main screen and serves as the ActivityHost that the rest of the UI calls into.
 * onCreate inflates the root frame, initialises GameContext, sounds and dialogs, sets up the
 * billing interface and shows the loading page; the init methods then build caches, bars and
 * dialogs. Most getters create their panel on first use and return the same object afterwards.
 * StepBase windows are kept on a stack fed by showPopup, so handleBack can close the top window
 * and reshow the nearest active one, while openHomePage unwinds back to the map. Bitmaps are found
 * in a memory cache, then in drawable resources by base name, then in image files, and are cached
 * once loaded.
 */
package com.torlerel.ballui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.cmgame.billing.api.GameInterface;

import com.torlerel.ball.activity.BaseActivity;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.config.BitmapCache;
import com.torlerel.ball.config.ViewCache;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.storage.FileStorage;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.ui.dialog.QueuedMessageDialog;
import com.torlerel.ball.ui.dialog.ToastMessage;
import com.torlerel.ball.ui.dialog.TruncatedTextDialog;
import com.torlerel.ball.ui.guide.StepBase;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Counters;
import com.torlerel.ballui.data.DailyResetScheduler;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.data.SaveData;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.Stage;
import com.torlerel.ballui.data.SyncPacket;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.service.SystemNotification;
import com.torlerel.ballui.startup.PurchaseTask;
import com.torlerel.ballui.startup.UpdateDownloadTask;
import com.torlerel.ballui.startup.VersionCheckTask;
import com.torlerel.ballui.ui.DragZoomPage;
import com.torlerel.ballui.ui.LoadingPage;
import com.torlerel.ballui.ui.MessageDispatcher;
import com.torlerel.ballui.ui.NetworkRequestTask;
import com.torlerel.ballui.ui.ScrollText;
import com.torlerel.ballui.ui.battle.BattleInfoView;
import com.torlerel.ballui.ui.battle.BattlePanel;
import com.torlerel.ballui.ui.battle.InventoryPanel;
import com.torlerel.ballui.ui.battle.ItemPagerPanel;
import com.torlerel.ballui.ui.battle.ItemPanel;
import com.torlerel.ballui.ui.battle.ItemTabPanel;
import com.torlerel.ballui.ui.battle.MatchPage;
import com.torlerel.ballui.ui.battle.MatchVsFireScreen;
import com.torlerel.ballui.ui.dialog.ChatFragment;
import com.torlerel.ballui.ui.dialog.DeckPanel;
import com.torlerel.ballui.ui.dialog.EnhanceDialog;
import com.torlerel.ballui.ui.dialog.EquipDialog;
import com.torlerel.ballui.ui.dialog.InventoryPage;
import com.torlerel.ballui.ui.dialog.ItemDetailPage;
import com.torlerel.ballui.ui.dialog.ItemListPanel;
import com.torlerel.ballui.ui.dialog.LevelRewardPage;
import com.torlerel.ballui.ui.dialog.MenuPage2;
import com.torlerel.ballui.ui.dialog.MessageBoardPage;
import com.torlerel.ballui.ui.dialog.PlayerCardPage;
import com.torlerel.ballui.ui.dialog.ResultDialog2;
import com.torlerel.ballui.ui.dialog.SquadPage;
import com.torlerel.ballui.ui.dialog.StatsPanel;
import com.torlerel.ballui.ui.dialog.TeamFormationPage;
import com.torlerel.ballui.ui.dialog.TeamUpgradePage;
import com.torlerel.ballui.ui.home.GameInfoPanel;
import com.torlerel.ballui.ui.home.HomeMenu;
import com.torlerel.ballui.ui.battle.ShopPage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

/**
 * 活动：地图
 */
public class MainActivity extends BaseActivity implements ActivityHost {

	/**
	 * 主布局
	 */
	private FrameLayout mainLayout;

	/**
	 * 滚动文本
	 */
	private ScrollText scrollText;
	/**
	 * 可见时屏蔽返回键的视图
	 */
	private View div;

	/**
	 * 同步数据处理器
	 */
	private MessageDispatcher updateUI;

	/**
	 * 游戏数据
	 */
	private SyncPacket syncData;

	/**
	 * 自定义通用Toast 提示框
	 */
	private ToastMessage customToast;

	/**
	 * 文字提示框
	 */
	private TruncatedTextDialog loadingTip;

	/**
	 * 消息提示框
	 */
	private QueuedMessageDialog msgAlert;

	/**
	 * 消息确认框
	 */
	private ConfirmDialog msgConfirm;

	/**
	 * 位图缓存
	 */
	private BitmapCache bitmapCache;

	/**
	 * 玩家信息栏
	 */
	private GameInfoPanel accountBar;
	/**
	 * 首页
	 */
	private LoadingPage home;

	/**
	 * 首页滑出菜单
	 */
	private HomeMenu toolsBar;

	/**
	 * 文件访问
	 */
	private FileStorage fileAccess;

	/**
	 * 视图缓存
	 */
	private ViewCache cache;

	/**
	 * 好友列表
	 */
	private MessageBoardPage friendListAlert;
	/**
	 * 邮件对话框
	 */
	private SquadPage mailSystemAlert;
	/**
	 * 聊天面板
	 */
	private ChatFragment chatSystemAlert;
	/**
	 * 队伍资料页
	 */
	private InventoryPage checkFriendUserTeamInfoAlert;
	/**
	 * NPC 信息框
	 */
	private PlayerCardPage npcAlert;

	/**
	 * 获得球员提示框
	 */
	private ItemDetailPage gainPlayerAlert;

	/**
	 * 任务列表
	 */
	private ItemListPanel taskListAlert;

	/**
	 * 激活窗口
	 */
	private ItemTabPanel activateWindow;

	/**
	 * 地图选关界面
	 */
	private DragZoomPage mapMain;

	/**
	 * 竞技场信息显示
	 */
	private BattlePanel arenaWindow;

	/**
	 * 关卡信息展示。
	 */
	private DeckPanel stageWindow;

	/**
	 * 比赛 MVP 提示框
	 */
	private StatsPanel fightingMvpAlert;

	/**
	 * 球员交换框
	 */
	private TeamFormationPage playerExchangeAlert;
	/**
	 * 球员升级框
	 */
	private TeamUpgradePage playerUpgradeAlert;

	/**
	 * 背包界面
	 */
	private InventoryPanel backpackWindow;

	/**
	 * 游戏商店页面
	 */
	private ShopPage shopWindow;

	/**
	 * 比赛窗口
	 */
	private MatchPage fightingWindow;

	/**
	 * 比赛开场窗口
	 */
	private MatchVsFireScreen fightingPreludeWindow;

	/**
	 * 装备交换界面
	 */
	private EquipDialog equipExchangeAlert;
	/**
	 * 比赛结果框
	 */
	private LevelRewardPage fightingResultAlert;

	/**
	 * 球员列表窗口
	 */
	private ItemPanel playersWindow;

	/**
	 * 强化装备
	 */
	private EnhanceDialog equipStrenthenAlert;

	/**
	 * 显示历史窗口
	 */
	private Stack windowStack = new Stack();

	/**
	 * PVE 窗口
	 */
	private ItemPagerPanel pveWindow = null;

	/**
	 * 对话窗口
	 */
	private BattleInfoView dialogueWindow;
	/**
	 * 升级提示
	 */
	private ResultDialog2 upgradeTip;
	/**
	 * 每日重置
	 */
	private DailyResetScheduler dailyReset;


	/**
	 * Static entry point that extracts the bundled assets first and only then starts the update
	 * download task, so the task runs after extraction has been called.
	 */
	public static void startGame() {
		//游戏初始化
		GameContext.extractAssets();
		UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
		updateDownloadTask.start2();
	}

	/**
	 * 从文件加载位图
	 */
	private Bitmap loadBitmapFromFile(String fileName) {
		// Returns null both when the image file does not exist and when any exception occurs; the
		// exception is only logged, so callers must treat null as "not found".
		try {
			File imageFile = fileAccess.getImageFile(fileName);
			if (imageFile.exists()) {
				return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), ImageFilters.decodeOptions);
			}
		} catch (Exception e) {
			Log.e("MapActivity", e.getMessage(), e);
		}
		return null;
	}

	/**
	 * This getter and the similar ones below create their panel on the first call and return that
	 * same instance on every later call, so state left in a panel carries over between uses.
	 */
	@Override
	public final BaseDialog getPrimaryPanel() {
		if (playerUpgradeAlert == null) {
			playerUpgradeAlert = new TeamUpgradePage();
		}
		return playerUpgradeAlert;
	}

	@Override
	public final BaseDialog getSecondaryPanel() {
		if (playerExchangeAlert == null) {
			playerExchangeAlert = new TeamFormationPage();
		}
		return playerExchangeAlert;
	}

	@Override
	public final BaseDialog getTertiaryPanel() {
		if (equipExchangeAlert == null) {
			equipExchangeAlert = new EquipDialog();
		}
		return equipExchangeAlert;
	}

	@Override
	public final BaseDialog getOverlayPanel() {
		if (equipStrenthenAlert == null) {
			equipStrenthenAlert = new EnhanceDialog();
		}
		return equipStrenthenAlert;
	}

	/**
	 * Returns the slide-out home menu, which is null until initBars has run.
	 */
	@Override
	public final Object getTag() {
		return toolsBar;
	}

	@Override
	public final BaseDialog getSidePanel() {
		if (fightingResultAlert == null) {
			fightingResultAlert = new LevelRewardPage();
		}
		return fightingResultAlert;
	}

	@Override
	public final FrameLayout getFullScreenFrame() {
		return mainLayout;
	}

	@Override
	public final BaseDialog getBottomPanel() {
		if (fightingMvpAlert == null) {
			fightingMvpAlert = new StatsPanel();
		}
		return fightingMvpAlert;
	}

	@Override
	public final BaseDialog getTopPanel() {
		if (gainPlayerAlert == null) {
			gainPlayerAlert = new ItemDetailPage();
		}
		return gainPlayerAlert;
	}

	/**
	 * Replaces any dispatcher and packet built earlier with fresh ones; requireNonNull throws if
	 * home is still null, meaning onCreate has not run yet.
	 */
	public final void initHomeUi() {

		updateUI = new MessageDispatcher();
		syncData = new SyncPacket();
		NetworkRequestTask networkRequestTask = new NetworkRequestTask(Objects.requireNonNull(home), syncData);
		networkRequestTask.start2();
	}


	public final void initCaches() {
		//初始化位图
		bitmapCache = new BitmapCache();
		//初始化视图
		cache = new ViewCache();
	}

	/**
	 * Must run before onBack or handleResult, which use chatSystemAlert without a null check.
	 */
	public final void initDialogs() {

		//初始化对话窗口
		dialogueWindow = new BattleInfoView();
		//初始化聊天对话框
		chatSystemAlert = new ChatFragment();
		//初始化任务列表
		taskListAlert = new ItemListPanel();

	}

	/**
	 * Must run after onCreate because the account bar and the marquee are attached to mainLayout.
	 * The marquee is WRAP_CONTENT (-2) high and its width scales with GameContext.dpiScale; for
	 * example, a scale of 1.5 gives 360 px.
	 */
	public final void initBars() {

		//玩家信息栏初始化
		accountBar = new GameInfoPanel(mainLayout);

		//滑出动画菜单初始化
		toolsBar = new HomeMenu();

		//滚动文本初始化
		scrollText = new ScrollText(this);
		// The marquee scrolls over a 240 dp strip at the top centre (49 is Gravity.TOP | CENTER_HORIZONTAL).
		mainLayout.addView(scrollText, new FrameLayout.LayoutParams((int) (240 * GameContext.dpiScale), -2, 49));
	}


	/**
	 * Takes the string from GameContext.getNetworkType as the name to check. If it is null or only
	 * whitespace, a message is shown and the user-info view is opened; otherwise the version-check
	 * task starts. msgAlert and home must already exist, so this must run after onCreate.
	 */
	public final void checkPlayerNameAndEnter() {

		String playerName = GameContext.getNetworkType();

		if (playerName == null || playerName.trim().length() == 0) {

			String text = getResources().getString(R.string.no_player_name);
			msgAlert.showMessage(text);

			home.showUserInfo();
		} else {
			//版本更新逻辑
			VersionCheckTask versionCheckTask = new VersionCheckTask();
			versionCheckTask.start2();
		}
	}

	/**
	 * Stops the daily reset scheduler if resetView has created one; before that it does nothing.
	 */
	public final void resetDailyIfNeeded() {
		if (dailyReset != null) {
			dailyReset.stop();
		}
	}


	/**
	 * Only the resource lookup uses the part of the name before the first dot, so "ball.png" is
	 * looked up as drawable "ball" and "a.b.png" as "a". The bitmap is cached under the full name.
	 * If no drawable matches (resId 0), the name falls through to the image-file lookup. A null
	 * result is not cached, so the next call searches again. On low-memory devices the bitmap goes
	 * through ImageFilters.toArgb4444 before it is cached.
	 */
	@Override
	public final Bitmap loadBitmap(String name) {
		Bitmap pic = bitmapCache.getBitmap(name);
		if (pic == null) {

			Resources resources = getResources();
			String type = null;
			int pos = name.indexOf(".");
			if (pos != -1) {
				type = name.substring(0, pos);
			} else {
				type = name;
			}

			String packageName = getPackageName();
			int resId = resources.getIdentifier(packageName + ":drawable/" + type, null, null);
			if (resId > 0) {
				// The stream is closed in the finally block even when decoding throws; a failure
				// to close is only logged.
				InputStream is = getResources().openRawResource(resId);
				try {
					pic = BitmapFactory.decodeStream(is, null, ImageFilters.decodeOptions);
				} finally {
					try {
						is.close();
					} catch (IOException e) {
						Log.e("MapActivity", e.getMessage(), e);
					}
				}
			} else {
				pic = loadBitmapFromFile(name);
			}

			if (pic == null) {
				return null;
			} else {
				if (GamePrefs.isLowMemory()) {
					pic = ImageFilters.toArgb4444(pic);
				}
				bitmapCache.putBitmap(name, pic);
			}
		}
		return pic;
	}

	/**
	 * Inflates the layout with no parent, so the caller must attach the returned view itself.
	 */
	@Override
	public final View findView(int resId) {
		return getLayoutInflater().inflate(resId, null);
	}

	/**
	 * Back presses are ignored while div is visible. When the map exists but is hidden, the top
	 * window is popped and exited, and inactive windows below it are dropped until an active one
	 * is found and shown. For example, with [map, A(inactive), B] on the stack, B exits, A is
	 * dropped and the map is shown. If the stack is empty, or the map is null or showing, the app
	 * exit flow starts.
	 */
	@Override
	public final void handleBack() {
		if (!ViewUtils.isVisible(this.div)) {

			if (mapMain != null && !mapMain.isShown()) {
				if (!this.windowStack.isEmpty()) {
					StepBase currentWindow = (StepBase) windowStack.pop();
					currentWindow.exit();

					// If every remaining entry is inactive, the loop empties the stack and no
					// window is reshown.
					while (!this.windowStack.isEmpty()) {
						StepBase currentWindow2 = (StepBase) this.windowStack.peek();
						if (!currentWindow2.isActive()) {
							this.windowStack.pop();
						} else {
							currentWindow2.show();
							return;
						}

					}

				} else {

					GameInterface.exit(this, new ExitListener(this));

				}

			} else {
				GameInterface.exit(this, new ExitListener(this));
			}

		}

	}

	@Override
	public final void showCallback(Callback cb) {
		new MenuPage2().show(cb);
	}


	/**
	 * Pushes the window and hides the previous top, unless the window is already on top. A window
	 * that sits deeper in the stack is pushed again, so the same window can appear more than once.
	 */
	@Override
	public final void showPopup(StepBase callback) {
		if (this.windowStack.isEmpty() || this.windowStack.peek() != callback) {
			if (!windowStack.isEmpty()) {
				StepBase currentWindow = (StepBase) windowStack.peek();
				currentWindow.hide();
			}

			windowStack.push(callback);
		}

	}

	/**
	 * Creates a dispatcher if initHomeUi has not run yet. The data must be a SyncPacket, or the
	 * cast throws.
	 */
	@Override
	public final void handleObject(Object data) {
		if (updateUI == null) {
			updateUI = new MessageDispatcher();
		}
		updateUI.dispatch((SyncPacket) data);
	}

	@Override
	public final void showDialog(String text, Callback ok, Callback cancel) {
		msgConfirm.showWithCallbacks(text, ok, cancel);
	}

	/**
	 * The forced flag is passed on boxed, together with the callback, to the queued message box.
	 */
	@Override
	public final void showConfirm(String text, boolean forced, Callback cb) {
		msgAlert.showMessageWithCallback(text, Boolean.valueOf(forced), cb);
	}

	/**
	 * Sets the busy flag inherited from BaseActivity.
	 */
	@Override
	public final void setBusy(boolean isBusy) {
		this.flag = isBusy;
	}

	/**
	 * Each add method puts views into a fixed container id, and the matching remove method below
	 * uses the same id, so a view must be removed with the method that added it.
	 */
	public void addAnimContent(View view) {
		ViewUtils.addToLayout(view, R.id.anim_content);
	}

	public void addBuildContent(View view) {
		ViewUtils.addToLayout(view, R.id.build_content);
	}

	@Override
	public void addContent(View view) {
		ViewUtils.addToLayout(view, R.id.main_content);
	}

	@Override
	public void addContentFullScreen(View view) {
		ViewUtils.addToLayout(view, R.id.home_music);
	}

	@Override
	public final Context getContext() {
		return this;
	}

	@Override
	public final Drawable getDrawableById(int drawableId) {
		return getResources().getDrawable(drawableId);
	}

	/**
	 * Returns null when loadBitmap finds nothing; otherwise the bitmap is wrapped with this
	 * activity's resources.
	 */
	@Override
	public final Drawable getDrawableByName(String src) {
		Bitmap pic = loadBitmap(src);
		return pic != null ? new BitmapDrawable(getResources(), pic) : null;
	}

	@Override
	public final void handleResult(Object data) {
		Setting dialog = (Setting) data;
		chatSystemAlert.setTarget(dialog);
	}

	@Override
	public final TruncatedTextDialog getHeader() {
		return loadingTip;
	}

	@Override
	public final void updateHeader(Object data) {
		if (checkFriendUserTeamInfoAlert == null) {
			checkFriendUserTeamInfoAlert = new InventoryPage();
		}
		this.checkFriendUserTeamInfoAlert.bind((Squad) data);
	}

	@Override
	public final void showToast(String text) {
		msgAlert.showMessage(text);
	}

	/**
	 * Reuses the view held in the view cache. The layout is inflated and stored only when the
	 * cache returns null, so the same root view is handed out again on later calls.
	 */
	@Override
	public final View getRootView() {
		View view = cache.getView();
		if (view == null) {
			view = this.getLayoutInflater().inflate(R.layout.cmread_reading_layout, null);
			cache.putView(view);
		}
		return view;
	}

	@Override
	public final void updateRoot(Object data) {
		if (activateWindow == null) {
			activateWindow = new ItemTabPanel();
		}
		activateWindow.open((Counters) data);
	}


	@Override
	public final void showMessage(String text) {
		msgAlert.showMessageFlag(text, Boolean.valueOf(false));
	}

	/**
	 * Returns the window on top of the stack without removing it, or null when the stack is empty.
	 */
	@Override
	public final StepBase getPopupHost() {
		return !this.windowStack.isEmpty() ? (StepBase) this.windowStack.peek() : null;
	}


	@Override
	public final void updatePopup(Object data) {
		if (stageWindow == null) {
			stageWindow = new DeckPanel();
		}
		stageWindow.setStage((Stage) data);
	}

	@Override
	public final void showError(String text) {
		if (this.customToast == null) {
			this.customToast = new ToastMessage();
		}
		customToast.showMessage(text);
	}

	/**
	 * Shows the upgrade tip only when the level saved for the current user id is lower than the
	 * player's current position. For example, saved 3 and current 4 shows it, while equal values
	 * do not.
	 */
	@Override
	public final void hideAll() {
		if (upgradeTip == null) {
			upgradeTip = new ResultDialog2();
		}

		int playerLevel = GamePrefs.getLevel(GameState.wallet.getUserId());
		//保存的等级小于当前等级时显示升级提示
		if (playerLevel < GameState.player.getPosition()) {
			upgradeTip.show();
		}

	}


	@Override
	public final void updateFooter(Object data) {
		if (npcAlert == null) {
			npcAlert = new PlayerCardPage();
		}
		npcAlert.showPlayer((SaveData) data);
	}

	/**
	 * Order matters here: the loading page exits, the map is created if needed and entered, the
	 * guide step starts only when loadState equals 10000001, and then the quest pass in onPause2
	 * runs.
	 */
	@Override
	public final void clearContent() {

		this.home.exit();

		if (this.mapMain == null) {
			this.mapMain = new DragZoomPage();
		}
		this.mapMain.enter();
		if (GameContext.loadState == 10000001) {
			new com.torlerel.ballui.ui.guide.Step10000001.Step_1().start3();
		}
		this.onPause2();
	}

	/**
	 * For every completed quest, the completed flag is reset to 0 and a PurchaseTask with type 2
	 * is started, so each completion is sent once. While sound is enabled and the player's
	 * position is below 2, sound is switched off.
	 */
	@Override
	public final void onPause2() {

		DragZoomPage temp = this.mapMain;

		List<Quest> taskList = GameState.inventory.getQuests();
		if (taskList != null) {
			for (Quest curTask : taskList) {
				if (curTask.getMission().isCompleted()) {
					curTask.getMission().setCompletedFlag((byte) 0);
					new PurchaseTask(curTask, (byte) 2, "失败", curTask.getMission().getTitle(), null).start2();
				}

				if (GameContext.soundEnabled) {
					UserProfile wallet = GameState.wallet;
					int playerLevel = GameState.player.getPosition();
					if (playerLevel < 2) {
						GameContext.soundEnabled = false;
					}
				}
			}
		}


	}

	/**
	 * Does nothing until initBars has created the account bar.
	 */
	@Override
	public final void onResume2() {
		if (this.accountBar != null) {
			this.accountBar.scheduleRefresh();
		}
	}

	@Override
	public final void hideLoading() {
		ViewUtils.hide(this.findViewById(R.id.music));
		ViewUtils.hide(this.findViewById(R.id.cancel_music));
		ViewUtils.hide(this.findViewById(R.id.play_music));
	}

	@Override
	public final void showLoading() {
		ViewUtils.show(this.findViewById(R.id.music));
		ViewUtils.show(this.findViewById(R.id.cancel_music));
		ViewUtils.show(this.findViewById(R.id.play_music));

	}

	@Override
	public final FileStorage getConfig() {
		return this.fileAccess;
	}

	@Override
	public final void showPveWindow() {
		if (this.pveWindow == null) {
			this.pveWindow = new ItemPagerPanel();
		}
		this.pveWindow.enter();
	}

	@Override
	public final void showShop() {
		if (this.shopWindow == null) {
			this.shopWindow = new ShopPage();
		}
		this.shopWindow.reload();
	}

	@Override
	public final BaseDialog getFooter() {
		return this.taskListAlert;
	}

	/**
	 * mainLayout must be inflated and set as content before GameContext.init(this) and before the
	 * dialogs are built, because later methods look up views in it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mainLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.cmread_book_layout, null);

		this.setContentView(mainLayout);

		// Runs before GameInterface.initializeApp below, which gets its activity through
		// GameContext.getController().
		GameContext.init(this);

		SoundManager.loadSounds();

		this.loadingTip = new TruncatedTextDialog();
		this.msgConfirm = new ConfirmDialog();
		this.div = this.findViewById(R.id.loading_head);

		fileAccess = new FileStorage();

		msgAlert = new QueuedMessageDialog();

		// Entering the loading page here is what triggers the rest of startup; msgAlert is created
		// just before it so messages can be shown from that point.
		home = new LoadingPage();
		home.enter();

        /* 加载共用库*/
		System.loadLibrary("megjb");
		/*初始化计费接口 */
		GameInterface.initializeApp(((Activity) GameContext.getController().getContext()), "篮球争霸", "", "");

		//设置是否开启了音乐
		if (GameInterface.isMusicEnabled() == false) {
			// The music preferences are overwritten from the billing interface's setting on every
			// launch: both kinds of music are turned off when it reports music disabled, and both
			// are turned on otherwise.
			GamePrefs.disableBackgroundMusic();
			GamePrefs.disableActionMusic();
		} else {
			GamePrefs.enableBackgroundMusic();
			GamePrefs.enableActionMusic();
		}

		// 空闲提醒：服务读取登录时保存的 loginTime 与 timeOffset
		startService(new Intent(this, SystemNotification.class));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Restarts the marquee, then refreshes the first surface that applies: the chat panel if it is
	 * showing, otherwise the friend list if it exists and is showing, otherwise the menu's third
	 * animation.
	 */
	@Override
	public final void onBack() {
		this.scrollText.startScroll();

		if (chatSystemAlert.isShowing()) {
			chatSystemAlert.refreshSendState();
		} else {
			if (friendListAlert != null && friendListAlert.isShowing()) {
				friendListAlert.refreshMessages();
			} else {
				this.toolsBar.startThirdAnimation();
			}

		}

	}

	@Override
	public final void lockScreen() {
		if (this.friendListAlert == null) {
			this.friendListAlert = new MessageBoardPage();
		}
		this.friendListAlert.showPage();
	}

	@Override
	public final void unlockScreen() {
		if (this.mailSystemAlert == null) {
			this.mailSystemAlert = new SquadPage();
		}
		this.mailSystemAlert.refreshAll();
	}


	public void removeAnimContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.anim_content);
	}

	public void removeBuildContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.build_content);
	}

	@Override
	public void removeContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.main_content);
	}

	@Override
	public void removeContentFullScreen(View view) {
		ViewUtils.removeFromLayout(view, R.id.home_music);
	}

	@Override
	public final void dismissPopup() {
		if (this.friendListAlert != null && this.friendListAlert.isShowing()) {
			this.friendListAlert.loadPlayers();
		}

	}

	/**
	 * Refreshes the mail page when it is showing; otherwise it runs the menu's second animation,
	 * so toolsBar must have been created by initBars.
	 */
	@Override
	public final void clearPopup() {
		if (this.mailSystemAlert != null && this.mailSystemAlert.isShowing()) {
			this.mailSystemAlert.onPlayerUpdated();
		} else {
			this.toolsBar.startSecondAnimation();
		}

	}

	@Override
	public final void showDefault() {
		if (this.arenaWindow == null) {
			this.arenaWindow = new BattlePanel();
		}
		this.arenaWindow.refresh();
	}


	/**
	 * Creates the daily reset scheduler once and starts it on every call; resetDailyIfNeeded stops
	 * it.
	 */
	@Override
	public final void resetView() {
		if (this.dailyReset == null) {
			this.dailyReset = new DailyResetScheduler();
		}
		this.dailyReset.start();

	}


	/**
	 * Creates the match window on the first call and returns that same instance afterwards;
	 * getCurrentScene does the same for the match intro screen.
	 */
	@Override
	public final TimedStepBase getScene() {
		if (this.fightingWindow == null) {
			this.fightingWindow = new MatchPage();
		}
		return this.fightingWindow;
	}

	@Override
	public final TimedStepBase getCurrentScene() {
		if (this.fightingPreludeWindow == null) {
			this.fightingPreludeWindow = new MatchVsFireScreen();
		}
		return this.fightingPreludeWindow;
	}

	/**
	 * Creates the inventory panel on first use and enters it on every call.
	 */
	@Override
	public final void onDestroy2() {
		if (this.backpackWindow == null) {
			this.backpackWindow = new InventoryPanel();
		}
		this.backpackWindow.enter();
	}

	/**
	 * The loop stops at the map and leaves it and everything beneath it on the stack. If the map
	 * is not on the stack, the stack is emptied completely before the map is shown.
	 */
	@Override
	public final void openHomePage() {
		// Closes the windows above the map, dropping entries that are no longer active, and shows
		// the map again.
		while (!windowStack.isEmpty() && windowStack.peek() != mapMain) {
			StepBase window = (StepBase) windowStack.pop();
			if (window.isActive()) {
				window.exit();
			}
		}
		mapMain.show();
	}

	/**
	 * Creates the player list window on first use and enters it on every call.
	 */
	@Override
	public final void onCreate2() {
		if (this.playersWindow == null) {
			this.playersWindow = new ItemPanel();
		}
		this.playersWindow.enter();
	}
}
