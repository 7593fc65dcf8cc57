/*
 * Holds one mutable String value behind a getter and setter.
 */
package app.account;

public interface ValueHolder {
    String getValue();

    void setValue(String value);
}
