package com.calvitia.sdk.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefBindingTest {

    /** Stands for a Ref_ class that names members the framework lacks. */
    public static class Ref_MissingMembers {
        public static Class<?> TYPE = ClassDef.init(Ref_MissingMembers.class, "android.app.ActivityThread");
        public static FieldDef<Object> mNoSuchField;
        public static StaticMethodDef<Object> noSuchMethod;
    }

    @Test
    public void refActivityThreadReadsTheRunningFramework() {
        Object thread = Ref_ActivityThread.currentActivityThread.invoke();
        assertNotNull(thread);
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(app, Ref_ActivityThread.mInitialApplication.get(thread));
        assertNull(Ref_MissingMembers.mNoSuchField);
        assertNull(Ref_MissingMembers.noSuchMethod);
        assertNull(ClassDef.init(Ref_MissingMembers.class, "android.app.NoSuchClass"));
    }

    @Test
    public void refHelperPicksTheOverloadThatAcceptsTheArguments() {
        Bundle bundle = new Bundle();
        RefHelper.callMethod(bundle, "putInt", "n", 7);
        RefHelper.callMethod(bundle, "putString", "s", "x");
        assertEquals(7, bundle.getInt("n"));
        assertEquals("x", RefHelper.callMethod(bundle, "getString", "s"));
    }
}
