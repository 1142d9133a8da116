/*
 * Controls an update flow: starting, stopping, destroying, registering listeners, setting a UI
 * callback and reading the update info.
 */
package magic;

public interface UpdateController {

    UpdateInfo getUpdateInfo();

    void destroy();

    void stop();

    void addListener(OnUpdateListener onUpdateListener);

    void removeListener(OnUpdateListener onUpdateListener);

    void setCallback(UpdateUiCallback uiCallback);

    void start();
}
