/*
 * Integer bit masks for flag fields: FLAG_BIT_0 to FLAG_BIT_6 each select one bit, with values 1
 * through 64.
 */
package com.calvitia.sdk.context;

@SuppressWarnings("unused")
public class FlagBits {

    /**
     * In two's complement, -1 is 0xFFFFFFFF, so ANDing with it keeps every bit, while
     * FLAG_LOW_BYTE keeps bits 0 to 7.
     */
    public static final int FLAG_ALL = -1;

    public static final int FLAG_LOW_BYTE = 0xFF;

    public static final int FLAG_BIT_0 = 0x1 << 0;
    public static final int FLAG_BIT_1 = 0x1 << 1;
    public static final int FLAG_BIT_2 = 0x1 << 2;
    public static final int FLAG_BIT_3 = 0x1 << 3;
    public static final int FLAG_BIT_4 = 0x1 << 4;
    public static final int FLAG_BIT_5 = 0x1 << 5;
    public static final int FLAG_BIT_6 = 0x1 << 6;
}
