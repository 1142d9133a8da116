/*
 * Four callbacks, one each for create, start, stop and destroy events.
 */
package magic;

public interface LifecycleListener {
    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();
}
