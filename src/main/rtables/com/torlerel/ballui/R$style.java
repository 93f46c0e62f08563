/*
 * Int ids for style and theme resources, passed where Android takes a style id, such as a Dialog
 * theme argument or Context.setTheme. The 61 entries use every value from 2131165184 to 2131165244
 * exactly once, but they are listed by name, not by value: dialog holds the lowest id and
 * upomp_bypay_MyDialog the highest.
 */
package com.torlerel.ballui;

public final class R$style {
    /**
     * Capitalized names come first because uppercase letters sort before lowercase ones;
     * Theme_NoBackground precedes Theme_billing_dialog since 'N' comes before 'b'.
     */
    public static final int Dialog_Fullscreen = 2131165191;
    public static final int Theme_NoBackground = 2131165214;
    public static final int Theme_billing_dialog = 2131165190;
    public static final int Theme_leaderboard_dialog = 2131165192;
    public static final int alert_close = 2131165230;
    public static final int alert_content = 2131165231;
    /**
     * Referenced only as alert_ransparent_bg, the exact field name shown.
     */
    public static final int alert_ransparent_bg = 2131165240;
    public static final int bag_tiles = 2131165216;
    public static final int checkbox_style = 2131165229;
    public static final int close_button = 2131165218;
    /**
     * Referenced only as customer_progerss_bar, the exact field name shown.
     */
    public static final int customer_progerss_bar = 2131165187;
    public static final int dialog = 2131165184;
    public static final int equipment_txt_style = 2131165235;
    public static final int glass = 2131165193;
    public static final int list = 2131165194;
    public static final int list_select = 2131165195;
    public static final int player_box = 2131165220;
    public static final int press_button = 2131165219;
    public static final int rucksack_tab_style = 2131165217;
    public static final int score_text = 2131165215;
    public static final int select_line = 2131165207;
    /**
     * style_radio_button has 2131165232, far from the other style_ ids, which lie between
     * 2131165185 and 2131165213, so related names do not imply neighboring ids.
     */
    public static final int style_arena_zhenrong_framelayout = 2131165211;
    public static final int style_button = 2131165201;
    public static final int style_dialogDefaultAnim = 2131165185;
    public static final int style_dialogWindowAnim = 2131165212;
    public static final int style_dialogue_name_txt = 2131165206;
    public static final int style_exitDialogWindowAnim = 2131165213;
    public static final int style_info_status_bar = 2131165202;
    public static final int style_internal_layout = 2131165204;
    public static final int style_login_button = 2131165196;
    public static final int style_login_edittext = 2131165198;
    public static final int style_login_textview = 2131165197;
    public static final int style_match_player_data_info = 2131165205;
    public static final int style_match_player_data_item1 = 2131165209;
    public static final int style_match_player_data_item2 = 2131165210;
    public static final int style_match_player_data_title = 2131165208;
    public static final int style_radio_button = 2131165232;
    public static final int style_register_edittext = 2131165200;
    public static final int style_register_success_textview = 2131165203;
    public static final int style_register_textview = 2131165199;
    public static final int tab_vertical_style = 2131165186;
    public static final int tattoo_player_prop_style = 2131165234;
    /**
     * text_ names sort as strings, so text_10_green precedes the text_12_ entries and text_18_red
     * follows text_14_white. The ids don't follow the numbers in the names: text_14_white is
     * 2131165189 while text_14_blue is 2131165239.
     */
    public static final int text_10_green = 2131165233;
    public static final int text_12_blue = 2131165223;
    public static final int text_12_green = 2131165222;
    public static final int text_12_lightGreen = 2131165227;
    public static final int text_12_orange = 2131165226;
    public static final int text_12_red = 2131165228;
    public static final int text_12_shadow_snow = 2131165237;
    public static final int text_13_shadow = 2131165236;
    public static final int text_13_shadow_gold = 2131165238;
    public static final int text_14_blue = 2131165239;
    public static final int text_14_orange = 2131165225;
    public static final int text_14_white = 2131165189;
    public static final int text_18_red = 2131165224;
    public static final int text_match_player_name = 2131165241;
    public static final int text_match_statistics_left = 2131165242;
    public static final int text_match_statistics_right = 2131165243;
    public static final int text_title = 2131165221;
    /**
     * Highest style id, 2131165244, even though it is not the last by value among similar dialog
     * styles such as dialog at 2131165184.
     */
    public static final int upomp_bypay_MyDialog = 2131165244;
    public static final int wood_button = 2131165188;
}
