package com.example.droidplugindemo.start;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import android.content.Context;

import magic.ProcessChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessCheckerTest {

    @Test
    public void theAppsOwnProcessIsTheMainProcess() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(ProcessChecker.INSTANCE.isMainProcess(context));
    }
}
