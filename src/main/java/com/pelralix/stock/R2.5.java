package com.pelralix.stock;

import androidx.annotation.StyleableRes;

/**
 * Holds only nested constant holders, and being final it cannot be subclassed, so every value is
 * read statically as R2.styleable.NAME.
 */
public final class R2 {

    /**
     * Each field is a static final int with a literal value, which makes it a compile-time
     * constant. Callers may use it as a switch case label or an annotation argument. The compiler
     * copies the number into each caller, so a changed value only takes effect in code that is
     * recompiled.
     */
    public static final class styleable {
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
    }
}
