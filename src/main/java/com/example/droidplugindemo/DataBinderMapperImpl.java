package com.example.droidplugindemo;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;

/**
 * Maps the layouts whose binding class is not named after the layout to that class. Classes are
 * named, not linked, so one missing binding does not take the others with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseArray<String> BINDINGS = new SparseArray<>();
    static {
        BINDINGS.put(R.layout.activity_splash, "magic.SplashBinding");
        BINDINGS.put(R.layout.e2, "magic.GuideBinding");
        BINDINGS.put(R.layout.activity_password, "magic.LoginBindingImpl");
        BINDINGS.put(R.layout.activity_password_success, "magic.RoundCardBindingImpl");
        BINDINGS.put(R.layout.activity_home_browser, "magic.ShadowWebBindingImpl");
        BINDINGS.put(R.layout.activity_password_guide, "magic.PasswordGuideBindingImpl");
        BINDINGS.put(R.layout.E0, "magic.PrivateSpaceBinding");
        BINDINGS.put(R.layout.u2, "magic.PrivateFileItemBinding");
        BINDINGS.put(R.layout.item_private_file, "magic.PrivateFileItemBinding");
        BINDINGS.put(R.layout.D0, "com.example.droidplugindemo.databinding.NoteEditBinding");
        BINDINGS.put(R.layout.activity_album_list, "magic.AlbumListBinding");
        BINDINGS.put(R.layout.activity_private_note, "magic.ContentBaseBinding");
        BINDINGS.put(R.layout.countdown_dialog, "magic.CountdownDialogBinding");
        BINDINGS.put(R.layout.rename_dialog, "magic.RenameDialogBinding");
        BINDINGS.put(R.layout.dialog_bottom_menu, "magic.DialogBottomMenuBinding");
        BINDINGS.put(R.layout.h2, "magic.BaseDataBinding");
        BINDINGS.put(R.layout.Q2, "magic.ToolItemBinding2");
        BINDINGS.put(R.layout.R2, "magic.ToolsBinding");
        BINDINGS.put(R.layout.J2, "magic.ItemStringBinding");
        BINDINGS.put(R.layout.W1, "magic.WeekEndAndLuckyBinding");
        BINDINGS.put(R.layout.activity_about, "magic.DataBindingBase");
        BINDINGS.put(R.layout.activity_hide_tasks, "magic.HideTasksBinding");
        BINDINGS.put(R.layout.activity_login, "magic.LoginPageBinding");
        BINDINGS.put(R.layout.activity_install_result, "magic.TitleBarBindingImpl");
        BINDINGS.put(R.layout.activity_account, "magic.TopTitleBindingImpl");
        BINDINGS.put(R.layout.activity_app_detail, "magic.MarqueeHeaderBindingImpl");
        BINDINGS.put(R.layout.activity_feedback_form, "magic.FormBindingImpl");
        BINDINGS.put(R.layout.h0, "magic.TitleTopBinding2Impl");
        BINDINGS.put(R.layout.base_stub_container, "magic.StubContainerBinding");
        BINDINGS.put(R.layout.base_layout, "magic.BaseLayoutBindingImpl");
        BINDINGS.put(R.layout.activity_doc_file_select, "com.example.droidplugindemo.databinding.ActivityDocFileSelectBindingImpl");
        BINDINGS.put(R.layout.fragment_password_guide, "com.example.droidplugindemo.databinding.FragmentPasswordGuideBindingImpl");
        BINDINGS.put(R.layout.item_app_icon, "com.example.droidplugindemo.databinding.ItemAppIconBindingImpl");
        BINDINGS.put(R.layout.item_file_info, "com.example.droidplugindemo.databinding.ItemFileInfoBindingImpl");
        BINDINGS.put(R.layout.item_vip_detail_2, "com.example.droidplugindemo.databinding.ItemVipDetail2BindingImpl");
        BINDINGS.put(R.layout.item_open_permissions, "com.example.droidplugindemo.databinding.ItemOpenPermissionsBindingImpl");
        BINDINGS.put(R.layout.fragment_change_app_icon, "com.example.droidplugindemo.databinding.FragmentChangeAppIconBindingImpl");
        BINDINGS.put(R.layout.activity_open_permissions, "com.example.droidplugindemo.databinding.ActivityOpenPermissionsBindingImpl");
        BINDINGS.put(R.layout.tab_layout, "magic.TabLayoutBinding");
        BINDINGS.put(R.layout.fragment_simple_list, "magic.FragmentSimpleListBinding");
        BINDINGS.put(R.layout.W2, "magic.WeekEndLuckyBindingImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = BINDINGS.get(layoutId);
        if (name == null) return null;
        try {
            Constructor<?> ctor = Class.forName(name).getDeclaredConstructor(DataBindingComponent.class, View.class);
            ctor.setAccessible(true);
            return (ViewDataBinding) ctor.newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + name, e.getCause() != null ? e.getCause() : e);
        }
    }
}
