/*
 * Dialog that shows five result rows, each with a label and six numbers derived from one
 * BattleCounters. showResult stores the counters, fills the labels and numbers, shows the dialog
 * and posts a ResultTicker that calls refreshStats again every 2000 ms. Because refreshStats reads
 * the stored counters each time, changes to those objects show up on the next tick, and
 * cancelDialog removes the pending ticker before closing.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.BattleCounters;

public final class ResultPage extends BaseDialog {

	/**
	 * The seven id arrays are read in parallel by row index, so they must keep the same length of
	 * five. stats may hold at most five entries, and texts needs at least five.
	 */
	private int[] rowIds = { R.id.match_night_day_pitchers,
			R.id.match_night_night_pitchers, R.id.match_night_practise_pitchers,
			R.id.match_night_practise1_pitchers, R.id.match_night_practise2_pitchers };
	private int[] overallIds = { R.id.overall, R.id.overall1,
			R.id.overall2, R.id.overall3, R.id.overall4 };
	private int[] offenseIds = { R.id.offense, R.id.offense1,
			R.id.offense2, R.id.offense3, R.id.offense4 };
	private int[] passIds = { R.id.pass, R.id.pass1, R.id.pass2,
			R.id.pass3, R.id.pass4 };
	private int[] firstStatIds = { R.id.first_count, R.id.first_count1,
			R.id.first_count2, R.id.first_count3, R.id.first_count4 };
	private int[] secondStatIds = { R.id.second_count, R.id.second_count1,
			R.id.second_count2, R.id.second_count3, R.id.second_count4 };
	private int[] thirdStatIds = { R.id.third_count, R.id.third_count1,
			R.id.third_count2, R.id.third_count3, R.id.third_count4 };
	/**
	 * Package-private because ResultTicker posts itself on this view.
	 */
	View rootView = manager.findView(R.layout.dg_pl);
	private BattleCounters[] stats;
	/**
	 * ResultTicker reposts whatever object this field holds, so removing this one object stops the
	 * whole chain.
	 */
	ResultTicker ticker;

	final void refreshStats() {
		for (int i = 0; i < stats.length; i++) {
			BattleCounters stat = stats[i];
			// Overall is strikes times 2 plus hits times 3; for example, 4 strikes and 5 hits give
			// 8 + 15 = 23, with offense 8 and pass 15.
			ViewUtils.setContentById(rootView, overallIds[i],
					String.valueOf(stat.getStrikes() * 2 + stat.getHits() * 3));
			ViewUtils.setContentById(rootView, offenseIds[i],
					String.valueOf(stat.getStrikes() * 2));
			ViewUtils.setContentById(rootView, passIds[i],
					String.valueOf(stat.getHits() * 3));

			// Each value is cast to int before formatting.
			ViewUtils.setContentById(rootView, firstStatIds[i],
					String.valueOf((int) stat.getDodges()));
			ViewUtils.setContentById(rootView, secondStatIds[i],
					String.valueOf((int) stat.getCrits()));
			ViewUtils.setContentById(rootView, thirdStatIds[i],
					String.valueOf((int) stat.getBlocks()));
		}
	}

	public void showResult(String[] texts, BattleCounters[] matchStats) {
		this.stats = matchStats;
		for (int i = 0; i < this.rowIds.length; i++) {
			ViewUtils.setContentById(rootView, rowIds[i], texts[i]);
		}
		// The numbers are filled before the dialog is shown, so the first frame is already
		// complete.
		refreshStats();
		showWithView(rootView);
		// The byte argument only selects ResultTicker's non-private constructor and is otherwise
		// ignored.
		ticker = new ResultTicker(this, (byte) 0);
		rootView.postDelayed(ticker, 2000L);
	}

	@Override
	protected int getButtonId() {
		return R.id.cancle_btn;
	}

	public void cancelDialog() {
		// The pending tick is removed before closing so that refreshStats does not keep running on
		// a dismissed dialog.
		rootView.removeCallbacks(ticker);
		super.cancelDialog();
	}
}
