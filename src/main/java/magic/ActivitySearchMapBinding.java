package magic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_search_map and its keyword variable. The subclass does the binding.
 */
public abstract class ActivitySearchMapBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final EditText searchInput;

    @Bindable
    protected ObservableField<String> mKeyword;

    protected ActivitySearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView resultList, TextView searchButton, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }

    public abstract void setKeyword(@Nullable ObservableField<String> keyword);

    @Nullable
    public ObservableField<String> getKeyword() {
        return mKeyword;
    }
}
