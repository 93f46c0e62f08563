/*
 * Int ids for raw resources, the values given to Resources.openRawResource or MediaPlayer.create.
 * The 23 entries are listed by name and rise by one each, from bulid_buy at 2131034112 to
 * sfx_window_open at 2131034134.
 */
package com.torlerel.ballui;

public final class R$raw {
    /**
     * Both bulid_ entries must be referenced with this exact spelling.
     */
    public static final int bulid_buy = 2131034112;
    public static final int bulid_upgrade = 2131034113;
    public static final int caught = 2131034114;
    public static final int collection = 2131034115;
    public static final int combine = 2131034116;
    public static final int config = 2131034117;
    public static final int data = 2131034118;
    public static final int lottery = 2131034119;
    public static final int mine_destroy = 2131034120;
    public static final int music = 2131034121;
    public static final int opening_sound = 2131034122;
    /**
     * The twelve sfx_ entries are contiguous, 2131034123 through 2131034134; sfx_tips, sfx_tips2
     * and sfx_tips3 are three separate resources.
     */
    public static final int sfx_achievement = 2131034123;
    public static final int sfx_button_default = 2131034124;
    public static final int sfx_chat = 2131034125;
    public static final int sfx_level_up = 2131034126;
    public static final int sfx_play = 2131034127;
    public static final int sfx_scan = 2131034128;
    public static final int sfx_scan_discover = 2131034129;
    public static final int sfx_stretch = 2131034130;
    public static final int sfx_tips = 2131034131;
    public static final int sfx_tips2 = 2131034132;
    public static final int sfx_tips3 = 2131034133;
    public static final int sfx_window_open = 2131034134;
}
