package com.pelralix.stock;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource type in nested
 * classes. Because every field is static final with a literal value, each one is a constant
 * expression. That lets it appear where Java demands a constant, such as annotation arguments and
 * switch case labels. Each referencing class gets its own copy of the number when compiled, so
 * editing a value here has no effect on callers until they are recompiled too.
 */
public final class R2 {
  /**
   * Every field in this class is a dimension identifier. Values run without gaps from 3718 to
   * 3968, giving 251 entries. Fields are listed in name order and numbers rise in that same order,
   * so a new name belongs at its sorted position. Inserting one there shifts every later value up
   * by one.
   */
  public static final class dimen {
    /**
     * The annotation lets lint reject this int where a different resource type is expected, for
     * example passing it to a parameter marked as taking a drawable. It has no effect at run time;
     * the field is still a plain int.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 3718;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 3719;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 3720;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 3721;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 3722;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 3723;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 3724;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 3725;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 3726;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 3727;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 3728;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 3729;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 3730;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 3731;

    @DimenRes
    public static final int abc_action_button_min_height_material = 3732;

    @DimenRes
    public static final int abc_action_button_min_width_material = 3733;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 3734;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 3735;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 3736;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 3737;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 3738;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 3739;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 3740;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 3741;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 3742;

    @DimenRes
    public static final int abc_control_corner_material = 3743;

    @DimenRes
    public static final int abc_control_inset_material = 3744;

    @DimenRes
    public static final int abc_control_padding_material = 3745;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 3746;

    @DimenRes
    public static final int abc_dialog_fixed_height_major = 3747;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 3748;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 3749;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 3750;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 3751;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 3752;

    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 3753;

    @DimenRes
    public static final int abc_dialog_min_width_major = 3754;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 3755;

    @DimenRes
    public static final int abc_dialog_padding_material = 3756;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 3757;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 3758;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 3759;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 3760;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 3761;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 3762;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 3763;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 3764;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 3765;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 3766;

    @DimenRes
    public static final int abc_floating_window_z = 3767;

    @DimenRes
    public static final int abc_list_item_height_large_material = 3768;

    @DimenRes
    public static final int abc_list_item_height_material = 3769;

    @DimenRes
    public static final int abc_list_item_height_small_material = 3770;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 3771;

    @DimenRes
    public static final int abc_panel_menu_list_width = 3772;

    @DimenRes
    public static final int abc_progress_bar_height_material = 3773;

    @DimenRes
    public static final int abc_search_view_preferred_height = 3774;

    @DimenRes
    public static final int abc_search_view_preferred_width = 3775;

    @DimenRes
    public static final int abc_search_view_text_min_width = 3776;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 3777;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 3778;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 3779;

    @DimenRes
    public static final int abc_star_big = 3780;

    @DimenRes
    public static final int abc_star_medium = 3781;

    @DimenRes
    public static final int abc_star_small = 3782;

    @DimenRes
    public static final int abc_switch_padding = 3783;

    @DimenRes
    public static final int abc_text_size_body_1_material = 3784;

    @DimenRes
    public static final int abc_text_size_body_2_material = 3785;

    @DimenRes
    public static final int abc_text_size_button_material = 3786;

    @DimenRes
    public static final int abc_text_size_caption_material = 3787;

    @DimenRes
    public static final int abc_text_size_display_1_material = 3788;

    @DimenRes
    public static final int abc_text_size_display_2_material = 3789;

    @DimenRes
    public static final int abc_text_size_display_3_material = 3790;

    @DimenRes
    public static final int abc_text_size_display_4_material = 3791;

    @DimenRes
    public static final int abc_text_size_headline_material = 3792;

    @DimenRes
    public static final int abc_text_size_large_material = 3793;

    @DimenRes
    public static final int abc_text_size_medium_material = 3794;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 3795;

    @DimenRes
    public static final int abc_text_size_menu_material = 3796;

    @DimenRes
    public static final int abc_text_size_small_material = 3797;

    @DimenRes
    public static final int abc_text_size_subhead_material = 3798;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 3799;

    @DimenRes
    public static final int abc_text_size_title_material = 3800;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 3801;

    /**
     * Numbering continues straight on from 3801 to 3802 across the change of name prefix. The
     * sequence is shared by the whole class, not restarted per group of similar names.
     */
    @DimenRes
    public static final int action_bar_size = 3802;

