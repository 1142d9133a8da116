/*
 * Holds three shared static int keys and one monitor object.
 */
package com.calvitia.sdk.core;

public class DecodeState {

    public static int taskKey;
    public static int applicationKey;
    public static int stateKey;
    public static final Object lock = new Object();
}
