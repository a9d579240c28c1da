package com.pelralix.stock;

import androidx.annotation.StyleableRes;

/**
 * Holds each resource value as a static final int initialised with a literal, so every field is a
 * compile-time constant. Java copies such constants into each class that reads them, which means a
 * changed value only reaches a reader after that reader is recompiled too. Because they are
 * constants, they can also appear where Java demands one, such as switch case labels and
 * annotation arguments. The class is final and declares no instance members, so it serves only as
 * a namespace for the nested constant groups.
 */
public final class R2 {
  public static final class styleable {

    // aapt resource value: 0x000042d7
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_border_width = 0x000042d7;

    // aapt resource value: 0x000042d8
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_corner_radius = 0x000042d8;

    // aapt resource value: 0x000042d9
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_is_circle = 0x000042d9;

    // aapt resource value: 0x000042da
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 0x000042da;

    // aapt resource value: 0x000042db
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_selected_border_color = 0x000042db;

    // aapt resource value: 0x000042dc
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_selected_border_width = 0x000042dc;

    // aapt resource value: 0x000042dd
    @StyleableRes public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 0x000042dd;

    // aapt resource value: 0x000042cd
    @StyleableRes public static final int QMUIRadiusImageView_qmui_border_color = 0x000042cd;

    // aapt resource value: 0x000042ce
    @StyleableRes public static final int QMUIRadiusImageView_qmui_border_width = 0x000042ce;

    // aapt resource value: 0x000042cf
    @StyleableRes public static final int QMUIRadiusImageView_qmui_corner_radius = 0x000042cf;

    // aapt resource value: 0x000042d0
    @StyleableRes public static final int QMUIRadiusImageView_qmui_is_circle = 0x000042d0;

    // aapt resource value: 0x000042d1
    @StyleableRes public static final int QMUIRadiusImageView_qmui_is_oval = 0x000042d1;

    // aapt resource value: 0x000042d2
    @StyleableRes public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 0x000042d2;

    // aapt resource value: 0x000042d3
    @StyleableRes public static final int QMUIRadiusImageView_qmui_selected_border_color = 0x000042d3;

    // aapt resource value: 0x000042d4
    @StyleableRes public static final int QMUIRadiusImageView_qmui_selected_border_width = 0x000042d4;

    // aapt resource value: 0x000042d5
    @StyleableRes public static final int QMUIRadiusImageView_qmui_selected_mask_color = 0x000042d5;

    // aapt resource value: 0x000042de
    @StyleableRes public static final int QMUIRoundButton_qmui_backgroundColor = 0x000042de;

    // aapt resource value: 0x000042df
    @StyleableRes public static final int QMUIRoundButton_qmui_borderColor = 0x000042df;

    // aapt resource value: 0x000042e0
    @StyleableRes public static final int QMUIRoundButton_qmui_borderWidth = 0x000042e0;

    // aapt resource value: 0x000042e1
    @StyleableRes public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 0x000042e1;

    // aapt resource value: 0x000042e2
    @StyleableRes public static final int QMUIRoundButton_qmui_radius = 0x000042e2;

    // aapt resource value: 0x000042e3
    @StyleableRes public static final int QMUIRoundButton_qmui_radiusBottomLeft = 0x000042e3;

    // aapt resource value: 0x000042e4
    @StyleableRes public static final int QMUIRoundButton_qmui_radiusBottomRight = 0x000042e4;

    // aapt resource value: 0x000042e5
    @StyleableRes public static final int QMUIRoundButton_qmui_radiusTopLeft = 0x000042e5;

    // aapt resource value: 0x000042e6
    @StyleableRes public static final int QMUIRoundButton_qmui_radiusTopRight = 0x000042e6;

    // aapt resource value: 0x000042e7
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 0x000042e7;

    // aapt resource value: 0x000042e8
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_borderColor = 0x000042e8;

    // aapt resource value: 0x000042e9
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_borderWidth = 0x000042e9;

    // aapt resource value: 0x000042ea
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 0x000042ea;

    // aapt resource value: 0x000042eb
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_radius = 0x000042eb;

