package com.belreria.library;

import android.support.annotation.AttrRes;

/**
 * Every field below is static final and set from a literal, so each one is a compile-time
 * constant. The compiler copies the number into every class that reads it, which lets these names
 * serve as annotation arguments and as switch case labels. The cost is that a changed value
 * reaches a caller only when that caller is recompiled as well.
 */
public final class R2 {
  /**
   * This group holds 325 constants, from ratingBarStyleSmall = 0x7f04027d to windowNoTitle =
   * 0x7f0403c1. Each field is exactly one above the field before it, so 0x3c1 - 0x27d = 0x144 =
   * 324 steps. The run has no gaps and no repeats. Keep it that way when editing, so that every
   * name still maps to exactly one number.
   */
  public static final class attr {
    /**
     * Fields appear in plain character order of their names, with uppercase letters before '_' and
     * '_' before lowercase letters. A shorter name sorts before a longer one that starts with it.
     * That is why textAllCaps comes before textAllCaps_, and why titleTextStyle (0x7f04036d) comes
     * before title_background (0x7f04036e). A field placed out of this order breaks the
     * one-per-step rise of the values.
     */
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04027d;
  
    /**
     * The values must stay distinct. If two constants shared a number, a switch that used both as
     * case labels would fail to compile with a duplicate label. Any lookup by one of the names
     * would also land on the other's entry.
     */
    @AttrRes
    public static final int recyclerClipToPadding = 0x7f04027e;
  
    @AttrRes
    public static final int recyclerPadding = 0x7f04027f;
  
    @AttrRes
    public static final int recyclerPaddingBottom = 0x7f040280;
  
    @AttrRes
    public static final int recyclerPaddingLeft = 0x7f040281;
  
    @AttrRes
    public static final int recyclerPaddingRight = 0x7f040282;
  
    @AttrRes
    public static final int recyclerPaddingTop = 0x7f040283;
  
    @AttrRes
    public static final int remove_animation_duration = 0x7f040284;
  
    @AttrRes
    public static final int remove_enabled = 0x7f040285;
  
    @AttrRes
    public static final int remove_mode = 0x7f040286;
  
    @AttrRes
    public static final int reverseLayout = 0x7f040287;
  
    @AttrRes
    public static final int rightColor = 0x7f040288;
  
    @AttrRes
    public static final int rightHint = 0x7f040289;
  
    @AttrRes
    public static final int rightImageIcon = 0x7f04028a;
  
    @AttrRes
    public static final int rightImageRedVisible = 0x7f04028b;
  
    @AttrRes
    public static final int rightImageVisible = 0x7f04028c;
  
    @AttrRes
    public static final int rightImageWH = 0x7f04028d;
  
    @AttrRes
    public static final int rightRedTextCount = 0x7f04028e;
  
    @AttrRes
    public static final int rightValue = 0x7f04028f;
  
    @AttrRes
    public static final int rippleColor = 0x7f040290;
  
    @AttrRes
    public static final int riv_border_color = 0x7f040291;
  
    @AttrRes
    public static final int riv_border_width = 0x7f040292;
  
    @AttrRes
    public static final int riv_corner_radius = 0x7f040293;
  
    /**
     * The four corner fields are separate constants, running from 0x7f040294 to 0x7f040297. None
     * of them is an alias of riv_corner_radius (0x7f040293).
     */
    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f040294;
  
    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f040295;
  
    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f040296;
  
    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f040297;
  
    @AttrRes
    public static final int riv_mutate_background = 0x7f040298;
  
    @AttrRes
    public static final int riv_oval = 0x7f040299;
  
    @AttrRes
    public static final int riv_tile_mode = 0x7f04029a;
  
    /**
     * riv_tile_mode_x and riv_tile_mode_y (0x7f04029b and 0x7f04029c) are separate ids from
     * riv_tile_mode (0x7f04029a).
     */
    @AttrRes
    public static final int riv_tile_mode_x = 0x7f04029b;
  
    @AttrRes
    public static final int riv_tile_mode_y = 0x7f04029c;
  
    @AttrRes
    public static final int roundColor = 0x7f04029d;
  
    @AttrRes
    public static final int roundMax = 0x7f04029e;
  
