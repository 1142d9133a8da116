/*
 * Extends LifeCycle with one callback that delivers a ConfigBuilder result.
 */
package magic;

public interface ResultListener extends LifeCycle {
    void onResult(ConfigBuilder result);
}