    // aapt resource value: 0x000042ec
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 0x000042ec;

    // aapt resource value: 0x000042ed
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 0x000042ed;

    // aapt resource value: 0x000042ee
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 0x000042ee;

    // aapt resource value: 0x000042ef
    @StyleableRes public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 0x000042ef;

    // aapt resource value: 0x000042f0
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 0x000042f0;

    // aapt resource value: 0x000042f1
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_borderColor = 0x000042f1;

    // aapt resource value: 0x000042f2
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_borderWidth = 0x000042f2;

    // aapt resource value: 0x000042f3
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 0x000042f3;

    // aapt resource value: 0x000042f4
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_radius = 0x000042f4;

    // aapt resource value: 0x000042f5
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 0x000042f5;

    // aapt resource value: 0x000042f6
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 0x000042f6;

    // aapt resource value: 0x000042f7
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 0x000042f7;

    // aapt resource value: 0x000042f8
    @StyleableRes public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 0x000042f8;

    // aapt resource value: 0x000042f9
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 0x000042f9;

    // aapt resource value: 0x000042fa
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_borderColor = 0x000042fa;

    // aapt resource value: 0x000042fb
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 0x000042fb;

    // aapt resource value: 0x000042fc
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 0x000042fc;

    // aapt resource value: 0x000042fd
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_radius = 0x000042fd;

    // aapt resource value: 0x000042fe
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 0x000042fe;

    // aapt resource value: 0x000042ff
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 0x000042ff;

    // aapt resource value: 0x00004300
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 0x00004300;

    // aapt resource value: 0x00004301
    @StyleableRes public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 0x00004301;

    // aapt resource value: 0x00004302
    @StyleableRes public static final int QMUISeekBar_qmui_seek_bar_tick_height = 0x00004302;

    // aapt resource value: 0x00004303
    @StyleableRes public static final int QMUISeekBar_qmui_seek_bar_tick_width = 0x00004303;

    // aapt resource value: 0x00004304
    @StyleableRes public static final int QMUISkinDef_qmui_skin_alpha = 0x00004304;

    // aapt resource value: 0x00004305
    @StyleableRes public static final int QMUISkinDef_qmui_skin_background = 0x00004305;

    // aapt resource value: 0x00004306
    @StyleableRes public static final int QMUISkinDef_qmui_skin_bg_tint_color = 0x00004306;

    // aapt resource value: 0x00004307
    @StyleableRes public static final int QMUISkinDef_qmui_skin_border = 0x00004307;

    // aapt resource value: 0x00004308
    @StyleableRes public static final int QMUISkinDef_qmui_skin_hint_color = 0x00004308;

    // aapt resource value: 0x00004309
    @StyleableRes public static final int QMUISkinDef_qmui_skin_more_bg_color = 0x00004309;

    // aapt resource value: 0x0000430a
    @StyleableRes public static final int QMUISkinDef_qmui_skin_more_text_color = 0x0000430a;

    // aapt resource value: 0x0000430b
    @StyleableRes public static final int QMUISkinDef_qmui_skin_progress_color = 0x0000430b;

    // aapt resource value: 0x0000430c
    @StyleableRes public static final int QMUISkinDef_qmui_skin_second_text_color = 0x0000430c;

    // aapt resource value: 0x0000430d
    @StyleableRes public static final int QMUISkinDef_qmui_skin_separator_bottom = 0x0000430d;

    // aapt resource value: 0x0000430e
    @StyleableRes public static final int QMUISkinDef_qmui_skin_separator_left = 0x0000430e;

    // aapt resource value: 0x0000430f
    @StyleableRes public static final int QMUISkinDef_qmui_skin_separator_right = 0x0000430f;

    // aapt resource value: 0x00004310
    @StyleableRes public static final int QMUISkinDef_qmui_skin_separator_top = 0x00004310;

    // aapt resource value: 0x00004311
    @StyleableRes public static final int QMUISkinDef_qmui_skin_src = 0x00004311;

    // aapt resource value: 0x00004312
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_color = 0x00004312;

    // aapt resource value: 0x00004313
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 0x00004313;

