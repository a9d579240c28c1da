package com.pelralix.stock;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies the number into every class that reads it, rather than
 * reading the field at run time. If a value here changes, classes compiled against the old value
 * keep the old number until they are recompiled too. Being constants, these fields can also serve
 * as switch case labels and annotation arguments, which non-final fields cannot.
 */
public final class R2 {


  /**
   * The 250 view IDs run without gaps from 0x25cc to 0x26c5 (0x26c5 - 0x25cc = 0xf9 = 249, plus
   * the first one). Names follow ASCII order, and each next name takes the next value. Adding or
   * removing a name in the middle shifts every later value by one. Any code holding the old
   * numbers then points at a different field.
   */
  public static final class id {
    @IdRes
    public static final int tvZcType = 0x000025cc;

    @IdRes
    public static final int tvZcType1 = 0x000025cd;

    @IdRes
    public static final int tvZcValue1 = 0x000025ce;

    @IdRes
    public static final int tvZcValue2 = 0x000025cf;

    @IdRes
    public static final int tvZcValue3 = 0x000025d0;

    @IdRes
    public static final int tvZcValue4 = 0x000025d1;

    @IdRes
    public static final int tvZcValue5 = 0x000025d2;

    @IdRes
    public static final int tvZcValue6 = 0x000025d3;

    @IdRes
    public static final int tvZero = 0x000025d4;

    @IdRes
    public static final int tvZfxl = 0x000025d5;

    @IdRes
    public static final int tvZfxl1 = 0x000025d6;

    @IdRes
    public static final int tvZgb = 0x000025d7;

    @IdRes
    public static final int tvZgbTitle = 0x000025d8;

    /**
     * Ordering is by character code, not case-insensitive. 'Z' (0x5A) comes before '_' (0x5F), so
     * tvZgbTitle = 0x25d8 sits directly before tv_before_stock = 0x25d9. All the tvZ... names come
     * ahead of the tv_... names.
     */
    @IdRes
    public static final int tv_before_stock = 0x000025d9;

    @IdRes
    public static final int tv_before_stock_out = 0x000025da;

    @IdRes
    public static final int tv_cancel = 0x000025db;

    @IdRes
    public static final int tv_card_type_title = 0x000025dc;

    @IdRes
    public static final int tv_cipherSuite = 0x000025dd;

    @IdRes
    public static final int tv_dashboard_card_header_title = 0x000025de;

    @IdRes
    public static final int tv_dialog_no = 0x000025df;

    @IdRes
    public static final int tv_dialog_ok = 0x000025e0;

    @IdRes
    public static final int tv_finance_row_net_value = 0x000025e1;

    @IdRes
    public static final int tv_finance_row_product_name = 0x000025e2;

    @IdRes
    public static final int tv_highlight_info = 0x000025e3;

    @IdRes
    public static final int tv_idcc_name = 0x000025e4;

    @IdRes
    public static final int tv_idcc_price = 0x000025e5;

    @IdRes
    public static final int tv_idcc_price_rate = 0x000025e6;

    @IdRes
    public static final int tv_kz = 0x000025e7;

    @IdRes
    public static final int tv_market_row_price_ratio = 0x000025e8;

    @IdRes
    public static final int tv_market_row_symbol_name = 0x000025e9;

    @IdRes
    public static final int tv_menu_row_subtitle = 0x000025ea;

    @IdRes
    public static final int tv_menu_row_title = 0x000025eb;

    @IdRes
    public static final int tv_method = 0x000025ec;

    @IdRes
    public static final int tv_ocr_bottom_tip = 0x000025ed;

    @IdRes
    public static final int tv_opt_delta = 0x000025ee;

    @IdRes
    public static final int tv_opt_due_date = 0x000025ef;

    @IdRes
    public static final int tv_opt_exec_price = 0x000025f0;

    @IdRes
    public static final int tv_opt_gamma = 0x000025f1;

    @IdRes
    public static final int tv_opt_implied_volatility = 0x000025f2;

    @IdRes
    public static final int tv_opt_intrinsic_value = 0x000025f3;

    @IdRes
    public static final int tv_opt_open_interest = 0x000025f4;

    @IdRes
    public static final int tv_opt_premium = 0x000025f5;

    @IdRes
    public static final int tv_opt_rho = 0x000025f6;

    @IdRes
    public static final int tv_opt_theta = 0x000025f7;

    @IdRes
    public static final int tv_opt_time_value = 0x000025f8;

    @IdRes
    public static final int tv_opt_type = 0x000025f9;

