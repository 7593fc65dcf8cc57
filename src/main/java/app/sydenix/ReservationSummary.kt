package app.sydenix

/** The experience step as its layout's handler variable. */
interface ReservationSummary
