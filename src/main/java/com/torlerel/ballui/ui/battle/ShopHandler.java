/*
 * ShopPage uses this handler to delay BillingRequest. Posted Runnables run directly; messages sent
 * to it are only printed with their what code and object.
 */
package com.torlerel.ballui.ui.battle;

import android.os.Handler;
import android.os.Message;

final class ShopHandler extends Handler
{

    final ShopPage page;

    ShopHandler(ShopPage shoppage)
    {
        super();
        page = shoppage;
    }

    @Override
    public final void handleMessage(Message message)
    {
        System.out.println((new StringBuilder()).append("cn.cmgame.billingdemo.msg=").append(message.what).append(", obj=").append(message.obj).toString());
    }
}
