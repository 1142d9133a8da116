// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            binding = DataBindingUtil.bind(inflated);
            this.viewStub = null;
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) { this.containingBinding = containingBinding; }

    public boolean isInflated() { return root != null; }

    public View getRoot() { return root; }

    public ViewDataBinding getBinding() { return binding; }

    public ViewStub getViewStub() { return viewStub; }
}
