package magic;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemChildClickListener {
    /**
     * Called when a child view of an item is clicked.
     *
     * @param adapter  the adapter holding the item
     * @param view     the clicked child view
     * @param position the position of the item
     */
    void onItemChildClick(@NonNull com.chad.library.adapter.base.f<?, ?> adapter, @NonNull View view, int position);
}
