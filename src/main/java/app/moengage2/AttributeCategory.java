/*
 * Four attribute categories; the declaration order fixes each constant's ordinal.
 */
package app.moengage2;

public enum AttributeCategory {
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE
}