    @AttrRes
    public static final int roundProgressColor = 0x7f04029f;
  
    @AttrRes
    public static final int roundTextColor = 0x7f0402a0;
  
    @AttrRes
    public static final int roundTextSize = 0x7f0402a1;
  
    @AttrRes
    public static final int roundWidth = 0x7f0402a2;
  
    /**
     * The rv_ fields follow the round* fields because 'v' sorts after 'o'. This group runs from
     * 0x7f0402a3 to 0x7f0402b0, which is 14 constants.
     */
    @AttrRes
    public static final int rv_backgroundColor = 0x7f0402a3;
  
    @AttrRes
    public static final int rv_backgroundPressColor = 0x7f0402a4;
  
    @AttrRes
    public static final int rv_cornerRadius = 0x7f0402a5;
  
    /**
     * rv_cornerRadius_BL, _BR, _TL and _TR take 0x7f0402a6 to 0x7f0402a9. They are distinct from
     * rv_cornerRadius (0x7f0402a5). Each one has to be referenced by its own name.
     */
    @AttrRes
    public static final int rv_cornerRadius_BL = 0x7f0402a6;
  
    @AttrRes
    public static final int rv_cornerRadius_BR = 0x7f0402a7;
  
    @AttrRes
    public static final int rv_cornerRadius_TL = 0x7f0402a8;
  
    @AttrRes
    public static final int rv_cornerRadius_TR = 0x7f0402a9;
  
    @AttrRes
    public static final int rv_isRadiusHalfHeight = 0x7f0402aa;
  
    @AttrRes
    public static final int rv_isRippleEnable = 0x7f0402ab;
  
    @AttrRes
    public static final int rv_isWidthHeightEqual = 0x7f0402ac;
  
    @AttrRes
    public static final int rv_strokeColor = 0x7f0402ad;
  
    @AttrRes
    public static final int rv_strokePressColor = 0x7f0402ae;
  
    @AttrRes
    public static final int rv_strokeWidth = 0x7f0402af;
  
    @AttrRes
    public static final int rv_textPressColor = 0x7f0402b0;
  
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0402b1;
  
    @AttrRes
    public static final int scrimBackground = 0x7f0402b2;
  
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0402b3;
  
    @AttrRes
    public static final int scrollOffset = 0x7f0402b4;
  
    @AttrRes
    public static final int scroll_time = 0x7f0402b5;
  
    @AttrRes
    public static final int scrollbarStyle = 0x7f0402b6;
  
    @AttrRes
    public static final int searchButtonColor = 0x7f0402b7;
  
    @AttrRes
    public static final int searchHintIcon = 0x7f0402b8;
  
    @AttrRes
    public static final int searchIcon = 0x7f0402b9;
  
    @AttrRes
    public static final int searchImageIcon = 0x7f0402ba;
  
    @AttrRes
    public static final int searchNullTooltip = 0x7f0402bb;
  
    @AttrRes
    public static final int searchTipViewBackground = 0x7f0402bc;
  
    @AttrRes
    public static final int searchTipViewIcon = 0x7f0402bd;
  
    @AttrRes
    public static final int searchTipViewTextSize = 0x7f0402be;
  
    @AttrRes
    public static final int searchTipViewTooltip = 0x7f0402bf;
  
    @AttrRes
    public static final int searchTooltip = 0x7f0402c0;
  
    @AttrRes
    public static final int searchType = 0x7f0402c1;
  
    @AttrRes
    public static final int searchViewStyle = 0x7f0402c2;
  
    @AttrRes
    public static final int seekBarStyle = 0x7f0402c3;
  
    @AttrRes
    public static final int selectableItemBackground = 0x7f0402c4;
  
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0402c5;
  
    @AttrRes
    public static final int selectedTextColor = 0x7f0402c6;
  
    @AttrRes
    public static final int selectorDrawable = 0x7f0402c7;
  
    @AttrRes
    public static final int selectorEnabled = 0x7f0402c8;
  
    @AttrRes
    public static final int shadowDrawable = 0x7f0402c9;
  
    @AttrRes
    public static final int shadowWidth = 0x7f0402ca;
  
    @AttrRes
    public static final int shouldExpand = 0x7f0402cb;
  
