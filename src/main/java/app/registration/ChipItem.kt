package app.registration

/**
 * The registration checklist screen, bound into its layout next to the presenter and the state.
 */
interface ChipItem
