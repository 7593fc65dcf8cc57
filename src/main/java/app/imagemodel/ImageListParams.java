/*
 * Empty view state with no fields, returned by ImageListState.getViewState.
 */
package app.imagemodel;

import app.base4.ViewModelState;

public final class ImageListParams implements ViewModelState {
}
