package app.analytics

/**
 * The reporting side of the app's event sink (app.analytics.events.EventSink); the sink's
 * members come from its other supertypes.
 */
interface EventReporter
