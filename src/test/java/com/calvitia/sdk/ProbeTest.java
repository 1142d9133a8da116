package com.calvitia.sdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        File dir = Files.createTempDirectory("apk").toFile();
        File m = new File(dir, "AndroidManifest.xml");
        Files.write(m.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.demo.guest\" android:versionCode=\"3\" android:versionName=\"1.3\">"
          + "<application android:label=\"Guest\"><activity android:name=\".Main\"><intent-filter><action android:name=\"android.intent.action.MAIN\"/><category android:name=\"android.intent.category.LAUNCHER\"/></intent-filter></activity></application></manifest>").getBytes());
        File apk = new File(dir, "g.apk");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", m.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        System.out.println("aapt rc " + p.waitFor());
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_ACTIVITIES);
            System.out.println("PROBE archive " + pi + " " + (pi == null ? "" : pi.packageName + " acts=" + (pi.activities == null ? null : pi.activities.length) + " label=" + pi.applicationInfo.nonLocalizedLabel + " lr=" + pi.applicationInfo.labelRes));
        } catch (Throwable t) { System.out.println("PROBE archive fail"); t.printStackTrace(System.out); }
        try {
            PackageParser.Package pkg = new PackageParser().parsePackage(apk, 0);
            System.out.println("PROBE parser " + pkg.packageName + " acts=" + pkg.activities.size() + " intents=" + pkg.activities.get(0).intents.size() + " " + pkg.activities.get(0).info.name);
        } catch (Throwable t) { System.out.println("PROBE parser fail"); t.printStackTrace(System.out); }
    }
}
