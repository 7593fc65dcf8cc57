package app.home.vehicles

/**
 * The My Cars screen as its layouts know it (bound as their listener variable).
 */
interface CarSummary
