package com.pelralix.stock;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Resource-ID constants, grouped by resource type.
 */
public final class R2 {

  /**
   * Each nested class holds one resource type. The annotation on every field lets Android lint
   * flag an ID from one group passed where another type is expected, such as a layout ID handed to
   * a method that takes a string ID.
   */
  public static final class layout {
    /**
     * Every field is a static final int with a literal value, so it is a compile-time constant.
     * javac copies the number into each class that reads it, and the field may serve as a switch
     * case label or annotation argument. Changing a number here has no effect on already-compiled
     * callers until they are rebuilt.
     */
    @LayoutRes public static final int abc_action_bar_title_item=10017;
    /**
     * Layout values run from 10017 to 10118, rising by one per field in declaration order, so the
     * group holds 102 IDs (10118 − 10017 + 1). No value anywhere in the class is 0, which Android
     * reserves for "no resource".
     */
    @LayoutRes public static final int abc_action_bar_up_container=10018;
    @LayoutRes public static final int abc_action_bar_view_list_nav_layout=10019;
    @LayoutRes public static final int abc_action_menu_item_layout=10020;
    @LayoutRes public static final int abc_action_menu_layout=10021;
    @LayoutRes public static final int abc_action_mode_bar=10022;
    @LayoutRes public static final int abc_action_mode_close_item_material=10023;
    @LayoutRes public static final int abc_activity_chooser_view=10024;
    @LayoutRes public static final int abc_activity_chooser_view_list_item=10025;
    @LayoutRes public static final int abc_alert_dialog_button_bar_material=10026;
    @LayoutRes public static final int abc_alert_dialog_material=10027;
    @LayoutRes public static final int abc_alert_dialog_title_material=10028;
    @LayoutRes public static final int abc_cascading_menu_item_layout=10029;
    @LayoutRes public static final int abc_dialog_title_material=10030;
    @LayoutRes public static final int abc_expanded_menu_layout=10031;
    @LayoutRes public static final int abc_list_menu_item_checkbox=10032;
    @LayoutRes public static final int abc_list_menu_item_icon=10033;
    @LayoutRes public static final int abc_list_menu_item_layout=10034;
    @LayoutRes public static final int abc_list_menu_item_radio=10035;
    @LayoutRes public static final int abc_popup_menu_header_item_layout=10036;
    @LayoutRes public static final int abc_popup_menu_item_layout=10037;
    @LayoutRes public static final int abc_screen_content_include=10038;
    @LayoutRes public static final int abc_screen_simple=10039;
    @LayoutRes public static final int abc_screen_simple_overlay_action_mode=10040;
    @LayoutRes public static final int abc_screen_toolbar=10041;
    @LayoutRes public static final int abc_search_dropdown_item_icons_2line=10042;
    @LayoutRes public static final int abc_search_view=10043;
    @LayoutRes public static final int abc_select_dialog_material=10044;
    @LayoutRes public static final int abc_tooltip=10045;
    @LayoutRes public static final int activity_about=10046;
    @LayoutRes public static final int activity_account_list=10047;
    @LayoutRes public static final int activity_account_list_internal=10048;
    @LayoutRes public static final int activity_action_select=10049;
    @LayoutRes public static final int activity_ad=10050;
    @LayoutRes public static final int activity_add_account=10051;
    @LayoutRes public static final int activity_add_account_internal=10052;
    @LayoutRes public static final int activity_add_account_jh=10053;
    @LayoutRes public static final int activity_album_select=10054;
    @LayoutRes public static final int activity_all_order=10055;
    @LayoutRes public static final int activity_base_rn=10056;
    @LayoutRes public static final int activity_base_tab_vp_list=10057;
    @LayoutRes public static final int activity_block_list=10058;
    @LayoutRes public static final int activity_captcha=10059;
    @LayoutRes public static final int activity_chart_list=10060;
    @LayoutRes public static final int activity_check=10061;
    @LayoutRes public static final int activity_chip_detail=10062;
    @LayoutRes public static final int activity_cloud_control=10063;
    @LayoutRes public static final int activity_cloud_country_list=10064;
    @LayoutRes public static final int activity_cloud_interface=10065;
    @LayoutRes public static final int activity_cn_stock_list=10066;
    @LayoutRes public static final int activity_collect_failure=10067;
    @LayoutRes public static final int activity_collect_success=10068;
    @LayoutRes public static final int activity_collect_verify=10069;
    @LayoutRes public static final int activity_common_message=10070;
    @LayoutRes public static final int activity_constituent_more=10071;
    @LayoutRes public static final int activity_country_list=10072;
    @LayoutRes public static final int activity_crash_report=10073;
    @LayoutRes public static final int activity_desoulsquare=10074;
    @LayoutRes public static final int activity_desoulsquare_search=10075;
    @LayoutRes public static final int activity_dialog=10076;
    @LayoutRes public static final int activity_dialog_option_push=10077;
    @LayoutRes public static final int activity_display_setting=10078;
    @LayoutRes public static final int activity_edit_nick_name_internal=10079;
    @LayoutRes public static final int activity_edit_self_stock_internal=10080;
    @LayoutRes public static final int activity_edit_self_stock_internal1=10081;
    @LayoutRes public static final int activity_edit_user_internal=10082;
    @LayoutRes public static final int activity_empty=10083;
    @LayoutRes public static final int activity_empty2=10084;
    @LayoutRes public static final int activity_exchange=10085;
    @LayoutRes public static final int activity_explore_half_year_rank_stock_list=10086;
    @LayoutRes public static final int activity_explore_internal_stock_list=10087;
    @LayoutRes public static final int activity_explore_rank_more=10088;
    @LayoutRes public static final int activity_face_action_v3100=10089;
    @LayoutRes public static final int activity_face_color_v3100=10090;
    @LayoutRes public static final int activity_face_distance_v3100=10091;
    @LayoutRes public static final int activity_face_home_agreement=10092;
    @LayoutRes public static final int activity_face_silence_v3100=10093;
    @LayoutRes public static final int activity_fall_list=10094;
    @LayoutRes public static final int activity_finance=10095;
    @LayoutRes public static final int activity_finance1=10096;
    @LayoutRes public static final int activity_finance_detail=10097;
    @LayoutRes public static final int activity_group_edit=10098;
    @LayoutRes public static final int activity_group_join=10099;
    @LayoutRes public static final int activity_group_stock=10100;
    @LayoutRes public static final int activity_hk_etf_list=10101;
    @LayoutRes public static final int activity_hk_stock_list=10102;
    @LayoutRes public static final int activity_home=10103;
    @LayoutRes public static final int activity_hot_stock=10104;
    @LayoutRes public static final int activity_id_recognize=10105;
    @LayoutRes public static final int activity_idcard_confirm=10106;
    @LayoutRes public static final int activity_idcard_failure=10107;
    @LayoutRes public static final int activity_idcard_input=10108;
    @LayoutRes public static final int activity_image_select=10109;
    @LayoutRes public static final int activity_individual=10110;
    @LayoutRes public static final int activity_individual_concept=10111;
    @LayoutRes public static final int activity_individual_industry=10112;
    @LayoutRes public static final int activity_individual_internal=10113;
    @LayoutRes public static final int activity_individual_internal_otc=10114;
    @LayoutRes public static final int activity_input=10115;
    @LayoutRes public static final int activity_internal=10116;
    @LayoutRes public static final int activity_internal_main2=10117;
    /**
     * This is the top of the layout range, and the next group starts at 10961, so no field here
     * uses 10119 to 10960. A field added to any group must keep its value unique across all
     * groups. Code that switches on these IDs cannot tell two equal values apart, and a switch
     * with both as case labels will not compile.
     */
    @LayoutRes public static final int activity_internal_main3=10118;
}

