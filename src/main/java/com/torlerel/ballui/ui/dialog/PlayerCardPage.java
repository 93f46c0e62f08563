package com.torlerel.ballui.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardEntry;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.RewardParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a player card built from its extras; replay_btn starts CardFetchTask.
 */
public final class PlayerCardPage extends BaseDialog implements OnClickListener {

	PlayerCard player;
	private View rootView = activity.inflate(R.layout.dg_problem);
	private LinearLayout listContainer;
	private CardFetchTask fetchTask;

	public PlayerCardPage() {
		this.listContainer = (LinearLayout) this.rootView.findViewById(R.id.ty);
		this.rootView.findViewById(R.id.replay_btn).setOnClickListener(this);
	}

	public void showPlayer(PlayerCard player) {
		this.player = player;
		// The dialog is shown before its views are filled in.
		this.showWithView(rootView);
		Bitmap icon = activity.loadBitmap(player.getChecksum());
		((ImageView) rootView.findViewById(R.id.mxdr_bg)).setImageBitmap(icon);
		ViewUtils.setContentById(rootView, R.id.mxdr_level, player.getTitle());
		ViewUtils.setContentById(rootView, R.id.check_text, player.getOwnerName());
		ViewUtils.setContent(rootView.findViewById(R.id.btn_title), player.getTitle());

		// extras holds lists of RewardEntry. Every entry with value 1001 or 1002 is kept, but only
		// the first entry with value 1 and the first with value 2. For example, [1,1001] followed
		// by [1,2,1002] yields 1, 1001, 2, 1002.
		List extras = player.getExtras();
		List<RewardEntry> selected = new ArrayList<RewardEntry>();

		boolean[] hasSource = new boolean[2];

		Iterator<?> entryIterator = extras.iterator();
		while (entryIterator.hasNext()) {
			List<?> entry = (List<?>) entryIterator.next();
			Iterator<?> optionIterator = entry.iterator();
			while (optionIterator.hasNext()) {
				RewardEntry option = (RewardEntry) optionIterator.next();
				if (option.getValue() == 1001 || option.getValue() == 1002) {
					selected.add(option);
				}
				if (!hasSource[0] && option.getValue() == 1) {
					hasSource[0] = true;
					selected.add(option);
				}
				if (!hasSource[1] && option.getValue() == 2) {
					hasSource[1] = true;
					selected.add(option);
				}
			}
		}
		List rows;
		rows = RewardParser.buildRewardRows(selected, false);
		CardViews.fillRewardRows(this.listContainer, rows);
	}

	@Override
	protected int getButtonId() {
		return R.id.cancle_btn;
	}

	public View getActionButton() {
		return rootView.findViewById(R.id.replay_btn);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.replay_btn:
			// One task is created lazily and started again on every click.
			if (fetchTask == null) {
				fetchTask = new CardFetchTask(this);
			}
			fetchTask.start2();
			break;

		default:
			break;
		}
	}

}
