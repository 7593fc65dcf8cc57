/*
 * Receives messages at info and debug level.
 */
package app.listeners;

public interface MessageSink {
    void onInfo(String message);

    void onDebug(String message);
}
