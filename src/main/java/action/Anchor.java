/*
 * Anchor positions: any, top, bottom, and the two bottom corners.
 */
package action;

public enum Anchor {
    ANY,
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;
}
