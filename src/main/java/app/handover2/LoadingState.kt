package app.handover2

/**
 * The mileage and fuel screen as its layout knows it.
 */
interface LoadingState
