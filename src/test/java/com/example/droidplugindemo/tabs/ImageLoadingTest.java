package com.example.droidplugindemo.tabs;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lansarix.utils.image.GlideApp;
import com.lansarix.utils.image.GlideRequest;
import com.lansarix.utils.image.GlideRequests;

import magic.ImageLoader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    @Test
    public void glideHandsOutTheAppsTypedRequestManagers() {
        Context context = ApplicationProvider.getApplicationContext();
        // Glide finds GeneratedAppGlideModuleImpl at start-up, whose factory builds GlideRequests.
        GlideRequests requests = GlideApp.with(context);
        assertTrue(requests.load("https://example.com/a.png") instanceof GlideRequest);
        assertTrue(ImageLoader2.loadImage(context, "https://example.com/b.png", 0, 0, null) instanceof GlideRequest);
    }
}
