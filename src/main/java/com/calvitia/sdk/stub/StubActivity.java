package com.calvitia.sdk.stub;

import android.app.Activity;
import android.os.Bundle;

/**
 * The host activities guest activities are started in, one per stub process slot (manifest
 * process ":vlapp<id>"). The client runtime of the stub process swaps in the guest activity before
 * this class is created; reached without it (no runtime in the process) it just finishes.
 */
public abstract class StubActivity extends Activity {

    public static final int STUB_COUNT = 4;

    public static String className(int stubId) {
        return StubActivity.class.getName() + "$P" + stubId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static class P0 extends StubActivity {
    }

    public static class P1 extends StubActivity {
    }

    public static class P2 extends StubActivity {
    }

    public static class P3 extends StubActivity {
    }
}
