package com.calvitia.sdk.server.virtualservice.pm.installer;

/**
 * One package-installer session, as SessionProvider hands it out by id. The tree has no session
 * service and no caller of its members, so it carries none.
 */
public class PackageInstallerSession {
}
