/*
 * Pairs a widget id, fixed at construction, with text content that starts as null and is filled in
 * later through setContent.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public final class SetTextAction extends BaseAction {
    private final int widgetId;
    /**
     * Not final and not set by the constructor, so getContent and toString show null until
     * setContent has been called.
     */
    private String content;

    public SetTextAction(ActionType actionType, int widgetId) {
        super(actionType);
        this.widgetId = widgetId;
    }


    public final String getContent() {
        return this.content;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "SetTextAction{" +
                "actionType=" + super.toString() +
                ",widgetId=" + widgetId +
                ",content=" + content +
                ",}";
    }
}
