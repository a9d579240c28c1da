package com.pelralix.stock;

import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants. Because every field is static final with a
 * literal value, javac copies the number into each class that uses it. If a value here changes,
 * every user must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every reference, as in
     * R2.styleable.MenuItem_android_id. Renaming it breaks every use site.
     */
    public static final class styleable {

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
    }
}
