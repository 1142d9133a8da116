package com.lansarix.uilibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansarix.uilibrary.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XBannerTest {

    @Test
    public void bannerLoadsEachPageAndReportsTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XBanner banner = new XBanner(activity);
        List<Object> loaded = new ArrayList<>();
        List<Object> clicked = new ArrayList<>();
        banner.loadImage((b, model, view, position) -> loaded.add(model));
        banner.setOnItemClickListener((b, model, view, position) -> clicked.add(model + "@" + position));
        activity.setContentView(banner);

        banner.setBannerData(Arrays.asList("first", "second"));
        banner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 400, 200);

        assertEquals(2, banner.getRealCount());
        assertEquals("first", loaded.get(0));
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        ImageView firstPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) firstPage = (ImageView) pager.getChildAt(i);
        }
        firstPage.performClick();
        assertEquals(Arrays.asList("first@0"), clicked);
    }
}
