package app.vehicle

/**
 * The owner's car detail screen as its layout knows it (bound as its rating handler).
 */
interface UiState
