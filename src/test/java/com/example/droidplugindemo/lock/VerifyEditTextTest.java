package com.example.droidplugindemo.lock;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.view.VerifyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The password boxes report the code only once all four are filled; clear and showError empty them. */
@RunWith(RobolectricTestRunner.class)
public class VerifyEditTextTest {

    @Test
    public void reportsTheCodeWhenEveryBoxIsFilled() {
        Application app = ApplicationProvider.getApplicationContext();
        VerifyEditText input = new VerifyEditText(app);
        List<String> heard = new ArrayList<>();
        input.setOnInputListener(heard::add);

        input.setDefaultContent("12");
        input.setDefaultContent("123");
        assertEquals(0, heard.size());
        input.setDefaultContent("1234");
        assertEquals(List.of("1234"), heard);

        input.showError();
        assertEquals("", input.getEditText().getText().toString());
        input.setDefaultContent("98765");
        assertEquals("9876", heard.get(1));
        input.clear();
        assertEquals("", input.getEditText().getText().toString());
        assertEquals(2, heard.size());
    }
}
