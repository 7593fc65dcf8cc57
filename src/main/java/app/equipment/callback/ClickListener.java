package app.equipment.callback;

import android.view.View;

/**
 * A binding's click listener: passes the click on to the binding with the id it was made with.
 */
public final class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
