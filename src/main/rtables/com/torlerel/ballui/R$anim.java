/*
 * Int ids for animation resources, the values taken by calls such as AnimationUtils.loadAnimation.
 * Ids rise by one down the list: anim_add_gold is 2130968576, so right_out, the eighteenth entry,
 * is 2130968576 + 17 = 2130968593.
 */
package com.torlerel.ballui;

public final class R$anim {
    public static final int anim_add_gold = 2130968576;
    public static final int anim_alert_alpha_in = 2130968577;
    public static final int anim_alert_alpha_out = 2130968578;
    public static final int anim_challenge = 2130968579;
    public static final int anim_exit_dialog_scale_out = 2130968580;
    public static final int anim_exit_dialog_top_in = 2130968581;
    public static final int anim_layout_left_in = 2130968582;
    public static final int anim_layout_login_in = 2130968583;
    public static final int anim_layout_right_out = 2130968584;
    public static final int cricle_rotate = 2130968585;
    public static final int del_done = 2130968586;
    public static final int left_in = 2130968587;
    public static final int left_out = 2130968588;
    public static final int overturn_begin = 2130968589;
    public static final int overturn_end = 2130968590;
    public static final int progress_animation_list = 2130968591;
    public static final int right_in = 2130968592;
    public static final int right_out = 2130968593;
}
