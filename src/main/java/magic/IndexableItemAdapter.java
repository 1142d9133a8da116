/*
 * Adapter that passes the list, fieldIndexBy and indexName to its base class and forwards view
 * holder creation and binding to a delegate given at construction.
 */
package magic;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class IndexableItemAdapter<T extends IndexableItem> extends me.yokeyword.indexablerv.d<T> {
    public IndexableItemAdapter(me.yokeyword.indexablerv.c<T> indexableItem, String fieldIndexBy, String indexName, List<T> llist) {
        super(fieldIndexBy, indexName, llist);
        this.delegate = indexableItem;

    }

    private me.yokeyword.indexablerv.c<T> delegate;

    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent) {
        return delegate.l(parent);
    }

    @Override
    public void k(RecyclerView.ViewHolder viewHolder, T t) {
        // Binding goes to the delegate's j method, while creation in l goes to the delegate's l.
        delegate.j(viewHolder,t);
    }

    @Override
    public int g() {
        return Integer.MAX_VALUE;
    }
}
