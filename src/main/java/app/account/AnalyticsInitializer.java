/*
 * One-call setup hook for an analytics backend, implemented by MoEngageAnalytics.
 */
package app.account;

public interface AnalyticsInitializer {
    void initialize();
}
