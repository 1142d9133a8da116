package com.example.droidplugindemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.R;

import magic.GuideBinding;
import magic.SplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartBindingTest {

    @Test
    public void splashLayoutIsBoundThroughTheAppsMapper() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_splash, null, false);
        assertTrue(binding instanceof SplashBinding);
        SplashBinding splash = (SplashBinding) binding;
        assertNotNull(splash.adContainer);
        assertEquals(R.id.La, splash.ivLogo.getId());
    }

    @Test
    public void guidePageLayoutIsBoundThroughTheAppsMapper() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.e2, null, false);
        assertTrue(binding instanceof GuideBinding);
        assertNotNull(((GuideBinding) binding).animationView);
    }
}
