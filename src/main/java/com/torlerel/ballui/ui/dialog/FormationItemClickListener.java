/*
 * Handles a tap on a row of the TeamFormationPage list. It marks the row as selected, records that
 * row's Slot as the pending formation and redraws the detail panel for it.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torlerel.ballui.data.Slot;

final class FormationItemClickListener implements OnItemClickListener {

	final TeamFormationPage page;

	FormationItemClickListener(TeamFormationPage formationpage) {
		page = formationpage;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		page.adapter.toggleSelection(position);
		// Redraws the rows so the highlight follows the new selection.
		page.adapter.notifyDataSetChanged();
		// The adapter is backed by the page's sortedList, which holds only Slot objects, so the
		// cast holds.
		page.pendingFormation = (Slot) page.adapter.getItem(position);
		page.refreshFormation();
	}
}
