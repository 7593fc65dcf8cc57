/*
 * Kinds of landing target: a screen, a deep link or a rich landing.
 */
package action;

public enum LandingType {
    SCREEN,
    
    DEEP_LINKING,
    
    RICH_LANDING;
}
