/*
 * Stores a list of names, a binder, the receiver interface built from that binder, and an integer
 * id, each with a getter and a setter. Every method except the constructor advances two static
 * counters shared by all instances, modulo 128. Several methods return normally or throw depending
 * on a counter's parity, so whether a call succeeds depends on earlier calls made on any instance.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.os.IBinder;

import java.util.List;

class ActionBar {
    // Rolling counters updated on every call; for some parities the accessors throw.
    private static int stateA = 0;
    private static int stateB = 1;
    private List<String> names;
    private IBinder binder;
    private IBroadcastReceiver receiver;
    private int id;

    public ActionBar(List<String> names, IBinder binder, int id) {
        this.names = names;
        this.binder = binder;
        // The receiver is derived here once; later setters change binder and receiver
        // independently.
        this.receiver = IBroadcastReceiver.Stub.asInterface(binder);
        this.id = id;
    }

    public IBinder ActionBar() {
        // With stateA at 0, next is 19, which is odd, so the binder is returned.
        int next = stateA + 19;
        stateB = next % 128;
        if (next % 2 != 0) {
            return binder;
        }
        // Throwing null raises a NullPointerException.
        throw null;
    }

    public int Activity() {
        // With stateB at 19, next is 70, which is even, so the id is returned.
        int next = stateB + 51;
        stateA = next % 128;
        if (next % 2 == 0) {
            return id;
        }
        throw null;
    }

    public void Application(List<String> names) {
        int current = stateA;
        stateB = (current + 39) % 128;
        this.names = names;
        int next = current + 121;
        stateB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    public void StateListAnimator(IBinder binder) {
        stateB = (stateA + 49) % 128;
        // Overwrites the previous line's value of stateB.
        stateB = (stateA + 37) % 128;
        this.binder = binder;
    }

    public List<String> TaskDescription() {
        int next = stateA + 91;
        stateB = next % 128;
        List<String> result = names;
        if (next % 2 == 0) {
            // Deliberately throws ArithmeticException on this parity.
            int unused = 34 / 0;
        }
        return result;
    }

    public void Activity(int id) {
        int current = stateB;
        stateA = (current + 43) % 128;
        this.id = id;
        int next = current + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    public IBroadcastReceiver StateListAnimator() {
        int current = stateA;
        // With stateA at 0, next is 99, so the receiver is returned and stateB ends at 73.
        int next = current + 99;
        stateB = next % 128;
        if (next % 2 != 0) {
            IBroadcastReceiver result = this.receiver;
            stateB = (current + 73) % 128;
            return result;
        }
        throw null;
    }

    public void StateListAnimator(IBroadcastReceiver receiver) {
        stateB = (stateA + 119) % 128;
        stateA = (stateB + 13) % 128;
        this.receiver = receiver;
    }
}
