/*
 * Sends one chat message for ChatFragment through BallFacade.sendRecord after masking banned
 * words, then clears the input. For mode 2 it also appends a local copy of the message to
 * GameState.chatHistory.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.render.TextHelper;

final class SendMessageTask2 extends BaseTask {
	private String content;
	private int replyToId;
	private short mode;
	final ChatFragment owner;

	public SendMessageTask2(ChatFragment owner, short mode, int replyToId,
			String content) {
		super();
		this.owner = owner;
		this.mode = mode;
		this.replyToId = replyToId;
		this.content = content;
	}

	@Override
	protected final void doInBackground() throws ServerException {
		// Masking overwrites content, so the local history copy holds the masked text, not what
		// was typed.
		this.content = TextHelper.maskBannedWords(this.content);
		BallFacade.getInstance().sendRecord(
				GameState.wallet.getUserId(), this.mode, this.replyToId,
				this.content,this);
	}

	@Override
	protected final void onSuccess() {
		// The copy records the sender's id, name and card in min, tag and step, the recipient id
		// in max, and the recipient's tag in unit, or an empty unit when replyToId is 0; then the
		// controller goes back.
		if (this.mode == 2) {
			Setting setting = new Setting();
			setting.setIndex(this.mode);
			setting.setLabel(this.content);
			setting.setMin(GameState.wallet.getUserId());
			setting.setTag(GameState.wallet.getName());
			setting.setStep(GameState.player.getCardId());
			setting.setMax(this.replyToId);
			if (this.replyToId != 0) {
				setting.setUnit(this.owner.target.getTag());
			} else {
				setting.setUnit("");
			}
			GameState.chatHistory.add(setting);
			GameContext.getController().onBack();
		}
		this.owner.inputEdit.setText("");
	}

	@Override
	protected final String getTag() {
		return this.owner.manager.getResources().getString(
				2131100108);
	}

	@Override
	protected final String getTitle() {
		return this.owner.manager.getResources().getString(
				2131100109);
	}
}