    // aapt resource value: 0x00004314
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 0x00004314;

    // aapt resource value: 0x00004315
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 0x00004315;

    // aapt resource value: 0x00004316
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 0x00004316;

    // aapt resource value: 0x00004317
    @StyleableRes public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 0x00004317;

    // aapt resource value: 0x00004318
    @StyleableRes public static final int QMUISkinDef_qmui_skin_tint_color = 0x00004318;

    // aapt resource value: 0x00004319
    @StyleableRes public static final int QMUISkinDef_qmui_skin_underline = 0x00004319;

    // aapt resource value: 0x0000431a
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 0x0000431a;

    // aapt resource value: 0x0000431b
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_height = 0x0000431b;

    // aapt resource value: 0x0000431c
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_normal_color = 0x0000431c;

    // aapt resource value: 0x0000431d
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 0x0000431d;

    // aapt resource value: 0x0000431e
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 0x0000431e;

    // aapt resource value: 0x0000431f
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_progress_color = 0x0000431f;

    // aapt resource value: 0x00004320
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_record_progress_color = 0x00004320;

    // aapt resource value: 0x00004321
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_thumb_size = 0x00004321;

    // aapt resource value: 0x00004322
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 0x00004322;

    // aapt resource value: 0x00004323
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_tick_count = 0x00004323;

    // aapt resource value: 0x00004324
    @StyleableRes public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 0x00004324;

    // aapt resource value: 0x00004325
    @StyleableRes public static final int QMUITabSegment_android_textSize = 0x00004325;

    // aapt resource value: 0x00004326
    @StyleableRes public static final int QMUITabSegment_qmui_tab_has_indicator = 0x00004326;

    // aapt resource value: 0x00004327
    @StyleableRes public static final int QMUITabSegment_qmui_tab_icon_position = 0x00004327;

    // aapt resource value: 0x00004328
    @StyleableRes public static final int QMUITabSegment_qmui_tab_indicator_height = 0x00004328;

    // aapt resource value: 0x00004329
    @StyleableRes public static final int QMUITabSegment_qmui_tab_indicator_top = 0x00004329;

    // aapt resource value: 0x0000432a
    @StyleableRes public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 0x0000432a;

    // aapt resource value: 0x0000432b
    @StyleableRes public static final int QMUITabSegment_qmui_tab_mode = 0x0000432b;

    // aapt resource value: 0x0000432c
    @StyleableRes public static final int QMUITabSegment_qmui_tab_normal_text_size = 0x0000432c;

    // aapt resource value: 0x0000432d
    @StyleableRes public static final int QMUITabSegment_qmui_tab_select_no_animation = 0x0000432d;

    // aapt resource value: 0x0000432e
    @StyleableRes public static final int QMUITabSegment_qmui_tab_selected_text_size = 0x0000432e;

    // aapt resource value: 0x0000432f
    @StyleableRes public static final int QMUITabSegment_qmui_tab_space = 0x0000432f;

    // aapt resource value: 0x00004330
    @StyleableRes public static final int QMUITextAppearance_android_shadowColor = 0x00004330;

    // aapt resource value: 0x00004331
    @StyleableRes public static final int QMUITextAppearance_android_shadowDx = 0x00004331;

    // aapt resource value: 0x00004332
    @StyleableRes public static final int QMUITextAppearance_android_shadowDy = 0x00004332;

    // aapt resource value: 0x00004333
    @StyleableRes public static final int QMUITextAppearance_android_shadowRadius = 0x00004333;

    // aapt resource value: 0x00004334
    @StyleableRes public static final int QMUITextAppearance_android_textColor = 0x00004334;

    // aapt resource value: 0x00004335
    @StyleableRes public static final int QMUITextAppearance_android_textColorHint = 0x00004335;

    // aapt resource value: 0x00004336
    @StyleableRes public static final int QMUITextAppearance_android_textSize = 0x00004336;

    // aapt resource value: 0x00004337
    @StyleableRes public static final int QMUITextAppearance_android_textStyle = 0x00004337;

    // aapt resource value: 0x00004338
    @StyleableRes public static final int QMUITextAppearance_android_typeface = 0x00004338;

