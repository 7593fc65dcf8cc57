package app.ui.builders;

import app.ui.builder.BR;

/**
 * The data binding variable ids of the feature modules' layouts (rentable equipment, reservation
 * calendar), on the app's numbering (app.ui.builder.BR): the handler or view, the view model and
 * the state each screen's base fragment sets, and the variables of a rentable-equipment row.
 * Several names are one variable under the name each caller uses: the recycler screens' base calls
 * the view, view model and state progress, error and empty; the row's model calls its click
 * listener, label and added flag onActionClick, description and isAdded. A LiveData change comes
 * with id 0 (_all), the id formValid's observers receive.
 */
public final class LayoutIds {
    public static final int _all = BR._all;
    public static final int formValid = _all;

    public static final int lifecycleOwner = BR.view;
    public static final int viewModel = BR.actionHandler;
    public static final int state = BR.state;
    public static final int progress = lifecycleOwner;
    public static final int error = viewModel;
    public static final int empty = state;

    public static final int clickListener = BR.clickListener;
    public static final int onActionClick = clickListener;
    public static final int title = 60;
    public static final int value = 61;
    public static final int description = value;
    public static final int editMode = 62;
    public static final int isAdded = editMode;

    private LayoutIds() {
    }
}
