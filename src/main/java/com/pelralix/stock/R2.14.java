package com.pelralix.stock;
import androidx.annotation.ColorRes;

/**
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. That lets the values appear in annotation arguments and in switch case
 * labels, which an ordinary static field cannot. The same rule makes javac copy each number into
 * every class that reads it. A changed value therefore reaches callers only after those callers
 * are recompiled, and a stale build keeps the old number without any error.
 */
public final class R2 {

    /**
     * The nested class is static, so constants are read as R2.color.name with no instance of R2.
     * All entries are color resource ids, numbered in one unbroken run from 2492 to 2807. Each
     * name maps to exactly one value and no value is shared. Two names with the same number could
     * not both be used as case labels in one switch, because duplicate case labels fail to
     * compile.
     */
    public static final class color {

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
    }

}
