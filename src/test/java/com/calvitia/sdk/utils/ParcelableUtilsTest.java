package com.calvitia.sdk.utils;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableUtilsTest {

    @Test
    public void bundleSurvivesMarshallRoundTrip() {
        Bundle bundle = new Bundle();
        bundle.putString("package", "com.example.app");
        bundle.putInt("userId", 3);

        Bundle back = ParcelableUtils.unmarshallReadBundle(ParcelableUtils.marshallWriteBundle(bundle), getClass().getClassLoader());

        assertEquals("com.example.app", back.getString("package"));
        assertEquals(3, back.getInt("userId"));
    }
}
