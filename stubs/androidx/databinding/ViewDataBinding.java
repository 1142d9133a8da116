// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
// Only the members that the generated binding classes of this project call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Observable[] mObserved;
    private final Observable.OnPropertyChangedCallback[] mCallbacks;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** A binding with no observable fields watches none, so it has nothing to handle here. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    public View getRoot() { return mRoot; }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) { mLifecycleOwner = lifecycleOwner; }

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    protected void setRootTag(View view) { ROOT_BINDINGS.put(view, this); }

    protected void requestRebind() {
        if (mPendingRebind) return;
        mPendingRebind = true;
        new Handler(Looper.getMainLooper()).post(this::rebind);
    }

    /** As the runtime does: a root that is not attached (its screen gone) rebinds when it is attached again. */
    private void rebind() {
        if (!mPendingRebind) return;
        if (mRoot.isAttachedToWindow()) {
            executePendingBindings();
            return;
        }
        mRoot.removeOnAttachStateChangeListener(mReattached);
        mRoot.addOnAttachStateChangeListener(mReattached);
    }

    private final View.OnAttachStateChangeListener mReattached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebind();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    public void executePendingBindings() {
        mPendingRebind = false;
        executeBindings();
    }

    public void unbind() {
        for (int i = 0; i < mObserved.length; i++) updateRegistration(i, null);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mObserved[localFieldId] == observable) return false;
        if (mObserved[localFieldId] != null) mObserved[localFieldId].removeOnPropertyChangedCallback(mCallbacks[localFieldId]);
        mObserved[localFieldId] = observable;
        if (observable != null) {
            mCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) requestRebind();
                }
            };
            observable.addOnPropertyChangedCallback(mCallbacks[localFieldId]);
        }
        return true;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                    boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Slot 0 is the root; a view tagged "binding_N" goes to slot N, a view whose id is in viewsWithIds to its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (index < bindings.length && bindings[index] == null) bindings[index] = view;
        } else if (!isRoot && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    public static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }

    public static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }

    public static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }

    public static double safeUnbox(Double boxed) { return boxed == null ? 0d : boxed; }

    public static char safeUnbox(Character boxed) { return boxed == null ? '\u0000' : boxed; }

    public static short safeUnbox(Short boxed) { return boxed == null ? 0 : boxed; }

    public static byte safeUnbox(Byte boxed) { return boxed == null ? 0 : boxed; }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
