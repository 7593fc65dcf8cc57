/*
 * Immutable name and value pair of strings describing a device attribute.
 */
package app.moengage2;

public final class DeviceAttribute {
    private final String name;
    private final String value;

    public DeviceAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Both fields are quoted, so a null value prints as value='null'.
        return "DeviceAttribute(name='" + this.name + "', value='" + this.value + "')";
    }
}
