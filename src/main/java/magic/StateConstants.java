/*
 * Integer codes for the on and off states, 1 and 2; 0 matches neither.
 */
package magic;

public class StateConstants {
    /**
     * 开启状态
     */
    public static final int STATE_ON = 1;
    /**
     * 关闭状态
     */
    public static final int STATE_OFF = 2;

}
