/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing;

public interface PricingEvent {
}
