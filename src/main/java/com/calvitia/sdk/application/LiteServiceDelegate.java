/*
 * Empty abstract Application base that adds no hooks of its own.
 */
package com.calvitia.sdk.application;

public abstract class LiteServiceDelegate implements Application {
}
