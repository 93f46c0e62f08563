/*
 * Shows a full-size, non-animated main menu whose six buttons are handled in onClick. show stores
 * the callback that the start button runs before cancelling the menu. The other buttons open an
 * external page, the settings panel, help or the info page, or pass quit to the manager's back
 * handling.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class MenuPage2 extends BaseDialog implements View.OnClickListener {

    /**
     * Created on the first settings press and reused after that.
     */
    private SettingsPanel subPage;
    private Callback callback;
    private View rootView;

    public MenuPage2() {
        rootView = manager.findView(R.layout.menu2);
        rootView.findViewById(R.id.btnStart).setOnClickListener(this);
        rootView.findViewById(R.id.btnWeb).setOnClickListener(this);
        rootView.findViewById(R.id.btnSettings).setOnClickListener(this);
        rootView.findViewById(R.id.btnHelp).setOnClickListener(this);
        rootView.findViewById(R.id.btnAbout).setOnClickListener(this);
        rootView.findViewById(R.id.btnQuit).setOnClickListener(this);
    }

    @Override
    protected final int getButtonId() {
        return 0;
    }

    /**
     * Must be called with a non-null callback before the start button is pressed, because btnStart
     * calls it without a null check.
     */
    public final void show(Callback callback) {
        this.callback = callback;
        showWithView(rootView);
    }

    @Override
    protected final boolean isFullSize() {
        return true;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnStart:
                callback.onDone();
                cancelDialog();
                break;
            case R.id.btnWeb:
                Intent intent = new Intent();
                // The implicit VIEW intent lets the system choose an app to open the address.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://g.10086.cn/a/"));
                manager.getContext().startActivity(intent);
                break;
            case R.id.btnSettings:
                if (subPage == null) {
                    subPage = new SettingsPanel();
                }
                // refreshToggles runs on every press, including right after the panel is created.
                subPage.refreshToggles();
                break;
            case R.id.btnHelp:
                // A new HelpPage, and so a new WebView, is built on every press.
                new HelpPage().loadHelp();
                break;
            case R.id.btnAbout:
                new InfoPage().show();
                break;
            case R.id.btnQuit:
                manager.handleBack();
                break;
        }
    }

    @Override
    protected final boolean isAnimated() {
        return false;
    }
}
