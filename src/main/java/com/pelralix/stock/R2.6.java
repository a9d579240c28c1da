package com.pelralix.stock;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource ID constants.
 */
public final class R2 {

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
    }
    /**
     * Styleable constants in one contiguous block, 17871 through 17980, one apart, giving 110
     * entries. The block starts well above the last style value, so no styleable number equals a
     * style number. The same compile-time-constant rule applies: callers hold a copied value until
     * they are recompiled.
     */
    public static final class styleable {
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
}