    @AttrRes
    public static final int showAsAction = 0x7f0402cc;
  
    @AttrRes
    public static final int showDividers = 0x7f0402cd;
  
    @AttrRes
    public static final int showMotionSpec = 0x7f0402ce;
  
    @AttrRes
    public static final int showNewsTip = 0x7f0402cf;
  
    @AttrRes
    public static final int showStatus = 0x7f0402d0;
  
    @AttrRes
    public static final int showStyle = 0x7f0402d1;
  
    @AttrRes
    public static final int showText = 0x7f0402d2;
  
    @AttrRes
    public static final int showTitle = 0x7f0402d3;
  
    @AttrRes
    public static final int show_mode = 0x7f0402d4;
  
    @AttrRes
    public static final int sidebuffer = 0x7f0402d5;
  
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0402d6;
  
    @AttrRes
    public static final int singleLine = 0x7f0402d7;
  
    @AttrRes
    public static final int singleSelection = 0x7f0402d8;
  
    @AttrRes
    public static final int slide_shuffle_speed = 0x7f0402d9;
  
    @AttrRes
    public static final int snackbarButtonStyle = 0x7f0402da;
  
    @AttrRes
    public static final int snackbarStyle = 0x7f0402db;
  
    @AttrRes
    public static final int sort_enabled = 0x7f0402dc;
  
    @AttrRes
    public static final int spanCount = 0x7f0402dd;
  
    @AttrRes
    public static final int spinBars = 0x7f0402de;
  
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0402df;
  
    @AttrRes
    public static final int spinnerStyle = 0x7f0402e0;
  
    @AttrRes
    public static final int splitTrack = 0x7f0402e1;
  
    /**
     * srb_clearRatingEnabled through srb_stepSize form a run of 13 values, 0x7f0402e2 to
     * 0x7f0402ee. src (0x7f0402ef) comes right after them, because "srb" sorts before "src".
     */
    @AttrRes
    public static final int srb_clearRatingEnabled = 0x7f0402e2;
  
    @AttrRes
    public static final int srb_clickable = 0x7f0402e3;
  
    @AttrRes
    public static final int srb_drawableEmpty = 0x7f0402e4;
  
    @AttrRes
    public static final int srb_drawableFilled = 0x7f0402e5;
  
    @AttrRes
    public static final int srb_isIndicator = 0x7f0402e6;
  
    @AttrRes
    public static final int srb_minimumStars = 0x7f0402e7;
  
    @AttrRes
    public static final int srb_numStars = 0x7f0402e8;
  
    @AttrRes
    public static final int srb_rating = 0x7f0402e9;
  
    @AttrRes
    public static final int srb_scrollable = 0x7f0402ea;
  
    @AttrRes
    public static final int srb_starHeight = 0x7f0402eb;
  
    @AttrRes
    public static final int srb_starPadding = 0x7f0402ec;
  
    @AttrRes
    public static final int srb_starWidth = 0x7f0402ed;
  
    @AttrRes
    public static final int srb_stepSize = 0x7f0402ee;
  
    /**
     * Short names such as src, style, theme, title, tint and type are ordinary members of this
     * group. Each has its own value here, for example src = 0x7f0402ef and type = 0x7f0403a4.
     */
    @AttrRes
    public static final int src = 0x7f0402ef;
  
    @AttrRes
    public static final int srcCompat = 0x7f0402f0;
  
    @AttrRes
    public static final int stackFromEnd = 0x7f0402f1;
  
    @AttrRes
    public static final int state_above_anchor = 0x7f0402f2;
  
    @AttrRes
    public static final int state_collapsed = 0x7f0402f3;
  
    @AttrRes
    public static final int state_collapsible = 0x7f0402f4;
  
    @AttrRes
    public static final int state_liftable = 0x7f0402f5;
  
    @AttrRes
    public static final int state_lifted = 0x7f0402f6;
  
    @AttrRes
    public static final int statusBarBackground = 0x7f0402f7;
  
    @AttrRes
    public static final int statusBarScrim = 0x7f0402f8;
  
    @AttrRes
    public static final int strokeColor = 0x7f0402f9;
  
    @AttrRes
    public static final int strokeWidth = 0x7f0402fa;
  
