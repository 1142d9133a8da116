/*
 * Mirrors a fragment's lifecycle for a map implementation. MapSupportFragment forwards its
 * inflate, view creation, pause, resume, destroy, low-memory and state-saving calls here and reads
 * the map through getMap. All methods except onAttach and setOptions declare RemoteException,
 * which callers must catch.
 */
package magic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface MapFragmentDelegate {

    void onAttach(Context context);

    void onInflate(Activity activity, MapOptions options, Bundle bundle)
        throws RemoteException;

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
        throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    MapDelegate2 getMap() throws RemoteException;

    void setOptions(MapOptions options);

    boolean isReady() throws RemoteException;
}