  /**
   * Menu IDs 10961 to 10965 sit directly below the single plurals ID 10966. A sixth menu entry
   * cannot take the next number without colliding with the plurals group.
   */
  public static final class menu {
    @MenuRes public static final int example_menu=10961;
    @MenuRes public static final int example_menu2=10962;
    @MenuRes public static final int menu_contextual_action_bar=10963;
    @MenuRes public static final int menu_monitor_home=10964;
    @MenuRes public static final int menu_monitor_share=10965;
  }

  public static final class plurals {
    @PluralsRes public static final int mtrl_badge_content_description=10966;
  }  

  /**
   * String IDs start at 13284 and end at 13524 with no gaps, 241 entries in all (13524 − 13284 +
   * 1). Names are declared in byte-wise order, where the underscore sorts before lowercase
   * letters. That is why trade_zw precedes tradeing_tutorial and you_not_login precedes
   * your_account_is_frozen. Because values rise with that order, a name inserted in the middle
   * must either break the rising order or shift every later number by one.
   */
  public static final class string {
    /**
     * The annotation sits on its own line here and on every following string field. It is read
     * only by tools such as lint and has no effect on the value at run time.
     */
    @StringRes
    public static final int trade_opt_amount=13284;

    @StringRes
    public static final int trade_opt_amount_tip=13285;

