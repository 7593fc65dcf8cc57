/*
 * Pairs an active flag with an untyped payload object.
 */
package app.auth.flags;

public interface FlaggedValue {
    boolean isActive();

    Object getPayload();
}