    @IdRes
    public static final int tv_opt_vega = 0x000025fa;

    @IdRes
    public static final int tv_prompt = 0x000025fb;

    @IdRes
    public static final int tv_protocol = 0x000025fc;

    @IdRes
    public static final int tv_request_size = 0x000025fd;

    @IdRes
    public static final int tv_request_time = 0x000025fe;

    @IdRes
    public static final int tv_response = 0x000025ff;

    @IdRes
    public static final int tv_response_size = 0x00002600;

    @IdRes
    public static final int tv_response_time = 0x00002601;

    @IdRes
    public static final int tv_sprint_content = 0x00002602;

    @IdRes
    public static final int tv_sprint_title = 0x00002603;

    @IdRes
    public static final int tv_ssl = 0x00002604;

    @IdRes
    public static final int tv_status = 0x00002605;

    @IdRes
    public static final int tv_tab_title = 0x00002606;

    @IdRes
    public static final int tv_tip_ocr = 0x00002607;

    @IdRes
    public static final int tv_tip_text = 0x00002608;

    @IdRes
    public static final int tv_tip_txt = 0x00002609;

    @IdRes
    public static final int tv_title = 0x0000260a;

    @IdRes
    public static final int tv_tlsVersion = 0x0000260b;

    @IdRes
    public static final int tv_total_size = 0x0000260c;

    @IdRes
    public static final int tv_trade_time1 = 0x0000260d;

    @IdRes
    public static final int tv_trade_time2 = 0x0000260e;

    @IdRes
    public static final int tv_type_0 = 0x0000260f;

    @IdRes
    public static final int tv_type_1 = 0x00002610;

    @IdRes
    public static final int tv_type_2 = 0x00002611;

    @IdRes
    public static final int tv_type_3 = 0x00002612;

    @IdRes
    public static final int tv_type_4 = 0x00002613;

    @IdRes
    public static final int tv_type_5 = 0x00002614;

    @IdRes
    public static final int tv_url = 0x00002615;

    @IdRes
    public static final int tv_xjjl = 0x00002616;

    /**
     * By the same ASCII rule, '_' (0x5F) sorts before 'a' (0x61). So tv_xjjl takes 0x2616 and
     * tvall_position follows at 0x2617. All tv_... names precede the tv[a-z]... names.
     */
    @IdRes
    public static final int tvall_position = 0x00002617;

    @IdRes
    public static final int tvcostPrice = 0x00002618;

    @IdRes
    public static final int tvcurrentAmount = 0x00002619;

    @IdRes
    public static final int tvexploretag = 0x0000261a;

    @IdRes
    public static final int tvhalf_position = 0x0000261b;

    @IdRes
    public static final int tvhot = 0x0000261c;

    @IdRes
    public static final int tvimStatus = 0x0000261d;

    @IdRes
    public static final int tvimUid = 0x0000261e;

    @IdRes
    public static final int tvimgroupid = 0x0000261f;

    @IdRes
    public static final int tvimgroupperson = 0x00002620;

    @IdRes
    public static final int tvimtblevel = 0x00002621;

    @IdRes
    public static final int tvindustryConceptChangeRate = 0x00002622;

    @IdRes
    public static final int tvindustryConceptName = 0x00002623;

    @IdRes
    public static final int tvlastgdamount = 0x00002624;

    @IdRes
    public static final int tvlastgdprice = 0x00002625;

    @IdRes
    public static final int tvone_fourth_of_position = 0x00002626;

    @IdRes
    public static final int tvone_third_of_position = 0x00002627;

    @IdRes
    public static final int tvoption = 0x00002628;

    @IdRes
    public static final int tvprice = 0x00002629;

    @IdRes
    public static final int tvprofitLost = 0x0000262a;

    @IdRes
    public static final int tvstockAssetId = 0x0000262b;

    @IdRes
    public static final int tvuptb = 0x0000262c;

    @IdRes
    public static final int tvuptblevel = 0x0000262d;

    @IdRes
    public static final int tvxdj = 0x0000262e;

    @IdRes
    public static final int type_circle = 0x0000262f;

    @IdRes
    public static final int type_rect = 0x00002630;

    @IdRes
    public static final int unLoginBottomBg = 0x00002631;

    @IdRes
    public static final int unchecked = 0x00002632;

    @IdRes
    public static final int uniform = 0x00002633;

    @IdRes
    public static final int unlabeled = 0x00002634;

    @IdRes
    public static final int up = 0x00002635;