    @StringRes
    public static final int trade_opt_exerising=13286;

    @StringRes
    public static final int trade_opt_onexercises_amonut=13287;

    @StringRes
    public static final int trade_opt_onexercises_amonut_with_holder=13288;

    @StringRes
    public static final int trade_opt_question_tip=13289;

    @StringRes
    public static final int trade_opt_single_cash_max=13290;

    @StringRes
    public static final int trade_opt_singlecash_quesetion_tip=13291;

    @StringRes
    public static final int trade_opt_tip1=13292;

    @StringRes
    public static final int trade_opt_tip2=13293;

    @StringRes
    public static final int trade_order_confirm=13294;

    @StringRes
    public static final int trade_order_limit_time1=13295;

    @StringRes
    public static final int trade_order_limit_time2=13296;

    @StringRes
    public static final int trade_order_limit_time3=13297;

    @StringRes
    public static final int trade_order_limit_time4=13298;

    @StringRes
    public static final int trade_order_prelook_cost=13299;

    @StringRes
    public static final int trade_order_prelook_detail=13300;

    @StringRes
    public static final int trade_order_type=13301;

    @StringRes
    public static final int trade_otc_flag=13302;

    @StringRes
    public static final int trade_password_error=13303;

    @StringRes
    public static final int trade_password_error_tip=13304;

    @StringRes
    public static final int trade_period_in_hours=13305;

    @StringRes
    public static final int trade_period_pre_market=13306;

    @StringRes
    public static final int trade_position=13307;

    @StringRes
    public static final int trade_position_tip=13308;

    @StringRes
    public static final int trade_prelook=13309;

    @StringRes
    public static final int trade_prelook_tips=13310;

    @StringRes
    public static final int trade_qiquan_txt=13311;

    @StringRes
    public static final int trade_question_tip=13312;

    @StringRes
    public static final int trade_question_tip_us_opt=13313;

    @StringRes
    public static final int trade_risk_tip=13314;

    @StringRes
    public static final int trade_risk_tip1=13315;

    @StringRes
    public static final int trade_risk_tip2=13316;

    @StringRes
    public static final int trade_risk_tip3=13317;

    @StringRes
    public static final int trade_rz_max=13318;

    @StringRes
    public static final int trade_rz_max_cloud=13319;

    @StringRes
    public static final int trade_rz_txt=13320;

    @StringRes
    public static final int trade_search_edt_hint=13321;

    @StringRes
    public static final int trade_search_empty=13322;

    @StringRes
    public static final int trade_sell=13323;

    @StringRes
    public static final int trade_service_pause=13324;

    @StringRes
    public static final int trade_service_stop=13325;

    @StringRes
    public static final int trade_sgt=13326;

    @StringRes
    public static final int trade_single_cash_max=13327;

    @StringRes
    public static final int trade_singlecash_quesetion_tip=13328;

    @StringRes
    public static final int trade_sslb=13329;

    @StringRes
    public static final int trade_time1=13330;

