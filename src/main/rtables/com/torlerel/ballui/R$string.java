/*
 * Maps each UI text name to a fixed int identifier, with one public static final int per name and
 * no methods, instance state or call order. Each value is a compile-time constant, so javac copies
 * the literal into every class that reads it, and a changed number reaches those callers only when
 * they are recompiled. Declaration order follows the names, not the values, so numerically
 * adjacent identifiers are spread across the class. Names sharing a prefix such as gc_,
 * upomp_bypay_ or pos_ often hold runs of consecutive values, which the comments below trace with
 * their numbers.
 */
package com.torlerel.ballui;

/**
 * Holds only constants and, being final, cannot be subclassed. No constructor is declared, so Java
 * supplies a public no-argument one, but an instance would carry no fields of its own. Because
 * each field is a constant expression, any of them may serve as a case label in a switch over an
 * int, which a non-final or computed field could not.
 */
public final class R$string
{

    /**
     * account_lenth_incorrect holds 2131099920, the last of a consecutive run that starts at
     * no_input_user_tips (2131099914) and passes through no_input_pass_tips,
     * no_input_confirm_pass_tips, pass_different, pass_lenth_incorrect and oldfaile. That makes
     * seven adjacent identifiers that are declared far apart.
     */
    public static final int account_lenth_incorrect = 2131099920;
	public static final int account_tips = 2131099925;
	/**
	 * accountManage (2131100005) sits in the run rankingUpdate 2131100003, serverNull 2131100004,
	 * accountManage, bindAccount, unbindAccount, autoAccount, unBindTip, bindTip and userName
	 * 2131100011. attack and defense then continue it at 2131100012 and 2131100013.
	 */
	public static final int accountManage = 2131100005;
	/**
	 * add_friend (2131100283) opens a run of friend and mail names through
	 * refuse_add_friend_notice (2131100299). Within it, a _failed name usually sits one below its
	 * partner, for example nickname_find_friend_failed at 2131100286 and nickname_find_friend at
	 * 2131100287.
	 */
	public static final int add_friend = 2131100283;
	/**
	 * A shared prefix does not make values close: add_friend_fail holds 2131100104, which is 179
	 * below add_friend's 2131100283. It sits with add_friend_success (2131100105) and
	 * already_u_friend (2131100106) among the mail and chat names.
	 */
	public static final int add_friend_fail = 2131100104;
	public static final int add_friend_mail = 2131100295;
	public static final int add_friend_mail_content = 2131100297;
	public static final int add_friend_success = 2131100105;
	public static final int add_friend_success_notice = 2131100298;
	public static final int add_self_frined = 2131100284;
	public static final int already_read = 2131100163;
	/**
	 * already_reward (2131099965) lies in the run get 2131099961, reward, stage_reward,
	 * goods_reward, already_reward, task_reward, task_complete, task_target_desc, bag_sort
	 * 2131099969. That run continues directly into the role_select_ names.
	 */
	public static final int already_reward = 2131099965;
	public static final int already_send_add_friend_mail = 2131100285;
	public static final int already_u_friend = 2131100106;
	public static final int alternate = 2131100129;
	/**
	 * app_name holds 2131099648, which is 0x7F060000. In the Android resource-ID layout 0xPPTTEEEE
	 * that is package 0x7F, type 0x06 and entry 0. Other values read the same way: world's
	 * 2131100088 is 0x7F0601B8, entry 440. result_data_failure, guidetip, secretary, stepGuide and
	 * g_class_name follow at 2131099649 through 2131099653.
	 */
	public static final int app_name = 2131099648;
	public static final int apply = 2131100311;
	public static final int athleticRanking = 2131100149;
	/**
	 * attack (2131100012) and defense (2131100013) are separate constants from attack_value
	 * (2131100208) and defense_value (2131100209). The similar names sit 196 apart in value.
	 */
	public static final int attack = 2131100012;
	/**
	 * attack_value 2131100208, defense_value 2131100209, attack_min 2131100210, attack_max
	 * 2131100211, defense_min 2131100212 and defense_max 2131100213 are consecutive. In each
	 * min/max pair the min is exactly one below the max, although attack_max is declared first.
	 */
	public static final int attack_max = 2131100211;
	public static final int attack_min = 2131100210;
	public static final int attack_value = 2131100208;
	/**
	 * attr_ (2131100317) and defend_ (2131100318) follow name_ (2131100316). buy_energy
	 * (2131100314) and buy_energy_success (2131100315) precede them, so 2131100314 through
	 * 2131100318 form one run.
	 */
	public static final int attr_ = 2131100317;
	public static final int autoAccount = 2131100008;
	/**
	 * aviChanTimes (2131100138) and aviChanTimesNot (2131100139) start a run of 23 consecutive
	 * identifiers ending at no_enough_level (2131100160). It covers freezeTime, myRanking,
	 * rankingChange, mywin, maxRanking, winningStreak, personalRecord, ranking, challenge,
	 * athleticRanking, rank, ranks, levelTips, noChallengeRecord, me, cd_not_challenge,
	 * clean_cd_success, no_reward_now, no_challenger and no_challenge_record.
	 */
	public static final int aviChanTimes = 2131100138;
	public static final int aviChanTimesNot = 2131100139;
	/**
	 * avi_level (2131100203) sits between eqpType (2131100202) and team_attack_scope (2131100204).
	 * Counting down from it, strong_level is 2131100201, buyCostTreasure 2131100200, next_page
	 * 2131100199 and previous_page 2131100198; counting up, team_defense_scope, leave_treasure and
	 * click_to_next reach 2131100207.
	 */
	public static final int avi_level = 2131100203;
	public static final int back = 2131100062;
	/**
	 * backpack_reload (2131100096) lies in the stretch from mail_sender (2131100067) to bossAwd
	 * (2131100130), with consumeNeeded at 2131100095 and getOff_succes at 2131100097 on either
	 * side.
	 */
	public static final int backpack_reload = 2131100096;
	public static final int bag_sort = 2131099969;
	/**
	 * bg_music_ctrl (2131100111) is one above music_ctrl (2131100110), and setting_open
	 * (2131100112) is one below setting_close (2131100113). The declaration order gives no hint of
	 * which of a pair is lower.
	 */
	public static final int bg_music_ctrl = 2131100111;
	public static final int bind = 2131100305;
	public static final int bindAccount = 2131100006;
	public static final int bindTip = 2131100010;
	public static final int bind_phone_error = 2131100322;
	/**
	 * block (2131100231) and block_ (2131100346) differ only by the trailing underscore yet are
	 * 115 apart. rebound (2131100232) and rebound_ (2131100345), and score (2131099945) and score_
	 * (2131100344), are likewise distinct entries.
	 */
	public static final int block = 2131100231;
	public static final int block_ = 2131100346;
	public static final int block_shot = 2131099944;
	public static final int boss = 2131099960;
	public static final int bossAwd = 2131100130;
	/**
	 * The box_ names occupy 2131100026 to 2131100032 in the value order box_score, box_win_reward,
	 * box_win_num_reward, box_complete_special, box_not_team, box_reward_text1, box_reward_text2.
	 * stage_end (2131100033) and stage_end_text (2131100034) follow them directly.
	 */
	public static final int box_complete_special = 2131100029;
	public static final int box_not_team = 2131100030;
	public static final int box_reward_text1 = 2131100031;
	public static final int box_reward_text2 = 2131100032;
	public static final int box_score = 2131100026;
	public static final int box_win_num_reward = 2131100028;
	public static final int box_win_reward = 2131100027;
	public static final int button_reset = 2131100053;
	public static final int button_use = 2131100054;
	public static final int buyCostTreasure = 2131100200;
	/**
	 * buy_energy (2131100314) and buy_energy_success (2131100315) sit just after apply
	 * (2131100311), clr_get_reward_failed (2131100312) and clr_get_reward (2131100313).
	 */
	public static final int buy_energy = 2131100314;
	public static final int buy_energy_success = 2131100315;
	public static final int can_get = 2131100336;
	public static final int cancel = 2131100077;
	public static final int cd_not_challenge = 2131100155;
	public static final int challenge = 2131100148;
	public static final int chapter_task_change = 2131100037;
	public static final int chat_to_world = 2131100300;
	/**
	 * checkFailed_ver (2131100135) belongs to the run update_error_msg 2131100131,
	 * sdcard_error_msg, checkNet_error_msg, checkserver_ver_msg, checkFailed_ver,
	 * minver_error_msg, maxver_error_msg 2131100137. That is seven adjacent values, declared in a
	 * different order.
	 */
	public static final int checkFailed_ver = 2131100135;
	public static final int checkNet_error_msg = 2131100133;
	public static final int check_code = 2131100349;
	public static final int check_user_info = 2131100091;
	public static final int checkserver_ver_msg = 2131100134;
	public static final int clean_cd_success = 2131100156;
	public static final int clear = 2131100078;
	public static final int click_to_next = 2131100207;
	public static final int close = 2131100063;
	/**
	 * clr_get_reward (2131100313) is one above clr_get_reward_failed (2131100312), and
	 * everyday_login_data (2131100326) is one above its _failed twin (2131100325).
	 * refresh_friend_online_status (2131100293) runs the other way, with its _failed name at
	 * 2131100294.
	 */
	public static final int clr_get_reward = 2131100313;
	public static final int clr_get_reward_failed = 2131100312;
	/**
	 * From 2131100244 to 2131100257, each _fail name is followed one higher by its _loading
	 * partner: start_work, complete_work, get_work_salary, get_login_rew, fund_raising,
	 * get_whole_mail and del_mail. For example complete_work_fail is 2131100246 and
	 * complete_work_loading 2131100247. The next two values, get_mail_atta_fail 2131100258 and
	 * del_mail_atta_loading 2131100259, do not share a base name.
	 */
	public static final int complete_work_fail = 2131100246;
	public static final int complete_work_loading = 2131100247;
	/**
	 * confirm holds 2131099937, which is 0x7F060121, entry 289. It starts a run through
	 * non_account, network_unaviliable, data, player_name, shoot, three_pointers, block_shot,
	 * score, skip_match, setting, loging, exit_warning, exit and not_exit (2131099951).
	 */
	public static final int confirm = 2131099937;
    /**
     * confirm_del_all_mail (2131100085) is one above confirm_del_mail (2131100084). For delete_all
     * (2131100072) and delete (2131100073) the order is reversed, so an _all name gives no rule
     * about its partner's value.
     */
    public static final int confirm_del_all_mail = 2131100085;
	public static final int confirm_del_friend = 2131100304;
	public static final int confirm_del_mail = 2131100084;
	public static final int confirm_mail_receive_user = 2131100079;
	/**
	 * confirm_register (2131099921) begins a run through register_success_tips (2131099936).
	 * validate_account is 2131099927, validate_forgot_account 2131099928 and
	 * validate_account_failed 2131099929, so the forgot name separates the account pair.
	 */
	public static final int confirm_register = 2131099921;
	public static final int congratulation_find_pass_success = 2131099934;
	public static final int congratulation_register_success = 2131099933;
	public static final int consumeNeeded = 2131100095;
	public static final int consume_energy = 2131100044;
	public static final int content_not_null = 2131100081;
	public static final int continuation = 2131100327;
	public static final int cost_treasure = 2131100175;
	public static final int current_top = 2131100280;
	public static final int data = 2131099940;
	public static final int dataNull = 2131099995;
	public static final int date_time = 2131100126;
	public static final int deal_add_friend_mail = 2131100292;
	public static final int deal_add_friend_mail_failed = 2131100291;
	/**
	 * defEffi (2131100025) is one above offEffi (2131100024). task_target (2131100022) and
	 * dialogueid_nofind (2131100023) sit just below them, and box_score (2131100026) sits just
	 * above.
	 */
	public static final int defEffi = 2131100025;
	public static final int defend_ = 2131100318;
	public static final int defense = 2131100013;
	public static final int defense_max = 2131100213;
	public static final int defense_min = 2131100212;
	public static final int defense_value = 2131100209;
	/**
	 * del_friend (2131100303) is one below confirm_del_friend (2131100304). bind (2131100305) and
	 * relieve (2131100306) follow, and chat_to_world, no_target and no_send_chat fill 2131100300
	 * to 2131100302.
	 */
	public static final int del_friend = 2131100303;
	public static final int del_friend_failed = 2131100288;
	public static final int del_mail_atta_loading = 2131100259;
	public static final int del_mail_fail = 2131100256;
	public static final int del_mail_loading = 2131100257;
	public static final int del_mail_success = 2131100083;
	public static final int delete = 2131100073;
	public static final int delete_all = 2131100072;
	public static final int dialogueid_nofind = 2131100023;
	public static final int done_work = 2131100190;
	public static final int download_tip = 2131100123;
	/**
	 * editPwd (2131100307) is followed by retriever (2131100308), verifi_error_msg (2131100309),
	 * verifi_msg (2131100310) and apply (2131100311). verifi_not_null sits elsewhere, at
	 * 2131100321.
	 */
	public static final int editPwd = 2131100307;
	public static final int efforts_material = 2131100102;
	public static final int enemy_team = 2131100051;
	/**
	 * energy (2131100001) and grantTime (2131100002) continue a run that starts lower with
	 * heighGiftBag 2131099991, newprice, no_data, myPlayers, dataNull, fieldTitle, fieldReward,
	 * noOpen, taskTitle and giftTitle 2131100000.
	 */
	public static final int energy = 2131100001;
	public static final int enter = 2131099906;
	public static final int enter_field = 2131100048;
	public static final int enter_world_map = 2131100049;
	public static final int eqpType = 2131100202;
	/**
	 * The equip_ slot names run equip_wrister 2131100220, equip_elbow, equip_clothes, equip_knee,
	 * equip_head and equip_shoes 2131100225. An offset of 4 from equip_wrister, 2131100220 + 4 =
	 * 2131100224, gives equip_head, even though head is declared before knee.
	 */
	public static final int equip_clothes = 2131100222;
	public static final int equip_elbow = 2131100221;
	public static final int equip_head = 2131100224;
	public static final int equip_knee = 2131100223;
	/**
	 * equip_level_limite_alert (2131100233) and player_level_limite_alert (2131100234) are
	 * adjacent. level_limite_alert sits at 2131100243, after screen, fund_raising, job, introduce
	 * and the four shop_buy names (2131100239 to 2131100242).
	 */
	public static final int equip_level_limite_alert = 2131100233;
	public static final int equip_shoes = 2131100225;
	public static final int equip_swallow_limite = 2131100275;
	public static final int equip_wrister = 2131100220;
	public static final int equipment = 2131099958;
	/**
	 * everyday_login_data (2131100326) is followed by continuation 2131100327 and then the
	 * get_player run starting at 2131100328.
	 */
	public static final int everyday_login_data = 2131100326;
	public static final int everyday_login_data_failed = 2131100325;
	public static final int everyday_propectus = 2131100169;
	public static final int exit = 2131099950;
	public static final int exit_warning = 2131099949;
	/**
	 * experience (2131099953) and experience_ (2131099954) are adjacent, distinct entries.
	 * gold_corn (2131099952) sits below them, and treasure, player, gift, equipment, wan and boss
	 * continue upward to 2131099960.
	 */
	public static final int experience = 2131099953;
	public static final int experience_ = 2131099954;
	public static final int expired = 2131100019;
	public static final int expression = 2131100087;
	public static final int fetch_out = 2131099896;
	public static final int fieldReward = 2131099997;
	public static final int fieldTitle = 2131099996;
	public static final int find_psw = 2131100352;
	/**
	 * The star names are consecutive in ascending star count: one_star 2131100215, two_star,
	 * three_star, four_star and fine_star 2131100219, with star_level at 2131100214. So one_star +
	 * (n − 1) gives the n-th, for example 2131100215 + 4 = 2131100219 for fine_star.
	 */
	public static final int fine_star = 2131100219;
	public static final int fire_lose = 2131100059;
	public static final int forbid_talk_short_time = 2131100122;
	public static final int forget_pass = 2131099911;
    public static final int formation_setting_success = 2131100056;
	public static final int four_star = 2131100218;
	public static final int freezeTime = 2131100140;
	public static final int friend_isonline_chat = 2131100121;
	public static final int friends = 2131100071;
	public static final int function_not_open = 2131100165;
	public static final int fund_raising = 2131100236;
	public static final int fund_raising_fail = 2131100252;
	public static final int fund_raising_loading = 2131100253;
	/**
	 * fund_raising_txt (2131100177) opens the _txt run login_signin_txt, work_txt,
	 * lottery_desc_txt, upgrade_package_txt and gold_exchange_txt (2131100182). login_signin_days
	 * (2131100176) and cost_treasure (2131100175) lie just below it.
	 */
	public static final int fund_raising_txt = 2131100177;
	/**
	 * fundraising_number (2131100186) comes after team_name (2131100183), personal_info
	 * (2131100184) and nickname (2131100185). It is followed by open, time, remain_work_number,
	 * done_work, get_salary, imm_done_work, imm_end_work_cost, work_scene and
	 * fundraising_number_not_enough (2131100195).
	 */
	public static final int fundraising_number = 2131100186;
	public static final int fundraising_number_not_enough = 2131100195;
	public static final int g_class_name = 2131099653;
	public static final int game_notice = 2131100278;
	/**
	 * The three gc_alipay_login_ names take 2131099747 to 2131099749, placed inside the
	 * gc_billing_ values between gc_billing_dialog_information (2131099746) and
	 * gc_billing_dialog_exit (2131099750).
	 */
	public static final int gc_alipay_login_account_or_password_null = 2131099747;
	public static final int gc_alipay_login_need_avail_account = 2131099748;
	public static final int gc_alipay_login_need_avail_password = 2131099749;
	/**
	 * The gc_billing_ names range from gc_billing_islow_version (2131099654, entry 6) to
	 * gc_billing_piccode_tip2 (2131099800). Other gc_ names share that span, for instance gc_close
	 * at 2131099777 and gc_discount_level at 2131099781.
	 */
	public static final int gc_billing_check_network = 2131099676;
	public static final int gc_billing_cmgc_game_tag = 2131099680;
	public static final int gc_billing_continue_game = 2131099717;
	/**
	 * The gc_billing_dialog_ names fill 2131099750 to 2131099761 in the value order exit, sure,
	 * clear, reject, positive, cancel, cancel_1, getverifycode_again, getting_verifycode,
	 * handling, point, download_tip. That is not the declared order.
	 */
	public static final int gc_billing_dialog_cancel = 2131099755;
	public static final int gc_billing_dialog_cancel_1 = 2131099756;
	public static final int gc_billing_dialog_clear = 2131099752;
	public static final int gc_billing_dialog_download_tip = 2131099761;
	public static final int gc_billing_dialog_exit = 2131099750;
	public static final int gc_billing_dialog_getting_verifycode = 2131099758;
	public static final int gc_billing_dialog_getverifycode_again = 2131099757;
	public static final int gc_billing_dialog_handling = 2131099759;
	public static final int gc_billing_dialog_information = 2131099746;
	public static final int gc_billing_dialog_point = 2131099760;
	public static final int gc_billing_dialog_positive = 2131099754;
	public static final int gc_billing_dialog_reject = 2131099753;
	public static final int gc_billing_dialog_sure = 2131099751;
	public static final int gc_billing_error_network = 2131099668;
	public static final int gc_billing_exit_tip = 2131099738;
	public static final int gc_billing_fail = 2131099672;
	public static final int gc_billing_fail_phone = 2131099682;
	public static final int gc_billing_fail_vericode = 2131099683;
	public static final int gc_billing_game_again = 2131099716;
	public static final int gc_billing_gamehall = 2131099700;
	public static final int gc_billing_gamepay = 2131099709;
	public static final int gc_billing_gamepay_1 = 2131099708;
	public static final int gc_billing_get_vericode = 2131099724;
	/**
	 * Here the digit in a name is not an offset. sms_1 to sms_4 hold 2131099659 to 2131099662,
	 * then sms_6 2131099663, sms_7 2131099664, sms_0 2131099665, sms_8 2131099666 and sms_9
	 * 2131099667. So sms_1 + 5 = 2131099664 lands on sms_7.
	 */
	public static final int gc_billing_info_sms_0 = 2131099665;
	public static final int gc_billing_info_sms_1 = 2131099659;
	public static final int gc_billing_info_sms_2 = 2131099660;
	public static final int gc_billing_info_sms_3 = 2131099661;
	public static final int gc_billing_info_sms_4 = 2131099662;
	public static final int gc_billing_info_sms_6 = 2131099663;
	public static final int gc_billing_info_sms_7 = 2131099664;
	public static final int gc_billing_info_sms_8 = 2131099666;
	public static final int gc_billing_info_sms_9 = 2131099667;
	public static final int gc_billing_invalid_china_mobile_card = 2131099681;
	public static final int gc_billing_is_no_network_tip = 2131099739;
	public static final int gc_billing_is_no_sound = 2131099655;
	public static final int gc_billing_islow_version = 2131099654;
	public static final int gc_billing_member_enter = 2131099719;
	public static final int gc_billing_member_info = 2131099697;
	public static final int gc_billing_member_join = 2131099721;
	public static final int gc_billing_member_more = 2131099723;
	public static final int gc_billing_member_name = 2131099705;
	public static final int gc_billing_member_partner = 2131099707;
	public static final int gc_billing_member_pay = 2131099706;
	public static final int gc_billing_member_right = 2131099701;
	public static final int gc_billing_member_right_1 = 2131099702;
	public static final int gc_billing_message_content = 2131099797;
	public static final int gc_billing_message_title = 2131099796;
	public static final int gc_billing_monthly_orger = 2131099703;
	public static final int gc_billing_monthly_orger_1 = 2131099704;
	public static final int gc_billing_more = 2131099699;
	/**
	 * gc_billing_more_time_error (2131099692) sits inside the net_ run: net_verifycode, _1 and _2
	 * at 2131099687 to 2131099689, net_phone and net_phone_2 at 2131099690 and 2131099691, then
	 * net_contacts, net_sub, net_frend and net_contacts_error at 2131099693 to 2131099696.
	 */
	public static final int gc_billing_more_time_error = 2131099692;
	public static final int gc_billing_net_contacts = 2131099693;
	public static final int gc_billing_net_contacts_error = 2131099696;
	public static final int gc_billing_net_frend = 2131099695;
	public static final int gc_billing_net_phone = 2131099690;
	public static final int gc_billing_net_phone_2 = 2131099691;
	public static final int gc_billing_net_sub = 2131099694;
	public static final int gc_billing_net_verifycode = 2131099687;
	public static final int gc_billing_net_verifycode_1 = 2131099688;
	public static final int gc_billing_net_verifycode_2 = 2131099689;
	public static final int gc_billing_network_airplane = 2131099678;
	public static final int gc_billing_network_for_billing = 2131099677;
	public static final int gc_billing_network_multi = 2131099679;
	public static final int gc_billing_newest_version = 2131099740;
	public static final int gc_billing_no_charge = 2131099684;
	/**
	 * gc_billing_no_network_tip (2131099725) and gc_billing_is_no_network_tip (2131099739) are
	 * different entries 14 apart. open_network_tip, exit_tip, newest_version and
	 * unknown_server_error fill 2131099737 to 2131099741 around the second.
	 */
	public static final int gc_billing_no_network_tip = 2131099725;
	public static final int gc_billing_no_phone_number = 2131099686;
	public static final int gc_billing_no_simcard = 2131099674;
	public static final int gc_billing_no_vericode = 2131099685;
	public static final int gc_billing_ok = 2131099669;
	public static final int gc_billing_ok_history = 2131099670;
	public static final int gc_billing_ok_order = 2131099671;
	public static final int gc_billing_open_network_tip = 2131099737;
	public static final int gc_billing_order_again = 2131099715;
	/**
	 * The six order_fail_tip_ names are consecutive in suffix order, so tip_n = 2131099729 + n;
	 * for example tip_4 = 2131099733. Value 2131099729 itself belongs to
	 * gc_billing_order_succ_member_tip.
	 */
	public static final int gc_billing_order_fail_tip_1 = 2131099730;
	public static final int gc_billing_order_fail_tip_2 = 2131099731;
	public static final int gc_billing_order_fail_tip_3 = 2131099732;
	public static final int gc_billing_order_fail_tip_4 = 2131099733;
	public static final int gc_billing_order_fail_tip_5 = 2131099734;
	public static final int gc_billing_order_fail_tip_6 = 2131099735;
	public static final int gc_billing_order_member_tip = 2131099727;
	public static final int gc_billing_order_player_price = 2131099736;
	public static final int gc_billing_order_succ_member_tip = 2131099729;
	public static final int gc_billing_order_succ_tip = 2131099728;
	public static final int gc_billing_order_tip = 2131099726;
	public static final int gc_billing_otherpay = 2131099711;
	public static final int gc_billing_otherpay_1 = 2131099710;
	public static final int gc_billing_package_enter = 2131099720;
	public static final int gc_billing_package_info = 2131099698;
	public static final int gc_billing_package_join = 2131099722;
	public static final int gc_billing_pay_land = 2131099712;
	/**
	 * piccode_tip0 to tip2 hold 2131099798 to 2131099800, just after gc_billing_message_title
	 * (2131099796) and gc_billing_message_content (2131099797).
	 */
	public static final int gc_billing_piccode_tip0 = 2131099798;
	public static final int gc_billing_piccode_tip1 = 2131099799;
	public static final int gc_billing_piccode_tip2 = 2131099800;
	public static final int gc_billing_player_discount = 2131099795;
	public static final int gc_billing_purchase = 2131099718;
	public static final int gc_billing_require = 2131099673;
	public static final int gc_billing_rights_member_land = 2131099713;
	public static final int gc_billing_rights_normal_land = 2131099714;
	public static final int gc_billing_sending = 2131099658;
	public static final int gc_billing_simcard_unavailable = 2131099675;
	public static final int gc_billing_timeout = 2131099745;
	public static final int gc_billing_title = 2131099656;
	public static final int gc_billing_title_2 = 2131099657;
	public static final int gc_billing_unknown_server_error = 2131099741;
	/**
	 * gc_billing_update_prompt, update_yes and update_no hold 2131099742, 2131099743 and
	 * 2131099744, with gc_billing_timeout next at 2131099745. They are declared no, prompt, yes.
	 */
	public static final int gc_billing_update_no = 2131099744;
	public static final int gc_billing_update_prompt = 2131099742;
	public static final int gc_billing_update_yes = 2131099743;
	public static final int gc_close = 2131099777;
	/**
	 * The gc_discount_ names span 2131099781 to 2131099794 in the value order level, vip, player,
	 * info, promotion, promotion_tip, activity, tip, tip_1, player_tip_0 to _3, player_success.
	 * gc_billing_player_discount follows at 2131099795.
	 */
	public static final int gc_discount_activity = 2131099787;
	public static final int gc_discount_info = 2131099784;
	public static final int gc_discount_level = 2131099781;
	public static final int gc_discount_player = 2131099783;
	public static final int gc_discount_player_success = 2131099794;
	/**
	 * player_tip_0 to player_tip_3 are consecutive with their suffix, so player_tip_n = 2131099790
	 * + n; for example tip_2 = 2131099792.
	 */
	public static final int gc_discount_player_tip_0 = 2131099790;
	public static final int gc_discount_player_tip_1 = 2131099791;
	public static final int gc_discount_player_tip_2 = 2131099792;
	public static final int gc_discount_player_tip_3 = 2131099793;
	public static final int gc_discount_promotion = 2131099785;
	public static final int gc_discount_promotion_tip = 2131099786;
	public static final int gc_discount_tip = 2131099788;
	public static final int gc_discount_tip_1 = 2131099789;
	public static final int gc_discount_vip = 2131099782;
	public static final int gc_download_ok = 2131099762;
	public static final int gc_exit = 2131099779;
	/**
	 * gc_download_ok (2131099762) starts a run through gc_mess (2131099780) that holds the
	 * gameDetail and game_ names and then gc_unexpected_response_format, gc_no_sdcard, gc_loading,
	 * gc_yes, gc_no, gc_note, gc_close, gc_into and gc_exit.
	 */
	public static final int gc_gameDetail_category = 2131099765;
	public static final int gc_gameDetail_cpname = 2131099763;
	public static final int gc_gameDetail_download = 2131099764;
	public static final int gc_game_detail = 2131099766;
	public static final int gc_game_download = 2131099769;
	public static final int gc_game_introduction = 2131099767;
	public static final int gc_game_screenshots = 2131099768;
	public static final int gc_game_title = 2131099770;
	/**
	 * The gc_gamepad_ names span 2131099859 (supported) to 2131099894 (errcode_999999). Within
	 * them, the connect, connecting and result dialogs run 2131099872 to 2131099880.
	 */
	public static final int gc_gamepad_auto_connected = 2131099860;
	public static final int gc_gamepad_bind_tip = 2131099867;
	public static final int gc_gamepad_confirm_cancel = 2131099886;
	public static final int gc_gamepad_confirm_pay = 2131099885;
	public static final int gc_gamepad_confirm_pay_with_session = 2131099884;
	public static final int gc_gamepad_dialog_bind = 2131099866;
	public static final int gc_gamepad_dialog_connect_fail = 2131099875;
	public static final int gc_gamepad_dialog_connect_fail_gh = 2131099877;
	public static final int gc_gamepad_dialog_connect_lost = 2131099876;
	public static final int gc_gamepad_dialog_connect_none = 2131099874;
	public static final int gc_gamepad_dialog_connect_ok = 2131099873;
	public static final int gc_gamepad_dialog_connect_tip = 2131099861;
	public static final int gc_gamepad_dialog_connect_tip_2 = 2131099862;
	public static final int gc_gamepad_dialog_connecting = 2131099872;
	public static final int gc_gamepad_dialog_find_multi = 2131099879;
	public static final int gc_gamepad_dialog_find_nothing = 2131099878;
	public static final int gc_gamepad_dialog_init_btn_connect = 2131099863;
	public static final int gc_gamepad_dialog_init_btn_game = 2131099865;
	public static final int gc_gamepad_dialog_init_btn_open = 2131099864;
	public static final int gc_gamepad_dialog_low_battery = 2131099880;
	public static final int gc_gamepad_dialog_scaned = 2131099868;
	/**
	 * state_2, state_3 and state_4 hold 2131099869 to 2131099871, so state_n = 2131099867 + n for
	 * these three. Value 2131099867 itself is gc_gamepad_bind_tip.
	 */
	public static final int gc_gamepad_dialog_state_2 = 2131099869;
	public static final int gc_gamepad_dialog_state_3 = 2131099870;
	public static final int gc_gamepad_dialog_state_4 = 2131099871;
	/**
	 * The digits in the errcode names are part of the names only; the four constants hold
	 * 2131099891 to 2131099894. A numeric error code therefore has to be matched to a field by
	 * name, since arithmetic on the code gives no identifier here.
	 */
	public static final int gc_gamepad_errcode_201220 = 2131099891;
	public static final int gc_gamepad_errcode_201221 = 2131099892;
	public static final int gc_gamepad_errcode_201222 = 2131099893;
	public static final int gc_gamepad_errcode_999999 = 2131099894;
	public static final int gc_gamepad_input_pwd_tip = 2131099881;
	public static final int gc_gamepad_input_reset_tip = 2131099882;
	public static final int gc_gamepad_prompt_back = 2131099888;
	public static final int gc_gamepad_prompt_no = 2131099890;
	public static final int gc_gamepad_prompt_sure = 2131099887;
	public static final int gc_gamepad_prompt_yes = 2131099889;
	public static final int gc_gamepad_supported = 2131099859;
	public static final int gc_gamepad_unavailable_pwd_tip = 2131099883;
	public static final int gc_into = 2131099778;
	public static final int gc_loading = 2131099773;
	public static final int gc_mess = 2131099780;
	/**
	 * The names are declared 1, 10, 11, 12, 2 … 9, but their values follow the suffix: info_n =
	 * 2131099817 + n. For example, info_10 = 2131099827, and gc_mix_billing_login_fail follows
	 * info_12 at 2131099830.
	 */
	public static final int gc_mix_billing_info_1 = 2131099818;
	public static final int gc_mix_billing_info_10 = 2131099827;
	public static final int gc_mix_billing_info_11 = 2131099828;
	public static final int gc_mix_billing_info_12 = 2131099829;
	public static final int gc_mix_billing_info_2 = 2131099819;
	public static final int gc_mix_billing_info_3 = 2131099820;
	public static final int gc_mix_billing_info_4 = 2131099821;
	public static final int gc_mix_billing_info_5 = 2131099822;
	public static final int gc_mix_billing_info_6 = 2131099823;
	public static final int gc_mix_billing_info_7 = 2131099824;
	public static final int gc_mix_billing_info_8 = 2131099825;
	public static final int gc_mix_billing_info_9 = 2131099826;
	public static final int gc_mix_billing_login_fail = 2131099830;
	/**
	 * gc_net_remember_account (2131099805) is interleaved with the gc_package_ names. It sits
	 * between gc_package_remember_account (2131099804) and gc_package_loginning (2131099806).
	 */
	public static final int gc_net_remember_account = 2131099805;
	public static final int gc_no = 2131099775;
	public static final int gc_no_sdcard = 2131099772;
	public static final int gc_note = 2131099776;
	/**
	 * The gc_package_ names take 2131099801 to 2131099809 (account, password, login_remind,
	 * remember_account, then loginning, login, no_login, register). gc_start_music_ask continues
	 * at 2131099810.
	 */
	public static final int gc_package_account = 2131099801;
	public static final int gc_package_login = 2131099807;
	public static final int gc_package_login_remind = 2131099803;
	public static final int gc_package_loginning = 2131099806;
	public static final int gc_package_no_login = 2131099808;
	public static final int gc_package_password = 2131099802;
	public static final int gc_package_register = 2131099809;
	public static final int gc_package_remember_account = 2131099804;
	public static final int gc_purcharse_fail_remind_content = 2131099857;
	public static final int gc_purcharse_fail_remind_title = 2131099856;
	/**
	 * balance_info_1 to balance_info_3 hold 2131099847 to 2131099849, right after
	 * gc_purchase_remind (2131099845) and gc_purchase_current_balance (2131099846).
	 */
	public static final int gc_purchase_balance_info_1 = 2131099847;
	public static final int gc_purchase_balance_info_2 = 2131099848;
	public static final int gc_purchase_balance_info_3 = 2131099849;
	public static final int gc_purchase_current_balance = 2131099846;
	public static final int gc_purchase_remind = 2131099845;
	public static final int gc_rechage_max_remind = 2131099851;
	/**
	 * The gc_recharge_ names run from gc_recharge_title (2131099831) to
	 * gc_recharge_fail_no_login_user (2131099858). gc_purchase_ names, gc_rechage_max_remind
	 * (2131099851) and the two gc_purcharse_fail_remind_ names (2131099856, 2131099857) are
	 * interleaved with them under those spellings.
	 */
	public static final int gc_recharge_account = 2131099832;
	public static final int gc_recharge_affirm_title = 2131099842;
	public static final int gc_recharge_amount = 2131099834;
	public static final int gc_recharge_amount_null = 2131099852;
	public static final int gc_recharge_btn_affirm = 2131099843;
	public static final int gc_recharge_btn_last_step = 2131099844;
	public static final int gc_recharge_btn_next_step = 2131099838;
	public static final int gc_recharge_discount_content = 2131099840;
	public static final int gc_recharge_discount_title = 2131099839;
	public static final int gc_recharge_fail_no_login_user = 2131099858;
	public static final int gc_recharge_other_point_hint = 2131099836;
	public static final int gc_recharge_other_point_remind = 2131099837;
	public static final int gc_recharge_other_point_unit = 2131099850;
	public static final int gc_recharge_point = 2131099833;
	public static final int gc_recharge_point_failure = 2131099854;
	public static final int gc_recharge_point_message = 2131099855;
	public static final int gc_recharge_point_success = 2131099853;
	public static final int gc_recharge_point_unit = 2131099835;
	public static final int gc_recharge_title = 2131099831;
	public static final int gc_recharge_way = 2131099841;
	/**
	 * The gc_security_ names run sms_err 2131099814, pic_err, pic_no and password_err 2131099817,
	 * the reverse of their declaration order for password_err.
	 */
	public static final int gc_security_password_err = 2131099817;
	public static final int gc_security_pic_err = 2131099815;
	public static final int gc_security_pic_no = 2131099816;
	public static final int gc_security_sms_err = 2131099814;
	/**
	 * gc_start_music_ask (2131099810) precedes tip_1 to tip_3 (2131099811 to 2131099813), so tip_n
	 * = 2131099810 + n.
	 */
	public static final int gc_start_music_ask = 2131099810;
	public static final int gc_start_music_tip_1 = 2131099811;
	public static final int gc_start_music_tip_2 = 2131099812;
	public static final int gc_start_music_tip_3 = 2131099813;
	public static final int gc_unexpected_response_format = 2131099771;
	public static final int gc_yes = 2131099774;
	public static final int get = 2131099961;
	public static final int getOff_succes = 2131100097;
	/**
	 * The star order here descends: get_5star_player is 2131100330, get_4star_player 2131100331
	 * and get_3star_player 2131100332, the opposite direction to one_star … fine_star. get_player
	 * (2131100328) and get_player_free (2131100329) precede them.
	 */
	public static final int get_3star_player = 2131100332;
	public static final int get_4star_player = 2131100331;
	public static final int get_5star_player = 2131100330;
	public static final int get_equip_to_rucks = 2131100060;
	public static final int get_friends_fail = 2131100099;
	public static final int get_friends_success = 2131100100;
	public static final int get_gold = 2131100171;
	public static final int get_login_rew_fail = 2131100250;
	public static final int get_login_rew_loading = 2131100251;
	public static final int get_mail_atta_fail = 2131100258;
	public static final int get_material = 2131100101;
	public static final int get_other_user_data = 2131100290;
    public static final int get_other_user_data_failed = 2131100289;
	public static final int get_player = 2131100328;
	public static final int get_player_cd = 2131100334;
	public static final int get_player_free = 2131100329;
	public static final int get_reward = 2131100055;
	public static final int get_reward_lose = 2131100057;
	public static final int get_reward_success = 2131100058;
	public static final int get_salary = 2131100191;
	public static final int get_whole_mail_fail = 2131100254;
	public static final int get_whole_mail_loading = 2131100255;
	public static final int get_work_salary_fail = 2131100248;
	public static final int get_work_salary_loading = 2131100249;
	public static final int gift = 2131099957;
	public static final int giftTitle = 2131100000;
	public static final int gold_corn = 2131099952;
	/**
	 * gold_exchange (2131100339), gold_exchange_success (2131100340) and gold_exchange_title
	 * (2131100341) are adjacent, while gold_exchange_txt sits 157 lower at 2131100182.
	 * upgrade_package and upgrade_package_title take 2131100337 and 2131100338 just before them.
	 */
	public static final int gold_exchange = 2131100339;
	public static final int gold_exchange_success = 2131100340;
	public static final int gold_exchange_title = 2131100341;
	public static final int gold_exchange_txt = 2131100182;
	public static final int gold_not_enough = 2131100065;
	public static final int goods_reward = 2131099964;
	public static final int grantTime = 2131100002;
	public static final int guidetip = 2131099650;
	public static final int heighGiftBag = 2131099991;
	public static final int hero = 2131100127;
	public static final int imm_done_work = 2131100192;
	public static final int imm_end_work_cost = 2131100193;
	public static final int info = 2131100282;
	public static final int input_forgot_account = 2131099924;
	public static final int input_not_empty = 2131100115;
	public static final int inside_attack = 2131100229;
	public static final int inside_defense = 2131100230;
	public static final int introduce = 2131100238;
	public static final int job = 2131100237;
	public static final int leave_fund_raising_number = 2131100170;
	public static final int leave_online = 2131100120;
	public static final int leave_propectus_number = 2131100173;
	public static final int leave_treasure = 2131100206;
	public static final int level = 2131099987;
	public static final int levelTips = 2131100152;
	public static final int level_ = 2131099990;
	public static final int level_limite_alert = 2131100243;
	public static final int lineup_save_failed = 2131100021;
	public static final int lineup_saving = 2131100020;
	public static final int load_data_failed = 2131099985;
	public static final int loading_data = 2131099984;
	public static final int login = 2131099907;
	public static final int login_account = 2131099898;
	public static final int login_password = 2131099899;
	/**
	 * login_signin_days (2131100176) is one below fund_raising_txt and two below login_signin_txt
	 * (2131100178), so the two login_signin_ names are not adjacent.
	 */
	public static final int login_signin_days = 2131100176;
	public static final int login_signin_txt = 2131100178;
	/**
	 * login_title (2131099897) starts a run of 17 values through pass_tips_answer (2131099913):
	 * login_account, login_password, the register_ inputs and hints, enter, login, register,
	 * server_list, swapuser, forget_pass and pass_tips_question.
	 */
	public static final int login_title = 2131099897;
	public static final int loging = 2131099948;
	public static final int lottery_desc_txt = 2131100180;
	public static final int mail = 2131100069;
	public static final int mail_content_hint = 2131100167;
	public static final int mail_receiver = 2131100070;
	public static final int mail_sender = 2131100067;
	public static final int mail_theme = 2131100068;
	public static final int mail_theme_hint = 2131100166;
	public static final int main_force = 2131100128;
	public static final int make_sure = 2131100047;
	public static final int maxRanking = 2131100144;
	public static final int maxver_error_msg = 2131100137;
	public static final int me = 2131100154;
	public static final int minver_error_msg = 2131100136;
	public static final int music_ctrl = 2131100110;
	public static final int myPlayers = 2131099994;
	public static final int myRanking = 2131100141;
	public static final int my_player = 2131100064;
	public static final int my_team = 2131100050;
	public static final int mywin = 2131100143;
	public static final int name_ = 2131100316;
	public static final int network_unaviliable = 2131099939;
	public static final int new_password_is_not_empty = 2131100319;
	public static final int new_psw_not_equal_old_psw = 2131100324;
	public static final int new_push_equipment = 2131100098;
	public static final int newprice = 2131099992;
	public static final int next_day_to_get = 2131100335;
	public static final int next_page = 2131100199;
	public static final int nickname = 2131100185;
	public static final int nickname_find_friend = 2131100287;
	public static final int nickname_find_friend_failed = 2131100286;
	/**
	 * noChallengeRecord (2131100153) and no_challenge_record (2131100159) are distinct constants
	 * six apart. The same holds for myPlayers (2131099994) and my_player (2131100064), which are
	 * 70 apart.
	 */
	public static final int noChallengeRecord = 2131100153;
	public static final int noOpen = 2131099998;
	public static final int no_challenge_record = 2131100159;
	public static final int no_challenger = 2131100158;
	public static final int no_data = 2131099993;
	public static final int no_enough_level = 2131100160;
	/**
	 * The select_, no_ and _swallow_limite names for players and equipment fill 2131100260 to
	 * 2131100275. For example no_exchange_player is 2131100264 and no_exchange_equip 2131100269,
	 * five apart, as are no_upgrade_player and no_upgrade_equip.
	 */
	public static final int no_exchange_equip = 2131100269;
	public static final int no_exchange_player = 2131100264;
	public static final int no_friend_data = 2131100277;
	public static final int no_input_confirm_pass_tips = 2131099916;
	public static final int no_input_pass_answer = 2131099930;
	public static final int no_input_pass_tips = 2131099915;
	public static final int no_input_user_tips = 2131099914;
	/**
	 * no_mail_data (2131100276) begins no_friend_data, game_notice, reward_rule, current_top,
	 * top_text and info (2131100282), which lead straight into add_friend at 2131100283.
	 */
	public static final int no_mail_data = 2131100276;
	public static final int no_reward_now = 2131100157;
	public static final int no_screen_item = 2131100226;
	public static final int no_select_equip = 2131100273;
	public static final int no_select_player = 2131100271;
	public static final int no_send_chat = 2131100302;
	public static final int no_send_unin_msg = 2131100125;
	public static final int no_swallow_equip = 2131100268;
	public static final int no_swallow_player = 2131100263;
	public static final int no_target = 2131100301;
	public static final int no_upgrade_equip = 2131100267;
	public static final int no_upgrade_player = 2131100262;
	public static final int non_account = 2131099938;
	public static final int not_chapter_task = 2131100038;
	public static final int not_exit = 2131099951;
	public static final int not_send_empty_msg = 2131100107;
	public static final int notice_mail = 2131100296;
	public static final int npc_not_open_stadium = 2131100036;
	public static final int npc_start_stadium = 2131100035;
	public static final int offEffi = 2131100024;
	public static final int oldfaile = 2131099919;
	public static final int one_star = 2131100215;
	public static final int open = 2131100187;
	public static final int outside_attack = 2131100227;
	public static final int outside_defense = 2131100228;
	public static final int pass_answer_incorrect = 2131099932;
	public static final int pass_different = 2131099917;
	public static final int pass_lenth_incorrect = 2131099918;
	public static final int pass_tips_answer = 2131099913;
	public static final int pass_tips_question = 2131099912;
	public static final int password_tips = 2131099926;
	public static final int personal = 2131100089;
	public static final int personalRecord = 2131100146;
	public static final int personal_info = 2131100184;
	public static final int phone_format_is_error = 2131100323;
	public static final int phone_number = 2131100348;
	public static final int pickup_material = 2131100103;
	public static final int player = 2131099956;
	public static final int playerInfo = 2131100094;
	public static final int player_level_limite_alert = 2131100234;
	public static final int player_name = 2131099941;
	/**
	 * The values run PG 2131099978, SG, SF, PF and C 2131099982. The pos_ set uses a different
	 * order, so the same offset from each base gives different positions: base + 0 is PG here but
	 * c there.
	 */
	public static final int player_position_C = 2131099982;
	public static final int player_position_PF = 2131099981;
	public static final int player_position_PG = 2131099978;
	public static final int player_position_SF = 2131099980;
	public static final int player_position_SG = 2131099979;
	public static final int player_swallow_limite = 2131100274;
	/**
	 * pos_c is 2131100014, pos_sf 2131100015, pos_pf 2131100016, pos_sg 2131100017 and pos_pg
	 * 2131100018. Mapping between this set and the player_position_ set must go name by name;
	 * offset 3 gives sg here but PF there.
	 */
	public static final int pos_c = 2131100014;
	public static final int pos_pf = 2131100016;
	public static final int pos_pg = 2131100018;
	public static final int pos_sf = 2131100015;
	public static final int pos_sg = 2131100017;
	public static final int previous_page = 2131100198;
	public static final int rank = 2131100150;
	public static final int ranking = 2131100147;
	public static final int rankingChange = 2131100142;
	public static final int rankingUpdate = 2131100003;
	public static final int ranks = 2131100151;
	public static final int rebound = 2131100232;
	public static final int rebound_ = 2131100345;
	public static final int receive_mail_attachment_success = 2131100086;
	public static final int receive_success = 2131100342;
	public static final int recommend_lv = 2131100161;
	public static final int refresh_friend_online_status = 2131100293;
	public static final int refresh_friend_online_status_failed = 2131100294;
	public static final int refurbish = 2131100045;
	public static final int refuse_add_friend_notice = 2131100299;
	public static final int reg_account = 2131100351;
	public static final int register = 2131099908;
	public static final int register_account_hint = 2131099903;
	public static final int register_confirm_password = 2131099902;
	public static final int register_input_account = 2131099900;
	public static final int register_input_password = 2131099901;
	public static final int register_password_confirm_hint = 2131099905;
	public static final int register_password_hint = 2131099904;
	public static final int register_success_tips = 2131099936;
	public static final int relieve = 2131100306;
	public static final int remain_time = 2131100174;
	public static final int remain_trea = 2131100172;
	public static final int remain_work_number = 2131100189;
	public static final int remove_friend = 2131100093;
	public static final int remove_friend_success = 2131100116;
	public static final int replay = 2131100061;
	public static final int reply = 2131100074;
	public static final int reset_password = 2131100350;
	public static final int result_data_failure = 2131099649;
	public static final int retrieve_attachment = 2131100075;
	public static final int retriever = 2131100308;
	public static final int return_login = 2131099923;
	public static final int reward = 2131099962;
	public static final int reward_rule = 2131100279;
	public static final int roleLevel = 2131099988;
	public static final int role_create_failed = 2131099983;
	/**
	 * role_nick_name_rule (2131099974) is in the role_select_ run: title 2131099970,
	 * input_nickname_hint, nickname_empty_hint, nickname_lenght, role_nick_name_rule, conform,
	 * name, position 2131099977. The player_position_ names follow, and role_create_failed is at
	 * 2131099983.
	 */
	public static final int role_nick_name_rule = 2131099974;
	public static final int role_select_conform = 2131099975;
	public static final int role_select_input_nickname_hint = 2131099971;
	public static final int role_select_name = 2131099976;
	public static final int role_select_nickname_empty_hint = 2131099972;
	public static final int role_select_nickname_lenght = 2131099973;
	public static final int role_select_position = 2131099977;
	public static final int role_select_title = 2131099970;
	public static final int save = 2131100197;
	public static final int save_online = 2131100119;
	public static final int score = 2131099945;
	public static final int score_ = 2131100344;
	public static final int screen = 2131100235;
	public static final int sdcard_error_msg = 2131100132;
	public static final int secretary = 2131099651;
	public static final int select_exchange_equip = 2131100272;
	public static final int select_exchange_player = 2131100270;
	public static final int select_fail = 2131100196;
	public static final int select_strenthen_equip = 2131100265;
	public static final int select_strenthen_player = 2131100260;
	public static final int select_swallow_equip = 2131100266;
	public static final int select_swallow_player = 2131100261;
	public static final int send = 2131100076;
	public static final int send_mail_success = 2131100082;
	public static final int send_msg_fail = 2131100108;
	public static final int send_msg_success = 2131100109;
	public static final int send_personal_chat = 2131100092;
	public static final int serverNull = 2131100004;
	public static final int server_list = 2131099909;
	public static final int server_machine = 2131100353;
	public static final int setting = 2131099947;
	public static final int setting_close = 2131100113;
	public static final int setting_open = 2131100112;
	public static final int shoot = 2131099942;
	public static final int shop_buy = 2131100240;
	public static final int shop_buy_confirm = 2131100242;
	public static final int shop_buy_something_success = 2131100241;
	public static final int shop_buy_unsuccess = 2131100239;
	public static final int show_protocol = 2131099922;
	public static final int skip_game = 2131100168;
	public static final int skip_match = 2131099946;
	public static final int somebody_talk_to_u = 2131100118;
	public static final int stage_end = 2131100033;
	public static final int stage_end_text = 2131100034;
	public static final int stage_reward = 2131099963;
	public static final int star_level = 2131100214;
	public static final int start = 2131099989;
	public static final int start_work_fail = 2131100244;
	public static final int start_work_loading = 2131100245;
	public static final int steal_ = 2131100347;
	public static final int stepGuide = 2131099652;
	public static final int stroke_analysis = 2131100114;
	public static final int strong_level = 2131100201;
	public static final int swapuser = 2131099910;
	public static final int system_chat = 2131100090;
	public static final int system_mail = 2131100162;
	public static final int talk = 2131100046;
	public static final int talk_to_somebody = 2131100117;
	public static final int taskTitle = 2131099999;
	public static final int task_complete = 2131099967;
	public static final int task_reward = 2131099966;
	public static final int task_target = 2131100022;
	public static final int task_target_desc = 2131099968;
	public static final int team_attack_scope = 2131100204;
	public static final int team_defense_scope = 2131100205;
	public static final int team_name = 2131100183;
	public static final int three_pointers = 2131099943;
	public static final int three_star = 2131100217;
	public static final int time = 2131100188;
	public static final int title_field_map = 2131100039;
	public static final int title_field_reward = 2131100041;
	public static final int title_main_player = 2131100043;
	public static final int title_my_team = 2131100042;
	public static final int title_not_null = 2131100080;
	public static final int title_stage_list = 2131100040;
	public static final int to_start_game = 2131099935;
	public static final int today_get_player_times = 2131100333;
	public static final int top_text = 2131100281;
	public static final int touch_screen_alert = 2131100343;
	public static final int treasure = 2131099955;
	public static final int treasure_not_enough = 2131100066;
	public static final int two_star = 2131100216;
	public static final int unBindTip = 2131100009;
	public static final int unbindAccount = 2131100007;
	public static final int unread = 2131100164;
	public static final int up_max_mail = 2131100124;
	public static final int update_error_msg = 2131100131;
	public static final int update_password_success = 2131100320;
	public static final int upgrade_package = 2131100337;
	public static final int upgrade_package_title = 2131100338;
	public static final int upgrade_package_txt = 2131100181;
	/**
	 * The upomp_bypay_ names span 2131100354 (sessionhint, entry 706, 0x7F0602C2) to 2131100600
	 * (utils_inputenterpsw_hint, entry 952, 0x7F0603B8). The lowest of them comes right after
	 * server_machine at 2131100353.
	 */
	public static final int upomp_bypay_accountmain_email = 2131100420;
	public static final int upomp_bypay_accountmain_myinfo = 2131100418;
	public static final int upomp_bypay_accountmain_username = 2131100419;
	/**
	 * accountmainactivity_header (2131100417) starts myinfo, username and email (2131100420),
	 * followed by the three addcard_ names at 2131100421 to 2131100423.
	 */
	public static final int upomp_bypay_accountmainactivity_header = 2131100417;
	public static final int upomp_bypay_addcard = 2131100383;
	public static final int upomp_bypay_addcard_binduser = 2131100421;
	public static final int upomp_bypay_addcard_cvn2 = 2131100422;
	public static final int upomp_bypay_addcard_selectdefultcard = 2131100423;
	public static final int upomp_bypay_affirm = 2131100391;
	public static final int upomp_bypay_affirmchangedefultcard = 2131100405;
	public static final int upomp_bypay_affirmremovecard = 2131100403;
	/**
	 * backnum (2131100390) lies in the run hint 2131100380 to yuan 2131100416 of short
	 * upomp_bypay_ names, with payamount at 2131100389 and affirm at 2131100391.
	 */
	public static final int upomp_bypay_backnum = 2131100390;
	public static final int upomp_bypay_balance = 2131100410;
	/**
	 * The balanceresult_ names take 2131100424 to 2131100428 (balance, succeed, fail,
	 * balancenumber, yuan). bankrestlt_succeed, fail, cardid and continuebank follow at 2131100429
	 * to 2131100432.
	 */
	public static final int upomp_bypay_balanceresult_balance = 2131100424;
	public static final int upomp_bypay_balanceresult_balancefail = 2131100426;
	public static final int upomp_bypay_balanceresult_balancenumber = 2131100427;
	public static final int upomp_bypay_balanceresult_balancesucceed = 2131100425;
	public static final int upomp_bypay_balanceresult_yuan = 2131100428;
	public static final int upomp_bypay_bankrestlt_cardid = 2131100431;
	public static final int upomp_bypay_bankrestlt_continuebank = 2131100432;
	public static final int upomp_bypay_bankrestlt_fail = 2131100430;
	public static final int upomp_bypay_bankrestlt_succeed = 2131100429;
	public static final int upomp_bypay_cancel = 2131100397;
	public static final int upomp_bypay_carddialog_seecardinfo = 2131100537;
	public static final int upomp_bypay_carddialog_select = 2131100536;
	/**
	 * cardinfo (2131100436) comes after cardinfo_hint1, hint2 and removecardsucceed (2131100433 to
	 * 2131100435) and before cardinfo_issuercard (2131100437) and cardinfo_cardid (2131100438).
	 */
	public static final int upomp_bypay_cardinfo = 2131100436;
	public static final int upomp_bypay_cardinfo_cardid = 2131100438;
	public static final int upomp_bypay_cardinfo_hint1 = 2131100433;
	public static final int upomp_bypay_cardinfo_hint2 = 2131100434;
	public static final int upomp_bypay_cardinfo_issuercard = 2131100437;
	public static final int upomp_bypay_cardinfo_removecardsucceed = 2131100435;
	/**
	 * cardmain_hint1 (2131100448) and hint2 (2131100449) follow cardmain_relevancecard
	 * (2131100446) and norelevancecard (2131100447). The seven cardmainactivity_ names take
	 * 2131100439 to 2131100445.
	 */
	public static final int upomp_bypay_cardmain_hint1 = 2131100448;
	public static final int upomp_bypay_cardmain_hint2 = 2131100449;
	public static final int upomp_bypay_cardmain_norelevancecard = 2131100447;
	public static final int upomp_bypay_cardmain_relevancecard = 2131100446;
	public static final int upomp_bypay_cardmainactivity_cancelbanksucced = 2131100441;
	public static final int upomp_bypay_cardmainactivity_cardid = 2131100444;
	public static final int upomp_bypay_cardmainactivity_cardtype = 2131100443;
	public static final int upomp_bypay_cardmainactivity_close = 2131100445;
	public static final int upomp_bypay_cardmainactivity_defultcard = 2131100440;
	public static final int upomp_bypay_cardmainactivity_firstlogin = 2131100439;
	public static final int upomp_bypay_cardmainactivity_issuedcard = 2131100442;
	public static final int upomp_bypay_cardmanage = 2131100394;
	public static final int upomp_bypay_cardtype = 2131100399;
	public static final int upomp_bypay_cardunknown = 2131100401;
	public static final int upomp_bypay_changedefultcard = 2131100404;
	public static final int upomp_bypay_changepswsucceed = 2131100411;
	public static final int upomp_bypay_checkcode = 2131100388;
	/**
	 * creditcard (2131100362) is one above debitcard (2131100361). sixtotwenty, sixtotwelve and
	 * twotosixteen follow at 2131100363 to 2131100365.
	 */
	public static final int upomp_bypay_creditcard = 2131100362;
	public static final int upomp_bypay_date = 2131100385;
	public static final int upomp_bypay_debitcard = 2131100361;
	public static final int upomp_bypay_editinfo = 2131100382;
	/**
	 * editinfo_hint (2131100460) closes the editinfo run that starts at editinfoactivity_nochange
	 * (2131100450). It is 78 above the plain editinfo constant at 2131100382.
	 */
	public static final int upomp_bypay_editinfo_hint = 2131100460;
	public static final int upomp_bypay_editinfo_newtel = 2131100458;
	public static final int upomp_bypay_editinfo_newtelhint = 2131100459;
	public static final int upomp_bypay_editinfo_oldtel = 2131100456;
	public static final int upomp_bypay_editinfo_oldtelhint = 2131100457;
	public static final int upomp_bypay_editinfo_registertel = 2131100455;
	public static final int upomp_bypay_editinfoactivity_changetelfail = 2131100453;
	public static final int upomp_bypay_editinfoactivity_changetelsucceed = 2131100454;
	public static final int upomp_bypay_editinfoactivity_inputtelnum = 2131100451;
	public static final int upomp_bypay_editinfoactivity_inputtelnum1 = 2131100452;
	public static final int upomp_bypay_editinfoactivity_nochange = 2131100450;
	/**
	 * editpass (2131100381) is separate from the editpass_ and editpassactivity_ names at
	 * 2131100461 to 2131100464. editpassactivity_inputoldpsw_hint is further away at 2131100595.
	 */
	public static final int upomp_bypay_editpass = 2131100381;
	public static final int upomp_bypay_editpass_oldpsw = 2131100463;
	public static final int upomp_bypay_editpass_oldpswhint = 2131100464;
	public static final int upomp_bypay_editpassactivity_inputoldpsw = 2131100461;
	public static final int upomp_bypay_editpassactivity_inputoldpsw_hint = 2131100595;
	public static final int upomp_bypay_editpassactivity_oldpswfail = 2131100462;
	public static final int upomp_bypay_enternewpsw = 2131100413;
	public static final int upomp_bypay_error = 2131100355;
	public static final int upomp_bypay_failcause = 2131100393;
	public static final int upomp_bypay_fileerror = 2131100357;
	/**
	 * firstcardid (2131100375) and secondcardid (2131100376), like firstcardpsw and secondcardpsw
	 * (2131100377, 2131100378), are adjacent pairs. The mobilenum names add a third: first, second
	 * and third at 2131100366 to 2131100368.
	 */
	public static final int upomp_bypay_firstcardid = 2131100375;
	public static final int upomp_bypay_firstcardpsw = 2131100377;
	public static final int upomp_bypay_firstmobilenum = 2131100366;
	public static final int upomp_bypay_firstshortmessagesecuritycode = 2131100372;
	public static final int upomp_bypay_gantan = 2131100395;
	public static final int upomp_bypay_get = 2131100360;
	public static final int upomp_bypay_getpass = 2131100398;
	public static final int upomp_bypay_getpassactivity_updatepsw = 2131100465;
	public static final int upomp_bypay_hint = 2131100380;
	/**
	 * keyboard_clear is 2131100538, number 2131100539, letter 2131100540 and symbol 2131100541, so
	 * number and letter swap places between value order and declaration order.
	 */
	public static final int upomp_bypay_keyboard_clear = 2131100538;
	public static final int upomp_bypay_keyboard_letter = 2131100540;
	public static final int upomp_bypay_keyboard_number = 2131100539;
	public static final int upomp_bypay_keyboard_symbol = 2131100541;
	public static final int upomp_bypay_linkerror = 2131100356;
	public static final int upomp_bypay_loading = 2131100369;
	public static final int upomp_bypay_loading1dialog_loading = 2131100542;
	/**
	 * login_hint (2131100472) ends the run loginactivity_userlogin 2131100466, loginsucceed,
	 * loginfail, login_username, login_psw, login_webvalidcode. pay_it_previewdifferent follows at
	 * 2131100473.
	 */
	public static final int upomp_bypay_login_hint = 2131100472;
	public static final int upomp_bypay_login_psw = 2131100470;
	public static final int upomp_bypay_login_username = 2131100469;
	public static final int upomp_bypay_login_webvalidcode = 2131100471;
	public static final int upomp_bypay_loginactivity_loginfail = 2131100468;
	public static final int upomp_bypay_loginactivity_loginsucceed = 2131100467;
	public static final int upomp_bypay_loginactivity_userlogin = 2131100466;
	public static final int upomp_bypay_logined = 2131100414;
	public static final int upomp_bypay_newpsw = 2131100412;
	public static final int upomp_bypay_next = 2131100396;
	/**
	 * The pay_it_ names fill 31 consecutive values from previewdifferent (2131100473) to
	 * hint_valuecard (2131100503). Their declared order differs: approvepay is 2131100474 but is
	 * declared first.
	 */
	public static final int upomp_bypay_pay_it_approvepay = 2131100474;
	public static final int upomp_bypay_pay_it_bankmobilenum = 2131100478;
	public static final int upomp_bypay_pay_it_cardid = 2131100489;
	public static final int upomp_bypay_pay_it_cardpsw = 2131100490;
	public static final int upomp_bypay_pay_it_changecard = 2131100497;
	public static final int upomp_bypay_pay_it_choosevalueacrdtype = 2131100484;
	public static final int upomp_bypay_pay_it_cvn2 = 2131100488;
	public static final int upomp_bypay_pay_it_defultcard = 2131100496;
	public static final int upomp_bypay_pay_it_expresspay = 2131100475;
	public static final int upomp_bypay_pay_it_getlistfail = 2131100494;
	public static final int upomp_bypay_pay_it_getmac = 2131100492;
	public static final int upomp_bypay_pay_it_hint_auth = 2131100502;
	public static final int upomp_bypay_pay_it_hint_normal = 2131100501;
	public static final int upomp_bypay_pay_it_hint_valuecard = 2131100503;
	public static final int upomp_bypay_pay_it_inputtel = 2131100491;
	public static final int upomp_bypay_pay_it_macfail = 2131100493;
	public static final int upomp_bypay_pay_it_other = 2131100482;
	public static final int upomp_bypay_pay_it_paycardnum = 2131100481;
	public static final int upomp_bypay_pay_it_pleaseaddcard = 2131100480;
	public static final int upomp_bypay_pay_it_preventfish = 2131100477;
	public static final int upomp_bypay_pay_it_previewdifferent = 2131100473;
	public static final int upomp_bypay_pay_it_secondcheckcode = 2131100487;
	public static final int upomp_bypay_pay_it_securitycode = 2131100479;
	public static final int upomp_bypay_pay_it_selectcard = 2131100495;
	public static final int upomp_bypay_pay_it_selectmm = 2131100499;
	public static final int upomp_bypay_pay_it_selectyy = 2131100500;
	public static final int upomp_bypay_pay_it_valueacrdcode = 2131100486;
	public static final int upomp_bypay_pay_it_valueacrdnum = 2131100485;
	public static final int upomp_bypay_pay_it_valueacrdtype = 2131100483;
	public static final int upomp_bypay_pay_it_valuecardpay = 2131100476;
	public static final int upomp_bypay_pay_it_yesornopay = 2131100498;
	/**
	 * The pay_main_ names take the ten values 2131100504 (tradeverify) to 2131100513
	 * (checkinfocarefully). cancelpay is 2131100512, one above immediatelypay.
	 */
	public static final int upomp_bypay_pay_main_cancelpay = 2131100512;
	public static final int upomp_bypay_pay_main_checkinfocarefully = 2131100513;
	public static final int upomp_bypay_pay_main_immediatelypay = 2131100511;
	public static final int upomp_bypay_pay_main_merchantname = 2131100505;
	public static final int upomp_bypay_pay_main_moneytype = 2131100509;
	public static final int upomp_bypay_pay_main_secondexchangetime = 2131100508;
	public static final int upomp_bypay_pay_main_secondindentnum = 2131100506;
	public static final int upomp_bypay_pay_main_secondpayamount = 2131100507;
	public static final int upomp_bypay_pay_main_tradetype = 2131100510;
	public static final int upomp_bypay_pay_main_tradeverify = 2131100504;
	/**
	 * The pay_result_ names take 2131100514 to 2131100521: traderesult, indentnum, exchangetime,
	 * traderesult_maohao, paysucceed, tradeturnover, returnmerchant, failinfo.
	 */
	public static final int upomp_bypay_pay_result_exchangetime = 2131100516;
	public static final int upomp_bypay_pay_result_failinfo = 2131100521;
	public static final int upomp_bypay_pay_result_indentnum = 2131100515;
	public static final int upomp_bypay_pay_result_paysucceed = 2131100518;
	public static final int upomp_bypay_pay_result_returnmerchant = 2131100520;
	public static final int upomp_bypay_pay_result_traderesult = 2131100514;
	public static final int upomp_bypay_pay_result_traderesult_maohao = 2131100517;
	public static final int upomp_bypay_pay_result_tradeturnover = 2131100519;
	public static final int upomp_bypay_payamount = 2131100389;
	public static final int upomp_bypay_payfail = 2131100415;
	public static final int upomp_bypay_please = 2131100358;
	public static final int upomp_bypay_prompt = 2131100406;
	public static final int upomp_bypay_register = 2131100370;
	/**
	 * The register_ and registeractivity_ names fill 2131100522 to 2131100532. customquestion is
	 * 2131100528, one above setsecuritypromptquestion.
	 */
	public static final int upomp_bypay_register_customquestion = 2131100528;
	public static final int upomp_bypay_register_email = 2131100525;
	public static final int upomp_bypay_register_emailhint = 2131100526;
	public static final int upomp_bypay_register_iagreewithuserdeal = 2131100529;
	public static final int upomp_bypay_register_makesurepassword = 2131100524;
	public static final int upomp_bypay_register_password = 2131100523;
	public static final int upomp_bypay_register_setsecuritypromptquestion = 2131100527;
	public static final int upomp_bypay_registeractivity_register = 2131100522;
	public static final int upomp_bypay_registeractivity_succeed = 2131100531;
	public static final int upomp_bypay_registeractivity_usernamerepeat = 2131100532;
	public static final int upomp_bypay_registeractivity_yes = 2131100530;
	public static final int upomp_bypay_removecard = 2131100402;
	public static final int upomp_bypay_return = 2131100392;
	public static final int upomp_bypay_returnlist = 2131100400;
	public static final int upomp_bypay_secondcardid = 2131100376;
	public static final int upomp_bypay_secondcardpsw = 2131100378;
	public static final int upomp_bypay_secondmobilenum = 2131100367;
	public static final int upomp_bypay_secondshortmessagesecuritycode = 2131100373;
	public static final int upomp_bypay_securityissue = 2131100386;
	public static final int upomp_bypay_securityquestionanswer = 2131100387;
	public static final int upomp_bypay_selectcard = 2131100374;
	public static final int upomp_bypay_selectdate = 2131100384;
	public static final int upomp_bypay_selectfail = 2131100408;
	public static final int upomp_bypay_selectsucceed = 2131100407;
	public static final int upomp_bypay_sendMac = 2131100359;
	public static final int upomp_bypay_sessionhint = 2131100354;
	/**
	 * sixtotwelve (2131100364) is one above sixtotwenty (2131100363) and one below twotosixteen
	 * (2131100365).
	 */
	public static final int upomp_bypay_sixtotwelve = 2131100364;
	public static final int upomp_bypay_sixtotwenty = 2131100363;
	/**
	 * splash_info (2131100535) follows splash_loading (2131100533) and splash_version
	 * (2131100534). The splashactivity_ names run initfail, quit, rmb, pay, custom from 2131100543
	 * to 2131100547.
	 */
	public static final int upomp_bypay_splash_info = 2131100535;
	public static final int upomp_bypay_splash_loading = 2131100533;
	public static final int upomp_bypay_splash_version = 2131100534;
	public static final int upomp_bypay_splashactivity_custom = 2131100547;
	public static final int upomp_bypay_splashactivity_initfail = 2131100543;
	public static final int upomp_bypay_splashactivity_pay = 2131100546;
	public static final int upomp_bypay_splashactivity_quit = 2131100544;
	public static final int upomp_bypay_splashactivity_rmb = 2131100545;
	public static final int upomp_bypay_thirdmobilenum = 2131100368;
	public static final int upomp_bypay_twotosixteen = 2131100365;
	public static final int upomp_bypay_updatelist = 2131100409;
	public static final int upomp_bypay_username = 2131100371;
	/**
	 * Most utils_ entry names sit one below their fail twin, for example cardid 2131100583 and
	 * cardidfail 2131100584. inputpsw (2131100550) and inputpswfail (2131100558) are an exception,
	 * eight apart.
	 */
	public static final int upomp_bypay_utils_cardid = 2131100583;
	public static final int upomp_bypay_utils_cardidfail = 2131100584;
	public static final int upomp_bypay_utils_cardpsw = 2131100585;
	/**
	 * The _hint names occupy 2131100593 to 2131100600 together, apart from their bases. For
	 * example, utils_cardpsw is 2131100585 but utils_cardpsw_hint is 2131100593, and utils_cvn2
	 * 2131100591 pairs with cvn2_hint 2131100594.
	 */
	public static final int upomp_bypay_utils_cardpsw_hint = 2131100593;
	public static final int upomp_bypay_utils_cardpswfail = 2131100586;
	public static final int upomp_bypay_utils_cvn2 = 2131100591;
	public static final int upomp_bypay_utils_cvn2_hint = 2131100594;
	public static final int upomp_bypay_utils_cvn2fail = 2131100592;
	public static final int upomp_bypay_utils_enterquit = 2131100552;
	public static final int upomp_bypay_utils_inputemail = 2131100573;
	public static final int upomp_bypay_utils_inputemailfail = 2131100574;
	public static final int upomp_bypay_utils_inputenternewpsw = 2131100564;
	public static final int upomp_bypay_utils_inputenternewpsw_hint = 2131100597;
	public static final int upomp_bypay_utils_inputenterpsw = 2131100559;
	public static final int upomp_bypay_utils_inputenterpsw_hint = 2131100600;
	public static final int upomp_bypay_utils_inputloginpsw = 2131100556;
	public static final int upomp_bypay_utils_inputloginpswinfo = 2131100557;
	public static final int upomp_bypay_utils_inputloginusername = 2131100553;
	public static final int upomp_bypay_utils_inputloginusernamefail = 2131100554;
	public static final int upomp_bypay_utils_inputmac = 2131100569;
	public static final int upomp_bypay_utils_inputmacfail = 2131100570;
	public static final int upomp_bypay_utils_inputnewpsw = 2131100562;
	public static final int upomp_bypay_utils_inputnewpsw_hint = 2131100596;
	public static final int upomp_bypay_utils_inputnewpswfail = 2131100563;
	public static final int upomp_bypay_utils_inputnewtel = 2131100567;
	public static final int upomp_bypay_utils_inputnewtelfail = 2131100568;
	public static final int upomp_bypay_utils_inputpsw = 2131100550;
	public static final int upomp_bypay_utils_inputpsw_hint = 2131100598;
	public static final int upomp_bypay_utils_inputpswfail = 2131100558;
	public static final int upomp_bypay_utils_inputpswinfo = 2131100551;
	public static final int upomp_bypay_utils_inputtel = 2131100565;
	public static final int upomp_bypay_utils_inputtelfail = 2131100566;
	public static final int upomp_bypay_utils_inputusername = 2131100548;
	public static final int upomp_bypay_utils_inputusernamefail = 2131100549;
	public static final int upomp_bypay_utils_inputusernameinfo = 2131100555;
	public static final int upomp_bypay_utils_inputwebvalidcode = 2131100571;
	public static final int upomp_bypay_utils_inputwebvalidcodefail = 2131100572;
	public static final int upomp_bypay_utils_myquestion = 2131100579;
	public static final int upomp_bypay_utils_myquestionfail = 2131100580;
	public static final int upomp_bypay_utils_question = 2131100577;
	public static final int upomp_bypay_utils_questionfail = 2131100578;
	public static final int upomp_bypay_utils_questionresult = 2131100581;
	public static final int upomp_bypay_utils_questionresultfail = 2131100582;
	public static final int upomp_bypay_utils_twonewpswfail = 2131100561;
	public static final int upomp_bypay_utils_twopswfail = 2131100560;
	public static final int upomp_bypay_utils_valuecardid = 2131100587;
	public static final int upomp_bypay_utils_valuecardidfail = 2131100588;
	public static final int upomp_bypay_utils_valuecardpsw = 2131100589;
	public static final int upomp_bypay_utils_valuecardpsw_hint = 2131100599;
	public static final int upomp_bypay_utils_valuecardpswfail = 2131100590;
	public static final int upomp_bypay_utils_welcome = 2131100575;
	public static final int upomp_bypay_utils_welcomefail = 2131100576;
	public static final int upomp_bypay_welcome = 2131100379;
	/**
	 * upomp_bypay_yuan (2131100416) and upomp_bypay_balanceresult_yuan (2131100428) are two
	 * distinct constants 12 apart.
	 */
	public static final int upomp_bypay_yuan = 2131100416;
	/**
	 * use (2131099986) sits between load_data_failed (2131099985) and level (2131099987); userName
	 * lies elsewhere at 2131100011.
	 */
	public static final int use = 2131099986;
	public static final int userName = 2131100011;
	public static final int validate_account = 2131099927;
	public static final int validate_account_failed = 2131099929;
	public static final int validate_forgot_account = 2131099928;
	public static final int validate_pass_answer_incorrect = 2131099931;
	public static final int verifi_error_msg = 2131100309;
	public static final int verifi_msg = 2131100310;
	public static final int verifi_not_null = 2131100321;
	/**
	 * wan (2131099959) sits between equipment (2131099958) and boss (2131099960).
	 */
	public static final int wan = 2131099959;
	/**
	 * website (2131099895) follows gc_gamepad_errcode_999999 (2131099894) and precedes fetch_out
	 * (2131099896) and login_title (2131099897).
	 */
	public static final int website = 2131099895;
	public static final int win_reward = 2131100052;
	public static final int winningStreak = 2131100145;
	public static final int work_scene = 2131100194;
	public static final int work_txt = 2131100179;
	/**
	 * world (2131100088) is one above expression (2131100087) and one below personal (2131100089),
	 * with system_chat next at 2131100090.
	 */
	public static final int world = 2131100088;
}
