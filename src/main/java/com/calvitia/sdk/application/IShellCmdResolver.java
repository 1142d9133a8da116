package com.calvitia.sdk.application;

/**
 * Resolver of a custom shell command head registered through registerCustomShell. Its class is named in the configuration and created by the SDK.
 */
public interface IShellCmdResolver extends Application {
}
