/*
 * Pairs an empty ImageListParams view state with a list of strings; getItems returns the same list
 * instance that was given to the constructor.
 */
package app.imagemodel;

import app.base4.BaseViewModel;

import java.util.ArrayList;

public final class ImageListState extends BaseViewModel {

    private final ImageListParams params;
    private final ArrayList<String> items;

    public ImageListState(ImageListParams params, ArrayList<String> items) {
        this.params = params;
        this.items = items;
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    @Override
    public ImageListParams getViewState() {
        return this.params;
    }
}
