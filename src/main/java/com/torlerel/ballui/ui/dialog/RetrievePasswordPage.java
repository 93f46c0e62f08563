/*
 * Password-recovery dialog with two steps. One button checks the typed phone number and starts
 * SendCodeTask; the other validates the code and the new password and starts ResetPasswordTask.
 * Those tasks read phoneNumber, code and newPassword from this page, so each field must be set
 * before its task starts. Dismissal opens a login dialog with the same listener.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.util.Validator;

public final class RetrievePasswordPage extends com.torlerel.ball.ui.dialog.BaseDialog implements View.OnClickListener {
    private View view;
    private static int layoutId = 2130903157;
    /**
     * The parsed verification code. Only text that fits a Java short gets this far.
     */
    short code;
    String newPassword;
    /**
     * Set on every send click, valid or not. SendCodeTask stores it under phone_retrieve only when
     * the send succeeds.
     */
    String phoneNumber;
    /**
     * Package-visible so that ResetPageCallback can write into it after the countdown finishes.
     */
    EditText codeInput;
    private com.torlerel.ball.image.Callback listener;

    public RetrievePasswordPage(com.torlerel.ball.image.Callback listener) {
        this.listener = listener;
        this.view = this.manager.findView(layoutId);
        com.torlerel.ball.util.ViewUtils.setContent((View) view.findViewById(2131427949), (Object) this.manager.getResources().getString(2131100308));
        this.view.findViewById(2131427465).setOnClickListener(this);
        this.codeInput = (EditText) this.view.findViewById(2131427466);
        this.view.findViewById(2131427467).setOnClickListener(this);
    }

    public final void show() {
        this.showWithView(this.view);
    }

    @Override
    public final void onClick(View clicked) {
        String codeText;

        if (clicked.getId() == 2131427465) {
            // Only a number that passes the phone check starts the send task; any other input
            // shows a toast instead.
            this.phoneNumber = com.torlerel.ball.util.ViewUtils.getTextById(this.view, 2131427464);
            if (Validator.isPhoneNumber(this.phoneNumber)) {
                SendCodeTask sendCodeTask = new SendCodeTask(this);
                sendCodeTask.start2();
            } else {
                this.manager.showToast(this.manager.getResources().getString(2131100323));
            }
        }

        if (clicked.getId() == 2131427467) {
            EditText codeEdit = (EditText) this.view.findViewById(2131427466);
            EditText passwordEdit = (EditText) this.view.findViewById(2131427493);

            this.newPassword = passwordEdit.getText().toString().trim();
            codeText = codeEdit.getText().toString().trim();

            // The code must not be empty. The password must not be empty, must be 6 to 12
            // characters and must be alphanumeric. A phone number must have been saved by a
            // successful send. These are checked in that order.
            boolean isCodeEmpty = codeText == null || codeText.trim().length() == 0;
            if (isCodeEmpty) {
                this.manager.showToast(this.manager.getResources().getString(2131100321));
                codeEdit.requestFocus();
            } else {
                boolean isPasswordEmpty = this.newPassword == null || this.newPassword.trim().length() == 0;
                if (isPasswordEmpty) {
                    this.manager.showToast(this.manager.getResources().getString(2131100319));
                    passwordEdit.requestFocus();
                } else if (this.newPassword.length() >= 6 && this.newPassword.length() <= 12) {
                    if (!Validator.isAlphanumeric(this.newPassword)) {
                        GameContext.getController().showToast(this.manager.getResources().getString(2131099926));
                        passwordEdit.requestFocus();
                    } else {
                        // The reset requires the number stored by a successful send, not the text
                        // currently in the phone field.
                        String phoneRetrieve = Prefs.getString("phone_retrieve");
                        boolean isRetrieveEmpty = phoneRetrieve == null || phoneRetrieve.trim().length() == 0;
                        if (isRetrieveEmpty) {
                            this.manager.showToast(this.manager.getResources().getString(2131100322));
                        } else {
                            // Parsing runs last. A non-numeric code, or one outside the short
                            // range (for example 40000, which is above 32767), gets the same toast
                            // and refocus as an empty code, and the task starts only when parsing
                            // succeeds.
                            try {
                                this.code = Short.parseShort(codeText);
                            } catch (NumberFormatException e) {
                                this.manager.showToast(this.manager.getResources().getString(2131100321));
                                codeEdit.requestFocus();
                                return;
                            }
                            ResetPasswordTask resetPasswordTask = new ResetPasswordTask(this);
                            resetPasswordTask.start2();
                        }
                    }
                } else {
                    GameContext.getController().showToast(this.manager.getResources().getString(2131099918));
                    passwordEdit.requestFocus();
                }
            }
        }
    }

    @Override
    protected final int getButtonId() {
        return 2131427644;
    }

    @Override
    protected final void onDismissed() {
        // Whenever this dialog is dismissed, a login dialog with the original listener takes its
        // place.
        LoginPage loginPage = new LoginPage(this.listener);
        loginPage.show();
    }
}
