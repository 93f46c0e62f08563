/*
 * Dialog that lists GameState.messages through a RankAdapter, with a detail panel for the tapped
 * message. Tapping a row selects it and either redraws the panel or, when the sender is blank,
 * runs a ValidateTask first. The delete, succeed, fail and receive buttons start RemovePlayerTask
 * (after a confirmation), SellTask or DismissTask for selectedItem, and those tasks call back into
 * updateDetails or updateListEmptyState on success. The selected message's priority and kind
 * decide which action group updateDetails shows and which buttons react, and kind 2 disables every
 * action except delete.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.util.TimeFormats;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.RewardParser;
import com.torlerel.ballui.ui.home.HomeMenu;

import java.util.List;

public final class SquadPage extends BaseDialog implements OnClickListener, OnItemClickListener {

	/**
	 * Holds the reward rows drawn for priority 3 messages.
	 */
	private LinearLayout statsContainer;
	private TextView nameText;
	private TextView levelText;
	private TextView descriptionText;
	private TextView priceText;
	/**
	 * Group A holds the succeed and fail actions for priority 4; group B shows priority 3 rewards.
	 */
	private ViewGroup actionGroupA;
	private ViewGroup actionGroupB;
	private ImageButton deleteButton;
	private ImageButton sellButton;
	private ImageButton releaseButton;
	private ImageButton dismissButton;
	private ListView listView;
	
	/**
	 * Shared with the tasks and listeners in this package; it is null until a row is tapped and is
	 * set back to null by RemovePlayerTask.
	 */
	com.torlerel.ballui.data.TimedMessage selectedItem;
	com.torlerel.ballui.ui.adapter.RankAdapter adapter;
	/**
	 * Field initializers run after the BaseDialog constructor, so manager is already usable here,
	 * and rootView exists before the constructor body runs.
	 */
	private View rootView = manager.findView(R.layout.dg_medle);

	public SquadPage() {
		ViewUtils.setContentById(rootView, R.id.btn_title,
				GameContext.getController().getContext().getResources().getString(R.string.msg));
		this.statsContainer = (LinearLayout) rootView.findViewById(R.id.sb);
		this.nameText = (TextView) rootView.findViewById(R.id.msg_name);
		this.levelText = (TextView) rootView.findViewById(R.id.msg_type);
		this.descriptionText = (TextView) rootView.findViewById(R.id.msg_date);
		this.priceText = (TextView) rootView.findViewById(R.id.msg_time);
		this.actionGroupA = (ViewGroup) rootView.findViewById(R.id.group_a);
		this.actionGroupB = (ViewGroup) rootView.findViewById(R.id.group_b);
		this.deleteButton = (ImageButton) rootView.findViewById(R.id.del_btn);
		this.sellButton = (ImageButton) rootView.findViewById(R.id.succeed_btn);
		this.releaseButton = (ImageButton) rootView.findViewById(R.id.fail_btn);
		this.dismissButton = (ImageButton) rootView.findViewById(R.id.rec_btn);
		this.deleteButton.setOnClickListener(this);
		this.sellButton.setOnClickListener(this);
		this.releaseButton.setOnClickListener(this);
		this.dismissButton.setOnClickListener(this);
		this.listView = (ListView) rootView.findViewById(R.id.info_list);
		this.listView.setOnItemClickListener(this);
		this.adapter = new com.torlerel.ballui.ui.adapter.RankAdapter();
		// The adapter gets the shared GameState.messages list, which RemovePlayerTask edits before
		// notifying this adapter.
		this.adapter.setItems(GameState.messages);
		this.listView.setAdapter(this.adapter);
	}

	@Override
	protected boolean isSmallSize() {
		return true;
	}

	@Override
	protected int getButtonId() {
		return R.id.cancle_btn;
	}

	public void refreshAll() {
		((HomeMenu) manager.getTag()).clearSecondAnimation();
		// The empty notice and the rows are updated before the dialog is shown.
		this.updateListEmptyState();
		this.adapter.notifyDataSetChanged();
		this.showWithView(this.rootView);
	}

	public void onPlayerUpdated() {
		// Moves the highlight down one row, so position 3 becomes 4 and -1 becomes 0; selectedItem
		// itself does not change.
		adapter.setSelectedPosition(this.adapter.getSelectedPosition() + 1);
		this.adapter.notifyDataSetChanged();
		this.updateDetails(this.selectedItem);
	}

	final void updateListEmptyState() {
		// Counts the adapter's items, so this reflects the list contents at the moment it is
		// called.
		if (this.adapter.getItems().size() > 0) {
			ViewUtils.goneById(this.rootView, R.id.list_empty);
		} else {
			ViewUtils.showById(this.rootView, R.id.list_empty);
		}
		// info_view is shown whatever the list holds, which is the same state updateDetails uses
		// when nothing is selected.
		ViewUtils.showById(this.rootView, R.id.info_view);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		// Delete runs only after the confirm dialog's first callback; the second callback is null.
		case R.id.del_btn:
			if (selectedItem != null) {
				ConfirmDialog confirm = new ConfirmDialog();
				String hint = manager.getResources().getString(R.string.del_mail);
				confirm.showWithCallbacks(hint, new ReleaseConfirmListener(this), null);
			}
			break;
		// Succeed and fail differ only in action code 1 versus 0, and both need priority 4 and a
		// kind other than 2. Unlike updateDetails, this does not check GameState.containsItem.
		case R.id.succeed_btn:
			if (selectedItem != null) {
				if (selectedItem.getPriority() == 4)
				{
					if (selectedItem.getKind() != 2)
						new SellTask(this, selectedItem.getId(), (short) 1, (byte) 0).start2();
				}
			}
			break;
		case R.id.fail_btn:
			if (selectedItem != null) {
				if (selectedItem.getPriority() == 4)
				{
					if (selectedItem.getKind() != 2)
						new SellTask(this, selectedItem.getId(), (short) 0, (byte) 0).start2();
				}
			}
			break;
		// Receive needs priority 3 and a kind other than 2, the same condition under which
		// updateDetails shows group B.
		case R.id.rec_btn:
			if (selectedItem != null) {
				if (selectedItem.getPriority() == 3)
				{
					if (selectedItem.getKind() != 2)
						new DismissTask(this, selectedItem).start2();
				}
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
		com.torlerel.ballui.data.TimedMessage item = (com.torlerel.ballui.data.TimedMessage) this.adapter.getItem(position);
		this.selectedItem = item;
		// On the validation path, the panel keeps its previous content until ValidateTask
		// succeeds.
		this.adapter.setSelectedPosition(position);
		// an item without a sender is loaded from the server first
		String sender = item.getSender();
		// A sender made only of spaces, such as "  ", trims to length 0 and counts as blank.
		boolean validate = (sender == null || sender.trim().length() == 0);
		if (validate) {
			new ValidateTask(this, item).start2();
		} else {
			this.updateDetails(item);
		}
	}

	void updateDetails(com.torlerel.ballui.data.TimedMessage selected) {
		// With null, only the info_view placeholder is shown, and the text fields keep their old
		// content.
		if (selected == null) {
			ViewUtils.showById(rootView, R.id.info_view);
		} else {
			ViewUtils.goneById(rootView, R.id.info_view);
			// Priorities 1, 2, 5 and 6 hide both groups, 3 may show B and 4 may show A. Any other
			// priority leaves both groups as the previous selection left them.
			if (selected.getPriority() == 1)
			{
				ViewUtils.hide(actionGroupB);
				ViewUtils.hide(actionGroupA);
			} else if (selected.getPriority() == 2)
			{
				ViewUtils.hide(actionGroupA);
				ViewUtils.hide(actionGroupB);
			} else if (selected.getPriority() == 3) {
				ViewUtils.hide(actionGroupA);
				if (selected.getKind() == 2)
				{
					ViewUtils.hide(actionGroupB);
				} else {
					ViewUtils.show(actionGroupB);
					List rows;
					// Rows are rebuilt only when group B is shown, so the container keeps older
					// rows while it is hidden.
					rows = RewardParser.buildRewardRows(selected.getAttachments(), true);
					CardViews.fillRewardRows(this.statsContainer, rows);
				}
			} else if (selected.getPriority() == 4)
			{
				ViewUtils.hide(actionGroupB);
				// A message whose flags already match an item in GameState is treated as done,
				// like kind 2.
				if (selected.getKind() == 2
						|| GameState.containsItem(selected.getFlags()))
				{
					ViewUtils.hide(actionGroupA);
				} else {
					ViewUtils.show(actionGroupA);
				}
			} else if (selected.getPriority() == 5
					|| selected.getPriority() == 6)
			{
				ViewUtils.hide(actionGroupA);
				ViewUtils.hide(actionGroupB);
			}
			// The four text fields are filled for every non-null message, whatever its priority.
			String title_prefix = GameContext.getController().getResources()
					.getString(R.string.message_title_prefix);
			ViewUtils.setContent(this.nameText, title_prefix + selected.getBody());
			String receiver_prefix = GameContext.getController().getResources()
					.getString(R.string.receiver);
			ViewUtils.setContent(this.levelText, receiver_prefix + selected.getTitle());
			ViewUtils.setContent(this.descriptionText, selected.getSender());
			ViewUtils.setContent(this.priceText, TimeFormats.formatTimestamp(selected.getTimestamp()));
		}
	}

}