    @StringRes
    public static final int trade_time2=13331;

    @StringRes
    public static final int trade_time3=13332;

    @StringRes
    public static final int trade_time4=13333;

    @StringRes
    public static final int trade_type1=13334;

    @StringRes
    public static final int trade_type2=13335;

    @StringRes
    public static final int trade_type3=13336;

    @StringRes
    public static final int trade_type4=13337;

    @StringRes
    public static final int trade_wxts=13338;

    @StringRes
    public static final int trade_yugu=13339;

    @StringRes
    public static final int trade_yugu_price=13340;

    @StringRes
    public static final int trade_yugu_short=13341;

    @StringRes
    public static final int trade_zc_all=13342;

    @StringRes
    public static final int trade_zc_type=13343;

    @StringRes
    public static final int trade_zjss=13344;

    @StringRes
    public static final int trade_zw=13345;

    @StringRes
    public static final int tradeing_tutorial=13346;

    @StringRes
    public static final int trader_auth=13347;

    @StringRes
    public static final int trading=13348;

    @StringRes
    public static final int trading_price_and_amount=13349;

    @StringRes
    public static final int trigger_condition=13350;

    @StringRes
    public static final int trs_account=13351;

    @StringRes
    public static final int trs_add_normal_account=13352;

    @StringRes
    public static final int trs_add_sub_account=13353;

    @StringRes
    public static final int trs_khh2=13354;

    @StringRes
    public static final int trs_max_buy_amount=13355;

    @StringRes
    public static final int trs_max_cash_buy_amount=13356;

    @StringRes
    public static final int trs_not_open=13357;

    @StringRes
    public static final int trs_not_support_aptus=13358;

    @StringRes
    public static final int trs_open=13359;

    @StringRes
    public static final int trs_out_money_tip=13360;

    @StringRes
    public static final int trs_rxzh=13361;

    @StringRes
    public static final int trs_single_max_price=13362;

    @StringRes
    public static final int trs_single_max_price_tag=13363;

    @StringRes
    public static final int trs_stop=13364;

    @StringRes
    public static final int trs_suspend_trade=13365;

    @StringRes
    public static final int trs_switch_off=13366;

    @StringRes
    public static final int trs_switch_on=13367;

    @StringRes
    public static final int trs_trade_error_tip1=13368;

    @StringRes
    public static final int trs_trade_error_tip2=13369;

    @StringRes
    public static final int trs_trade_not_support_tip=13370;

    @StringRes
    public static final int trs_trade_qfii_tip=13371;

    @StringRes
    public static final int trs_transform=13372;

    @StringRes
    public static final int trs_transform_inmoney=13373;

    @StringRes
    public static final int trs_transform_inmoney_tip=13374;

    @StringRes
    public static final int trs_zsfwgw=13375;

    @StringRes
    public static final int trust_fund=13376;

    @StringRes
    public static final int turnover=13377;

    @StringRes
    public static final int turnover_desc=13378;

    @StringRes
    public static final int turnover_usopt=13379;

    @StringRes
    public static final int type=13380;

    @StringRes
    public static final int type_with_space=13381;

    @StringRes
    public static final int un_trade=13382;

    @StringRes
    public static final int un_trade_market=13383;

    @StringRes
    public static final int unfreeze_right_now=13384;

    @StringRes
    public static final int unit_name_part=13385;

    @StringRes
    public static final int unit_name_part_value=13386;

    @StringRes
    public static final int unit_name_piece=13387;

    @StringRes
    public static final int unit_name_piece_opt=13388;

    @StringRes
    public static final int unit_name_piece_value=13389;

    @StringRes
    public static final int unit_name_piece_value_opt=13390;

    @StringRes
    public static final int unit_name_stock=13391;

    @StringRes
    public static final int unit_name_stock_value=13392;

    @StringRes
    public static final int unit_w=13393;

    @StringRes
    public static final int unit_wy=13394;

    @StringRes
    public static final int unit_y=13395;

    @StringRes
    public static final int unselect_all=13396;

