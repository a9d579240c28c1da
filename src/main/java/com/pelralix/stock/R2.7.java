package com.pelralix.stock;

/**
 * Style resource identifiers, one constant per theme or widget style.
 */
public final class R2 {

  /**
   * Holds one int per style name, so callers write R2.style.Theme_Design and never the number. The
   * 248 values run without a gap from 14381 to 14628, one per constant, and the constants are
   * sorted by the character codes of their names. A name added in the middle therefore moves every
   * later name up by one. For example, a name that sorts just after TipDialog would take 14486 and
   * push TransparentBottomSheet to 14487. Any code that stored one of these numbers would then
   * point at a different style.
   */
  public static final class style {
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
  }
}
