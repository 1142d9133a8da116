package com.example.droidplugindemo.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.labelview.LabelCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LabelCardView's corner label as XML sets it up (PathTextRenderer reads the styleable by index).
 */
@RunWith(RobolectricTestRunner.class)
public class LabelCardViewTest {

    @Test
    public void labelAttributesFromXmlReachTheRenderer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label_text, "VIP")
                .addAttribute(R.attr.label_orientation, "3")
                .addAttribute(R.attr.label_distance, "24dp")
                .build();

        LabelCardView card = new LabelCardView(activity, attrs);

        assertEquals("VIP", card.getLabelText());
        assertEquals(3, card.getLabelOrientation());
        assertEquals(24, card.getLabelDistance());
    }

    @Test
    public void orientationOutsideTheFourCornersIsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LabelCardView card = new LabelCardView(activity);

        card.setLabelOrientation(4);
        card.setLabelOrientation(7);

        assertEquals(4, card.getLabelOrientation());
    }
}
