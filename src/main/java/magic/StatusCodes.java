/*
 * Holds three int states: unknown is -1, on is 1 and off is 2.
 */
package magic;

public class StatusCodes {
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 2;
}
