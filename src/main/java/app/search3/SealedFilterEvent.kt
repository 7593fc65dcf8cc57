/*
 * Roots a closed set of filter-screen events under the shared UiEvent type.
 */
package app.search3

import app.base4.UiEvent

sealed class SealedFilterEvent: UiEvent()
