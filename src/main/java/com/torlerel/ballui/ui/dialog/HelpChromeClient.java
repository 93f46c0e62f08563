/*
 * Updates the help dialog's title while its WebView loads: the title shows the loading string
 * until progress reaches 100, then switches to the help string.
 */
package com.torlerel.ballui.ui.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class HelpChromeClient extends WebChromeClient {

    final HelpPage page;

    HelpChromeClient(HelpPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Only exactly 100 counts as finished; any lower progress value, including later repeated
        // calls, sets the title back to the loading text.
        if (progress == 100) {
            ViewUtils.setContentById(this.page.rootView, R.id.dialogTitle, GameContext.getController().getContext().getResources().getString(
                    R.string.help));
        } else {
            ViewUtils.setContentById(this.page.rootView, R.id.dialogTitle, GameContext.getController().getContext().getResources().getString(
                    R.string.loading));
        }
    }

}
