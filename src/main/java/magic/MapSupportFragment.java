/*
 * Hosts a map inside a support fragment by passing each lifecycle callback to a lazily created
 * MapFragmentDelegate. The result of the delegate's getMap is exposed through a cached
 * MapListeners wrapper. Map options travel as marshalled Parcel bytes in the arguments bundle,
 * which onCreateView hands to the delegate when there is no saved state. A RemoteException from
 * the delegate is passed to a1.l with the method name and then dropped, except in getMap, which
 * rethrows it.
 */
package magic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.mapcore2d.m;

public class MapSupportFragment extends Fragment {
    private MapFragmentDelegate mDelegate;
    private MapListeners mMap;

    public static MapSupportFragment newInstance() {
        MapOptions options = new MapOptions();
        return newInstance(options);
    }

    public static MapSupportFragment newInstance(MapOptions options) {
        MapSupportFragment fragment = new MapSupportFragment();
        // If writing the options fails, the error is printed and the fragment is still returned,
        // with an arguments bundle that lacks the "MapOptions" entry.
        Bundle arguments = new Bundle();

        try {
            Parcel parcel = Parcel.obtain();
            options.writeToParcel(parcel, 0);
            arguments.putByteArray("MapOptions", parcel.marshall());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        fragment.setArguments(arguments);
        return fragment;
    }

    public MapFragmentDelegate getDelegate() {
        // The delegate is created once per fragment, but onAttach is repeated on every call. Each
        // forwarded lifecycle step therefore re-attaches it to the current activity, which
        // getActivity returns as null while the fragment is detached.
        if (this.mDelegate == null) {
            this.mDelegate = new m();
        }

        this.mDelegate.onAttach(this.getActivity());
        return this.mDelegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (savedInstanceState == null) {
                // Without saved state, the arguments bundle, which holds the marshalled options
                // from newInstance, stands in for it.
                savedInstanceState = this.getArguments();
            }

            return this.getDelegate().onCreateView(inflater, container, savedInstanceState);
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onCreateView");
            // A failed delegate call leaves the fragment with no view.
            return null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Teardown and state saving call the delegate before the superclass, while pause,
            // resume, low memory and inflate call the superclass first.
            this.getDelegate().onDestroy();
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onDestroy");
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            this.getDelegate().onDestroyView();
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onDestroyView");
        }

        super.onDestroyView();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);

        try {
            // The attributes are not read; the delegate gets a fresh default MapOptions instead.
            this.getDelegate().onInflate(activity, new MapOptions(), savedInstanceState);
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onInflate");
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        try {
            this.getDelegate().onLowMemory();
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onLowMemory");
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            this.getDelegate().onPause();
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onPause");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            this.getDelegate().onResume();
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onResume");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            this.getDelegate().onSaveInstanceState(outState);
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "onSaveInstanceState");
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }


    /**
     * 获取MapListeners
     */
    public MapListeners getMap() {
        MapFragmentDelegate delegate = getDelegate();
        if (delegate == null) {
            return null;
        }
        try {
            MapDelegate2 mapDelegate = delegate.getMap();

            if (mapDelegate != null) {
                // The wrapper is built around the first non-null map the delegate returns and
                // reused afterwards, so later calls get that same wrapper.
                if (mMap == null) {
                    mMap = new MapListeners(mapDelegate);
                }
                return mMap;
            }
        } catch (RemoteException e) {
            com.amap.api.mapcore2d.a1.l(e, "SupportMapFragment", "getMap");
            // Unlike the lifecycle methods, a failure here reaches the caller as a
            // RemoteCallException.
            throw new RemoteCallException(e);
        }

        return null;
    }

}
