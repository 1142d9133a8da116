package com.example.droidplugindemo.private_space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.PrivateSpaceBean;

import magic.PrivateSpaceBinding;
import magic.RenameDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private space's folder screen and the rename dialog, bound through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceBindingTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @Test
    public void folderScreenShowsTheImportPromptOfItsSpace() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.E0, null, false);
        assertTrue(binding instanceof PrivateSpaceBinding);
        PrivateSpaceBinding space = (PrivateSpaceBinding) binding;
        space.setSpaceBean(new PrivateSpaceBean("私密相册", 1, "相册", "album", "导入图片", "拍照"));
        space.executePendingBindings();
        assertEquals("导入本地相册", space.promptText.getText().toString());
        assertEquals(R.id.ri, space.recyclerView.getId());
    }

    @Test
    public void renameInputAndNameFieldFollowEachOther() {
        RenameDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rename_dialog, null, false);
        ObservableField<String> name = new ObservableField<>();
        binding.setViewModel(name);
        binding.executePendingBindings();

        binding.inputView.setText("旅行");
        assertEquals("typing writes the field", "旅行", name.get());

        name.set("");
        binding.executePendingBindings();
        assertEquals("clearing the field empties the input", "", binding.inputView.getText().toString());
    }
}
