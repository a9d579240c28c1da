package com.pelralix.stock;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable index constants under the R2 name, so code can refer to attributes by name
 * instead of by number. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. Callers compiled against it copy the number into their own class files.
 * If a value here changes, every user has to be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Because these fields are compile-time constants, they can serve as switch case labels and as
   * annotation arguments. Every value in this class is distinct, so mixing constants from
   * different groups in one switch causes no duplicate-case error. Each constant is named as the
   * owning view or layout, an underscore, then the attribute name.
   */
  public static final class styleable {

    @StyleableRes
    public static final int Badge_badgeShapeAppearanceOverlay = 15340;

    @StyleableRes
    public static final int Badge_badgeText = 15341;

    @StyleableRes
    public static final int Badge_badgeTextAppearance = 15342;

    @StyleableRes
    public static final int Badge_badgeTextColor = 15343;

    @StyleableRes
    public static final int Badge_badgeVerticalPadding = 15344;

    @StyleableRes
    public static final int Badge_badgeWidePadding = 15345;

    @StyleableRes
    public static final int Badge_badgeWidth = 15346;

    @StyleableRes
    public static final int Badge_badgeWithTextHeight = 15347;

    @StyleableRes
    public static final int Badge_badgeWithTextRadius = 15348;

    @StyleableRes
    public static final int Badge_badgeWithTextShapeAppearance = 15349;

    @StyleableRes
    public static final int Badge_badgeWithTextShapeAppearanceOverlay = 15350;

    @StyleableRes
    public static final int Badge_badgeWithTextWidth = 15351;

    @StyleableRes
    public static final int Badge_horizontalOffset = 15352;

    @StyleableRes
    public static final int Badge_horizontalOffsetWithText = 15353;

    @StyleableRes
    public static final int Badge_largeFontVerticalOffsetAdjustment = 15354;

    @StyleableRes
    public static final int Badge_maxCharacterCount = 15355;

    @StyleableRes
    public static final int Badge_maxNumber = 15356;

    @StyleableRes
    public static final int Badge_number = 15357;

    @StyleableRes
    public static final int Badge_offsetAlignmentMode = 15358;

    @StyleableRes
    public static final int Badge_verticalOffset = 15359;

    @StyleableRes
    public static final int Badge_verticalOffsetWithText = 15360;

    /**
     * The Banner attributes keep their banner_ prefix inside the constant name, as in
     * Banner_banner_auto_loop. Use the names exactly as written. This group runs from 15361 to
     * 15382, directly after the last Badge value.
     */
    @StyleableRes
    public static final int Banner_banner_auto_loop = 15361;

    @StyleableRes
    public static final int Banner_banner_indicator_gravity = 15362;

    @StyleableRes
    public static final int Banner_banner_indicator_height = 15363;

    @StyleableRes
    public static final int Banner_banner_indicator_margin = 15364;

    @StyleableRes
    public static final int Banner_banner_indicator_marginBottom = 15365;

    @StyleableRes
    public static final int Banner_banner_indicator_marginLeft = 15366;

    @StyleableRes
    public static final int Banner_banner_indicator_marginRight = 15367;

    @StyleableRes
    public static final int Banner_banner_indicator_marginTop = 15368;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_color = 15369;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_width = 15370;

    @StyleableRes
    public static final int Banner_banner_indicator_radius = 15371;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_color = 15372;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_width = 15373;

    @StyleableRes
    public static final int Banner_banner_indicator_space = 15374;

    @StyleableRes
    public static final int Banner_banner_infinite_loop = 15375;

    @StyleableRes
    public static final int Banner_banner_loop_time = 15376;

    @StyleableRes
    public static final int Banner_banner_orientation = 15377;

    @StyleableRes
    public static final int Banner_banner_radius = 15378;

    @StyleableRes
    public static final int Banner_banner_round_bottom_left = 15379;

    @StyleableRes
    public static final int Banner_banner_round_bottom_right = 15380;

    @StyleableRes
    public static final int Banner_banner_round_top_left = 15381;

    @StyleableRes
    public static final int Banner_banner_round_top_right = 15382;

    /**
     * A name with android_ after the group name, such as
     * BaseProgressIndicator_android_indeterminate, has its own index in that group like any other
     * entry. Sorting puts these entries ahead of the group's other attributes.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_android_indeterminate = 15383;

    @StyleableRes
    public static final int BaseProgressIndicator_hideAnimationBehavior = 15384;

    @StyleableRes
    public static final int BaseProgressIndicator_indicatorColor = 15385;

    @StyleableRes
    public static final int BaseProgressIndicator_minHideDelay = 15386;

    @StyleableRes
    public static final int BaseProgressIndicator_showAnimationBehavior = 15387;

    @StyleableRes
    public static final int BaseProgressIndicator_showDelay = 15388;

    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 15389;

    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 15390;

    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 15391;

    @StyleableRes
    public static final int BlurView_blurOverlayColor = 15392;

    @StyleableRes
    public static final int BottomAppBar_addElevationShadow = 15393;

    /**
     * backgroundTint appears in several groups: 15394 here, 15411 for BottomNavigationView and
     * 15429 for BottomSheetBehavior_Layout. The same attribute name gives a different index in
     * each group. Reading with another group's constant returns the wrong slot.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 15394;

    @StyleableRes
    public static final int BottomAppBar_elevation = 15395;

    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 15396;

    @StyleableRes
    public static final int BottomAppBar_fabAlignmentModeEndMargin = 15397;

    @StyleableRes
    public static final int BottomAppBar_fabAnchorMode = 15398;

    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 15399;

    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 15400;

    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 15401;

    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 15402;

    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 15403;

    @StyleableRes
    public static final int BottomAppBar_menuAlignmentMode = 15404;

    @StyleableRes
    public static final int BottomAppBar_navigationIconTint = 15405;

    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 15406;

    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 15407;

    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 15408;

    @StyleableRes
    public static final int BottomAppBar_removeEmbeddedFabElevation = 15409;

    /**
     * elevation is also split by group: BottomAppBar_elevation is 15395 and
     * BottomNavigationView_elevation is 15413. Take the constant whose prefix matches the
     * attributes being read.
     */
    @StyleableRes
    public static final int BottomNavigationView_android_minHeight = 15410;

    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 15411;

    @StyleableRes
    public static final int BottomNavigationView_compatShadowEnabled = 15412;

    @StyleableRes
    public static final int BottomNavigationView_elevation = 15413;

    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 15414;

    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 15415;

    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 15416;

    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 15417;

    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 15418;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 15419;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 15420;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 15421;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 15422;

    @StyleableRes
    public static final int BottomNavigationView_menu = 15423;

    @StyleableRes
    public static final int BottomNavigationView_shapeAppearance = 15424;

    @StyleableRes
    public static final int BottomNavigationView_shapeAppearanceOverlay = 15425;

    /**
     * This group's name is BottomSheetBehavior_Layout, so its constants carry both parts before
     * the attribute name. It covers 15426 through 15449. Its three android_ entries, elevation,
     * maxHeight and maxWidth, come first.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 15426;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_maxHeight = 15427;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 15428;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 15429;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 15430;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 15431;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 15432;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 15433;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 15434;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 15435;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 15436;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 15437;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15438;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15439;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 15440;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 15441;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 15442;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15443;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 15444;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 15445;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 15446;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 15447;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 15448;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 15449;

    /**
     * The BubbleLayout group has six entries, 15450 through 15455. Names like background_color and
     * shadow_size keep their underscores in the constant names.
     */
    @StyleableRes
    public static final int BubbleLayout_background_color = 15450;

    @StyleableRes
    public static final int BubbleLayout_direction = 15451;

    @StyleableRes
    public static final int BubbleLayout_offset = 15452;

    @StyleableRes
    public static final int BubbleLayout_radius = 15453;

    @StyleableRes
    public static final int BubbleLayout_shadow_color = 15454;

    @StyleableRes
    public static final int BubbleLayout_shadow_size = 15455;

    /**
     * Every BubbleSeekBar attribute carries the bsb_ prefix. The group spans 15456 through 15485,
     * 30 entries, ordered by the full attribute name with the prefix included.
     */
    @StyleableRes
    public static final int BubbleSeekBar_bsb_always_show_bubble = 15456;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_anim_duration = 15457;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 15458;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_color = 15459;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_text_color = 15460;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_bubble_text_size = 15461;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_is_float_type = 15462;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_max = 15463;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_min = 15464;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_progress = 15465;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_second_track_color = 15466;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_second_track_size = 15467;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_count = 15468;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_color = 15469;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_interval = 15470;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_position = 15471;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_section_text_size = 15472;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_seek_by_section = 15473;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 15474;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_section_mark = 15475;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_section_text = 15476;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_show_thumb_text = 15477;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_color = 15478;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_radius = 15479;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 15480;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_text_color = 15481;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_thumb_text_size = 15482;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_touch_to_seek = 15483;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_track_color = 15484;

    @StyleableRes
    public static final int BubbleSeekBar_bsb_track_size = 15485;

    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 15486;

    /**
     * The Capability group holds only two entries, 15487 and 15488. Neither has a view-style
     * prefix beyond the group name.
     */
    @StyleableRes
    public static final int Capability_queryPatterns = 15487;

    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 15488;

    /**
     * minHeight appears here as CardView_android_minHeight, 15489, and again as
     * BottomNavigationView_android_minHeight, 15410. The two are not interchangeable.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 15489;

    @StyleableRes
    public static final int CardView_android_minWidth = 15490;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 15491;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 15492;

    @StyleableRes
    public static final int CardView_cardElevation = 15493;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 15494;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 15495;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 15496;

    @StyleableRes
    public static final int CardView_contentPadding = 15497;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 15498;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 15499;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 15500;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 15501;

    @StyleableRes
    public static final int Carousel_carousel_backwardTransition = 15502;

    @StyleableRes
    public static final int Carousel_carousel_emptyViewsBehavior = 15503;

    @StyleableRes
    public static final int Carousel_carousel_firstView = 15504;

    @StyleableRes
    public static final int Carousel_carousel_forwardTransition = 15505;

    @StyleableRes
    public static final int Carousel_carousel_infinite = 15506;

    @StyleableRes
    public static final int Carousel_carousel_nextState = 15507;

    @StyleableRes
    public static final int Carousel_carousel_previousState = 15508;

    @StyleableRes
    public static final int Carousel_carousel_touchUpMode = 15509;

    @StyleableRes
    public static final int Carousel_carousel_touchUp_dampeningFactor = 15510;

    @StyleableRes
    public static final int Carousel_carousel_touchUp_velocityThreshold = 15511;

    @StyleableRes
    public static final int CheckedTextView_android_checkMark = 15512;

    @StyleableRes
    public static final int CheckedTextView_checkMarkCompat = 15513;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTint = 15514;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTintMode = 15515;

    /**
     * The Chip group opens with seven android_ entries, 15516 through 15522, followed by the
     * remaining attributes in alphabetical order up to 15557.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 15516;

    @StyleableRes
    public static final int Chip_android_ellipsize = 15517;

    @StyleableRes
    public static final int Chip_android_maxWidth = 15518;

    @StyleableRes
    public static final int Chip_android_text = 15519;

    @StyleableRes
    public static final int Chip_android_textAppearance = 15520;

    @StyleableRes
    public static final int Chip_android_textColor = 15521;

    @StyleableRes
    public static final int Chip_android_textSize = 15522;

    @StyleableRes
    public static final int Chip_checkedIcon = 15523;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 15524;

    @StyleableRes
    public static final int Chip_checkedIconTint = 15525;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 15526;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 15527;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 15528;

    @StyleableRes
    public static final int Chip_chipEndPadding = 15529;

    @StyleableRes
    public static final int Chip_chipIcon = 15530;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 15531;

    @StyleableRes
    public static final int Chip_chipIconSize = 15532;

    @StyleableRes
    public static final int Chip_chipIconTint = 15533;

    @StyleableRes
    public static final int Chip_chipIconVisible = 15534;

    @StyleableRes
    public static final int Chip_chipMinHeight = 15535;

    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 15536;

    @StyleableRes
    public static final int Chip_chipStartPadding = 15537;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 15538;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 15539;

    @StyleableRes
    public static final int Chip_chipSurfaceColor = 15540;

    @StyleableRes
    public static final int Chip_closeIcon = 15541;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 15542;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 15543;

    @StyleableRes
    public static final int Chip_closeIconSize = 15544;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 15545;

    @StyleableRes
    public static final int Chip_closeIconTint = 15546;

    @StyleableRes
    public static final int Chip_closeIconVisible = 15547;

    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 15548;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 15549;

    @StyleableRes
    public static final int Chip_iconEndPadding = 15550;

    @StyleableRes
    public static final int Chip_iconStartPadding = 15551;

    @StyleableRes
    public static final int Chip_rippleColor = 15552;

    @StyleableRes
    public static final int Chip_shapeAppearance = 15553;

    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 15554;

    @StyleableRes
    public static final int Chip_showMotionSpec = 15555;

    @StyleableRes
    public static final int Chip_textEndPadding = 15556;

    @StyleableRes
    public static final int Chip_textStartPadding = 15557;

    /**
     * ChipGroup is a separate group from Chip, even though the names share a prefix. Its seven
     * entries run from 15558 to 15564, after the last Chip value.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 15558;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 15559;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 15560;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 15561;

    @StyleableRes
    public static final int ChipGroup_selectionRequired = 15562;

    @StyleableRes
    public static final int ChipGroup_singleLine = 15563;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 15564;

    /**
     * The CircularProgressIndicator group lists only its own three attributes, 15565 through
     * 15567. The indicator attributes listed under BaseProgressIndicator stay under that group's
     * constants.
     */
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 15565;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 15566;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 15567;

    @StyleableRes
    public static final int ClockFaceView_clockFaceBackgroundColor = 15568;

    @StyleableRes
    public static final int ClockFaceView_clockNumberTextColor = 15569;

    @StyleableRes
    public static final int ClockHandView_clockHandColor = 15570;

    @StyleableRes
    public static final int ClockHandView_materialCircleRadius = 15571;

    @StyleableRes
    public static final int ClockHandView_selectorSize = 15572;

    /**
     * The CollapsingToolbarLayout group runs from 15573 to 15594. Its last entry is
     * titlePositionInterpolator.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 15573;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 15574;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 15575;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 15576;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 15577;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 15578;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 15579;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 15580;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 15581;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 15582;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 15583;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 15584;

    @StyleableRes
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 15585;

    @StyleableRes
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 15586;

    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 15587;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 15588;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 15589;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 15590;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 15591;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleCollapseMode = 15592;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 15593;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 15594;

    /**
     * The numbering skips 15595 and 15596 before this group, so the constants are not one
     * contiguous run. Do not work out one constant from another by adding or subtracting. Refer to
     * each attribute by its own name. CollapsingToolbarLayout_Layout is a group of its own,
     * separate from CollapsingToolbarLayout.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 15597;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 15598;
  }
}
