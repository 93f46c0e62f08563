/*
 * Handles the billing SDK's payment result for ShopPage. The result code picks one of three
 * message texts placed around the product name and shows it as a short toast; code 1 also calls
 * ShopPage.queryBillingResult, which polls the billing server.
 */
package com.torlerel.ballui.ui.battle;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.torlerel.ball.app.GameContext;

final class PurchaseCallback
    implements GameInterface.IPayCallback
{

    final ShopPage page;

    PurchaseCallback(ShopPage shoppage)
    {
        super();
        page = shoppage;
    }

    public final void onResult(int i, String s, Object obj)
    {
        String s1;
        switch (i)
        {
        // Any code other than 1 or 2 falls here.
        default:
            s1 = (new StringBuilder()).append("\u8D2D\u4E70\u9053\u5177\uFF1A[").append(s).append("] \u53D6\u6D88\uFF01").toString();
            break;

        case 1: // '\001'
            s1 = (new StringBuilder()).append("\u8D2D\u4E70\u9053\u5177\uFF1A[").append(s).append("] \u6210\u529F\uFF01").toString();
            ShopPage.queryBillingResult(page);
            break;

        case 2: // '\002'
            s1 = (new StringBuilder()).append("\u8D2D\u4E70\u9053\u5177\uFF1A[").append(s).append("] \u5931\u8D25\uFF01").toString();
            break;
        }
        Toast.makeText(GameContext.getController().getContext(), s1, 0).show();
    }
}
