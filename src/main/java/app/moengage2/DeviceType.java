/*
 * Three device kinds; the declaration order fixes each constant's ordinal.
 */
package app.moengage2;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV
}
