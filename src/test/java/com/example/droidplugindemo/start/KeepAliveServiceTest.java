package com.example.droidplugindemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.example.droidplugindemo.service.KeepAliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void startedServiceRunsInForegroundAndIsRestarted() {
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().get();
        int mode = service.onStartCommand(new Intent(), 0, 1);
        assertEquals(Service.START_STICKY, mode);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
