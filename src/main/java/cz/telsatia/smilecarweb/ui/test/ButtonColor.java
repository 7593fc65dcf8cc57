/*
 * Maps named button color roles to integer color attribute ids taken from ColorResources.attr, so
 * code can pick a role by enum constant and read its id through getColorAttrRes. Each constant
 * passes its id to the constructor, which stores it in a final field that the getter reads back.
 * There is no other state or logic. Apart from the first four, every constant carries the
 * attribute of the same name. Together they cover primary, secondary, tertiary, critical and
 * positive buttons, each with surface and text colors in default, active and disabled states, plus
 * an inverse variant of every one.
 */
package cz.telsatia.smilecarweb.ui.test;

import cz.telsatia.smilecarweb.design.colors.ColorResources;

/**
 * Constant order fixes ordinal() and values(): B, T, N and S take ordinals 0 to 3 and the style
 * constants follow, so inserting or reordering entries shifts every later ordinal, and any stored
 * ordinal would then point at a different color.
 */
public enum ButtonColor {
    /**
     * B, T, N and S all pass the same attribute as color_button_primary_surface, so five constants
     * hold one identical id and a lookup by id cannot tell them apart.
     */
    B(ColorResources.attr.color_button_primary_surface),
    T(ColorResources.attr.color_button_primary_surface),
    N(ColorResources.attr.color_button_primary_surface),
    S(ColorResources.attr.color_button_primary_surface),
    // BUTTON
    color_button_primary_surface(ColorResources.attr.color_button_primary_surface),
    color_button_primary_surface_active(ColorResources.attr.color_button_primary_surface_active),
    color_button_primary_surface_disabled(ColorResources.attr.color_button_primary_surface_disabled),
    color_button_primary_text(ColorResources.attr.color_button_primary_text),
    color_button_primary_text_active(ColorResources.attr.color_button_primary_text_active),
    color_button_primary_text_disabled(ColorResources.attr.color_button_primary_text_disabled),
    color_button_secondary_surface(ColorResources.attr.color_button_secondary_surface),
    color_button_secondary_surface_active(ColorResources.attr.color_button_secondary_surface_active),
    color_button_secondary_surface_disabled(ColorResources.attr.color_button_secondary_surface_disabled),
    color_button_secondary_text(ColorResources.attr.color_button_secondary_text),
    color_button_secondary_text_active(ColorResources.attr.color_button_secondary_text_active),
    color_button_secondary_text_disabled(ColorResources.attr.color_button_secondary_text_disabled),
    color_button_tertiary_surface(ColorResources.attr.color_button_tertiary_surface),
    color_button_tertiary_surface_active(ColorResources.attr.color_button_tertiary_surface_active),
    color_button_tertiary_surface_disabled(ColorResources.attr.color_button_tertiary_surface_disabled),
    color_button_tertiary_text(ColorResources.attr.color_button_tertiary_text),
    color_button_tertiary_text_active(ColorResources.attr.color_button_tertiary_text_active),
    color_button_tertiary_text_disabled(ColorResources.attr.color_button_tertiary_text_disabled),
    color_button_critical_surface(ColorResources.attr.color_button_critical_surface),
    color_button_critical_surface_active(ColorResources.attr.color_button_critical_surface_active),
    color_button_critical_surface_disabled(ColorResources.attr.color_button_critical_surface_disabled),
    color_button_critical_text(ColorResources.attr.color_button_critical_text),
    color_button_critical_text_active(ColorResources.attr.color_button_critical_text_active),
    color_button_critical_text_disabled(ColorResources.attr.color_button_critical_text_disabled),
    color_button_positive_surface(ColorResources.attr.color_button_positive_surface),
    color_button_positive_surface_active(ColorResources.attr.color_button_positive_surface_active),
    color_button_positive_surface_disabled(ColorResources.attr.color_button_positive_surface_disabled),
    color_button_positive_text(ColorResources.attr.color_button_positive_text),
    color_button_positive_text_active(ColorResources.attr.color_button_positive_text_active),
    color_button_positive_text_disabled(ColorResources.attr.color_button_positive_text_disabled),
    /**
     * The inverse group repeats the same five styles and six surface or text states as the block
     * above, each mapped to its own inverse attribute, giving thirty constants here and thirty
     * above.
     */
    color_button_primary_inverse_surface(ColorResources.attr.color_button_primary_inverse_surface),
    color_button_primary_inverse_surface_active(ColorResources.attr.color_button_primary_inverse_surface_active),
    color_button_primary_inverse_surface_disabled(ColorResources.attr.color_button_primary_inverse_surface_disabled),
    color_button_primary_inverse_text(ColorResources.attr.color_button_primary_inverse_text),
    color_button_primary_inverse_text_active(ColorResources.attr.color_button_primary_inverse_text_active),
    color_button_primary_inverse_text_disabled(ColorResources.attr.color_button_primary_inverse_text_disabled),
    color_button_secondary_inverse_surface(ColorResources.attr.color_button_secondary_inverse_surface),
    color_button_secondary_inverse_surface_active(ColorResources.attr.color_button_secondary_inverse_surface_active),
    color_button_secondary_inverse_surface_disabled(ColorResources.attr.color_button_secondary_inverse_surface_disabled),
    color_button_secondary_inverse_text(ColorResources.attr.color_button_secondary_inverse_text),
    color_button_secondary_inverse_text_active(ColorResources.attr.color_button_secondary_inverse_text_active),
    color_button_secondary_inverse_text_disabled(ColorResources.attr.color_button_secondary_inverse_text_disabled),
    color_button_tertiary_inverse_surface(ColorResources.attr.color_button_tertiary_inverse_surface),
    color_button_tertiary_inverse_surface_active(ColorResources.attr.color_button_tertiary_inverse_surface_active),
    color_button_tertiary_inverse_surface_disabled(ColorResources.attr.color_button_tertiary_inverse_surface_disabled),
    color_button_tertiary_inverse_text(ColorResources.attr.color_button_tertiary_inverse_text),
    color_button_tertiary_inverse_text_active(ColorResources.attr.color_button_tertiary_inverse_text_active),
    color_button_tertiary_inverse_text_disabled(ColorResources.attr.color_button_tertiary_inverse_text_disabled),
    color_button_critical_inverse_surface(ColorResources.attr.color_button_critical_inverse_surface),
    color_button_critical_inverse_surface_active(ColorResources.attr.color_button_critical_inverse_surface_active),
    color_button_critical_inverse_surface_disabled(ColorResources.attr.color_button_critical_inverse_surface_disabled),
    color_button_critical_inverse_text(ColorResources.attr.color_button_critical_inverse_text),
    color_button_critical_inverse_text_active(ColorResources.attr.color_button_critical_inverse_text_active),
    color_button_critical_inverse_text_disabled(ColorResources.attr.color_button_critical_inverse_text_disabled),
    color_button_positive_inverse_surface(ColorResources.attr.color_button_positive_inverse_surface),
    color_button_positive_inverse_surface_active(ColorResources.attr.color_button_positive_inverse_surface_active),
    color_button_positive_inverse_surface_disabled(ColorResources.attr.color_button_positive_inverse_surface_disabled),
    color_button_positive_inverse_text(ColorResources.attr.color_button_positive_inverse_text),
    color_button_positive_inverse_text_active(ColorResources.attr.color_button_positive_inverse_text_active),
    color_button_positive_inverse_text_disabled(ColorResources.attr.color_button_positive_inverse_text_disabled),
    /**
     * The lone semicolon ends the constant list after the trailing comma; it must stay before the
     * field and constructor, and new constants go above it.
     */
    ;

    /**
     * Holds the id passed from ColorResources.attr unchanged; it is set once per constant when the
     * enum class initializes and is never reassigned.
     */
    private final int colorAttrRes;

    /**
     * Enum constructors are implicitly private and run once per constant, so no code outside the
     * enum can create new mappings or change these ids.
     */
    ButtonColor(int colorAttrRes) {
        this.colorAttrRes = colorAttrRes;
    }

    /**
     * Returns the stored id as is; any lookup of the color it names is left to the caller.
     */
    public final int getColorAttrRes() {
        return colorAttrRes;
    }
}