    @AttrRes
    public static final int style = 0x7f0402fb;
  
    @AttrRes
    public static final int subMenuArrow = 0x7f0402fc;
  
    @AttrRes
    public static final int submitBackground = 0x7f0402fd;
  
    @AttrRes
    public static final int subtitle = 0x7f0402fe;
  
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0402ff;
  
    @AttrRes
    public static final int subtitleTextColor = 0x7f040300;
  
    @AttrRes
    public static final int subtitleTextStyle = 0x7f040301;
  
    @AttrRes
    public static final int suggestionRowLayout = 0x7f040302;
  
    @AttrRes
    public static final int switchMinWidth = 0x7f040303;
  
    @AttrRes
    public static final int switchPadding = 0x7f040304;
  
    @AttrRes
    public static final int switchStyle = 0x7f040305;
  
    @AttrRes
    public static final int switchTextAppearance = 0x7f040306;
  
    @AttrRes
    public static final int switchTitle = 0x7f040307;
  
    @AttrRes
    public static final int switchTitleColor = 0x7f040308;
  
    @AttrRes
    public static final int switchTooltip = 0x7f040309;
  
    @AttrRes
    public static final int switchTooltipColor = 0x7f04030a;
  
    @AttrRes
    public static final int switchTooltipGravity = 0x7f04030b;
  
    @AttrRes
    public static final int switchValue = 0x7f04030c;
  
    @AttrRes
    public static final int tabBackground = 0x7f04030d;
  
    /**
     * tabBackground2 differs from tabBackground (0x7f04030d) only by the trailing digit. It has
     * its own value, 0x7f04030e, and is not an alias.
     */
    @AttrRes
    public static final int tabBackground2 = 0x7f04030e;
  
    @AttrRes
    public static final int tabContentStart = 0x7f04030f;
  
    @AttrRes
    public static final int tabGravity = 0x7f040310;
  
    @AttrRes
    public static final int tabIconTint = 0x7f040311;
  
    @AttrRes
    public static final int tabIconTintMode = 0x7f040312;
  
    @AttrRes
    public static final int tabIndicator = 0x7f040313;
  
    @AttrRes
    public static final int tabIndicatorAnimationDuration = 0x7f040314;
  
    @AttrRes
    public static final int tabIndicatorColor = 0x7f040315;
  
    @AttrRes
    public static final int tabIndicatorFullWidth = 0x7f040316;
  
    @AttrRes
    public static final int tabIndicatorGravity = 0x7f040317;
  
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f040318;
  
    @AttrRes
    public static final int tabInlineLabel = 0x7f040319;
  
    @AttrRes
    public static final int tabMaxWidth = 0x7f04031a;
  
    @AttrRes
    public static final int tabMinWidth = 0x7f04031b;
  
    @AttrRes
    public static final int tabMode = 0x7f04031c;
  
    @AttrRes
    public static final int tabPadding = 0x7f04031d;
  
    @AttrRes
    public static final int tabPaddingBottom = 0x7f04031e;
  
    @AttrRes
    public static final int tabPaddingEnd = 0x7f04031f;
  
    @AttrRes
    public static final int tabPaddingLeftRight = 0x7f040320;
  
    @AttrRes
    public static final int tabPaddingStart = 0x7f040321;
  
    @AttrRes
    public static final int tabPaddingTop = 0x7f040322;
  
    @AttrRes
    public static final int tabPagerIndicatorColor = 0x7f040323;
  
    @AttrRes
    public static final int tabPagerNormalTexColor = 0x7f040324;
  
    @AttrRes
    public static final int tabPagerSelectedTextColor = 0x7f040325;
  
    @AttrRes
    public static final int tabRippleColor = 0x7f040326;
  
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f040327;
  
    @AttrRes
    public static final int tabStyle = 0x7f040328;
  
    @AttrRes
    public static final int tabTextAppearance = 0x7f040329;
  
    @AttrRes
    public static final int tabTextColor = 0x7f04032a;
  
    @AttrRes
    public static final int tabUnboundedRipple = 0x7f04032b;
  
    @AttrRes
    public static final int tag_gravity = 0x7f04032c;
  
    @AttrRes
    public static final int textAllCaps = 0x7f04032d;
  
