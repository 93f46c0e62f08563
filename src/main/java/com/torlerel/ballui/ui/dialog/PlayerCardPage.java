/*
 * Dialog that shows one SaveData: its icon, title and owner name, plus a list of reward rows
 * picked from its extras. showPlayer fills the view and must be called before the replay button is
 * pressed, because the CardFetchTask that the button starts reads the player field. That task
 * closes this dialog when its request succeeds with two levels.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.SaveData;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.RewardParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerCardPage extends BaseDialog implements OnClickListener {

	/**
	 * Package-private so that CardFetchTask can read it; it stays null until showPlayer is called.
	 */
	SaveData player;
	/**
	 * Field initializers run before the constructor body, so listContainer can be looked up from
	 * rootView in the constructor.
	 */
	private View rootView = manager.findView(R.layout.dg_problem);
	private LinearLayout listContainer;
	/**
	 * Created on the first click and reused afterwards, so every later click calls start2 on the
	 * same instance.
	 */
	private CardFetchTask fetchTask;

	public PlayerCardPage() {
		this.listContainer = (LinearLayout) this.rootView.findViewById(R.id.ty);
		this.rootView.findViewById(R.id.replay_btn).setOnClickListener(this);
	}

	public void showPlayer(SaveData player) {
		this.player = player;
		// The dialog is shown first, and its fields are then filled on the same view.
		this.showWithView(rootView);
		Bitmap icon = manager.loadBitmap(player.getChecksum());
		((ImageView) rootView.findViewById(R.id.mxdr_bg)).setImageBitmap(icon);
		ViewUtils.setContentById(rootView, R.id.mxdr_level, player.getTitle());
		ViewUtils.setContentById(rootView, R.id.check_text, player.getOwnerName());
		ViewUtils.setContent(rootView.findViewById(R.id.btn_title), player.getTitle());

		// extras holds lists of AssetType. Every entry of type 1001 or 1002 is kept, but only
		// the first entry of type 1 and the first of type 2. For example, [1,1001] followed
		// by [1,2,1002] yields 1, 1001, 2, 1002.
		List extras = player.getExtras();
		List<AssetType> selected = new ArrayList<AssetType>();

		// Index 0 records that a type 1 entry was taken, and index 1 records the same for type 2.
		boolean[] hasSource = new boolean[2];

		Iterator<?> entryIterator = extras.iterator();
		while (entryIterator.hasNext()) {
			// Each element of extras must itself be a List of AssetType, or the casts throw.
			List<?> entry = (List<?>) entryIterator.next();
			Iterator<?> optionIterator = entry.iterator();
			while (optionIterator.hasNext()) {
				AssetType option = (AssetType) optionIterator.next();
				// The three tests are independent, so one option is added at most once, and only
				// for the type it matches.
				if (option.getType() == 1001 || option.getType() == 1002) {
					selected.add(option);
				}
				if (!hasSource[0] && option.getType() == 1) {
					hasSource[0] = true;
					selected.add(option);
				}
				if (!hasSource[1] && option.getType() == 2) {
					hasSource[1] = true;
					selected.add(option);
				}
			}
		}
		List rows;
		// Passes false here, where SquadPage passes true for message attachments.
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
			// Lazy creation keeps a single task per dialog instance.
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
