/*
 * Background task that registers a new team. doInBackground sends the player id, the typed
 * nickname and the chosen template id through the facade. onSuccess stores the name locally, sets
 * the tutorial load state, notifies the dialog's callback and closes the dialog. Tag and title
 * strings come from the owning dialog's context.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

/**
 * 创建角色任务
 * 
 */
final class CreateRoleTask extends BaseTask {
	public CreateRoleTask(RoleCreateDialog dialog,
			String nickname, int itemId) {
		this.dialog = dialog;
		this.nickname = nickname;
		this.itemId = itemId;
	}

	final RoleCreateDialog dialog;
	// 昵称
	private String nickname;
	// 道具
	private int itemId;

	// 创建角色任务
	@Override
	protected final void doInBackground() throws ServerException {
		// 发送玩家编号、所填写的昵称与所选模板编号
		BallFacade.getInstance().requestItem(
				GameState.wallet.getUserId(), nickname, itemId, this);
	}

	@Override
	protected final void onSuccess() {
		GameState.wallet.setName(nickname);
		// 新球队：地图上开始第一条新手引导
		com.torlerel.ball.app.GameContext.loadState = 10000001;
		// The listener is told of success before the dialog is dismissed, so it runs while the
		// dialog is still showing.
		this.dialog.listener.onDone();
		this.dialog.dialog.dismiss();
	}

	@Override
	protected final String getTag() {
		return this.dialog.manager.getContext().getString(
				R.string.create_team);
	}

	@Override
	protected final String getTitle() {
		return this.dialog.manager.getContext().getString(
				R.string.new_team_ing);
	}
}
