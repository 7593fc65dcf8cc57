/*
 * Four int constants, NONE at 0 and three request codes with the distinct values 53, 54 and 55.
 */
package app.constants;

public abstract class StatusCodes {

    public static final int LOCATION_REQUEST = 54;
    public static final int PERMISSION_REQUEST = 53;
    public static final int NONE = 0;
    public static final int BACKGROUND_REQUEST = 55;
}