    @DimenRes
    public static final int activity_horizontal_margin = 3803;

    @DimenRes
    public static final int activity_vertical_margin = 3804;

    @DimenRes
    public static final int agreement_content_font = 3805;

    @DimenRes
    public static final int agreement_title_font = 3806;

    @DimenRes
    public static final int ah_quotation_tv_width = 3807;

    @DimenRes
    public static final int appcompat_dialog_background_inset = 3808;

    @DimenRes
    public static final int area_code_padding = 3809;

    @DimenRes
    public static final int area_code_width = 3810;

    @DimenRes
    public static final int asset_icon_space = 3811;

    @DimenRes
    public static final int base_item_height = 3812;

    @DimenRes
    public static final int base_item_title_height = 3813;

    @DimenRes
    public static final int big_button_margin = 3814;

    @DimenRes
    public static final int border_line_width = 3815;

    @DimenRes
    public static final int border_thick = 3816;

    @DimenRes
    public static final int bottom_text_margin = 3817;

    @DimenRes
    public static final int browser_actions_context_menu_max_width = 3818;

    @DimenRes
    public static final int browser_actions_context_menu_min_padding = 3819;

    @DimenRes
    public static final int btn_big_corner_radius = 3820;

    @DimenRes
    public static final int btn_big_min_height = 3821;

    @DimenRes
    public static final int btn_height = 3822;

    @DimenRes
    public static final int btn_height_internal = 3823;

    @DimenRes
    public static final int btn_margin_bottom = 3824;

    @DimenRes
    public static final int btn_margin_left = 3825;

    @DimenRes
    public static final int btn_margin_middle = 3826;

    @DimenRes
    public static final int btn_margin_right = 3827;

    @DimenRes
    public static final int btn_margin_top = 3828;

    @DimenRes
    public static final int btn_padding_left = 3829;

    @DimenRes
    public static final int btn_padding_right = 3830;

    @DimenRes
    public static final int btn_stroke_width = 3831;

    @DimenRes
    public static final int button_font = 3832;

    @DimenRes
    public static final int buy_and_sell_amount_width = 3833;

    @DimenRes
    public static final int buy_and_sell_padding = 3834;

    @DimenRes
    public static final int camera_bottom_margin = 3835;

    @DimenRes
    public static final int camera_left_margin = 3836;

    @DimenRes
    public static final int camera_right_margin = 3837;

    @DimenRes
    public static final int camera_top_margin = 3838;

    @DimenRes
    public static final int card_view_height = 3839;

    @DimenRes
    public static final int card_view_width = 3840;

    @DimenRes
    public static final int cardview_compat_inset_shadow = 3841;

    @DimenRes
    public static final int cardview_default_elevation = 3842;

    @DimenRes
    public static final int cardview_default_radius = 3843;

    @DimenRes
    public static final int cardview_margin = 3844;

    @DimenRes
    public static final int chart_icon_margin_bottom = 3845;

    @DimenRes
    public static final int chart_left_margin = 3846;

    @DimenRes
    public static final int chart_padding = 3847;

    @DimenRes
    public static final int chart_right_margin = 3848;

    @DimenRes
    public static final int chart_title_margin_large = 3849;

    @DimenRes
    public static final int chart_title_margin_small = 3850;

    @DimenRes
    public static final int circle_size = 3851;

    @DimenRes
    public static final int clock_face_margin_start = 3852;

    @DimenRes
    public static final int collect_bottom_font = 3853;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 3854;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 3855;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 3856;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 3857;

    @DimenRes
    public static final int compat_control_corner_material = 3858;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 3859;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 3860;

    @DimenRes
    public static final int corner_radius = 3861;

    @DimenRes
    public static final int crop__bar_height = 3862;

    @DimenRes
    public static final int cross_line_value_text_size = 3863;

    @DimenRes
    public static final int def_drawer_elevation = 3864;

    @DimenRes
    public static final int def_height = 3865;

    @DimenRes
    public static final int default_dimension = 3866;

    @DimenRes
    public static final int default_padding = 3867;

