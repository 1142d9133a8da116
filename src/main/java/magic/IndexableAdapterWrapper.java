package magic;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Creating and binding view holders is forwarded to the delegate; binding goes through the
 * delegate's j, not its k.
 */
public class IndexableAdapterWrapper<T extends IndexableItem> extends me.yokeyword.indexablerv.e<T> {

    private me.yokeyword.indexablerv.c<T> mDelegate;

    public IndexableAdapterWrapper(me.yokeyword.indexablerv.c<T> delegate, String indexField, String targetField, List<T> items) {
        super(indexField, targetField, items);
        mDelegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent) {
        return mDelegate.l(parent);
    }

    @Override
    public void k(RecyclerView.ViewHolder holder, T entity) {
        mDelegate.j(holder, entity);
    }

    @Override
    public int g() {
        return Integer.MAX_VALUE;
    }
}
