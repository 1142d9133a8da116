package magic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView, each inflated from itemLayout. Its text goes to the view textId (the item
 * root when 0); the view highlightId (if any) shows only for highlighted items.
 */
public abstract class WheelAdapter {
    protected final Context context;
    private final int itemLayout;
    private final int textId;
    private final int highlightId;

    public WheelAdapter(Context context, int itemLayout) {
        this(context, itemLayout, 0, 0);
    }

    public WheelAdapter(Context context, int itemLayout, int textId, int highlightId) {
        this.context = context;
        this.itemLayout = itemLayout;
        this.textId = textId;
        this.highlightId = highlightId;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public boolean isItemHighlighted(int index) {
        return false;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemLayout, parent, false);
        TextView text = textId == 0 ? (TextView) view : (TextView) view.findViewById(textId);
        text.setText(getItemText(index));
        if (highlightId != 0) {
            view.findViewById(highlightId).setVisibility(isItemHighlighted(index) ? View.VISIBLE : View.GONE);
        }
        return view;
    }
}
