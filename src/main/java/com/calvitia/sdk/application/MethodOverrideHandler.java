/*
 * Runs a method call through a chain of overrides, where each step goes to nextHandler if set,
 * otherwise to taskDescription, otherwise to the real method by reflection. doInvokeWrap is the
 * entry point. It stores both links in instance fields, runs beforeInvoke, and unless that returns
 * true with returnEarly set, calls doInvoke and passes the result through afterInvoke. Because the
 * links live in fields, concurrent calls on one instance share them.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.servicehook.MethodConsumer;
import com.calvitia.sdk.servicehook.TaskDescription;

import java.lang.reflect.Method;

public class MethodOverrideHandler {
    private TaskDescription taskDescription;
    private MethodOverrideHandler nextHandler;

    public Object afterInvoke(Object self, Method who, Object[] args, Object result) throws Throwable {
        // nextHandler takes precedence over taskDescription, and the result is returned unchanged
        // only when neither is set.
        if (nextHandler != null) {
            return nextHandler.afterInvoke(self, who, args, result);
        }
        if (taskDescription != null) {
            return taskDescription.TaskDescription(self, who, args, result);
        }
        return result;
    }

    public boolean beforeInvoke(Object self, Method who, Object[] args, MethodConsumer methodConsumer) {
        if (nextHandler != null) {
            return nextHandler.beforeInvoke(self, who, args, methodConsumer);
        }
        if (taskDescription != null) {
            return taskDescription.Application(self, who, args, methodConsumer);
        }
        return false;
    }

    public Object doInvoke(Object self, Method who, Object[] args) throws Throwable {
        if (nextHandler != null) {
            return nextHandler.doInvoke(self, who, args);
        }
        if (taskDescription != null) {
            return taskDescription.TaskDescription(self, who, args);
        }
        // This is the end of the chain, and an exception thrown by the real method arrives wrapped
        // in InvocationTargetException.
        return who.invoke(self, args);
    }

    public final Object doInvokeWrap(TaskDescription taskDescription, MethodOverrideHandler nextHandler, Object self, Method who, Object[] args) throws Throwable {
        this.taskDescription = taskDescription;
        this.nextHandler = nextHandler;
        MethodConsumer methodConsumer = new MethodConsumer();
        // For example, if beforeInvoke returns true and returnEarly is true, getResult() is
        // returned and the real call is skipped. If either of them is false, the call proceeds.
        if (!beforeInvoke(self, who, args, methodConsumer) || !methodConsumer.returnEarly) {
            return afterInvoke(self, who, args, doInvoke(self, who, args));
        }
        return methodConsumer.getResult();
    }

    @Deprecated
    public boolean beforeInvoke(Object self, Method who, Object[] args) {
        if (nextHandler != null) {
            return nextHandler.beforeInvoke(self, who, args);
        }
        if (taskDescription != null) {
            return taskDescription.ActionBar(self, who, args);
        }
        return false;
    }
}