    /**
     * The trailing underscore is part of this name. textAllCaps_ is a separate constant from
     * textAllCaps (0x7f04032d) and sits one above it at 0x7f04032e. Merging the two names would
     * leave two fields claiming the same value.
     */
    @AttrRes
    public static final int textAllCaps_ = 0x7f04032e;
  
    @AttrRes
    public static final int textAppearanceBody1 = 0x7f04032f;
  
    @AttrRes
    public static final int textAppearanceBody2 = 0x7f040330;
  
    @AttrRes
    public static final int textAppearanceButton = 0x7f040331;
  
    @AttrRes
    public static final int textAppearanceCaption = 0x7f040332;
  
    @AttrRes
    public static final int textAppearanceHeadline1 = 0x7f040333;
  
    @AttrRes
    public static final int textAppearanceHeadline2 = 0x7f040334;
  
    @AttrRes
    public static final int textAppearanceHeadline3 = 0x7f040335;
  
    @AttrRes
    public static final int textAppearanceHeadline4 = 0x7f040336;
  
    @AttrRes
    public static final int textAppearanceHeadline5 = 0x7f040337;
  
    @AttrRes
    public static final int textAppearanceHeadline6 = 0x7f040338;
  
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040339;
  
    @AttrRes
    public static final int textAppearanceListItem = 0x7f04033a;
  
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f04033b;
  
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f04033c;
  
    @AttrRes
    public static final int textAppearanceOverline = 0x7f04033d;
  
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f04033e;
  
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f04033f;
  
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f040340;
  
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f040341;
  
    @AttrRes
    public static final int textAppearanceSubtitle1 = 0x7f040342;
  
    @AttrRes
    public static final int textAppearanceSubtitle2 = 0x7f040343;
  
    @AttrRes
    public static final int textColor = 0x7f040344;
  
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f040345;
  
    @AttrRes
    public static final int textColorError = 0x7f040346;
  
    @AttrRes
    public static final int textColorSearchUrl = 0x7f040347;
  
    @AttrRes
    public static final int textEndPadding = 0x7f040348;
  
    @AttrRes
    public static final int textGravity = 0x7f040349;
  
    @AttrRes
    public static final int textImageBackground = 0x7f04034a;
  
    @AttrRes
    public static final int textImageMarginLeft = 0x7f04034b;
  
    @AttrRes
    public static final int textImageMarginRight = 0x7f04034c;
  
    @AttrRes
    public static final int textInputStyle = 0x7f04034d;
  
    @AttrRes
    public static final int textIsDisplayable = 0x7f04034e;
  
    @AttrRes
    public static final int textStartPadding = 0x7f04034f;
  
    @AttrRes
    public static final int theme = 0x7f040350;
  
    @AttrRes
    public static final int thickness = 0x7f040351;
  
    @AttrRes
    public static final int thumbTextPadding = 0x7f040352;
  
    @AttrRes
    public static final int thumbTint = 0x7f040353;
  
    @AttrRes
    public static final int thumbTintMode = 0x7f040354;
  
    @AttrRes
    public static final int tickMark = 0x7f040355;
  
    @AttrRes
    public static final int tickMarkTint = 0x7f040356;
  
    @AttrRes
    public static final int tickMarkTintMode = 0x7f040357;
  
    @AttrRes
    public static final int tint = 0x7f040358;
  
    @AttrRes
    public static final int tintMode = 0x7f040359;
  
    @AttrRes
    public static final int title = 0x7f04035a;
  
    @AttrRes
    public static final int titleBackground = 0x7f04035b;
  
    @AttrRes
    public static final int titleBottomLineVisible = 0x7f04035c;
  
    @AttrRes
    public static final int titleColor = 0x7f04035d;
  
    @AttrRes
    public static final int titleEnabled = 0x7f04035e;
  
    @AttrRes
    public static final int titleLeftIcon = 0x7f04035f;
  
    @AttrRes
    public static final int titleMargin = 0x7f040360;
  
    @AttrRes
    public static final int titleMarginBottom = 0x7f040361;
  
    @AttrRes
    public static final int titleMarginEnd = 0x7f040362;
  
    @AttrRes
    public static final int titleMarginStart = 0x7f040363;
  
