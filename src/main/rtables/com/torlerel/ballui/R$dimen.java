/*
 * Int ids for dimension resources, which code turns into sizes through calls such as
 * Resources.getDimensionPixelSize. The 29 entries use every value from 2131296256 to 2131296284
 * exactly once, but they are listed by name, not by value: banner_top_gray_height holds the lowest
 * id even though it is the fifth entry, and scene_height holds the highest.
 */
package com.torlerel.ballui;

public final class R$dimen {
    public static final int banner_bottom_blue_height = 2131296260;
    public static final int banner_bottom_cricle_bg = 2131296261;
    public static final int banner_bottom_height = 2131296259;
    public static final int banner_bottom_rect_height = 2131296262;
    public static final int banner_top_gray_height = 2131296256;
    public static final int banner_top_progressbar_textview_width = 2131296258;
    public static final int banner_top_textview_height = 2131296257;
    public static final int clr_height = 2131296282;
    public static final int clr_width = 2131296281;
    public static final int role_dialogue_name_padding_bottom = 2131296269;
    public static final int role_dialogue_role_image_width = 2131296270;
    public static final int role_dialogue_text_area_height = 2131296268;
    public static final int scene_height = 2131296284;
    public static final int scene_width = 2131296283;
    /**
     * The four slidingdrawer_data_item ids are separate resources; interval sorts first by name
     * but has the highest of them, 2131296267, while long has the lowest, 2131296264.
     */
    public static final int slidingdrawer_data_item_interval = 2131296267;
    public static final int slidingdrawer_data_item_long = 2131296264;
    public static final int slidingdrawer_data_item_middle = 2131296265;
    public static final int slidingdrawer_data_item_short = 2131296266;
    public static final int slidingdrawer_width = 2131296263;
    public static final int tactics_big_font = 2131296273;
    public static final int tactics_center_font = 2131296272;
    public static final int tactics_small_font = 2131296271;
    public static final int tattoo_player_prop_font = 2131296274;
    /**
     * Each width and height here is its own id, for example team_info_alert_width is 2131296275
     * and team_info_alert_height is 2131296276, so reading one never yields the other's size.
     */
    public static final int team_info_alert_height = 2131296276;
    public static final int team_info_alert_width = 2131296275;
    public static final int team_info_equ_height = 2131296278;
    public static final int team_info_equ_width = 2131296277;
    public static final int team_info_player_icon_height = 2131296280;
    public static final int team_info_player_icon_width = 2131296279;
}
