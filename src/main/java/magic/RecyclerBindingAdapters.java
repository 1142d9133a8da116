/*
 * Lets a layout's baseRecycleAdapter attribute set a RecyclerView's adapter to a
 * BindingListAdapter.
 */
package magic;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingAdapters {

    @BindingAdapter(requireAll = false, value = "baseRecycleAdapter")
    public static <T> void bindAdapter(RecyclerView view, BindingListAdapter<T> adapter) {
        view.setAdapter(adapter);
    }
}
