/*
 * Shows a pre-battle versus screen for two squads and hands off to the match once its intro
 * finishes. bindBattle stores the two squads and the level group and calls enter(). onPrepare then
 * fills in the portraits, names, levels and stat lines and the five card slots on each side. It
 * also hides the reveal rows and the fire image, slides both panels in and schedules a
 * RevealStepRunner 500 ms later. On each post that runner reads and advances the package-private
 * fields here, so they act as its shared state; onRelease removes the layout again.
 */
package com.torlerel.ballui.ui.battle;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.LevelConfig;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.RecordKey;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.render.AnimPresets;
import com.torlerel.ballui.render.CardViews;

import java.util.List;

public final class MatchVsFireScreen extends TimedStepBase {
	// ── Column IDs: 5 rows, A-side and B-side ──
	final int[] revealIdsA = {
		R.id.reveal_name_a, R.id.reveal_level_a,
		R.id.reveal_stat_a, R.id.reveal_gear_a,
		R.id.reveal_vs
	};
	/**
	 * Paired index by index with revealIdsA: the runner shows element n of both arrays at
	 * revealStep n, so both arrays must keep five entries.
	 */
	final int[] revealIdsB = {
		R.id.reveal_name_b, R.id.reveal_level_b,
		R.id.reveal_stat_b, R.id.reveal_gear_b,
		R.id.reveal_vs_b
	};
	/**
	 * This and the other slot arrays are indexed by a card's getType() value, so every card type
	 * must fall in 0 to 4 or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	private final int[] nameIdsA = {
		R.id.card_name_a1, R.id.card_name_a2, R.id.card_name_a3,
		R.id.card_name_a4, R.id.card_name_a5
	};
	private final int[] levelIdsA = {
		R.id.card_level_a1, R.id.card_level_a2, R.id.card_level_a3,
		R.id.card_level_a4, R.id.card_level_a5
	};
	private final int[] statIdsA = {
		R.id.card_stat_a1, R.id.card_stat_a2, R.id.card_stat_a3,
		R.id.card_stat_a4, R.id.card_stat_a5
	};
	private final int[] gearIdsA = {
		R.id.card_gear_a1, R.id.card_gear_a2, R.id.card_gear_a3,
		R.id.card_gear_a4, R.id.card_gear_a5
	};
	private final int[] nameIdsB = {
		R.id.card_name_b1, R.id.card_name_b2, R.id.card_name_b3,
		R.id.card_name_b4, R.id.card_name_b5
	};
	private final int[] levelIdsB = {
		R.id.card_level_b1, R.id.card_level_b2, R.id.card_level_b3,
		R.id.card_level_b4, R.id.card_level_b5
	};
	private final int[] statIdsB = {
		R.id.card_stat_b1, R.id.card_stat_b2, R.id.card_stat_b3,
		R.id.card_stat_b4, R.id.card_stat_b5
	};
	private final int[] gearIdsB = {
		R.id.card_gear_b1, R.id.card_gear_b2, R.id.card_gear_b3,
		R.id.card_gear_b4, R.id.card_gear_b5
	};

	// ── Fire VS animation ──
	final String[] fireFrameNames = {
		"match_vs_fire_000", "match_vs_fire_001", "match_vs_fire_002",
		"match_vs_fire_003", "match_vs_fire_004", "match_vs_fire_005",
		"match_vs_fire_006", "match_vs_fire_007", "match_vs_fire_008"
	};

	// ── State ──
	Squad fighterA;
	/**
	 * Kept after setup because the runner passes both squads and the level group on to the match
	 * page.
	 */
	Squad fighterB;
	LevelGroup battle;
	/**
	 * Position of the intro sequence: 0 to 4 are reveal rows, 5 is the result labels, 6 onward are
	 * fire frames.
	 */
	int revealStep;
	/**
	 * Time the previous fire frame was shown, used by the runner to keep frames about 150 ms
	 * apart.
	 */
	long lastFrameTime;

	// ── Views ──
	View rootView;
	View resultLabelA;
	View resultLabelB;
	ImageView fireImage;

	/**
	 * A single instance that reposts itself, so only one step of the intro is ever pending at a
	 * time.
	 */
	Runnable frameTicker;

	private Animation fadeIn;
	private Animation fadeOut;
	private LinearLayout leftPanel;
	private LinearLayout rightPanel;

	/**
	 * The layout and its panels are looked up once here and reused each time the screen is
	 * prepared.
	 */
	public MatchVsFireScreen() {
		rootView = manager.findView(R.layout.match_vs);
		fadeIn = AnimPresets.slideInFromLeft(500);
		fadeOut = AnimPresets.slideInFromRight(500);
		leftPanel = (LinearLayout) rootView.findViewById(R.id.vs_left);
		rightPanel = (LinearLayout) rootView.findViewById(R.id.vs_right);
		fireImage = (ImageView) rootView.findViewById(R.id.vs_fire_image);
		manager.getDrawableByName("match_vs_fire_001");
		frameTicker = new RevealStepRunner(this);
	}

	/**
	 * onPrepare reads all three fields, so they are assigned before enter() is called.
	 */
	public final void bindBattle(Squad fighterA, Squad fighterB, LevelGroup battle) {
		this.fighterA = fighterA;
		this.fighterB = fighterB;
		this.battle = battle;
		enter();
	}

