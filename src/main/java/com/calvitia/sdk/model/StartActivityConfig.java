package com.calvitia.sdk.model;

/**
 * Options for starting a guest activity. It carries no option yet; callers pass it through to the
 * activity manager service.
 */
public class StartActivityConfig {
}
