/*
 * Two token kinds, FCM and OEM_TOKEN.
 */
package app.moengage2;

public enum TokenType {
    FCM,
    OEM_TOKEN
}
