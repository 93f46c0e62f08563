/*
 * Supplies the parts PagedListDialog asks for to show the arena ranking: the layout and title from
 * initContent, the list id, a RankListAdapter, and a fetch for each page. fetchPage passes the
 * user's id, the PagedList to fill and the inherited loader to requestEntries. refresh only
 * restarts loading through reload. Selecting a row does nothing.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.ui.dialog.PagedListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.adapter.RankListAdapter;

/**
 * Arena ranking list, fetched with requestEntries and shown by RankListAdapter.
 */
public final class RecordDialog extends PagedListDialog {
	private View rootView;

	@Override
	protected void initContent() {
		// rootView is set only here, so getRootView returns null until initContent has run.
		rootView = manager.findView(R.layout.record_dialog);
		ViewUtils.setContentById(rootView, R.id.title,
				manager.getResources().getString(R.string.arena_ranking));
	}

	public void refresh() {
		reload();
	}

	@Override
	protected void fetchPage(PagedList list) throws ServerException {
		// A failed request's ServerException is not caught here and goes to the caller.
		BallFacade.getInstance().requestEntries(GameState.wallet.getUserId(), list, loader);
	}

	@Override
	protected ObjectAdapter createAdapter() {
		return new RankListAdapter();
	}

	@Override
	protected int getListId() {
		return R.id.list_view;
	}

	@Override
	protected View getRootView() {
		return rootView;
	}

	@Override
	protected int getButtonId() {
		return R.id.button;
	}

	@Override
	public void onItemSelected(Object obj) {
	}
}
