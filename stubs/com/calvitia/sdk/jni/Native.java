// Stand-in for the SDK's native bridge (libcalvitia's jni.Native), whose .so is not in the tree and which no registry here serves.
package com.calvitia.sdk.jni;

/**
 * The SDK's native bridge. In the real SDK these are native methods of the SDK's own library; no
 * such library runs on the JVM, so they do nothing here.
 */
public final class Native {

    private Native() {
    }

    /**
     * The method whose ART method pointer NativeCallback reads to find the ART method layout.
     */
    public static void mark() {
    }

    /**
     * Tells the native layer which virtual uid the process with this pid runs as (-1 forgets the
     * pid). Nothing keeps that mapping without the native layer.
     */
    public static void setPidSelfUid(int pid, int uid) {
    }
}