    // aapt resource value: 0x00004339
    @StyleableRes public static final int QMUITextAppearance_textAllCaps = 0x00004339;

    // aapt resource value: 0x0000433a
    @StyleableRes public static final int QMUITextCommonStyleDef_android_background = 0x0000433a;

    // aapt resource value: 0x0000433b
    @StyleableRes public static final int QMUITextCommonStyleDef_android_drawablePadding = 0x0000433b;

    // aapt resource value: 0x0000433c
    @StyleableRes public static final int QMUITextCommonStyleDef_android_ellipsize = 0x0000433c;

    // aapt resource value: 0x0000433d
    @StyleableRes public static final int QMUITextCommonStyleDef_android_gravity = 0x0000433d;

    // aapt resource value: 0x0000433e
    @StyleableRes public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 0x0000433e;

    // aapt resource value: 0x0000433f
    @StyleableRes public static final int QMUITextCommonStyleDef_android_maxLines = 0x0000433f;

    // aapt resource value: 0x00004340
    @StyleableRes public static final int QMUITextCommonStyleDef_android_paddingBottom = 0x00004340;

    // aapt resource value: 0x00004341
    @StyleableRes public static final int QMUITextCommonStyleDef_android_paddingLeft = 0x00004341;

    // aapt resource value: 0x00004342
    @StyleableRes public static final int QMUITextCommonStyleDef_android_paddingRight = 0x00004342;

    // aapt resource value: 0x00004343
    @StyleableRes public static final int QMUITextCommonStyleDef_android_paddingTop = 0x00004343;

    // aapt resource value: 0x00004344
    @StyleableRes public static final int QMUITextCommonStyleDef_android_singleLine = 0x00004344;

    // aapt resource value: 0x00004345
    @StyleableRes public static final int QMUITextCommonStyleDef_android_textColor = 0x00004345;

    // aapt resource value: 0x00004346
    @StyleableRes public static final int QMUITextCommonStyleDef_android_textColorHint = 0x00004346;

    // aapt resource value: 0x00004347
    @StyleableRes public static final int QMUITextCommonStyleDef_android_textSize = 0x00004347;

    // aapt resource value: 0x00004348
    @StyleableRes public static final int QMUITextCommonStyleDef_android_textStyle = 0x00004348;

    // aapt resource value: 0x00004349
    @StyleableRes public static final int QMUITopBar_android_ellipsize = 0x00004349;

    // aapt resource value: 0x0000434a
    @StyleableRes public static final int QMUITopBar_qmui_topbar_image_btn_height = 0x0000434a;

    // aapt resource value: 0x0000434b
    @StyleableRes public static final int QMUITopBar_qmui_topbar_image_btn_width = 0x0000434b;

    // aapt resource value: 0x0000434c
    @StyleableRes public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 0x0000434c;

    // aapt resource value: 0x0000434d
    @StyleableRes public static final int QMUITopBar_qmui_topbar_subtitle_bold = 0x0000434d;

    // aapt resource value: 0x0000434e
    @StyleableRes public static final int QMUITopBar_qmui_topbar_subtitle_color = 0x0000434e;

    // aapt resource value: 0x0000434f
    @StyleableRes public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 0x0000434f;

    // aapt resource value: 0x00004350
    @StyleableRes public static final int QMUITopBar_qmui_topbar_text_btn_bold = 0x00004350;

    // aapt resource value: 0x00004351
    @StyleableRes public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 0x00004351;

    // aapt resource value: 0x00004352
    @StyleableRes public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 0x00004352;

    // aapt resource value: 0x00004353
    @StyleableRes public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 0x00004353;

    // aapt resource value: 0x00004354
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_bold = 0x00004354;

    // aapt resource value: 0x00004355
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_color = 0x00004355;

    // aapt resource value: 0x00004356
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 0x00004356;

    // aapt resource value: 0x00004357
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_gravity = 0x00004357;

    // aapt resource value: 0x00004358
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 0x00004358;

    // aapt resource value: 0x00004359
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_text_size = 0x00004359;