    @IdRes
    public static final int updateOffline = 0x00002636;

    @IdRes
    public static final int upload_next = 0x00002637;

    @IdRes
    public static final int usdLayout = 0x00002638;

    @IdRes
    public static final int useLogo = 0x00002639;

    @IdRes
    public static final int userMsgLayout = 0x0000263a;

    /**
     * The v... block starts right after unLoginBottomBg through userMsgLayout. Capital letters
     * after the leading 'v' sort before lowercase ones. That is why vAccountChange (0x263b)
     * through vWalletItem (0x2678) come before valueScrollView (0x2679).
     */
    @IdRes
    public static final int vAccountChange = 0x0000263b;

    @IdRes
    public static final int vAccountPrompt = 0x0000263c;

    @IdRes
    public static final int vAmount = 0x0000263d;

    @IdRes
    public static final int vAreaCode = 0x0000263e;

    @IdRes
    public static final int vAssetIndicator = 0x0000263f;

    @IdRes
    public static final int vBalance = 0x00002640;

    @IdRes
    public static final int vBitCoinPrice = 0x00002641;

    @IdRes
    public static final int vBlue = 0x00002642;

    @IdRes
    public static final int vBonusCenterItem = 0x00002643;

    @IdRes
    public static final int vBottomButton = 0x00002644;

    @IdRes
    public static final int vCFE = 0x00002645;

    @IdRes
    public static final int vCME = 0x00002646;

    @IdRes
    public static final int vCancelOrder = 0x00002647;

    @IdRes
    public static final int vCash = 0x00002648;

    @IdRes
    public static final int vChannelItem = 0x00002649;

    @IdRes
    public static final int vConversionRatioLine = 0x0000264a;

    @IdRes
    public static final int vDate = 0x0000264b;

    @IdRes
    public static final int vDateTitle = 0x0000264c;

    @IdRes
    public static final int vDayMargin = 0x0000264d;

    @IdRes
    public static final int vDescription = 0x0000264e;

    @IdRes
    public static final int vDivider1 = 0x0000264f;

    @IdRes
    public static final int vDivider2 = 0x00002650;

    @IdRes
    public static final int vDividerCondition1 = 0x00002651;

    @IdRes
    public static final int vDividerCondition2 = 0x00002652;

    @IdRes
    public static final int vDownPercent = 0x00002653;

    @IdRes
    public static final int vExercisePriceLine = 0x00002654;

    @IdRes
    public static final int vFilter = 0x00002655;

    @IdRes
    public static final int vHeader = 0x00002656;

    @IdRes
    public static final int vHeaderBar = 0x00002657;

    @IdRes
    public static final int vHelpItem = 0x00002658;

    @IdRes
    public static final int vInviteItem = 0x00002659;

    @IdRes
    public static final int vLiabilityIndicator = 0x0000265a;

    @IdRes
    public static final int vLine = 0x0000265b;

    @IdRes
    public static final int vLine1 = 0x0000265c;

    @IdRes
    public static final int vLine2 = 0x0000265d;

    @IdRes
    public static final int vLine3 = 0x0000265e;

    @IdRes
    public static final int vMain = 0x0000265f;

    @IdRes
    public static final int vMarginInfo = 0x00002660;

    @IdRes
    public static final int vMarketValue = 0x00002661;

    @IdRes
    public static final int vMask = 0x00002662;

    @IdRes
    public static final int vMaxBuyingPower = 0x00002663;

    @IdRes
    public static final int vMessageItem = 0x00002664;

    @IdRes
    public static final int vMinor = 0x00002665;

    @IdRes
    public static final int vOvernightMargin = 0x00002666;

    @IdRes
    public static final int vPlus = 0x00002667;

    @IdRes
    public static final int vPremiumLine = 0x00002668;

    @IdRes
    public static final int vPrice = 0x00002669;

    @IdRes
    public static final int vPriceDown = 0x0000266a;

    @IdRes
    public static final int vPriceUp = 0x0000266b;

    @IdRes
    public static final int vQuotation = 0x0000266c;

    @IdRes
    public static final int vRecoveryPriceLine = 0x0000266d;

    @IdRes
    public static final int vRemindItem = 0x0000266e;

    @IdRes
    public static final int vStock = 0x0000266f;

    @IdRes
    public static final int vStrategyBg = 0x00002670;

    @IdRes
    public static final int vStreetRatioLine = 0x00002671;

    @IdRes
    public static final int vSubtract = 0x00002672;

    @IdRes
    public static final int vSupportItem = 0x00002673;

