/*
 * Drives a simulated match screen. It turns each side's per-slot totals from the level data into
 * one shuffled queue of single events, then plays them one at a time: it raises the running
 * counters, adds points to the three-digit scores and shows commentary and a fading label. start
 * must run first: it stores the squads, level data and rewards before enter(), and onPrepare reads
 * those fields to fill the views, build the queue and reset all per-match state. When the match
 * ends, finishMatch stops the timer and posts ResultFrameTask, which plays the win or lose frames
 * and hands over to the stats panel.
 */
package com.torlerel.ballui.ui.battle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Badge;
import com.torlerel.ballui.data.BattleCounters;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.LevelConfig;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.ui.dialog.ResultPage;
import com.torlerel.ballui.ui.guide.Step10000001.Step_7;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public final class MatchPage extends TimedStepBase implements View.OnClickListener {
	
	/** 运动员事件 显示文字 */
	private final int[] homeEventIds = new int[] {
			2131427881, 2131427893,
			2131427896, 2131427887,
			2131427875 };
	/**
	 * Away counterpart of the home label ids; both arrays are indexed by slot position 0-4, so
	 * each needs one id per slot.
	 */
	private final int[] awayEventIds = new int[] {
			2131427884, 2131427899,
			2131427902, 2131427890,
			2131427878 };

	// 比分图片资源
	private final String[] digitNames = new String[] { "match_score_num_0",
			"match_score_num_1", "match_score_num_2", "match_score_num_3",
			"match_score_num_4", "match_score_num_5", "match_score_num_6",
			"match_score_num_7", "match_score_num_8", "match_score_num_9" };

	
	

	/** 胜利图片 名字*/
	final String[] winNames = new String[] { "match_result_win_0",
			"match_result_win_1", "match_result_win_2", "match_result_win_3",
			"match_result_win_4", "match_result_win_5", "match_result_win_6",
			"match_result_win_7", "match_result_win_8", "match_result_win_9",
			"match_result_win_10", "match_result_win_11", "match_result_win_12",
			"match_result_win_13", "match_result_win_14", "match_result_win_15",
			"match_result_win_16", "match_result_win_17", "match_result_win_18",
			"match_result_win_19", "match_result_win_20", "match_result_win_21",
			"match_result_win_22", "match_result_win_23", "match_result_win_24",
			"match_result_win_25", "match_result_win_26", "match_result_win_27",
			"match_result_win_28", "match_result_win_29", "match_result_win_30",
			"match_result_win_31", "match_result_win_32",
			"match_result_win_33" };

	/**
	 * ResultFrameTask bounds its frame index by winNames.length, so this array must be at least as
	 * long; both hold 34 names, indices 0-33.
	 */
	final String[] loseNames = new String[] { "match_result_lose_0",
			"match_result_lose_1", "match_result_lose_2", "match_result_lose_3",
			"match_result_lose_4", "match_result_lose_5", "match_result_lose_6",
			"match_result_lose_7", "match_result_lose_8", "match_result_lose_9",
			"match_result_lose_10", "match_result_lose_11", "match_result_lose_12",
			"match_result_lose_13", "match_result_lose_14", "match_result_lose_15",
			"match_result_lose_16", "match_result_lose_17", "match_result_lose_18",
			"match_result_lose_19", "match_result_lose_20", "match_result_lose_21",
			"match_result_lose_22", "match_result_lose_23", "match_result_lose_24",
			"match_result_lose_25", "match_result_lose_26", "match_result_lose_27",
			"match_result_lose_28", "match_result_lose_29", "match_result_lose_30",
			"match_result_lose_31", "match_result_lose_32", "match_result_lose_33" };

	/**
	 * Taken once from the layout in the constructor and reused for every match; onPrepare adds it
	 * to the manager's content and onRelease removes it.
	 */
	final View rootView;

	/** 分别是主队和客户队 的 防守/进攻的 信息.每种事件的统计信息 */
	private BattleCounters[] homeStats;
	/**
	 * These are running tallies, one counter per slot, that playNextEvent advances as events play;
	 * the full totals come from teamStats.
	 */
	private BattleCounters[] awayStats;

	Squad homeTeam;// 主队
	private Squad awayTeam;// 客队
	/**
	 * Index 0 is the home side and 1 the away side; buildEventQueue, onPrepare and the homeWon
	 * test all rely on that order.
	 */
	private LevelConfig[] teamStats;// 两个队的基本信息

	/** 主队各位置运动员名字 */
	private String[] homeSummaries;
	/**
	 * Filled in onPrepare using each card's type as the index 0-4, then passed to the result
	 * dialog with the matching counters.
	 */
	private String[] awaySummaries;

	/** 随机数 */
	private Random random;

	/** 进度池 根据竞技时长视图显示事件文字进度 */
	private List events;
	// 一个事件的时间间隔
	private long eventIntervalMillis;

	/**
	 * The slot label view animated by the latest event; hide and finishMatch clear its animation.
	 */
	TextView eventLabel;

	/**
	 * Shown as three digit images, so only the last three digits of a score appear.
	 */
	private short homeScore;// 主队当前比分
	private short awayScore;// 客队 当前比分

	/** 最后一帧 动画时间 */
	long lastFrameTime;

	// 广播员文字 比如xxx投了一个3分
	private TextView commentary;

	/** 节的时间 秒为单位 */
	int clockSeconds;
	/**
	 * Shows clockSeconds through DateUtils.formatElapsedTime; 720 is shown as 12:00.
	 */
	TextView clockText;
	/**
	 * One set plays the slide and the fade together; playNextEvent sets its duration again before
	 * each event.
	 */
	private AnimationSet fadeSet;
	private Animation slideAnim;
	private Animation fadeAnim;
	/**
	 * hide removes any pending post of this runnable from the root view.
	 */
	ElapsedTimeUpdater refreshTask;
	Handler handler;
	boolean started;
	
	// 计时器
	Timer timer;
	/**
	 * Scheduled at a fixed 42 ms rate by start; finishMatch and onRelease cancel the timer.
	 */
	private TimerTask timerTask;

	/**
	 * 第几节
	 */
	int quarter;
	/**
	 * Three digit images per side for hundreds, tens and ones, set by updateScoreDisplay and reset
	 * to 0 in onPrepare.
	 */
	private ImageView homeHundreds;
	private ImageView homeTens;
	private ImageView homeOnes;
	private ImageView awayHundreds;
	private ImageView awayTens;
	private ImageView awayOnes;

	/**
	 * Hidden in onPrepare; ResultFrameTask shows it on its first run, when its visibility is GONE.
	 */
	FrameLayout resultBanner;
	ImageView resultImage;
	/**
	 * Index of the next result frame; onPrepare and finishMatch set it to 0 and ResultFrameTask
	 * advances it.
	 */
	int resultIndex;
	LevelGroup matchInfo;
	Runnable resultFrameTask;
	TextView quarterText;

	/**
	 * startAction is passed to the item page by ContinueMatchAction and opens the reward page;
	 * continueAction goes to the stats panel after the result frames.
	 */
	Callback startAction;
	Callback continueAction;

	/**
	 * Decided in onPrepare by comparing the two sides' getKind values before play starts, not by
	 * the final score.
	 */
	boolean homeWon;
	
	/**
	 * Number of live-text entries per tier 0-5, shared by all pages and counted once.
	 * playNextEvent uses them as random bounds, and Random.nextInt throws if a tier it reaches has
	 * a count of 0.
	 */
	private static short countCategory0 = 0;
	private static short countCategory1 = 0;
	private static short countCategory2 = 0;
	private static short countCategory3 = 0;
	private static short countCategory4 = 0;
	private static short countCategory5 = 0;
	private static boolean countsLoaded = false;

	/**
	 * Created on the first team click and then reused; onPrepare sets it back to null.
	 */
	private ResultPage dialog;

	/**
	 * Reward list from the level data; ContinueMatchAction reads it, and null sends it straight to
	 * handleBack.
	 */
	List lineupEntries;

	/**
	 * Once true, playNextEvent returns at once and the skip and team clicks do nothing.
	 */
	boolean finished;

	/**
	 * Sets up views, animations, counters and callbacks once; the match data arrives later through
	 * start and onPrepare.
	 */
	public MatchPage() {
		this.rootView = manager.findView(R.layout.match_result);

		this.rootView.findViewById(R.id.btn_skip).setOnClickListener(this);
		this.rootView.findViewById(R.id.home_team_1).setOnClickListener(this);
		this.rootView.findViewById(R.id.away_team).setOnClickListener(this);

		this.commentary = (TextView) this.rootView
				.findViewById(R.id.commentary);
		
		// 倒计时间
		this.clockText = (TextView) this.rootView.findViewById(R.id.clock);
		
		// 动画效果
		fadeSet = new AnimationSet(true);
		// Moves the label up by twice its own height while fadeAnim takes alpha from 1 to 0.5.
		slideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -2f);
		fadeAnim = new AlphaAnimation(1, 0.5f);
		fadeSet.addAnimation(slideAnim);
		fadeSet.addAnimation(fadeAnim);
		fadeAnim.setAnimationListener(new ClearAnimationListener(this));
		
		// 更新计时器
		this.refreshTask = new ElapsedTimeUpdater(this, (byte) 0);
		this.handler = new Handler();

		// 比分
		this.homeHundreds = (ImageView) this.rootView
				.findViewById(R.id.home_score_hundreds);
		this.homeTens = (ImageView) this.rootView
				.findViewById(R.id.home_score_tens);
		this.homeOnes = (ImageView) this.rootView
				.findViewById(R.id.home_score_ones);
		this.awayHundreds = (ImageView) this.rootView
				.findViewById(R.id.away_score_hundreds);
		this.awayTens = (ImageView) this.rootView
				.findViewById(R.id.away_score_tens);
		this.awayOnes = (ImageView) this.rootView
				.findViewById(R.id.away_score_ones);

		// 结果
		this.resultBanner = (FrameLayout) this.rootView
				.findViewById(R.id.result_banner);
		this.resultImage = (ImageView) this.rootView
				.findViewById(R.id.result_image);
		this.resultFrameTask = new ResultFrameTask(this);

		// 节
		this.quarterText = (TextView) this.rootView.findViewById(R.id.quarter);

		// Five counters per side, matching the slot indices 0-4 used by the event queue.
		this.homeStats = new BattleCounters[5];
		for (int i = 0; i < this.homeStats.length; i++)
			this.homeStats[i] = new BattleCounters();
		
		this.awayStats = new BattleCounters[5];
		for (int i = 0; i < this.awayStats.length; i++)
			this.awayStats[i] = new BattleCounters();
		
		// 主队运动员名字
		this.homeSummaries = new String[5];
		// 客队运动员名字
		this.awaySummaries = new String[5];
		// 随机数
		this.random = new Random();
		
		// 加载数量
		loadCategoryCounts();

		// Both callbacks keep this page and read its fields only when they run, so they see the
		// values of the current match.
		this.startAction = new StartMatchAction(this);
		this.continueAction = new ContinueMatchAction(this);
	}

	/**
	 * Splits the score into its hundreds, tens and ones digits and shows the matching images; for
	 * example, 107 gives 1, 0 and 7. Side 0 is home and any other value is away.
	 */
	private void updateScoreDisplay(int side) {
		if (side == 0) {
			int one = homeScore / 100 % 10;
			int two = homeScore / 10 % 10;
			int three = homeScore % 10;
			this.homeHundreds.setImageDrawable(manager.getDrawableByName(digitNames[one]));
			this.homeTens.setImageDrawable(manager.getDrawableByName(digitNames[two]));
			this.homeOnes.setImageDrawable(manager.getDrawableByName(digitNames[three]));
		} else {
			int one = this.awayScore / 100 % 10;
			int two = this.awayScore / 10 % 10;
			int three = this.awayScore % 10;
			this.awayHundreds.setImageDrawable(manager.getDrawableByName(digitNames[one]));
			this.awayTens.setImageDrawable(manager.getDrawableByName(digitNames[two]));
			this.awayOnes.setImageDrawable(manager.getDrawableByName(digitNames[three]));
		}
	}

	/**
	 * Counts the live-text table's entries by tier the first time a page is built; tiers outside
	 * 0-5 are ignored. playNextEvent then reads ids tier*10 + n for n below the count; for
	 * example, a tier-2 count of 3 means ids 20, 21 and 22.
	 */
	private static void loadCategoryCounts() {
		if (!countsLoaded) {
			countCategory0 = 0;//扣篮
			countCategory1 = 0;//得分+2
			countCategory2 = 0;//得分+3
			countCategory3 = 0;//盖帽
			countCategory4 = 0;//篮板
			countCategory5 = 0;//抢断
			Iterator it = ConfigRegistry.matchTextLiveTable.getEntries().values()
					.iterator();
			while (it.hasNext()) {
				Badge config = (Badge) it.next();
				switch (config.getTier()) {
				case 0:
					countCategory0++;
					break;
				case 1:
					countCategory1++;
					break;
				case 2:
					countCategory2++;
					break;
				case 3:
					countCategory3++;
					break;
				case 4:
					countCategory4++;
					break;
				case 5:
					countCategory5++;
					break;
				}
			}
			// The flag is set only after the loop, so if reading the table throws, the next page
			// counts again.
			countsLoaded = true;
		}
	}

	/**
	 * 每节开始时比赛时间重新计为 720 秒
	 */
	static void onQuarterChange(MatchPage page) {
		// Sets only the field; clockText is not updated here.
		page.clockSeconds = 720;
	}

	/**
	 * Zeroes the running tallies of both sides so each prepared match starts from 0.
	 */
	private void resetStats() {
		for (BattleCounters stat : this.homeStats) {
			stat.reset();
		}
		for (BattleCounters stat : this.awayStats) {
			stat.reset();
		}
	}

	/**
	 * Adds one queue entry for each occurrence in the per-slot totals: pageNumber holds the side
	 * index, totalPages the slot index and state the event kind 1-5. For example, a home slot with
	 * 3 strikes and 1 hit adds three state-1 entries and one state-2 entry.
	 */
	private void buildEventQueue() {
		this.events = new LinkedList();
		int i = 0;
		while (i < this.teamStats.length) {
			BattleCounters[] slots = this.teamStats[i].getSlots();
			
			for (int j = 0; j < slots.length; j++) {
				int k;
				
				// 两分
				k = slots[j].getStrikes();
				if (k > 0) {
					for (int m = 0; m < k; m++) {
						PageInfo pageInfo = new PageInfo(this);
						pageInfo.pageNumber = i;
						pageInfo.totalPages = j;
						pageInfo.state = 1;
						this.events.add(pageInfo);
					}
				}
				
				// 三分
				k = slots[j].getHits();
				if (k > 0) {
					for (int m = 0; m < k; m++) {
						PageInfo pageInfo = new PageInfo(this);
						pageInfo.pageNumber = i;
						pageInfo.totalPages = j;
						pageInfo.state = 2;
						this.events.add(pageInfo);
					}
				}
				
				// 盖帽
				k = slots[j].getCrits();
				if (k > 0) {
					for (int m = 0; m < k; m++) {
						PageInfo pageInfo = new PageInfo(this);
						pageInfo.pageNumber = i;
						pageInfo.totalPages = j;
						pageInfo.state = 3;
						this.events.add(pageInfo);
					}
				}
				
				// 篮板
				k = slots[j].getDodges();
				if (k > 0) {
					for (int m = 0; m < k; m++) {
						PageInfo pageInfo = new PageInfo(this);
						pageInfo.pageNumber = i;
						pageInfo.totalPages = j;
						pageInfo.state = 4;
						this.events.add(pageInfo);
					}
				}
				
				// 抢断
				k = slots[j].getBlocks();
				if (k > 0) {
					for (int m = 0; m < k; m++) {
						PageInfo pageInfo = new PageInfo(this);
						pageInfo.pageNumber = i;
						pageInfo.totalPages = j;
						pageInfo.state = 5;
						this.events.add(pageInfo);
					}
				}
				// When several slots have turns, the last one found wins, scanning home before
				// away; if none has any, the active fields keep their earlier values.
				if (slots[j].getTurns() > 0) {
					if (i == 0) {
						// 主队
						this.activeTeam = this.homeTeam;
						this.activeIsHome = true;
					} else {
						// 客队
						this.activeTeam = this.awayTeam;
						this.activeIsHome = false;
					}
					this.activeIndex = j;
					this.activeStat = slots[j];
				}
			}
			i++;
		}
		// The shuffle mixes home and away events instead of playing them grouped by side and slot.
		Collections.shuffle(this.events);
		// Spreads the events over 116 seconds; for example, 58 events give 2000 ms each. An empty
		// queue gives Infinity, and the cast turns that into Long.MAX_VALUE.
		this.eventIntervalMillis = (long) (116000d / this.events.size());
	}

	// 计时器 定时执行
	final void playNextEvent() {
		// Plays one queued event: it bumps the matching running counter, chooses commentary, adds
		// points for states 1 and 2 and animates the slot's label. The start time is taken first
		// so that this work can be subtracted from the animation length.
		long chaoOneTime = System.currentTimeMillis();
		
		if (this.events.size() == 0 || this.finished) {
			return;
		}
		PageInfo pageInfo = (PageInfo) this.events.get(0);
		this.events.remove(0);
		BattleCounters[] stats;
		// pageNumber 0 means home; any other value means away.
		if (pageInfo.pageNumber == 0) {
			stats = this.homeStats;
		} else {
			stats = this.awayStats;
		}
		switch (pageInfo.state) {
		case 1:
			stats[pageInfo.totalPages].nextStrike();
			break;
		case 2:
			stats[pageInfo.totalPages].nextHit();
			break;
		case 3:
			stats[pageInfo.totalPages].nextCrit();
			break;
		case 4:
			stats[pageInfo.totalPages].nextDodge();
			break;
		case 5:
			stats[pageInfo.totalPages].nextBlock();
			break;
		}
		String playerLabel;
		int eventNameKind;
		if (pageInfo.pageNumber == 0) {
			// totalPages indexes both the level slots and the squad's entries, so the two lists
			// must be in the same slot order.
			playerLabel = ((Slot) homeTeam.getEntries().get(pageInfo.totalPages)).getItem().getLabel();
			eventNameKind = this.homeEventIds[pageInfo.totalPages];
		} else {
			playerLabel = ((Slot) awayTeam.getEntries().get(pageInfo.totalPages)).getItem().getLabel();
			eventNameKind = this.awayEventIds[pageInfo.totalPages];
		}
		
		this.eventLabel = ((TextView) this.rootView.findViewById(eventNameKind));
		
		// 广播文字
		String commentaryOne;
		// 事件文字下标
		int commentoryTow = 0;
		
		switch (pageInfo.state) {
		case 1:
			// One in three two-point events uses dunk text from tier 0 (ids from 0); the rest use
			// tier 1 (ids from 10). Both add 2 points, and commentoryTow picks the matching label
			// text.
			if (this.random.nextInt(3) == 0) {
				int one = this.random.nextInt(countCategory0);
				commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (0 + one)).getLabel();
				commentoryTow = 0;
			} else {
				int one = this.random.nextInt(countCategory1);
				commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (10 + one)).getLabel();
				commentoryTow = 1;
			}
			if (pageInfo.pageNumber == 0) {
				this.homeScore += 2;
				updateScoreDisplay(0);
			} else {
				this.awayScore += 2;
				updateScoreDisplay(1);
			}
			break;
		case 2: {
			// Three-pointers take tier-2 text (ids from 20) and add 3 points.
			int one = this.random.nextInt(countCategory2);
			commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (20 + one)).getLabel();
			commentoryTow = 2;
			if (pageInfo.pageNumber == 0) {
				this.homeScore += 3;
				updateScoreDisplay(0);
			} else {
				this.awayScore += 3;
				updateScoreDisplay(1);
			}
			break;
		}
		// Blocks, rebounds and steals change only the counters and the text, never the score.
		case 3: {
			int one = this.random.nextInt(countCategory3);
			commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (30 + one)).getLabel();
			commentoryTow = 3;
			break;
		}
		case 4: {
			int one = this.random.nextInt(countCategory4);
			commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (40 + one)).getLabel();
			commentoryTow = 4;
			break;
		}
		case 5: {
			int one = this.random.nextInt(countCategory5);
			commentaryOne = ConfigRegistry.matchTextLiveTable.getLiveText((short) (50 + one)).getLabel();
			commentoryTow = 5;
			break;
		}
		// An unknown state leaves the commentary unchanged, but the label still shows
		// eventTexts[0].
		default:
			commentaryOne = null;
		}
		
		if(commentaryOne != null) {
			// 更新广播内容
			int xxx = commentaryOne.indexOf("XXX");
			commentaryOne = commentaryOne.replace("XXX", playerLabel);
			SpannableStringBuilder colorString = new SpannableStringBuilder(commentaryOne);
			int colorInt;
			if (pageInfo.pageNumber == 0) {
				colorInt = Color.GREEN;
			} else {
				colorInt = Color.RED;
			}
			colorString.setSpan(new ForegroundColorSpan(colorInt), xxx, xxx + playerLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			this.commentary.setText(colorString);
		}
		
		
		// 事件解析
		final TextView commentary = this.eventLabel;
		ViewUtils.show(commentary);
		commentary.setText(eventTexts[commentoryTow]);
		
		final long time2 = System.currentTimeMillis();
		// The animation fills what is left of the interval; for example, 2000 ms minus 15 ms of
		// work gives 1985. A negative remainder becomes 10 ms.
		long eventCost = this.eventIntervalMillis - (time2 - chaoOneTime);
		if (eventCost < 0) {
			eventCost = 10;
		}
		
		this.fadeSet.setDuration(eventCost);
		commentary.startAnimation(this.fadeSet);
		
	}

	/** 开始比赛 */
	public final void start(Squad home, Squad away, LevelGroup dataModel) {
		// These fields must be set before enter(), because onPrepare reads the squads and level
		// data.
		this.homeTeam = home;
		this.awayTeam = away;
		this.matchInfo = dataModel;
		this.teamStats = dataModel.getLevels();
		this.lineupEntries = dataModel.getRewards();
		
		enter();
		
		UserProfile wallet = GameState.wallet;
		
		// The guide step runs only when the player's position is below 3 and loadState has that
		// exact value.
		int exp = GameState.player.getPosition();
		// 新手引导
		if (exp < 3 && GameContext.loadState == 10000001) {
			new Step_7().start3();
		}
		
		this.lastFrameTime = System.currentTimeMillis();
		
		// 每次下发1个事件文字
		playNextEvent();
		
		// The first event was already shown above; the timer task then runs every 42 ms with no
		// initial delay, about 24 times a second.
		this.timer = new Timer();
		this.timerTask = new CountdownTask2(this);
		// 每42毫秒执行一次
		this.timer.scheduleAtFixedRate(this.timerTask, 0, 42);
	}

	@Override
	protected final void onPrepare() {
		// Fills both sides' pictures, names, levels and attack and defense ranges, builds the
		// event queue, and resets scores, flags, quarter and result views for a fresh match.
		manager.addContent(this.rootView);
		
		final Bitmap bitmap1 = manager.loadBitmap(homeTeam.getCardName());
		((ImageView) this.rootView.findViewById(R.id.home_team_1)).setImageBitmap(bitmap1);

		final Bitmap bitmap2 = manager.loadBitmap(awayTeam.getCardName());
		((ImageView) this.rootView.findViewById(R.id.away_team)).setImageBitmap(bitmap2);

		ViewUtils.setContentById(this.rootView, R.id.home_team_name, homeTeam.getDisplayName());
		ViewUtils.setContentById(this.rootView, R.id.away_team_name, awayTeam.getDisplayName());

		// LV: is followed by each squad's getPosition value.
		ViewUtils.setContentById(this.rootView, R.id.home_team_power, "LV:" + homeTeam.getPosition());
		ViewUtils.setContentById(this.rootView, R.id.away_team_power, "LV:" + awayTeam.getPosition());

		// Attack shows getMaxLevel-getMinLevel and defense shows getCost-getDuration of each
		// side's level record.
		ViewUtils.setContentById(this.rootView, R.id.home_offense, "攻 " + teamStats[0].getMaxLevel() + "-" + teamStats[0].getMinLevel());
		ViewUtils.setContentById(this.rootView, R.id.home_defense, "防 " + teamStats[0].getCost()+"-"+teamStats[0].getDuration());

		ViewUtils.setContentById(this.rootView, R.id.away_offense, "攻 " + teamStats[1].getMaxLevel() + "-" + teamStats[1].getMinLevel());
		ViewUtils.setContentById(this.rootView, R.id.away_defense, "防 " + teamStats[1].getCost()+"-"+teamStats[1].getDuration());

		// 主队上场运动员
		final List homeTeamSlots = this.homeTeam.getEntries();
		
		for (final Slot slot : (List<Slot>) homeTeamSlots) {
			final CardTemplate asset = (CardTemplate) slot.getItem();
			// The card's type chooses which of the five icon and name views it fills and also
			// indexes homeSummaries; a type outside 0-4 skips the views but then throws on that
			// array index.
			switch (asset.getType()) {
			case 0:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.home_event_icon_0), asset.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.home_event_name_0, asset.getLabel());
				break;
			case 1:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.home_event_icon_1), asset.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.home_event_name_1, asset.getLabel());
				break;
			case 2:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.home_event_icon_2), asset.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.home_event_name_2, asset.getLabel());
				break;
			case 3:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.home_event_icon_3), asset.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.home_event_name_3, asset.getLabel());
				break;
			case 4:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.home_event_icon_4), asset.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.home_event_name_4, asset.getLabel());
				break;
			default:
				break;
			}
			this.homeSummaries[asset.getType()] = asset.getLabel();
		}
		
		// 客队
		final List awayTeamSlots = this.awayTeam.getEntries();
		// Same layout and index rule as the home loop, using the away views and awaySummaries.
		for (final Slot slot2 : (List<Slot>) awayTeamSlots) {
			final CardTemplate asset2 = (CardTemplate) slot2.getItem();
			
			switch (asset2.getType()) {
			case 0:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.away_event_icon_0), asset2.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.away_event_name_0, asset2.getLabel());
				break;
			case 1:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.away_event_icon_1), asset2.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.away_event_name_1, asset2.getLabel());
				break;
			case 2:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.away_event_icon_2), asset2.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.away_event_name_2, asset2.getLabel());
				break;
			case 3:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.away_event_icon_3), asset2.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.away_event_name_3, asset2.getLabel());
				break;
			case 4:
				if (this.rootView != null) {
					CardViews.setImageValue(this.rootView.findViewById(R.id.away_event_icon_4), asset2.getIconName());
				}
				ViewUtils.setContentById(this.rootView, R.id.away_event_name_4, asset2.getLabel());
				break;
			default:
				break;
			}
			
			this.awaySummaries[asset2.getType()] = asset2.getLabel();
		}

		// 竞技时间 720秒
		this.clockSeconds = 720;
		// 720 seconds is shown as 12:00.
		this.clockText.setText(DateUtils.formatElapsedTime(this.clockSeconds));

		// Rebuilding the queue also resets eventIntervalMillis and the active slot fields for this
		// match.
		buildEventQueue();
		resetStats();

		// For example, kinds 3 and 2 mean a home win; equal kinds count as a loss.
		this.homeWon = (this.teamStats[0].getKind() > this.teamStats[1].getKind());
		// Clearing finished lets playNextEvent, skip and the team clicks work again.
		this.finished = false;
		this.started = false;
		this.quarter = 1;
		this.homeScore = 0;
		this.awayScore = 0;
		this.resultIndex = 0;
		this.dialog = null;

		ViewUtils.hide(this.resultBanner);
		ViewUtils.hide(this.resultImage);
		// All six digits start at the image for 0.
		this.homeHundreds.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.homeTens.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.homeOnes.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.awayHundreds.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.awayTens.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.awayOnes.setImageDrawable(manager.getDrawableByName(digitNames[0]));
		this.quarterText.setText("第" + this.quarter + "节");

		// All ten slot labels start hidden; playNextEvent shows only the one for each event as it
		// plays.
		int[] eventIds = this.homeEventIds;
		for(int i : eventIds) {
			ViewUtils.goneById(this.rootView, i);
		}
		
		eventIds = this.awayEventIds;
		for(int i : eventIds) {
			ViewUtils.goneById(this.rootView, i);
		}
	}

	@Override
	protected final void onRelease() {
		// Cancels the timer so no more events fire after the view is removed, then clears the
		// manager's busy flag.
		if (this.timer != null) {
			this.timer.cancel();
		}
		manager.removeContent(this.rootView);
		manager.setBusy(false);
		System.gc();
	}

	@Override
	protected final View getRootView() {
		return this.rootView;
	}

	@Override
	public final void hide() {
		// Drops any pending refreshTask and stops the label animation before the base class hides
		// the page.
		this.rootView.removeCallbacks(this.refreshTask);
		if (this.eventLabel != null) {
			this.eventLabel.clearAnimation();
		}
		super.hide();
	}
	
	// 结束比赛
	public final void finishMatch() {
		// Marks the match finished, closes any open result dialog, stops the label animation and
		// the timer, and posts the first result frame. Setting lastFrameTime to now times the
		// first frame delay from here.
		finished = true;
		
		if (dialog != null && dialog.isShowing()) {
			dialog.cancelDialog();
		}
		
		if (eventLabel != null) {
			eventLabel.clearAnimation();
		}
		
		// Restarting at frame 0 lets the animation play from the beginning even if it was partly
		// shown before.
		this.resultIndex = 0;
		if(this.timer != null) {
			this.timer.cancel();
		}
		
		this.lastFrameTime = System.currentTimeMillis();
		// 播放结果帧动画
		this.rootView.post(resultFrameTask);
	}

	@Override
	public final void onClick(View view) {
		// Skip ends the match once; a team image shows that side's running tallies while play
		// continues.
		switch (view.getId()) {
		/** 跳 */
		case R.id.btn_skip:
			if(!finished) {
				// The check above means a second tap cannot post the result animation again.
				finished = true;
				finishMatch();
			}
			break;
		/** 我方按钮 */
		case R.id.home_team_1:
			if(!finished) {
				// One dialog is shared by both team buttons; each click only rebinds it to that
				// side's data.
				if(this.dialog == null) {
					this.dialog = new ResultPage();
				}
				this.dialog.showResult(this.homeSummaries, this.homeStats);
			}
			break;
		/** 客方 */
		case R.id.away_team:
			if(!finished) {
				if(this.dialog == null) {
					this.dialog = new ResultPage();
				}
				this.dialog.showResult(this.awaySummaries, this.awayStats);
			}
			break;
		}

	}

	// 统计
	boolean activeIsHome;
	/**
	 * Set by buildEventQueue to the side, squad, slot index and counters of the last slot with
	 * turns; ResultFrameTask passes them to the stats panel.
	 */
	Squad activeTeam;
	BattleCounters activeStat;
	int activeIndex;

	/** 事件解析文字 */
	private final String[] eventTexts = {
		"扣篮+1",
		"得分+2",
		"得分+3",
		"盖帽+1",
		"篮板+1",
		"抢断+1"
	};

}