    // aapt resource value: 0x0000435a
    @StyleableRes public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 0x0000435a;

    // aapt resource value: 0x0000435b
    @StyleableRes public static final int RadialViewGroup_materialCircleRadius = 0x0000435b;

    // aapt resource value: 0x0000435c
    @StyleableRes public static final int RangeSlider_minSeparation = 0x0000435c;

    // aapt resource value: 0x0000435d
    @StyleableRes public static final int RangeSlider_values = 0x0000435d;

    // aapt resource value: 0x0000435e
    @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 0x0000435e;

    // aapt resource value: 0x0000435f
    @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 0x0000435f;

    // aapt resource value: 0x0000436c
    @StyleableRes public static final int RecyclerViewBanner_rvb_autoPlaying = 0x0000436c;

    // aapt resource value: 0x0000436d
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorGravity = 0x0000436d;

    // aapt resource value: 0x0000436e
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorMargin = 0x0000436e;

    // aapt resource value: 0x0000436f
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorSelectedSrc = 0x0000436f;

    // aapt resource value: 0x00004370
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorSize = 0x00004370;

    // aapt resource value: 0x00004371
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorSpace = 0x00004371;

    // aapt resource value: 0x00004372
    @StyleableRes public static final int RecyclerViewBanner_rvb_indicatorUnselectedSrc = 0x00004372;

    // aapt resource value: 0x00004373
    @StyleableRes public static final int RecyclerViewBanner_rvb_interval = 0x00004373;

    // aapt resource value: 0x00004374
    @StyleableRes public static final int RecyclerViewBanner_rvb_showIndicator = 0x00004374;

    // aapt resource value: 0x00004360
    @StyleableRes public static final int RecyclerView_android_clipToPadding = 0x00004360;

    // aapt resource value: 0x00004361
    @StyleableRes public static final int RecyclerView_android_descendantFocusability = 0x00004361;

    // aapt resource value: 0x00004362
    @StyleableRes public static final int RecyclerView_android_orientation = 0x00004362;

    // aapt resource value: 0x00004363
    @StyleableRes public static final int RecyclerView_fastScrollEnabled = 0x00004363;

    // aapt resource value: 0x00004364
    @StyleableRes public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00004364;

    // aapt resource value: 0x00004365
    @StyleableRes public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00004365;

    // aapt resource value: 0x00004366
    @StyleableRes public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00004366;

    // aapt resource value: 0x00004367
    @StyleableRes public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00004367;

    // aapt resource value: 0x00004368
    @StyleableRes public static final int RecyclerView_layoutManager = 0x00004368;

    // aapt resource value: 0x00004369
    @StyleableRes public static final int RecyclerView_reverseLayout = 0x00004369;

    // aapt resource value: 0x0000436a
    @StyleableRes public static final int RecyclerView_spanCount = 0x0000436a;

    // aapt resource value: 0x0000436b
    @StyleableRes public static final int RecyclerView_stackFromEnd = 0x0000436b;

    // aapt resource value: 0x00004375
    @StyleableRes public static final int RoundedImageView_android_scaleType = 0x00004375;

    // aapt resource value: 0x00004376
    @StyleableRes public static final int RoundedImageView_riv_border_color = 0x00004376;

    // aapt resource value: 0x00004377
    @StyleableRes public static final int RoundedImageView_riv_border_width = 0x00004377;

    // aapt resource value: 0x00004378
    @StyleableRes public static final int RoundedImageView_riv_corner_radius = 0x00004378;

    // aapt resource value: 0x00004379
    @StyleableRes public static final int RoundedImageView_riv_corner_radius_bottom_left = 0x00004379;

    // aapt resource value: 0x0000437a
    @StyleableRes public static final int RoundedImageView_riv_corner_radius_bottom_right = 0x0000437a;

    // aapt resource value: 0x0000437b
    @StyleableRes public static final int RoundedImageView_riv_corner_radius_top_left = 0x0000437b;

    // aapt resource value: 0x0000437c
    @StyleableRes public static final int RoundedImageView_riv_corner_radius_top_right = 0x0000437c;

