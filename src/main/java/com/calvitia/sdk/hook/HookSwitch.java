package com.calvitia.sdk.hook;

/**
 * Process-wide switch of the service hooks: while off, BaseHook passes calls straight to the
 * service (hooks marked always-enabled still run).
 */
public final class HookSwitch {

    private static final HookSwitch INSTANCE = new HookSwitch();

    private volatile boolean enabled = true;

    private HookSwitch() {
    }

    public static HookSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