    @AttrRes
    public static final int titleMarginTop = 0x7f040364;
  
    @AttrRes
    public static final int titleMargins = 0x7f040365;
  
    @AttrRes
    public static final int titleName = 0x7f040366;
  
    @AttrRes
    public static final int titleRightColor = 0x7f040367;
  
    @AttrRes
    public static final int titleRightIcon = 0x7f040368;
  
    /**
     * titleRightIcon2 is a separate id from titleRightIcon (0x7f040368). Its value is one higher,
     * 0x7f040369.
     */
    @AttrRes
    public static final int titleRightIcon2 = 0x7f040369;
  
    @AttrRes
    public static final int titleRightText = 0x7f04036a;
  
    @AttrRes
    public static final int titleTextAppearance = 0x7f04036b;
  
    @AttrRes
    public static final int titleTextColor = 0x7f04036c;
  
    @AttrRes
    public static final int titleTextStyle = 0x7f04036d;
  
    /**
     * title_background (0x7f04036e) and titleBackground (0x7f04035b) differ only in spelling
     * style, but they are two constants with different values. The same holds for title_textcolor
     * against titleTextColor (0x7f04036c). Replacing one spelling with the other changes which id
     * a caller gets.
     */
    @AttrRes
    public static final int title_background = 0x7f04036e;
  
    @AttrRes
    public static final int title_height = 0x7f04036f;
  
    /**
     * title_textcolor (0x7f040370) and title_textsize (0x7f040371) sort after titleTextStyle
     * because '_' comes after 'T'. They also sort before the tl_ group because 'i' comes before
     * 'l'.
     */
    @AttrRes
    public static final int title_textcolor = 0x7f040370;
  
    @AttrRes
    public static final int title_textsize = 0x7f040371;
  
    /**
     * The tl_ fields run from tl_bar_color = 0x7f040372 to tl_underline_height = 0x7f040395, which
     * is 36 constants. They sort after the title_ fields because 'l' comes after 'i'.
     */
    @AttrRes
    public static final int tl_bar_color = 0x7f040372;
  
    @AttrRes
    public static final int tl_bar_stroke_color = 0x7f040373;
  
    @AttrRes
    public static final int tl_bar_stroke_width = 0x7f040374;
  
    @AttrRes
    public static final int tl_divider_color = 0x7f040375;
  
    @AttrRes
    public static final int tl_divider_padding = 0x7f040376;
  
    @AttrRes
    public static final int tl_divider_width = 0x7f040377;
  
    @AttrRes
    public static final int tl_iconGravity = 0x7f040378;
  
    @AttrRes
    public static final int tl_iconHeight = 0x7f040379;
  
    @AttrRes
    public static final int tl_iconMargin = 0x7f04037a;
  
    @AttrRes
    public static final int tl_iconVisible = 0x7f04037b;
  
    @AttrRes
    public static final int tl_iconWidth = 0x7f04037c;
  
    @AttrRes
    public static final int tl_indicator_anim_duration = 0x7f04037d;
  
    @AttrRes
    public static final int tl_indicator_anim_enable = 0x7f04037e;
  
    @AttrRes
    public static final int tl_indicator_bounce_enable = 0x7f04037f;
  
    @AttrRes
    public static final int tl_indicator_color = 0x7f040380;
  
    @AttrRes
    public static final int tl_indicator_corner_radius = 0x7f040381;
  
    @AttrRes
    public static final int tl_indicator_gravity = 0x7f040382;
  
    @AttrRes
    public static final int tl_indicator_height = 0x7f040383;
  
    @AttrRes
    public static final int tl_indicator_margin_bottom = 0x7f040384;
  
    @AttrRes
    public static final int tl_indicator_margin_left = 0x7f040385;
  
    @AttrRes
    public static final int tl_indicator_margin_right = 0x7f040386;
  
    @AttrRes
    public static final int tl_indicator_margin_top = 0x7f040387;
  
    @AttrRes
    public static final int tl_indicator_style = 0x7f040388;
  
    @AttrRes
    public static final int tl_indicator_width = 0x7f040389;
  
    @AttrRes
    public static final int tl_indicator_width_equal_title = 0x7f04038a;
  