    // aapt resource value: 0x0000437d
    @StyleableRes public static final int RoundedImageView_riv_mutate_background = 0x0000437d;

    // aapt resource value: 0x0000437e
    @StyleableRes public static final int RoundedImageView_riv_oval = 0x0000437e;

    // aapt resource value: 0x0000437f
    @StyleableRes public static final int RoundedImageView_riv_tile_mode = 0x0000437f;

    // aapt resource value: 0x00004380
    @StyleableRes public static final int RoundedImageView_riv_tile_mode_x = 0x00004380;

    // aapt resource value: 0x00004381
    @StyleableRes public static final int RoundedImageView_riv_tile_mode_y = 0x00004381;

    // aapt resource value: 0x00004382
    @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 0x00004382;

    // aapt resource value: 0x00004383
    @StyleableRes public static final int ScrollViewIndicator_hl_alwaysShow = 0x00004383;

    // aapt resource value: 0x00004384
    @StyleableRes public static final int ScrollViewIndicator_hl_animalDuration = 0x00004384;

    // aapt resource value: 0x00004385
    @StyleableRes public static final int ScrollViewIndicator_hl_background_round = 0x00004385;

    // aapt resource value: 0x00004386
    @StyleableRes public static final int ScrollViewIndicator_hl_indicatorBackground = 0x00004386;

    // aapt resource value: 0x00004387
    @StyleableRes public static final int ScrollViewIndicator_hl_indicatorColor = 0x00004387;

    // aapt resource value: 0x00004388
    @StyleableRes public static final int ScrollViewIndicator_hl_indicatorLength = 0x00004388;

    // aapt resource value: 0x00004389
    @StyleableRes public static final int ScrollViewIndicator_hl_showDuration = 0x00004389;

    // aapt resource value: 0x0000438a
    @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x0000438a;

    // aapt resource value: 0x0000438b
    @StyleableRes public static final int SearchBar_android_hint = 0x0000438b;

    // aapt resource value: 0x0000438c
    @StyleableRes public static final int SearchBar_android_text = 0x0000438c;

    // aapt resource value: 0x0000438d
    @StyleableRes public static final int SearchBar_android_textAppearance = 0x0000438d;

    // aapt resource value: 0x0000438e
    @StyleableRes public static final int SearchBar_backgroundTint = 0x0000438e;

    // aapt resource value: 0x0000438f
    @StyleableRes public static final int SearchBar_defaultMarginsEnabled = 0x0000438f;

    // aapt resource value: 0x00004390
    @StyleableRes public static final int SearchBar_defaultScrollFlagsEnabled = 0x00004390;

    // aapt resource value: 0x00004391
    @StyleableRes public static final int SearchBar_elevation = 0x00004391;

    // aapt resource value: 0x00004392
    @StyleableRes public static final int SearchBar_forceDefaultNavigationOnClickListener = 0x00004392;

    // aapt resource value: 0x00004393
    @StyleableRes public static final int SearchBar_hideNavigationIcon = 0x00004393;

    // aapt resource value: 0x00004394
    @StyleableRes public static final int SearchBar_navigationIconTint = 0x00004394;

    // aapt resource value: 0x00004395
    @StyleableRes public static final int SearchBar_strokeColor = 0x00004395;

    // aapt resource value: 0x00004396
    @StyleableRes public static final int SearchBar_strokeWidth = 0x00004396;

    // aapt resource value: 0x00004397
    @StyleableRes public static final int SearchBar_tintNavigationIcon = 0x00004397;

    // aapt resource value: 0x00004398
    @StyleableRes public static final int SearchView_android_focusable = 0x00004398;

    // aapt resource value: 0x00004399
    @StyleableRes public static final int SearchView_android_hint = 0x00004399;

    // aapt resource value: 0x0000439a
    @StyleableRes public static final int SearchView_android_imeOptions = 0x0000439a;

    // aapt resource value: 0x0000439b
    @StyleableRes public static final int SearchView_android_inputType = 0x0000439b;

    // aapt resource value: 0x0000439c
    @StyleableRes public static final int SearchView_android_maxWidth = 0x0000439c;

