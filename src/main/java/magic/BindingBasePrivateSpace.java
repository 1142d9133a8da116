package magic;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.data.PrivateSpaceBean;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Base of the binding for R.layout.E0, the folder list of one private space: the title bar, the
 * import button, the folder grid and the layout around the import button. Its one variable is
 * spaceBean; setSpaceBean is left to the subclass.
 */
public abstract class BindingBasePrivateSpace extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final GeneralRoundRelativeLayout importButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleTopView titleBar;

    @Bindable
    protected PrivateSpaceBean spaceBean;

    protected BindingBasePrivateSpace(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout contentLayout, GeneralRoundRelativeLayout importButton,
            RecyclerView recyclerView, TitleTopView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.importButton = importButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setSpaceBean(@Nullable PrivateSpaceBean spaceBean);

    @Nullable
    public PrivateSpaceBean getSpaceBean() {
        return spaceBean;
    }
}