    @DimenRes
    public static final int default_tab_padding = 3868;

    @DimenRes
    public static final int default_top_margin = 3869;

    @DimenRes
    public static final int design_appbar_elevation = 3870;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 3871;

    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 3872;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 3873;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 3874;

    @DimenRes
    public static final int design_bottom_navigation_height = 3875;

    @DimenRes
    public static final int design_bottom_navigation_icon_size = 3876;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 3877;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 3878;

    @DimenRes
    public static final int design_bottom_navigation_label_padding = 3879;

    @DimenRes
    public static final int design_bottom_navigation_margin = 3880;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 3881;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 3882;

    @DimenRes
    public static final int design_bottom_sheet_elevation = 3883;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 3884;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 3885;

    @DimenRes
    public static final int design_fab_border_width = 3886;

    @DimenRes
    public static final int design_fab_elevation = 3887;

    @DimenRes
    public static final int design_fab_image_size = 3888;

    @DimenRes
    public static final int design_fab_size_mini = 3889;

    @DimenRes
    public static final int design_fab_size_normal = 3890;

    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 3891;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 3892;

    @DimenRes
    public static final int design_navigation_elevation = 3893;

    @DimenRes
    public static final int design_navigation_icon_padding = 3894;

    @DimenRes
    public static final int design_navigation_icon_size = 3895;

    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 3896;

    @DimenRes
    public static final int design_navigation_item_icon_padding = 3897;

    @DimenRes
    public static final int design_navigation_item_vertical_padding = 3898;

    @DimenRes
    public static final int design_navigation_max_width = 3899;

    @DimenRes
    public static final int design_navigation_padding_bottom = 3900;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 3901;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 3902;

    @DimenRes
    public static final int design_snackbar_action_text_color_alpha = 3903;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 3904;

    @DimenRes
    public static final int design_snackbar_elevation = 3905;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 3906;

    @DimenRes
    public static final int design_snackbar_max_width = 3907;

    @DimenRes
    public static final int design_snackbar_min_width = 3908;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 3909;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 3910;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 3911;

    @DimenRes
    public static final int design_snackbar_text_size = 3912;

    @DimenRes
    public static final int design_tab_max_width = 3913;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 3914;

    @DimenRes
    public static final int design_tab_text_size = 3915;

    @DimenRes
    public static final int design_tab_text_size_2line = 3916;

    @DimenRes
    public static final int design_textinput_caption_translate_y = 3917;

    @DimenRes
    public static final int detail_padding_top = 3918;

    @DimenRes
    public static final int detail_weight_1 = 3919;

    @DimenRes
    public static final int detail_weight_2 = 3920;

    @DimenRes
    public static final int dialog_key_width = 3921;

    @DimenRes
    public static final int dialog_margin_top = 3922;

    @DimenRes
    public static final int dialog_padding_bottom = 3923;

    @DimenRes
    public static final int dialog_padding_top = 3924;

    @DimenRes
    public static final int dialog_radius = 3925;

    @DimenRes
    public static final int dialog_text_size = 3926;

    @DimenRes
    public static final int dialog_width = 3927;

    @DimenRes
    public static final int disabled_alpha_material_dark = 3928;

    @DimenRes
    public static final int disabled_alpha_material_light = 3929;

    @DimenRes
    public static final int divider_bar_height = 3930;

    @DimenRes
    public static final int divider_line_height = 3931;

    @DimenRes
    public static final int divider_margin_left = 3932;

    /**
     * Names here sort as text, not as numbers. dp_10 (3935), dp_100 (3936) and dp_110 (3938) all
     * come before dp_2 (3948), and dp_20 (3949) sits between dp_2 and dp_200 (3950). Code that
     * loops over these values must not assume a larger value means a larger number in the name.
     */
    @DimenRes
    public static final int dp_0 = 3933;

    @DimenRes
    public static final int dp_1 = 3934;

    @DimenRes
    public static final int dp_10 = 3935;

    @DimenRes
    public static final int dp_100 = 3936;

    @DimenRes
    public static final int dp_11 = 3937;

    @DimenRes
    public static final int dp_110 = 3938;

    @DimenRes
    public static final int dp_12 = 3939;

