package com.pelralix.stock;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds the nested color, bool and attr constant groups, each constant mapped to a resource id.
 */
public final class R2 {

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
   * Color ids run from 3686 to 3717, which is 3717 - 3686 + 1 = 32 constants, each one above the
   * one before it.
   */
  public static final class color {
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
}
