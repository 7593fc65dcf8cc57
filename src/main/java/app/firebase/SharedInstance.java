/*
 * A stateless marker whose private constructor leaves INSTANCE as its sole instance.
 */
package app.firebase;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