    @AttrRes
    public static final int tl_tab_padding = 0x7f04038b;
  
    @AttrRes
    public static final int tl_tab_space_equal = 0x7f04038c;
  
    @AttrRes
    public static final int tl_tab_width = 0x7f04038d;
  
    @AttrRes
    public static final int tl_textAllCaps = 0x7f04038e;
  
    @AttrRes
    public static final int tl_textBold = 0x7f04038f;
  
    @AttrRes
    public static final int tl_textSelectColor = 0x7f040390;
  
    @AttrRes
    public static final int tl_textUnselectColor = 0x7f040391;
  
    @AttrRes
    public static final int tl_textsize = 0x7f040392;
  
    @AttrRes
    public static final int tl_underline_color = 0x7f040393;
  
    @AttrRes
    public static final int tl_underline_gravity = 0x7f040394;
  
    @AttrRes
    public static final int tl_underline_height = 0x7f040395;
  
    @AttrRes
    public static final int toolbarId = 0x7f040396;
  
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f040397;
  
    @AttrRes
    public static final int toolbarStyle = 0x7f040398;
  
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f040399;
  
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f04039a;
  
    @AttrRes
    public static final int tooltipText = 0x7f04039b;
  
    @AttrRes
    public static final int touchModeAbove = 0x7f04039c;
  
    @AttrRes
    public static final int touchModeBehind = 0x7f04039d;
  
    @AttrRes
    public static final int touchPadding = 0x7f04039e;
  
    @AttrRes
    public static final int track = 0x7f04039f;
  
    @AttrRes
    public static final int trackTint = 0x7f0403a0;
  
    @AttrRes
    public static final int trackTintMode = 0x7f0403a1;
  
    @AttrRes
    public static final int track_drag_sort = 0x7f0403a2;
  
    @AttrRes
    public static final int ttcIndex = 0x7f0403a3;
  
    @AttrRes
    public static final int type = 0x7f0403a4;
  
    @AttrRes
    public static final int underlineColor = 0x7f0403a5;
  
    @AttrRes
    public static final int underlineHeight = 0x7f0403a6;
  
    @AttrRes
    public static final int useCompatPadding = 0x7f0403a7;
  
    @AttrRes
    public static final int use_default_controller = 0x7f0403a8;
  
    @AttrRes
    public static final int verticalSwipeOffset = 0x7f0403a9;
  
    @AttrRes
    public static final int viewAbove = 0x7f0403aa;
  
    @AttrRes
    public static final int viewBehind = 0x7f0403ab;
  
    @AttrRes
    public static final int viewInflaterClass = 0x7f0403ac;
  
    @AttrRes
    public static final int voiceIcon = 0x7f0403ad;
  
    @AttrRes
    public static final int wheelFullDateTime = 0x7f0403ae;
  
    /**
     * wheelLineColor through wheelYearOrder cover 0x7f0403af to 0x7f0403b7. wheelFullDateTime
     * (0x7f0403ae) comes first because 'F' sorts before 'L'.
     */
    @AttrRes
    public static final int wheelLineColor = 0x7f0403af;
  
    @AttrRes
    public static final int wheelLineHeight = 0x7f0403b0;
  
    @AttrRes
    public static final int wheelMinYear = 0x7f0403b1;
  
    @AttrRes
    public static final int wheelPadding = 0x7f0403b2;
  
    @AttrRes
    public static final int wheelPaddingYear = 0x7f0403b3;
  
    @AttrRes
    public static final int wheelSelectTextColor = 0x7f0403b4;
  
    @AttrRes
    public static final int wheelTextColor = 0x7f0403b5;
  
    @AttrRes
    public static final int wheelTextSize = 0x7f0403b6;
  
    @AttrRes
    public static final int wheelYearOrder = 0x7f0403b7;
  
    @AttrRes
    public static final int windowActionBar = 0x7f0403b8;
  
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0403b9;
  
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0403ba;
  
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0403bb;
  
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0403bc;
  
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0403bd;
  
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0403be;
  
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0403bf;
  
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0403c0;
  
    /**
     * windowNoTitle is the last field in the group, at 0x7f0403c1. A name that sorts after it
     * would take the next value, 0x7f0403c2.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0403c1;
  }
}