	@Override
	protected final void onPrepare() {
		manager.addContent(rootView);
		// Resetting to 0 makes the runner restart the intro from the first reveal row on every
		// entry.
		revealStep = 0;
		manager.setBusy(true);
		LevelConfig[] levels = battle.getLevels();

		// Populate player info
		Bitmap cardBmp = manager.loadBitmap(fighterA.getCardName());
		ImageView portraitView = (ImageView) rootView.findViewById(R.id.vs_player_avatar);
		portraitView.setImageBitmap(cardBmp);

		Bitmap bossBmp = manager.loadBitmap(fighterB.getCardName());
		ImageView bossPortrait = (ImageView) rootView.findViewById(R.id.vs_boss_avatar);
		bossPortrait.setImageBitmap(bossBmp);

		ViewUtils.setContentById(rootView, R.id.vs_player_name, fighterA.getDisplayName());
		ViewUtils.setContentById(rootView, R.id.vs_boss_name, fighterB.getDisplayName());
		ViewUtils.setContentById(rootView, R.id.vs_player_level, "LV:" + (int) fighterA.getPosition());
		ViewUtils.setContentById(rootView, R.id.vs_boss_level, "LV:" + (int) fighterB.getPosition());
		// levels[0] feeds the player side and levels[1] the boss side, so the level group needs at
		// least two levels.
		ViewUtils.setContentById(rootView, R.id.vs_player_stat_p, "\u653b " + levels[0].getMaxLevel() + "-" + levels[0].getMinLevel());
		ViewUtils.setContentById(rootView, R.id.vs_player_stat_g, "\u9632 " + levels[0].getCost() + "-" + levels[0].getDuration());
		ViewUtils.setContentById(rootView, R.id.vs_boss_stat_p, "\u653b " + levels[1].getMaxLevel() + "-" + levels[1].getMinLevel());
		ViewUtils.setContentById(rootView, R.id.vs_boss_stat_g, "\u9632 " + levels[1].getCost() + "-" + levels[1].getDuration());

		// Populate A side
		ViewGroup.LayoutParams dotParams = new ViewGroup.LayoutParams(
			(int) (14.0f * GameContext.textScale), (int) (14.0f * GameContext.textScale));
		// One LayoutParams instance and one drawable are shared by every dot on both sides; with
		// textScale 1.5, each dot is 21 by 21 px.
		android.graphics.drawable.Drawable dotDrawable = GameContext.getController().getDrawableById(R.drawable.rank_orange);
		// Slot order does not matter here; each card lands in the column given by its type.
		for (Slot entry : (List<Slot>) fighterA.getEntries()) {
			CardTemplate card = (CardTemplate) entry.getItem();
			int idx = (int) card.getType();
			if (rootView != null) {
				CardViews.setImageValue(rootView.findViewById(nameIdsA[idx]), card.getIconName());
			}
			ViewUtils.setContentById(rootView, levelIdsA[idx], card.getLabel());
			ViewUtils.setContentById(rootView, statIdsA[idx], "LV:" + (int) entry.getItem().getRarity());
			android.widget.LinearLayout dotLayout = (android.widget.LinearLayout) rootView.findViewById(gearIdsA[idx]);
			if (dotLayout != null) {
				// Old dots are cleared first so that a second visit does not stack a new row on
				// top of the previous one.
				dotLayout.removeAllViews();
				// One dot per star, so a card with zero stars leaves its row empty.
				for (int d = 0; d < card.getStarCount(); d++) {
					ImageView dot = new ImageView(GameContext.getController().getContext());
					dot.setLayoutParams(dotParams);
					dot.setImageDrawable(dotDrawable);
					dotLayout.addView(dot);
				}
			}
		}

		// Populate B side
		List<RecordKey> profiles = battle.getExtras();
		// An index loop is used because profiles is read at the same position i as the slot.
		for (int i = 0; i < fighterB.getEntries().size(); i++) {
			Slot entry = (Slot) fighterB.getEntries().get(i);
			CardTemplate card = (CardTemplate) entry.getItem();
			int idx = (int) card.getType();
			if (rootView != null) {
				CardViews.setImageValue(rootView.findViewById(nameIdsB[idx]), card.getIconName());
			}
			ViewUtils.setContentById(rootView, levelIdsB[idx], card.getLabel());
			// When extras are present, the level comes from the matching RecordKey instead of the
			// card's rarity, so profiles must have at least as many entries as fighterB.
			if (profiles != null) {
				ViewUtils.setContentById(rootView, statIdsB[idx], "LV:" + (int) ((RecordKey) profiles.get(i)).getLevel());
			} else {
				ViewUtils.setContentById(rootView, statIdsB[idx], "LV:" + (int) entry.getItem().getRarity());
			}
			android.widget.LinearLayout dotLayout = (android.widget.LinearLayout) rootView.findViewById(gearIdsB[idx]);
			if (dotLayout != null) {
				dotLayout.removeAllViews();
				for (int d = 0; d < card.getStarCount(); d++) {
					ImageView dot = new ImageView(GameContext.getController().getContext());
					dot.setLayoutParams(dotParams);
					dot.setImageDrawable(dotDrawable);
					dotLayout.addView(dot);
				}
			}
		}

		// Hide reveal rows
		for (int id : revealIdsA) {
			ViewUtils.goneById(rootView, id);
		}
		for (int id : revealIdsB) {
			ViewUtils.goneById(rootView, id);
		}
		// The fire image stays hidden until the runner reaches step 6.
		ViewUtils.hide(fireImage);

		// Start panel animations
		leftPanel.startAnimation(fadeIn);
		rightPanel.startAnimation(fadeOut);
		// The 500 ms delay matches the 500 ms panel slides, so the first reveal row starts as the
		// panels settle.
		rootView.postDelayed(frameTicker, 500);
	}

	@Override
	protected final void onRelease() {
		manager.removeContent(rootView);
		// Requests a collection after dropping the layout and its bitmaps.
		System.gc();
	}

	@Override
	protected final View getRootView() {
		return rootView;
	}
}
