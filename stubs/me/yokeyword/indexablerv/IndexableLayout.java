// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview), which no registry here serves.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list whose rows are grouped under index titles: the header adapters first, each under its
 * title, then the adapter's data grouped by the first letter of its index field ("#" for
 * anything that is not a Latin letter, shown last).
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>(); // {viewType, title or entity, header or null}
    private IndexableAdapter<?> adapter;
    private final RowAdapter rowAdapter = new RowAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> header) {
        headers.add(header);
        rebuild();
    }

    void rebuild() {
        rows.clear();
        for (IndexableHeaderAdapter<?> header : headers) {
            rows.add(new Object[]{TYPE_TITLE, header.indexTitle, null});
            for (Object item : header.datas) rows.add(new Object[]{header.getItemViewType(), item, header});
        }
        if (adapter != null) {
            Map<String, List<IndexableEntity>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (IndexableEntity item : adapter.getItems()) {
                String field = item.getFieldIndexBy() == null ? "" : item.getFieldIndexBy().trim();
                item.setFieldPinyinIndexBy(field);
                String index = field.isEmpty() ? "#" : field.substring(0, 1).toUpperCase(Locale.ROOT);
                if (index.charAt(0) < 'A' || index.charAt(0) > 'Z') index = "#";
                List<IndexableEntity> group = groups.get(index);
                if (group == null) groups.put(index, group = new ArrayList<>());
                group.add(item);
            }
            for (Map.Entry<String, List<IndexableEntity>> group : groups.entrySet()) {
                Collections.sort(group.getValue(), (a, b) -> String.valueOf(a.getFieldIndexBy())
                        .compareToIgnoreCase(String.valueOf(b.getFieldIndexBy())));
                rows.add(new Object[]{TYPE_TITLE, group.getKey(), null});
                for (IndexableEntity item : group.getValue()) rows.add(new Object[]{TYPE_CONTENT, item, null});
            }
        }
        rowAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return (Integer) rows.get(position)[0];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter<?> header : headers) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            int type = (Integer) row[0];
            if (type == TYPE_TITLE) adapter.onBindTitleViewHolder(holder, (String) row[1]);
            else if (row[2] != null) ((IndexableHeaderAdapter) row[2]).onBindContentViewHolder(holder, (IndexableEntity) row[1]);
            else ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row[1]);
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }
}
