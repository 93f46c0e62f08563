/*
 * Collects the old and new passwords and checks them locally before starting a PasswordChangeTask.
 * The checks run in a fixed order, and the first failure shows its toast and stops. The old
 * password must match the one cached in preferences, which PasswordChangeTask updates on success.
 * The trimmed inputs stay in package-visible fields that the task reads in the background.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.UserProfile;

public final class PasswordPage extends BaseDialog implements View.OnClickListener
{
	private View root;
	private static int layoutId = R.layout.changepw_page;
	String oldPassword;
	String newPassword;
	
	public PasswordPage()
	{
		root = manager.findView(layoutId);
		ViewUtils.setContent(root.findViewById(R.id.dialog_title), manager.getResources().getString(R.string.change_password));
		root.findViewById(R.id.btn_changepw).setOnClickListener(this);
	}
	
	@Override
	protected int getButtonId()
	{
		return R.id.close_button;
	}

	public void show()
	{
		showWithView(root);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_changepw:
				// Both inputs are trimmed first, so an input of abc123 padded with spaces is
				// compared as abc123.
				oldPassword = ViewUtils.getTextById(root, R.id.text_oldpw).trim();
				newPassword = ViewUtils.getTextById(root, R.id.text_newpw).trim();
			
				if (TextUtils.isEmpty(oldPassword))
				{
					GameContext.getController().showToast(this.manager.getResources().getString(R.string.password_empty));
					return;
				}
				
				UserProfile user = GameState.wallet;
				String passwordCached = Prefs.getString("torlerel_basketball_password");
				
				if (!passwordCached.equals(oldPassword))
				{
					this.manager.showToast(GameContext.getController().getContext().getResources().getString(R.string.account_password_current_invalid));
					return;
				}
				
				if (newPassword == null || newPassword.trim().length() == 0)
				{
					GameContext.getController().showToast(this.manager.getResources().getString(R.string.password_change_null));
					return;
				}
				
				if (oldPassword.equals(newPassword))
				{
					GameContext.getController().showToast(this.manager.getResources().getString(R.string.password_same));
					return;
				}
				
				int pwLength = newPassword.length();
				
				// Lengths from 6 to 12 inclusive pass: abc12, at 5 characters, is rejected, and
				// abc123, at 6, is accepted.
				if (pwLength < 6 || pwLength > 12)
				{
					GameContext.getController().showToast(this.manager.getResources().getString(R.string.password_length_new));
					return;
				}
				
				if (!Validator.isAlphanumeric(newPassword))
				{
					GameContext.getController().showToast(this.manager.getResources().getString(R.string.account_password_invalid));
					return;
				}
				
				// This is reached only when every check above has passed.
				new PasswordChangeTask(this).start2();
		}
	}

}
