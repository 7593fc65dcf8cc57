/*
 * Holds integer identifiers as static fields of two nested holder classes, attr and style, and
 * contains no logic; callers simply read values such as AppResources.style.TextAppearance_App_H1.
 * Every field is public, static and not final, so each read happens at runtime and any code can
 * reassign a value that all later readers then see. Because the values are not constant
 * expressions, javac does not copy them into callers and they cannot be used as switch case
 * labels. A class with the same simple name sits in the themes package, so code that needs both
 * must qualify one of them by package.
 */
package cz.telsatia.smilecarweb.design.fonts;

/**
 * Final and holding only nested classes, so it works purely as a namespace and cannot be extended.
 */
public final class AppResources {
    /**
     * The only constructor is private, so no code outside this class can create an AppResources.
     */
    private AppResources() {
    }

    /**
     * Four values rising by one in declaration order, ending at 0x7f04072b; each Small name is
     * listed before its base name because 'S' sorts before '_'.
     */
    public static final class attr {
        public static int textAppearance_buttonLinkSmall_textSize = 0x7f040728;
        public static int textAppearance_buttonLink_textSize = 0x7f040729;
        public static int textAppearance_buttonSmall_textSize = 0x7f04072a;
        public static int textAppearance_button_textSize = 0x7f04072b;
    }
    /**
     * The 81 values fill 0x7f15025d through 0x7f1502ad with no gaps or repeats. Fields are
     * declared in plain character order, where '_' comes after capital letters, but values rise as
     * if '_' came first, so neighbours in the file are not always neighbours in value.
     */
    public static final class style {
        /**
         * Sits one above the highest Text_ value in the themes package class, Text_White at
         * 0x7f15025c, so the two style classes share no values.
         */
        public static int TextAppearance_App = 0x7f15025d;
        public static int TextAppearance_App_Body = 0x7f15025e;
        public static int TextAppearance_App_Button = 0x7f15025f;
        /**
         * Declared before Button_Critical but larger, 0x7f150273 against 0x7f150260: in value
         * order every Button_ variant, through Button_Tertiary_Small at 0x7f150272, comes before
         * ButtonLink.
         */
        public static int TextAppearance_App_ButtonLink = 0x7f150273;
        public static int TextAppearance_App_ButtonLink_Secondary = 0x7f150274;
        public static int TextAppearance_App_ButtonLink_Secondary_Small = 0x7f150275;
        public static int TextAppearance_App_ButtonLink_Small = 0x7f150276;
        public static int TextAppearance_App_ButtonLink_Tertiary = 0x7f150277;
        public static int TextAppearance_App_ButtonLink_Tertiary_Small = 0x7f150278;
        public static int TextAppearance_App_Button_Critical = 0x7f150260;
        public static int TextAppearance_App_Button_Critical_Small = 0x7f150261;
        public static int TextAppearance_App_Button_Inverse = 0x7f150262;
        public static int TextAppearance_App_Button_Inverse_Critical = 0x7f150263;
        public static int TextAppearance_App_Button_Inverse_Critical_Small = 0x7f150264;
        public static int TextAppearance_App_Button_Inverse_Positive = 0x7f150265;
        public static int TextAppearance_App_Button_Inverse_Positive_Small = 0x7f150266;
        public static int TextAppearance_App_Button_Inverse_Secondary = 0x7f150267;
        public static int TextAppearance_App_Button_Inverse_Secondary_Small = 0x7f150268;
        public static int TextAppearance_App_Button_Inverse_Small = 0x7f150269;
        public static int TextAppearance_App_Button_Inverse_Tertiary = 0x7f15026a;
        public static int TextAppearance_App_Button_Inverse_Tertiary_Small = 0x7f15026b;
        public static int TextAppearance_App_Button_Positive = 0x7f15026c;
        public static int TextAppearance_App_Button_Positive_Small = 0x7f15026d;
        public static int TextAppearance_App_Button_Secondary = 0x7f15026e;
        public static int TextAppearance_App_Button_Secondary_Small = 0x7f15026f;
        public static int TextAppearance_App_Button_Small = 0x7f150270;
        public static int TextAppearance_App_Button_Tertiary = 0x7f150271;
        public static int TextAppearance_App_Button_Tertiary_Small = 0x7f150272;
        /**
         * From here to the end the two orders agree and each field is one above the last, with
         * ExtraLarge at 0x7f150279 following ButtonLink_Tertiary_Small at 0x7f150278.
         */
        public static int TextAppearance_App_ExtraLarge = 0x7f150279;
        public static int TextAppearance_App_ExtraLarge_Bold = 0x7f15027a;
        public static int TextAppearance_App_ExtraLarge_Bold_TextSecondary = 0x7f15027b;
        public static int TextAppearance_App_ExtraLarge_Medium = 0x7f15027c;
        public static int TextAppearance_App_ExtraLarge_Medium_TextSecondary = 0x7f15027d;
        public static int TextAppearance_App_ExtraLarge_Regular = 0x7f15027e;
        public static int TextAppearance_App_ExtraLarge_Regular_TextInverse = 0x7f15027f;
        public static int TextAppearance_App_H1 = 0x7f150280;
        public static int TextAppearance_App_H1_TextInverse = 0x7f150281;
        public static int TextAppearance_App_H1_TextSecondary = 0x7f150282;
        public static int TextAppearance_App_H2 = 0x7f150283;
        public static int TextAppearance_App_H2_TextSecondary = 0x7f150284;
        public static int TextAppearance_App_H3 = 0x7f150285;
        public static int TextAppearance_App_H3_TextSecondary = 0x7f150286;
        public static int TextAppearance_App_H4 = 0x7f150287;
        public static int TextAppearance_App_H4_ColorBackground = 0x7f150288;
        public static int TextAppearance_App_H4_Primary = 0x7f150289;
        public static int TextAppearance_App_H4_TextInverse = 0x7f15028a;
        /**
         * A new field placed anywhere in this class needs a value outside 0x7f15025d to
         * 0x7f1502ad, since every value in that range is already taken here.
         */
        public static int TextAppearance_App_HX = 0x7f15028b;
        public static int TextAppearance_App_Large = 0x7f15028c;
        public static int TextAppearance_App_Large_Bold = 0x7f15028d;
        public static int TextAppearance_App_Large_Bold_Green = 0x7f15028e;
        public static int TextAppearance_App_Large_Bold_HighlightPrimary = 0x7f15028f;
        public static int TextAppearance_App_Large_Bold_TextSecondary = 0x7f150290;
        public static int TextAppearance_App_Large_Medium = 0x7f150291;
        public static int TextAppearance_App_Large_Medium_HighlightPrimary = 0x7f150292;
        public static int TextAppearance_App_Large_Medium_Interactive = 0x7f150293;
        public static int TextAppearance_App_Large_Medium_TextSecondary = 0x7f150294;
        public static int TextAppearance_App_Large_Regular = 0x7f150295;
        public static int TextAppearance_App_Large_Regular_OnBackground = 0x7f150296;
        public static int TextAppearance_App_Large_Regular_Orange = 0x7f150297;
        public static int TextAppearance_App_Large_Regular_TextSecondary = 0x7f150298;
        public static int TextAppearance_App_Normal = 0x7f150299;
        public static int TextAppearance_App_Normal_Bold = 0x7f15029a;
        public static int TextAppearance_App_Normal_Bold_TextSecondary = 0x7f15029b;
        public static int TextAppearance_App_Normal_Medium = 0x7f15029c;
        public static int TextAppearance_App_Normal_Medium_Interactive = 0x7f15029d;
        public static int TextAppearance_App_Normal_Medium_TextSecondary = 0x7f15029e;
        public static int TextAppearance_App_Normal_Regular = 0x7f15029f;
        public static int TextAppearance_App_Normal_Regular_CopyPrimary = 0x7f1502a0;
        public static int TextAppearance_App_Normal_Regular_Error = 0x7f1502a1;
        public static int TextAppearance_App_Normal_Regular_Green = 0x7f1502a2;
        public static int TextAppearance_App_Normal_Regular_Orange = 0x7f1502a3;
        public static int TextAppearance_App_Small = 0x7f1502a4;
        public static int TextAppearance_App_Small_Bold = 0x7f1502a5;
        public static int TextAppearance_App_Small_Medium = 0x7f1502a6;
        public static int TextAppearance_App_Small_Medium_OnBackgroundInverse = 0x7f1502a7;
        public static int TextAppearance_App_Small_Regular = 0x7f1502a8;
        public static int TextAppearance_App_Small_Regular_CopyInverse = 0x7f1502a9;
        public static int TextAppearance_App_Small_Regular_CopyLink = 0x7f1502aa;
        public static int TextAppearance_App_Small_Regular_Error = 0x7f1502ab;
        public static int TextAppearance_App_Small_Regular_Orange = 0x7f1502ac;
        /**
         * Highest value in this class; the next value used by either style class is 0x7f150339,
         * TextInputEditText in the themes package.
         */
        public static int TextAppearance_App_Small_Regular_TextSecondary = 0x7f1502ad;
    }
}
