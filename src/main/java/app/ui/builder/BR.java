package app.ui.builder;

/**
 * The data binding variable ids of the app's layouts, as the generated bindings use them: 0 for
 * every property, then one id per role (20 the item of a list row, 14 its position, 22 its click
 * listener, 53 the handler or view, 54 the actions or view model, 55 the state).
 * email and onRemoveClick are the label and the click listener of the linked-account row under the
 * names its model uses.
 */
public final class BR {
    public static final int _all = 0;
    public static final int label = 4;
    public static final int email = label;
    public static final int colorAttrName = 6;
    public static final int colorAttrRes = 7;
    public static final int index = 14;
    public static final int item = 20;
    public static final int clickListener = 22;
    public static final int onRemoveClick = clickListener;
    public static final int view = 53;
    public static final int actionHandler = 54;
    public static final int state = 55;

    private BR() {
    }
}
