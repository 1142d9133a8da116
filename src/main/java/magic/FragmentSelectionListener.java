/*
 * Callback that receives a selected Fragment together with its position.
 */
package magic;

import androidx.fragment.app.Fragment;

/**
 * 描述: 页面选中回调
 */
public interface FragmentSelectionListener {
    
    void onFragmentSelected(Fragment fragment, int position);
}
