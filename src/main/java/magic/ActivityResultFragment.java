/*
 * Launches an Intent for a result from a fragment with no view and hands the result to a callback.
 * launch creates the fragment, stores the callback and intent, and adds it by tag. onCreate then
 * registers a StartActivityForResult launcher and fires the intent. When the result arrives,
 * deliverResult calls the callback and removes the fragment, and onDestroy drops the callback
 * reference.
 */
package magic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ActivityResultFragment extends Fragment {

    private ActivityResultCallback<ActivityResult> callback;
    private Intent intent;

    private void deliverResult(ActivityResult result) {
        Log.e("ActivityResultFragment", "====>");
        if (callback != null) {
            callback.onActivityResult(result);
        }
        // Removal uses commitAllowingStateLoss so it still goes through if the host's state has
        // already been saved.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public static void launch(FragmentManager fragmentManager, Intent intent, ActivityResultCallback<ActivityResult> callback) {

        ActivityResultFragment fragment = new ActivityResultFragment();
        fragment.setCallback(callback);
        fragment.setIntent(intent);

        fragmentManager.beginTransaction().add(fragment, "ActivityResultFragment").commitAllowingStateLoss();
    }

    private void setCallback(ActivityResultCallback<ActivityResult> callback) {
        this.callback = callback;
    }

    private void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            deliverResult(result);
        });
        // The intent is set only through launch; a fragment created any other way registers the
        // launcher but never fires it.
        if (intent != null) {
            launcher.launch(intent);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
        super.onDestroy();
    }
}
