package com.example.droidplugindemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleTopViewTest {

    @Test
    public void backFinishesTheScreenUnlessAnActionIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleTopView title = new TitleTopView(activity);
        activity.setContentView(title);
        title.setTitleStr("设置密码");
        assertEquals("设置密码", title.getTitleStr());

        int[] backs = {0};
        title.setTitleTopAction(new TitleTopView.TitleTopAction() {
            @Override public void onBackClick() { backs[0]++; }
            @Override public void onRightClick() { }
        });
        title.findViewById(R.id.title_bar_back).performClick();
        assertEquals(1, backs[0]);

        title.setTitleTopAction(null);
        title.findViewById(R.id.title_bar_back).performClick();
        assertTrue(activity.isFinishing());

        title.hideBack();
        assertEquals(View.GONE, title.findViewById(R.id.title_bar_back).getVisibility());
    }
}
