package com.example.droidplugindemo.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.data.ToolsBean;

import java.util.Arrays;
import java.util.Collections;

import magic.BindingViewHolder;
import magic.HotTextFormatter;
import magic.ItemStringBinding;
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
    public void stringRowsShareOneCheckedFlag() {
        StringListAdapter adapter = new StringListAdapter(Arrays.asList("a", "b"), context);
        BindingViewHolder first = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(first, 0);
        ItemStringBinding binding = (ItemStringBinding) first.getBinding();
        binding.executePendingBindings();
        assertEquals("a", binding.textView.getText().toString());
        assertFalse(binding.imageView.isSelected());

        adapter.getCheckedState().set(true);
        binding.executePendingBindings();
        assertTrue(binding.imageView.isSelected());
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
