/*
 * Background task that sends one chat message. It masks banned words, sends the message through
 * the facade's sendRecord and, on success, appends a local history record built from the masked
 * text. It then refreshes the page's message view and clears the input box.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.task.BaseTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.render.TextHelper;

// 文字聊天
final class SendMessageTask extends BaseTask {
	final MessageBoardPage page;
	private int targetId;// 目标
	private String content;// 内容
	private short messageType;// 消息类型

	public SendMessageTask(MessageBoardPage page, int targetId, String messageContent) {
		// The constructor sets the type to 2, and nothing in this class changes it, so onSuccess
		// always records history. Type 2 is also the type that refreshMessages filters on.
		this.messageType = 2;
		this.page = page;
		this.targetId = targetId;
		this.content = messageContent;
	} 

	@Override
	protected final void doInBackground() throws ServerException {
		// Masking happens before sending, and the masked text is what gets stored locally, so the
		// local history matches what was sent.
		this.content = TextHelper.maskBannedWords(this.content);
		BallFacade.getInstance().sendRecord(GameState.wallet.getUserId(), this.messageType,
				this.targetId, this.content, this);
	} 

	@Override
	protected final void onSuccess() {
		if (this.messageType == 2) {
			Setting setting = new Setting();
			setting.setIndex(this.messageType);
			setting.setLabel(this.content);
			setting.setMin(GameState.wallet.getUserId());
			setting.setTag(GameState.wallet.getName());
			setting.setStep(GameState.player.getCardId());
			setting.setMax(this.targetId);
			// A target id of 0 stores an empty name; otherwise the name comes from the page's
			// selection at the time the send succeeds.
			if (this.targetId != 0) {
				setting.setUnit(this.page.selectedPlayer.getName());
			} else {
				setting.setUnit("");
			} 
			GameState.chatHistory.add(setting);
			GameContext.getController().onBack();
		} 
		// The refresh and clear run even when no history record was added.
		this.page.refreshMessages();
		this.page.inputBox.setText("");
	} 

	@Override
	protected final String getTag() {
		return this.page.manager.getResources().getString(R.string.request_send_message);
	} 

	@Override
	protected final String getTitle() {
		return this.page.manager.getResources().getString(R.string.request_send_message_to_friend);
	}  

}
