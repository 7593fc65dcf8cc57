/*
 * Two privacy regions, GDPR and OTHER.
 */
package app.moengage2;

public enum PrivacyRegion {
    GDPR,
    OTHER
}