    @StringRes
    public static final int unsubscribe_fail=13397;

    @StringRes
    public static final int unsubscribe_success=13398;

    @StringRes
    public static final int up_than_now_price=13399;

    @StringRes
    public static final int update_hq=13400;

    @StringRes
    public static final int update_right_now=13401;

    @StringRes
    public static final int update_version=13402;

    @StringRes
    public static final int upload_failed=13403;

    @StringRes
    public static final int us_dollar_cash=13404;

    @StringRes
    public static final int us_etf=13405;

    @StringRes
    public static final int us_free_ticket=13406;

    @StringRes
    public static final int us_free_ticket_prompt=13407;

    @StringRes
    public static final int us_index=13408;

    @StringRes
    public static final int us_market=13409;

    @StringRes
    public static final int us_new_stock=13410;

    @StringRes
    public static final int us_option_exec_1=13411;

    @StringRes
    public static final int us_option_exec_2=13412;

    @StringRes
    public static final int us_otc_link=13413;

    @StringRes
    public static final int us_otc_quo_support_by=13414;

    @StringRes
    public static final int us_quo_support_by=13415;

    @StringRes
    public static final int us_stock=13416;

    @StringRes
    public static final int us_ticket_use_rules=13417;

    @StringRes
    public static final int usd_2_hkd=13418;

    @StringRes
    public static final int usd_name=13419;

    @StringRes
    public static final int usd_unit=13420;

    @StringRes
    public static final int usd_value=13421;

    @StringRes
    public static final int use_free_ticket_arrow=13422;

    @StringRes
    public static final int use_rz_buy=13423;

    @StringRes
    public static final int use_self_ai_open=13424;

    @StringRes
    public static final int use_ticket=13425;

    @StringRes
    public static final int use_traderwtf_ai_open=13426;

    @StringRes
    public static final int user_id=13427;

    @StringRes
    public static final int user_info=13428;

    @StringRes
    public static final int user_message=13429;

    @StringRes
    public static final int user_number=13430;

    @StringRes
    public static final int user_request_protocal=13431;

    @StringRes
    public static final int variety_stock=13432;

    @StringRes
    public static final int variety_warrant=13433;

    @StringRes
    public static final int verify_bottom_txt=13434;

    @StringRes
    public static final int verify_check_net_txt=13435;

    @StringRes
    public static final int verify_error_build_data_failed=13436;

    @StringRes
    public static final int verify_error_camera_open_failed=13437;

    @StringRes
    public static final int verify_error_cancel_collect_process=13438;

    @StringRes
    public static final int verify_error_collect_after_process_exception=13439;

    @StringRes
    public static final int verify_error_collect_before_process_exception=13440;

    @StringRes
    public static final int verify_error_color_exception=13441;

    @StringRes
    public static final int verify_error_get_data_failed=13442;

    @StringRes
    public static final int verify_error_have_had_collect_process=13443;

    @StringRes
    public static final int verify_error_live_verify_exception=13444;

    @StringRes
    public static final int verify_error_liveness_score_exception=13445;

    @StringRes
    public static final int verify_error_no=13446;

    @StringRes
    public static final int verify_error_no_agreement=13447;

    @StringRes
    public static final int verify_error_permission_exception=13448;

    @StringRes
    public static final int verify_error_preview_exception=13449;

    @StringRes
    public static final int verify_error_record_failed=13450;

    @StringRes
    public static final int verify_error_safety_no_init=13451;

    @StringRes
    public static final int verify_error_select_image_exception=13452;

    @StringRes
    public static final int verify_error_thread_exception=13453;

    @StringRes
    public static final int verify_error_timeout_exit=13454;

    @StringRes
    public static final int verify_ing_txt=13455;

    @StringRes
    public static final int verify_net_error_txt=13456;

    @StringRes
    public static final int verify_title_txt=13457;

    @StringRes
    public static final int very_low_commission=13458;

    @StringRes
    public static final int view_more=13459;

    @StringRes
    public static final int view_more2=13460;

    @StringRes
    public static final int view_related_stocks=13461;

