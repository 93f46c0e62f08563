/*
 * Registration dialog that reads an account, a password and a confirmation, checks them in a fixed
 * order and starts a RegisterTask when every check passes. A failed check shows one toast, moves
 * focus to the field at fault and stops, so a click gives at most one message. A second button
 * swaps this dialog for a login dialog. The listener given to the constructor is handed on to any
 * LoginPage that this dialog or its task opens.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.Validator;

public final class RegisterPage extends com.torlerel.ball.ui.dialog.BaseDialog implements View.OnClickListener {
    /**
     * This field initializer runs before the constructor body, so the layout is already inflated
     * when the constructor looks up its views.
     */
    private View view = this.manager.findView(2130903130);
    private EditText accountInput;
    private EditText passwordInput;
    private EditText confirmInput;
    /**
     * Package-visible so that RegisterTask can pass it to the login dialog it opens after success.
     */
    com.torlerel.ball.image.Callback listener;

    public RegisterPage(com.torlerel.ball.image.Callback listener) {
        this.listener = listener;

        TextView textView = (TextView) this.view.findViewById(2131427949);
        textView.setText(this.manager.getResources().getString(2131099908));

        this.accountInput = (EditText) this.view.findViewById(2131427745);
        this.passwordInput = (EditText) this.view.findViewById(2131427748);
        this.confirmInput = (EditText) this.view.findViewById(2131427817);

        this.view.findViewById(2131427818).setOnClickListener(this);
        this.view.findViewById(2131427644).setOnClickListener(this);

        com.torlerel.ball.util.ViewUtils.showById(this.view, 2131427744);
    }

    public final void show() {
        this.showWithView(this.view);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == 2131427818) {
            String account = this.accountInput.getText().toString().trim();
            String password = this.passwordInput.getText().toString().trim();
            String confirm = this.confirmInput.getText().toString().trim();

            // Inputs are trimmed before this check, so an entry made only of spaces counts as
            // empty.
            boolean isAccountEmpty = account == null || account.trim().length() == 0;
            if (isAccountEmpty) {
                GameContext.getController().showToast(this.manager.getResources().getString(2131099914));
                this.accountInput.requestFocus();
                return;
            }

            boolean isPasswordEmpty = password == null || password.trim().length() == 0;
            if (isPasswordEmpty) {
                GameContext.getController().showToast(this.manager.getResources().getString(2131099915));
                this.passwordInput.requestFocus();
                return;
            }

            boolean isConfirmEmpty = confirm == null || confirm.trim().length() == 0;
            if (isConfirmEmpty) {
                GameContext.getController().showToast(this.manager.getResources().getString(2131099916));
                this.confirmInput.requestFocus();
                return;
            }

            // The match is checked before length and character rules, so a mismatched pair is
            // reported even when both entries are too short.
            if (!password.equals(confirm)) {
                GameContext.getController().showToast(this.manager.getResources().getString(2131099917));
                this.passwordInput.requestFocus();
                return;
            }

            // Account and password must each be 6 to 12 characters after trimming, bounds
            // included. For example, a 5-character account fails here before the password is
            // looked at, and a 13-character password fails in the inner branch.
            if (account.length() >= 6 && account.length() <= 12) {
                if (password.length() >= 6 && password.length() <= 12) {
                    // Character checks run only after both lengths pass, the account before the
                    // password.
                    if (!Validator.isAlphanumeric(account)) {
                        GameContext.getController().showToast(this.manager.getResources().getString(2131099925));
                        this.accountInput.requestFocus();
                    } else if (!Validator.isAlphanumeric(password)) {
                        GameContext.getController().showToast(this.manager.getResources().getString(2131099926));
                        this.passwordInput.requestFocus();
                    } else {
                        RegisterTask registerTask = new RegisterTask(this, account, password);
                        registerTask.start2();
                    }
                } else {
                    GameContext.getController().showToast(this.manager.getResources().getString(2131099918));
                    this.passwordInput.requestFocus();
                }
            } else {
                GameContext.getController().showToast(this.manager.getResources().getString(2131099920));
                this.accountInput.requestFocus();
            }
        }

        // This is a separate check, not an else branch, and its id differs from the one above, so
        // one click matches at most one of them. The login dialog is shown before this one is
        // cancelled.
        if (view.getId() == 2131427644) {
            new LoginPage(this.listener).show();
            this.cancelDialog();
        }
    }

    @Override
    protected final int getButtonId() {
        return 0;
    }

    @Override
    protected final boolean isBackBlocked() {
        return true;
    }
}
