/*
 * Marker ViewModelState with no members; SettingsFragment returns it as its view state.
 */
package app.fragment;

import app.base4.ViewModelState;

public final class EmptyRoute implements ViewModelState {
}
