/*
 * Builds a phone-binding dialog once and reuses it. The constructor inflates the layout, fills the
 * title with the bind-phone prompt and listens on the bind button. A click on the bind button
 * reads the typed number. If Validator accepts the number, BindPhoneTask starts with this dialog.
 * Otherwise a toast reports the bad format and the dialog stays open.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * Phone binding dialog for an account without a phone; same layout as PhoneInputDialog. The bind
 * button submits the number through BindPhoneTask.
 */
public final class PhoneBindDialog extends BaseDialog implements OnClickListener {

    private View root;
    Callback callback;
    String phone;

    /**
     * The view is built once here, so every show displays the same root, along with whatever text
     * is left in its edit field.
     */
    public PhoneBindDialog(Callback callback2) {
        callback = callback2;
        root = manager.findView(R.layout.bind_dialog);
        ViewUtils.setContent(root.findViewById(R.id.title),
                (Object) manager.getResources().getString(R.string.bind_phone_info));
        root.findViewById(R.id.bind_button).setOnClickListener(this);
    }

    @Override
    protected int getButtonId() {
        return R.id.button;
    }

    public void show() {
        showWithView(root);
    }

    @Override
    public void onClick(View v) {
        // The id check makes clicks on any other view that uses this listener do nothing.
        if (v.getId() == R.id.bind_button) {
            // The number is stored before validation, so phone holds the last typed text even when
            // it is rejected.
            phone = ViewUtils.getTextById(root, R.id.edit_content);
            if (Validator.isPhoneNumber(phone)) {
                new BindPhoneTask(this).start2();
            } else {
                manager.showToast("手机格式不正确");
            }
        }
    }
}
