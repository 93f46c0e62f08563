/*
 * Int ids for layout resources, the values passed to LayoutInflater.inflate or
 * Activity.setContentView. The 163 entries are listed by name in character-code order, and each id
 * is one more than the one above, from alert_about at 2130903040 to upomp_bypay_userprotocal at
 * 2130903202. An entry's id minus 2130903040 is its zero-based place in the list: home is
 * 2130903089, which is 49 past the start, so it is the fiftieth entry.
 */
package com.torlerel.ballui;

public final class R$layout {
    /**
     * Fifteen alert_ layouts take ids 2130903040 through 2130903054, from alert_about to
     * alert_upgrade.
     */
    public static final int alert_about = 2130903040;
    public static final int alert_add_friend = 2130903041;
    public static final int alert_break_friend = 2130903042;
    public static final int alert_complete_reward = 2130903043;
    public static final int alert_complete_reward_item = 2130903044;
    /**
     * alert_complete_reward_item2 follows alert_complete_reward_item because a name sorts after
     * its own prefix, giving it 2130903045 against 2130903044.
     */
    public static final int alert_complete_reward_item2 = 2130903045;
    public static final int alert_confirm = 2130903046;
    public static final int alert_friend_info = 2130903047;
    public static final int alert_friend_user_team_info = 2130903048;
    public static final int alert_game_notice = 2130903049;
    /**
     * alert_loading (2130903050) and alert_loading_btn (2130903051) are separate layouts, and the
     * shorter name sorts first.
     */
    public static final int alert_loading = 2130903050;
    public static final int alert_loading_btn = 2130903051;
    public static final int alert_msg = 2130903052;
    public static final int alert_update = 2130903053;
    public static final int alert_upgrade = 2130903054;
    public static final int animcontent = 2130903055;
    /**
     * Spelled arean_window and listed before arena, because 'a' sorts before 'n' at the fifth
     * character; code must use this exact name.
     */
    public static final int arean_window = 2130903056;
    public static final int arena = 2130903057;
    public static final int auto_alert = 2130903058;
    public static final int backpack_window = 2130903059;
    public static final int bag_grid_item = 2130903060;
    /**
     * The four bar_ layouts run from 2130903061 to 2130903064; bar_account_left and
     * bar_account_right have ids separate from bar_account.
     */
    public static final int bar_account = 2130903061;
    public static final int bar_account_left = 2130903062;
    public static final int bar_account_right = 2130903063;
    public static final int bar_tool = 2130903064;
    public static final int bind_alert = 2130903065;
    public static final int charge_money_window = 2130903066;
    public static final int content = 2130903067;
    /**
     * content_full_screen is its own layout id, 2130903068, one above content.
     */
    public static final int content_full_screen = 2130903068;
    public static final int continuous_login_reward_alert = 2130903069;
    public static final int continuous_login_reward_item = 2130903070;
    public static final int custom_toast = 2130903071;
    public static final int dialogue = 2130903072;
    public static final int editpwd_alert = 2130903073;
    public static final int equip_operate_alert = 2130903074;
    public static final int exit_game_layout = 2130903075;
    public static final int fighting_mvp_alert = 2130903076;
    public static final int fighting_prelude = 2130903077;
    public static final int fighting_result_alert = 2130903078;
    public static final int fighting_window = 2130903079;
    public static final int flied_item = 2130903080;
    public static final int gain_player_alert = 2130903081;
    public static final int game_item = 2130903082;
    public static final int game_main = 2130903083;
    public static final int game_perlude_alert = 2130903084;
    /**
     * gamelodingbg sorts after game_perlude_alert because '_' (0x5F) comes before 'l' (0x6C), so
     * their ids are 2130903085 and 2130903084.
     */
    public static final int gamelodingbg = 2130903085;
    public static final int gold_exchange_item = 2130903086;
    public static final int guide_tip = 2130903087;
    public static final int guider = 2130903088;
    public static final int home = 2130903089;
    /**
     * The 49 layout_ entries fill ids 2130903090 through 2130903138, from layout_activity to
     * layout_world_map_item.
     */
    public static final int layout_activity = 2130903090;
    public static final int layout_athletic_ranking = 2130903091;
    public static final int layout_athletic_ranking_item = 2130903092;
    public static final int layout_auto_popup_login_sign = 2130903093;
    public static final int layout_bag_item_adapter = 2130903094;
    public static final int layout_box_item = 2130903095;
    public static final int layout_buy_challenge_times = 2130903096;
    public static final int layout_buy_physical = 2130903097;
    /**
     * layout_cha_rec_item precedes layout_charge_alert_item because '_' sorts before 'r'; their
     * ids are 2130903098 and 2130903099.
     */
    public static final int layout_cha_rec_item = 2130903098;
    public static final int layout_charge_alert_item = 2130903099;
    public static final int layout_chat_system = 2130903100;
    public static final int layout_chat_system_items = 2130903101;
    public static final int layout_competitor_item = 2130903102;
    public static final int layout_counterpart_item = 2130903103;
    public static final int layout_create_role = 2130903104;
    public static final int layout_easy_open = 2130903105;
    public static final int layout_everyday_fund_raising = 2130903106;
    public static final int layout_everyday_gold_exchange = 2130903107;
    public static final int layout_everyday_login = 2130903108;
    public static final int layout_everyday_lottery = 2130903109;
    public static final int layout_everyday_upgrade_package = 2130903110;
    public static final int layout_expression_items = 2130903111;
    public static final int layout_friend_items = 2130903112;
    public static final int layout_friend_main = 2130903113;
    public static final int layout_gift_alert = 2130903114;
    public static final int layout_gift_alert_item = 2130903115;
    /**
     * layout_login and layout_login_signin are separate layouts with their own ids, 2130903116 and
     * 2130903117.
     */
    public static final int layout_login = 2130903116;
    public static final int layout_login_signin = 2130903117;
    public static final int layout_login_signin_item = 2130903118;
    public static final int layout_mail = 2130903119;
    public static final int layout_mail_list_items = 2130903120;
    public static final int layout_main = 2130903121;
    public static final int layout_main_player = 2130903122;
    public static final int layout_npc_boss_info = 2130903123;
    public static final int layout_npc_drag_adapter = 2130903124;
    public static final int layout_npc_format_info = 2130903125;
    public static final int layout_npc_formation_item = 2130903126;
    public static final int layout_pass_tips_questions = 2130903127;
    public static final int layout_personal_record = 2130903128;
    public static final int layout_pvemap = 2130903129;
    public static final int layout_register = 2130903130;
    public static final int layout_reward_item = 2130903131;
    /**
     * layout_role_create (2130903132) and layout_create_role (2130903104) are two distinct
     * layouts, even though they use the same words in reverse order.
     */
    public static final int layout_role_create = 2130903132;
    public static final int layout_stage = 2130903133;
    public static final int layout_task_reward_item = 2130903134;
    public static final int layout_work = 2130903135;
    public static final int layout_work_item1 = 2130903136;
    public static final int layout_work_item2 = 2130903137;
    public static final int layout_world_map_item = 2130903138;
    public static final int listview_item_ly = 2130903139;
    /**
     * loading (2130903140) is distinct from alert_loading (2130903050) and from
     * upomp_bypay_loading_dialog, because ids follow full names only.
     */
    public static final int loading = 2130903140;
    /**
     * main, layout_main and game_main are three separate layouts: 2130903141, 2130903121 and
     * 2130903083.
     */
    public static final int main = 2130903141;
    public static final int manage_list_alert = 2130903142;
    public static final int map_main = 2130903143;
    /**
     * Referenced only as marguee, the exact field name shown.
     */
    public static final int marguee = 2130903144;
    /**
     * The three match_ layouts hold ids 2130903145 to 2130903147.
     */
    public static final int match_players_position = 2130903145;
    public static final int match_reward_item = 2130903146;
    public static final int match_statistics_alert = 2130903147;
    public static final int npc_alert = 2130903148;
    public static final int player_operate_alert = 2130903149;
    public static final int players_window = 2130903150;
    /**
     * The six public_ layouts take ids 2130903151 through 2130903156, from public_alert_framed to
     * public_top_bar_gold_treasure.
     */
    public static final int public_alert_framed = 2130903151;
    public static final int public_back_bar = 2130903152;
    public static final int public_bar_item_data = 2130903153;
    public static final int public_bottombar = 2130903154;
    public static final int public_layout_build_buttons = 2130903155;
    public static final int public_top_bar_gold_treasure = 2130903156;
    public static final int retrieve_alert = 2130903157;
    public static final int reward_notice = 2130903158;
    public static final int reward_notice_item = 2130903159;
    public static final int screen_alert = 2130903160;
    public static final int scrolltext = 2130903161;
    /**
     * server_adapter_item (2130903162) and server_list_alert (2130903163) are separate layouts
     * that sit next to each other by name.
     */
    public static final int server_adapter_item = 2130903162;
    public static final int server_list_alert = 2130903163;
    public static final int setting = 2130903164;
    public static final int shop_adapter_item = 2130903165;
    public static final int shop_window = 2130903166;
    public static final int stage_item = 2130903167;
    /**
     * Referenced only as strenthen_result_alert; no other spelling exists as a field.
     */
    public static final int strenthen_result_alert = 2130903168;
    public static final int task_list_alert = 2130903169;
    public static final int task_list_item = 2130903170;
    public static final int unbind_alert = 2130903171;
    /**
     * upgrade_package_item and upgrade_package_reward_item (2130903172, 2130903173) sort before
     * every upomp_bypay_ entry, because 'g' precedes 'o' after "up".
     */
    public static final int upgrade_package_item = 2130903172;
    public static final int upgrade_package_reward_item = 2130903173;
    /**
     * The 29 upomp_bypay_ layouts close the list, holding ids 2130903174 through 2130903202.
     */
    public static final int upomp_bypay_account_main = 2130903174;
    public static final int upomp_bypay_add_card = 2130903175;
    public static final int upomp_bypay_bottom = 2130903176;
    public static final int upomp_bypay_card_balance = 2130903177;
    public static final int upomp_bypay_card_balance_result = 2130903178;
    public static final int upomp_bypay_card_bank_result = 2130903179;
    public static final int upomp_bypay_card_dialog = 2130903180;
    public static final int upomp_bypay_card_info = 2130903181;
    public static final int upomp_bypay_card_list_item = 2130903182;
    public static final int upomp_bypay_card_main = 2130903183;
    public static final int upomp_bypay_edit_info = 2130903184;
    public static final int upomp_bypay_edit_pass = 2130903185;
    public static final int upomp_bypay_get_pass = 2130903186;
    /**
     * Five keyboard entries sit together: upomp_bypay_keyboard at 2130903187, then its _dialog,
     * _letter, _num and _symbol entries up to 2130903191.
     */
    public static final int upomp_bypay_keyboard = 2130903187;
    public static final int upomp_bypay_keyboard_dialog = 2130903188;
    public static final int upomp_bypay_keyboard_letter = 2130903189;
    public static final int upomp_bypay_keyboard_num = 2130903190;
    public static final int upomp_bypay_keyboard_symbol = 2130903191;
    /**
     * upomp_bypay_loading1_dialog precedes upomp_bypay_loading_dialog because '1' (0x31) sorts
     * before '_' (0x5F), giving them 2130903192 and 2130903193.
     */
    public static final int upomp_bypay_loading1_dialog = 2130903192;
    public static final int upomp_bypay_loading_dialog = 2130903193;
    public static final int upomp_bypay_login = 2130903194;
    public static final int upomp_bypay_navigator = 2130903195;
    public static final int upomp_bypay_pay_it = 2130903196;
    public static final int upomp_bypay_pay_main = 2130903197;
    public static final int upomp_bypay_pay_result = 2130903198;
    public static final int upomp_bypay_register = 2130903199;
    public static final int upomp_bypay_splash = 2130903200;
    public static final int upomp_bypay_userinfo = 2130903201;
    /**
     * Last and highest layout id, 2130903202; 2130903202 − 2130903040 = 162, the zero-based index
     * of the 163rd entry.
     */
    public static final int upomp_bypay_userprotocal = 2130903202;
}
