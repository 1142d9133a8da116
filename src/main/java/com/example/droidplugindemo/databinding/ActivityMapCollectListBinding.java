package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Views of activity_map_collect_list and its two variables: the search text and the address being
 * edited. The subclass does the binding.
 */
public abstract class ActivityMapCollectListBinding extends ViewDataBinding {
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final ImageView imgBackMapList;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEdMap;
    @NonNull
    public final LinearLayout llMapList;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView rvMapCollect;
    @NonNull
    public final LinearLayout topBox;
    @NonNull
    public final ShadowLayout tvToSearch;

    @Bindable
    protected ObservableField<String> mSearchStr;
    @Bindable
    protected UserProtectionAddressBean mSelectCollectMapLocationBean;

    protected ActivityMapCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edSearch, ImageView imgBackMapList, ImageView imgSearch, ImageView ivBack,
            LinearLayout llEdMap, LinearLayout llMapList, MapView mapView, RecyclerView rvMapCollect,
            LinearLayout topBox, ShadowLayout tvToSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.imgBackMapList = imgBackMapList;
        this.imgSearch = imgSearch;
        this.ivBack = ivBack;
        this.llEdMap = llEdMap;
        this.llMapList = llMapList;
        this.mapView = mapView;
        this.rvMapCollect = rvMapCollect;
        this.topBox = topBox;
        this.tvToSearch = tvToSearch;
    }

    public abstract void setSearchStr(@Nullable ObservableField<String> searchStr);

    @Nullable
    public ObservableField<String> getSearchStr() {
        return mSearchStr;
    }

    public abstract void setSelectCollectMapLocationBean(@Nullable UserProtectionAddressBean bean);

    @Nullable
    public UserProtectionAddressBean getSelectCollectMapLocationBean() {
        return mSelectCollectMapLocationBean;
    }
}
