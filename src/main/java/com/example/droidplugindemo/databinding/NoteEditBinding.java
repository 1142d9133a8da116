/*
 * Binds one note object to a note layout: setNote, or setVariable with id 36, stores the note,
 * sets dirty bit 1 and requests a rebind, and executeBindings copies the note's title, content,
 * hour, month, week and day values into five text views. The long dirtyFlags is the shared state:
 * bit 1 means a new note and bit 2, set by invalidateAll, means a full pass that also installs the
 * text watchers. Text typed into two of the views flows back into whatever note is current through
 * the two InverseBindingListener fields. Every read and write of dirtyFlags happens while
 * synchronized on the binding.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.NoteInfoBean;
import com.example.droidplugindemo.view.TitleTopView;

import magic.NoteListBinding;
import magic.ViewBindingAdapters;

public class NoteEditBinding extends NoteListBinding {
    /**
     * Bit set of pending updates: 1 for a new note, 2 for a full pass; zero means the views
     * already match the data.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView weekDateView;

    public NoteEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, finding views by their binding
        // tags or, for the ids listed in viewIdMap, by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[9], (RecyclerView)bindings[8], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (TitleTopView)bindings[1], (View)bindings[7]);
        // Replaced by 2 in invalidateAll at the end of the constructor, so the first
        // executeBindings sees only bit 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the tags free for app
        // code; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.weekDateView = (TextView)bindings[3];
        this.weekDateView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.titleTop.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings fills the text and also installs the text
        // watchers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops bit 1, which loses nothing because mask 3 in
            // executeBindings treats bit 2 as covering the note too.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes inside a note never trigger a rebind; only
        // another setNote call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setNote arriving during the pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.example.droidplugindemo.data.NoteInfoBean noteBean = this.mNote;
        java.lang.String noteGetHourStrConversion = null;
        java.lang.String noteGetTitle = null;
        int noteGetMonthConversion = 0;
        java.lang.String noteGetContent = null;
        java.lang.String noteGetWeekConversion = null;
        java.lang.String weekDateText = null;
        int noteGetDayConversion = 0;
        java.lang.String dayText = null;
        // Runs for a new note (bit 1) or a full pass (bit 2); with a null note every value keeps
        // its default, so weekDateText becomes "0月/周null" and dayText becomes "0".
        if ((dirtyFlags & 3L) != 0L) {
            if (noteBean != null) {
                noteGetHourStrConversion = noteBean.getHourStrConversion();
                noteGetTitle = noteBean.getTitle();
                noteGetMonthConversion = noteBean.getMonthConversion();
                noteGetContent = noteBean.getContent();
                noteGetWeekConversion = noteBean.getWeekConversion();
                noteGetDayConversion = noteBean.getDayConversion();
            }
            // Example: month conversion 3 and week conversion w produce "3月/周" followed by w.
            weekDateText = noteGetMonthConversion + "月" + "/周";
            dayText = "" + noteGetDayConversion;
            weekDateText = weekDateText + noteGetWeekConversion;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Mapping as written: titleText shows the content, contentText the day number,
            // dateText the hour string and timeText the title.
            TextViewBindingAdapter.setText(this.weekDateView, weekDateText);
            TextViewBindingAdapter.setText(this.titleText, noteGetContent);
            TextViewBindingAdapter.setText(this.contentText, dayText);
            TextViewBindingAdapter.setText(this.dateText, noteGetHourStrConversion);
            TextViewBindingAdapter.setText(this.timeText, noteGetTitle);
        }

        // Only on a full pass, so each watcher is added once rather than on every note change.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentChangecAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.timeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descChangecAttrChanged);
            ViewBindingAdapters.setMarginTopNum(this.titleTop, 0);
        }

    }

    /**
     * Two-way path for timeText: copies its current text into the note's title, reading mNote at
     * call time so a replaced note gets later edits; with no note the edit is dropped.
     */
    private InverseBindingListener descChangecAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String timeTextTextString = TextViewBindingAdapter.getTextString(timeText);
            // localize variables for thread safety
            com.example.droidplugindemo.data.NoteInfoBean note = NoteEditBinding.this.mNote;
            // note != null
            boolean noteJavaLangObjectNull = false;

            noteJavaLangObjectNull = (note) != (null);
            if (noteJavaLangObjectNull) {
                note.setTitle(timeTextTextString);
            }
        }
    };

    /**
     * Same pattern for titleText, writing its text into the note's content.
     */
    private InverseBindingListener contentChangecAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String titleTextTextString = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            com.example.droidplugindemo.data.NoteInfoBean note = NoteEditBinding.this.mNote;
            // note != null
            boolean noteJavaLangObjectNull = false;

            noteJavaLangObjectNull = (note) != (null);
            if (noteJavaLangObjectNull) {
                note.setContent(titleTextTextString);
            }
        }
    };

    @Override
    public void setNote(@Nullable NoteInfoBean note) {
        // The field is set before the dirty bit, so the pass requested below reads the new note.
        this.mNote = note;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (36 == variableId) {
            this.setNote((NoteInfoBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        includedLayouts = null;
        // Views with these ids have no binding tag, so mapBindings puts them at slots 7, 8 and 9,
        // which the constructor hands to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Gq, 7);
        viewIdMap.put(R.id.si, 8);
        viewIdMap.put(R.id.Ca, 9);
    }
}
