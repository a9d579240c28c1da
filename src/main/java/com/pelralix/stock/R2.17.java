package com.pelralix.stock;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Resource ID constants for attributes, arrays and animations.
 */
public final class R2 {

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

    /**
     * Attribute constants run from 2050 to 2214 without gaps, which makes 165 entries. As in the
     * animation group, they follow alphabetical name order, from textOutlineThickness through
     * yearTodayStyle. The numbers 135 to 2049 are not used by any constant here. A value in that
     * range therefore matches no name in this class.
     */
    public static final class attr {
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
}
