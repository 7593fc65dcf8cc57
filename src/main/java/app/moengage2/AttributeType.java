/*
 * Seven value types an attribute can hold, from STRING to ARRAY.
 */
package app.moengage2;

public enum AttributeType {
    STRING,
    DOUBLE,
    INTEGER,
    LONG,
    BOOLEAN,
    FLOAT,
    ARRAY
}
