/*
 * Keeps the String in a plain field, which is null until setValue is called.
 */
package app.account;

public final class ValueHolderImpl implements ValueHolder {
    private String value;

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
