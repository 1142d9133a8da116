package com.example.droidplugindemo.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.data.ToolsBean;
import com.example.droidplugindemo.databinding.ItemNoteImgBinding;
import com.example.droidplugindemo.databinding.ItemTools4Binding;
import com.example.droidplugindemo.page.main.fragment.tools.adapter.Tools2Adapter;
import com.example.droidplugindemo.utils.AppUtils;
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;

import magic.BindingViewHolder;
import magic.HotTextFormatter;
import magic.StringListAdapter;
import magic.ToolsAdapter2;
import magic.ToolsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolListsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void toolRowShowsTheBeansLabelAndInfo() {
        ToolsBean bean = new ToolsBean(null, "应用隐藏", "隐藏桌面图标", 1);
        ToolsAdapter2 adapter = new ToolsAdapter2(Collections.singletonList(bean), context);
        BindingViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        ToolsBinding binding = (ToolsBinding) holder.getBinding();
        binding.executePendingBindings();
        assertEquals("应用隐藏", binding.tvLabel.getText().toString());
        assertEquals("隐藏桌面图标", binding.tvInfo.getText().toString());
    }

    @Test
    public void toolsTabCellShowsTheLabelAndLeavesTapsToTheRow() {
        ToolsBean bean = new ToolsBean(null, "深度隐藏", "", 2);
        Tools2Adapter adapter = new Tools2Adapter(new ArrayList<>(Collections.singletonList(bean)), context);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        ItemTools4Binding binding = (ItemTools4Binding) holder.getBinding();
        binding.executePendingBindings();
        assertEquals("深度隐藏", binding.tvLabel.getText().toString());
        assertFalse(binding.boxImgTools.isClickable());
    }

    @Test
    public void everyToolOfTheGridHasANameBeforeAConfigurationArrives() {
        ArrayList<ToolsBean> tools = new ArrayList<>();
        AppUtils.INSTANCE.getPreList(tools);
        assertEquals("应用伪装", tools.get(2).getLabel());
        assertEquals("应用多开", tools.get(6).getLabel());
    }

    @Test
    public void notePictureRowsShareOneDeleteFlag() {
        StringListAdapter adapter = new StringListAdapter(Arrays.asList("/a.png", ""), context);
        BindingViewHolder first = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(first, 0);
        ItemNoteImgBinding binding = (ItemNoteImgBinding) first.getBinding();
        binding.executePendingBindings();
        assertEquals("/a.png", binding.getUrl());
        assertEquals(View.GONE, binding.imgDel.getVisibility());

        adapter.getCheckedState().set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.imgDel.getVisibility());
    }

    @Test
    public void hotWordsAreColouredWhereverTheyOccur() {
        CharSequence text = HotTextFormatter.highlight("隐藏应用，一键隐藏", Arrays.asList("隐藏", ""));
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, ((Spanned) text).getSpanStart(spans[0]));
        assertEquals(7, ((Spanned) text).getSpanStart(spans[1]));
    }
}
