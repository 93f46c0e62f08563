/*
 * Runnable that ShopPage posts to its handler two seconds after payment result code 1. It builds a
 * GET URL from the configured webUrl, a fixed API path and six random digits, sets a text/html
 * content type, and starts an HttpRequest whose replies go to the page's billingCallback.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ballui.BillingListener;
import com.torlerel.ballui.HttpRequest;

final class BillingRequest
    implements Runnable
{

    final ShopPage page;

    BillingRequest(ShopPage shoppage)
    {
        super();
        page = shoppage;
    }

    @Override
    public final void run()
    {
        Object obj = ((Object) (HttpRequest.DEFAULTS));
        ShopPage shoppage = page;
        String s = (new StringBuilder()).append(GameContext.getConfig("webUrl")).append("/SecureProxy/api.jsp?type=2&act=get&random=").append(ShopPage.randomDigits()).toString();
        BillingListener billinglistener = page.billingCallback;
        HttpRequest httprequest = new HttpRequest(s, billinglistener);
        httprequest.setMethod("GET");
        httprequest.setHeader("content-type", "text/html");
        httprequest.start();
    }
}
