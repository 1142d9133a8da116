// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview), which no registry here serves.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows shown above the indexed data under their own title (index is the letter of the index bar).
 */
public abstract class IndexableHeaderAdapter<T extends IndexableEntity> {
    final String index;
    final String indexTitle;
    final List<T> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /** The view type of this header's rows; distinct from the other adapters' types. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
