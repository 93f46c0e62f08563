/*
 * Shows the login dialog and routes its buttons. The constructor fills the inputs from the saved
 * account and password preferences and offers the imeilogin button only when both are blank. Enter
 * validates the trimmed input and starts a LoginTask. The other buttons open the register, server
 * list or password retrieval dialog, pass the same callback on and cancel this one. imeilogin
 * reads the device ID and starts a PasswordRecoverTask when an ID is available.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class LoginPage extends BaseDialog implements View.OnClickListener {

    /**
     * Package-visible so LoginTask can call it after a successful login; it is also handed to each
     * dialog opened from here.
     */
    Callback callback;

    private View rootView;
    private EditText accountInput;
    private EditText passwordInput;
    private TextView forgotLink;
    private TextView serverLink;
    /**
     * Set to 1 in the constructor and never changed in this class, so the register branches always
     * open RegisterPage.
     */
    private byte rememberState;

    public LoginPage(Callback callback) {
        this.callback = callback;
        rememberState = 1;
        rootView = manager.findView(R.layout.dialog_login);
        ((TextView) rootView.findViewById(R.id.dialogTitle)).setText(manager.getResources().getString(
                R.string.title_login));
        accountInput = (EditText) this.rootView.findViewById(R.id.account);
        passwordInput = (EditText) this.rootView.findViewById(R.id.password);
        rootView.findViewById(R.id.btnEnter).setOnClickListener(this);
        rootView.findViewById(R.id.btnCreate).setOnClickListener(this);
        rootView.findViewById(R.id.btnForget).setOnClickListener(this);
        ViewUtils.setContentById(rootView, R.id.btnCreate, manager.getResources().getString(
                R.string.btn_register));
        ViewUtils.showById(rootView, R.id.checkBox);
        rootView.findViewById(R.id.btnEnter).setEnabled(true);
        String account = Prefs.getString("torlerel_basketball_account");
        String password = Prefs.getString("torlerel_basketball_password");
        // The imeilogin option is wired only when both saved values are null or blank; a saved
        // value in either one hides it instead.
        if ((account == null || account.trim().length() == 0) && (password == null || password.trim().length() == 0)) {
        	rootView.findViewById(R.id.imeilogin).setOnClickListener(this);
		} else {
			ViewUtils.goneById(rootView, R.id.imeilogin);
		}
        // Saved values are copied into the inputs as they stand, before any trimming or checks.
        accountInput.setText(account);
        passwordInput.setText(password);
        // Shows the saved server name with a fixed suffix; tapping this view opens
        // ServerListDialog.
        ViewUtils.setContentById(rootView, R.id.server, (Prefs
                        .getString("server_name") + " (点击重选)"));
        forgotLink = (TextView) rootView.findViewById(R.id.link1);
        forgotLink.setOnClickListener(this);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so both links are drawn underlined.
        forgotLink.getPaint().setFlags(8);
        serverLink = (TextView) rootView.findViewById(R.id.link2);
        serverLink.setOnClickListener(this);
        serverLink.getPaint().setFlags(8);
        rootView.findViewById(R.id.server).setOnClickListener(this);
        rootView.findViewById(R.id.dialogBtnOk).setOnClickListener(this);
    }

    @Override
    protected final int getButtonId() {
        // Returns 0 rather than a view id; dialogBtnOk gets its click listener directly in the
        // constructor instead.
        return 0;
    }

    @Override
    protected final boolean isBackBlocked() {
        return true;
    }

    public final void show() {
        showWithView(rootView);
    }

    @Override
    public final void onClick(View view) {
        // Ids are tested with separate ifs, and each view id matches at most one branch; every
        // path of the enter branch returns.
        int id = view.getId();
        // Checks run in a fixed order and stop at the first failure, which shows a message and
        // focuses the field in question: blank account, blank password, account length, password
        // length, account characters, password characters. For example, the account abc12 fails
        // the 6 to 12 length check, and the account field gets focus.
        if (id == R.id.btnEnter) {
            String account = this.accountInput.getText().toString().trim();
            String password = this.passwordInput.getText().toString().trim();
            if (account == null || account.trim().length() == 0) {
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.username_empty));
                this.accountInput.requestFocus();
                return;
            } else if (password == null || password.trim().length() == 0) {
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.password_empty));
                this.passwordInput.requestFocus();
                return;
            } else if (account.length() < 6 || account.length() > 12) {
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.username_length_incorrect));
                this.accountInput.requestFocus();
                return;
            } else if (password.length() < 6 || password.length() > 12) {
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.password_length_incorrect));
                this.passwordInput.requestFocus();
                return;
            } else if (Validator.isAlphanumeric(account)) if (Validator.isAlphanumeric(password)) {
                // Only input that passes every check reaches LoginTask, and it receives the
                // trimmed strings.
                new LoginTask(this, account, password).start2();
                return;
            } else {
                this.passwordInput.requestFocus();
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.password_illegal_chars));
                return;
            } else {
                GameContext.getController().showMessage(manager.getResources().getString(
                        R.string.username_illegal_chars));
                this.accountInput.requestFocus();
                return;
            }
        }
        if (id == R.id.btnCreate) {
            if (this.rememberState != 0) {
                new RegisterPage(callback).show();
            }
            // This dialog is cancelled whether or not a register page was opened.
            cancelDialog();
        }
        if (id == R.id.server) {
            new ServerListDialog(callback).show();
            cancelDialog();
        }
        if (id == R.id.btnForget) {
            new RetrievePasswordPage(callback).show();
            cancelDialog();
        }
        if (id == R.id.dialogBtnOk) {
            // The OK button does not cancel this dialog itself; it goes through the manager's back
            // handling.
            manager.handleBack();
        }
        if (id == R.id.link1) {
            // Same action as btnForget.
            new RetrievePasswordPage(callback).show();
            cancelDialog();
        }
        if (id == R.id.link2) {
            // Same action as btnCreate.
            if (this.rememberState != 0) {
                new RegisterPage(callback).show();
            }
            cancelDialog();
        }
        if(id == R.id.imeilogin){
        	// getDeviceId returns null when no ID is available; in that case the only result is a
        	// toast.
        	TelephonyManager tm = (TelephonyManager) GameContext.getController().getSystemService(Context.TELEPHONY_SERVICE);
        	String deviceId = tm.getDeviceId();
        	if (null == deviceId) {
				manager.showToast("IMEI NULL");
			} else {
				// The device ID is not passed on; PasswordRecoverTask receives only this page.
				new PasswordRecoverTask(this).start2();
			}
        }
    }
}
