/*
 * Pairs a JSON object of condition attributes with the list of actions tied to it; both references
 * are stored as given and exposed as public final fields.
 */
package app.action;

import action.base.BaseAction;

import java.util.List;

import org.json.JSONObject;

public class Condition {
    public final JSONObject conditionAttribute;
    public final List<BaseAction> actionList;

    public Condition(JSONObject conditionAttribute, List<BaseAction> actionList) {
        this.conditionAttribute = conditionAttribute;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "Condition{" +
                "conditionAttribute=" + conditionAttribute +
                ", actionList=" + actionList +
                '}';
    }
}
