package com.pelralix.stock;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Style and string resource id constants.
 */
public final class R2 {
  /**
   * String resource ids. Each field is a compile-time constant, so javac copies its value into
   * every class that reads it and it can be used as a switch case label or annotation argument. If
   * a value changes here, the classes that read it keep the old number until they are recompiled.
   */
  public static final class string {
    /**
     * Ids rise by exactly one per field in name order. ScanFormore is 10967 and ScanFormore1 is
     * 10968, because a name sorts before any longer name it is a prefix of.
     */
    @StringRes public static final int ScanFormore=10967;
    @StringRes public static final int ScanFormore1=10968;
    @StringRes public static final int WB_FLUTTER_BUILD_TIME=10969;
    /**
     * An underscore sorts before any lower-case letter, so "a_" names come before "abbreviation_"
     * names. The upper-case names above sort before both.
     */
    @StringRes public static final int a_latest_price=10970;
    @StringRes public static final int a_shock_index=10971;
    @StringRes public static final int a_year=10972;
    @StringRes public static final int abbreviation_chinese=10973;
    @StringRes public static final int abbreviation_english=10974;
    @StringRes public static final int abc_action_bar_home_description=10975;
    @StringRes public static final int abc_action_bar_home_description_format=10976;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format=10977;
    @StringRes public static final int abc_action_bar_up_description=10978;
    @StringRes public static final int abc_action_menu_overflow_description=10979;
    @StringRes public static final int abc_action_mode_done=10980;
    @StringRes public static final int abc_activity_chooser_view_see_all=10981;
    @StringRes public static final int abc_activitychooserview_choose_application=10982;
    @StringRes public static final int abc_capital_off=10983;
    @StringRes public static final int abc_capital_on=10984;
    @StringRes public static final int abc_font_family_body_1_material=10985;
    @StringRes public static final int abc_font_family_body_2_material=10986;
    @StringRes public static final int abc_font_family_button_material=10987;
    @StringRes public static final int abc_font_family_caption_material=10988;
    @StringRes public static final int abc_font_family_display_1_material=10989;
    @StringRes public static final int abc_font_family_display_2_material=10990;
    @StringRes public static final int abc_font_family_display_3_material=10991;
    @StringRes public static final int abc_font_family_display_4_material=10992;
    @StringRes public static final int abc_font_family_headline_material=10993;
    @StringRes public static final int abc_font_family_menu_material=10994;
    @StringRes public static final int abc_font_family_subhead_material=10995;
    @StringRes public static final int abc_font_family_title_material=10996;
    @StringRes public static final int abc_menu_alt_shortcut_label=10997;
    @StringRes public static final int abc_menu_ctrl_shortcut_label=10998;
    @StringRes public static final int abc_menu_delete_shortcut_label=10999;
    @StringRes public static final int abc_menu_enter_shortcut_label=11000;
    @StringRes public static final int abc_menu_function_shortcut_label=11001;
    @StringRes public static final int abc_menu_meta_shortcut_label=11002;
    @StringRes public static final int abc_menu_shift_shortcut_label=11003;
    @StringRes public static final int abc_menu_space_shortcut_label=11004;
    @StringRes public static final int abc_menu_sym_shortcut_label=11005;
    @StringRes public static final int abc_prepend_shortcut_label=11006;
    @StringRes public static final int abc_search_hint=11007;
    @StringRes public static final int abc_searchview_description_clear=11008;
    @StringRes public static final int abc_searchview_description_query=11009;
    @StringRes public static final int abc_searchview_description_search=11010;
    @StringRes public static final int abc_searchview_description_submit=11011;
    @StringRes public static final int abc_searchview_description_voice=11012;
    @StringRes public static final int abc_shareactionprovider_share_with=11013;
    @StringRes public static final int abc_shareactionprovider_share_with_application=11014;
    @StringRes public static final int abc_toolbar_collapse_description=11015;
    @StringRes public static final int about=11016;
    @StringRes public static final int about_mimeng=11017;
    @StringRes public static final int about_us=11018;
    @StringRes public static final int about_value=11019;
    @StringRes public static final int accept=11020;
    @StringRes public static final int accept_permission=11021;
    @StringRes public static final int accesstoken_can_not_null=11022;
    @StringRes public static final int account_adding=11023;
    @StringRes public static final int account_balance=11024;
    @StringRes public static final int account_can_not_be_null=11025;
    @StringRes public static final int account_frozen=11026;
    @StringRes public static final int account_list=11027;
    @StringRes public static final int account_opened=11028;
    @StringRes public static final int account_opened_and_login_right_now=11029;
    @StringRes public static final int account_opening=11030;
    @StringRes public static final int account_safe=11031;
    @StringRes public static final int account_use=11032;
    @StringRes public static final int activate_again=11033;
    @StringRes public static final int add=11034;
    @StringRes public static final int add_account=11035;
    @StringRes public static final int add_account_error=11036;
    @StringRes public static final int add_account_title=11037;
    @StringRes public static final int add_email=11038;
    @StringRes public static final int add_fail=11039;
    @StringRes public static final int add_friend=11040;
    @StringRes public static final int add_group=11041;
    @StringRes public static final int add_phone=11042;
    @StringRes public static final int add_reminder=11043;
    @StringRes public static final int add_stock=11044;
    @StringRes public static final int add_stocks_to_follow=11045;
    @StringRes public static final int add_strategy=11046;
    @StringRes public static final int add_success=11047;
    @StringRes public static final int add_to_follow=11048;
    @StringRes public static final int add_to_follow_error=11049;
    @StringRes public static final int add_to_follow_success=11050;
    @StringRes public static final int add_to_other_group=11051;
    @StringRes public static final int add_to_strategy=11052;
    @StringRes public static final int add_wording=11053;
    @StringRes public static final int address_settings=11054;
    @StringRes public static final int advance_quo=11055;
    @StringRes public static final int advance_quo1=11056;
    @StringRes public static final int after_exchange_balance=11057;
    @StringRes public static final int after_exchange_value=11058;
    @StringRes public static final int after_exchange_value_about=11059;
    @StringRes public static final int after_hours_dealing=11060;
    @StringRes public static final int after_market=11061;
    @StringRes public static final int after_market_buy=11062;
    @StringRes public static final int after_market_sell=11063;
    /**
     * This is the last field of the string block. It runs from 10967 to 11064, which makes 11064 -
     * 10967 + 1 = 98 constants with no gaps.
     */
    @StringRes public static final int age_price=11064;
  }
  /**
   * Style resource ids, laid out like the string block: one id per name, consecutive, in character
   * order of the names. The same compile-time inlining applies, so a change to a value only
   * reaches callers when they are rebuilt.
   */
  public static final class style {
    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=14853;
    @StyleRes public static final int Widget_MaterialComponents_TextView=14854;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker=14855;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button=14856;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock=14857;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display=14858;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_Divider=14859;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=14860;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=14861;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=14862;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton=14863;
    @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=14864;
    @StyleRes public static final int Widget_MaterialComponents_Toolbar=14865;
    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary=14866;
    @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=14867;
    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface=14868;
    @StyleRes public static final int Widget_MaterialComponents_Tooltip=14869;
    @StyleRes public static final int Widget_Support_CoordinatorLayout=14870;
    /**
     * All names beginning with a capital, Widget_ included, come before this first lower-case
     * name. That is why the Widget_MaterialComponents_ and Widget_Support_ entries head the block.
     */
    @StyleRes public static final int activityAnimation=14871;
    @StyleRes public static final int activity_title_text_style=14872;
    @StyleRes public static final int amount_price_add_reduce=14873;
    @StyleRes public static final int asset_open_box=14874;
    @StyleRes public static final int asset_open_box_style2=14875;
    @StyleRes public static final int asset_open_box_style_exi=14876;
    @StyleRes public static final int asset_option_item=14877;
    @StyleRes public static final int bar_content_text_style=14878;
    @StyleRes public static final int bar_title_text_style=14879;
    @StyleRes public static final int blue_big_button_style=14880;
    @StyleRes public static final int blue_button_style=14881;
    @StyleRes public static final int bottomSheetDialogStyleWrapper=14882;
    @StyleRes public static final int bottomSheetStyleWrapper=14883;
    @StyleRes public static final int bottom_button_internal=14884;
    @StyleRes public static final int bottom_dialog_anim=14885;
    @StyleRes public static final int bottom_dialog_style=14886;
    @StyleRes public static final int bottom_login_register_tip=14887;
    @StyleRes public static final int bottom_login_register_tip_cloud=14888;
    @StyleRes public static final int bottom_nav_text_active=14889;
    @StyleRes public static final int bottom_nav_text_inactive=14890;
    @StyleRes public static final int bottom_sheet_cancel_button=14891;
    @StyleRes public static final int bottom_tab_item=14892;
    @StyleRes public static final int btn_big=14893;
    @StyleRes public static final int btn_big_outline=14894;
    @StyleRes public static final int btn_outline_theme=14895;
    /**
     * A name sorts right after the name it extends, so this one follows "btn_outline_theme" and
     * sits one id above it (14895 to 14896).
     */
    @StyleRes public static final int btn_outline_theme_sp10_r5=14896;
    @StyleRes public static final int cb_no_click=14897;
    @StyleRes public static final int cb_size17=14898;
    @StyleRes public static final int cb_size17_cloud=14899;
    @StyleRes public static final int chart_rb=14900;
    @StyleRes public static final int chart_rb2=14901;
    @StyleRes public static final int chart_rb_cloud=14902;
    @StyleRes public static final int chip_detail_empty_text=14903;
    @StyleRes public static final int chip_detail_item_title=14904;
    @StyleRes public static final int chip_detail_item_value=14905;
    @StyleRes public static final int condition_check_text=14906;
    @StyleRes public static final int custom_base_dialog=14907;
    @StyleRes public static final int custom_base_dialog_white=14908;
    @StyleRes public static final int custom_base_dialog_with_common_bg=14909;
    @StyleRes public static final int custom_dialog=14910;
    @StyleRes public static final int custom_dialog2=14911;
    @StyleRes public static final int detail_title_text=14912;
    @StyleRes public static final int detail_value_text=14913;
    @StyleRes public static final int detail_value_text_stock=14914;
    @StyleRes public static final int dialog_title_text_style=14915;
    /**
     * Digits sort before letters and compare one character at a time. That puts 3dp, 5dp and 8dp
     * in that order, ahead of the "half" and "no" variants.
     */
    @StyleRes public static final int divider_line_3dp_without_line=14916;
    @StyleRes public static final int divider_line_5dp=14917;
    @StyleRes public static final int divider_line_8dp=14918;
    @StyleRes public static final int divider_line_half_skin_internal=14919;
    @StyleRes public static final int divider_line_no_skin=14920;
    @StyleRes public static final int divider_line_no_skin_constraint=14921;
    @StyleRes public static final int divider_line_no_skin_light=14922;
    @StyleRes public static final int divider_line_skin=14923;
    @StyleRes public static final int divider_line_skin_constraint=14924;
    @StyleRes public static final int divider_line_skin_internal=14925;
    @StyleRes public static final int divider_line_skin_internal1=14926;
    @StyleRes public static final int edit_text_style_internal=14927;
    @StyleRes public static final int fit_divider_line_skin=14928;
    @StyleRes public static final int fit_divider_line_skin1=14929;
    @StyleRes public static final int fit_font_quo_sub_title_style=14930;
    @StyleRes public static final int fit_font_style=14931;
    @StyleRes public static final int fit_font_style_bf=14932;
    @StyleRes public static final int fit_h1=14933;
    @StyleRes public static final int fit_h2=14934;
    @StyleRes public static final int fit_h3=14935;
    @StyleRes public static final int fit_h4=14936;
    @StyleRes public static final int fit_h5=14937;
    @StyleRes public static final int fit_h6=14938;
    @StyleRes public static final int fit_p1=14939;
    @StyleRes public static final int fit_p2=14940;
    @StyleRes public static final int fit_p3=14941;
    @StyleRes public static final int fit_p4=14942;
    @StyleRes public static final int fit_p5=14943;
    @StyleRes public static final int fit_warn=14944;
    @StyleRes public static final int font_auto_size_11_5=14945;
    @StyleRes public static final int font_auto_size_12_5=14946;
    @StyleRes public static final int font_auto_size_14_5=14947;
    @StyleRes public static final int font_auto_size_14_8=14948;
    @StyleRes public static final int font_auto_size_16_5=14949;
    /**
     * Names are sorted by character, not by number, so "9_5" comes after "16_5": '1' sorts before
     * '9'. New entries placed by this rule keep the sort order but renumber every constant after
     * them.
     */
    @StyleRes public static final int font_auto_size_9_5=14950;
    /**
     * Capitals sort before lower case, so "gl_BottomSheetDialog" (14951) comes before
     * "gl_bottomSheetStyleWrapper" (14952). Two names that differ only in case are still separate
     * constants with separate ids.
     */
    @StyleRes public static final int gl_BottomSheetDialog=14951;
    @StyleRes public static final int gl_bottomSheetStyleWrapper=14952;
    @StyleRes public static final int gl_bottom_dialog_anim=14953;
    @StyleRes public static final int gl_bottom_dialog_style=14954;
    @StyleRes public static final int gl_btn_big=14955;
    @StyleRes public static final int gl_captcha_edt_style=14956;
    @StyleRes public static final int gl_custom_base_dialog=14957;
    @StyleRes public static final int gl_custom_base_dialog1=14958;
    @StyleRes public static final int gl_dialog_content_style=14959;
    @StyleRes public static final int gl_dialog_dbtnLeft_style=14960;
    @StyleRes public static final int gl_dialog_dbtnRight_style=14961;
    @StyleRes public static final int gl_dialog_singleBtn_style=14962;
    @StyleRes public static final int gl_dialog_title_style=14963;
    @StyleRes public static final int gl_edit_text_style=14964;
    @StyleRes public static final int gl_list=14965;
    @StyleRes public static final int gl_list_des_left=14966;
    @StyleRes public static final int gl_list_des_right=14967;
    @StyleRes public static final int gl_list_title=14968;
    @StyleRes public static final int gl_list_tv_circle=14969;
    @StyleRes public static final int gl_switch=14970;
    @StyleRes public static final int internal_item_price=14971;
    @StyleRes public static final int internal_item_price2=14972;
    @StyleRes public static final int internal_item_right_btn=14973;
    @StyleRes public static final int internal_market_item=14974;
    @StyleRes public static final int internal_market_item_cloud=14975;
    @StyleRes public static final int internal_market_item_right_cloud=14976;
    @StyleRes public static final int internal_option_tab_cloud=14977;
    @StyleRes public static final int item_currency_style=14978;
    @StyleRes public static final int item_market_tab_value=14979;
    @StyleRes public static final int item_option_list_left=14980;
    @StyleRes public static final int item_option_list_right=14981;
    @StyleRes public static final int item_search=14982;
    @StyleRes public static final int item_search_hot=14983;
    @StyleRes public static final int jh_tip_9sp=14984;
    @StyleRes public static final int keyboard_new_text_view_internal=14985;
    @StyleRes public static final int keyboard_new_text_view_internal1=14986;
    @StyleRes public static final int keyboard_new_text_view_internal_cloud=14987;
    @StyleRes public static final int keyboard_text_view=14988;
    @StyleRes public static final int keyboard_text_view1=14989;
    @StyleRes public static final int keyboard_text_view_internal=14990;
    @StyleRes public static final int list_title_item_cloud=14991;
    @StyleRes public static final int list_title_item_internal=14992;
    @StyleRes public static final int login_btn_internal=14993;
    @StyleRes public static final int login_edit_check_title_internal=14994;
    @StyleRes public static final int login_edit_label_style_internal=14995;
    @StyleRes public static final int login_edit_label_style_internal_cloud=14996;
    @StyleRes public static final int login_edit_text_style=14997;
    @StyleRes public static final int login_edit_text_style_internal=14998;
    /**
     * "_jh" sorts after "_internal" because 'j' follows 'i'. Suffix variants of one base name are
     * therefore ordered by their suffix, not grouped by meaning.
     */
    @StyleRes public static final int login_edit_text_style_jh=14999;
    @StyleRes public static final int login_light_label_style_internal=15000;
    @StyleRes public static final int login_select_text=15001;
    @StyleRes public static final int login_select_title=15002;
    @StyleRes public static final int login_title_style_internal=15003;
    @StyleRes public static final int market_type_item=15004;
    @StyleRes public static final int market_type_item2=15005;
    @StyleRes public static final int market_type_item3=15006;
    @StyleRes public static final int marquee_base=15007;
    @StyleRes public static final int menu_btn=15008;
    @StyleRes public static final int mine_btn_check=15009;
    @StyleRes public static final int mine_content_item=15010;
    @StyleRes public static final int mine_item_next_arrow=15011;
    @StyleRes public static final int mine_item_right_text=15012;
    @StyleRes public static final int mine_item_text=15013;
    @StyleRes public static final int mine_next_arrow=15014;
    @StyleRes public static final int mine_vertical_divider=15015;
    @StyleRes public static final int mine_vertical_divider_margin=15016;
    @StyleRes public static final int monitor_TextAppearance_Label=15017;
    @StyleRes public static final int monitor_TextAppearance_TabLayoutTextStyle=15018;
    @StyleRes public static final int monitor_TextAppearance_TransactionTitle=15019;
    @StyleRes public static final int monitor_TextAppearance_Value=15020;
    @StyleRes public static final int monitor_content=15021;
    @StyleRes public static final int monitor_title=15022;
    @StyleRes public static final int new_order_item_left=15023;
    @StyleRes public static final int new_order_item_left_cloud=15024;
    @StyleRes public static final int new_order_item_right=15025;
    @StyleRes public static final int new_order_item_right_cloud=15026;
    @StyleRes public static final int new_stock_label=15027;
    @StyleRes public static final int news_tab_layout_style=15028;
    @StyleRes public static final int non_right_title=15029;
    @StyleRes public static final int opt_exec_title=15030;
    @StyleRes public static final int order_item_left=15031;
    @StyleRes public static final int order_item_right=15032;
    @StyleRes public static final int order_sub_title=15033;
    @StyleRes public static final int order_sub_value=15034;
    @StyleRes public static final int panel_item_label_internal=15035;
    @StyleRes public static final int panel_item_label_internal_cloud=15036;
    @StyleRes public static final int panel_item_label_internal_otc=15037;
    @StyleRes public static final int panel_item_value_internal=15038;
    @StyleRes public static final int panel_item_value_internal_cloud=15039;
    @StyleRes public static final int panel_item_value_internal_otc=15040;
    @StyleRes public static final int picker_view_scale_anim=15041;
    @StyleRes public static final int picker_view_slide_anim=15042;
    @StyleRes public static final int pop_select_item=15043;
    @StyleRes public static final int quotation_subtitle_internal=15044;
    @StyleRes public static final int quotation_tab_radio_button=15045;
    @StyleRes public static final int rb_gray_black_style_internal=15046;
    @StyleRes public static final int rb_gray_black_style_internal_cloud=15047;
    @StyleRes public static final int rb_key_style_internal=15048;
    @StyleRes public static final int rb_key_style_internal2=15049;
    @StyleRes public static final int red_big_button_style=15050;
    @StyleRes public static final int redboxButton=15051;
    @StyleRes public static final int relatime_buy_lable_internal=15052;
    @StyleRes public static final int relatime_sell_lable_internal=15053;
    @StyleRes public static final int save_btn_internal=15054;
    @StyleRes public static final int second_tab_layout_style=15055;
    @StyleRes public static final int second_tab_layout_style_internal=15056;
    @StyleRes public static final int second_tab_layout_style_internal_cloud=15057;
    @StyleRes public static final int share_tab_radio_button=15058;
    @StyleRes public static final int simple_tab_layout_style_internal=15059;
    @StyleRes public static final int single_line=15060;
    @StyleRes public static final int tab_layout_style=15061;
    @StyleRes public static final int tab_layout_style_internal=15062;
    @StyleRes public static final int tab_title_internal=15063;
    @StyleRes public static final int text_chip_detail_indicator_bottom=15064;
    @StyleRes public static final int text_chip_detail_indicator_top=15065;
    @StyleRes public static final int text_h1=15066;
    @StyleRes public static final int text_h1_g=15067;
    @StyleRes public static final int text_h1_i=15068;
    @StyleRes public static final int text_h2=15069;
    @StyleRes public static final int text_h2_c=15070;
    @StyleRes public static final int text_h2_e=15071;
    @StyleRes public static final int theme_big_button_style_internal=15072;
    @StyleRes public static final int themejh_big_button_style_internal=15073;
    @StyleRes public static final int tip_12sp=15074;
    @StyleRes public static final int title_indicator=15075;
    @StyleRes public static final int titledialog=15076;
    @StyleRes public static final int trade_quick_amount=15077;
    @StyleRes public static final int trade_search_view_anim=15078;
    @StyleRes public static final int trade_second_tab_layout_style_internal=15079;
    @StyleRes public static final int turnover_value=15080;
    @StyleRes public static final int unread_point=15081;
    @StyleRes public static final int us_opt_bottom_btn=15082;
    @StyleRes public static final int us_opt_bottom_btn_outline=15083;
    @StyleRes public static final int warrant_filter_et_style=15084;
    @StyleRes public static final int warrant_radio_button_style=15085;
    /**
     * This is the last field of the style block. It runs from 14853 to 15086, which makes 15086 -
     * 14853 + 1 = 234 constants with no gaps.
     */
    @StyleRes public static final int xkhf_style=15086;
  }
}
