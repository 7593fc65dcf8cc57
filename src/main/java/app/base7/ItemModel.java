/*
 * Empty view-state type for ClickActions; it holds no data.
 */
package app.base7;

import app.base4.ViewModelState;

public final class ItemModel implements ViewModelState {
}
