package com.calvitia.sdk.servicehook;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Switch and blacklists for the hook call log: calls of blacklisted packages, classes or return
 * types are not logged.
 */
public final class HookLog {

    public static volatile boolean hookLogEnabled;

    private static volatile Set<String> blacklistPackages = Collections.emptySet();
    private static volatile Set<String> blacklistClasses = Collections.emptySet();
    private static volatile Set<String> blacklistReturns = Collections.emptySet();

    private HookLog() {
    }

    private static Set<String> toSet(String[] values) {
        return values == null ? Collections.emptySet() : new HashSet<>(Arrays.asList(values));
    }

    public static void setBlacklist(String[] packageNames, String[] classNames, String[] returnTypes) {
        blacklistPackages = toSet(packageNames);
        blacklistClasses = toSet(classNames);
        blacklistReturns = toSet(returnTypes);
    }

    public static boolean isLogged(String packageName, String className, String returnType) {
        return hookLogEnabled && !blacklistPackages.contains(packageName)
                && !blacklistClasses.contains(className) && !blacklistReturns.contains(returnType);
    }
}
