package com.calvitia.sdk.servicehook;

import java.lang.reflect.Method;

/**
 * The hook a MethodOverrideHandler chain ends in, around one proxied method: before the call
 * (Application, or the older ActionBar without a consumer), in place of the call
 * (TaskDescription with three arguments) and after it (TaskDescription with the result).
 */
public interface TaskDescription {

    boolean Application(Object self, Method who, Object[] args, MethodConsumer consumer);

    boolean ActionBar(Object self, Method who, Object[] args);

    Object TaskDescription(Object self, Method who, Object[] args) throws Throwable;

    Object TaskDescription(Object self, Method who, Object[] args, Object result) throws Throwable;
}
