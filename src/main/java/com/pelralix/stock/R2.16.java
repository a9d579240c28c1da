package com.pelralix.stock;

import androidx.annotation.AttrRes;

/**
 * Holds only int constants, grouped in a nested class. Each field is static final with a literal
 * value, so it is a compile-time constant. The compiler copies the number into every class that
 * reads it, so a changed value reaches existing callers only after they are recompiled.
 */
public final class R2 {
  public static final class attr {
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
  }
}
