package com.calvitia.sdk.hook;

/**
 * Process-wide switch of the service hooks, read by BaseHook: while off, calls would go straight
 * to the service (hooks marked always-enabled still run). Nothing in this build turns it off.
 */
public final class HookSwitch {

    private static final HookSwitch INSTANCE = new HookSwitch();

    private final boolean enabled = true;

    private HookSwitch() {
    }

    public static HookSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
