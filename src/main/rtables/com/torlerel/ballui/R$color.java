/*
 * Int ids for color resources. All nine values from 2131230720 to 2131230728 appear once, but not
 * in listed order; white (2131230725) and white_color (2131230721) are separate colors.
 */
package com.torlerel.ballui;

public final class R$color {
    public static final int dark = 2131230727;
    public static final int equipment_bg = 2131230726;
    public static final int green_color = 2131230723;
    public static final int red_color = 2131230722;
    public static final int selector_tactics_font_color = 2131230728;
    public static final int teammeatsInfobar_bg_color = 2131230720;
    public static final int white = 2131230725;
    public static final int white_color = 2131230721;
    public static final int yellow_color = 2131230724;
}
