/*
 * Shows a small dialog that displays a help page in a freshly built WebView. The URL is fixed at
 * construction from the webUrl config value plus a fixed path. loadHelp removes and destroys any
 * WebView left from an earlier call, attaches HelpWebViewClient and HelpChromeClient, starts the
 * load and shows the root view. Dismissal runs the callback only if one is set.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class HelpPage extends BaseDialog {

    private String url;
    private Callback callback;
    private ViewGroup container;
    View rootView;

    public HelpPage() {
        // Built once per HelpPage, so a later change to the webUrl config is not seen by this
        // instance.
        this.url = GameContext.getConfig("webUrl") + "/basketball/helpHtml/help.html";
        rootView = manager.findView(R.layout.dialog_help);
        container = (ViewGroup) rootView.findViewById(R.id.dialog_help_container);
    }

    @Override
    protected final int getButtonId() {
        return R.id.dialogBtnOk;
    }

    @Override
    protected final boolean isSmallSize() {
    	return true;
    }

    @Override
    protected final void onDismissed() {
        if (this.callback != null) {
            this.callback.onDone();
        }
    }

    public final void loadHelp() {
        callback = null;
        ViewGroup container = this.container;
        // Walks the children backwards so that removing index i does not shift children not yet
        // visited; each removed WebView is also destroyed.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof WebView) {
                container.removeViewAt(i);
                ((WebView) child).destroy();
            }
        }
        WebView webView = new WebView(manager.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.setWebChromeClient(new HelpChromeClient(this));
        webView.loadUrl(url);
        container.addView(webView);
        // Stores GameContext.reserved as the notice version every time help is opened.
        GamePrefs.setNoticeVersion(GameContext.reserved);
        showWithView(rootView);
    }
}
