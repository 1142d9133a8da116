// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview), which no registry here serves.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of an indexed list: its rows are grouped under index titles by IndexableLayout.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private final List<T> datas = new ArrayList<>();
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas.clear();
        if (datas != null) this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (layout != null) layout.rebuild();
    }

    List<T> getItems() {
        return datas;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
