package app.handover

/**
 * The handover photo screen as its layout knows it (bound as the layout's navigator).
 */
interface ListViewModel
