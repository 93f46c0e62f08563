/*
 * Prints each billing message that ShopPage's server query receives to standard output behind a
 * fixed prefix, and does nothing else.
 */
package com.torlerel.ballui.ui.battle;

import com.torlerel.ballui.BillingListener;

final class BillingLogger
    implements BillingListener
{

    final ShopPage page;

    BillingLogger(ShopPage shoppage)
    {
        super();
        page = shoppage;
    }

    @Override
    public final void onMessage(String s)
    {
        System.out.println((new StringBuilder()).append("cn.cmgame.billingdemo.msg=").append(s).toString());
    }
}
