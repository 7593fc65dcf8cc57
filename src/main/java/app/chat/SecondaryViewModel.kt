package app.chat

/**
 * The chat screen itself as its layout's lifecycle-owner variable (the binding only keeps it).
 */
interface SecondaryViewModel
