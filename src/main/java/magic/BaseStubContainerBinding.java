package magic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Abstract binding for R.layout.base_stub_container: the root container, the status bar placeholder
 * in front of the content and the view stub after it.
 */
public abstract class BaseStubContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView statusBar;

    @NonNull
    public final ViewStubProxy viewStub;

    protected BaseStubContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                       FrameLayout container, TextView statusBar, ViewStubProxy viewStub) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.statusBar = statusBar;
        this.viewStub = viewStub;
    }
}