    @DimenRes
    public static final int dp_13 = 3940;

    @DimenRes
    public static final int dp_14 = 3941;

    @DimenRes
    public static final int dp_15 = 3942;

    @DimenRes
    public static final int dp_150 = 3943;

    @DimenRes
    public static final int dp_16 = 3944;

    @DimenRes
    public static final int dp_17 = 3945;

    @DimenRes
    public static final int dp_18 = 3946;

    @DimenRes
    public static final int dp_19 = 3947;

    /**
     * dp_2 follows dp_19 because "2" sorts after "19" character by character. This is why its
     * value, 3948, is higher than that of dp_150.
     */
    @DimenRes
    public static final int dp_2 = 3948;

    @DimenRes
    public static final int dp_20 = 3949;

    @DimenRes
    public static final int dp_200 = 3950;

    @DimenRes
    public static final int dp_21 = 3951;

    @DimenRes
    public static final int dp_22 = 3952;

    @DimenRes
    public static final int dp_23 = 3953;

    @DimenRes
    public static final int dp_24 = 3954;

    @DimenRes
    public static final int dp_25 = 3955;

    @DimenRes
    public static final int dp_26 = 3956;

    @DimenRes
    public static final int dp_27 = 3957;

    @DimenRes
    public static final int dp_28 = 3958;

    @DimenRes
    public static final int dp_29 = 3959;

    @DimenRes
    public static final int dp_3 = 3960;

    @DimenRes
    public static final int dp_30 = 3961;

    @DimenRes
    public static final int dp_31 = 3962;

    @DimenRes
    public static final int dp_32 = 3963;

    @DimenRes
    public static final int dp_33 = 3964;

    @DimenRes
    public static final int dp_34 = 3965;

    @DimenRes
    public static final int dp_35 = 3966;

    @DimenRes
    public static final int dp_36 = 3967;

    /**
     * Last dimension entry, 3968. The shown dimension range ends well below the drawable range
     * starting at 6537, so no number here equals any drawable number.
     */
    @DimenRes
    public static final int dp_37 = 3968;
  }

  /**
   * Every field in this class is a drawable identifier. Values run without gaps from 6537 to 6606,
   * giving 70 entries, again in ascending name order. These numbers are separate from the
   * dimension numbers, so code may not cast one type's constant to the other. Lint's annotation
   * check is the only thing that tells them apart, since both are plain ints.
   */
  public static final class drawable {
    /**
     * Marked so that lint flags this value when it is passed where a dimension, string or other
     * non-drawable resource is required. As with the dimension fields, the compiler itself accepts
     * any int.
     */
    @DrawableRes
    public static final int trade_plus_img = 6537;

    @DrawableRes
    public static final int trade_plus_img_cloud = 6538;

    @DrawableRes
    public static final int trade_prelook_img = 6539;

    @DrawableRes
    public static final int trade_prelook_img1 = 6540;

    @DrawableRes
    public static final int trade_question_img = 6541;

    @DrawableRes
    public static final int trade_red_circle_choose = 6542;

    @DrawableRes
    public static final int trade_red_circle_choose1 = 6543;

    @DrawableRes
    public static final int trade_reduce_img = 6544;

    @DrawableRes
    public static final int trade_reduce_img_cloud = 6545;

    @DrawableRes
    public static final int trade_result_fail_gray = 6546;

    @DrawableRes
    public static final int trade_result_fail_red_cloud = 6547;

    @DrawableRes
    public static final int trade_result_success_green = 6548;

    @DrawableRes
    public static final int trade_result_success_green_cloud = 6549;

    @DrawableRes
    public static final int trade_result_success_yellow = 6550;

    @DrawableRes
    public static final int trade_search_empty_img = 6551;

    @DrawableRes
    public static final int trade_search_history_deleta = 6552;

    @DrawableRes
    public static final int trade_sell_icon_en = 6553;

    @DrawableRes
    public static final int trade_sell_selected_green = 6554;

    @DrawableRes
    public static final int trade_sell_selected_red = 6555;

    @DrawableRes
    public static final int trade_sell_unselected = 6556;

