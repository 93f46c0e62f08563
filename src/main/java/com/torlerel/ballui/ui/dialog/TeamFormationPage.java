/*
 * Dialog for choosing which card goes into one formation slot of GameState.player. open picks the
 * slot by index, binds a SelectableListAdapter to sortedList and fills sameTeamList with every
 * PLAYER slot in GameState.itemTable whose template type matches the current slot's; a sorted copy
 * goes into sortedList. Tapping a row previews it through pendingFormation, and the up-set button
 * starts a SwapTask for the selected row. FormationSaveCallback refilters the list when an event
 * reaches it, and cancelDialog and the other two buttons all call the listener passed to open.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ItemOrderComparator;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.TextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TeamFormationPage extends BaseDialog implements
		OnClickListener {

	/**
	 * The slot shown in the detail panel; null means refreshFormation falls back to
	 * currentFormation.
	 */
	com.torlerel.ballui.data.Slot pendingFormation;
	Slot currentFormation;
	private ViewGroup rootView;
	private ListView listView;
	private com.torlerel.ball.image.Callback listener;
	com.torlerel.ballui.ui.adapter.SelectableListAdapter adapter;
	/**
	 * sortedList backs the adapter and sameTeamList keeps the unsorted filter result. Both are
	 * cleared and refilled in place, so the list object handed to setItems stays the same.
	 */
	List sortedList;
	List sameTeamList;
	private com.torlerel.ballui.data.ItemOrderComparator comparator;

	private com.torlerel.ball.image.EventListener saveCallback;

	public TeamFormationPage() {
		this.rootView = (ViewGroup) manager.findView(R.layout.dg_player);
		ViewUtils.setContentById(rootView, R.id.btn_title, "球员上阵");
		this.rootView.findViewById(R.id.info_cancle_btn).setOnClickListener(this);
		this.rootView.findViewById(R.id.up_set_btn).setOnClickListener(this);
		this.rootView.findViewById(R.id.smax_btn).setOnClickListener(this);
		ViewUtils.show(this.rootView.findViewById(R.id.def_lo));
		ViewUtils.show(this.rootView.findViewById(R.id.c_c_b));
		this.sameTeamList = new ArrayList();
		this.sortedList = new ArrayList();
		this.saveCallback = new FormationSaveCallback(this);
		this.comparator = new ItemOrderComparator();
		// Sort mode 0 is used for every Collections.sort in this dialog.
		this.comparator.setSortMode((short) 0);
	}

	final void refreshFormation() {
		// Also covers the state FormationSaveCallback leaves behind after it clears the preview.
		if (this.pendingFormation == null) {
			this.pendingFormation = this.currentFormation;
		}
		CardViews.bindPlayerDetails(this.rootView, this.pendingFormation);
		CardViews.bindStatsText(this.rootView, this.pendingFormation);
	}

	private void filterSameTeam() {
		sameTeamList.clear();
		sortedList.clear();
		// The current slot's item and each PLAYER slot's item must be CardTemplates, or the casts
		// throw.
		CardTemplate player1 = (CardTemplate) currentFormation.getItem();
		for (Iterator<?> iterator = GameState.itemTable.getMembers().iterator(); iterator.hasNext();) {
			Slot s = (Slot) iterator.next();
			if (s.getCategory() == ItemCategory.PLAYER) {
				CardTemplate player2 = (CardTemplate) s.getItem();
				if (player1.getType() == player2.getType()) {
					sameTeamList.add(s);
				}
			}
		}

		// The copy is sorted so that sameTeamList keeps the table's order for
		// FormationSaveCallback.
		sortedList.addAll(sameTeamList);
		Collections.sort(sortedList, comparator);
		this.refreshList();
	}

	final void refreshList() {
		// The adapter is created in open, so filterSameTeam, and with it this class's
		// showWithView, needs open to have run first.
		this.adapter.notifyDataSetChanged();
		if (this.sortedList.isEmpty()) {
			ViewUtils.showById(rootView, R.id.empty_notice);
			((TextView) rootView.findViewById(R.id.def_nopl_txt)).setText(manager.getResources()
							.getString(R.string.no_player));
		} else {
			ViewUtils.goneById(rootView, R.id.empty_notice);
		}
	}

	@Override
	protected void showWithView(View xview) {
		// Every show refilters from GameState, so the list reflects the table at the time the
		// dialog appears.
		this.filterSameTeam();
		super.showWithView(xview);
	}

	public void open(byte index, Callback listener) {
		this.listener = listener;
		// The index selects one of the player's entries, which must be a Slot.
		this.currentFormation = (Slot) GameState.player
				.getEntries().get(index);
		this.pendingFormation = this.currentFormation;
		this.refreshFormation();
		// The list view and a new adapter are set up again on every open call.
		this.listView = (ListView) this.rootView.findViewById(R.id.max_list);
		this.adapter = new com.torlerel.ballui.ui.adapter.SelectableListAdapter();
		this.adapter.setItems(this.sortedList);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(new FormationItemClickListener(this));
		this.filterSameTeam();
		TextHelper.bindCounterLabels(this.rootView);
		this.filterSameTeam();
		// Calls the parent's showWithView directly, which skips this class's override and its
		// extra refiltering.
		super.showWithView(this.rootView);
	}

	@Override
	protected int getButtonId() {
		return R.id.cancle_btn;
	}

	public void cancelDialog() {
		// The listener is notified before the dialog closes.
		if (listener != null) {
			listener.onDone();
		}
		super.cancelDialog();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.info_cancle_btn:
			if (listener != null)
				listener.onDone();
			// Calls the parent's cancelDialog because calling this class's version would notify
			// the listener a second time.
			super.cancelDialog();
			break;
		case R.id.up_set_btn:
			// -1 means no row is selected, for example after FormationSaveCallback has cleared the
			// selection.
			if (adapter.getSelectedPosition() != -1) {
				Slot target = (Slot) adapter.getItem(adapter.getSelectedPosition());
				new SwapTask(this, target).start2();
			} else {
				this.manager.showToast(manager.getResources()
								.getString(R.string.no_select_player));
			}
			break;
		case R.id.smax_btn:
			// The home page is opened before the listener is notified and the dialog closes.
			this.manager.openHomePage();
			if (this.listener != null) {
				listener.onDone();
			}
			super.cancelDialog();
			break;
		}
	}

}
