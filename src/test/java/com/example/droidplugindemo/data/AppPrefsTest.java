package com.example.droidplugindemo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import magic.AppContextHolder;
import magic.AppPrefs;

/** Settings kept through the AppPrefs facade. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final AppPrefs prefs = AppPrefs.INSTANCE;

    @Before
    public void attachContext() {
        // What StealthApplication.attachBaseContext does when Android starts the app.
        AppContextHolder.setContext(ApplicationProvider.<Context>getApplicationContext());
    }

    @Test
    public void flagsAndCountersAreKept() {
        assertEquals("", prefs.getPrivacyPassword());
        prefs.setPrivacyPassword("1234");
        assertEquals("1234", prefs.getPrivacyPassword());

        assertFalse(prefs.isTitleRead("guide_calculator"));
        prefs.markTitleRead("guide_calculator");
        assertTrue(prefs.isTitleRead("guide_calculator"));
        assertFalse(prefs.isTitleRead("guide_browser"));

        prefs.incrementActiveNum();
        prefs.incrementActiveNum();
        assertEquals(2, prefs.getActiveNum());
        prefs.resetActiveNum();
        assertEquals(0, prefs.getActiveNum());

        int first = prefs.getAdType();
        prefs.toggleAdType();
        assertEquals(1 - first, prefs.getAdType());
        prefs.toggleAdType();
        assertEquals(first, prefs.getAdType());

        assertTrue("the private-space warning shows until it is turned off", prefs.isPrivateSpaceWarn());
        prefs.setPrivateSpaceWarn(false);
        assertFalse(prefs.isPrivateSpaceWarn());

        assertFalse(prefs.isAddFirstApp());
        prefs.setAddFirstApp(true);
        assertTrue(prefs.isAddFirstApp());

        assertNull("no fake location saved for this app", prefs.getAppLocation("com.tencent.mm_0"));
    }

    @Test
    public void freeLaunchIsGivenBackAfterACrash() {
        assertFalse(prefs.isFirstOpenApp());
        prefs.markFirstOpenApp();
        assertTrue(prefs.isFirstOpenApp());
        prefs.clearFirstOpenApp();
        assertFalse(prefs.isFirstOpenApp());
    }
}