    /**
     * The numbered suffixes in this run (img, img1, img2, img3) are separate constants with
     * consecutive values 6557 to 6560. Nothing here links them, so removing one leaves the others
     * unchanged in name but shifts the numbers of every later entry.
     */
    @DrawableRes
    public static final int trade_shijiadan_img = 6557;

    @DrawableRes
    public static final int trade_shijiadan_img1 = 6558;

    @DrawableRes
    public static final int trade_shijiadan_img2 = 6559;

    @DrawableRes
    public static final int trade_shijiadan_img3 = 6560;

    @DrawableRes
    public static final int trade_status_gray_img = 6561;

    @DrawableRes
    public static final int trade_status_green_img = 6562;

    @DrawableRes
    public static final int trade_status_yellow_img = 6563;

    @DrawableRes
    public static final int trade_triangular_arrow_down = 6564;

    @DrawableRes
    public static final int trade_warning_img = 6565;

    @DrawableRes
    public static final int trade_warning_img_cloud = 6566;

    @DrawableRes
    public static final int trade_xianjiadan_img = 6567;

    @DrawableRes
    public static final int trade_xianjiadan_img1 = 6568;

    @DrawableRes
    public static final int transfer_active = 6569;

    @DrawableRes
    public static final int transfer_disable = 6570;

    @DrawableRes
    public static final int unread_bg = 6571;

    /**
     * user_leve_1, user_leve_2 and user_leve_3 take consecutive values 6572, 6573 and 6574. Code
     * may compute one from another, for example 6572 + 1 for the second level. Such arithmetic
     * holds only while no entry is inserted between them in sort order.
     */
    @DrawableRes
    public static final int user_leve_1 = 6572;

    @DrawableRes
    public static final int user_leve_2 = 6573;

    @DrawableRes
    public static final int user_leve_3 = 6574;

    @DrawableRes
    public static final int warrant_filter_et_bg = 6575;

    @DrawableRes
    public static final int wb_icon_about_us = 6576;

    @DrawableRes
    public static final int wb_icon_account_safe = 6577;

    @DrawableRes
    public static final int wb_icon_adv_quo = 6578;

    @DrawableRes
    public static final int wb_icon_ai = 6579;

    @DrawableRes
    public static final int wb_icon_call_ous = 6580;

    @DrawableRes
    public static final int wb_icon_card_edit = 6581;

    @DrawableRes
    public static final int wb_icon_copy_small = 6582;

    @DrawableRes
    public static final int wb_icon_enterprise = 6583;

    @DrawableRes
    public static final int wb_icon_fallback = 6584;

    @DrawableRes
    public static final int wb_icon_help_center = 6585;

    @DrawableRes
    public static final int wb_icon_invite = 6586;

    @DrawableRes
    public static final int wb_icon_msg_new = 6587;

    @DrawableRes
    public static final int wb_icon_msg_new_dark = 6588;

    @DrawableRes
    public static final int wb_icon_msg_normal = 6589;

    @DrawableRes
    public static final int wb_icon_msg_normal_dark = 6590;

    @DrawableRes
    public static final int wb_icon_msg_normal_light = 6591;

    @DrawableRes
    public static final int wb_icon_online = 6592;

    @DrawableRes
    public static final int wb_icon_online_dark = 6593;

    @DrawableRes
    public static final int wb_icon_out_money = 6594;

    @DrawableRes
    public static final int wb_icon_persion = 6595;

    @DrawableRes
    public static final int wb_icon_security_safe = 6596;

    @DrawableRes
    public static final int wb_icon_setting = 6597;

    @DrawableRes
    public static final int wb_icon_user_header_default = 6598;

    @DrawableRes
    public static final int web_back = 6599;

    @DrawableRes
    public static final int web_error_img = 6600;

    @DrawableRes
    public static final int white_bg_selector = 6601;

    @DrawableRes
    public static final int white_circle = 6602;

    @DrawableRes
    public static final int white_pressed_circle = 6603;

    @DrawableRes
    public static final int white_selector = 6604;

    @DrawableRes
    public static final int white_shadow = 6605;

    /**
     * Last drawable entry, 6606. Despite its name, it is declared in the drawable class with the
     * drawable annotation, so lint treats it only as a drawable.
     */
    @DrawableRes
    public static final int white_text_color = 6606;
  }
}
