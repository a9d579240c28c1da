package com.pelralix.stock;

import androidx.annotation.StyleableRes;

/**
 * Holds only static constants, read through the class name without creating an instance. Every
 * value is a compile-time constant, so Java copies it into each class that reads it. Changing a
 * number here does not reach callers that are already compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * Each name is Group_attribute. The part before the first underscore, or before _Layout, names
     * the group. Across the whole class the values are unique and rise in name order, so adding a
     * name means renumbering everything after it.
     */
    public static final class styleable {
        @StyleableRes
        public static final int NavigationView_dividerInsetEnd = 16872;
        @StyleableRes
        public static final int NavigationView_dividerInsetStart = 16873;
        @StyleableRes
        public static final int NavigationView_drawerLayoutCornerSize = 16874;
        @StyleableRes
        public static final int NavigationView_elevation = 16875;
        @StyleableRes
        public static final int NavigationView_headerLayout = 16876;
        @StyleableRes
        public static final int NavigationView_itemBackground = 16877;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 16878;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 16879;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 16880;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 16881;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 16882;
        @StyleableRes
        public static final int NavigationView_itemRippleColor = 16883;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 16884;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 16885;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 16886;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 16887;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 16888;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 16889;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 16890;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 16891;
        @StyleableRes
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 16892;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 16893;
        @StyleableRes
        public static final int NavigationView_itemVerticalPadding = 16894;
        @StyleableRes
        public static final int NavigationView_menu = 16895;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 16896;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 16897;
        @StyleableRes
        public static final int NavigationView_subheaderColor = 16898;
        @StyleableRes
        public static final int NavigationView_subheaderInsetEnd = 16899;
        @StyleableRes
        public static final int NavigationView_subheaderInsetStart = 16900;
        @StyleableRes
        public static final int NavigationView_subheaderTextAppearance = 16901;
        @StyleableRes
        public static final int NavigationView_topInsetScrimEnabled = 16902;
        /**
         * An android_ part in a name marks a platform attribute such as android:id, rather than
         * one declared by the app or a library. Here it sorts with the other names by plain
         * alphabetical order: android_id and android_label come before route.
         */
        @StyleableRes
        public static final int Navigator_android_id = 16903;
        @StyleableRes
        public static final int Navigator_android_label = 16904;
        @StyleableRes
        public static final int Navigator_route = 16905;
        @StyleableRes
        public static final int OCRCameraLayout_centerView = 16906;
        @StyleableRes
        public static final int OCRCameraLayout_contentView = 16907;
        @StyleableRes
        public static final int OCRCameraLayout_leftDownView = 16908;
        @StyleableRes
        public static final int OCRCameraLayout_rightUpView = 16909;
        @StyleableRes
        public static final int OnClick_clickAction = 16910;
        @StyleableRes
        public static final int OnClick_mode = 16911;
        @StyleableRes
        public static final int OnClick_target = 16912;
        @StyleableRes
        public static final int OnClick_targetId = 16913;
        /**
         * OnSwipe spans 16914 to 16932, which is 19 entries. Since the numbering is global, a
         * group's first value depends on how many entries sort before it, not on the group itself.
         */
        @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 16914;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 16915;
        @StyleableRes
        public static final int OnSwipe_dragScale = 16916;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 16917;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 16918;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 16919;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 16920;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 16921;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 16922;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 16923;
        @StyleableRes
        public static final int OnSwipe_rotationCenterId = 16924;
        @StyleableRes
        public static final int OnSwipe_springBoundary = 16925;
        @StyleableRes
        public static final int OnSwipe_springDamping = 16926;
        @StyleableRes
        public static final int OnSwipe_springMass = 16927;
        @StyleableRes
        public static final int OnSwipe_springStiffness = 16928;
        @StyleableRes
        public static final int OnSwipe_springStopThreshold = 16929;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 16930;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 16931;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 16932;
        /**
         * PopupWindow ends at 16935, and PopupWindowBackgroundState follows at 16936 as a group of
         * its own. A shared name prefix does not merge two groups, so each keeps its own
         * constants.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 16933;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 16934;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 16935;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 16936;
        @StyleableRes
        public static final int ProgressStatusView_load_failure_color = 16937;
        @StyleableRes
        public static final int ProgressStatusView_load_success_color = 16938;
        @StyleableRes
        public static final int ProgressStatusView_progress_color = 16939;
        @StyleableRes
        public static final int ProgressStatusView_progress_radius = 16940;
        @StyleableRes
        public static final int ProgressStatusView_progress_width = 16941;
        @StyleableRes
        public static final int PropertySet_android_alpha = 16942;
        @StyleableRes
        public static final int PropertySet_android_visibility = 16943;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 16944;
        @StyleableRes
        public static final int PropertySet_motionProgress = 16945;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 16946;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 16947;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 16948;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 16949;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 16950;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 16951;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 16952;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 16953;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 16954;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 16955;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 16956;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 16957;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 16958;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 16959;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 16960;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_title = 16961;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 16962;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 16963;
        /**
         * QMUICollapsingTopBarLayout_Layout is a separate group from QMUICollapsingTopBarLayout,
         * even though the names overlap. It starts at 16964, right after the parent group's last
         * entry at 16963. Its two attributes must be read through these constants, not through the
         * parent group's.
         */
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 16964;
        @StyleableRes
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 16965;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_accessory_type = 16966;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 16967;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 16968;
        @StyleableRes
        public static final int QMUICommonListItemView_qmui_orientation = 16969;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 16970;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 16971;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 16972;
        @StyleableRes
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 16973;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_background = 16974;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_gravity = 16975;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_minWidth = 16976;
        /**
         * The same platform attribute gets a different constant in every group that lists it. For
         * android_textColor that is 16977 here, 16995 under QMUIDialogMenuTextStyleDef, 17050
         * under QMUIProgressBar and 17095 under QMUIQQFaceView. Always take the constant whose
         * group matches the attributes being read.
         */
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textColor = 16977;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textSize = 16978;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_android_textStyle = 16979;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 16980;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 16981;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 16982;
        @StyleableRes
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 16983;
        /**
         * This attribute name also appears under QMUIDialogMenuMarkDef as 16992, against 16985
         * here. The two are not interchangeable, even though the attribute part of the name is
         * identical.
         */
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 16984;
        @StyleableRes
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 16985;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 16986;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 16987;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 16988;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 16989;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 16990;
        @StyleableRes
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 16991;
        /**
         * Same attribute as the QMUIDialogMenuCheckDef entry at 16985. This group numbers it
         * separately, as 16992.
         */
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 16992;
        @StyleableRes
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 16993;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 16994;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 16995;
        @StyleableRes
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 16996;
        @StyleableRes
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 16997;
        @StyleableRes
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 16998;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_btn_text = 16999;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_detail_text = 17000;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_show_loading = 17001;
        @StyleableRes
        public static final int QMUIEmptyView_qmui_title_text = 17002;
        @StyleableRes
        public static final int QMUIFloatLayout_android_gravity = 17003;
        @StyleableRes
        public static final int QMUIFloatLayout_android_maxLines = 17004;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 17005;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 17006;
        @StyleableRes
        public static final int QMUIFloatLayout_qmui_maxNumber = 17007;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 17008;
        @StyleableRes
        public static final int QMUIFontFitTextView_qmui_minTextSize = 17009;
        /**
         * QMUILayout is the largest group shown, running from 17010 to 17043, which is 34 entries.
         * Its four android_ entries sort first, then the qmui_ entries in alphabetical order.
         */
        @StyleableRes
        public static final int QMUILayout_android_maxHeight = 17010;
        @StyleableRes
        public static final int QMUILayout_android_maxWidth = 17011;
        @StyleableRes
        public static final int QMUILayout_android_minHeight = 17012;
        @StyleableRes
        public static final int QMUILayout_android_minWidth = 17013;
        @StyleableRes
        public static final int QMUILayout_qmui_borderColor = 17014;
        @StyleableRes
        public static final int QMUILayout_qmui_borderWidth = 17015;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerColor = 17016;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerHeight = 17017;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 17018;
        @StyleableRes
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 17019;
        @StyleableRes
        public static final int QMUILayout_qmui_hideRadiusSide = 17020;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerColor = 17021;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 17022;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerInsetTop = 17023;
        @StyleableRes
        public static final int QMUILayout_qmui_leftDividerWidth = 17024;
        @StyleableRes
        public static final int QMUILayout_qmui_outerNormalColor = 17025;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineExcludePadding = 17026;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetBottom = 17027;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetLeft = 17028;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetRight = 17029;
        @StyleableRes
        public static final int QMUILayout_qmui_outlineInsetTop = 17030;
        @StyleableRes
        public static final int QMUILayout_qmui_radius = 17031;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerColor = 17032;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 17033;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerInsetTop = 17034;
        @StyleableRes
        public static final int QMUILayout_qmui_rightDividerWidth = 17035;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowAlpha = 17036;
        @StyleableRes
        public static final int QMUILayout_qmui_shadowElevation = 17037;
        @StyleableRes
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 17038;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerColor = 17039;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerHeight = 17040;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetLeft = 17041;
        @StyleableRes
        public static final int QMUILayout_qmui_topDividerInsetRight = 17042;
        @StyleableRes
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 17043;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 17044;
        @StyleableRes
        public static final int QMUILinkTextView_qmui_linkTextColor = 17045;
        @StyleableRes
        public static final int QMUILoadingView_android_color = 17046;
        @StyleableRes
        public static final int QMUILoadingView_qmui_loading_view_size = 17047;
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 17048;
        @StyleableRes
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 17049;
        @StyleableRes
        public static final int QMUIProgressBar_android_textColor = 17050;
        @StyleableRes
        public static final int QMUIProgressBar_android_textSize = 17051;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_background_color = 17052;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_max_value = 17053;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_progress_color = 17054;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 17055;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_stroke_width = 17056;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_type = 17057;
        @StyleableRes
        public static final int QMUIProgressBar_qmui_value = 17058;
        /**
         * QMUIPullLayout has only this one entry, at 17059. The eleven child entries that follow
         * belong to QMUIPullLayout_Layout, from 17060 to 17070.
         */
        @StyleableRes
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 17059;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 17060;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 17061;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_is_target = 17062;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 17063;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 17064;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 17065;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 17066;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 17067;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 17068;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 17069;
        @StyleableRes
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 17070;
        /**
         * QMUIPullLoadMoreView runs from 17071 to 17081. Its skin_support entries sort after the
         * plain qmui_pull_load_more ones because of the longer name.
         */
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 17071;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 17072;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 17073;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 17074;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 17075;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 17076;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 17077;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 17078;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 17079;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 17080;
        @StyleableRes
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 17081;
        /**
         * QMUIPullRefreshLayout runs from 17082 to 17088. The auto_calculate and equal_target
         * entries come first only because of alphabetical order.
         */
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 17082;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 17083;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 17084;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 17085;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 17086;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 17087;
        @StyleableRes
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 17088;
        /**
         * QMUIQQFaceView runs from 17089 to 17100, which is 12 entries. Its eight android_ entries
         * come before the four qmui_ ones.
         */
        @StyleableRes
        public static final int QMUIQQFaceView_android_ellipsize = 17089;
        @StyleableRes
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 17090;
        @StyleableRes
        public static final int QMUIQQFaceView_android_maxLines = 17091;
        @StyleableRes
        public static final int QMUIQQFaceView_android_maxWidth = 17092;
        @StyleableRes
        public static final int QMUIQQFaceView_android_singleLine = 17093;
        @StyleableRes
        public static final int QMUIQQFaceView_android_text = 17094;
        @StyleableRes
        public static final int QMUIQQFaceView_android_textColor = 17095;
        @StyleableRes
        public static final int QMUIQQFaceView_android_textSize = 17096;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_bg_color = 17097;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_color = 17098;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_more_action_text = 17099;
        @StyleableRes
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 17100;
        /**
         * The values jump here from 17100 to 17110. No constant in this class holds 17101 to
         * 17109, so the numbering cannot be assumed to have no gaps. A number cannot be derived
         * from its neighbour by adding one.
         */
        @StyleableRes
        public static final int QMUIRadiusImageView2_qmui_border_color = 17110;
    }
}
