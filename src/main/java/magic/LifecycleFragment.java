/*
 * A fragment with no UI that relays its own lifecycle to one LifecycleListener. Each callback
 * calls super first and then the listener, if one is set. It logs on start and destroy.
 */
package magic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansarix.utils.log.LogUtils;

public class LifecycleFragment extends Fragment {
    public LifecycleListener listener;


    /**
     * Only callbacks after this call reach the listener, so set it before the fragment is created
     * to receive onCreate.
     */
    public void setListener(LifecycleListener l) {
        this.listener = l;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log("onDestroy: ");
        // A null listener is allowed; the callback then only runs the fragment's own code.
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener != null) {
            listener.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.log("onStart: ");
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }
}
