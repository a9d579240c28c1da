package com.pelralix.stock;

/**
 * Every member is a static final int with a literal initializer, so each one is a compile-time
 * constant. The compiler copies the value into every class that reads it, so changing a number
 * here has no effect on those classes until they are rebuilt.
 */
public final class R2 {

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
    }

    /**
     * Dimen constants run without gaps from 4782 to 4861, which is 80 entries, again in ascending
     * ASCII name order.
     */
    public static final class dimen {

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
}
