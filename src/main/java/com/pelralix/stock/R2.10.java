package com.pelralix.stock;

import androidx.annotation.LayoutRes;

/**
 * Holds layout ids as static final int fields with constant initializers, so each one is a
 * compile-time constant. Java lets such constants appear as annotation arguments and switch case
 * labels, and the compiler copies the value into every class that reads it. A class compiled
 * against an older copy of this table keeps the old numbers until it is recompiled itself. The
 * class is final and has no methods; it is only a namespace for the constants.
 */
public final class R2 {
    public static final class layout {
        /**
         * Values start at 0x00002787 (10119 decimal) and rise by exactly one per field. Fields are
         * in lexicographic order of their names, so name order and value order agree. A name
         * lookup can therefore be checked against a neighbour: the entry after this one is
         * 0x00002788.
         */
        @LayoutRes
        public static final int activity_internal_option = 0x00002787;
        @LayoutRes
        public static final int activity_internal_quotation = 0x00002788;
        @LayoutRes
        public static final int activity_live_strategy = 0x00002789;
        @LayoutRes
        public static final int activity_live_type_detail = 0x0000278a;
        @LayoutRes
        public static final int activity_login = 0x0000278b;
        @LayoutRes
        public static final int activity_login_new = 0x0000278c;
        @LayoutRes
        public static final int activity_login_register_cloud = 0x0000278d;
        @LayoutRes
        public static final int activity_login_register_ht_internal = 0x0000278e;
        @LayoutRes
        public static final int activity_login_register_jh_internal = 0x0000278f;
        @LayoutRes
        public static final int activity_login_safe_check = 0x00002790;
        @LayoutRes
        public static final int activity_login_select_internal = 0x00002791;
        @LayoutRes
        public static final int activity_lzqtest = 0x00002792;
        @LayoutRes
        public static final int activity_main = 0x00002793;
        @LayoutRes
        public static final int activity_market_change = 0x00002794;
        @LayoutRes
        public static final int activity_monitor = 0x00002795;
        @LayoutRes
        public static final int activity_monitor_details = 0x00002796;
        @LayoutRes
        public static final int activity_my_message = 0x00002797;
        @LayoutRes
        public static final int activity_my_price_remind = 0x00002798;
        @LayoutRes
        public static final int activity_my_wallet = 0x00002799;
        @LayoutRes
        public static final int activity_new_stock = 0x0000279a;
        @LayoutRes
        public static final int activity_option = 0x0000279b;
        @LayoutRes
        public static final int activity_pdf = 0x0000279c;
        @LayoutRes
        public static final int activity_photoviewer = 0x0000279d;
        @LayoutRes
        public static final int activity_plate_list = 0x0000279e;
        @LayoutRes
        public static final int activity_quotation_internal = 0x0000279f;
        @LayoutRes
        public static final int activity_register = 0x000027a0;
        @LayoutRes
        public static final int activity_register_new = 0x000027a1;
        @LayoutRes
        public static final int activity_reward = 0x000027a2;
        @LayoutRes
        public static final int activity_rise_list = 0x000027a3;
        @LayoutRes
        public static final int activity_safe_mode_warning = 0x000027a4;
        @LayoutRes
        public static final int activity_search = 0x000027a5;
        @LayoutRes
        public static final int activity_search_internal = 0x000027a6;
        /**
         * This field and the one above differ only by a trailing 1, and their values differ only
         * by one (0x27a6 and 0x27a7). Picking the wrong one compiles without complaint, because
         * both are valid layout constants.
         */
        @LayoutRes
        public static final int activity_search_internal1 = 0x000027a7;
        @LayoutRes
        public static final int activity_search_warrant = 0x000027a8;
        @LayoutRes
        public static final int activity_self_news = 0x000027a9;
        @LayoutRes
        public static final int activity_self_statement = 0x000027aa;
        @LayoutRes
        public static final int activity_set_login_psw = 0x000027ab;
        @LayoutRes
        public static final int activity_setting = 0x000027ac;
        @LayoutRes
        public static final int activity_splash = 0x000027ad;
        @LayoutRes
        public static final int activity_square_image_show = 0x000027ae;
        @LayoutRes
        public static final int activity_square_recommend_detail = 0x000027af;
        @LayoutRes
        public static final int activity_stock_big_chart = 0x000027b0;
        @LayoutRes
        public static final int activity_stock_list_internal = 0x000027b1;
        @LayoutRes
        public static final int activity_stock_list_internal_cloud = 0x000027b2;
        @LayoutRes
        public static final int activity_stock_news = 0x000027b3;
        @LayoutRes
        public static final int activity_stock_pick = 0x000027b4;
        @LayoutRes
        public static final int activity_stock_pick_list = 0x000027b5;
        @LayoutRes
        public static final int activity_stock_pick_message_detail = 0x000027b6;
        @LayoutRes
        public static final int activity_stock_pick_plane_list = 0x000027b7;
        @LayoutRes
        public static final int activity_stock_pick_plane_simple_list = 0x000027b8;
        @LayoutRes
        public static final int activity_stock_pick_subject_list = 0x000027b9;
        @LayoutRes
        public static final int activity_stock_recommend = 0x000027ba;
        @LayoutRes
        public static final int activity_stock_remind = 0x000027bb;
        @LayoutRes
        public static final int activity_stock_sector = 0x000027bc;
        @LayoutRes
        public static final int activity_stock_statement = 0x000027bd;
        @LayoutRes
        public static final int activity_test = 0x000027be;
        @LayoutRes
        public static final int activity_test2 = 0x000027bf;
        @LayoutRes
        public static final int activity_test_h5 = 0x000027c0;
        @LayoutRes
        public static final int activity_test_lottile = 0x000027c1;
        @LayoutRes
        public static final int activity_test_pick = 0x000027c2;
        /**
         * The names activity_test_h5 and activity_testh5 are separate constants with separate
         * values (0x27c0 and 0x27c3). Ordering puts the underscore form first, because '_' sorts
         * before 'h'.
         */
        @LayoutRes
        public static final int activity_testh5 = 0x000027c3;
        @LayoutRes
        public static final int activity_ticket_list = 0x000027c4;
        @LayoutRes
        public static final int activity_trade = 0x000027c5;
        @LayoutRes
        public static final int activity_trade_host_config = 0x000027c6;
        @LayoutRes
        public static final int activity_trade_internal = 0x000027c7;
        @LayoutRes
        public static final int activity_us_etf_list = 0x000027c8;
        @LayoutRes
        public static final int activity_us_stock_list = 0x000027c9;
        @LayoutRes
        public static final int activity_user_home = 0x000027ca;
        @LayoutRes
        public static final int activity_user_message = 0x000027cb;
        @LayoutRes
        public static final int activity_verify_failure = 0x000027cc;
        @LayoutRes
        public static final int activity_verify_success = 0x000027cd;
        @LayoutRes
        public static final int activity_warrant_filter = 0x000027ce;
        @LayoutRes
        public static final int activity_warrant_more = 0x000027cf;
        @LayoutRes
        public static final int activity_web_pdf = 0x000027d0;
        @LayoutRes
        public static final int add_account_foot_layout_internal = 0x000027d1;
        @LayoutRes
        public static final int add_account_foot_layout_internal1 = 0x000027d2;
        @LayoutRes
        public static final int advanced_web_activity = 0x000027d3;
        @LayoutRes
        public static final int advanced_web_activity_internal = 0x000027d4;
        @LayoutRes
        public static final int agree_dialog_layout = 0x000027d5;
        @LayoutRes
        public static final int agree_dialog_layout2 = 0x000027d6;
        @LayoutRes
        public static final int ah_quotation_change_percent_title = 0x000027d7;
        @LayoutRes
        public static final int app_msg = 0x000027d8;
        @LayoutRes
        public static final int balloon_layout_body = 0x000027d9;
        @LayoutRes
        public static final int balloon_layout_overlay = 0x000027da;
        @LayoutRes
        public static final int base_dialog_layout = 0x000027db;
        @LayoutRes
        public static final int base_dialog_layout_light = 0x000027dc;
        @LayoutRes
        public static final int bd_ocr_activity_camera = 0x000027dd;
        @LayoutRes
        public static final int bd_ocr_confirm_result = 0x000027de;
        @LayoutRes
        public static final int bd_ocr_crop = 0x000027df;
        @LayoutRes
        public static final int bd_ocr_take_picture = 0x000027e0;
        @LayoutRes
        public static final int blcok_item = 0x000027e1;
        @LayoutRes
        public static final int board_chart_fragment = 0x000027e2;
        @LayoutRes
        public static final int bottom_dialog = 0x000027e3;
        @LayoutRes
        public static final int bottom_option_direction_dialog = 0x000027e4;
        @LayoutRes
        public static final int bottom_option_month_dialog = 0x000027e5;
        @LayoutRes
        public static final int bottom_scroll_dialog = 0x000027e6;
        @LayoutRes
        public static final int bottom_trade_order_limit_time_dialog = 0x000027e7;
        @LayoutRes
        public static final int bottom_trade_order_result_dialog = 0x000027e8;
        @LayoutRes
        public static final int bottom_trade_time_dialog = 0x000027e9;
        @LayoutRes
        public static final int bottom_trade_time_dialog1 = 0x000027ea;
        @LayoutRes
        public static final int bottom_trade_type_dialog = 0x000027eb;
        @LayoutRes
        public static final int bottom_trade_type_dialog1 = 0x000027ec;
        @LayoutRes
        public static final int broadcast_layout = 0x000027ed;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 0x000027ee;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 0x000027ef;
        @LayoutRes
        public static final int bubble_popup_window = 0x000027f0;
        @LayoutRes
        public static final int button_loading = 0x000027f1;
        @LayoutRes
        public static final int buy_and_sell_fragment = 0x000027f2;
        @LayoutRes
        public static final int buy_and_sell_internal_fragment = 0x000027f3;
        @LayoutRes
        public static final int buy_and_sell_jh_fragment = 0x000027f4;
        @LayoutRes
        public static final int chat_activity = 0x000027f5;
        @LayoutRes
        public static final int chip_detail_fragment = 0x000027f6;
        @LayoutRes
        public static final int chip_overview_fragment = 0x000027f7;
        @LayoutRes
        public static final int cloud_delay_quotation_layout = 0x000027f8;
        @LayoutRes
        public static final int cloud_msg = 0x000027f9;
        @LayoutRes
        public static final int common_header_detail = 0x000027fa;
        @LayoutRes
        public static final int common_net_status = 0x000027fb;
        @LayoutRes
        public static final int common_view_banner = 0x000027fc;
        @LayoutRes
        public static final int common_view_notice = 0x000027fd;
        @LayoutRes
        public static final int compact_custom_simple_quo_chart_view = 0x000027fe;
        @LayoutRes
        public static final int conversation_pop_menu = 0x000027ff;
        /**
         * The sequence carries across a hex digit boundary here: the previous field is 0x000027ff
         * and this one is 0x00002800. That is still a step of one, 2047 to 2048 in the low twelve
         * bits.
         */
        @LayoutRes
        public static final int country_cloud_list_title = 0x00002800;
        @LayoutRes
        public static final int country_cloud_list_title_cloud = 0x00002801;
        @LayoutRes
        public static final int country_code_cloud_item = 0x00002802;
        @LayoutRes
        public static final int country_code_item = 0x00002803;
        /**
         * The pair crop__activity_crop and crop_activity_crop are separate ids, 0x2804 and 0x2806.
         * The same holds for the two crop layout_done_cancel names. The double-underscore names
         * sort first because '_' is below 'a'. Choosing one name over the other selects a
         * different layout.
         */
        @LayoutRes
        public static final int crop__activity_crop = 0x00002804;
        @LayoutRes
        public static final int crop__layout_done_cancel = 0x00002805;
        @LayoutRes
        public static final int crop_activity_crop = 0x00002806;
        @LayoutRes
        public static final int crop_layout_done_cancel = 0x00002807;
        @LayoutRes
        public static final int custom_des_label = 0x00002808;
        @LayoutRes
        public static final int custom_dialog = 0x00002809;
        @LayoutRes
        public static final int custom_marker_view = 0x0000280a;
        @LayoutRes
        public static final int custom_simple_quotation_chart_view = 0x0000280b;
        @LayoutRes
        public static final int custom_tab_h1 = 0x0000280c;
        @LayoutRes
        public static final int design_bottom_navigation_item = 0x0000280d;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 0x0000280e;
        @LayoutRes
        public static final int design_layout_snackbar = 0x0000280f;
        @LayoutRes
        public static final int design_layout_snackbar_include = 0x00002810;
        @LayoutRes
        public static final int design_layout_tab_icon = 0x00002811;
        @LayoutRes
        public static final int design_layout_tab_text = 0x00002812;
        @LayoutRes
        public static final int design_menu_item_action_area = 0x00002813;
        @LayoutRes
        public static final int design_navigation_item = 0x00002814;
        @LayoutRes
        public static final int design_navigation_item_header = 0x00002815;
        @LayoutRes
        public static final int design_navigation_item_separator = 0x00002816;
        @LayoutRes
        public static final int design_navigation_item_subheader = 0x00002817;
        @LayoutRes
        public static final int design_navigation_menu = 0x00002818;
        @LayoutRes
        public static final int design_navigation_menu_item = 0x00002819;
        @LayoutRes
        public static final int design_text_input_end_icon = 0x0000281a;
        @LayoutRes
        public static final int design_text_input_password_icon = 0x0000281b;
        @LayoutRes
        public static final int design_text_input_start_icon = 0x0000281c;
        @LayoutRes
        public static final int dev_loading_view = 0x0000281d;
        @LayoutRes
        public static final int dialog_activity = 0x0000281e;
        @LayoutRes
        public static final int dialog_ai_open_select = 0x0000281f;
        @LayoutRes
        public static final int dialog_bottom_check = 0x00002820;
        @LayoutRes
        public static final int dialog_bottom_circle_btn = 0x00002821;
        /**
         * The names are kept exactly as declared, including the trailing l. Any reference must
         * match the spelling or it will not compile.
         */
        @LayoutRes
        public static final int dialog_bottom_trade_passwordl = 0x00002822;
        /**
         * Names ending in _cloud are separate constants from their plain counterparts, here 0x2822
         * and 0x2823. Nothing in this class ties the pairs together.
         */
        @LayoutRes
        public static final int dialog_bottom_trade_passwordl_cloud = 0x00002823;
        @LayoutRes
        public static final int dialog_card_type_select = 0x00002824;
        @LayoutRes
        public static final int dialog_change_order = 0x00002825;
        @LayoutRes
        public static final int dialog_change_order2 = 0x00002826;
        @LayoutRes
        public static final int dialog_check_password = 0x00002827;
        @LayoutRes
        public static final int dialog_enter_alert = 0x00002828;
        @LayoutRes
        public static final int dialog_faq = 0x00002829;
        @LayoutRes
        public static final int dialog_first_in_money = 0x0000282a;
        @LayoutRes
        public static final int dialog_gift_reward = 0x0000282b;
        @LayoutRes
        public static final int dialog_in_kind = 0x0000282c;
        @LayoutRes
        public static final int dialog_ipo = 0x0000282d;
        @LayoutRes
        public static final int dialog_ipo_item = 0x0000282e;
        @LayoutRes
        public static final int dialog_luck = 0x0000282f;
        @LayoutRes
        public static final int dialog_luck_activity = 0x00002830;
        @LayoutRes
        public static final int dialog_new_order_internal = 0x00002831;
        @LayoutRes
        public static final int dialog_new_order_internal_cloud = 0x00002832;
        @LayoutRes
        public static final int dialog_open_account = 0x00002833;
        @LayoutRes
        public static final int dialog_open_account_activity = 0x00002834;
        @LayoutRes
        public static final int dialog_open_crypto = 0x00002835;
        @LayoutRes
        public static final int dialog_option = 0x00002836;
        @LayoutRes
        public static final int dialog_order = 0x00002837;
        @LayoutRes
        public static final int dialog_order_internal = 0x00002838;
        /**
         * The item layout (0x2839) sorts before dialog_order_mony_detail_internal (0x283a) because
         * "mone" precedes "mony". Both names are used as spelled.
         */
        @LayoutRes
        public static final int dialog_order_money_detail_internal_item = 0x00002839;
        @LayoutRes
        public static final int dialog_order_mony_detail_internal = 0x0000283a;
        @LayoutRes
        public static final int dialog_order_prelook = 0x0000283b;
        @LayoutRes
        public static final int dialog_red_packet = 0x0000283c;
        @LayoutRes
        public static final int dialog_req_ai_install = 0x0000283d;
        @LayoutRes
        public static final int dialog_select_chart_type = 0x0000283e;
        @LayoutRes
        public static final int dialog_select_chart_type2 = 0x0000283f;
        @LayoutRes
        public static final int dialog_select_chart_type_cloud = 0x00002840;
        @LayoutRes
        public static final int dialog_stock_option_order = 0x00002841;
        @LayoutRes
        public static final int dialog_stock_option_order_cloud = 0x00002842;
        @LayoutRes
        public static final int dialog_ticket = 0x00002843;
        @LayoutRes
        public static final int dialog_time_out = 0x00002844;
        @LayoutRes
        public static final int dialog_time_out_new = 0x00002845;
        @LayoutRes
        public static final int dialog_trade_quesion = 0x00002846;
        @LayoutRes
        public static final int dialog_update = 0x00002847;
        @LayoutRes
        public static final int dialog_us_option_exec = 0x00002848;
        @LayoutRes
        public static final int dialog_warrant_distribution = 0x00002849;
        @LayoutRes
        public static final int dotview = 0x0000284a;
        @LayoutRes
        public static final int drawer_blank_status = 0x0000284b;
        @LayoutRes
        public static final int empty_view = 0x0000284c;
        @LayoutRes
        public static final int empty_view_internal = 0x0000284d;
        @LayoutRes
        public static final int empty_view_neterror = 0x0000284e;
        @LayoutRes
        public static final int first_money_dialog_layout = 0x0000284f;
        @LayoutRes
        public static final int five_day_fund_flow_fragment = 0x00002850;
        @LayoutRes
        public static final int fps_view = 0x00002851;
        @LayoutRes
        public static final int fragment_asset = 0x00002852;
        @LayoutRes
        public static final int fragment_asset_status = 0x00002853;
        @LayoutRes
        public static final int fragment_asset_sub1 = 0x00002854;
        @LayoutRes
        public static final int fragment_asset_sub_exd = 0x00002855;
        @LayoutRes
        public static final int fragment_asset_sub_exi = 0x00002856;
        @LayoutRes
        public static final int fragment_asset_sub_gxj = 0x00002857;
        @LayoutRes
        public static final int fragment_asset_tab2 = 0x00002858;
        @LayoutRes
        public static final int fragment_banner = 0x00002859;
        /**
         * fragment_base_horizon_tabwith_viewpage and fragment_base_tabwith_viewpage are different
         * constants, 0x285a and 0x285c. fragment_base_list sits between them in name order and
         * takes 0x285b.
         */
        @LayoutRes
        public static final int fragment_base_horizon_tabwith_viewpage = 0x0000285a;
        @LayoutRes
        public static final int fragment_base_list = 0x0000285b;
        @LayoutRes
        public static final int fragment_base_tabwith_viewpage = 0x0000285c;
        @LayoutRes
        public static final int fragment_broker = 0x0000285d;
        @LayoutRes
        public static final int fragment_btc_future = 0x0000285e;
        @LayoutRes
        public static final int fragment_btc_future_detail = 0x0000285f;
        @LayoutRes
        public static final int fragment_buy_sell_tradebytrade_us = 0x00002860;
        @LayoutRes
        public static final int fragment_chart = 0x00002861;
        @LayoutRes
        public static final int fragment_crash_log = 0x00002862;
        @LayoutRes
        public static final int fragment_etf_detail = 0x00002863;
        @LayoutRes
        public static final int fragment_etf_panel_internal = 0x00002864;
        @LayoutRes
        public static final int fragment_etf_panel_internal_cloud = 0x00002865;
        @LayoutRes
        public static final int fragment_explore_custom_module = 0x00002866;
        @LayoutRes
        public static final int fragment_explore_important_news = 0x00002867;
        @LayoutRes
        public static final int fragment_explore_main = 0x00002868;
        @LayoutRes
        public static final int fragment_explore_selected_fund = 0x00002869;
        @LayoutRes
        public static final int fragment_explore_single_list = 0x0000286a;
        @LayoutRes
        public static final int fragment_final_order = 0x0000286b;
        @LayoutRes
        public static final int fragment_finance = 0x0000286c;
        @LayoutRes
        public static final int fragment_finance_detail = 0x0000286d;
        @LayoutRes
        public static final int fragment_finance_tab = 0x0000286e;
        @LayoutRes
        public static final int fragment_finance_tab_internal = 0x0000286f;
        @LayoutRes
        public static final int fragment_finance_value = 0x00002870;
        @LayoutRes
        public static final int fragment_flutter_asset_internal = 0x00002871;
        @LayoutRes
        public static final int fragment_flutter_zy_account_internal = 0x00002872;
        @LayoutRes
        public static final int fragment_fund_flow = 0x00002873;
        @LayoutRes
        public static final int fragment_group_detail = 0x00002874;
        @LayoutRes
        public static final int fragment_group_edit = 0x00002875;
        @LayoutRes
        public static final int fragment_group_stock = 0x00002876;
        @LayoutRes
        public static final int fragment_ht_tab_chart = 0x00002877;
        @LayoutRes
        public static final int fragment_index_detail = 0x00002878;
        @LayoutRes
        public static final int fragment_index_panel_internal = 0x00002879;
        @LayoutRes
        public static final int fragment_index_panel_internal_cloud = 0x0000287a;
        @LayoutRes
        public static final int fragment_info = 0x0000287b;
        @LayoutRes
        public static final int fragment_input_edit = 0x0000287c;
        @LayoutRes
        public static final int fragment_input_ocr = 0x0000287d;
        @LayoutRes
        public static final int fragment_internal_livenews_grouped_list = 0x0000287e;
        @LayoutRes
        public static final int fragment_internal_quick_info = 0x0000287f;
        @LayoutRes
        public static final int fragment_internal_search_allinfo = 0x00002880;
        @LayoutRes
        public static final int fragment_internal_search_allinfo_cloud = 0x00002881;
        @LayoutRes
        public static final int fragment_internal_search_browse = 0x00002882;
        @LayoutRes
        public static final int fragment_internal_search_info = 0x00002883;
        @LayoutRes
        public static final int fragment_internal_search_inline_allinfo = 0x00002884;
        @LayoutRes
        public static final int fragment_internal_search_message_multiple = 0x00002885;
        @LayoutRes
        public static final int fragment_internal_search_message_multiple1 = 0x00002886;
        @LayoutRes
        public static final int fragment_internal_search_tab = 0x00002887;
        @LayoutRes
        public static final int fragment_internal_self_stock = 0x00002888;
        @LayoutRes
        public static final int fragment_list_header = 0x00002889;
        @LayoutRes
        public static final int fragment_market = 0x0000288a;
        @LayoutRes
        public static final int fragment_market_changes = 0x0000288b;
        @LayoutRes
        public static final int fragment_market_type_internal = 0x0000288c;
        @LayoutRes
        public static final int fragment_market_warrant_radio = 0x0000288d;
        @LayoutRes
        public static final int fragment_merge_open_order = 0x0000288e;
        @LayoutRes
        public static final int fragment_mine = 0x0000288f;
        @LayoutRes
        public static final int fragment_mine_cloud = 0x00002890;
        @LayoutRes
        public static final int fragment_money_flow_internal = 0x00002891;
        @LayoutRes
        public static final int fragment_monitor_overview = 0x00002892;
        @LayoutRes
        public static final int fragment_monitor_request = 0x00002893;
        @LayoutRes
        public static final int fragment_monitor_response = 0x00002894;
        @LayoutRes
        public static final int fragment_my_strategy = 0x00002895;
        @LayoutRes
        public static final int fragment_new_center2 = 0x00002896;
        /**
         * Three variants follow in name order: the plain name, the name with a trailing 1, and the
         * _cloud name. They take 0x2897, 0x2898 and 0x2899 respectively.
         */
        @LayoutRes
        public static final int fragment_new_internal_trade = 0x00002897;
        @LayoutRes
        public static final int fragment_new_internal_trade1 = 0x00002898;
        @LayoutRes
        public static final int fragment_new_internal_trade_cloud = 0x00002899;
        @LayoutRes
        public static final int fragment_new_trade_search_internal = 0x0000289a;
        @LayoutRes
        public static final int fragment_news_in_quotation = 0x0000289b;
        @LayoutRes
        public static final int fragment_non_buy_and_sell = 0x0000289c;
        @LayoutRes
        public static final int fragment_non_intraday = 0x0000289d;
        @LayoutRes
        public static final int fragment_non_intraday_internal = 0x0000289e;
        @LayoutRes
        public static final int fragment_non_intraday_internal2 = 0x0000289f;
        @LayoutRes
        public static final int fragment_notice_msg = 0x000028a0;
        @LayoutRes
        public static final int fragment_notice_msg2 = 0x000028a1;
        @LayoutRes
        public static final int fragment_notice_msg_exf = 0x000028a2;
        @LayoutRes
        public static final int fragment_open_order = 0x000028a3;
        @LayoutRes
        public static final int fragment_option_cloud = 0x000028a4;
        @LayoutRes
        public static final int fragment_option_detail_internal = 0x000028a5;
        @LayoutRes
        public static final int fragment_option_list = 0x000028a6;
        @LayoutRes
        public static final int fragment_option_non_intraday_internal = 0x000028a7;
        @LayoutRes
        public static final int fragment_otc_chart_internal = 0x000028a8;
        @LayoutRes
        public static final int fragment_otc_detail_internal = 0x000028a9;
        @LayoutRes
        public static final int fragment_otc_new_person_single_stock_subtab = 0x000028aa;
        @LayoutRes
        public static final int fragment_otc_non_intraday_internal = 0x000028ab;
        @LayoutRes
        public static final int fragment_otc_panel_internal = 0x000028ac;
        @LayoutRes
        public static final int fragment_otc_person_single_stock_subtab = 0x000028ad;
        @LayoutRes
        public static final int fragment_pdf = 0x000028ae;
        @LayoutRes
        public static final int fragment_person_single_stock_subtab = 0x000028af;
        @LayoutRes
        public static final int fragment_person_single_stock_subtab_cloud = 0x000028b0;
        @LayoutRes
        public static final int fragment_plate_detail = 0x000028b1;
        @LayoutRes
        public static final int fragment_position = 0x000028b2;
        @LayoutRes
        public static final int fragment_quotation = 0x000028b3;
        @LayoutRes
        public static final int fragment_quotation_cloud_tab = 0x000028b4;
        @LayoutRes
        public static final int fragment_quotation_internal1 = 0x000028b5;
        @LayoutRes
        public static final int fragment_quotation_internal2 = 0x000028b6;
        @LayoutRes
        public static final int fragment_quotation_tab = 0x000028b7;
        @LayoutRes
        public static final int fragment_rn = 0x000028b8;
        @LayoutRes
        public static final int fragment_search_history_internal = 0x000028b9;
        @LayoutRes
        public static final int fragment_search_hot_internal = 0x000028ba;
        @LayoutRes
        public static final int fragment_self = 0x000028bb;
        @LayoutRes
        public static final int fragment_share = 0x000028bc;
        @LayoutRes
        public static final int fragment_share_pre = 0x000028bd;
        @LayoutRes
        public static final int fragment_share_tab = 0x000028be;
        @LayoutRes
        public static final int fragment_simple_option_header_internal = 0x000028bf;
        @LayoutRes
        public static final int fragment_simple_option_header_internal_cloud = 0x000028c0;
        @LayoutRes
        public static final int fragment_simple_otc_header_internal = 0x000028c1;
        @LayoutRes
        public static final int fragment_simple_stock_header_internal = 0x000028c2;
        @LayoutRes
        public static final int fragment_single_list = 0x000028c3;
        @LayoutRes
        public static final int fragment_square_recommend = 0x000028c4;
        /**
         * This is the last field: 0x000028c5 (10437 decimal). The table spans 0x28c5 - 0x2787 + 1
         * = 0x13f, which is 319 constants with no gaps.
         */
        @LayoutRes
        public static final int fragment_square_recommend_title = 0x000028c5;
    }
}
