/*
 * Declares the typed view references and the NoteInfoBean variable of a note list layout, and
 * creates bindings for it through ViewDataBinding. Every inflate and bind factory ends in
 * inflateInternal or bind with layout R.layout.D0 and casts the result, so the object returned
 * must be a concrete NoteListBinding that implements setNote. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.NoteInfoBean;
import com.example.droidplugindemo.view.TitleTopView;

public abstract class NoteListBinding extends ViewDataBinding {
    /**
     * Only getNote reads this field and this class never writes it, so any value comes from
     * subclass code.
     */
    @androidx.databinding.Bindable
    public NoteInfoBean mNote;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView contentText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TitleTopView titleTop;
    @androidx.annotation.NonNull
    public final View divider;

    public NoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RecyclerView recyclerView
        , TextView titleText
        , TextView contentText
        , TextView dateText
        , TextView timeText
        , TitleTopView titleTop
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleTop = titleTop;
        this.divider = divider;
    }
    public abstract void setNote(@androidx.annotation.Nullable NoteInfoBean Note);

    @androidx.annotation.Nullable
    public NoteInfoBean getNote() {
        return mNote;
    }

    /**
     * Uses the default component and defers to the deprecated four-argument overload.
     */
    @androidx.annotation.NonNull
    public static NoteListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static NoteListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding made for R.layout.D0 is not a
     * NoteListBinding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static NoteListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (NoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.D0, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NoteListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (NoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.D0, null, false, bindingComponent);
    }
    /**
     * Binds a view of R.layout.D0 that is already inflated, instead of inflating a new one.
     */
    public static NoteListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (NoteListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.D0);
    }
}
