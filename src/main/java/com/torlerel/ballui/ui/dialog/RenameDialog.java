/*
 * Dialog for typing a new team name. show displays the view built in the constructor, and the
 * confirm button runs submitName. submitName rejects a blank name, a name of the wrong width or
 * with disallowed characters, the current name, and any name matching an owned item's cached name.
 * Otherwise it starts ItemAddTask with the name. Each rejection shows a message and leaves the
 * dialog open.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;

/**
 * 自己录入新昵称对话框
 */
public final class RenameDialog extends BaseDialog implements View.OnClickListener {

	// 根布局
	private View rootView = this.manager.findView(R.layout.dialog_player_name);

	private EditText nameInput;

	public RenameDialog() {

		// 设置标题
		ViewUtils.setContentById(this.rootView, R.id.dp_tv_title, this.manager
				.getResources().getString(R.string.txt_set_rename));

		// 录入框
		this.nameInput = ((EditText) this.rootView
				.findViewById(R.id.dp_et_content));

		// 确定按钮
		this.rootView.findViewById(R.id.dp_tv_confirm).setOnClickListener(this);
	}

	@Override
	protected final int getButtonId() {
		return R.id.title_button;
	}

	public final void show() {
		showWithView(this.rootView);
	}

	private synchronized void submitName() {
		String name = this.nameInput.getText().toString().trim();

		// The name is already trimmed, so a name made only of spaces arrives here as empty and
		// takes this branch.
		if (name != null == false || name.trim().length() == 0) {
			this.manager.showToast(this.manager.getResources().getString(
					R.string.player_name_not_empty));

		} else {

			// 判断昵称长度，只可以输入字母数字和汉字
			// 1 get length
			int len = ByteUtils.getUtf8Width(name);
			// 2 too short or too long
			if (len < 4 || len > 12
			// 3 invalid input
					|| !Validator.isAlphanumericChinese(name)) {

				// This message goes through the controller rather than the dialog's toast. Focus
				// then returns to the input so the name can be corrected.
				GameContext.getController().showMessage(
						GameContext.getController().getResources()
								.getString(R.string.tip_player_name));
				nameInput.requestFocus();
				return;

			}

			// 和旧昵称不同
			if (!name.equals(GameState.wallet.getName())) {

				// 和其他角色名不能同名
				for (int i = 0; i < GameState.items.size(); i++) {
					// Each owned item's id is looked up in the object cache. Ids that are not
					// cached are skipped, and the first cached item with the same name stops the
					// submission.
					int itemId = ((ItemEntry) GameState.items.get(i)).getId();
					ItemEntry item = ConfigRegistry.objectCache
							.getCached(itemId);
					if (item != null && item.getName().equals(name)) {
						// 当前name已存在,则请输入一个不存在的角色名
						this.manager.showToast(this.manager.getResources().getString(
								R.string.already_exists_team_name));
						return;
					}
				}

				// 启动任务
				new ItemAddTask(this, name).start2();

			} else {
				// Re-entering the current name gets its own message and sends no request.
				manager.showToast(manager.getResources().getString(
						R.string.already_using_this_role_name));
			}

		}
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// 确定
		case R.id.dp_tv_confirm:
			submitName();
			break;
		default:
			break;
		}
	}
}
