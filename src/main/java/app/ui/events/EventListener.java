/*
 * Callback interface with one method that receives an event object.
 */
package app.ui.events;

import C8.g_2;

public interface EventListener {
    void onEvent(g_2 event);
}
