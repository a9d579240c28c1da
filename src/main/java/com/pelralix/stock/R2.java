package com.pelralix.stock;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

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

    /**
     * The lowercase nested class name is part of every reference, as in
     * R2.styleable.MenuItem_android_id. Renaming it breaks every use site.
     */

        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 16615;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 16616;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 16617;
        /**
         * The entries are not in numeric order. The MaterialCalendarItem entries above hold 16615
         * to 16617, while these MaterialCalendar entries hold 16597 to 16607. Code must look up a
         * constant by its name, never by its position in this file or by adding an offset to a
         * neighbouring field.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 16597;
        @StyleableRes
        public static final int MaterialCalendar_backgroundTint = 16598;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 16599;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 16600;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 16601;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 16602;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 16603;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 16604;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 16605;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 16606;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 16607;
        /**
         * The numbers pick up again at 16618, right after MaterialCalendarItem_itemTextColor. From
         * here to the end of the class every value is one more than the one before.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 16618;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 16619;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 16620;
        @StyleableRes
        public static final int MaterialCardView_checkedIconGravity = 16621;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 16622;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 16623;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 16624;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 16625;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 16626;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 16627;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 16628;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 16629;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 16630;
        @StyleableRes
        public static final int MaterialCheckBox_android_button = 16631;
        @StyleableRes
        public static final int MaterialCheckBox_buttonCompat = 16632;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIcon = 16633;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTint = 16634;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTintMode = 16635;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 16636;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 16637;
        @StyleableRes
        public static final int MaterialCheckBox_checkedState = 16638;
        @StyleableRes
        public static final int MaterialCheckBox_errorAccessibilityLabel = 16639;
        @StyleableRes
        public static final int MaterialCheckBox_errorShown = 16640;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 16641;
        /**
         * MaterialCheckBoxStates is its own prefix, separate from MaterialCheckBox above, even
         * though its values follow on from them. The shared start of the name does not make these
         * entries part of the MaterialCheckBox group.
         */
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 16642;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 16643;
        /**
         * Every name has the form prefix_attribute, and the part before the first underscore
         * groups the entries. Names with android_ after the prefix are separate entries from
         * similar names without it, each with its own number.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 16644;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 16645;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 16646;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 16647;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 16648;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 16649;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 16650;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 16651;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 16652;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 16653;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 16654;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 16655;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 16656;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 16657;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 16658;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 16659;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 16660;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 16661;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 16662;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 16663;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 16664;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 16665;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 16666;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 16667;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 16668;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 16669;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 16670;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 16671;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 16672;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 16673;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 16674;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 16675;
        @StyleableRes
        public static final int MaterialDivider_dividerColor = 16676;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetEnd = 16677;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetStart = 16678;
        @StyleableRes
        public static final int MaterialDivider_dividerThickness = 16679;
        @StyleableRes
        public static final int MaterialDivider_lastItemDecorated = 16680;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 16681;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 16682;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 16683;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 16684;
        @StyleableRes
        public static final int MaterialSwitch_thumbIcon = 16685;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconSize = 16686;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTint = 16687;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTintMode = 16688;
        @StyleableRes
        public static final int MaterialSwitch_trackDecoration = 16689;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTint = 16690;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTintMode = 16691;
        /**
         * MaterialTextAppearance_android_lineHeight (16693) and MaterialTextAppearance_lineHeight
         * (16694) are two different constants. Swapping one for the other compiles without error
         * but points at a different index.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 16692;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 16693;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 16694;
        /**
         * The same split holds for MaterialTextView. The android_lineHeight entry is 16695 and the
         * plain lineHeight entry is 16697, with android_textAppearance between them.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 16695;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 16696;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 16697;
        @StyleableRes
        public static final int MaterialTimePicker_backgroundTint = 16698;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 16699;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 16700;
        @StyleableRes
        public static final int MaterialToolbar_logoAdjustViewBounds = 16701;
        @StyleableRes
        public static final int MaterialToolbar_logoScaleType = 16702;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 16703;
        @StyleableRes
        public static final int MaterialToolbar_subtitleCentered = 16704;
        @StyleableRes
        public static final int MaterialToolbar_titleCentered = 16705;
        @StyleableRes
        public static final int MaxHeightScrollView_maxHeight = 16706;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 16707;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 16708;
        @StyleableRes
        public static final int MenuGroup_android_id = 16709;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 16710;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 16711;
        @StyleableRes
        public static final int MenuGroup_android_visible = 16712;
        @StyleableRes
        public static final int MenuItem_actionLayout = 16713;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 16714;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 16715;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 16716;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 16717;
        @StyleableRes
        public static final int MenuItem_android_checkable = 16718;
        @StyleableRes
        public static final int MenuItem_android_checked = 16719;
        @StyleableRes
        public static final int MenuItem_android_enabled = 16720;
        @StyleableRes
        public static final int MenuItem_android_icon = 16721;
        @StyleableRes
        public static final int MenuItem_android_id = 16722;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 16723;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 16724;
        @StyleableRes
        public static final int MenuItem_android_onClick = 16725;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 16726;
        @StyleableRes
        public static final int MenuItem_android_title = 16727;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 16728;
        @StyleableRes
        public static final int MenuItem_android_visible = 16729;
        @StyleableRes
        public static final int MenuItem_contentDescription = 16730;
        @StyleableRes
        public static final int MenuItem_iconTint = 16731;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 16732;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 16733;
        @StyleableRes
        public static final int MenuItem_showAsAction = 16734;
        @StyleableRes
        public static final int MenuItem_tooltipText = 16735;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 16736;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 16737;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 16738;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 16739;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 16740;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 16741;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 16742;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 16743;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 16744;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 16745;
        @StyleableRes
        public static final int MockView_mock_label = 16746;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 16747;
        @StyleableRes
        public static final int MockView_mock_labelColor = 16748;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 16749;
        @StyleableRes
        public static final int MockView_mock_showLabel = 16750;
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 16751;
        /**
         * Motion_animateRelativeTo (16752) and Motion_animate_relativeTo (16753) differ only by an
         * underscore, yet each has its own value. Both must be kept, and neither may be used in
         * place of the other.
         */
        @StyleableRes
        public static final int Motion_animateRelativeTo = 16752;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 16753;
        @StyleableRes
        public static final int Motion_drawPath = 16754;
        @StyleableRes
        public static final int Motion_motionPathRotate = 16755;
        @StyleableRes
        public static final int Motion_motionStagger = 16756;
        @StyleableRes
        public static final int Motion_pathMotionArc = 16757;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 16758;
        @StyleableRes
        public static final int Motion_quantizeMotionPhase = 16759;
        @StyleableRes
        public static final int Motion_quantizeMotionSteps = 16760;
        @StyleableRes
        public static final int Motion_transitionEasing = 16761;
        @StyleableRes
        public static final int MotionEffect_motionEffect_alpha = 16762;
        @StyleableRes
        public static final int MotionEffect_motionEffect_end = 16763;
        @StyleableRes
        public static final int MotionEffect_motionEffect_move = 16764;
        @StyleableRes
        public static final int MotionEffect_motionEffect_start = 16765;
        @StyleableRes
        public static final int MotionEffect_motionEffect_strict = 16766;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationX = 16767;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 16768;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 16769;
        @StyleableRes
        public static final int MotionHelper_onHide = 16770;
        @StyleableRes
        public static final int MotionHelper_onShow = 16771;
        /**
         * Most MotionLabel entries from here on include android_, and the rest, from borderRound
         * onward, do not. Both kinds share one run of numbers, 16772 to 16796.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 16772;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 16773;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 16774;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 16775;
        @StyleableRes
        public static final int MotionLabel_android_text = 16776;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 16777;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 16778;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 16779;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 16780;
        @StyleableRes
        public static final int MotionLabel_borderRound = 16781;
        @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 16782;
        @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 16783;
        @StyleableRes
        public static final int MotionLabel_textBackground = 16784;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 16785;
        @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 16786;
        @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 16787;
        @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 16788;
        @StyleableRes
        public static final int MotionLabel_textOutlineColor = 16789;
        @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 16790;
        @StyleableRes
        public static final int MotionLabel_textPanX = 16791;
        @StyleableRes
        public static final int MotionLabel_textPanY = 16792;
        @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 16793;
        @StyleableRes
        public static final int MotionLabel_textureEffect = 16794;
        @StyleableRes
        public static final int MotionLabel_textureHeight = 16795;
        @StyleableRes
        public static final int MotionLabel_textureWidth = 16796;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 16797;
        @StyleableRes
        public static final int MotionLayout_currentState = 16798;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 16799;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 16800;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 16801;
        @StyleableRes
        public static final int MotionLayout_progress = 16802;
        @StyleableRes
        public static final int MotionLayout_showPaths = 16803;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 16804;
        @StyleableRes
        public static final int MotionScene_duration = 16805;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 16806;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 16807;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 16808;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 16809;
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 16810;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 16811;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 16812;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 16813;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 16814;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 16815;
        /**
         * NavAction_android_id (16816) has the same attribute suffix as MenuGroup_android_id
         * (16709) and MenuItem_android_id (16722), but each value is different. The prefix is part
         * of the identity, so a constant from one group cannot stand in for another.
         */
        @StyleableRes
        public static final int NavAction_android_id = 16816;
        @StyleableRes
        public static final int NavAction_destination = 16817;
        @StyleableRes
        public static final int NavAction_enterAnim = 16818;
        @StyleableRes
        public static final int NavAction_exitAnim = 16819;
        @StyleableRes
        public static final int NavAction_launchSingleTop = 16820;
        @StyleableRes
        public static final int NavAction_popEnterAnim = 16821;
        @StyleableRes
        public static final int NavAction_popExitAnim = 16822;
        @StyleableRes
        public static final int NavAction_popUpTo = 16823;
        @StyleableRes
        public static final int NavAction_popUpToInclusive = 16824;
        @StyleableRes
        public static final int NavAction_popUpToSaveState = 16825;
        @StyleableRes
        public static final int NavAction_restoreState = 16826;
        @StyleableRes
        public static final int NavArgument_android_defaultValue = 16827;
        @StyleableRes
        public static final int NavArgument_android_name = 16828;
        @StyleableRes
        public static final int NavArgument_argType = 16829;
        @StyleableRes
        public static final int NavArgument_nullable = 16830;
        @StyleableRes
        public static final int NavDeepLink_action = 16831;
        @StyleableRes
        public static final int NavDeepLink_android_autoVerify = 16832;
        @StyleableRes
        public static final int NavDeepLink_mimeType = 16833;
        @StyleableRes
        public static final int NavDeepLink_uri = 16834;
        @StyleableRes
        public static final int NavGraphNavigator_startDestination = 16835;
        @StyleableRes
        public static final int NavHost_navGraph = 16836;
        @StyleableRes
        public static final int NavInclude_graph = 16837;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_color = 16838;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_height = 16839;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_width = 16840;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_marginHorizontal = 16841;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_shapeAppearance = 16842;
        @StyleableRes
        public static final int NavigationBarView_activeIndicatorLabelPadding = 16843;
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 16844;
        @StyleableRes
        public static final int NavigationBarView_elevation = 16845;
        @StyleableRes
        public static final int NavigationBarView_itemActiveIndicatorStyle = 16846;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 16847;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 16848;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 16849;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingBottom = 16850;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingTop = 16851;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 16852;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 16853;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 16854;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 16855;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 16856;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 16857;
        @StyleableRes
        public static final int NavigationBarView_menu = 16858;
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 16859;
        @StyleableRes
        public static final int NavigationRailView_itemMinHeight = 16860;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 16861;
        @StyleableRes
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 16862;
        @StyleableRes
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 16863;
        @StyleableRes
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 16864;
        @StyleableRes
        public static final int NavigationRailView_shapeAppearance = 16865;
        @StyleableRes
        public static final int NavigationRailView_shapeAppearanceOverlay = 16866;
        @StyleableRes
        public static final int NavigationView_android_background = 16867;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 16868;
        @StyleableRes
        public static final int NavigationView_android_layout_gravity = 16869;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 16870;
        /**
         * This is the last entry and holds the highest value in the class, 16871. All the values,
         * from 16597 upward, fit easily in an int.
         */
        @StyleableRes
        public static final int NavigationView_bottomInsetScrimEnabled = 16871;

    /**
     * Each name is Group_attribute. The part before the first underscore, or before _Layout, names
     * the group. Across the whole class the values are unique and rise in name order, so adding a
     * name means renumbering everything after it.
     */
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

    /**
     * Each field is a static final int with a literal value, which makes it a compile-time
     * constant. Callers may use it as a switch case label or an annotation argument. The compiler
     * copies the number into each caller, so a changed value only takes effect in code that is
     * recompiled.
     */
        /**
         * StyleableRes tells lint that these ints are styleable indices, so passing one where
         * another resource type is expected is flagged.
         */
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 0x000044be;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 0x000044bf;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 0x000044c0;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 0x000044c1;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 0x000044c2;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 0x000044c3;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 0x000044c4;
        @StyleableRes
        public static final int SwitchCompat_track = 0x000044c5;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 0x000044c6;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 0x000044c7;
        /**
         * A group with a single attribute still takes exactly one slot in the sequence.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000044c8;
        /**
         * Prefixed attributes sort together under android_ within each group, ahead of the group's
         * own attributes that start with later letters.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 0x000044c9;
        @StyleableRes
        public static final int TabItem_android_layout = 0x000044ca;
        @StyleableRes
        public static final int TabItem_android_text = 0x000044cb;
        /**
         * The TabLayout entries fill 0x44cc through 0x44e6, 27 values in sorted name order.
         * tabPadding comes before tabPaddingBottom because a shorter prefix sorts first.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 0x000044cc;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 0x000044cd;
        @StyleableRes
        public static final int TabLayout_tabGravity = 0x000044ce;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 0x000044cf;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 0x000044d0;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 0x000044d1;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000044d2;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 0x000044d3;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 0x000044d4;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 0x000044d5;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 0x000044d6;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 0x000044d7;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 0x000044d8;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 0x000044d9;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 0x000044da;
        @StyleableRes
        public static final int TabLayout_tabMode = 0x000044db;
        @StyleableRes
        public static final int TabLayout_tabPadding = 0x000044dc;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 0x000044dd;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 0x000044de;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 0x000044df;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 0x000044e0;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 0x000044e1;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextAppearance = 0x000044e2;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 0x000044e3;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 0x000044e4;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 0x000044e5;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 0x000044e6;
        /**
         * Use this name exactly as spelled; the underscore form is part of the constant's
         * identifier.
         */
        @StyleableRes
        public static final int TagFlowLayout_max_select = 0x000044e7;
        /**
         * TextAppearance lists the android_ attributes (0x44e8 to 0x44f3) before fontFamily at
         * 0x44f4. The same attribute can therefore appear twice under different names and values,
         * once with the android_ prefix and once without.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 0x000044e8;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 0x000044e9;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 0x000044ea;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 0x000044eb;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 0x000044ec;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 0x000044ed;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 0x000044ee;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 0x000044ef;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 0x000044f0;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 0x000044f1;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 0x000044f2;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 0x000044f3;
        /**
         * This is a separate constant from TextAppearance_android_fontFamily two entries up the
         * sequence, at 0x44e8 versus 0x44f4. Reading one in place of the other gives a different
         * value.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 0x000044f4;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 0x000044f5;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 0x000044f6;
        @StyleableRes
        public static final int TextAppearance_textLocale = 0x000044f7;
        /**
         * TextEffects repeats several attribute names from TextAppearance, but each group has its
         * own value. TextEffects_android_fontFamily is 0x44f8, not 0x44e8.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 0x000044f8;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 0x000044f9;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 0x000044fa;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 0x000044fb;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 0x000044fc;
        @StyleableRes
        public static final int TextEffects_android_text = 0x000044fd;
        @StyleableRes
        public static final int TextEffects_android_textSize = 0x000044fe;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 0x000044ff;
        /**
         * The sequence crosses from 0x44ff to 0x4500 here. This is still a step of one, so the low
         * byte wrapping is not a group boundary.
         */
        @StyleableRes
        public static final int TextEffects_android_typeface = 0x00004500;
        @StyleableRes
        public static final int TextEffects_borderRound = 0x00004501;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 0x00004502;
        @StyleableRes
        public static final int TextEffects_textFillColor = 0x00004503;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 0x00004504;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 0x00004505;
        /**
         * TextInputEditText sorts before TextInputLayout because the shorter differing segment,
         * Edit against Layout, decides the order.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00004506;
        /**
         * TextInputLayout is the largest group shown, 0x4507 through 0x4550, which is 74 entries.
         * Adding an attribute here moves every later constant, including all the Theme entries.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 0x00004507;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 0x00004508;
        @StyleableRes
        public static final int TextInputLayout_android_maxEms = 0x00004509;
        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 0x0000450a;
        @StyleableRes
        public static final int TextInputLayout_android_minEms = 0x0000450b;
        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 0x0000450c;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 0x0000450d;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 0x0000450e;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 0x0000450f;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00004510;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00004511;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00004512;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00004513;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00004514;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 0x00004515;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 0x00004516;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 0x00004517;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x00004518;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 0x00004519;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 0x0000451a;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x0000451b;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 0x0000451c;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 0x0000451d;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 0x0000451e;
        /**
         * The cursorColor and cursorErrorColor entries sit between counter and endIcon only
         * because of alphabetical order. Their position says nothing about how they relate to
         * those attributes.
         */
        @StyleableRes
        public static final int TextInputLayout_cursorColor = 0x0000451f;
        @StyleableRes
        public static final int TextInputLayout_cursorErrorColor = 0x00004520;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 0x00004521;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 0x00004522;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 0x00004523;
        @StyleableRes
        public static final int TextInputLayout_endIconMinSize = 0x00004524;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 0x00004525;
        @StyleableRes
        public static final int TextInputLayout_endIconScaleType = 0x00004526;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 0x00004527;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 0x00004528;
        @StyleableRes
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 0x00004529;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 0x0000452a;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 0x0000452b;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 0x0000452c;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 0x0000452d;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 0x0000452e;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 0x0000452f;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 0x00004530;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 0x00004531;
        @StyleableRes
        public static final int TextInputLayout_helperText = 0x00004532;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 0x00004533;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 0x00004534;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 0x00004535;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 0x00004536;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 0x00004537;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 0x00004538;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 0x00004539;
        /**
         * The passwordToggle entries keep their own slots next to the endIcon ones. Both sets
         * carry distinct values, so code reading one set does not see values set through the
         * other.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000453a;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000453b;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 0x0000453c;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 0x0000453d;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 0x0000453e;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 0x0000453f;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 0x00004540;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 0x00004541;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 0x00004542;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 0x00004543;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 0x00004544;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 0x00004545;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00004546;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 0x00004547;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 0x00004548;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 0x00004549;
        @StyleableRes
        public static final int TextInputLayout_startIconMinSize = 0x0000454a;
        @StyleableRes
        public static final int TextInputLayout_startIconScaleType = 0x0000454b;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 0x0000454c;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 0x0000454d;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 0x0000454e;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 0x0000454f;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 0x00004550;
        /**
         * The TextViewDrawable entries come in Height and Width pairs for each side, ordered
         * Bottom, Left, Right, Top by name rather than by layout position.
         */
        @StyleableRes
        public static final int TextViewDrawable_drawableBottomHeight = 0x00004551;
        @StyleableRes
        public static final int TextViewDrawable_drawableBottomWidth = 0x00004552;
        @StyleableRes
        public static final int TextViewDrawable_drawableLeftHeight = 0x00004553;
        @StyleableRes
        public static final int TextViewDrawable_drawableLeftWidth = 0x00004554;
        @StyleableRes
        public static final int TextViewDrawable_drawableRightHeight = 0x00004555;
        @StyleableRes
        public static final int TextViewDrawable_drawableRightWidth = 0x00004556;
        @StyleableRes
        public static final int TextViewDrawable_drawableTopHeight = 0x00004557;
        @StyleableRes
        public static final int TextViewDrawable_drawableTopWidth = 0x00004558;
        /**
         * Use this name as spelled; renaming the constant breaks every reference to it.
         */
        @StyleableRes
        public static final int TextViewDrawable_isAliganCenter = 0x00004559;
        /**
         * The Theme group covers 0x455a through 0x45c7, 110 entries. The android_ entries sit in
         * the middle, at 0x457d and 0x457e, because "android" sorts between "alertDialogTheme" and
         * "autoCompleteTextViewStyle".
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 0x0000455a;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 0x0000455b;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 0x0000455c;
        @StyleableRes
        public static final int Theme_actionBarSize = 0x0000455d;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 0x0000455e;
        @StyleableRes
        public static final int Theme_actionBarStyle = 0x0000455f;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 0x00004560;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 0x00004561;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 0x00004562;
        @StyleableRes
        public static final int Theme_actionBarTheme = 0x00004563;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 0x00004564;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 0x00004565;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 0x00004566;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 0x00004567;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 0x00004568;
        @StyleableRes
        public static final int Theme_actionModeBackground = 0x00004569;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 0x0000456a;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 0x0000456b;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 0x0000456c;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 0x0000456d;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 0x0000456e;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 0x0000456f;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 0x00004570;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 0x00004571;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 0x00004572;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 0x00004573;
        @StyleableRes
        public static final int Theme_actionModeStyle = 0x00004574;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 0x00004575;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 0x00004576;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 0x00004577;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 0x00004578;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 0x00004579;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 0x0000457a;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 0x0000457b;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 0x0000457c;
        /**
         * This entry and the next are the only android_ prefixed entries in Theme. They are placed
         * by plain sort order, not kept at the start of the group.
         */
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 0x0000457d;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 0x0000457e;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 0x0000457f;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 0x00004580;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 0x00004581;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 0x00004582;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 0x00004583;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 0x00004584;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 0x00004585;
        @StyleableRes
        public static final int Theme_buttonStyle = 0x00004586;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 0x00004587;
        @StyleableRes
        public static final int Theme_checkboxStyle = 0x00004588;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 0x00004589;
        @StyleableRes
        public static final int Theme_colorAccent = 0x0000458a;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 0x0000458b;
        @StyleableRes
        public static final int Theme_colorControlActivated = 0x0000458c;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 0x0000458d;
        @StyleableRes
        public static final int Theme_colorControlNormal = 0x0000458e;
        @StyleableRes
        public static final int Theme_colorPrimary = 0x0000458f;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 0x00004590;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 0x00004591;
        @StyleableRes
        public static final int Theme_controlBackground = 0x00004592;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 0x00004593;
        @StyleableRes
        public static final int Theme_dialogTheme = 0x00004594;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 0x00004595;
        @StyleableRes
        public static final int Theme_dividerVertical = 0x00004596;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 0x00004597;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 0x00004598;
        @StyleableRes
        public static final int Theme_editTextBackground = 0x00004599;
        @StyleableRes
        public static final int Theme_editTextColor = 0x0000459a;
        @StyleableRes
        public static final int Theme_editTextStyle = 0x0000459b;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 0x0000459c;
        @StyleableRes
        public static final int Theme_imageButtonStyle = 0x0000459d;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 0x0000459e;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 0x0000459f;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 0x000045a0;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 0x000045a1;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 0x000045a2;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 0x000045a3;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 0x000045a4;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 0x000045a5;
        @StyleableRes
        public static final int Theme_panelBackground = 0x000045a6;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 0x000045a7;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 0x000045a8;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 0x000045a9;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 0x000045aa;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 0x000045ab;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 0x000045ac;
        @StyleableRes
        public static final int Theme_searchViewStyle = 0x000045ad;
        @StyleableRes
        public static final int Theme_seekBarStyle = 0x000045ae;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 0x000045af;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 0x000045b0;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 0x000045b1;
        @StyleableRes
        public static final int Theme_spinnerStyle = 0x000045b2;
        @StyleableRes
        public static final int Theme_switchStyle = 0x000045b3;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 0x000045b4;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 0x000045b5;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 0x000045b6;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 0x000045b7;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 0x000045b8;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 0x000045b9;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 0x000045ba;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 0x000045bb;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 0x000045bc;
        @StyleableRes
        public static final int Theme_toolbarStyle = 0x000045bd;
        @StyleableRes
        public static final int Theme_windowActionBar = 0x000045be;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 0x000045bf;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 0x000045c0;
        /**
         * The four windowFixed entries pair Height or Width with Major or Minor. A caller must
         * pick the exact constant, because the values differ by one and a wrong pick still
         * compiles.
         */
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 0x000045c1;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 0x000045c2;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 0x000045c3;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 0x000045c4;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 0x000045c5;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 0x000045c6;
        @StyleableRes
        public static final int Theme_windowNoTitle = 0x000045c7;
        /**
         * ThemeEnforcement follows Theme because Theme is its prefix and sorts first. Its values
         * continue the same run, from 0x45c8 to 0x45ca.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 0x000045c8;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x000045c9;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 0x000045ca;
        /**
         * Toolbar begins at 0x45cb, right after ThemeEnforcement. collapseContentDescription at
         * 0x45ce is the highest value in this holder.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 0x000045cb;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 0x000045cc;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 0x000045cd;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 0x000045ce;

    /**
     * Styleable constants in one contiguous block, 17871 through 17980, one apart, giving 110
     * entries. The block starts well above the last style value, so no styleable number equals a
     * style number. The same compile-time-constant rule applies: callers hold a copied value until
     * they are recompiled.
     */
        /**
         * Names are grouped by the part before the first underscore, such as Toolbar, Tooltip and
         * Transform. Within a group, the suffixes follow character-code order. This first entry
         * anchors the block at 17871.
         */
        @StyleableRes
        public static final int Toolbar_collapseIcon=17871;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd=17872;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions=17873;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft=17874;
        @StyleableRes
        public static final int Toolbar_contentInsetRight=17875;
        @StyleableRes
        public static final int Toolbar_contentInsetStart=17876;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation=17877;
        @StyleableRes
        public static final int Toolbar_logo=17878;
        @StyleableRes
        public static final int Toolbar_logoDescription=17879;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight=17880;
        @StyleableRes
        public static final int Toolbar_menu=17881;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription=17882;
        @StyleableRes
        public static final int Toolbar_navigationIcon=17883;
        @StyleableRes
        public static final int Toolbar_popupTheme=17884;
        @StyleableRes
        public static final int Toolbar_subtitle=17885;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance=17886;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor=17887;
        @StyleableRes
        public static final int Toolbar_title=17888;
        @StyleableRes
        public static final int Toolbar_titleMargin=17889;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom=17890;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd=17891;
        @StyleableRes
        public static final int Toolbar_titleMarginStart=17892;
        @StyleableRes
        public static final int Toolbar_titleMarginTop=17893;
        /**
         * titleMargins follows titleMarginTop because uppercase 'T' sorts before lowercase 's'.
         * titleMargin alone comes first, at 17889, as the shortest prefix.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins=17894;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance=17895;
        @StyleableRes
        public static final int Toolbar_titleTextColor=17896;
        /**
         * Within Tooltip, the android_-prefixed attributes, 17897 through 17903, come before
         * backgroundTint at 17904 because 'a' sorts before 'b'. The android_ part is kept as
         * written in each constant name.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin=17897;
        @StyleableRes
        public static final int Tooltip_android_minHeight=17898;
        @StyleableRes
        public static final int Tooltip_android_minWidth=17899;
        @StyleableRes
        public static final int Tooltip_android_padding=17900;
        @StyleableRes
        public static final int Tooltip_android_text=17901;
        @StyleableRes
        public static final int Tooltip_android_textAppearance=17902;
        @StyleableRes
        public static final int Tooltip_android_textColor=17903;
        @StyleableRes
        public static final int Tooltip_backgroundTint=17904;
        /**
         * The TradePasswordView entries, 17905 through 17907, use lowercase underscore-separated
         * suffixes unlike the camelCase of neighbouring groups. The names stand as declared and
         * are not renamed.
         */
        @StyleableRes
        public static final int TradePasswordView_fill_color=17905;
        @StyleableRes
        public static final int TradePasswordView_password_color=17906;
        @StyleableRes
        public static final int TradePasswordView_stroke_color=17907;
        @StyleableRes
        public static final int Transform_android_elevation=17908;
        @StyleableRes
        public static final int Transform_android_rotation=17909;
        @StyleableRes
        public static final int Transform_android_rotationX=17910;
        @StyleableRes
        public static final int Transform_android_rotationY=17911;
        @StyleableRes
        public static final int Transform_android_scaleX=17912;
        @StyleableRes
        public static final int Transform_android_scaleY=17913;
        @StyleableRes
        public static final int Transform_android_transformPivotX=17914;
        @StyleableRes
        public static final int Transform_android_transformPivotY=17915;
        @StyleableRes
        public static final int Transform_android_translationX=17916;
        @StyleableRes
        public static final int Transform_android_translationY=17917;
        @StyleableRes
        public static final int Transform_android_translationZ=17918;
        @StyleableRes
        public static final int Transform_transformPivotTarget=17919;
        @StyleableRes
        public static final int Transition_android_id=17920;
        @StyleableRes
        public static final int Transition_autoTransition=17921;
        @StyleableRes
        public static final int Transition_constraintSetEnd=17922;
        @StyleableRes
        public static final int Transition_constraintSetStart=17923;
        @StyleableRes
        public static final int Transition_duration=17924;
        @StyleableRes
        public static final int Transition_interpolator=17925;
        @StyleableRes
        public static final int Transition_layoutDuringTransition=17926;
        @StyleableRes
        public static final int Transition_motionInterpolator=17927;
        @StyleableRes
        public static final int Transition_pathMotionArc=17928;
        @StyleableRes
        public static final int Transition_staggered=17929;
        @StyleableRes
        public static final int Transition_transitionDisable=17930;
        @StyleableRes
        public static final int Transition_transitionFlags=17931;
        @StyleableRes
        public static final int Variant_constraints=17932;
        @StyleableRes
        public static final int Variant_region_heightLessThan=17933;
        @StyleableRes
        public static final int Variant_region_heightMoreThan=17934;
        @StyleableRes
        public static final int Variant_region_widthLessThan=17935;
        @StyleableRes
        public static final int Variant_region_widthMoreThan=17936;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableBottom=17937;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableEnd=17938;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableHeight=17939;
        @StyleableRes
        public static final int VectorTextView_balloon_drawablePadding=17940;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableSquareSize=17941;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableStart=17942;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableTintColor=17943;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableTop=17944;
        @StyleableRes
        public static final int VectorTextView_balloon_drawableWidth=17945;
        /**
         * Groups are ordered by group name rather than by the whole constant name. View comes
         * before ViewBackgroundHelper as a shorter prefix, even though in plain character order
         * the underscore after View would place View_ entries after ViewBackgroundHelper_.
         */
        @StyleableRes
        public static final int View_android_focusable=17946;
        @StyleableRes
        public static final int View_android_theme=17947;
        @StyleableRes
        public static final int View_paddingEnd=17948;
        @StyleableRes
        public static final int View_paddingStart=17949;
        @StyleableRes
        public static final int View_theme=17950;
        /**
         * ViewBackgroundHelper at 17951 through 17953 is followed by ViewPager2 and
         * ViewStubCompat. Groups that share the View prefix are ordered by the remainder of the
         * group name.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background=17951;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint=17952;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode=17953;
        @StyleableRes
        public static final int ViewPager2_android_orientation=17954;
        @StyleableRes
        public static final int ViewStubCompat_android_id=17955;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId=17956;
        @StyleableRes
        public static final int ViewStubCompat_android_layout=17957;
        /**
         * In ViewTransition, SharedValue and SharedValueId at 17958 and 17959 precede android_id
         * at 17960 because uppercase 'S' sorts before lowercase 'a'.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue=17958;
        @StyleableRes
        public static final int ViewTransition_SharedValueId=17959;
        @StyleableRes
        public static final int ViewTransition_android_id=17960;
        @StyleableRes
        public static final int ViewTransition_clearsTag=17961;
        @StyleableRes
        public static final int ViewTransition_duration=17962;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet=17963;
        @StyleableRes
        public static final int ViewTransition_ifTagSet=17964;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator=17965;
        @StyleableRes
        public static final int ViewTransition_motionTarget=17966;
        @StyleableRes
        public static final int ViewTransition_onStateTransition=17967;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc=17968;
        @StyleableRes
        public static final int ViewTransition_setsTag=17969;
        @StyleableRes
        public static final int ViewTransition_transitionDisable=17970;
        @StyleableRes
        public static final int ViewTransition_upDuration=17971;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode=17972;
        /**
         * Group names that start in lowercase, include and pickerview, sort after every uppercase
         * group. That is why they close the block at 17973 and above.
         */
        @StyleableRes
        public static final int include_constraintSet=17973;
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor=17974;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth=17975;
        @StyleableRes
        public static final int pickerview_wheelview_gravity=17976;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier=17977;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter=17978;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut=17979;
        /**
         * Last styleable value: 17980 - 17871 + 1 = 110 entries. Appending a name after this one
         * leaves every existing value unchanged, while inserting one earlier and keeping the
         * values one apart shifts all later values.
         */
        @StyleableRes
        public static final int pickerview_wheelview_textSize=17980;
  }

    /**
     * Style resource constants in one contiguous block, 13525 through 13671, one apart in
     * declaration order, giving 147 entries. Each field is a static final int set to a literal, so
     * it is a compile-time constant. It can appear in annotation arguments and switch case labels,
     * and javac copies the value into every class that reads it. Changing a number therefore takes
     * effect in a caller only after that caller is recompiled.
     */
    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat=13525;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light=13526;
        @StyleRes
        public static final int AlertDialog_SkinCompat=13527;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow=13528;
        @StyleRes
        public static final int Animation_AppCompat_Dialog=13529;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp=13530;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip=13531;
        @StyleRes
        public static final int Animation_Catalyst_LogBox=13532;
        @StyleRes
        public static final int Animation_Catalyst_RedBox=13533;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog=13534;
        @StyleRes
        public static final int Animation_Material3_BottomSheetDialog=13535;
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog=13536;
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Left=13537;
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Right=13538;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog=13539;
        @StyleRes
        public static final int AppBaseTheme=13540;
        @StyleRes
        public static final int AppConfigTheme=13541;
        @StyleRes
        public static final int AppDialogTheme=13542;
        @StyleRes
        public static final int AppRootTheme=13543;
        @StyleRes
        public static final int AppStartLoad=13544;
        @StyleRes
        public static final int AppTheme=13545;
        @StyleRes
        public static final int AppTransparentTheme=13546;
        @StyleRes
        public static final int AutoCompleteTextViewBase_Compat=13547;
        @StyleRes
        public static final int AutoCompleteTextView_Compat=13548;
        @StyleRes
        public static final int Balloon_Elastic_Anim=13549;
        @StyleRes
        public static final int Balloon_Fade_Anim=13550;
        @StyleRes
        public static final int Balloon_Normal_Anim=13551;
        @StyleRes
        public static final int Balloon_Normal_Dispose_Anim=13552;
        @StyleRes
        public static final int Balloon_Overshoot_Anim=13553;
        /**
         * Names in this block follow plain character-code order. Uppercase letters sort before the
         * underscore, so BaseFlutterTheme through BaseTheme come ahead of every Base_ entry. A new
         * name has to follow the same rule to keep the numbering aligned with the order.
         */
        @StyleRes
        public static final int BaseFlutterTheme=13554;
        @StyleRes
        public static final int BaseInternalTheme=13555;
        @StyleRes
        public static final int BaseRnTheme=13556;
        @StyleRes
        public static final int BaseTheme=13557;
        /**
         * Worked position: 13558 - 13525 = 33, so 33 style constants are declared above this one.
         * Inserting a name higher in the list while keeping the values one apart means raising
         * this value and every later one by one.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat=13558;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light=13559;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog=13560;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp=13561;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip=13562;
        @StyleRes
        public static final int Base_CardView=13563;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat=13564;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat=13565;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=13566;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=13567;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=13568;
        /**
         * The Base_TextAppearance_AppCompat run keeps shorter names ahead of their longer
         * variants, for example Large at 13580 before Large_Inverse at 13581. A name that is a
         * prefix of another always sorts first.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat=13569;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1=13570;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2=13571;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button=13572;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption=13573;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1=13574;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2=13575;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3=13576;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4=13577;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline=13578;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse=13579;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large=13580;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=13581;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=13582;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=13583;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium=13584;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=13585;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu=13586;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult=13587;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=13588;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=13589;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small=13590;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=13591;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead=13592;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=13593;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title=13594;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=13595;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip=13596;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=13597;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=13598;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=13599;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=13600;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=13601;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=13602;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=13603;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button=13604;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=13605;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=13606;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=13607;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=13608;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=13609;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=13610;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=13611;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=13612;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=13613;
        @StyleRes
        public static final int Base_TextAppearance_Material3_Search=13614;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge=13615;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button=13616;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6=13617;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=13618;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=13619;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=13620;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=13621;
        /**
         * Base_ThemeOverlay_ sorts ahead of Base_Theme_ because 'O' has a lower character code
         * than '_'. That is why the overlays take 13622 through 13638 and the plain themes start
         * at 13639.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat=13622;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=13623;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark=13624;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=13625;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog=13626;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=13627;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light=13628;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=13629;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=13630;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_Dialog=13631;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog=13632;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_TextInputEditText=13633;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=13634;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=13635;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=13636;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=13637;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=13638;
        /**
         * The Base_Theme_ run, 13639 through 13671, alternates AppCompat, Material3 and
         * MaterialComponents families only as the character ordering dictates. The numbers carry
         * no grouping beyond their position.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat=13639;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu=13640;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog=13641;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge=13642;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert=13643;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=13644;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=13645;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light=13646;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=13647;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog=13648;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=13649;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=13650;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=13651;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=13652;
        @StyleRes
        public static final int Base_Theme_Material3_Dark=13653;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog=13654;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_Dialog=13655;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge=13656;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize=13657;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_SideSheetDialog=13658;
        @StyleRes
        public static final int Base_Theme_Material3_Light=13659;
        @StyleRes
        public static final int Base_Theme_Material3_Light_BottomSheetDialog=13660;
        @StyleRes
        public static final int Base_Theme_Material3_Light_Dialog=13661;
        @StyleRes
        public static final int Base_Theme_Material3_Light_DialogWhenLarge=13662;
        @StyleRes
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize=13663;
        @StyleRes
        public static final int Base_Theme_Material3_Light_SideSheetDialog=13664;
        @StyleRes
        public static final int Base_Theme_MaterialComponents=13665;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge=13666;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=13667;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog=13668;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=13669;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=13670;
        /**
         * Last style value: 13671 - 13525 + 1 = 147 entries. Java does not require these values to
         * be unique or contiguous, and nothing here checks either. Two names sharing a value could
         * not both label cases in one switch, because duplicate case labels fail to compile.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=13671;

  /**
   * Holds one int per style name, so callers write R2.style.Theme_Design and never the number. The
   * 248 values run without a gap from 14381 to 14628, one per constant, and the constants are
   * sorted by the character codes of their names. A name added in the middle therefore moves every
   * later name up by one. For example, a name that sorts just after TipDialog would take 14486 and
   * push TransparentBottomSheet to 14487. Any code that stored one of these numbers would then
   * point at a different style.
   */
    /**
     * StyleRes lets Android lint reject an int that is not a style resource wherever a style id is
     * expected. Each field is a static final int set from a literal, so it is a compile-time
     * constant. The compiler copies the number into every class that reads it, and such a class
     * keeps the old number until it is compiled again. The same rule lets these fields serve as
     * switch case labels and annotation arguments.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light=14381;
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar=14382;
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_Dialog=14383;
    /**
     * DialogWhenLarge (14384) comes before Dialog_Alert (14385) because 'W' has a lower character
     * code than '_'. The sort goes by raw character codes, so an underscore does not end a name
     * segment for ordering.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge=14384;
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert=14385;
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=14386;
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar=14387;
    /**
     * Theme_AppCompat_NoActionBar follows every Theme_AppCompat_Light entry because 'L' sorts
     * before 'N'. Its number, 14388, is the first Theme_AppCompat_Light value, 14381, plus the
     * seven Light entries.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_NoActionBar=14388;
    @androidx.annotation.StyleRes
    public static final int Theme_Black=14389;
    @androidx.annotation.StyleRes
    public static final int Theme_Catalyst=14390;
    @androidx.annotation.StyleRes
    public static final int Theme_Catalyst_LogBox=14391;
    @androidx.annotation.StyleRes
    public static final int Theme_Catalyst_RedBox=14392;
    @androidx.annotation.StyleRes
    public static final int Theme_Custom=14393;
    @androidx.annotation.StyleRes
    public static final int Theme_Design=14394;
    @androidx.annotation.StyleRes
    public static final int Theme_Design_BottomSheetDialog=14395;
    @androidx.annotation.StyleRes
    public static final int Theme_Design_Light=14396;
    @androidx.annotation.StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog=14397;
    @androidx.annotation.StyleRes
    public static final int Theme_Design_Light_NoActionBar=14398;
    @androidx.annotation.StyleRes
    public static final int Theme_Design_NoActionBar=14399;
    @androidx.annotation.StyleRes
    public static final int Theme_FullScreenDialog=14400;
    @androidx.annotation.StyleRes
    public static final int Theme_FullScreenDialogAnimatedFade=14401;
    @androidx.annotation.StyleRes
    public static final int Theme_FullScreenDialogAnimatedSlide=14402;
    @androidx.annotation.StyleRes
    public static final int Theme_Fullscreen=14403;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark=14404;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_BottomSheetDialog=14405;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_Dialog=14406;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_DialogWhenLarge=14407;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_Dialog_Alert=14408;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_Dialog_MinWidth=14409;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_NoActionBar=14410;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Dark_SideSheetDialog=14411;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight=14412;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_BottomSheetDialog=14413;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_Dialog=14414;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_DialogWhenLarge=14415;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_Dialog_Alert=14416;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_Dialog_MinWidth=14417;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_NoActionBar=14418;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DayNight_SideSheetDialog=14419;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DynamicColors_Dark=14420;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DynamicColors_DayNight=14421;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_DynamicColors_Light=14422;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light=14423;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_BottomSheetDialog=14424;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_Dialog=14425;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_DialogWhenLarge=14426;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_Dialog_Alert=14427;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_Dialog_MinWidth=14428;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_NoActionBar=14429;
    @androidx.annotation.StyleRes
    public static final int Theme_Material3_Light_SideSheetDialog=14430;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents=14431;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog=14432;
    /**
     * Bridge (14433) follows BottomSheetDialog (14432) because the second letters 'o' and 'r'
     * decide the order, so name length plays no part.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Bridge=14433;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_CompactMenu=14434;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight=14435;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=14436;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Bridge=14437;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=14438;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=14439;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog=14440;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=14441;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=14442;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=14443;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=14444;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=14445;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=14446;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=14447;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=14448;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=14449;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=14450;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog=14451;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge=14452;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert=14453;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=14454;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_Bridge=14455;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize=14456;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=14457;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth=14458;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=14459;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light=14460;
    /**
     * BarSize comes before BottomSheetDialog within the Light group because 'a' sorts before 'o'.
     * Both names share the same Theme_MaterialComponents_Light prefix, so only the text after it
     * affects their order.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_BarSize=14461;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=14462;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge=14463;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar=14464;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=14465;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog=14466;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=14467;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=14468;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=14469;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=14470;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=14471;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=14472;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=14473;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=14474;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_LargeTouch=14475;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar=14476;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=14477;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_NoActionBar=14478;
    @androidx.annotation.StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=14479;
    /**
     * Theme_NoTitle comes right after the last Theme_MaterialComponents entry (14479) because 'N'
     * follows 'M'. All the Theme_Material3 and Theme_MaterialComponents names sit in the single
     * run before it.
     */
    @androidx.annotation.StyleRes
    public static final int Theme_NoTitle=14480;
    @androidx.annotation.StyleRes
    public static final int Theme_ReactNative_AppCompat_Light=14481;
    @androidx.annotation.StyleRes
    public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen=14482;
    @androidx.annotation.StyleRes
    public static final int Theme_Translucent=14483;
    @androidx.annotation.StyleRes
    public static final int Theme_White=14484;
    /**
     * TipDialog follows Theme_White because "Ti" sorts after "Th". The names are not grouped into
     * Theme and Widget blocks here, which is why unrelated names appear between the two.
     */
    @androidx.annotation.StyleRes
    public static final int TipDialog=14485;
    @androidx.annotation.StyleRes
    public static final int TransparentBottomSheet=14486;
    @androidx.annotation.StyleRes
    public static final int TransparentBottomSheetDialog=14487;
    @androidx.annotation.StyleRes
    public static final int UnderLineIndicatorTabTheme=14488;
    /**
     * A name that is a prefix of another sorts first, so UnderLineIndicatorTabTheme (14488) comes
     * before UnderLineIndicatorTabTheme1 (14489) and UnderLineIndicatorTabTheme2 (14490).
     */
    @androidx.annotation.StyleRes
    public static final int UnderLineIndicatorTabTheme1=14489;
    @androidx.annotation.StyleRes
    public static final int UnderLineIndicatorTabTheme2=14490;
    @androidx.annotation.StyleRes
    public static final int Verify_Theme_NoTitle=14491;
    /**
     * WBBottomSheetDialog comes before every Widget_ name because the uppercase 'B' has a lower
     * code than the lowercase 'i'. For the same reason, changing the case of a single letter can
     * move a name to a new place in the sequence.
     */
    @androidx.annotation.StyleRes
    public static final int WBBottomSheetDialog=14492;
    /**
     * The Widget_ entries start at 14493 and run to the end of the class. Widget_AppCompat,
     * Widget_Compat, Widget_Design and Widget_Material3 each form one contiguous run in that
     * order.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionBar=14493;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid=14494;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar=14495;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText=14496;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView=14497;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionButton=14498;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionButton_CloseMode=14499;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionButton_Overflow=14500;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActionMode=14501;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ActivityChooserView=14502;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_AutoCompleteTextView=14503;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button=14504;
    /**
     * ButtonBar (14505) comes before Button_Borderless (14507) because 'B' sorts before '_'.
     * Widget_AppCompat_ButtonBar_AlertDialog (14506) therefore sits between
     * Widget_AppCompat_ButtonBar and Widget_AppCompat_Button_Borderless.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ButtonBar=14505;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=14506;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button_Borderless=14507;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored=14508;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=14509;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button_Colored=14510;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Button_Small=14511;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox=14512;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton=14513;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch=14514;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle=14515;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner=14516;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_EditText=14517;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ImageButton=14518;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar=14519;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid=14520;
    /**
     * An _Inverse variant always directly follows its base name, as here with 14520 and 14521,
     * because the base name is a prefix of the variant.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=14521;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=14522;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=14523;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText=14524;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=14525;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView=14526;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=14527;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionButton=14528;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=14529;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=14530;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=14531;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView=14532;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=14533;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=14534;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow=14535;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown=14536;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu=14537;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=14538;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_SearchView=14539;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=14540;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ListMenuView=14541;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ListPopupWindow=14542;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ListView=14543;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ListView_DropDown=14544;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ListView_Menu=14545;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_NotificationActionContainer=14546;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_NotificationActionText=14547;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_PopupMenu=14548;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow=14549;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_PopupWindow=14550;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ProgressBar=14551;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal=14552;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_RatingBar=14553;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator=14554;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_RatingBar_Small=14555;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_SearchView=14556;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=14557;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_SeekBar=14558;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=14559;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Spinner=14560;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=14561;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=14562;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=14563;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_TextView=14564;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=14565;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Toolbar=14566;
    @androidx.annotation.StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=14567;
    /**
     * Widget_Compat follows all the Widget_AppCompat names because 'C' sorts after 'A'. Its two
     * entries (14568, 14569) separate the Widget_AppCompat run from the Widget_Design run.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_Compat_NotificationActionContainer=14568;
    @androidx.annotation.StyleRes
    public static final int Widget_Compat_NotificationActionText=14569;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_AppBarLayout=14570;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_BottomNavigationView=14571;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_BottomSheet_Modal=14572;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_CollapsingToolbar=14573;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_FloatingActionButton=14574;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_NavigationView=14575;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=14576;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_Snackbar=14577;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_TabLayout=14578;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_TextInputEditText=14579;
    @androidx.annotation.StyleRes
    public static final int Widget_Design_TextInputLayout=14580;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_ActionBar_Solid=14581;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_ActionMode=14582;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_AppBarLayout=14583;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=14584;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=14585;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=14586;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=14587;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Badge=14588;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Badge_AdjustToBounds=14589;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomAppBar=14590;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomAppBar_Button_Navigation=14591;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomAppBar_Legacy=14592;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomNavigationView=14593;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=14594;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomSheet=14595;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomSheet_DragHandle=14596;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_BottomSheet_Modal=14597;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button=14598;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_ElevatedButton=14599;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_ElevatedButton_Icon=14600;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_Icon=14601;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_IconButton=14602;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_IconButton_Filled=14603;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal=14604;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_IconButton_Outlined=14605;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_OutlinedButton=14606;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_OutlinedButton_Icon=14607;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton=14608;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog=14609;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=14610;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=14611;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton_Icon=14612;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TextButton_Snackbar=14613;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TonalButton=14614;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_TonalButton_Icon=14615;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Button_UnelevatedButton=14616;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_CardView_Elevated=14617;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_CardView_Filled=14618;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_CardView_Outlined=14619;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_CheckedTextView=14620;
    /**
     * ChipGroup (14621) comes before the Chip_ names because 'G' sorts before '_'.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_ChipGroup=14621;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Assist=14622;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Assist_Elevated=14623;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Filter=14624;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Filter_Elevated=14625;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Input=14626;
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Input_Elevated=14627;
    /**
     * This is the highest value in the class, 14628. A new name gets 14629 without moving any
     * other value only if it sorts after Widget_Material3_Chip_Input_Icon.
     */
    @androidx.annotation.StyleRes
    public static final int Widget_Material3_Chip_Input_Icon=14628;

  /**
   * Style resource ids, laid out like the string block: one id per name, consecutive, in character
   * order of the names. The same compile-time inlining applies, so a change to a value only
   * reaches callers when they are rebuilt.
   */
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

  /**
   * String IDs start at 13284 and end at 13524 with no gaps, 241 entries in all (13524 − 13284 +
   * 1). Names are declared in byte-wise order, where the underscore sorts before lowercase
   * letters. That is why trade_zw precedes tradeing_tutorial and you_not_login precedes
   * your_account_is_frozen. Because values rise with that order, a name inserted in the middle
   * must either break the rising order or shift every later number by one.
   */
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
   * The 461 view IDs run without gaps from 0x24f9 to 0x26c5 (0x26c5 - 0x24f9 = 0x1cc = 460, plus
   * the first one). Names follow ASCII order, and each next name takes the next value. Adding or
   * removing a name in the middle shifts every later value by one. Any code holding the old
   * numbers then points at a different field.
   */
  public static final class id {
    @IdRes
    public static final int banner = 0x000024f9;

    @IdRes
    public static final int barChart = 0x000024fa;

    @IdRes
    public static final int barChartAsset = 0x000024fb;

    @IdRes
    public static final int barChartCash = 0x000024fc;

    @IdRes
    public static final int barChartProfit = 0x000024fd;

    @IdRes
    public static final int cbYearOnYear = 0x000024fe;

    @IdRes
    public static final int chartOpenLayout = 0x000024ff;

    @IdRes
    public static final int chartTitleLayout = 0x00002500;

    @IdRes
    public static final int chartView = 0x00002501;

    @IdRes
    public static final int clMoreOptions = 0x00002502;

    @IdRes
    public static final int divider = 0x00002503;

    @IdRes
    public static final int emptyView = 0x00002504;

    @IdRes
    public static final int etCondition = 0x00002505;

    @IdRes
    public static final int etConversionRatioFrom = 0x00002506;

    @IdRes
    public static final int etConversionRatioTo = 0x00002507;

    @IdRes
    public static final int etDownPercent = 0x00002508;

    @IdRes
    public static final int etExercisePriceFrom = 0x00002509;

    @IdRes
    public static final int etExercisePriceTo = 0x0000250a;

    @IdRes
    public static final int etPremiumFrom = 0x0000250b;

    @IdRes
    public static final int etPremiumTo = 0x0000250c;

    @IdRes
    public static final int etPriceDown = 0x0000250d;

    @IdRes
    public static final int etPriceUp = 0x0000250e;

    @IdRes
    public static final int etRecoveryPriceFrom = 0x0000250f;

    @IdRes
    public static final int etRecoveryPriceTo = 0x00002510;

    @IdRes
    public static final int etStreetRatioFrom = 0x00002511;

    @IdRes
    public static final int etStreetRatioTo = 0x00002512;

    @IdRes
    public static final int etUpPercent = 0x00002513;

    @IdRes
    public static final int fieldContainer = 0x00002514;

    @IdRes
    public static final int fieldScrollView = 0x00002515;

    @IdRes
    public static final int flTradeByTrade = 0x00002516;

    @IdRes
    public static final int guideLine3 = 0x00002517;

    @IdRes
    public static final int guideLine4 = 0x00002518;

    @IdRes
    public static final int headerBar = 0x00002519;

    @IdRes
    public static final int ivAdImage = 0x0000251a;

    @IdRes
    public static final int ivAvatar = 0x0000251b;

    @IdRes
    public static final int ivBack = 0x0000251c;

    @IdRes
    public static final int ivChangeFlag = 0x0000251d;

    @IdRes
    public static final int ivChart = 0x0000251e;

    @IdRes
    public static final int ivClear = 0x0000251f;

    @IdRes
    public static final int ivClose = 0x00002520;

    @IdRes
    public static final int ivDateNext = 0x00002521;

    @IdRes
    public static final int ivDatePre = 0x00002522;

    @IdRes
    public static final int ivDayMargin = 0x00002523;

    @IdRes
    public static final int ivDelete = 0x00002524;

    @IdRes
    public static final int ivDeliveryHelp = 0x00002525;

    @IdRes
    public static final int ivFullScreen = 0x00002526;

    @IdRes
    public static final int ivInviteUnread = 0x00002527;

    @IdRes
    public static final int ivMinus = 0x00002528;

    @IdRes
    public static final int ivMoveLeft = 0x00002529;

    @IdRes
    public static final int ivMoveRight = 0x0000252a;

    @IdRes
    public static final int ivOvernightMargin = 0x0000252b;

    @IdRes
    public static final int ivPlus = 0x0000252c;

    @IdRes
    public static final int ivQuestion = 0x0000252d;

    @IdRes
    public static final int ivSettings = 0x0000252e;

    @IdRes
    public static final int ivToggle = 0x0000252f;

    @IdRes
    public static final int ivTrigger = 0x00002530;

    @IdRes
    public static final int ivUnread = 0x00002531;

    @IdRes
    public static final int ivZoomIn = 0x00002532;

    @IdRes
    public static final int ivZoomOut = 0x00002533;

    @IdRes
    public static final int llDeclarationSign = 0x00002534;

    @IdRes
    public static final int llLine4 = 0x00002535;

    @IdRes
    public static final int llLine5 = 0x00002536;

    @IdRes
    public static final int llNomalOrder = 0x00002537;

    @IdRes
    public static final int llSearchEmpty = 0x00002538;

    @IdRes
    public static final int mainStockLayout = 0x00002539;

    @IdRes
    public static final int majorLayout = 0x0000253a;

    @IdRes
    public static final int minorLayout = 0x0000253b;

    @IdRes
    public static final int moveAndZoomLayout = 0x0000253c;

    @IdRes
    public static final int pdfView = 0x0000253d;

    @IdRes
    public static final int positionLayout = 0x0000253e;

    @IdRes
    public static final int rbAnnualAsset = 0x0000253f;

    @IdRes
    public static final int rbAnnualCash = 0x00002540;

    @IdRes
    public static final int rbAnnualProfit = 0x00002541;

    @IdRes
    public static final int rbHalfOfYearAsset = 0x00002542;

    @IdRes
    public static final int rbHalfOfYearCash = 0x00002543;

    @IdRes
    public static final int rbHalfOfYearProfit = 0x00002544;

    @IdRes
    public static final int rbNameTitle = 0x00002545;

    @IdRes
    public static final int rbQuarterlyAsset = 0x00002546;

    @IdRes
    public static final int rbQuarterlyCash = 0x00002547;

    @IdRes
    public static final int rbQuarterlyProfit = 0x00002548;

    @IdRes
    public static final int refreshLayout = 0x00002549;

    @IdRes
    public static final int rgAsset = 0x0000254a;

    @IdRes
    public static final int rgLeverRatio = 0x0000254b;

    @IdRes
    public static final int rgNetCash = 0x0000254c;

    @IdRes
    public static final int rgNetProfit = 0x0000254d;

    @IdRes
    public static final int rgPriceSide = 0x0000254e;

    @IdRes
    public static final int rlBorrow = 0x0000254f;

    @IdRes
    public static final int rlBuy = 0x00002550;

    @IdRes
    public static final int rlDeposit = 0x00002551;

    @IdRes
    public static final int rlExchange = 0x00002552;

    @IdRes
    public static final int rlMore = 0x00002553;

    @IdRes
    public static final int rlSell = 0x00002554;

    @IdRes
    public static final int rvCFE = 0x00002555;

    @IdRes
    public static final int rvCME = 0x00002556;

    @IdRes
    public static final int rvField = 0x00002557;

    @IdRes
    public static final int rvHistoryRoot = 0x00002558;

    @IdRes
    public static final int rvName = 0x00002559;

    @IdRes
    public static final int rvOpenOrder = 0x0000255a;

    @IdRes
    public static final int rvOrder = 0x0000255b;

    @IdRes
    public static final int rvPosition = 0x0000255c;

    @IdRes
    public static final int rvReport = 0x0000255d;

    @IdRes
    public static final int rvSearchResult = 0x0000255e;

    @IdRes
    public static final int rvValue = 0x0000255f;

    @IdRes
    public static final int scrollView = 0x00002560;

    @IdRes
    public static final int switchDownPercent = 0x00002561;

    @IdRes
    public static final int switchPriceDown = 0x00002562;

    @IdRes
    public static final int switchPriceUp = 0x00002563;

    @IdRes
    public static final int switchUpPercent = 0x00002564;

    @IdRes
    public static final int tabLayout = 0x00002565;

    @IdRes
    public static final int tv52Hight = 0x00002566;

    @IdRes
    public static final int tv52Low = 0x00002567;

    @IdRes
    public static final int tvAccountPrompt = 0x00002568;

    @IdRes
    public static final int tvAmountFlag = 0x00002569;

    @IdRes
    public static final int tvAsset = 0x0000256a;

    @IdRes
    public static final int tvAssetAndLiability = 0x0000256b;

    @IdRes
    public static final int tvAssetDecimal = 0x0000256c;

    @IdRes
    public static final int tvAssetDetail = 0x0000256d;

    @IdRes
    public static final int tvAssetId = 0x0000256e;

    @IdRes
    public static final int tvAssetIndicator = 0x0000256f;

    @IdRes
    public static final int tvAssetTitle = 0x00002570;

    @IdRes
    public static final int tvBreakEvenPoint = 0x00002571;

    @IdRes
    public static final int tvBtcPrice = 0x00002572;

    @IdRes
    public static final int tvBuyUnit = 0x00002573;

    @IdRes
    public static final int tvCFELotSize = 0x00002574;

    @IdRes
    public static final int tvCFETitle = 0x00002575;

    @IdRes
    public static final int tvCMELotSize = 0x00002576;

    @IdRes
    public static final int tvCMETitle = 0x00002577;

    @IdRes
    public static final int tvCancel = 0x00002578;

    @IdRes
    public static final int tvCash = 0x00002579;

    @IdRes
    public static final int tvCashDetail = 0x0000257a;

    @IdRes
    public static final int tvChange = 0x0000257b;

    @IdRes
    public static final int tvChangeOrderLabel = 0x0000257c;

    @IdRes
    public static final int tvChangePercent = 0x0000257d;

    @IdRes
    public static final int tvConversionRatio = 0x0000257e;

    @IdRes
    public static final int tvCurrency = 0x0000257f;

    @IdRes
    public static final int tvDarkNotice = 0x00002580;

    @IdRes
    public static final int tvDate = 0x00002581;

    @IdRes
    public static final int tvDayMargin = 0x00002582;

    @IdRes
    public static final int tvDeclarationSign = 0x00002583;

    @IdRes
    public static final int tvDelivery = 0x00002584;

    @IdRes
    public static final int tvDone = 0x00002585;

    @IdRes
    public static final int tvEntrustType = 0x00002586;

    @IdRes
    public static final int tvExercisePrice = 0x00002587;

    @IdRes
    public static final int tvExpireDate = 0x00002588;

    @IdRes
    public static final int tvFieldName = 0x00002589;

    @IdRes
    public static final int tvFundCNYAvailable = 0x0000258a;

    @IdRes
    public static final int tvFundCNYFrozen = 0x0000258b;

    @IdRes
    public static final int tvFundCNYLeft = 0x0000258c;

    @IdRes
    public static final int tvFundHKDAvailable = 0x0000258d;

    @IdRes
    public static final int tvFundHKDFrozen = 0x0000258e;

    @IdRes
    public static final int tvFundHKDLeft = 0x0000258f;

    @IdRes
    public static final int tvFundUSDAvailable = 0x00002590;

    @IdRes
    public static final int tvFundUSDFrozen = 0x00002591;

    @IdRes
    public static final int tvFundUSDLeft = 0x00002592;

    @IdRes
    public static final int tvIPOUsing = 0x00002593;

    @IdRes
    public static final int tvIPOUsingTitle = 0x00002594;

    @IdRes
    public static final int tvIssuer = 0x00002595;

    @IdRes
    public static final int tvLable = 0x00002596;

    @IdRes
    public static final int tvLastTrade = 0x00002597;

    @IdRes
    public static final int tvLever = 0x00002598;

    @IdRes
    public static final int tvLiabilityIndicator = 0x00002599;

    @IdRes
    public static final int tvLoading = 0x0000259a;

    @IdRes
    public static final int tvLogin = 0x0000259b;

    @IdRes
    public static final int tvMainStock = 0x0000259c;

    @IdRes
    public static final int tvMainStockChangePercent = 0x0000259d;

    @IdRes
    public static final int tvMainStockPrice = 0x0000259e;

    @IdRes
    public static final int tvMarginState = 0x0000259f;

    @IdRes
    public static final int tvMarginValue = 0x000025a0;

    @IdRes
    public static final int tvMarketValue = 0x000025a1;

    @IdRes
    public static final int tvMaxPower = 0x000025a2;

    @IdRes
    public static final int tvMaxPrice = 0x000025a3;

    @IdRes
    public static final int tvMinPrice = 0x000025a4;

    @IdRes
    public static final int tvMinute = 0x000025a5;

    @IdRes
    public static final int tvMoreFilter = 0x000025a6;

    @IdRes
    public static final int tvMyReminder = 0x000025a7;

    @IdRes
    public static final int tvNetCash = 0x000025a8;

    @IdRes
    public static final int tvNetProfit = 0x000025a9;

    @IdRes
    public static final int tvOpenPrice = 0x000025aa;

    @IdRes
    public static final int tvOpenStatus = 0x000025ab;

    @IdRes
    public static final int tvOrderType = 0x000025ac;

    @IdRes
    public static final int tvOvernightMargin = 0x000025ad;

    @IdRes
    public static final int tvPayBackTips = 0x000025ae;

    @IdRes
    public static final int tvPeTtm = 0x000025af;

    @IdRes
    public static final int tvPositionInfo = 0x000025b0;

    @IdRes
    public static final int tvPositionType = 0x000025b1;

    @IdRes
    public static final int tvPositionVolume = 0x000025b2;

    @IdRes
    public static final int tvPremiumRate = 0x000025b3;

    @IdRes
    public static final int tvPrice = 0x000025b4;

    @IdRes
    public static final int tvPriceAfterChange = 0x000025b5;

    @IdRes
    public static final int tvPriceBeforeChange = 0x000025b6;

    @IdRes
    public static final int tvPriceDown = 0x000025b7;

    @IdRes
    public static final int tvPriceUp = 0x000025b8;

    @IdRes
    public static final int tvProfitDetail = 0x000025b9;

    @IdRes
    public static final int tvProfitLoss = 0x000025ba;

    @IdRes
    public static final int tvProfitLossPercent = 0x000025bb;

    @IdRes
    public static final int tvPromptMessage = 0x000025bc;

    @IdRes
    public static final int tvRecoveryPrice = 0x000025bd;

    @IdRes
    public static final int tvRegister = 0x000025be;

    @IdRes
    public static final int tvReset = 0x000025bf;

    @IdRes
    public static final int tvRiseAndFall = 0x000025c0;

    @IdRes
    public static final int tvSave = 0x000025c1;

    @IdRes
    public static final int tvSearchHint = 0x000025c2;

    @IdRes
    public static final int tvSkipAd = 0x000025c3;

    @IdRes
    public static final int tvStockName = 0x000025c4;

    @IdRes
    public static final int tvT0Count = 0x000025c5;

    @IdRes
    public static final int tvTurnover = 0x000025c6;

    @IdRes
    public static final int tvType = 0x000025c7;

    @IdRes
    public static final int tvUnit = 0x000025c8;

    @IdRes
    public static final int tvUserName = 0x000025c9;

    @IdRes
    public static final int tvVolume = 0x000025ca;

    @IdRes
    public static final int tvYesterdayClose = 0x000025cb;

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
   * (0x24f9 to 0x26c5). Within this file, then, a given number matches exactly one field across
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

  /**
   * Every field in this class is a drawable identifier. Values run without gaps from 6537 to 6606,
   * giving 70 entries, again in ascending name order. These numbers are separate from the
   * dimension numbers, so code may not cast one type's constant to the other. Lint's annotation
   * check is the only thing that tells them apart, since both are plain ints.
   */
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

    /**
     * Dimen constants run without gaps from 4782 to 4861, which is 80 entries, again in ascending
     * ASCII name order.
     */

        @androidx.annotation.DimenRes
        public static final int setting_sort_font = 4782;
        @androidx.annotation.DimenRes
        public static final int setting_tips_font = 4783;
        @androidx.annotation.DimenRes
        public static final int simple_chart_height2 = 4784;
        @androidx.annotation.DimenRes
        public static final int skin_dialog_list_padding_bottom_no_buttons = 4785;
        @androidx.annotation.DimenRes
        public static final int skin_dialog_list_padding_top_no_title = 4786;
        @androidx.annotation.DimenRes
        public static final int skin_dialog_padding_top = 4787;
        @androidx.annotation.DimenRes
        public static final int skin_dialog_title_divider = 4788;
        @androidx.annotation.DimenRes
        public static final int skin_select_dialog_padding_start = 4789;
        @androidx.annotation.DimenRes
        public static final int slv_default_corner = 4790;
        @androidx.annotation.DimenRes
        public static final int slv_padding_horizontal = 4791;
        @androidx.annotation.DimenRes
        public static final int slv_padding_vertical = 4792;
        /**
         * The number in an sp_ name is not the constant's value. sp_10 holds 4793 and sp_14 holds
         * 4797, and the value must be resolved before it is used as a size.
         */
        @androidx.annotation.DimenRes
        public static final int sp_10 = 4793;
        @androidx.annotation.DimenRes
        public static final int sp_11 = 4794;
        @androidx.annotation.DimenRes
        public static final int sp_12 = 4795;
        @androidx.annotation.DimenRes
        public static final int sp_13 = 4796;
        @androidx.annotation.DimenRes
        public static final int sp_14 = 4797;
        @androidx.annotation.DimenRes
        public static final int sp_15 = 4798;
        @androidx.annotation.DimenRes
        public static final int sp_16 = 4799;
        @androidx.annotation.DimenRes
        public static final int sp_18 = 4800;
        @androidx.annotation.DimenRes
        public static final int sp_20 = 4801;
        @androidx.annotation.DimenRes
        public static final int sp_22 = 4802;
        /**
         * sp_24 (4803) comes before sp_5 (4804) because names sort as text, and "2" comes before
         * "5". Going by the digits in a name says nothing about where its value falls.
         */
        @androidx.annotation.DimenRes
        public static final int sp_24 = 4803;
        /**
         * sp_5, sp_8 and sp_9 (4804 to 4806) come after sp_24 for the same text-order reason.
         * There is also no sp_17, sp_19, sp_21 or sp_23, so the values cannot be worked out from
         * the digits in the name.
         */
        @androidx.annotation.DimenRes
        public static final int sp_5 = 4804;
        @androidx.annotation.DimenRes
        public static final int sp_8 = 4805;
        @androidx.annotation.DimenRes
        public static final int sp_9 = 4806;
        /**
         * The sp_ run ends at 4806, and the next name in order takes 4807. Adding an sp_ name with
         * a new number would shift this entry and every later one if the gap-free run is kept.
         */
        @androidx.annotation.DimenRes
        public static final int space_line_width = 4807;
        @androidx.annotation.DimenRes
        public static final int status_weight = 4808;
        @androidx.annotation.DimenRes
        public static final int stock_big_icon_margin = 4809;
        @androidx.annotation.DimenRes
        public static final int stock_big_icon_size = 4810;
        @androidx.annotation.DimenRes
        public static final int stock_field_width = 4811;
        @androidx.annotation.DimenRes
        public static final int stock_name_weight = 4812;
        @androidx.annotation.DimenRes
        public static final int stock_name_width = 4813;
        @androidx.annotation.DimenRes
        public static final int stock_pick_stock_name_max_width = 4814;
        @androidx.annotation.DimenRes
        public static final int sub_chart_width = 4815;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 4816;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 4817;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 4818;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 4819;
        @androidx.annotation.DimenRes
        public static final int success_button_font = 4820;
        @androidx.annotation.DimenRes
        public static final int success_score_font = 4821;
        @androidx.annotation.DimenRes
        public static final int success_title_font = 4822;
        /**
         * The test_ names form one run from 4823 to 4835 and are ordinary constants like the rest.
         * They follow the same order and numbering.
         */
        @androidx.annotation.DimenRes
        public static final int test_dimen = 4823;
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 4824;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_max_width = 4825;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_min_width = 4826;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_text_size = 4827;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_elevation = 4828;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_height = 4829;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_icon_size = 4830;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_max_width = 4831;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_min_width = 4832;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_label_padding = 4833;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_shadow_height = 4834;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_text_size = 4835;
        /**
         * This entry sits between the test_ run and the title_ names purely by name order. Its
         * value, 4836, is simply one more than test_navigation_bar_text_size.
         */
        @androidx.annotation.DimenRes
        public static final int text_size_bn_noborder_1 = 4836;
        @androidx.annotation.DimenRes
        public static final int title_bar_height = 4837;
        @androidx.annotation.DimenRes
        public static final int title_bar_title_size = 4838;
        @androidx.annotation.DimenRes
        public static final int title_font = 4839;
        @androidx.annotation.DimenRes
        public static final int title_height = 4840;
        @androidx.annotation.DimenRes
        public static final int title_line_height = 4841;
        @androidx.annotation.DimenRes
        public static final int title_text_size = 4842;
        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 4843;
        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 4844;
        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 4845;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 4846;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 4847;
        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 4848;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 4849;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 4850;
        @androidx.annotation.DimenRes
        public static final int top_bar_height = 4851;
        @androidx.annotation.DimenRes
        public static final int trade_amount_max_length = 4852;
        @androidx.annotation.DimenRes
        public static final int trade_keyboard_height = 4853;
        @androidx.annotation.DimenRes
        public static final int trade_price_max_length = 4854;
        @androidx.annotation.DimenRes
        public static final int verify_bottom_font = 4855;
        @androidx.annotation.DimenRes
        public static final int verify_error_font = 4856;
        @androidx.annotation.DimenRes
        public static final int verify_font = 4857;
        @androidx.annotation.DimenRes
        public static final int verify_title_font = 4858;
        @androidx.annotation.DimenRes
        public static final int verify_title_height = 4859;
        @androidx.annotation.DimenRes
        public static final int warrant_filter_margin = 4860;
        /**
         * warrant_filter_tv_padding closes the dimen range at 4861. The next free value after this
         * run is 4862, as long as numbering stays gap-free.
         */
        @androidx.annotation.DimenRes
        public static final int warrant_filter_tv_padding = 4861;
  }

    /**
     * Color constants run without gaps from 2229 to 2491, which is 263 entries. Names are in
     * ascending ASCII order and the values climb with them, so each value is the previous one plus
     * one.
     */
    public static final class color {

        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2229;
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2230;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2231;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 2232;
        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 2233;
        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard = 2234;
        @androidx.annotation.ColorRes
        public static final int abc_decor_view_status_guard_light = 2235;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_dark = 2236;
        @androidx.annotation.ColorRes
        public static final int abc_hint_foreground_material_light = 2237;
        @androidx.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 2238;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2239;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2240;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 2241;
        @androidx.annotation.ColorRes
        public static final int abc_primary_text_material_light = 2242;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text = 2243;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_normal = 2244;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 2245;
        @androidx.annotation.ColorRes
        public static final int abc_search_url_text_selected = 2246;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 2247;
        @androidx.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 2248;
        @androidx.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 2249;
        @androidx.annotation.ColorRes
        public static final int abc_tint_default = 2250;
        @androidx.annotation.ColorRes
        public static final int abc_tint_edittext = 2251;
        @androidx.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 2252;
        @androidx.annotation.ColorRes
        public static final int abc_tint_spinner = 2253;
        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 2254;
        @androidx.annotation.ColorRes
        public static final int abc_tint_switch_track = 2255;
        @androidx.annotation.ColorRes
        public static final int accent_material_dark = 2256;
        @androidx.annotation.ColorRes
        public static final int accent_material_light = 2257;
        @androidx.annotation.ColorRes
        public static final int action_sheet_text_color_highlight = 2258;
        @androidx.annotation.ColorRes
        public static final int action_sheet_text_color_other = 2259;
        @androidx.annotation.ColorRes
        public static final int agreement_content_color = 2260;
        @androidx.annotation.ColorRes
        public static final int agreement_sort_color = 2261;
        /**
         * alert is 2262 and alert_color is 2263, next to each other only because of their name
         * order. A new name sorted between them would take 2263 and push alert_color and
         * everything after it up by one.
         */
        @androidx.annotation.ColorRes
        public static final int alert = 2262;
        @androidx.annotation.ColorRes
        public static final int alert_color = 2263;
        @androidx.annotation.ColorRes
        public static final int androidx_core_ripple_material_light = 2264;
        @androidx.annotation.ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 2265;
        @androidx.annotation.ColorRes
        public static final int arrow_down_color = 2266;
        @androidx.annotation.ColorRes
        public static final int asset_bottom_bg = 2267;
        @androidx.annotation.ColorRes
        public static final int asset_card = 2268;
        @androidx.annotation.ColorRes
        public static final int asset_top_bg = 2269;
        @androidx.annotation.ColorRes
        public static final int aura_aqua = 2270;
        @androidx.annotation.ColorRes
        public static final int aura_blue = 2271;
        @androidx.annotation.ColorRes
        public static final int aura_default = 2272;
        @androidx.annotation.ColorRes
        public static final int aura_fuchsia = 2273;
        @androidx.annotation.ColorRes
        public static final int aura_green = 2274;
        @androidx.annotation.ColorRes
        public static final int aura_red = 2275;
        @androidx.annotation.ColorRes
        public static final int aura_yellow = 2276;
        @androidx.annotation.ColorRes
        public static final int average_line = 2277;
        @androidx.annotation.ColorRes
        public static final int axis = 2278;
        @androidx.annotation.ColorRes
        public static final int axis_text = 2279;
        @androidx.annotation.ColorRes
        public static final int axis_x_label = 2280;
        @androidx.annotation.ColorRes
        public static final int axis_y_label = 2281;
        @androidx.annotation.ColorRes
        public static final int background = 2282;
        @androidx.annotation.ColorRes
        public static final int background_driver = 2283;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_dark = 2284;
        @androidx.annotation.ColorRes
        public static final int background_floating_material_light = 2285;
        @androidx.annotation.ColorRes
        public static final int background_material_dark = 2286;
        @androidx.annotation.ColorRes
        public static final int background_material_light = 2287;
        @androidx.annotation.ColorRes
        public static final int baidu_background = 2288;
        @androidx.annotation.ColorRes
        public static final int bg_circle_progress = 2289;
        @androidx.annotation.ColorRes
        public static final int bg_circle_start = 2290;
        @androidx.annotation.ColorRes
        public static final int bg_color_d7 = 2291;
        @androidx.annotation.ColorRes
        public static final int bg_color_f9 = 2292;
        @androidx.annotation.ColorRes
        public static final int bg_color_fc = 2293;
        @androidx.annotation.ColorRes
        public static final int bg_confirm = 2294;
        @androidx.annotation.ColorRes
        public static final int bg_light_gray = 2295;
        @androidx.annotation.ColorRes
        public static final int bg_line_fa = 2296;
        @androidx.annotation.ColorRes
        public static final int bg_order_4a = 2297;
        @androidx.annotation.ColorRes
        public static final int bg_pop_item = 2298;
        @androidx.annotation.ColorRes
        public static final int bg_self_item = 2299;
        @androidx.annotation.ColorRes
        public static final int bg_splash = 2300;
        /**
         * black (2301), black1 (2302) and black_1_light (2303) sort this way because '1' comes
         * before '_' in ASCII. blackbb (2314) comes after black_text because 'b' comes after '_'.
         */
        @androidx.annotation.ColorRes
        public static final int black = 2301;
        @androidx.annotation.ColorRes
        public static final int black1 = 2302;
        @androidx.annotation.ColorRes
        public static final int black_1_light = 2303;
        @androidx.annotation.ColorRes
        public static final int black_1_light_selector = 2304;
        @androidx.annotation.ColorRes
        public static final int black_agree = 2305;
        @androidx.annotation.ColorRes
        public static final int black_alpha10 = 2306;
        @androidx.annotation.ColorRes
        public static final int black_alpha48 = 2307;
        @androidx.annotation.ColorRes
        public static final int black_driver = 2308;
        @androidx.annotation.ColorRes
        public static final int black_font_color = 2309;
        @androidx.annotation.ColorRes
        public static final int black_gray = 2310;
        @androidx.annotation.ColorRes
        public static final int black_news_text = 2311;
        @androidx.annotation.ColorRes
        public static final int black_normal = 2312;
        @androidx.annotation.ColorRes
        public static final int black_text = 2313;
        @androidx.annotation.ColorRes
        public static final int blackbb = 2314;
        @androidx.annotation.ColorRes
        public static final int blue = 2315;
        @androidx.annotation.ColorRes
        public static final int blue1 = 2316;
        @androidx.annotation.ColorRes
        public static final int blue2 = 2317;
        @androidx.annotation.ColorRes
        public static final int blue_05p = 2318;
        @androidx.annotation.ColorRes
        public static final int blue_30p = 2319;
        @androidx.annotation.ColorRes
        public static final int blue_agree = 2320;
        @androidx.annotation.ColorRes
        public static final int blue_fade = 2321;
        @androidx.annotation.ColorRes
        public static final int blue_flag = 2322;
        @androidx.annotation.ColorRes
        public static final int blue_pressed = 2323;
        @androidx.annotation.ColorRes
        public static final int blue_reload = 2324;
        @androidx.annotation.ColorRes
        public static final int boll_l = 2325;
        @androidx.annotation.ColorRes
        public static final int boll_m = 2326;
        @androidx.annotation.ColorRes
        public static final int boll_u = 2327;
        @androidx.annotation.ColorRes
        public static final int border = 2328;
        @androidx.annotation.ColorRes
        public static final int border_color = 2329;
        @androidx.annotation.ColorRes
        public static final int bottom_background = 2330;
        @androidx.annotation.ColorRes
        public static final int bottom_dialog_bg_solid_color = 2331;
        @androidx.annotation.ColorRes
        public static final int bottom_dialog_bg_stroke_color = 2332;
        @androidx.annotation.ColorRes
        public static final int bottom_divider = 2333;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 2334;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 2335;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 2336;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 2337;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_dark = 2338;
        @androidx.annotation.ColorRes
        public static final int bright_foreground_material_light = 2339;
        @androidx.annotation.ColorRes
        public static final int broadcast_background = 2340;
        @androidx.annotation.ColorRes
        public static final int browser_actions_bg_grey = 2341;
        @androidx.annotation.ColorRes
        public static final int browser_actions_divider_color = 2342;
        @androidx.annotation.ColorRes
        public static final int browser_actions_text_color = 2343;
        @androidx.annotation.ColorRes
        public static final int browser_actions_title_color = 2344;
        @androidx.annotation.ColorRes
        public static final int btn_bg = 2345;
        @androidx.annotation.ColorRes
        public static final int btn_bg_end = 2346;
        @androidx.annotation.ColorRes
        public static final int btn_bg_start = 2347;
        @androidx.annotation.ColorRes
        public static final int btn_disable = 2348;
        @androidx.annotation.ColorRes
        public static final int btn_filled_blue_bg_disabled = 2349;
        @androidx.annotation.ColorRes
        public static final int btn_filled_blue_bg_normal = 2350;
        @androidx.annotation.ColorRes
        public static final int btn_filled_blue_bg_pressed = 2351;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_border_disabled = 2352;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_border_normal = 2353;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_border_pressed = 2354;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_text_disabled = 2355;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_text_normal = 2356;
        @androidx.annotation.ColorRes
        public static final int btn_ghost_blue_text_pressed = 2357;
        @androidx.annotation.ColorRes
        public static final int button_material_dark = 2358;
        @androidx.annotation.ColorRes
        public static final int button_material_light = 2359;
        @androidx.annotation.ColorRes
        public static final int buy_broker_bg = 2360;
        @androidx.annotation.ColorRes
        public static final int buy_one_bg = 2361;
        @androidx.annotation.ColorRes
        public static final int call_notification_answer_color = 2362;
        @androidx.annotation.ColorRes
        public static final int call_notification_decline_color = 2363;
        @androidx.annotation.ColorRes
        public static final int card_background = 2364;
        @androidx.annotation.ColorRes
        public static final int card_background_30p = 2365;
        @androidx.annotation.ColorRes
        public static final int card_background_base = 2366;
        @androidx.annotation.ColorRes
        public static final int card_text_light = 2367;
        @androidx.annotation.ColorRes
        public static final int cardview_dark_background = 2368;
        @androidx.annotation.ColorRes
        public static final int cardview_light_background = 2369;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_end_color = 2370;
        @androidx.annotation.ColorRes
        public static final int cardview_shadow_start_color = 2371;
        @androidx.annotation.ColorRes
        public static final int catalyst_logbox_background = 2372;
        @androidx.annotation.ColorRes
        public static final int catalyst_redbox_background = 2373;
        @androidx.annotation.ColorRes
        public static final int change_equal_color = 2374;
        @androidx.annotation.ColorRes
        public static final int change_equal_color_10p = 2375;
        @androidx.annotation.ColorRes
        public static final int chart_bg = 2376;
        @androidx.annotation.ColorRes
        public static final int chart_text_bg_color_unselect = 2377;
        @androidx.annotation.ColorRes
        public static final int chart_text_color_selected = 2378;
        @androidx.annotation.ColorRes
        public static final int chart_text_color_unselect = 2379;
        @androidx.annotation.ColorRes
        public static final int chart_type_selector = 2380;
        @androidx.annotation.ColorRes
        public static final int checkbox_themeable_attribute_color = 2381;
        @androidx.annotation.ColorRes
        public static final int chip_avg_line = 2382;
        @androidx.annotation.ColorRes
        public static final int collect_bottom_color = 2383;
        /**
         * colorAccent sorts before color_222222 because uppercase 'A' comes before '_' in ASCII.
         * Mixed-case names therefore do not follow a case-insensitive order.
         */
        @androidx.annotation.ColorRes
        public static final int colorAccent = 2384;
        @androidx.annotation.ColorRes
        public static final int colorPrimary = 2385;
        @androidx.annotation.ColorRes
        public static final int colorPrimaryDark = 2386;
        /**
         * The hex-looking part of a name like this has no link to the constant's value. This one
         * holds 2387, and the two should not be confused when reading or editing.
         */
        @androidx.annotation.ColorRes
        public static final int color_222222 = 2387;
        @androidx.annotation.ColorRes
        public static final int color_767680_8p = 2388;
        @androidx.annotation.ColorRes
        public static final int color_767680_p4 = 2389;
        @androidx.annotation.ColorRes
        public static final int color_80e7e7e7 = 2390;
        @androidx.annotation.ColorRes
        public static final int color_999999 = 2391;
        @androidx.annotation.ColorRes
        public static final int color_black = 2392;
        @androidx.annotation.ColorRes
        public static final int color_blue = 2393;
        @androidx.annotation.ColorRes
        public static final int color_blue1 = 2394;
        @androidx.annotation.ColorRes
        public static final int color_e7e7e7 = 2395;
        @androidx.annotation.ColorRes
        public static final int color_f7f7f7 = 2396;
        @androidx.annotation.ColorRes
        public static final int color_fdfdfe = 2397;
        @androidx.annotation.ColorRes
        public static final int color_ff9395a5 = 2398;
        @androidx.annotation.ColorRes
        public static final int color_gray = 2399;
        @androidx.annotation.ColorRes
        public static final int color_green = 2400;
        @androidx.annotation.ColorRes
        public static final int color_purple = 2401;
        @androidx.annotation.ColorRes
        public static final int color_purple1 = 2402;
        @androidx.annotation.ColorRes
        public static final int color_purple2 = 2403;
        @androidx.annotation.ColorRes
        public static final int color_red = 2404;
        @androidx.annotation.ColorRes
        public static final int color_red1 = 2405;
        @androidx.annotation.ColorRes
        public static final int color_underline = 2406;
        @androidx.annotation.ColorRes
        public static final int color_yellow = 2407;
        @androidx.annotation.ColorRes
        public static final int color_yellow1 = 2408;
        @androidx.annotation.ColorRes
        public static final int common_icon = 2409;
        @androidx.annotation.ColorRes
        public static final int confirm = 2410;
        @androidx.annotation.ColorRes
        public static final int coordinates_bottom_text = 2411;
        @androidx.annotation.ColorRes
        public static final int coordinates_left_text = 2412;
        @androidx.annotation.ColorRes
        public static final int crop__button_bar = 2413;
        @androidx.annotation.ColorRes
        public static final int crop__button_text = 2414;
        @androidx.annotation.ColorRes
        public static final int crop__selector_focused = 2415;
        @androidx.annotation.ColorRes
        public static final int crop__selector_pressed = 2416;
        @androidx.annotation.ColorRes
        public static final int cross_line = 2417;
        @androidx.annotation.ColorRes
        public static final int dark_gray_bg = 2418;
        @androidx.annotation.ColorRes
        public static final int dark_gray_line = 2419;
        /**
         * default_textColor (2424) follows default_shadowback_color (2423) because 't' comes after
         * 's'. The uppercase 'C' inside the name only matters for names that share the same start
         * up to that point.
         */
        @androidx.annotation.ColorRes
        public static final int default_background_color = 2420;
        @androidx.annotation.ColorRes
        public static final int default_indicator_color = 2421;
        @androidx.annotation.ColorRes
        public static final int default_shadow_color = 2422;
        @androidx.annotation.ColorRes
        public static final int default_shadowback_color = 2423;
        @androidx.annotation.ColorRes
        public static final int default_textColor = 2424;
        /**
         * The design_dark_default_color_* run (2427 to 2439) comes before design_default_color_*
         * (2440 to 2452) because "dark" sorts before "default". Each group holds thirteen names,
         * and their suffixes appear in the same order in both.
         */
        @androidx.annotation.ColorRes
        public static final int design_bottom_navigation_shadow_color = 2425;
        @androidx.annotation.ColorRes
        public static final int design_box_stroke_color = 2426;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_background = 2427;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_error = 2428;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_background = 2429;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_error = 2430;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_primary = 2431;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_secondary = 2432;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_on_surface = 2433;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary = 2434;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_dark = 2435;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_primary_variant = 2436;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary = 2437;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_secondary_variant = 2438;
        @androidx.annotation.ColorRes
        public static final int design_dark_default_color_surface = 2439;
        @androidx.annotation.ColorRes
        public static final int design_default_color_background = 2440;
        @androidx.annotation.ColorRes
        public static final int design_default_color_error = 2441;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_background = 2442;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_error = 2443;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_primary = 2444;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_secondary = 2445;
        @androidx.annotation.ColorRes
        public static final int design_default_color_on_surface = 2446;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary = 2447;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_dark = 2448;
        @androidx.annotation.ColorRes
        public static final int design_default_color_primary_variant = 2449;
        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary = 2450;
        @androidx.annotation.ColorRes
        public static final int design_default_color_secondary_variant = 2451;
        @androidx.annotation.ColorRes
        public static final int design_default_color_surface = 2452;
        @androidx.annotation.ColorRes
        public static final int design_error = 2453;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_end_color = 2454;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_mid_color = 2455;
        @androidx.annotation.ColorRes
        public static final int design_fab_shadow_start_color = 2456;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_inner_color = 2457;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_end_outer_color = 2458;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_inner_color = 2459;
        @androidx.annotation.ColorRes
        public static final int design_fab_stroke_top_outer_color = 2460;
        @androidx.annotation.ColorRes
        public static final int design_icon_tint = 2461;
        @androidx.annotation.ColorRes
        public static final int design_snackbar_background_color = 2462;
        @androidx.annotation.ColorRes
        public static final int design_tint_password_toggle = 2463;
        @androidx.annotation.ColorRes
        public static final int dialog_bg_color = 2464;
        @androidx.annotation.ColorRes
        public static final int dialog_message = 2465;
        @androidx.annotation.ColorRes
        public static final int dialog_overlay = 2466;
        @androidx.annotation.ColorRes
        public static final int dim_background = 2467;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 2468;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 2469;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_dark = 2470;
        @androidx.annotation.ColorRes
        public static final int dim_foreground_material_light = 2471;
        @androidx.annotation.ColorRes
        public static final int divider = 2472;
        @androidx.annotation.ColorRes
        public static final int divider_color = 2473;
        @androidx.annotation.ColorRes
        public static final int divider_color_00_6p_line = 2474;
        @androidx.annotation.ColorRes
        public static final int divider_color_f8 = 2475;
        @androidx.annotation.ColorRes
        public static final int divider_color_f8_fa = 2476;
        @androidx.annotation.ColorRes
        public static final int divider_fit_color_line = 2477;
        @androidx.annotation.ColorRes
        public static final int divider_fit_color_line1 = 2478;
        @androidx.annotation.ColorRes
        public static final int divider_line = 2479;
        @androidx.annotation.ColorRes
        public static final int divider_line_20p = 2480;
        @androidx.annotation.ColorRes
        public static final int divider_line_40p = 2481;
        @androidx.annotation.ColorRes
        public static final int divider_line_60p = 2482;
        @androidx.annotation.ColorRes
        public static final int divider_line_80p = 2483;
        @androidx.annotation.ColorRes
        public static final int divider_line_light = 2484;
        @androidx.annotation.ColorRes
        public static final int divider_without_alpha = 2485;
        @androidx.annotation.ColorRes
        public static final int down_color = 2486;
        @androidx.annotation.ColorRes
        public static final int driver_gray = 2487;
        /**
         * ececec (2488) and ececec_10p (2489) are separate constants with different values. A name
         * that extends another never shares its number.
         */
        @androidx.annotation.ColorRes
        public static final int ececec = 2488;

        @androidx.annotation.ColorRes
        public static final int ececec_10p = 2489;
        @androidx.annotation.ColorRes
        public static final int end_green = 2490;
        /**
         * end_red is the last color entry, at 2491. Dimen values start at 4782, so no color value
         * matches any dimen value in this class.
         */
        @androidx.annotation.ColorRes
        public static final int end_red = 2491;

    /**
     * The nested class is static, so constants are read as R2.color.name with no instance of R2.
     * All entries are color resource ids, numbered in one unbroken run from 2492 to 2807. Each
     * name maps to exactly one value and no value is shared. Two names with the same number could
     * not both be used as case labels in one switch, because duplicate case labels fail to
     * compile.
     */

        @ColorRes
        public final static int equal_color = 2492;

        @ColorRes
        public final static int error_color_material_dark = 2493;

        @ColorRes
        public final static int error_color_material_light = 2494;

        @ColorRes
        public final static int error_text_color = 2495;

        @ColorRes
        public final static int exd_asset_bg = 2496;

        @ColorRes
        public final static int face_liveness_initial_border = 2497;

        @ColorRes
        public final static int face_liveness_initial_border_black = 2498;

        @ColorRes
        public final static int face_liveness_initial_border_custom = 2499;

        @ColorRes
        public final static int face_liveness_progress_border = 2500;

        @ColorRes
        public final static int face_liveness_progress_border_black = 2501;

        @ColorRes
        public final static int face_liveness_progress_border_custom = 2502;

        @ColorRes
        public final static int face_liveness_recognition_failed = 2503;

        @ColorRes
        public final static int face_liveness_recognition_failed_title = 2504;

        /**
         * Names in this family come in runs of three, a plain name followed by its _black and
         * _custom forms. Because of the name ordering, the three sit on adjacent values, here
         * 2505, 2506 and 2507. Code must refer to each by name and never compute one from another
         * by adding an offset. Any insertion before them would move all three.
         */
        @ColorRes
        public final static int face_liveness_result_bg = 2505;

        @ColorRes
        public final static int face_liveness_result_bg_black = 2506;

        @ColorRes
        public final static int face_liveness_result_bg_custom = 2507;

        @ColorRes
        public final static int face_liveness_result_recollect_bg = 2508;

        @ColorRes
        public final static int face_liveness_result_recollect_bg_black = 2509;

        @ColorRes
        public final static int face_liveness_result_recollect_bg_custom = 2510;

        @ColorRes
        public final static int face_liveness_result_recollect_pressed_bg = 2511;

        @ColorRes
        public final static int face_liveness_result_recollect_pressed_bg_black = 2512;

        @ColorRes
        public final static int face_liveness_result_recollect_pressed_bg_custom = 2513;

        @ColorRes
        public final static int face_liveness_result_recollect_text = 2514;

        @ColorRes
        public final static int face_liveness_result_recollect_text_black = 2515;

        @ColorRes
        public final static int face_liveness_result_recollect_text_custom = 2516;

        @ColorRes
        public final static int face_liveness_result_return_bg = 2517;

        @ColorRes
        public final static int face_liveness_result_return_bg_black = 2518;

        @ColorRes
        public final static int face_liveness_result_return_bg_custom = 2519;

        @ColorRes
        public final static int face_liveness_result_return_pressed_bg = 2520;

        @ColorRes
        public final static int face_liveness_result_return_pressed_bg_black = 2521;

        @ColorRes
        public final static int face_liveness_result_return_pressed_bg_custom = 2522;

        @ColorRes
        public final static int face_liveness_result_return_text = 2523;

        @ColorRes
        public final static int face_liveness_result_return_text_black = 2524;

        @ColorRes
        public final static int face_liveness_result_return_text_custom = 2525;

        @ColorRes
        public final static int face_liveness_result_score_text = 2526;

        @ColorRes
        public final static int face_liveness_result_score_text_black = 2527;

        @ColorRes
        public final static int face_liveness_result_score_text_custom = 2528;

        @ColorRes
        public final static int face_liveness_result_small_title_text = 2529;

        @ColorRes
        public final static int face_liveness_result_small_title_text_black = 2530;

        @ColorRes
        public final static int face_liveness_result_small_title_text_custom = 2531;

        @ColorRes
        public final static int face_liveness_result_title_text = 2532;

        @ColorRes
        public final static int face_liveness_result_title_text_black = 2533;

        @ColorRes
        public final static int face_liveness_result_title_text_custom = 2534;

        @ColorRes
        public final static int face_liveness_timeout_dialog_bg = 2535;

        @ColorRes
        public final static int face_liveness_timeout_dialog_bg_black = 2536;

        @ColorRes
        public final static int face_liveness_timeout_dialog_bg_custom = 2537;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_bg = 2538;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_bg_black = 2539;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_bg_custom = 2540;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_press_bg = 2541;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_press_bg_black = 2542;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_press_bg_custom = 2543;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_text = 2544;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_text_black = 2545;

        @ColorRes
        public final static int face_liveness_timeout_dialog_recollect_text_custom = 2546;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_bg = 2547;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_bg_black = 2548;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_bg_custom = 2549;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_press_bg = 2550;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_press_bg_black = 2551;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_press_bg_custom = 2552;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_text = 2553;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_text_black = 2554;

        @ColorRes
        public final static int face_liveness_timeout_dialog_return_text_custom = 2555;

        @ColorRes
        public final static int face_liveness_timeout_dialog_title_text = 2556;

        @ColorRes
        public final static int face_liveness_timeout_dialog_title_text_black = 2557;

        @ColorRes
        public final static int face_liveness_timeout_dialog_title_text_custom = 2558;

        @ColorRes
        public final static int face_liveness_tips_small_text = 2559;

        /**
         * Ordering is by character, not by word, so the digit 2 sorts before the underscore. That
         * places face_liveness_tips_small_text2 at 2560, between face_liveness_tips_small_text at
         * 2559 and face_liveness_tips_small_text_black at 2561.
         */
        @ColorRes
        public final static int face_liveness_tips_small_text2 = 2560;

        @ColorRes
        public final static int face_liveness_tips_small_text_black = 2561;

        @ColorRes
        public final static int face_liveness_tips_small_text_custom = 2562;

        @ColorRes
        public final static int face_liveness_tips_text = 2563;

        @ColorRes
        public final static int face_liveness_tips_text_black = 2564;

        @ColorRes
        public final static int face_liveness_tips_text_custom = 2565;

        @ColorRes
        public final static int face_liveness_verify_bg = 2566;

        @ColorRes
        public final static int face_liveness_verify_bg_black = 2567;

        @ColorRes
        public final static int face_liveness_verify_bg_custom = 2568;

        /**
         * The capital C is part of the identifier, and Java names are case sensitive, so this
         * field must be written exactly as fill_Color. A lowercase spelling names a different
         * field that does not exist here and will not compile.
         */
        @ColorRes
        public final static int fill_Color = 2569;

        @ColorRes
        public final static int fit_bg_7c_5p = 2570;

        @ColorRes
        public final static int fit_bg_f1 = 2571;

        @ColorRes
        public final static int fit_bg_f3f4 = 2572;

        @ColorRes
        public final static int fit_bg_f4 = 2573;

        @ColorRes
        public final static int fit_bg_f4_7c = 2574;

        @ColorRes
        public final static int fit_bg_f8 = 2575;

        @ColorRes
        public final static int fit_bg_nav = 2576;

        @ColorRes
        public final static int fit_black = 2577;

        @ColorRes
        public final static int fit_btn_disable = 2578;

        @ColorRes
        public final static int fit_color_1f = 2579;

        @ColorRes
        public final static int fit_color_1f_50 = 2580;

        @ColorRes
        public final static int fit_color_89_6p = 2581;

        @ColorRes
        public final static int fit_dialog_bg = 2582;

        @ColorRes
        public final static int fit_dialog_bg1 = 2583;

        @ColorRes
        public final static int fit_dialog_bottom_color = 2584;

        @ColorRes
        public final static int fit_dialog_color = 2585;

        @ColorRes
        public final static int fit_disable_bg = 2586;

        @ColorRes
        public final static int fit_e5_40p = 2587;

        @ColorRes
        public final static int fit_ececec = 2588;

        @ColorRes
        public final static int fit_ececec_50p = 2589;

        @ColorRes
        public final static int fit_gray3 = 2590;

        @ColorRes
        public final static int fit_gray6 = 2591;

        @ColorRes
        public final static int fit_gray7 = 2592;

        @ColorRes
        public final static int fit_gray8 = 2593;

        @ColorRes
        public final static int fit_green = 2594;

        @ColorRes
        public final static int fit_green1 = 2595;

        @ColorRes
        public final static int fit_green2 = 2596;

        @ColorRes
        public final static int fit_grid_color = 2597;

        @ColorRes
        public final static int fit_indicator_d5 = 2598;

        @ColorRes
        public final static int fit_input_box_bg = 2599;

        @ColorRes
        public final static int fit_line_color = 2600;

        @ColorRes
        public final static int fit_line_color1 = 2601;

        @ColorRes
        public final static int fit_option_sort_line = 2602;

        @ColorRes
        public final static int fit_option_title_middle = 2603;

        @ColorRes
        public final static int fit_pop_bg = 2604;

        @ColorRes
        public final static int fit_red = 2605;

        @ColorRes
        public final static int fit_red1 = 2606;

        @ColorRes
        public final static int fit_red2 = 2607;

        @ColorRes
        public final static int fit_red3 = 2608;

        @ColorRes
        public final static int fit_search_left_view_bg = 2609;

        @ColorRes
        public final static int fit_splash_red = 2610;

        @ColorRes
        public final static int fit_tab_checked = 2611;

        @ColorRes
        public final static int fit_tab_checked_7c = 2612;

        @ColorRes
        public final static int fit_tab_normal = 2613;

        @ColorRes
        public final static int fit_text_color1 = 2614;

        /**
         * Digits are compared one character at a time, not as numbers. So fit_text_color10 (2615)
         * comes before fit_text_color10_white_text_selector (2616) and fit_text_color11 (2617).
         * All of these come before fit_text_color2 (2626). Do not assume the number in a name
         * matches its position in the run.
         */
        @ColorRes
        public final static int fit_text_color10 = 2615;

        @ColorRes
        public final static int fit_text_color10_white_text_selector = 2616;

        @ColorRes
        public final static int fit_text_color11 = 2617;

        @ColorRes
        public final static int fit_text_color12 = 2618;

        @ColorRes
        public final static int fit_text_color13 = 2619;

        @ColorRes
        public final static int fit_text_color14 = 2620;

        @ColorRes
        public final static int fit_text_color15 = 2621;

        @ColorRes
        public final static int fit_text_color16 = 2622;

        @ColorRes
        public final static int fit_text_color17 = 2623;

        @ColorRes
        public final static int fit_text_color18 = 2624;

        @ColorRes
        public final static int fit_text_color19 = 2625;

        /**
         * fit_text_color2 lands at 2626, after fit_text_color19 (2625) and before fit_text_color20
         * (2627). This follows from the character-by-character ordering described above.
         */
        @ColorRes
        public final static int fit_text_color2 = 2626;

        @ColorRes
        public final static int fit_text_color20 = 2627;

        @ColorRes
        public final static int fit_text_color3 = 2628;

        @ColorRes
        public final static int fit_text_color4 = 2629;

        @ColorRes
        public final static int fit_text_color5 = 2630;

        @ColorRes
        public final static int fit_text_color6 = 2631;

        @ColorRes
        public final static int fit_text_color7 = 2632;

        @ColorRes
        public final static int fit_text_color8 = 2633;

        @ColorRes
        public final static int fit_text_color9 = 2634;

        /**
         * The underscore sorts after every digit. That puts fit_text_color_7c at 2635, directly
         * after fit_text_color9 at 2634, rather than near the other entries that have a suffix.
         */
        @ColorRes
        public final static int fit_text_color_7c = 2635;

        @ColorRes
        public final static int fit_text_color_7c_a7 = 2636;

        @ColorRes
        public final static int fit_text_color_7c_ff = 2637;

        @ColorRes
        public final static int fit_text_color_8a_30p = 2638;

        @ColorRes
        public final static int fit_text_color_95 = 2639;

        @ColorRes
        public final static int fit_text_color_ad = 2640;

        @ColorRes
        public final static int fit_text_color_b6 = 2641;

        @ColorRes
        public final static int fit_text_color_bf = 2642;

        @ColorRes
        public final static int fit_toast_bg = 2643;

        @ColorRes
        public final static int fit_toast_bg_new = 2644;

        @ColorRes
        public final static int fit_transparent = 2645;

        @ColorRes
        public final static int fit_white = 2646;

        @ColorRes
        public final static int fit_white1 = 2647;

        @ColorRes
        public final static int fit_white2 = 2648;

        @ColorRes
        public final static int foreground_material_dark = 2649;

        @ColorRes
        public final static int foreground_material_light = 2650;

        @ColorRes
        public final static int gl_bottom_dialog_bg = 2651;

        @ColorRes
        public final static int gl_dialog_content_color = 2652;

        @ColorRes
        public final static int gl_dialog_dbtnLeft_bg_solid_color = 2653;

        @ColorRes
        public final static int gl_dialog_dbtnLeft_color = 2654;

        @ColorRes
        public final static int gl_dialog_dbtnRight_bg_solid_color = 2655;

        @ColorRes
        public final static int gl_dialog_dbtnRight_color = 2656;

        @ColorRes
        public final static int gl_dialog_singlebtn_bg_solid_color = 2657;

        @ColorRes
        public final static int gl_dialog_singlebtn_color = 2658;

        @ColorRes
        public final static int gl_dialog_title_color = 2659;

        @ColorRes
        public final static int gl_list_circle_bg = 2660;

        @ColorRes
        public final static int gl_switch_thumb = 2661;

        @ColorRes
        public final static int gl_switch_track_checked = 2662;

        @ColorRes
        public final static int gl_switch_track_normal = 2663;

        @ColorRes
        public final static int gl_test_dialog_content_color = 2664;

        @ColorRes
        public final static int gray = 2665;

        @ColorRes
        public final static int gray3 = 2666;

        @ColorRes
        public final static int gray5 = 2667;

        @ColorRes
        public final static int gray6 = 2668;

        @ColorRes
        public final static int gray7 = 2669;

        @ColorRes
        public final static int gray8 = 2670;

        /**
         * gray_2 (2671) follows gray8 (2670) for the same reason: the underscore sorts after all
         * digits. So every underscored gray entry comes after the whole run of gray entries with a
         * bare digit suffix.
         */
        @ColorRes
        public final static int gray_2 = 2671;

        @ColorRes
        public final static int gray_3 = 2672;

        @ColorRes
        public final static int gray_5_light = 2673;

        @ColorRes
        public final static int gray_backgroud = 2674;

        @ColorRes
        public final static int gray_bg = 2675;

        @ColorRes
        public final static int gray_blue_selector = 2676;

        @ColorRes
        public final static int gray_button = 2677;

        @ColorRes
        public final static int gray_cancel = 2678;

        @ColorRes
        public final static int gray_disabled = 2679;

        @ColorRes
        public final static int gray_light = 2680;

        @ColorRes
        public final static int gray_line = 2681;

        @ColorRes
        public final static int gray_news = 2682;

        @ColorRes
        public final static int gray_news_line = 2683;

        @ColorRes
        public final static int gray_pressed = 2684;

        @ColorRes
        public final static int gray_text = 2685;

        @ColorRes
        public final static int gray_text_light = 2686;

        @ColorRes
        public final static int gray_text_selector = 2687;

        @ColorRes
        public final static int gray_white = 2688;

        @ColorRes
        public final static int gray_white_text_selector = 2689;

        @ColorRes
        public final static int gray_white_text_selector_no_skin = 2690;

        @ColorRes
        public final static int green = 2691;

        @ColorRes
        public final static int green1 = 2692;

        @ColorRes
        public final static int green2 = 2693;

        /**
         * green2_unclick sits between green2 (2693) and green3 (2695). A name that extends another
         * sorts right after it, and the character '2' sorts before '3'.
         */
        @ColorRes
        public final static int green2_unclick = 2694;

        @ColorRes
        public final static int green3 = 2695;

        @ColorRes
        public final static int green_4 = 2696;

        @ColorRes
        public final static int green_gray_btn_select = 2697;

        @ColorRes
        public final static int green_gray_checkbox_select = 2698;

        @ColorRes
        public final static int green_highlight = 2699;

        @ColorRes
        public final static int green_light = 2700;

        @ColorRes
        public final static int grey = 2701;

        @ColorRes
        public final static int grey1 = 2702;

        @ColorRes
        public final static int grey2 = 2703;

        @ColorRes
        public final static int grid_color = 2704;

        @ColorRes
        public final static int guide_anim = 2705;

        @ColorRes
        public final static int header_driver = 2706;

        /**
         * Uppercase letters sort before lowercase ones. So highLight_Color (2707) comes before
         * highlighted_text_material_dark (2708), even though the two look alike when case is
         * ignored. The mixed-case spelling must be kept exactly in every reference.
         */
        @ColorRes
        public final static int highLight_Color = 2707;

        @ColorRes
        public final static int highlighted_text_material_dark = 2708;

        @ColorRes
        public final static int highlighted_text_material_light = 2709;

        @ColorRes
        public final static int hint_foreground_material_dark = 2710;

        @ColorRes
        public final static int hint_foreground_material_light = 2711;

        @ColorRes
        public final static int home_agree_color = 2712;

        @ColorRes
        public final static int home_agreement_color = 2713;

        @ColorRes
        public final static int home_sort_color = 2714;

        @ColorRes
        public final static int home_sort_describe_color = 2715;

        @ColorRes
        public final static int home_text_color_black = 2716;

        @ColorRes
        public final static int home_text_color_skyblue = 2717;

        @ColorRes
        public final static int home_text_color_white = 2718;

        @ColorRes
        public final static int home_title1 = 2719;

        @ColorRes
        public final static int home_title2 = 2720;

        /**
         * The identifier is homr_text_color_grey as written. It sorts after home_title2 (2720)
         * because 'r' comes after 'e', so it takes 2721. References must use this exact spelling,
         * and there is no home_ counterpart for it in this class.
         */
        @ColorRes
        public final static int homr_text_color_grey = 2721;

        @ColorRes
        public final static int idcard_edit_text_content_color = 2722;

        @ColorRes
        public final static int idcard_edit_text_hint_color = 2723;

        @ColorRes
        public final static int idcard_edit_text_title_color = 2724;

        @ColorRes
        public final static int idcard_error_color = 2725;

        @ColorRes
        public final static int idcard_image_fill = 2726;

        @ColorRes
        public final static int idcard_image_stroke = 2727;

        @ColorRes
        public final static int idcard_image_text_color = 2728;

        @ColorRes
        public final static int idcard_input_txt = 2729;

        @ColorRes
        public final static int idcard_line_color = 2730;

        @ColorRes
        public final static int idcard_text_color_grey = 2731;

        @ColorRes
        public final static int idcard_text_tip_color = 2732;

        @ColorRes
        public final static int info = 2733;

        @ColorRes
        public final static int input_box_bg = 2734;

        @ColorRes
        public final static int item_main_color = 2735;

        @ColorRes
        public final static int item_main_color_selected = 2736;

        @ColorRes
        public final static int item_main_text_color = 2737;

        @ColorRes
        public final static int item_main_text_color_selected = 2738;

        @ColorRes
        public final static int keep_green_a8 = 2739;

        @ColorRes
        public final static int label_text = 2740;

        @ColorRes
        public final static int level_color1 = 2741;

        @ColorRes
        public final static int lever_bg_color = 2742;

        @ColorRes
        public final static int lever_color = 2743;

        @ColorRes
        public final static int light_blue = 2744;

        @ColorRes
        public final static int light_blue_10p = 2745;

        @ColorRes
        public final static int link_color = 2746;

        /**
         * The m3_ entries follow the same ordering and numbering rules as the rest. They run
         * without a gap from 2747 up to the last value in the class.
         */
        @ColorRes
        public final static int m3_appbar_overlay_color = 2747;

        @ColorRes
        public final static int m3_assist_chip_icon_tint_color = 2748;

        @ColorRes
        public final static int m3_assist_chip_stroke_color = 2749;

        @ColorRes
        public final static int m3_bottom_sheet_drag_handle_color = 2750;

        @ColorRes
        public final static int m3_button_background_color_selector = 2751;

        @ColorRes
        public final static int m3_button_foreground_color_selector = 2752;

        @ColorRes
        public final static int m3_button_outline_color_selector = 2753;

        @ColorRes
        public final static int m3_button_ripple_color = 2754;

        @ColorRes
        public final static int m3_button_ripple_color_selector = 2755;

        @ColorRes
        public final static int m3_calendar_item_disabled_text = 2756;

        @ColorRes
        public final static int m3_calendar_item_stroke_color = 2757;

        @ColorRes
        public final static int m3_card_foreground_color = 2758;

        @ColorRes
        public final static int m3_card_ripple_color = 2759;

        @ColorRes
        public final static int m3_card_stroke_color = 2760;

        @ColorRes
        public final static int m3_checkbox_button_icon_tint = 2761;

        @ColorRes
        public final static int m3_checkbox_button_tint = 2762;

        @ColorRes
        public final static int m3_chip_assist_text_color = 2763;

        @ColorRes
        public final static int m3_chip_background_color = 2764;

        @ColorRes
        public final static int m3_chip_ripple_color = 2765;

        @ColorRes
        public final static int m3_chip_stroke_color = 2766;

        @ColorRes
        public final static int m3_chip_text_color = 2767;

        @ColorRes
        public final static int m3_dark_default_color_primary_text = 2768;

        @ColorRes
        public final static int m3_dark_default_color_secondary_text = 2769;

        @ColorRes
        public final static int m3_dark_highlighted_text = 2770;

        @ColorRes
        public final static int m3_dark_hint_foreground = 2771;

        @ColorRes
        public final static int m3_dark_primary_text_disable_only = 2772;

        @ColorRes
        public final static int m3_default_color_primary_text = 2773;

        @ColorRes
        public final static int m3_default_color_secondary_text = 2774;

        @ColorRes
        public final static int m3_dynamic_dark_default_color_primary_text = 2775;

        @ColorRes
        public final static int m3_dynamic_dark_default_color_secondary_text = 2776;

        @ColorRes
        public final static int m3_dynamic_dark_highlighted_text = 2777;

        @ColorRes
        public final static int m3_dynamic_dark_hint_foreground = 2778;

        @ColorRes
        public final static int m3_dynamic_dark_primary_text_disable_only = 2779;

        @ColorRes
        public final static int m3_dynamic_default_color_primary_text = 2780;

        @ColorRes
        public final static int m3_dynamic_default_color_secondary_text = 2781;

        @ColorRes
        public final static int m3_dynamic_highlighted_text = 2782;

        @ColorRes
        public final static int m3_dynamic_hint_foreground = 2783;

        @ColorRes
        public final static int m3_dynamic_primary_text_disable_only = 2784;

        @ColorRes
        public final static int m3_efab_ripple_color_selector = 2785;

        @ColorRes
        public final static int m3_elevated_chip_background_color = 2786;

        @ColorRes
        public final static int m3_fab_efab_background_color_selector = 2787;

        @ColorRes
        public final static int m3_fab_efab_foreground_color_selector = 2788;

        @ColorRes
        public final static int m3_fab_ripple_color_selector = 2789;

        @ColorRes
        public final static int m3_filled_icon_button_container_color_selector = 2790;

        @ColorRes
        public final static int m3_highlighted_text = 2791;

        @ColorRes
        public final static int m3_hint_foreground = 2792;

        @ColorRes
        public final static int m3_icon_button_icon_color_selector = 2793;

        @ColorRes
        public final static int m3_navigation_bar_item_with_indicator_icon_tint = 2794;

        @ColorRes
        public final static int m3_navigation_bar_item_with_indicator_label_tint = 2795;

        @ColorRes
        public final static int m3_navigation_bar_ripple_color_selector = 2796;

        @ColorRes
        public final static int m3_navigation_item_background_color = 2797;

        @ColorRes
        public final static int m3_navigation_item_icon_tint = 2798;

        @ColorRes
        public final static int m3_navigation_item_ripple_color = 2799;

        @ColorRes
        public final static int m3_navigation_item_text_color = 2800;

        @ColorRes
        public final static int m3_navigation_rail_item_with_indicator_icon_tint = 2801;

        @ColorRes
        public final static int m3_navigation_rail_item_with_indicator_label_tint = 2802;

        @ColorRes
        public final static int m3_navigation_rail_ripple_color_selector = 2803;

        @ColorRes
        public final static int m3_popupmenu_overlay_color = 2804;

        @ColorRes
        public final static int m3_primary_text_disable_only = 2805;

        @ColorRes
        public final static int m3_radiobutton_button_tint = 2806;

        /**
         * This is the highest value, 2807. The count of entries equals 2807 minus 2492 plus 1,
         * which is 316. That check confirms the run has no gaps and no repeats. Any edit to this
         * class should keep that equality true.
         */
        @ColorRes
        public final static int m3_radiobutton_ripple_tint = 2807;

  /**
   * Color ids run from 3686 to 3717, which is 3717 - 3686 + 1 = 32 constants, each one above the
   * one before it.
   */
    @ColorRes
    public static final int twinkle_color = 3686;

    @ColorRes
    public static final int unselect_buy_sell_color = 3687;

    @ColorRes
    public static final int up_color = 3688;

    @ColorRes
    public static final int update_blue = 3689;

    @ColorRes
    public static final int us_subtab_border = 3690;

    @ColorRes
    public static final int user_home_bg = 3691;

    @ColorRes
    public static final int user_lever1 = 3692;

    @ColorRes
    public static final int user_lever2 = 3693;

    @ColorRes
    public static final int user_lever3 = 3694;

    @ColorRes
    public static final int vector_tint_color = 3695;

    @ColorRes
    public static final int vector_tint_theme_color = 3696;

    @ColorRes
    public static final int verify_background = 3697;

    @ColorRes
    public static final int verify_black_txt = 3698;

    @ColorRes
    public static final int verify_bottom_color = 3699;

    @ColorRes
    public static final int verify_result_txt = 3700;

    @ColorRes
    public static final int verify_text_color_black = 3701;

    @ColorRes
    public static final int warning_color = 3702;

    /**
     * The _10p and _20p names are separate resources (3703 and 3704) from warning_color (3702).
     * The code here ties no alpha value to them.
     */
    @ColorRes
    public static final int warning_color_10p = 3703;

    @ColorRes
    public static final int warning_color_20p = 3704;

    /**
     * "white" (3705) is a single ordinary id among the colors. white_alpha48, white_pressed and
     * the other white_ names each have their own id and do not depend on this one.
     */
    @ColorRes
    public static final int white = 3705;

    @ColorRes
    public static final int white_7c_select = 3706;

    @ColorRes
    public static final int white_alpha48 = 3707;

    @ColorRes
    public static final int white_pressed = 3708;

    @ColorRes
    public static final int white_text = 3709;

    @ColorRes
    public static final int white_transparent = 3710;

    /**
     * yellow1 to yellow7 take consecutive ids 3711 to 3717. Arithmetic such as yellow1 + n picks
     * the nth following color only while this order and numbering stay unchanged. Inserting a
     * color name that sorts among them would break that.
     */
    @ColorRes
    public static final int yellow1 = 3711;

    @ColorRes
    public static final int yellow2 = 3712;

    @ColorRes
    public static final int yellow3 = 3713;

    @ColorRes
    public static final int yellow4 = 3714;

    @ColorRes
    public static final int yellow5 = 3715;

    @ColorRes
    public static final int yellow6 = 3716;

    @ColorRes
    public static final int yellow7 = 3717;

    }

  /**
   * Attribute ids run from 135 to 434, one apart in this order, so the group holds 434 - 135 + 1 =
   * 300 constants. Keep an added name in the same sort position and renumber the constants after
   * it, or the run of ids is no longer one apart.
   */
  public static final class attr {
    @AttrRes
    public static final int QMUIButtonStyle = 135;

    @AttrRes
    public static final int QMUICommonListItemViewStyle = 136;

    @AttrRes
    public static final int QMUIGroupListSectionViewStyle = 137;

    @AttrRes
    public static final int QMUILoadingStyle = 138;

    @AttrRes
    public static final int QMUIPullLayoutStyle = 139;

    @AttrRes
    public static final int QMUIPullLoadMoreStyle = 140;

    @AttrRes
    public static final int QMUIPullRefreshLayoutStyle = 141;

    @AttrRes
    public static final int QMUIQQFaceStyle = 142;

    @AttrRes
    public static final int QMUIRadiusImageViewStyle = 143;

    @AttrRes
    public static final int QMUISeekBarStyle = 144;

    @AttrRes
    public static final int QMUISliderStyle = 145;

    @AttrRes
    public static final int QMUISliderThumbStyle = 146;

    @AttrRes
    public static final int QMUITabSegmentStyle = 147;

    @AttrRes
    public static final int QMUITipNewStyle = 148;

    @AttrRes
    public static final int QMUITipPointStyle = 149;

    @AttrRes
    public static final int QMUITopBarStyle = 150;

    @AttrRes
    public static final int SharedValue = 151;

    /**
     * Uppercase names such as QMUIButtonStyle and SharedValueId sort before every lowercase one,
     * so "action" gets the next id, 153, even though it starts with a letter earlier in the
     * alphabet.
     */
    @AttrRes
    public static final int SharedValueId = 152;

    @AttrRes
    public static final int action = 153;

    @AttrRes
    public static final int actionBarDivider = 154;

    @AttrRes
    public static final int actionBarItemBackground = 155;

    @AttrRes
    public static final int actionBarPopupTheme = 156;

    @AttrRes
    public static final int actionBarSize = 157;

    @AttrRes
    public static final int actionBarSplitStyle = 158;

    @AttrRes
    public static final int actionBarStyle = 159;

    @AttrRes
    public static final int actionBarTabBarStyle = 160;

    @AttrRes
    public static final int actionBarTabStyle = 161;

    @AttrRes
    public static final int actionBarTabTextStyle = 162;

    @AttrRes
    public static final int actionBarTheme = 163;

    @AttrRes
    public static final int actionBarWidgetTheme = 164;

    @AttrRes
    public static final int actionButtonStyle = 165;

    @AttrRes
    public static final int actionDropDownStyle = 166;

    @AttrRes
    public static final int actionLayout = 167;

    @AttrRes
    public static final int actionMenuTextAppearance = 168;

    @AttrRes
    public static final int actionMenuTextColor = 169;

    @AttrRes
    public static final int actionModeBackground = 170;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 171;

    @AttrRes
    public static final int actionModeCloseContentDescription = 172;

    @AttrRes
    public static final int actionModeCloseDrawable = 173;

    @AttrRes
    public static final int actionModeCopyDrawable = 174;

    @AttrRes
    public static final int actionModeCutDrawable = 175;

    @AttrRes
    public static final int actionModeFindDrawable = 176;

    @AttrRes
    public static final int actionModePasteDrawable = 177;

    @AttrRes
    public static final int actionModePopupWindowStyle = 178;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 179;

    @AttrRes
    public static final int actionModeShareDrawable = 180;

    @AttrRes
    public static final int actionModeSplitBackground = 181;

    @AttrRes
    public static final int actionModeStyle = 182;

    @AttrRes
    public static final int actionModeTheme = 183;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 184;

    @AttrRes
    public static final int actionOverflowButtonStyle = 185;

    @AttrRes
    public static final int actionOverflowMenuStyle = 186;

    @AttrRes
    public static final int actionProviderClass = 187;

    @AttrRes
    public static final int actionTextColorAlpha = 188;

    @AttrRes
    public static final int actionViewClass = 189;

    @AttrRes
    public static final int activeIndicatorLabelPadding = 190;

    @AttrRes
    public static final int activityAction = 191;

    @AttrRes
    public static final int activityChooserViewStyle = 192;

    @AttrRes
    public static final int activityName = 193;

    @AttrRes
    public static final int actualImageResource = 194;

    @AttrRes
    public static final int actualImageScaleType = 195;

    @AttrRes
    public static final int actualImageUri = 196;

    @AttrRes
    public static final int addElevationShadow = 197;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 198;

    @AttrRes
    public static final int alertDialogCenterButtons = 199;

    @AttrRes
    public static final int alertDialogStyle = 200;

    @AttrRes
    public static final int alertDialogTheme = 201;

    @AttrRes
    public static final int alignContent = 202;

    @AttrRes
    public static final int alignItems = 203;

    @AttrRes
    public static final int allowStacking = 204;

    @AttrRes
    public static final int alpha = 205;

    @AttrRes
    public static final int alphabeticModifiers = 206;

    @AttrRes
    public static final int altSrc = 207;

    @AttrRes
    public static final int alwaysExpand = 208;

    @AttrRes
    public static final int animateCircleAngleTo = 209;

    @AttrRes
    public static final int animateMenuItems = 210;

    @AttrRes
    public static final int animateNavigationIcon = 211;

    /**
     * animateRelativeTo and animate_relativeTo are separate constants with separate ids, 212 and
     * 213. Merging them, or renaming one to match the other, would make two fields resolve to a
     * single name.
     */
    @AttrRes
    public static final int animateRelativeTo = 212;

    /**
     * The underscore sorts after every letter, so this name follows animateRelativeTo. For the
     * same reason background_color (246) comes after every backgroundX name.
     */
    @AttrRes
    public static final int animate_relativeTo = 213;

    @AttrRes
    public static final int animationMode = 214;

    @AttrRes
    public static final int appBarLayoutStyle = 215;

    @AttrRes
    public static final int applyMotionScene = 216;

    @AttrRes
    public static final int arcMode = 217;

    @AttrRes
    public static final int argType = 218;

    @AttrRes
    public static final int arrowHeadLength = 219;

    @AttrRes
    public static final int arrowShaftLength = 220;

    @AttrRes
    public static final int attributeName = 221;

    @AttrRes
    public static final int autoAdjustToWithinGrandparentBounds = 222;

    @AttrRes
    public static final int autoCompleteMode = 223;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 224;

    @AttrRes
    public static final int autoShowKeyboard = 225;

    @AttrRes
    public static final int autoSizeMaxTextSize = 226;

    @AttrRes
    public static final int autoSizeMinTextSize = 227;

    @AttrRes
    public static final int autoSizePresetSizes = 228;

    @AttrRes
    public static final int autoSizeStepGranularity = 229;

    @AttrRes
    public static final int autoSizeTextType = 230;

    @AttrRes
    public static final int autoSubscribe = 231;

    @AttrRes
    public static final int autoTransition = 232;

    @AttrRes
    public static final int backHandlingEnabled = 233;

    @AttrRes
    public static final int background = 234;

    @AttrRes
    public static final int backgroundColor = 235;

    @AttrRes
    public static final int backgroundImage = 236;

    @AttrRes
    public static final int backgroundInsetBottom = 237;

    @AttrRes
    public static final int backgroundInsetEnd = 238;

    @AttrRes
    public static final int backgroundInsetStart = 239;

    @AttrRes
    public static final int backgroundInsetTop = 240;

    @AttrRes
    public static final int backgroundOverlayColorAlpha = 241;

    @AttrRes
    public static final int backgroundSplit = 242;

    @AttrRes
    public static final int backgroundStacked = 243;

    @AttrRes
    public static final int backgroundTint = 244;

    @AttrRes
    public static final int backgroundTintMode = 245;

    /**
     * background_color (246) and backgroundColor (235) are different ids. A caller that swaps one
     * spelling for the other gets the other resource without any compile error.
     */
    @AttrRes
    public static final int background_color = 246;

    @AttrRes
    public static final int badgeGravity = 247;

    @AttrRes
    public static final int badgeHeight = 248;

    @AttrRes
    public static final int badgeRadius = 249;

    @AttrRes
    public static final int badgeShapeAppearance = 250;

    @AttrRes
    public static final int badgeShapeAppearanceOverlay = 251;

    @AttrRes
    public static final int badgeStyle = 252;

    @AttrRes
    public static final int badgeText = 253;

    @AttrRes
    public static final int badgeTextAppearance = 254;

    @AttrRes
    public static final int badgeTextColor = 255;

    @AttrRes
    public static final int badgeVerticalPadding = 256;

    @AttrRes
    public static final int badgeWidePadding = 257;

    @AttrRes
    public static final int badgeWidth = 258;

    @AttrRes
    public static final int badgeWithTextHeight = 259;

    @AttrRes
    public static final int badgeWithTextRadius = 260;

    @AttrRes
    public static final int badgeWithTextShapeAppearance = 261;

    @AttrRes
    public static final int badgeWithTextShapeAppearanceOverlay = 262;

    @AttrRes
    public static final int badgeWithTextWidth = 263;

    @AttrRes
    public static final int balloon_drawableBottom = 264;

    @AttrRes
    public static final int balloon_drawableEnd = 265;

    @AttrRes
    public static final int balloon_drawableHeight = 266;

    @AttrRes
    public static final int balloon_drawablePadding = 267;

    @AttrRes
    public static final int balloon_drawableSquareSize = 268;

    @AttrRes
    public static final int balloon_drawableStart = 269;

    @AttrRes
    public static final int balloon_drawableTintColor = 270;

    @AttrRes
    public static final int balloon_drawableTop = 271;

    @AttrRes
    public static final int balloon_drawableWidth = 272;

    @AttrRes
    public static final int banner_auto_loop = 273;

    @AttrRes
    public static final int banner_indicator_gravity = 274;

    @AttrRes
    public static final int banner_indicator_height = 275;

    @AttrRes
    public static final int banner_indicator_margin = 276;

    @AttrRes
    public static final int banner_indicator_marginBottom = 277;

    @AttrRes
    public static final int banner_indicator_marginLeft = 278;

    @AttrRes
    public static final int banner_indicator_marginRight = 279;

    @AttrRes
    public static final int banner_indicator_marginTop = 280;

    @AttrRes
    public static final int banner_indicator_normal_color = 281;

    @AttrRes
    public static final int banner_indicator_normal_width = 282;

    @AttrRes
    public static final int banner_indicator_radius = 283;

    @AttrRes
    public static final int banner_indicator_selected_color = 284;

    @AttrRes
    public static final int banner_indicator_selected_width = 285;

    @AttrRes
    public static final int banner_indicator_space = 286;

    @AttrRes
    public static final int banner_infinite_loop = 287;

    @AttrRes
    public static final int banner_loop_time = 288;

    @AttrRes
    public static final int banner_orientation = 289;

    @AttrRes
    public static final int banner_radius = 290;

    @AttrRes
    public static final int banner_round_bottom_left = 291;

    @AttrRes
    public static final int banner_round_bottom_right = 292;

    @AttrRes
    public static final int banner_round_top_left = 293;

    @AttrRes
    public static final int banner_round_top_right = 294;

    @AttrRes
    public static final int barLength = 295;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 296;

    @AttrRes
    public static final int barrierDirection = 297;

    @AttrRes
    public static final int barrierMargin = 298;

    @AttrRes
    public static final int behavior_autoHide = 299;

    @AttrRes
    public static final int behavior_autoShrink = 300;

    @AttrRes
    public static final int behavior_draggable = 301;

    @AttrRes
    public static final int behavior_expandedOffset = 302;

    @AttrRes
    public static final int behavior_fitToContents = 303;

    @AttrRes
    public static final int behavior_halfExpandedRatio = 304;

    @AttrRes
    public static final int behavior_hideable = 305;

    @AttrRes
    public static final int behavior_overlapTop = 306;

    @AttrRes
    public static final int behavior_peekHeight = 307;

    @AttrRes
    public static final int behavior_saveFlags = 308;

    @AttrRes
    public static final int behavior_significantVelocityThreshold = 309;

    @AttrRes
    public static final int behavior_skipCollapsed = 310;

    @AttrRes
    public static final int bigButtonStyle = 311;

    @AttrRes
    public static final int blendSrc = 312;

    @AttrRes
    public static final int blurOverlayColor = 313;

    @AttrRes
    public static final int borderRound = 314;

    @AttrRes
    public static final int borderRoundPercent = 315;

    @AttrRes
    public static final int borderWidth = 316;

    @AttrRes
    public static final int borderlessButtonStyle = 317;

    @AttrRes
    public static final int bottomAppBarStyle = 318;

    @AttrRes
    public static final int bottomInsetScrimEnabled = 319;

    @AttrRes
    public static final int bottomNavigationStyle = 320;

    @AttrRes
    public static final int bottomSheetDialogTheme = 321;

    @AttrRes
    public static final int bottomSheetDragHandleStyle = 322;

    @AttrRes
    public static final int bottomSheetStyle = 323;

    @AttrRes
    public static final int boxBackgroundColor = 324;

    @AttrRes
    public static final int boxBackgroundMode = 325;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 326;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 327;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 328;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 329;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 330;

    @AttrRes
    public static final int boxStrokeColor = 331;

    @AttrRes
    public static final int boxStrokeErrorColor = 332;

    @AttrRes
    public static final int boxStrokeWidth = 333;

    @AttrRes
    public static final int boxStrokeWidthFocused = 334;

    @AttrRes
    public static final int brightness = 335;

    @AttrRes
    public static final int bsb_always_show_bubble = 336;

    @AttrRes
    public static final int bsb_anim_duration = 337;

    @AttrRes
    public static final int bsb_auto_adjust_section_mark = 338;

    @AttrRes
    public static final int bsb_bubble_color = 339;

    @AttrRes
    public static final int bsb_bubble_text_color = 340;

    @AttrRes
    public static final int bsb_bubble_text_size = 341;

    @AttrRes
    public static final int bsb_is_float_type = 342;

    @AttrRes
    public static final int bsb_max = 343;

    @AttrRes
    public static final int bsb_min = 344;

    @AttrRes
    public static final int bsb_progress = 345;

    @AttrRes
    public static final int bsb_second_track_color = 346;

    @AttrRes
    public static final int bsb_second_track_size = 347;

    @AttrRes
    public static final int bsb_section_count = 348;

    @AttrRes
    public static final int bsb_section_text_color = 349;

    @AttrRes
    public static final int bsb_section_text_interval = 350;

    @AttrRes
    public static final int bsb_section_text_position = 351;

    @AttrRes
    public static final int bsb_section_text_size = 352;

    @AttrRes
    public static final int bsb_seek_by_section = 353;

    @AttrRes
    public static final int bsb_show_progress_in_float = 354;

    @AttrRes
    public static final int bsb_show_section_mark = 355;

    @AttrRes
    public static final int bsb_show_section_text = 356;

    @AttrRes
    public static final int bsb_show_thumb_text = 357;

    @AttrRes
    public static final int bsb_thumb_color = 358;

    @AttrRes
    public static final int bsb_thumb_radius = 359;

    @AttrRes
    public static final int bsb_thumb_radius_on_dragging = 360;

    @AttrRes
    public static final int bsb_thumb_text_color = 361;

    @AttrRes
    public static final int bsb_thumb_text_size = 362;

    @AttrRes
    public static final int bsb_touch_to_seek = 363;

    @AttrRes
    public static final int bsb_track_color = 364;

    @AttrRes
    public static final int bsb_track_size = 365;

    @AttrRes
    public static final int buttonBarButtonStyle = 366;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 367;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 368;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 369;

    @AttrRes
    public static final int buttonBarStyle = 370;

    @AttrRes
    public static final int buttonCompat = 371;

    @AttrRes
    public static final int buttonGravity = 372;

    @AttrRes
    public static final int buttonIcon = 373;

    @AttrRes
    public static final int buttonIconDimen = 374;

    @AttrRes
    public static final int buttonIconTint = 375;

    @AttrRes
    public static final int buttonIconTintMode = 376;

    @AttrRes
    public static final int buttonPanelSideLayout = 377;

    @AttrRes
    public static final int buttonStyle = 378;

    @AttrRes
    public static final int buttonStyleSmall = 379;

    @AttrRes
    public static final int buttonTint = 380;

    @AttrRes
    public static final int buttonTintMode = 381;

    @AttrRes
    public static final int cardBackgroundColor = 382;

    @AttrRes
    public static final int cardCornerRadius = 383;

    @AttrRes
    public static final int cardElevation = 384;

    @AttrRes
    public static final int cardForegroundColor = 385;

    @AttrRes
    public static final int cardMaxElevation = 386;

    @AttrRes
    public static final int cardPreventCornerOverlap = 387;

    @AttrRes
    public static final int cardUseCompatPadding = 388;

    @AttrRes
    public static final int cardViewStyle = 389;

    @AttrRes
    public static final int carousel_backwardTransition = 390;

    @AttrRes
    public static final int carousel_emptyViewsBehavior = 391;

    @AttrRes
    public static final int carousel_firstView = 392;

    @AttrRes
    public static final int carousel_forwardTransition = 393;

    @AttrRes
    public static final int carousel_infinite = 394;

    @AttrRes
    public static final int carousel_nextState = 395;

    @AttrRes
    public static final int carousel_previousState = 396;

    @AttrRes
    public static final int carousel_touchUpMode = 397;

    @AttrRes
    public static final int carousel_touchUp_dampeningFactor = 398;

    @AttrRes
    public static final int carousel_touchUp_velocityThreshold = 399;

    @AttrRes
    public static final int centerIfNoTextEnabled = 400;

    @AttrRes
    public static final int centerView = 401;

    @AttrRes
    public static final int chainUseRtl = 402;

    @AttrRes
    public static final int checkMarkCompat = 403;

    @AttrRes
    public static final int checkMarkTint = 404;

    @AttrRes
    public static final int checkMarkTintMode = 405;

    @AttrRes
    public static final int checkboxStyle = 406;

    @AttrRes
    public static final int checkedButton = 407;

    @AttrRes
    public static final int checkedChip = 408;

    @AttrRes
    public static final int checkedIcon = 409;

    @AttrRes
    public static final int checkedIconEnabled = 410;

    @AttrRes
    public static final int checkedIconGravity = 411;

    @AttrRes
    public static final int checkedIconMargin = 412;

    @AttrRes
    public static final int checkedIconSize = 413;

    @AttrRes
    public static final int checkedIconTint = 414;

    @AttrRes
    public static final int checkedIconVisible = 415;

    @AttrRes
    public static final int checkedState = 416;

    @AttrRes
    public static final int checkedTextViewStyle = 417;

    @AttrRes
    public static final int chipBackgroundColor = 418;

    @AttrRes
    public static final int chipCornerRadius = 419;

    @AttrRes
    public static final int chipEndPadding = 420;

    @AttrRes
    public static final int chipGroupStyle = 421;

    @AttrRes
    public static final int chipIcon = 422;

    @AttrRes
    public static final int chipIconEnabled = 423;

    @AttrRes
    public static final int chipIconSize = 424;

    @AttrRes
    public static final int chipIconTint = 425;

    @AttrRes
    public static final int chipIconVisible = 426;

    @AttrRes
    public static final int chipMinHeight = 427;

    @AttrRes
    public static final int chipMinTouchTargetSize = 428;

    @AttrRes
    public static final int chipSpacing = 429;

    @AttrRes
    public static final int chipSpacingHorizontal = 430;

    @AttrRes
    public static final int chipSpacingVertical = 431;

    @AttrRes
    public static final int chipStandaloneStyle = 432;

    @AttrRes
    public static final int chipStartPadding = 433;

    @AttrRes
    public static final int chipStrokeColor = 434;

    /**
     * Declaration order is not numeric order. This first run climbs by one from 737 to 781, and
     * the run beginning with chipStrokeWidth starts again at 435. Nothing here depends on the
     * order of declarations, only on the values. Because they are constant expressions, these
     * fields can appear in annotation attributes and switch labels, which a computed or non-final
     * int could not.
     */
    @AttrRes
    public static final int failureImage = 737;

    @AttrRes
    public static final int failureImageScaleType = 738;

    @AttrRes
    public static final int fastScrollEnabled = 739;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 740;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 741;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 742;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 743;

    /**
     * fill and fill_color differ only by a suffix and hold different values, 744 and 745. Both are
     * plain ints, so picking the wrong one still compiles and lint's resource-type check cannot
     * tell them apart.
     */
    @AttrRes
    public static final int fill = 744;

    @AttrRes
    public static final int fill_color = 745;

    @AttrRes
    public static final int finishPrimaryWithSecondary = 746;

    @AttrRes
    public static final int finishSecondaryWithPrimary = 747;

    @AttrRes
    public static final int firstBaselineToTopHeight = 748;

    @AttrRes
    public static final int fitBlackTheme = 749;

    @AttrRes
    public static final int flexDirection = 750;

    @AttrRes
    public static final int flexWrap = 751;

    @AttrRes
    public static final int floatingActionButtonLargePrimaryStyle = 752;

    @AttrRes
    public static final int floatingActionButtonLargeSecondaryStyle = 753;

    @AttrRes
    public static final int floatingActionButtonLargeStyle = 754;

    @AttrRes
    public static final int floatingActionButtonLargeSurfaceStyle = 755;

    @AttrRes
    public static final int floatingActionButtonLargeTertiaryStyle = 756;

    @AttrRes
    public static final int floatingActionButtonPrimaryStyle = 757;

    @AttrRes
    public static final int floatingActionButtonSecondaryStyle = 758;

    @AttrRes
    public static final int floatingActionButtonSmallPrimaryStyle = 759;

    @AttrRes
    public static final int floatingActionButtonSmallSecondaryStyle = 760;

    @AttrRes
    public static final int floatingActionButtonSmallStyle = 761;

    @AttrRes
    public static final int floatingActionButtonSmallSurfaceStyle = 762;

    @AttrRes
    public static final int floatingActionButtonSmallTertiaryStyle = 763;

    @AttrRes
    public static final int floatingActionButtonStyle = 764;

    @AttrRes
    public static final int floatingActionButtonSurfaceStyle = 765;

    @AttrRes
    public static final int floatingActionButtonTertiaryStyle = 766;

    @AttrRes
    public static final int flow_firstHorizontalBias = 767;

    @AttrRes
    public static final int flow_firstHorizontalStyle = 768;

    @AttrRes
    public static final int flow_firstVerticalBias = 769;

    @AttrRes
    public static final int flow_firstVerticalStyle = 770;

    @AttrRes
    public static final int flow_horizontalAlign = 771;

    @AttrRes
    public static final int flow_horizontalBias = 772;

    @AttrRes
    public static final int flow_horizontalGap = 773;

    @AttrRes
    public static final int flow_horizontalStyle = 774;

    @AttrRes
    public static final int flow_lastHorizontalBias = 775;

    @AttrRes
    public static final int flow_lastHorizontalStyle = 776;

    @AttrRes
    public static final int flow_lastVerticalBias = 777;

    @AttrRes
    public static final int flow_lastVerticalStyle = 778;

    @AttrRes
    public static final int flow_maxElementsWrap = 779;

    @AttrRes
    public static final int flow_padding = 780;

    @AttrRes
    public static final int flow_verticalAlign = 781;

    /**
     * Numbering drops back to 435 here and rises by one per field up to fadeDuration at 736.
     * Together with the run above, every value from 435 to 781 is already taken, so any constant
     * added by hand needs a value outside that range.
     */
    @AttrRes
    public static final int chipStrokeWidth = 435;

    @AttrRes
    public static final int chipStyle = 436;

    @AttrRes
    public static final int chipSurfaceColor = 437;

    @AttrRes
    public static final int circleRadius = 438;

    @AttrRes
    public static final int circularProgressIndicatorStyle = 439;

    @AttrRes
    public static final int circularflow_angles = 440;

    @AttrRes
    public static final int circularflow_defaultAngle = 441;

    @AttrRes
    public static final int circularflow_defaultRadius = 442;

    @AttrRes
    public static final int circularflow_radiusInDP = 443;

    @AttrRes
    public static final int circularflow_viewCenter = 444;

    @AttrRes
    public static final int clearTop = 445;

    @AttrRes
    public static final int clearsTag = 446;

    @AttrRes
    public static final int clickAction = 447;

    @AttrRes
    public static final int clickable = 448;

    @AttrRes
    public static final int clockFaceBackgroundColor = 449;

    @AttrRes
    public static final int clockHandColor = 450;

    @AttrRes
    public static final int clockIcon = 451;

    @AttrRes
    public static final int clockNumberTextColor = 452;

    @AttrRes
    public static final int closeIcon = 453;

    @AttrRes
    public static final int closeIconEnabled = 454;

    @AttrRes
    public static final int closeIconEndPadding = 455;

    @AttrRes
    public static final int closeIconSize = 456;

    @AttrRes
    public static final int closeIconStartPadding = 457;

    @AttrRes
    public static final int closeIconTint = 458;

    @AttrRes
    public static final int closeIconVisible = 459;

    @AttrRes
    public static final int closeItemLayout = 460;

    @AttrRes
    public static final int collapseContentDescription = 461;

    @AttrRes
    public static final int collapseIcon = 462;

    @AttrRes
    public static final int collapsedSize = 463;

    @AttrRes
    public static final int collapsedTitleGravity = 464;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 465;

    @AttrRes
    public static final int collapsedTitleTextColor = 466;

    @AttrRes
    public static final int collapsingToolbarLayoutLargeSize = 467;

    @AttrRes
    public static final int collapsingToolbarLayoutLargeStyle = 468;

    @AttrRes
    public static final int collapsingToolbarLayoutMediumSize = 469;

    @AttrRes
    public static final int collapsingToolbarLayoutMediumStyle = 470;

    @AttrRes
    public static final int collapsingToolbarLayoutStyle = 471;

    @AttrRes
    public static final int color = 472;

    @AttrRes
    public static final int colorAccent = 473;

    @AttrRes
    public static final int colorAccent_10p = 474;

    @AttrRes
    public static final int colorAccent_30p = 475;

    @AttrRes
    public static final int colorAccent_50p = 476;

    @AttrRes
    public static final int colorBackgroundFloating = 477;

    @AttrRes
    public static final int colorButtonNormal = 478;

    @AttrRes
    public static final int colorContainer = 479;

    @AttrRes
    public static final int colorControlActivated = 480;

    @AttrRes
    public static final int colorControlHighlight = 481;

    @AttrRes
    public static final int colorControlNormal = 482;

    @AttrRes
    public static final int colorError = 483;

    @AttrRes
    public static final int colorErrorContainer = 484;

    @AttrRes
    public static final int colorOnBackground = 485;

    @AttrRes
    public static final int colorOnContainer = 486;

    @AttrRes
    public static final int colorOnContainerUnchecked = 487;

    @AttrRes
    public static final int colorOnError = 488;

    @AttrRes
    public static final int colorOnErrorContainer = 489;

    @AttrRes
    public static final int colorOnPrimary = 490;

    @AttrRes
    public static final int colorOnPrimaryContainer = 491;

    @AttrRes
    public static final int colorOnPrimaryFixed = 492;

    @AttrRes
    public static final int colorOnPrimaryFixedVariant = 493;

    @AttrRes
    public static final int colorOnPrimarySurface = 494;

    @AttrRes
    public static final int colorOnSecondary = 495;

    @AttrRes
    public static final int colorOnSecondaryContainer = 496;

    @AttrRes
    public static final int colorOnSecondaryFixed = 497;

    @AttrRes
    public static final int colorOnSecondaryFixedVariant = 498;

    @AttrRes
    public static final int colorOnSurface = 499;

    @AttrRes
    public static final int colorOnSurfaceInverse = 500;

    @AttrRes
    public static final int colorOnSurfaceVariant = 501;

    @AttrRes
    public static final int colorOnTertiary = 502;

    @AttrRes
    public static final int colorOnTertiaryContainer = 503;

    @AttrRes
    public static final int colorOnTertiaryFixed = 504;

    @AttrRes
    public static final int colorOnTertiaryFixedVariant = 505;

    @AttrRes
    public static final int colorOutline = 506;

    @AttrRes
    public static final int colorOutlineVariant = 507;

    @AttrRes
    public static final int colorPrimary = 508;

    @AttrRes
    public static final int colorPrimaryContainer = 509;

    @AttrRes
    public static final int colorPrimaryDark = 510;

    @AttrRes
    public static final int colorPrimaryFixed = 511;

    @AttrRes
    public static final int colorPrimaryFixedDim = 512;

    @AttrRes
    public static final int colorPrimaryInverse = 513;

    @AttrRes
    public static final int colorPrimarySurface = 514;

    @AttrRes
    public static final int colorPrimaryVariant = 515;

    @AttrRes
    public static final int colorSecondary = 516;

    @AttrRes
    public static final int colorSecondaryContainer = 517;

    @AttrRes
    public static final int colorSecondaryFixed = 518;

    @AttrRes
    public static final int colorSecondaryFixedDim = 519;

    @AttrRes
    public static final int colorSecondaryVariant = 520;

    @AttrRes
    public static final int colorSurface = 521;

    @AttrRes
    public static final int colorSurfaceBright = 522;

    @AttrRes
    public static final int colorSurfaceContainer = 523;

    @AttrRes
    public static final int colorSurfaceContainerHigh = 524;

    @AttrRes
    public static final int colorSurfaceContainerHighest = 525;

    @AttrRes
    public static final int colorSurfaceContainerLow = 526;

    @AttrRes
    public static final int colorSurfaceContainerLowest = 527;

    @AttrRes
    public static final int colorSurfaceDim = 528;

    @AttrRes
    public static final int colorSurfaceInverse = 529;

    @AttrRes
    public static final int colorSurfaceVariant = 530;

    @AttrRes
    public static final int colorSwitchThumbNormal = 531;

    @AttrRes
    public static final int colorTertiary = 532;

    @AttrRes
    public static final int colorTertiaryContainer = 533;

    @AttrRes
    public static final int colorTertiaryFixed = 534;

    @AttrRes
    public static final int colorTertiaryFixedDim = 535;

    @AttrRes
    public static final int commitIcon = 536;

    @AttrRes
    public static final int compatShadowEnabled = 537;

    @AttrRes
    public static final int constraintRotate = 538;

    @AttrRes
    public static final int constraintSet = 539;

    @AttrRes
    public static final int constraintSetEnd = 540;

    @AttrRes
    public static final int constraintSetStart = 541;

    @AttrRes
    public static final int constraint_referenced_ids = 542;

    @AttrRes
    public static final int constraint_referenced_tags = 543;

    @AttrRes
    public static final int constraints = 544;

    @AttrRes
    public static final int content = 545;

    @AttrRes
    public static final int contentDescription = 546;

    @AttrRes
    public static final int contentInsetEnd = 547;

    @AttrRes
    public static final int contentInsetEndWithActions = 548;

    @AttrRes
    public static final int contentInsetLeft = 549;

    @AttrRes
    public static final int contentInsetRight = 550;

    @AttrRes
    public static final int contentInsetStart = 551;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 552;

    @AttrRes
    public static final int contentPadding = 553;

    @AttrRes
    public static final int contentPaddingBottom = 554;

    @AttrRes
    public static final int contentPaddingEnd = 555;

    @AttrRes
    public static final int contentPaddingLeft = 556;

    @AttrRes
    public static final int contentPaddingRight = 557;

    @AttrRes
    public static final int contentPaddingStart = 558;

    @AttrRes
    public static final int contentPaddingTop = 559;

    @AttrRes
    public static final int contentScrim = 560;

    @AttrRes
    public static final int contentView = 561;

    @AttrRes
    public static final int contrast = 562;

    @AttrRes
    public static final int controlBackground = 563;

    @AttrRes
    public static final int coordinatorLayoutStyle = 564;

    @AttrRes
    public static final int coplanarSiblingViewId = 565;

    @AttrRes
    public static final int cornerFamily = 566;

    @AttrRes
    public static final int cornerFamilyBottomLeft = 567;

    @AttrRes
    public static final int cornerFamilyBottomRight = 568;

    @AttrRes
    public static final int cornerFamilyTopLeft = 569;

    @AttrRes
    public static final int cornerFamilyTopRight = 570;

    @AttrRes
    public static final int cornerRadius = 571;

    @AttrRes
    public static final int cornerSize = 572;

    @AttrRes
    public static final int cornerSizeBottomLeft = 573;

    @AttrRes
    public static final int cornerSizeBottomRight = 574;

    @AttrRes
    public static final int cornerSizeTopLeft = 575;

    @AttrRes
    public static final int cornerSizeTopRight = 576;

    @AttrRes
    public static final int counterEnabled = 577;

    @AttrRes
    public static final int counterMaxLength = 578;

    @AttrRes
    public static final int counterOverflowTextAppearance = 579;

    @AttrRes
    public static final int counterOverflowTextColor = 580;

    @AttrRes
    public static final int counterTextAppearance = 581;

    @AttrRes
    public static final int counterTextColor = 582;

    @AttrRes
    public static final int cropImageStyle = 583;

    @AttrRes
    public static final int crossfade = 584;

    @AttrRes
    public static final int currentState = 585;

    @AttrRes
    public static final int cursorColor = 586;

    @AttrRes
    public static final int cursorErrorColor = 587;

    @AttrRes
    public static final int curveFit = 588;

    @AttrRes
    public static final int customBoolean = 589;

    @AttrRes
    public static final int customColorDrawableValue = 590;

    @AttrRes
    public static final int customColorValue = 591;

    @AttrRes
    public static final int customDimension = 592;

    @AttrRes
    public static final int customFloatValue = 593;

    @AttrRes
    public static final int customIntegerValue = 594;

    @AttrRes
    public static final int customNavigationLayout = 595;

    @AttrRes
    public static final int customPixelDimension = 596;

    @AttrRes
    public static final int customReference = 597;

    @AttrRes
    public static final int customStringValue = 598;

    @AttrRes
    public static final int data = 599;

    @AttrRes
    public static final int dataPattern = 600;

    @AttrRes
    public static final int dayInvalidStyle = 601;

    @AttrRes
    public static final int daySelectedStyle = 602;

    @AttrRes
    public static final int dayStyle = 603;

    @AttrRes
    public static final int dayTodayStyle = 604;

    @AttrRes
    public static final int defaultDuration = 605;

    @AttrRes
    public static final int defaultMarginsEnabled = 606;

    @AttrRes
    public static final int defaultQueryHint = 607;

    @AttrRes
    public static final int defaultScrollFlagsEnabled = 608;

    @AttrRes
    public static final int defaultState = 609;

    @AttrRes
    public static final int deleteSrc = 610;

    @AttrRes
    public static final int deltaPolarAngle = 611;

    @AttrRes
    public static final int deltaPolarRadius = 612;

    @AttrRes
    public static final int deriveConstraintsFrom = 613;

    @AttrRes
    public static final int destination = 614;

    @AttrRes
    public static final int dialogCornerRadius = 615;

    @AttrRes
    public static final int dialogPreferredPadding = 616;

    @AttrRes
    public static final int dialogTheme = 617;

    @AttrRes
    public static final int direction = 618;

    @AttrRes
    public static final int displayOptions = 619;

    @AttrRes
    public static final int divider = 620;

    @AttrRes
    public static final int dividerColor = 621;

    @AttrRes
    public static final int dividerDrawable = 622;

    @AttrRes
    public static final int dividerDrawableHorizontal = 623;

    @AttrRes
    public static final int dividerDrawableVertical = 624;

    @AttrRes
    public static final int dividerHorizontal = 625;

    @AttrRes
    public static final int dividerInsetEnd = 626;

    @AttrRes
    public static final int dividerInsetStart = 627;

    @AttrRes
    public static final int dividerPadding = 628;

    @AttrRes
    public static final int dividerThickness = 629;

    @AttrRes
    public static final int dividerVertical = 630;

    @AttrRes
    public static final int dragDirection = 631;

    @AttrRes
    public static final int dragScale = 632;

    @AttrRes
    public static final int dragThreshold = 633;

    @AttrRes
    public static final int drawPath = 634;

    @AttrRes
    public static final int drawableBottomCompat = 635;

    @AttrRes
    public static final int drawableBottomHeight = 636;

    @AttrRes
    public static final int drawableBottomWidth = 637;

    @AttrRes
    public static final int drawableEndCompat = 638;

    @AttrRes
    public static final int drawableLeftCompat = 639;

    @AttrRes
    public static final int drawableLeftHeight = 640;

    @AttrRes
    public static final int drawableLeftWidth = 641;

    @AttrRes
    public static final int drawableRightCompat = 642;

    @AttrRes
    public static final int drawableRightHeight = 643;

    @AttrRes
    public static final int drawableRightWidth = 644;

    @AttrRes
    public static final int drawableSize = 645;

    @AttrRes
    public static final int drawableStartCompat = 646;

    @AttrRes
    public static final int drawableTint = 647;

    @AttrRes
    public static final int drawableTintMode = 648;

    @AttrRes
    public static final int drawableTopCompat = 649;

    @AttrRes
    public static final int drawableTopHeight = 650;

    @AttrRes
    public static final int drawableTopWidth = 651;

    @AttrRes
    public static final int drawerArrowStyle = 652;

    @AttrRes
    public static final int drawerLayoutCornerSize = 653;

    @AttrRes
    public static final int drawerLayoutStyle = 654;

    @AttrRes
    public static final int dropDownBackgroundTint = 655;

    @AttrRes
    public static final int dropDownListViewStyle = 656;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 657;

    @AttrRes
    public static final int duration = 658;

    @AttrRes
    public static final int dynamicColorThemeOverlay = 659;

    @AttrRes
    public static final int editTextBackground = 660;

    @AttrRes
    public static final int editTextColor = 661;

    @AttrRes
    public static final int editTextStyle = 662;

    @AttrRes
    public static final int elevation = 663;

    @AttrRes
    public static final int elevationOverlayAccentColor = 664;

    @AttrRes
    public static final int elevationOverlayColor = 665;

    @AttrRes
    public static final int elevationOverlayEnabled = 666;

    @AttrRes
    public static final int emojiCompatEnabled = 667;

    @AttrRes
    public static final int emptyVisibility = 668;

    @AttrRes
    public static final int enableEdgeToEdge = 669;

    @AttrRes
    public static final int endIconCheckable = 670;

    @AttrRes
    public static final int endIconContentDescription = 671;

    @AttrRes
    public static final int endIconDrawable = 672;

    @AttrRes
    public static final int endIconMinSize = 673;

    @AttrRes
    public static final int endIconMode = 674;

    @AttrRes
    public static final int endIconScaleType = 675;

    @AttrRes
    public static final int endIconTint = 676;

    @AttrRes
    public static final int endIconTintMode = 677;

    @AttrRes
    public static final int enforceMaterialTheme = 678;

    @AttrRes
    public static final int enforceTextAppearance = 679;

    @AttrRes
    public static final int ensureMinTouchTargetSize = 680;

    @AttrRes
    public static final int enterAnim = 681;

    @AttrRes
    public static final int errorAccessibilityLabel = 682;

    @AttrRes
    public static final int errorAccessibilityLiveRegion = 683;

    @AttrRes
    public static final int errorContentDescription = 684;

    @AttrRes
    public static final int errorEnabled = 685;

    @AttrRes
    public static final int errorIconDrawable = 686;

    @AttrRes
    public static final int errorIconTint = 687;

    @AttrRes
    public static final int errorIconTintMode = 688;

    @AttrRes
    public static final int errorShown = 689;

    @AttrRes
    public static final int errorTextAppearance = 690;

    @AttrRes
    public static final int errorTextColor = 691;

    @AttrRes
    public static final int exitAnim = 692;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 693;

    @AttrRes
    public static final int expanded = 694;

    @AttrRes
    public static final int expandedHintEnabled = 695;

    @AttrRes
    public static final int expandedTitleGravity = 696;

    @AttrRes
    public static final int expandedTitleMargin = 697;

    @AttrRes
    public static final int expandedTitleMarginBottom = 698;

    @AttrRes
    public static final int expandedTitleMarginEnd = 699;

    @AttrRes
    public static final int expandedTitleMarginStart = 700;

    @AttrRes
    public static final int expandedTitleMarginTop = 701;

    @AttrRes
    public static final int expandedTitleTextAppearance = 702;

    @AttrRes
    public static final int expandedTitleTextColor = 703;

    @AttrRes
    public static final int extendMotionSpec = 704;

    @AttrRes
    public static final int extendStrategy = 705;

    @AttrRes
    public static final int extendedFloatingActionButtonPrimaryStyle = 706;

    @AttrRes
    public static final int extendedFloatingActionButtonSecondaryStyle = 707;

    @AttrRes
    public static final int extendedFloatingActionButtonStyle = 708;

    @AttrRes
    public static final int extendedFloatingActionButtonSurfaceStyle = 709;

    @AttrRes
    public static final int extendedFloatingActionButtonTertiaryStyle = 710;

    @AttrRes
    public static final int extraMultilineHeightEnabled = 711;

    @AttrRes
    public static final int fabAlignmentMode = 712;

    @AttrRes
    public static final int fabAlignmentModeEndMargin = 713;

    @AttrRes
    public static final int fabAnchorMode = 714;

    @AttrRes
    public static final int fabAnimationMode = 715;

    @AttrRes
    public static final int fabCradleMargin = 716;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 717;

    @AttrRes
    public static final int fabCradleVerticalOffset = 718;

    @AttrRes
    public static final int fabCustomSize = 719;

    @AttrRes
    public static final int fabSize = 720;

    /**
     * The face_liveness_ fields share a prefix and take consecutive values 721 to 735. The class
     * promises nothing beyond distinct values, so callers should name the field they want rather
     * than compute it as an offset from a neighbour. Such arithmetic would silently pick the wrong
     * attribute if a value moved.
     */
    @AttrRes
    public static final int face_liveness_initial_border = 721;

    @AttrRes
    public static final int face_liveness_progress_border = 722;

    @AttrRes
    public static final int face_liveness_result_bg = 723;

    @AttrRes
    public static final int face_liveness_result_recollect_bg = 724;

    @AttrRes
    public static final int face_liveness_result_recollect_pressed_bg = 725;

    @AttrRes
    public static final int face_liveness_result_recollect_text = 726;

    @AttrRes
    public static final int face_liveness_result_return_bg = 727;

    @AttrRes
    public static final int face_liveness_result_return_pressed_bg = 728;

    @AttrRes
    public static final int face_liveness_result_return_text = 729;

    @AttrRes
    public static final int face_liveness_result_score_text = 730;

    @AttrRes
    public static final int face_liveness_result_small_title_text = 731;

    @AttrRes
    public static final int face_liveness_result_title_text = 732;

    @AttrRes
    public static final int face_liveness_tips_small_text = 733;

    @AttrRes
    public static final int face_liveness_tips_text = 734;

    @AttrRes
    public static final int face_liveness_verify_bg = 735;

    /**
     * fadeDuration closes the lower run at 736. The next value, 737, belongs to failureImage at
     * the top of the class, so the two runs meet without overlap. Moving either boundary value
     * would make it collide with the other run.
     */
    @AttrRes
    public static final int fadeDuration = 736;

    /**
     * Attribute constants run from 2050 to 2214 without gaps, which makes 165 entries. As in the
     * animation group, they follow alphabetical name order, from textOutlineThickness through
     * yearTodayStyle. The numbers 135 to 2049 are not used by any constant here. A value in that
     * range therefore matches no name in this class.
     */
        /**
         * These constants are grouped by the AttrRes annotation rather than by value. Code that
         * needs to tell which group an id belongs to would have to compare it against the numeric
         * ranges above. The annotation alone does not record this at run time.
         */
        @AttrRes
        public static final int textOutlineThickness = 2050;
        @AttrRes
        public static final int textPanX = 2051;
        @AttrRes
        public static final int textPanY = 2052;
        @AttrRes
        public static final int textSize = 2053;
        @AttrRes
        public static final int textStartPadding = 2054;
        @AttrRes
        public static final int textureBlurFactor = 2055;
        @AttrRes
        public static final int textureEffect = 2056;
        @AttrRes
        public static final int textureHeight = 2057;
        @AttrRes
        public static final int textureWidth = 2058;
        @AttrRes
        public static final int theme = 2059;
        @AttrRes
        public static final int themeLineHeight = 2060;
        @AttrRes
        public static final int thickness = 2061;
        @AttrRes
        public static final int thumbColor = 2062;
        @AttrRes
        public static final int thumbElevation = 2063;
        @AttrRes
        public static final int thumbIcon = 2064;
        @AttrRes
        public static final int thumbIconSize = 2065;
        @AttrRes
        public static final int thumbIconTint = 2066;
        @AttrRes
        public static final int thumbIconTintMode = 2067;
        @AttrRes
        public static final int thumbRadius = 2068;
        @AttrRes
        public static final int thumbStrokeColor = 2069;
        @AttrRes
        public static final int thumbStrokeWidth = 2070;
        @AttrRes
        public static final int thumbTextPadding = 2071;
        @AttrRes
        public static final int thumbTint = 2072;
        @AttrRes
        public static final int thumbTintMode = 2073;
        @AttrRes
        public static final int tickColor = 2074;
        @AttrRes
        public static final int tickColorActive = 2075;
        @AttrRes
        public static final int tickColorInactive = 2076;
        @AttrRes
        public static final int tickMark = 2077;
        @AttrRes
        public static final int tickMarkTint = 2078;
        @AttrRes
        public static final int tickMarkTintMode = 2079;
        @AttrRes
        public static final int tickRadiusActive = 2080;
        @AttrRes
        public static final int tickRadiusInactive = 2081;
        @AttrRes
        public static final int tickVisible = 2082;
        @AttrRes
        public static final int tint = 2083;
        @AttrRes
        public static final int tintMode = 2084;
        @AttrRes
        public static final int tintNavigationIcon = 2085;
        @AttrRes
        public static final int title = 2086;
        @AttrRes
        public static final int titleCentered = 2087;
        @AttrRes
        public static final int titleCollapseMode = 2088;
        @AttrRes
        public static final int titleEnabled = 2089;
        @AttrRes
        public static final int titleMargin = 2090;
        @AttrRes
        public static final int titleMarginBottom = 2091;
        @AttrRes
        public static final int titleMarginEnd = 2092;
        @AttrRes
        public static final int titleMarginStart = 2093;
        @AttrRes
        public static final int titleMarginTop = 2094;
        @AttrRes
        public static final int titleMargins = 2095;
        @AttrRes
        public static final int titlePositionInterpolator = 2096;
        @AttrRes
        public static final int titleTextAppearance = 2097;
        @AttrRes
        public static final int titleTextColor = 2098;
        @AttrRes
        public static final int titleTextEllipsize = 2099;
        @AttrRes
        public static final int titleTextStyle = 2100;
        /**
         * The tl_ names form a contiguous block from 2101 to 2136 because they sort together
         * alphabetically. They are not placed together for any other reason.
         */
        @AttrRes
        public static final int tl_bar_color = 2101;
        @AttrRes
        public static final int tl_bar_stroke_color = 2102;
        @AttrRes
        public static final int tl_bar_stroke_width = 2103;
        @AttrRes
        public static final int tl_divider_color = 2104;
        @AttrRes
        public static final int tl_divider_padding = 2105;
        @AttrRes
        public static final int tl_divider_width = 2106;
        @AttrRes
        public static final int tl_iconGravity = 2107;
        @AttrRes
        public static final int tl_iconHeight = 2108;
        @AttrRes
        public static final int tl_iconMargin = 2109;
        @AttrRes
        public static final int tl_iconVisible = 2110;
        @AttrRes
        public static final int tl_iconWidth = 2111;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2112;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2113;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2114;
        @AttrRes
        public static final int tl_indicator_color = 2115;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2116;
        @AttrRes
        public static final int tl_indicator_gravity = 2117;
        @AttrRes
        public static final int tl_indicator_height = 2118;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2119;
        @AttrRes
        public static final int tl_indicator_margin_left = 2120;
        @AttrRes
        public static final int tl_indicator_margin_right = 2121;
        @AttrRes
        public static final int tl_indicator_margin_top = 2122;
        @AttrRes
        public static final int tl_indicator_style = 2123;
        @AttrRes
        public static final int tl_indicator_width = 2124;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2125;
        @AttrRes
        public static final int tl_tab_padding = 2126;
        @AttrRes
        public static final int tl_tab_space_equal = 2127;
        @AttrRes
        public static final int tl_tab_width = 2128;
        @AttrRes
        public static final int tl_textAllCaps = 2129;
        @AttrRes
        public static final int tl_textBold = 2130;
        @AttrRes
        public static final int tl_textSelectColor = 2131;
        @AttrRes
        public static final int tl_textUnselectColor = 2132;
        @AttrRes
        public static final int tl_textsize = 2133;
        @AttrRes
        public static final int tl_underline_color = 2134;
        @AttrRes
        public static final int tl_underline_gravity = 2135;
        @AttrRes
        public static final int tl_underline_height = 2136;
        @AttrRes
        public static final int toggleCheckedStateOnClick = 2137;
        @AttrRes
        public static final int toolbarId = 2138;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2139;
        @AttrRes
        public static final int toolbarStyle = 2140;
        @AttrRes
        public static final int toolbarSurfaceStyle = 2141;
        @AttrRes
        public static final int tooltipForegroundColor = 2142;
        @AttrRes
        public static final int tooltipFrameBackground = 2143;
        @AttrRes
        public static final int tooltipStyle = 2144;
        @AttrRes
        public static final int tooltipText = 2145;
        @AttrRes
        public static final int topInsetScrimEnabled = 2146;
        @AttrRes
        public static final int touchAnchorId = 2147;
        @AttrRes
        public static final int touchAnchorSide = 2148;
        @AttrRes
        public static final int touchRegionId = 2149;
        @AttrRes
        public static final int track = 2150;
        @AttrRes
        public static final int trackColor = 2151;
        @AttrRes
        public static final int trackColorActive = 2152;
        @AttrRes
        public static final int trackColorInactive = 2153;
        @AttrRes
        public static final int trackCornerRadius = 2154;
        @AttrRes
        public static final int trackDecoration = 2155;
        @AttrRes
        public static final int trackDecorationTint = 2156;
        @AttrRes
        public static final int trackDecorationTintMode = 2157;
        @AttrRes
        public static final int trackHeight = 2158;
        @AttrRes
        public static final int trackThickness = 2159;
        @AttrRes
        public static final int trackTint = 2160;
        @AttrRes
        public static final int trackTintMode = 2161;
        @AttrRes
        public static final int transformPivotTarget = 2162;
        @AttrRes
        public static final int transitionDisable = 2163;
        @AttrRes
        public static final int transitionEasing = 2164;
        @AttrRes
        public static final int transitionFlags = 2165;
        @AttrRes
        public static final int transitionPathRotate = 2166;
        @AttrRes
        public static final int transitionShapeAppearance = 2167;
        @AttrRes
        public static final int triggerId = 2168;
        @AttrRes
        public static final int triggerReceiver = 2169;
        @AttrRes
        public static final int triggerSlack = 2170;
        @AttrRes
        public static final int ttcIndex = 2171;
        @AttrRes
        public static final int upDuration = 2172;
        @AttrRes
        public static final int uri = 2173;
        @AttrRes
        public static final int useCompatPadding = 2174;
        @AttrRes
        public static final int useDrawerArrowDrawable = 2175;
        @AttrRes
        public static final int useMaterialThemeColors = 2176;
        @AttrRes
        public static final int values = 2177;
        @AttrRes
        public static final int verticalOffset = 2178;
        @AttrRes
        public static final int verticalOffsetWithText = 2179;
        @AttrRes
        public static final int viewAspectRatio = 2180;
        @AttrRes
        public static final int viewInflaterClass = 2181;
        @AttrRes
        public static final int viewTransitionMode = 2182;
        @AttrRes
        public static final int viewTransitionOnCross = 2183;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 2184;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 2185;
        @AttrRes
        public static final int visibilityMode = 2186;
        @AttrRes
        public static final int voiceIcon = 2187;
        @AttrRes
        public static final int warmth = 2188;
        @AttrRes
        public static final int waveDecay = 2189;
        @AttrRes
        public static final int waveOffset = 2190;
        @AttrRes
        public static final int wavePeriod = 2191;
        @AttrRes
        public static final int wavePhase = 2192;
        @AttrRes
        public static final int waveShape = 2193;
        @AttrRes
        public static final int waveVariesBy = 2194;
        /**
         * The wheelview_ names sit together from 2195 to 2201 only because of alphabetical order.
         * Renaming one of them would move it, and under the ordering rule would change the values
         * of its neighbours.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 2195;
        @AttrRes
        public static final int wheelview_dividerWidth = 2196;
        @AttrRes
        public static final int wheelview_gravity = 2197;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 2198;
        @AttrRes
        public static final int wheelview_textColorCenter = 2199;
        @AttrRes
        public static final int wheelview_textColorOut = 2200;
        @AttrRes
        public static final int wheelview_textSize = 2201;
        @AttrRes
        public static final int windowActionBar = 2202;
        @AttrRes
        public static final int windowActionBarOverlay = 2203;
        @AttrRes
        public static final int windowActionModeOverlay = 2204;
        @AttrRes
        public static final int windowFixedHeightMajor = 2205;
        @AttrRes
        public static final int windowFixedHeightMinor = 2206;
        @AttrRes
        public static final int windowFixedWidthMajor = 2207;
        @AttrRes
        public static final int windowFixedWidthMinor = 2208;
        @AttrRes
        public static final int windowMinWidthMajor = 2209;
        @AttrRes
        public static final int windowMinWidthMinor = 2210;
        @AttrRes
        public static final int windowNoTitle = 2211;
        @AttrRes
        public static final int yearSelectedStyle = 2212;
        @AttrRes
        public static final int yearStyle = 2213;
        /**
         * This is the highest value in the class. Every constant here is at least 1, so a variable
         * still holding 0 can never equal any of these ids.
         */
        @AttrRes
        public static final int yearTodayStyle = 2214;
  }

  /**
   * Bool ids run from 2215 to 2228, which is 14 constants. This range shares no value with the
   * attribute range (135 to 434) or the color range (3686 to 3717), so among these groups an id
   * alone tells which kind of resource it is.
   */
  public static final class bool {
    /**
     * Every field here is a static final int with a literal value, which makes it a compile-time
     * constant. That lets it appear in annotation arguments and switch case labels. It also means
     * javac copies the number into each class that uses it, so changing a value here has no effect
     * on those classes until they are recompiled.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2215;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 2216;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 2217;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 2218;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2219;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2220;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 2221;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2222;

    @BoolRes
    public static final int avg_label_same_color = 2223;

    @BoolRes
    public static final int enable_system_alarm_service_default = 2224;

    @BoolRes
    public static final int enable_system_foreground_service_default = 2225;

    @BoolRes
    public static final int enable_system_job_service_default = 2226;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 2227;

    @BoolRes
    public static final int workmanager_test_configuration = 2228;

  }

    /**
     * Animation constants run from 1 to 133 with no gaps, in the same alphabetical order as their
     * names, so the value grows with the name. A new entry placed between two names would need the
     * later values shifted to keep that order. Callers compiled against the old numbers would then
     * hold stale values, because each constant is inlined where it is used.
     */
    public static final class anim {
        /**
         * Each field is a static final int set to a literal, which makes it a compile-time
         * constant. That lets it appear in switch labels and annotation arguments. It also means
         * the number is copied into every class that uses it, so changing it has no effect on
         * those classes until they are recompiled.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_enter = 13;
        @AnimRes
        public static final int alpha_exit = 14;
        @AnimRes
        public static final int alpha_hide = 15;
        @AnimRes
        public static final int alpha_in = 16;
        @AnimRes
        public static final int alpha_in_fast = 17;
        @AnimRes
        public static final int alpha_in_repet3 = 18;
        @AnimRes
        public static final int alpha_out = 19;
        @AnimRes
        public static final int alpha_out_fast = 20;
        @AnimRes
        public static final int balloon_dispose_center = 21;
        @AnimRes
        public static final int balloon_elastic_center = 22;
        @AnimRes
        public static final int balloon_fade = 23;
        @AnimRes
        public static final int balloon_fade_in = 24;
        @AnimRes
        public static final int balloon_fade_out = 25;
        @AnimRes
        public static final int balloon_heartbeat_bottom = 26;
        @AnimRes
        public static final int balloon_heartbeat_center = 27;
        @AnimRes
        public static final int balloon_heartbeat_left = 28;
        @AnimRes
        public static final int balloon_heartbeat_right = 29;
        @AnimRes
        public static final int balloon_heartbeat_top = 30;
        @AnimRes
        public static final int balloon_overshoot_center = 31;
        @AnimRes
        public static final int balloon_shake_bottom = 32;
        @AnimRes
        public static final int balloon_shake_left = 33;
        @AnimRes
        public static final int balloon_shake_right = 34;
        @AnimRes
        public static final int balloon_shake_top = 35;
        @AnimRes
        public static final int balloon_show_down_center = 36;
        @AnimRes
        public static final int balloon_show_up_center = 37;
        @AnimRes
        public static final int basepopup_fade_in = 38;
        @AnimRes
        public static final int basepopup_fade_out = 39;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 42;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;
        @AnimRes
        public static final int catalyst_fade_in = 52;
        @AnimRes
        public static final int catalyst_fade_out = 53;
        @AnimRes
        public static final int catalyst_push_up_in = 54;
        @AnimRes
        public static final int catalyst_push_up_out = 55;
        @AnimRes
        public static final int catalyst_slide_down = 56;
        @AnimRes
        public static final int catalyst_slide_up = 57;
        @AnimRes
        public static final int decelerate_factor_interpolator = 58;
        @AnimRes
        public static final int decelerate_low_factor_interpolator = 59;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 60;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 61;
        @AnimRes
        public static final int design_snackbar_in = 62;
        @AnimRes
        public static final int design_snackbar_out = 63;
        @AnimRes
        public static final int dialog_enter_anim = 64;
        @AnimRes
        public static final int dialog_exit_anim = 65;
        @AnimRes
        public static final int fast_out_extra_slow_in = 66;
        @AnimRes
        public static final int flip_in = 67;
        @AnimRes
        public static final int flip_out = 68;
        @AnimRes
        public static final int fragment_close_enter = 69;
        @AnimRes
        public static final int fragment_close_exit = 70;
        @AnimRes
        public static final int fragment_fade_enter = 71;
        @AnimRes
        public static final int fragment_fade_exit = 72;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 73;
        @AnimRes
        public static final int fragment_open_enter = 74;
        @AnimRes
        public static final int fragment_open_exit = 75;
        @AnimRes
        public static final int fragment_slide_in_top = 76;
        @AnimRes
        public static final int fragment_slide_out_top = 77;
        @AnimRes
        public static final int grow_from_bottom = 78;
        @AnimRes
        public static final int grow_from_bottomleft_to_topright = 79;
        @AnimRes
        public static final int grow_from_bottomright_to_topleft = 80;
        @AnimRes
        public static final int grow_from_top = 81;
        @AnimRes
        public static final int grow_from_topleft_to_bottomright = 82;
        @AnimRes
        public static final int grow_from_topright_to_bottomleft = 83;
        /**
         * The annotation only lets lint flag this int when it is passed where another resource
         * kind is expected. At run time it is still a plain int, and nothing stops it from being
         * used in the wrong place.
         */
        @AnimRes
        public static final int linear = 84;
        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 85;
        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 86;
        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 87;
        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 88;
        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 89;
        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 90;
        @AnimRes
        public static final int m3_motion_fade_enter = 91;
        @AnimRes
        public static final int m3_motion_fade_exit = 92;
        @AnimRes
        public static final int m3_side_sheet_enter_from_left = 93;
        @AnimRes
        public static final int m3_side_sheet_enter_from_right = 94;
        @AnimRes
        public static final int m3_side_sheet_exit_to_left = 95;
        @AnimRes
        public static final int m3_side_sheet_exit_to_right = 96;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 97;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 98;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 99;
        @AnimRes
        public static final int news_fragment_slide_in_top = 100;
        @AnimRes
        public static final int news_fragment_slide_out_top = 101;
        @AnimRes
        public static final int no_change = 102;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 103;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 104;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 105;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 106;
        @AnimRes
        public static final int scale_in = 107;
        @AnimRes
        public static final int scale_in_center = 108;
        @AnimRes
        public static final int scale_out = 109;
        @AnimRes
        public static final int scale_out_center = 110;
        @AnimRes
        public static final int search_slide_left_in = 111;
        @AnimRes
        public static final int selector_fade_in_center = 112;
        @AnimRes
        public static final int selector_fade_out_center = 113;
        @AnimRes
        public static final int selector_slide_in_bottom = 114;
        @AnimRes
        public static final int selector_slide_out_bottom = 115;
        @AnimRes
        public static final int shrink_from_bottom = 116;
        @AnimRes
        public static final int shrink_from_bottomleft_to_topright = 117;
        @AnimRes
        public static final int shrink_from_bottomright_to_topleft = 118;
        @AnimRes
        public static final int shrink_from_top = 119;
        @AnimRes
        public static final int shrink_from_topleft_to_bottomright = 120;
        @AnimRes
        public static final int shrink_from_topright_to_bottomleft = 121;
        @AnimRes
        public static final int slide_in_bottom = 122;
        @AnimRes
        public static final int slide_in_right = 123;
        @AnimRes
        public static final int slide_in_top = 124;
        @AnimRes
        public static final int slide_left_in = 125;
        @AnimRes
        public static final int slide_left_out = 126;
        @AnimRes
        public static final int slide_out_bottom = 127;
        @AnimRes
        public static final int slide_out_left = 128;
        @AnimRes
        public static final int slide_out_top = 129;
        @AnimRes
        public static final int slide_right_in = 130;
        @AnimRes
        public static final int slide_right_out = 131;
        @AnimRes
        public static final int translate_in_y = 132;
        /**
         * This is the highest animation value. The array group continues at 134, so no animation
         * constant shares a number with any other constant in this class.
         */
        @AnimRes
        public static final int translate_out_y = 133;
    }

    /**
     * This group has a single entry, numbered right after the last animation constant. Adding a
     * second array entry at 135 keeps the values unique, because the attribute group does not
     * start until 2050.
     */
    public static final class array {
        /**
         * The ArrayRes annotation makes lint expect this value only where an array resource id is
         * accepted. It does not change the stored int.
         */
        @ArrayRes
        public static final int group_type = 134;
    }
}
