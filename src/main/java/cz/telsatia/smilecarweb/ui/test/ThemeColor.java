/*
 * Maps theme color names to integer attribute ids, mostly from ColorResources.attr and in two
 * cases from the platform's android.R.attr. Each constant's id is stored in a final field and read
 * through getColorAttrRes. Several names share one id, so the mapping cannot be reversed from id
 * to constant.
 */
package cz.telsatia.smilecarweb.ui.test;

import cz.telsatia.smilecarweb.design.colors.ColorResources;

public enum ThemeColor {
    /**
     * D, E, P and RECATED pass the same id as colorPrimary and color_colorPrimary, so six
     * constants resolve to one attribute.
     */
    D(ColorResources.attr.color_deprecated_colorPrimary),
    E(ColorResources.attr.color_deprecated_colorPrimary),
    P(ColorResources.attr.color_deprecated_colorPrimary),
    RECATED(ColorResources.attr.color_deprecated_colorPrimary),
    colorPrimary(ColorResources.attr.color_deprecated_colorPrimary),
    colorOnPrimary(ColorResources.attr.color_deprecated_colorOnPrimary),
    /**
     * Uses a platform attribute rather than an app one, so its value comes from the Android
     * framework's attribute set.
     */
    statusBarColor(android.R.attr.statusBarColor),
    color_statusBarColorTransparent(ColorResources.attr.color_statusBarColorTransparent),
    colorBackgroundInverse(ColorResources.attr.color_deprecated_colorBackgroundInverse),
    color_onBackgroundInverse(ColorResources.attr.color_deprecated_onBackgroundInverse),
    color_iconBackground(ColorResources.attr.color_deprecated_iconBackground),
    color_iconOnBackground(ColorResources.attr.color_deprecated_iconOnBackground),
    color_iconLight(ColorResources.attr.color_deprecated_iconLight),
    color_iconDark(ColorResources.attr.color_deprecated_iconDark),
    color_bottom_navbar_background(ColorResources.attr.color_bottom_navbar_background),
    color_stars(ColorResources.attr.color_deprecated_stars),
    color_colorOnSurfaceInverse(ColorResources.attr.color_deprecated_colorOnSurfaceInverse),
    color_colorError(ColorResources.attr.color_deprecated_colorError),
    /**
     * This constant has the same id as colorPrimary above. Likewise, color_colorOnPrimary matches
     * colorOnPrimary and color_colorOnSurfaceVariant matches colorOnSurfaceVariant.
     */
    color_colorPrimary(ColorResources.attr.color_deprecated_colorPrimary),
    color_colorSecondary(ColorResources.attr.color_deprecated_colorSecondary),
    color_colorOnSurface(ColorResources.attr.color_deprecated_colorOnSurface),
    color_colorOnSurfaceVariant(ColorResources.attr.color_deprecated_colorOnSurfaceVariant),
    color_colorOnPrimary(ColorResources.attr.color_deprecated_colorOnPrimary),
    color_colorSurfaceInverse(ColorResources.attr.color_deprecated_colorSurfaceInverse),
    color_mycars_camera_toolbar_translucent(ColorResources.attr.color_mycars_camera_toolbar_translucent),
    color_mycars_camera_shooter_button_background(ColorResources.attr.color_mycars_camera_shooter_button_background),
    coolGrey(ColorResources.attr.color_deprecated_coolGrey),
    steelGrey(ColorResources.attr.color_deprecated_steelGrey),
    /**
     * From here on, some names differ from their attribute: greyDark reads color_bg_on_bg_dark and
     * default_divider_color reads color_outline_outline.
     */
    greyDark(ColorResources.attr.color_bg_on_bg_dark),
    orangish80(ColorResources.attr.color_deprecated_orangish80),
    topazGreen10(ColorResources.attr.color_deprecated_topazGreen10),
    carPlaceholder(ColorResources.attr.color_deprecated_carPlaceholder),
    toolbar_picture_scrim(ColorResources.attr.color_deprecated_toolbar_picture_scrim),
    default_divider_color(ColorResources.attr.color_outline_outline),
    chatOtherMessage(ColorResources.attr.color_deprecated_chatOtherMessage),
    figmaTextGray(ColorResources.attr.color_deprecated_figmaTextGray),
    figmaNeutral300(ColorResources.attr.color_icon_star_gray_figmaNeutral300),
    figmaNeutral900(ColorResources.attr.color_public_profile_photo_background_figmaNeutral900),
    colorOnSurfaceVariant(ColorResources.attr.color_deprecated_colorOnSurfaceVariant),
    /**
     * This is the second platform attribute, taken from android.R.attr like statusBarColor.
     */
    textColorPrimary(android.R.attr.textColorPrimary),
    ;

    private final int colorAttrRes;

    ThemeColor(int colorAttrRes) {
        this.colorAttrRes = colorAttrRes;
    }

    /**
     * Returns the id unchanged, with no lookup or fallback.
     */
    public final int getColorAttrRes() {
        return colorAttrRes;
    }
}
