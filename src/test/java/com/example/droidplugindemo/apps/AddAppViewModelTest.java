package com.example.droidplugindemo.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.page.add_app.AddAppViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddAppViewModelTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private void install(String pkg, int apkBytes, int flags) throws IOException {
        File apk = new File(context.getCacheDir(), pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void listsUserAppsDebuggableFirstThenLargestFirstWithoutSystemApps() throws Exception {
        install("com.example.big", 2000, 0);
        install("com.example.mid", 500, 0);
        install("com.example.debug", 10, ApplicationInfo.FLAG_DEBUGGABLE);
        install("com.example.system", 3000, ApplicationInfo.FLAG_SYSTEM);
        AddAppViewModel viewModel = new AddAppViewModel();

        viewModel.loadInstallApp();
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getInstallAppMutableLiveData().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> names = new ArrayList<>();
        for (AppItemEx item : viewModel.getInstallAppMutableLiveData()) names.add(item.getPackageName());
        assertEquals(List.of("com.example.debug", "com.example.big", "com.example.mid"), names);
    }
}
