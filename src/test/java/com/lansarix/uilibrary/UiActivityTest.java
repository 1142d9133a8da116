package com.lansarix.uilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.uilibrary.activity.UiActivity;
import com.lansarix.uilibrary.progress.DownloadProgressView;
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiActivityTest {

    private static Button buttonWithText(View view, CharSequence text) {
        if (view instanceof Button && text.toString().contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void uiScreenShowsTheDownloadBarAndOpensThePullPage() {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        assertNotNull((DownloadProgressView) activity.findCachedView(R.id.downloadProgressView));

        Button toPull = buttonWithText(activity.findViewById(android.R.id.content),
                activity.getString(R.string.ui_to_pull_page));
        toPull.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullPageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pullPageEndsARefreshItStarts() {
        PullPageActivity page = Robolectric.buildActivity(PullPageActivity.class).setup().get();
        SwipeRefreshLayout layout = page.findViewById(R.id.pullRefreshLayout);
        layout.setRefreshing(true);

        // The refresh listener is what a pull-down gesture calls.
        SwipeRefreshLayout.OnRefreshListener listener =
                org.robolectric.util.ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();

        assertFalse(layout.isRefreshing());
    }
}
