/*
 * Holds integer identifiers in three nested holder classes, attr, color and style, and nothing
 * else; callers read them as AppResources.color.X and the like. Each field is public static int
 * without final, so reads happen at runtime, any code may reassign a value for every other reader,
 * and none of them can be a switch case label. The style class is by far the largest, and there
 * the declaration order and the value order differ, so values must be read by name rather than
 * inferred from neighbouring fields. A same-named class in the fonts package carries its own attr
 * and style holders.
 */
package cz.telsatia.smilecarweb.design.themes;

/**
 * Final with only nested holder classes, so it serves as a namespace and cannot be subclassed.
 */
public final class AppResources {
    /**
     * The private sole constructor keeps other code from creating an AppResources.
     */
    private AppResources() {
    }

    /**
     * Two runs of consecutive values: 0x7f0403dc and 0x7f0403dd for isDarkTheme and isLightTheme,
     * then 0x7f0405e1 to 0x7f0405e3 for the corner sizes, where Large, Medium and Small rise in
     * the order they are declared.
     */
    public static final class attr {
        public static int isDarkTheme = 0x7f0403dc;
        public static int isLightTheme = 0x7f0403dd;
        public static int shapeCornerSizeLarge = 0x7f0405e1;
        public static int shapeCornerSizeMedium = 0x7f0405e2;
        public static int shapeCornerSizeSmall = 0x7f0405e3;
    }
    /**
     * Six values, consecutive from 0x7f060078 to 0x7f06007d, in the same order as the fields are
     * declared.
     */
    public static final class color {
        public static int color_facebook_button_background = 0x7f060078;
        public static int color_facebook_button_ripple = 0x7f060079;
        public static int color_handover_camera_toolbar_background = 0x7f06007a;
        public static int color_icon_star_gray_figmaNeutral300 = 0x7f06007b;
        public static int color_mycars_camera_shooter_button_background = 0x7f06007c;
        public static int color_public_profile_photo_background_figmaNeutral900 = 0x7f06007d;
    }
    /**
     * Fields are declared in plain character order, in which '_' sorts after capital letters, but
     * values rise as if '_' sorted first, so a group of underscore variants can hold lower values
     * than a name declared above it. Each value must therefore be read from its field, not worked
     * out from its position.
     */
    public static final class style {
        public static int AppTheme = 0x7f15000b;
        /**
         * Declared just above the AppTheme_ variants yet valued after them: AppTheme is
         * 0x7f15000b, Fullscreen, FullscreenWithStatusBar and Splash take 0x7f15000c to
         * 0x7f15000e, and AppThemeBase gets 0x7f15000f.
         */
        public static int AppThemeBase = 0x7f15000f;
        public static int AppTheme_Fullscreen = 0x7f15000c;
        public static int AppTheme_FullscreenWithStatusBar = 0x7f15000d;
        public static int AppTheme_Splash = 0x7f15000e;
        /**
         * Banner and its four variants are consecutive, 0x7f150010 to 0x7f150014, continuing
         * directly after AppThemeBase.
         */
        public static int Banner = 0x7f150010;
        public static int Banner_Colored = 0x7f150011;
        public static int Banner_Green = 0x7f150012;
        public static int Banner_Grey = 0x7f150013;
        public static int Banner_Red = 0x7f150014;
        /**
         * From here the values restart at 0x7f15012b and climb, not always by one, in declaration
         * order through LinearProgressBar at 0x7f150166.
         */
        public static int BaseSeparator = 0x7f15012b;
        public static int Body = 0x7f15012c;
        public static int Body_Colored = 0x7f15012d;
        public static int Body_Unimportant = 0x7f15012e;
        public static int BottomSheetTitle = 0x7f15012f;
        public static int BottomSheetTitle2 = 0x7f150130;
        public static int BoxRounded = 0x7f150131;
        public static int ButtonIncompleteStep = 0x7f150132;
        public static int Calendar = 0x7f150133;
        public static int Calendar_Future = 0x7f150134;
        public static int Calendar_Past = 0x7f150135;
        public static int Calendar_Request = 0x7f150136;
        /**
         * The parent at 0x7f150137 is followed by its Both, End and Start variants at 0x7f150138
         * to 0x7f15013a, so within one prefix the suffixes rise alphabetically.
         */
        public static int Calendar_ShapeAppearance = 0x7f150137;
        public static int Calendar_ShapeAppearance_Both = 0x7f150138;
        public static int Calendar_ShapeAppearance_End = 0x7f150139;
        public static int Calendar_ShapeAppearance_Start = 0x7f15013a;
        public static int CarImageShadow = 0x7f15013b;
        public static int CardViewStyle = 0x7f15013f;
        public static int CardViewStyle_Unelevated = 0x7f150140;
        public static int ChatTabLayout = 0x7f150144;
        public static int ChatTabTextAppearance = 0x7f150145;
        public static int DividerHorizontal = 0x7f150150;
        public static int DividerVerticalLine = 0x7f150151;
        public static int Epoxy = 0x7f150152;
        public static int Epoxy_LinearLayout = 0x7f150153;
        public static int GreenBox = 0x7f150154;
        public static int GreenBox_Rounded = 0x7f150157;
        public static int GreenBox_Rounded_Bulb = 0x7f150158;
        public static int GreenBox_Rounded_Lock = 0x7f150159;
        public static int GreenBox_Rounded_NoArrow = 0x7f15015a;
        public static int GreenBox_Rounded_NoArrow_Bulb = 0x7f15015b;
        public static int GreyBox_Rounded = 0x7f15015c;
        public static int GreyBox_Rounded_Lock = 0x7f15015d;
        public static int GreyBox_Rounded_NoArrow = 0x7f15015e;
        public static int GreyBox_Rounded_NoArrow_Info = 0x7f15015f;
        public static int Label = 0x7f150160;
        public static int Label_Colored = 0x7f150161;
        public static int Label_Dark = 0x7f150162;
        public static int Label_Red = 0x7f150163;
        public static int LargeTitle = 0x7f150164;
        public static int LargeTitle_Complementary = 0x7f150165;
        public static int LinearProgressBar = 0x7f150166;
        /**
         * MaterialCalendar through MessageDot_White hold eleven consecutive values, 0x7f15019d to
         * 0x7f1501a7, in declaration order.
         */
        public static int MaterialCalendar = 0x7f15019d;
        public static int MaterialCheckBox = 0x7f15019e;
        public static int MaterialCheckBox_Green = 0x7f15019f;
        public static int MaterialCheckBox_Orange = 0x7f1501a0;
        public static int MaterialCheckBox_Primary = 0x7f1501a1;
        public static int MaterialProgressWheel = 0x7f1501a2;
        public static int MaterialProgressWheel_White = 0x7f1501a3;
        public static int MaterialSlider = 0x7f1501a4;
        public static int MaterialSlider_Primary = 0x7f1501a5;
        public static int MessageDot = 0x7f1501a6;
        public static int MessageDot_White = 0x7f1501a7;
        /**
         * The Onboarding_ and PageTitle fields run 0x7f1501b7 to 0x7f1501c0 in declaration order,
         * ten values with no repeats.
         */
        public static int Onboarding_CardView = 0x7f1501b7;
        public static int Onboarding_CardView_Description = 0x7f1501b8;
        public static int Onboarding_CardView_Icon = 0x7f1501b9;
        public static int Onboarding_CardView_Title = 0x7f1501ba;
        public static int Onboarding_Image_RoundedEnd = 0x7f1501bb;
        public static int Onboarding_Image_RoundedStart = 0x7f1501bc;
        public static int PageTitle = 0x7f1501bd;
        public static int PageTitle_Colored = 0x7f1501be;
        public static int PageTitle_Colored_Bold = 0x7f1501bf;
        public static int PageTitle_Unimportant = 0x7f1501c0;
        public static int PricingHighlightBox = 0x7f1501d1;
        public static int ProfileInfoRow = 0x7f1501d2;
        public static int ProfileInfoRowDivider = 0x7f1501d3;
        public static int ProfileSettingRow = 0x7f1501d4;
        public static int ProfileSettingRow_Chevron = 0x7f1501d5;
        /**
         * ProgressBar through RecyclerViewIndicator are consecutive, 0x7f1501d6 to 0x7f1501d9,
         * following PricingHighlightBox and the Profile rows, which start at 0x7f1501d1.
         */
        public static int ProgressBar = 0x7f1501d6;
        public static int ProgressBar_Colored = 0x7f1501d7;
        public static int QuestionImageButton = 0x7f1501d8;
        public static int RecyclerViewIndicator = 0x7f1501d9;
        public static int SearchResultCardImage = 0x7f1501ef;
        public static int Separator = 0x7f1501f0;
        public static int ShapeAppearance = 0x7f1501f1;
        /**
         * Declared before the ShapeAppearance_App_ fields because 'O' precedes '_', yet valued at
         * 0x7f150224, well above their 0x7f1501f2 to 0x7f1501f4.
         */
        public static int ShapeAppearanceOverlay_App_Button_Circle = 0x7f150224;
        public static int ShapeAppearance_App_LargeComponent = 0x7f1501f2;
        public static int ShapeAppearance_App_MediumComponent = 0x7f1501f3;
        public static int ShapeAppearance_App_SmallComponent = 0x7f1501f4;
        /**
         * SimpleRatingBar through SnackBarTextView take 0x7f15023a to 0x7f15023f, and Text follows
         * at 0x7f150240.
         */
        public static int SimpleRatingBar = 0x7f15023a;
        public static int SimpleRatingBar_Indicator = 0x7f15023b;
        public static int SmallTitle = 0x7f15023c;
        public static int SmallTitle_Complementary = 0x7f15023d;
        public static int SnackBar = 0x7f15023e;
        public static int SnackBarTextView = 0x7f15023f;
        /**
         * Text is 0x7f150240, but the Text_ fields that continue from it at 0x7f150241 are
         * declared only after every TextInputEditText and TextInputLayout field, because 'I' sorts
         * before '_' in the file while '_' comes first in value order.
         */
        public static int Text = 0x7f150240;
        /**
         * The TextInputEditText and TextInputLayout fields together fill 0x7f150339 to 0x7f150350,
         * 24 values with no repeats.
         */
        public static int TextInputEditText = 0x7f150339;
        public static int TextInputEditText_Clickable = 0x7f15033a;
        public static int TextInputEditText_DecimalNumber = 0x7f15033b;
        public static int TextInputEditText_DisabledColorOnSurface = 0x7f15033c;
        public static int TextInputEditText_IntegerNumber = 0x7f15033d;
        public static int TextInputEditText_Multiline = 0x7f15033e;
        public static int TextInputEditText_OneChar = 0x7f15033f;
        public static int TextInputEditText_OneNumber = 0x7f150340;
        public static int TextInputEditText_Search = 0x7f150341;
        public static int TextInputEditText_Transparent = 0x7f150342;
        public static int TextInputLayout = 0x7f150343;
        public static int TextInputLayout_Clear = 0x7f150344;
        public static int TextInputLayout_Clickable = 0x7f150345;
        public static int TextInputLayout_CopyToClipboard = 0x7f150346;
        public static int TextInputLayout_Disabled = 0x7f150347;
        public static int TextInputLayout_ExpandedHintPlaceholder = 0x7f150348;
        /**
         * Declared before ExpandedHintPlaceholder_FakeDropDownMenu but valued after it: the
         * ExpandedHintPlaceholder_ variants take 0x7f150349 and 0x7f15034a, then
         * ExpandedHintPlaceholderDisabled takes 0x7f15034b.
         */
        public static int TextInputLayout_ExpandedHintPlaceholderDisabled = 0x7f15034b;
        public static int TextInputLayout_ExpandedHintPlaceholderDisabled_Multiline = 0x7f15034c;
        public static int TextInputLayout_ExpandedHintPlaceholder_FakeDropDownMenu = 0x7f150349;
        public static int TextInputLayout_ExpandedHintPlaceholder_Multiline = 0x7f15034a;
        public static int TextInputLayout_ExposedDropDown = 0x7f15034d;
        public static int TextInputLayout_FakeDropDownMenu = 0x7f15034e;
        public static int TextInputLayout_Password = 0x7f15034f;
        public static int TextInputLayout_Search = 0x7f150350;
        /**
         * The Text_ group runs without a break from here to Text_White at 0x7f15025c, one below
         * the first style value in the fonts package, 0x7f15025d.
         */
        public static int Text_Bullet = 0x7f150241;
        public static int Text_Colored = 0x7f150242;
        public static int Text_Grey = 0x7f150243;
        public static int Text_Headline = 0x7f150244;
        public static int Text_Headline_Orange = 0x7f150245;
        public static int Text_Headline_White = 0x7f150246;
        public static int Text_Label = 0x7f150247;
        public static int Text_Label_Orange = 0x7f150248;
        public static int Text_Label_Unimportant = 0x7f150249;
        public static int Text_Label_White = 0x7f15024a;
        public static int Text_Orange = 0x7f15024b;
        public static int Text_Price = 0x7f15024c;
        /**
         * Follows Text_Price directly, 0x7f15024c then 0x7f15024d.
         */
        public static int Text_Price_18 = 0x7f15024d;
        public static int Text_SecondaryHeadline = 0x7f15024e;
        public static int Text_SecondaryHeadline_Orange = 0x7f15024f;
        public static int Text_SecondaryHeadline_Unimportant = 0x7f150250;
        public static int Text_Small = 0x7f150251;
        public static int Text_Small_Grey = 0x7f150252;
        public static int Text_Small_Orange = 0x7f150253;
        public static int Text_Small_Red = 0x7f150254;
        public static int Text_Small_Unimportant = 0x7f150255;
        public static int Text_Small_White = 0x7f150256;
        public static int Text_Title = 0x7f150257;
        public static int Text_Title_Unimportant = 0x7f150258;
        public static int Text_Title_White = 0x7f150259;
        public static int Text_Toolbar = 0x7f15025a;
        public static int Text_Unimportant = 0x7f15025b;
        public static int Text_White = 0x7f15025c;
        /**
         * The ThemeOverlay_AppTheme fields, 0x7f1503cd to 0x7f1503d3, are declared before the
         * ThemeOverlay_App_ ones but hold higher values, again because 'T' sorts before '_' in the
         * file and after it in value order.
         */
        public static int ThemeOverlay_AppTheme = 0x7f1503cd;
        public static int ThemeOverlay_AppTheme_Fullscreen = 0x7f1503ce;
        public static int ThemeOverlay_AppTheme_FullscreenWithStatusBar = 0x7f1503cf;
        public static int ThemeOverlay_AppTheme_FullscreenWithStatusBar_Light = 0x7f1503d0;
        public static int ThemeOverlay_AppTheme_FullscreenWithStatusBar_Light_LightNavigationBar = 0x7f1503d1;
        public static int ThemeOverlay_AppTheme_Home = 0x7f1503d2;
        public static int ThemeOverlay_AppTheme_WithBottomNavigationBar = 0x7f1503d3;
        /**
         * ThemeOverlay_App_ fields run 0x7f1503bd to 0x7f1503c1, then Switch follows at
         * 0x7f1503c3.
         */
        public static int ThemeOverlay_App_BottomDialog = 0x7f1503bd;
        public static int ThemeOverlay_App_Card = 0x7f1503be;
        public static int ThemeOverlay_App_Checkbox = 0x7f1503bf;
        public static int ThemeOverlay_App_Onboarding_Image_RoundedEnd = 0x7f1503c0;
        public static int ThemeOverlay_App_Onboarding_Image_RoundedStart = 0x7f1503c1;
        public static int ThemeOverlay_App_Switch = 0x7f1503c3;
        /**
         * Title and the Toolbar fields start at 0x7f150444, above every style value declared
         * earlier in this class.
         */
        public static int Title = 0x7f150444;
        public static int Title_White = 0x7f150445;
        public static int Toolbar = 0x7f150449;
        public static int Toolbar_Back = 0x7f15044a;
        public static int Toolbar_Black = 0x7f15044b;
        public static int Toolbar_Black_Back = 0x7f15044c;
        public static int Toolbar_Black_Close = 0x7f15044d;
        public static int Toolbar_Bottomsheet = 0x7f15044e;
        public static int Toolbar_Bottomsheet_Close = 0x7f15044f;
        public static int Toolbar_Close = 0x7f150450;
        /**
         * The 83 Widget_App_ fields fill 0x7f150456 through 0x7f1504a8 with no gaps or repeats, so
         * a new one needs a value outside that range.
         */
        public static int Widget_App_AppBarLayout = 0x7f150456;
        public static int Widget_App_AppBarLayout_Title = 0x7f150457;
        public static int Widget_App_BottomNavigationView = 0x7f150458;
        public static int Widget_App_Button = 0x7f150459;
        /**
         * Declared before Button_Critical but holds 0x7f150497, one after the last Button_ value,
         * Button_Tertiary_Small_FullWidth at 0x7f150496.
         */
        public static int Widget_App_ButtonLink = 0x7f150497;
        public static int Widget_App_ButtonLink_Icon = 0x7f150498;
        public static int Widget_App_ButtonLink_Secondary = 0x7f150499;
        public static int Widget_App_ButtonLink_Secondary_Icon = 0x7f15049a;
        public static int Widget_App_ButtonLink_Secondary_Small = 0x7f15049b;
        public static int Widget_App_ButtonLink_Secondary_Small_Icon = 0x7f15049c;
        public static int Widget_App_ButtonLink_Small = 0x7f15049d;
        public static int Widget_App_ButtonLink_Small_Icon = 0x7f15049e;
        public static int Widget_App_ButtonLink_Tertiary = 0x7f15049f;
        public static int Widget_App_ButtonLink_Tertiary_Icon = 0x7f1504a0;
        public static int Widget_App_ButtonLink_Tertiary_Small = 0x7f1504a1;
        public static int Widget_App_ButtonLink_Tertiary_Small_Icon = 0x7f1504a2;
        /**
         * Within Widget_App_Button_, each group has its variants in alphabetical order, e.g.
         * Critical 0x7f15045a, FullWidth 0x7f15045b, Icon 0x7f15045c, Icon_Circle 0x7f15045d,
         * Small 0x7f15045e, Small_FullWidth 0x7f15045f.
         */
        public static int Widget_App_Button_Critical = 0x7f15045a;
        public static int Widget_App_Button_Critical_FullWidth = 0x7f15045b;
        public static int Widget_App_Button_Critical_Icon = 0x7f15045c;
        public static int Widget_App_Button_Critical_Icon_Circle = 0x7f15045d;
        public static int Widget_App_Button_Critical_Small = 0x7f15045e;
        public static int Widget_App_Button_Critical_Small_FullWidth = 0x7f15045f;
        /**
         * Facebook at 0x7f150460 and Google at 0x7f150462 fall among the Button_ values, because
         * all Button_ variants, sorted by the rest of their names, precede ButtonLink in value
         * order.
         */
        public static int Widget_App_Button_Facebook = 0x7f150460;
        public static int Widget_App_Button_FullWidth = 0x7f150461;
        public static int Widget_App_Button_Google = 0x7f150462;
        public static int Widget_App_Button_Icon = 0x7f150463;
        public static int Widget_App_Button_Icon_Circle = 0x7f150464;
        /**
         * Inverse at 0x7f150465 precedes its own variants: Inverse_Critical starts at 0x7f150466,
         * and Inverse_FullWidth at 0x7f15046c comes only after the whole Inverse_Critical group.
         */
        public static int Widget_App_Button_Inverse = 0x7f150465;
        public static int Widget_App_Button_Inverse_Critical = 0x7f150466;
        public static int Widget_App_Button_Inverse_Critical_FullWidth = 0x7f150467;
        public static int Widget_App_Button_Inverse_Critical_Icon = 0x7f150468;
        public static int Widget_App_Button_Inverse_Critical_Icon_Circle = 0x7f150469;
        public static int Widget_App_Button_Inverse_Critical_Small = 0x7f15046a;
        public static int Widget_App_Button_Inverse_Critical_Small_FullWidth = 0x7f15046b;
        public static int Widget_App_Button_Inverse_FullWidth = 0x7f15046c;
        public static int Widget_App_Button_Inverse_Icon = 0x7f15046d;
        public static int Widget_App_Button_Inverse_Icon_Circle = 0x7f15046e;
        public static int Widget_App_Button_Inverse_Positive = 0x7f15046f;
        public static int Widget_App_Button_Inverse_Positive_FullWidth = 0x7f150470;
        public static int Widget_App_Button_Inverse_Positive_Icon = 0x7f150471;
        public static int Widget_App_Button_Inverse_Positive_Icon_Circle = 0x7f150472;
        public static int Widget_App_Button_Inverse_Positive_Small = 0x7f150473;
        public static int Widget_App_Button_Inverse_Positive_Small_FullWidth = 0x7f150474;
        public static int Widget_App_Button_Inverse_Secondary = 0x7f150475;
        public static int Widget_App_Button_Inverse_Secondary_FullWidth = 0x7f150476;
        public static int Widget_App_Button_Inverse_Secondary_Icon = 0x7f150477;
        public static int Widget_App_Button_Inverse_Secondary_Icon_Circle = 0x7f150478;
        public static int Widget_App_Button_Inverse_Secondary_Small = 0x7f150479;
        public static int Widget_App_Button_Inverse_Secondary_Small_FullWidth = 0x7f15047a;
        public static int Widget_App_Button_Inverse_Small = 0x7f15047b;
        public static int Widget_App_Button_Inverse_Small_FullWidth = 0x7f15047c;
        public static int Widget_App_Button_Inverse_Tertiary = 0x7f15047d;
        public static int Widget_App_Button_Inverse_Tertiary_FullWidth = 0x7f15047e;
        public static int Widget_App_Button_Inverse_Tertiary_Icon = 0x7f15047f;
        public static int Widget_App_Button_Inverse_Tertiary_Icon_Circle = 0x7f150480;
        public static int Widget_App_Button_Inverse_Tertiary_Small = 0x7f150481;
        public static int Widget_App_Button_Inverse_Tertiary_Small_FullWidth = 0x7f150482;
        public static int Widget_App_Button_Positive = 0x7f150483;
        public static int Widget_App_Button_Positive_FullWidth = 0x7f150484;
        public static int Widget_App_Button_Positive_Icon = 0x7f150485;
        public static int Widget_App_Button_Positive_Icon_Circle = 0x7f150486;
        public static int Widget_App_Button_Positive_Small = 0x7f150487;
        public static int Widget_App_Button_Positive_Small_FullWidth = 0x7f150488;
        public static int Widget_App_Button_Secondary = 0x7f150489;
        public static int Widget_App_Button_Secondary_FullWidth = 0x7f15048a;
        public static int Widget_App_Button_Secondary_Icon = 0x7f15048b;
        public static int Widget_App_Button_Secondary_Icon_Circle = 0x7f15048c;
        public static int Widget_App_Button_Secondary_Small = 0x7f15048d;
        public static int Widget_App_Button_Secondary_Small_FullWidth = 0x7f15048e;
        public static int Widget_App_Button_Small = 0x7f15048f;
        public static int Widget_App_Button_Small_FullWidth = 0x7f150490;
        public static int Widget_App_Button_Tertiary = 0x7f150491;
        public static int Widget_App_Button_Tertiary_FullWidth = 0x7f150492;
        public static int Widget_App_Button_Tertiary_Icon = 0x7f150493;
        public static int Widget_App_Button_Tertiary_Icon_Circle = 0x7f150494;
        public static int Widget_App_Button_Tertiary_Small = 0x7f150495;
        public static int Widget_App_Button_Tertiary_Small_FullWidth = 0x7f150496;
        /**
         * CardView through Switch take 0x7f1504a3 to 0x7f1504a8, continuing upward from the last
         * ButtonLink value, 0x7f1504a2.
         */
        public static int Widget_App_CardView = 0x7f1504a3;
        public static int Widget_App_Chip = 0x7f1504a4;
        public static int Widget_App_LoadingButton = 0x7f1504a5;
        public static int Widget_App_LoadingButton_FullWidth = 0x7f1504a6;
        public static int Widget_App_RadioButton = 0x7f1504a7;
        /**
         * 0x7f1504a8 is the highest value of any field in either AppResources class.
         */
        public static int Widget_App_Switch = 0x7f1504a8;
    }
}
