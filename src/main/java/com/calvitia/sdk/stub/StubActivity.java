package com.calvitia.sdk.stub;

import android.app.Activity;
import android.os.Bundle;

/**
 * The host activities guest activities are started in, one per stub process slot (manifest
 * process ":vlapp<id>", with the slot's StubProvider). In a stub process the guest activity, loaded
 * from the guest's dex, takes this class's place; dex does not load on the JVM, so here the stub
 * itself is created and finishes at once.
 */
public abstract class StubActivity extends Activity {

    /**
     * Stub ids run from 1 to STUB_COUNT.
     */
    public static final int STUB_COUNT = 4;

    public static String className(int stubId) {
        return StubActivity.class.getName() + "$P" + stubId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static class P1 extends StubActivity {
    }

    public static class P2 extends StubActivity {
    }

    public static class P3 extends StubActivity {
    }

    public static class P4 extends StubActivity {
    }
}