    // aapt resource value: 0x0000439d
    @StyleableRes public static final int SearchView_android_text = 0x0000439d;

    // aapt resource value: 0x0000439e
    @StyleableRes public static final int SearchView_android_textAppearance = 0x0000439e;

    // aapt resource value: 0x0000439f
    @StyleableRes public static final int SearchView_animateMenuItems = 0x0000439f;

    // aapt resource value: 0x000043a0
    @StyleableRes public static final int SearchView_animateNavigationIcon = 0x000043a0;

    // aapt resource value: 0x000043a1
    @StyleableRes public static final int SearchView_autoShowKeyboard = 0x000043a1;

    // aapt resource value: 0x000043a2
    @StyleableRes public static final int SearchView_backHandlingEnabled = 0x000043a2;

    // aapt resource value: 0x000043a3
    @StyleableRes public static final int SearchView_backgroundTint = 0x000043a3;

    // aapt resource value: 0x000043a4
    @StyleableRes public static final int SearchView_closeIcon = 0x000043a4;

    // aapt resource value: 0x000043a5
    @StyleableRes public static final int SearchView_commitIcon = 0x000043a5;

    // aapt resource value: 0x000043a6
    @StyleableRes public static final int SearchView_defaultQueryHint = 0x000043a6;

    // aapt resource value: 0x000043a7
    @StyleableRes public static final int SearchView_goIcon = 0x000043a7;

    // aapt resource value: 0x000043a8
    @StyleableRes public static final int SearchView_headerLayout = 0x000043a8;

    // aapt resource value: 0x000043a9
    @StyleableRes public static final int SearchView_hideNavigationIcon = 0x000043a9;

    // aapt resource value: 0x000043aa
    @StyleableRes public static final int SearchView_iconifiedByDefault = 0x000043aa;

    // aapt resource value: 0x000043ab
    @StyleableRes public static final int SearchView_layout = 0x000043ab;

    // aapt resource value: 0x000043ac
    @StyleableRes public static final int SearchView_queryBackground = 0x000043ac;

    // aapt resource value: 0x000043ad
    @StyleableRes public static final int SearchView_queryHint = 0x000043ad;

    // aapt resource value: 0x000043ae
    @StyleableRes public static final int SearchView_searchHintIcon = 0x000043ae;

    // aapt resource value: 0x000043af
    @StyleableRes public static final int SearchView_searchIcon = 0x000043af;

    // aapt resource value: 0x000043b0
    @StyleableRes public static final int SearchView_searchPrefixText = 0x000043b0;

    // aapt resource value: 0x000043b1
    @StyleableRes public static final int SearchView_submitBackground = 0x000043b1;

    // aapt resource value: 0x000043b2
    @StyleableRes public static final int SearchView_suggestionRowLayout = 0x000043b2;

    // aapt resource value: 0x000043b3
    @StyleableRes public static final int SearchView_useDrawerArrowDrawable = 0x000043b3;

    // aapt resource value: 0x000043b4
    @StyleableRes public static final int SearchView_voiceIcon = 0x000043b4;

    // aapt resource value: 0x000043b5
    @StyleableRes public static final int SegmentTabLayout_tl_bar_color = 0x000043b5;

    // aapt resource value: 0x000043b6
    @StyleableRes public static final int SegmentTabLayout_tl_bar_stroke_color = 0x000043b6;

    // aapt resource value: 0x000043b7
    @StyleableRes public static final int SegmentTabLayout_tl_bar_stroke_width = 0x000043b7;

    // aapt resource value: 0x000043b8
    @StyleableRes public static final int SegmentTabLayout_tl_divider_color = 0x000043b8;

    // aapt resource value: 0x000043b9
    @StyleableRes public static final int SegmentTabLayout_tl_divider_padding = 0x000043b9;

    // aapt resource value: 0x000043ba
    @StyleableRes public static final int SegmentTabLayout_tl_divider_width = 0x000043ba;

    // aapt resource value: 0x000043bb
    @StyleableRes public static final int SegmentTabLayout_tl_indicator_anim_duration = 0x000043bb;
  }
}
