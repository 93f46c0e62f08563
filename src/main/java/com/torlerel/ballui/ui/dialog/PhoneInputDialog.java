/*
 * Asks for a phone number to bind. The layout is inflated once in the constructor. Tapping the
 * bind button reads the text field, then either starts an UnbindTask with this dialog or shows a
 * format error toast.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class PhoneInputDialog extends BaseDialog implements OnClickListener {

    private static int LAYOUT_ID = R.layout.bind_dialog;
    private View root;
    Callback callback;
    /**
     * Holds the most recently entered text, set just before validation.
     */
    String phone;

    public PhoneInputDialog(Callback callback2) {
        callback = callback2;
        root = manager.findView(LAYOUT_ID);
        ViewUtils.setContent(root.findViewById(R.id.title),
                (Object) manager.getResources().getString(R.string.bind_dialog_info));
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
        if (v.getId() == R.id.bind_button) {
            phone = ViewUtils.getTextById(root, R.id.edit_content);
            // Only text that Validator accepts starts the task; any other input shows a toast
            // saying the phone format is wrong.
            if (Validator.isPhoneNumber(phone)) {
                new UnbindTask(PhoneInputDialog.this).start2();
            } else {
                manager.showToast("手机格式不正确");
            }
        }
    }

}
