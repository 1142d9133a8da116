package com.lansarix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lansarix.utils.activity.FileUtilsActivity;
import com.lansarix.utils.activity.PermissionsRequestActivity;
import com.lansarix.utils.activity.ScreenAdaptationActivity;
import com.lansarix.utils.activity.TeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The com.lansarix.utils demo screens, each opened with its own layout and driven through one of
 * its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Before
    public void startLibrary() {
        // Android creates the manifest's providers as the app starts; Robolectric leaves that to
        // the test.
        Robolectric.setupContentProvider(UtilsLibraryContentProvider.class);
    }

    /** The button whose label is the string resource textRes (the layouts give these no ids). */
    private static Button buttonWithText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = buttonWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Button button(Activity activity, int textRes) {
        Button button = buttonWithText(activity.findViewById(android.R.id.content), activity.getString(textRes));
        assertNotNull(button);
        return button;
    }

    @Test
    public void teScreenAnswersWithTheNameItWasGiven() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeActivity.class)
                .putExtra("name", "Tester");
        TeActivity activity = Robolectric.buildActivity(TeActivity.class, intent).setup().get();

        activity.findViewById(R.id.back).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(500, shadow.getResultCode());
        assertEquals("Tester_123", shadow.getResultIntent().getStringExtra("name_after"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileScreenWritesAndReadsBackUnderTheLibraryFolder() {
        // UtilsLibraryContentProvider has set up the library folder.
        assertTrue(new File(PathUtils.obbPath).isDirectory());
        FileUtilsActivity activity = Robolectric.buildActivity(FileUtilsActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.msgEt);

        input.setText("hello");
        button(activity, R.string.file_utils_write).performClick();
        input.setText(" world");
        button(activity, R.string.file_utils_write_append).performClick();
        button(activity, R.string.file_utils_read).performClick();

        assertEquals("hello world", ((TextView) activity.findViewById(R.id.readText)).getText().toString());
        assertEquals("hello world", FileUtils.INSTANCE.read(PathUtils.obbPath + "/1.txt"));
    }

    @Test
    public void fileScreenRenamesThenMovesIntoTheCrashFolder() {
        FileUtilsActivity activity = Robolectric.buildActivity(FileUtilsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.msgEt)).setText("x");
        button(activity, R.string.file_utils_write).performClick();

        button(activity, R.string.file_utils_rename).performClick();
        assertTrue(new File(PathUtils.obbPath, "2.txt").isFile());
        button(activity, R.string.file_utils_move).performClick();

        assertTrue(new File(PathUtils.obbPath, "crash/1.txt").isFile());
        assertTrue(!new File(PathUtils.obbPath, "2.txt").exists());
    }

    @Test
    public void screenAdaptationScalesToTheDesignWidthAndRestartsWithANewOne() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScreenAdaptationActivity.class)
                .putExtra("designWidth", 360f);
        ScreenAdaptationActivity activity =
                Robolectric.buildActivity(ScreenAdaptationActivity.class, intent).setup().get();
        float expected = activity.getResources().getDisplayMetrics().widthPixels / 360f;
        assertEquals(expected, activity.getResources().getDisplayMetrics().density, 0.001f);

        EditText width = activity.findViewById(R.id.modifyDesignWidthEd);
        width.setText("abc");
        button(activity, R.string.screen_adaptation_apply).performClick();
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());

        width.setText("411");
        button(activity, R.string.screen_adaptation_apply).performClick();
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenAdaptationActivity.class.getName(), restarted.getComponent().getClassName());
        assertEquals(411f, restarted.getFloatExtra("designWidth", 0f), 0f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsScreenAsksForContactsAndOpensTheResultScreen() {
        PermissionsRequestActivity activity =
                Robolectric.buildActivity(PermissionsRequestActivity.class).setup().get();

        activity.findViewById(R.id.requestPermissionsBn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);

        activity.findViewById(R.id.forResultBn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("Tester", started.intent.getStringExtra("name"));
    }
}