    @IdRes
    public static final int vT0Count = 0x00002674;

    @IdRes
    public static final int vTicketInfo = 0x00002675;

    @IdRes
    public static final int vTitle = 0x00002676;

    @IdRes
    public static final int vUpPercent = 0x00002677;

    @IdRes
    public static final int vWalletItem = 0x00002678;

    @IdRes
    public static final int valueScrollView = 0x00002679;

    @IdRes
    public static final int vertical = 0x0000267a;

    @IdRes
    public static final int verticalDashLine = 0x0000267b;

    @IdRes
    public static final int vertical_only = 0x0000267c;

    @IdRes
    public static final int view = 0x0000267d;

    @IdRes
    public static final int view2 = 0x0000267e;

    @IdRes
    public static final int viewDivider = 0x0000267f;

    @IdRes
    public static final int viewFlipper = 0x00002680;

    @IdRes
    public static final int viewPager = 0x00002681;

    @IdRes
    public static final int viewPager2 = 0x00002682;

    @IdRes
    public static final int viewProgress = 0x00002683;

    @IdRes
    public static final int viewSpan = 0x00002684;

    @IdRes
    public static final int viewSubPlaceHolder = 0x00002685;

    @IdRes
    public static final int viewSwitcher = 0x00002686;

    @IdRes
    public static final int viewSwitcher2 = 0x00002687;

    @IdRes
    public static final int viewSwitcherInternal = 0x00002688;

    @IdRes
    public static final int view_action_line = 0x00002689;

    @IdRes
    public static final int view_alpha = 0x0000268a;

    @IdRes
    public static final int view_bg = 0x0000268b;

    @IdRes
    public static final int view_center = 0x0000268c;

    @IdRes
    public static final int view_line = 0x0000268d;

    @IdRes
    public static final int view_line1 = 0x0000268e;

    @IdRes
    public static final int view_line2 = 0x0000268f;

    @IdRes
    public static final int view_line_xingquan = 0x00002690;

    @IdRes
    public static final int view_live_bg = 0x00002691;

    @IdRes
    public static final int view_mask = 0x00002692;

    @IdRes
    public static final int view_offset_helper = 0x00002693;

    @IdRes
    public static final int view_space = 0x00002694;

    @IdRes
    public static final int view_switcher = 0x00002695;

    /**
     * The view_tag_... and view_tree_... entries are ordinary members of the same sequence. Their
     * values follow the same one-step rule as the layout-style names around them.
     */
    @IdRes
    public static final int view_tag_instance_handle = 0x00002696;

    @IdRes
    public static final int view_tag_native_id = 0x00002697;

    @IdRes
    public static final int view_transition = 0x00002698;

    @IdRes
    public static final int view_tree_lifecycle_owner = 0x00002699;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x0000269a;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 0x0000269b;

    @IdRes
    public static final int view_tree_view_model_store_owner = 0x0000269c;

    @IdRes
    public static final int viewline_bottom = 0x0000269d;

    @IdRes
    public static final int viewline_mid = 0x0000269e;

    @IdRes
    public static final int viewline_top = 0x0000269f;

    @IdRes
    public static final int visible = 0x000026a0;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 0x000026a1;

    @IdRes
    public static final int vp = 0x000026a2;

    @IdRes
    public static final int vp2 = 0x000026a3;

    @IdRes
    public static final int vpContent = 0x000026a4;

    @IdRes
    public static final int vpEdit = 0x000026a5;

    @IdRes
    public static final int vpEtf = 0x000026a6;

    @IdRes
    public static final int vpInfo = 0x000026a7;

    @IdRes
    public static final int vpMain = 0x000026a8;

    @IdRes
    public static final int vpMarket = 0x000026a9;

    @IdRes
    public static final int vpPlateList = 0x000026aa;

    @IdRes
    public static final int vpRelative = 0x000026ab;

    @IdRes
    public static final int vpSelf = 0x000026ac;

    @IdRes
    public static final int vpStockList = 0x000026ad;

    @IdRes
    public static final int vpStockList1 = 0x000026ae;

    @IdRes
    public static final int vpStockPick = 0x000026af;

    @IdRes
    public static final int vpTab = 0x000026b0;

    @IdRes
    public static final int vpTrade = 0x000026b1;

    @IdRes
    public static final int vs = 0x000026b2;

    @IdRes
    public static final int webView = 0x000026b3;

    @IdRes
    public static final int web_view_container = 0x000026b4;

