package com.lansarix.utils.log;

import static org.junit.Assert.assertTrue;

import com.lansarix.utils.PathUtils;
import com.lansarix.utils.UtilsLibraryContentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Before
    public void startLibrary() {
        Robolectric.setupContentProvider(UtilsLibraryContentProvider.class);
    }

    @Test
    public void crashReportIsWrittenToItsOwnFileInTheCrashFolder() throws Exception {
        LogUtils.crash("boom at line 42");

        File crashDir = new File(PathUtils.obbPath, "crash");
        String found = null;
        // The report is written on the log writer thread.
        for (int i = 0; i < 50 && found == null; i++) {
            File[] files = crashDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
                    if (text.contains("boom at line 42")) found = f.getName();
                }
            }
            if (found == null) Thread.sleep(100);
        }
        assertTrue(found != null && found.endsWith(".txt"));
    }

    @Test
    public void disabledLoggerStillWritesCrashReports() throws Exception {
        LogUtils.setEnabled(false);
        try {
            LogUtils.log("hidden", new String[]{"a", "b"});
            LogUtils.crash("second crash");
            File crashDir = new File(PathUtils.obbPath, "crash");
            boolean found = false;
            for (int i = 0; i < 50 && !found; i++) {
                File[] files = crashDir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        found |= new String(Files.readAllBytes(f.toPath()), "UTF-8").contains("second crash");
                    }
                }
                if (!found) Thread.sleep(100);
            }
            assertTrue(found);
        } finally {
            LogUtils.setEnabled(true);
        }
    }
}
