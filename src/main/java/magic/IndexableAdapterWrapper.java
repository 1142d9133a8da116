/*
 * Lets an existing indexable adapter supply the rows of a header adapter. The constructor hands
 * the index field, target field and item list to the superclass and keeps the delegate for the
 * view holder methods.
 */
package magic;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Creating and binding view holders is forwarded to the delegate's content methods.
 */
public class IndexableAdapterWrapper<T extends me.yokeyword.indexablerv.IndexableEntity> extends me.yokeyword.indexablerv.IndexableHeaderAdapter<T> {

    private me.yokeyword.indexablerv.IndexableAdapter<T> mDelegate;

    public IndexableAdapterWrapper(me.yokeyword.indexablerv.IndexableAdapter<T> delegate, String indexField, String targetField, List<T> items) {
        super(indexField, targetField, items);
        mDelegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mDelegate.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        mDelegate.onBindContentViewHolder(holder, entity);
    }

    @Override
    public int getItemViewType() {
        // Every item of this header reports Integer.MAX_VALUE as its view type.
        return Integer.MAX_VALUE;
    }
}