    @StringRes
    public static final int view_result=13462;

    @StringRes
    public static final int view_result_value=13463;

    @StringRes
    public static final int vol_info_format=13464;

    @StringRes
    public static final int vol_name=13465;

    @StringRes
    public static final int vol_per_1=13466;

    @StringRes
    public static final int vol_per_10000=13467;

    @StringRes
    public static final int volume=13468;

    @StringRes
    public static final int volume_usopt=13469;

    @StringRes
    public static final int wait_opening=13470;

    @StringRes
    public static final int wallet_prompt=13471;

    @StringRes
    public static final int wallet_withdraw_confirm_prompt=13472;

    @StringRes
    public static final int wallet_withdraw_success_prompt=13473;

    @StringRes
    public static final int warrant=13474;

    @StringRes
    public static final int warrant2=13475;

    @StringRes
    public static final int warrant_blank_tip=13476;

    @StringRes
    public static final int warrant_dcz=13477;

    @StringRes
    public static final int warrant_distribution_tip=13478;

    @StringRes
    public static final int warrant_distribution_tip_bottom=13479;

    @StringRes
    public static final int warrant_order_alert=13480;

    @StringRes
    public static final int warrant_search_hint=13481;

    @StringRes
    public static final int warrn_amount=13482;

    @StringRes
    public static final int wb_edu=13483;

    @StringRes
    public static final int wb_exclusive=13484;

    @StringRes
    public static final int wb_news=13485;

    @StringRes
    public static final int web_continue=13486;

    @StringRes
    public static final int wechat_client_do_not_exist=13487;

    @StringRes
    public static final int wechat_client_do_not_exist_share=13488;

    @StringRes
    public static final int wechat_friends=13489;

    @StringRes
    public static final int wechat_moment=13490;

    @StringRes
    public static final int weibo=13491;

    @StringRes
    public static final int welcome_tip=13492;

    @StringRes
    public static final int when_stock_price_down_at=13493;

    @StringRes
    public static final int when_stock_price_up_at=13494;

    @StringRes
    public static final int withdraw=13495;

    @StringRes
    public static final int withdraw_apply=13496;

    @StringRes
    public static final int xdj=13497;

    @StringRes
    public static final int xm_autherication_error=13498;

    @StringRes
    public static final int xm_internal_error=13499;

    @StringRes
    public static final int xm_invalid_payload=13500;

    @StringRes
    public static final int xm_service_unavailable=13501;

    @StringRes
    public static final int ycmk=13502;

    @StringRes
    public static final int year_on_year=13503;

    @StringRes
    public static final int yesterday=13504;

    @StringRes
    public static final int yesterday_close_with_space=13505;

    @StringRes
    public static final int yesterday_settlement_with_space=13506;

    @StringRes
    public static final int ylw=13507;

    @StringRes
    public static final int you_are_not_open_account=13508;

    @StringRes
    public static final int you_are_not_open_account_title=13509;

    @StringRes
    public static final int you_need_login_again=13510;

    @StringRes
    public static final int you_not_login=13511;

    @StringRes
    public static final int your_account_is_frozen=13512;

    @StringRes
    public static final int your_account_is_opening=13513;

    @StringRes
    public static final int your_account_type_is_illegal=13514;

    @StringRes
    public static final int your_apply_info_is_error=13515;

    @StringRes
    public static final int yuan=13516;

    @StringRes
    public static final int zcw=13517;

    @StringRes
    public static final int zde=13518;

    @StringRes
    public static final int zde_usopt=13519;

    /**
     * The name says nothing about the value: this constant is the string resource ID 13520, not
     * the integer 0.
     */
    @StringRes
    public static final int zero=13520;

    @StringRes
    public static final int zsmk=13521;

    @StringRes
    public static final int zt=13522;

    @StringRes
    public static final int zt1=13523;

    /**
     * Last string ID. At 13524 it is the highest value in the class, just as 10017 in the layout
     * group is the lowest.
     */
    @StringRes
    public static final int zzhdl=13524;
  }
}
