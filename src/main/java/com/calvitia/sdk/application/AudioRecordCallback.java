package com.calvitia.sdk.application;

/**
 * Callback a host registers to hear of guest audio recording. Its class is named in the configuration and created by the SDK.
 */
public interface AudioRecordCallback extends Application {
}
