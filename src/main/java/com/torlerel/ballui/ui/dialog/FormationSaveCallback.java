/*
 * Event listener for TeamFormationPage that takes two sets and a descending flag as its event
 * arguments. It refilters sameTeamList into sortedList through CardViews.filterAndSort, then drops
 * the row selection and the preview and redraws both panels.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.EventListener;
import com.torlerel.ballui.render.CardViews;

import java.util.Set;

final class FormationSaveCallback implements EventListener {
	final TeamFormationPage page;

	FormationSaveCallback(TeamFormationPage formationpage) {
		page = formationpage;
	}

	@Override
	public void onEvent(Object... aobj) {
		// The argument order is fixed: indexes 0 and 1 must be Sets and index 2 a non-null
		// Boolean, otherwise a cast, unboxing or index exception is thrown.
		Set uuids = (Set) aobj[0];
		Set ccodes = (Set) aobj[1];
		boolean descending = (Boolean) aobj[2];
		CardViews.filterAndSort(page.sortedList, page.sameTeamList, uuids,
				ccodes, descending, 0);
		page.adapter.clearSelectedPosition();
		// Clearing the pending slot makes refreshFormation fall back to currentFormation.
		page.pendingFormation = null;
		page.refreshFormation();
		page.refreshList();
	}
}
