/*
 * Immutable wrapper holding one long timestamp, fixed when the object is constructed.
 */
package app.state;

public final class Timestamp {
    private final long timestamp;

    public Timestamp(long timestamp) {
        super();
        this.timestamp = timestamp;
    }

}