    @IdRes
    public static final int webview = 0x000026b5;

    @IdRes
    public static final int wechatLayout = 0x000026b6;

    @IdRes
    public static final int weiboLayout = 0x000026b7;

    @IdRes
    public static final int west = 0x000026b8;

    @IdRes
    public static final int widget = 0x000026b9;

    @IdRes
    public static final int withText = 0x000026ba;

    @IdRes
    public static final int with_icon = 0x000026bb;

    @IdRes
    public static final int withinBounds = 0x000026bc;

    @IdRes
    public static final int wrap = 0x000026bd;

    @IdRes
    public static final int wrap_content = 0x000026be;

    @IdRes
    public static final int wrap_content_constrained = 0x000026bf;

    @IdRes
    public static final int wrap_reverse = 0x000026c0;

    @IdRes
    public static final int wrapped_composition_tag = 0x000026c1;

    @IdRes
    public static final int x_left = 0x000026c2;

    @IdRes
    public static final int x_right = 0x000026c3;

    @IdRes
    public static final int year = 0x000026c4;

    /**
     * zero_corner_chip holds the highest value in this class, 0x26c5. A name sorting after it
     * would take 0x26c6.
     */
    @IdRes
    public static final int zero_corner_chip = 0x000026c5;
  }

  /**
   * The 92 drawable IDs run without gaps from 0x12fe to 0x1359 (0x1359 - 0x12fe = 0x5b = 91, plus
   * the first one), again in ASCII name order. This range does not overlap the id range above
   * (0x25cc to 0x26c5). Within this file, then, a given number matches exactly one field across
   * both nested classes.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x000012fe;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x000012ff;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x00001300;

    @DrawableRes
    public static final int abc_btn_check_material = 0x00001301;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 0x00001302;

    /**
     * Names that differ only in a numeric suffix sort by their characters, not by numeric value.
     * abc_btn_check_to_on_mtrl_000 (0x1303) comes before abc_btn_check_to_on_mtrl_015 (0x1304)
     * because '0' < '1' in the first differing digit.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x00001303;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x00001304;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x00001305;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x00001306;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x00001307;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 0x00001308;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x00001309;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x0000130a;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0000130b;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0000130c;

    /**
     * The suffixes 00001 and 00012 are compared character by character. '0' < '1' at the fourth
     * digit puts abc_btn_switch_to_on_mtrl_00001 at 0x130d, before 00012 at 0x130e.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0000130d;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0000130e;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x0000130f;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x00001310;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x00001311;

    @DrawableRes
    public static final int abc_control_background_material = 0x00001312;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x00001313;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 0x00001314;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 0x00001315;

    @DrawableRes
    public static final int abc_edit_text_material = 0x00001316;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x00001317;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x00001318;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x00001319;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x0000131a;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 0x0000131b;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0000131c;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x0000131d;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x0000131e;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0000131f;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x00001320;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x00001321;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x00001322;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x00001323;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x00001324;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x00001325;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x00001326;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 0x00001327;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x00001328;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x00001329;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x0000132a;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x0000132b;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x0000132c;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x0000132d;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x0000132e;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0000132f;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x00001330;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x00001331;

    @DrawableRes
    public static final int abc_list_divider_material = 0x00001332;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x00001333;

    /**
     * Underscore ordering also applies inside longer names. abc_list_focused_holo (0x1334)
     * precedes abc_list_longpressed_holo (0x1335), and both precede the abc_list_pressed_...
     * entries, by the letter after "abc_list_".
     */
    @DrawableRes
    public static final int abc_list_focused_holo = 0x00001334;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x00001335;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x00001336;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x00001337;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x00001338;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x00001339;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x0000133a;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x0000133b;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x0000133c;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x0000133d;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0000133e;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x0000133f;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 0x00001340;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x00001341;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x00001342;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x00001343;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x00001344;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x00001345;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x00001346;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x00001347;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x00001348;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x00001349;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x0000134a;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x0000134b;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x0000134c;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x0000134d;

    @DrawableRes
    public static final int abc_star_black_48dp = 0x0000134e;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 0x0000134f;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x00001350;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x00001351;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x00001352;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x00001353;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x00001354;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 0x00001355;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x00001356;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x00001357;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 0x00001358;

    /**
     * abc_text_select_handle_middle_mtrl_dark holds the highest drawable value, 0x1359. The _dark
     * and _light variants always follow their unsuffixed base name, since the base is a prefix of
     * theirs and a shorter prefix sorts first.
     */
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x00001359;
  }
}
