/*
 * Replaces a JobWorkItem with one whose intent is passed through IntentWrapper, unless the intent
 * already carries the marker extra. Because the new item is built from the intent alone, the work
 * id, grants and delivery count are copied over from the old item by reflection.
 */
package com.calvitia.sdk.compat;

import android.app.job.JobWorkItem;
import android.content.Intent;

import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;
import com.calvitia.sdk.utils.IntentExtras;
import com.calvitia.sdk.utils.IntentWrapper;

public class JobWorkItems {

    public static JobWorkItem ensureWrappedIntent(JobWorkItem workItem) {
        if (workItem == null) {
            return null;
        }
        Intent intent = Ref_JobWorkItem.getIntent.invoke(workItem);
        // An intent that already has "_calvitia_intent_" counts as wrapped, and the same item is
        // returned. This stops repeated calls from wrapping it again.
        if (intent.hasExtra("_calvitia_intent_")) {
            return workItem;
        }

        Intent originIntent = IntentWrapper.wrap(workItem.getIntent(), false).intent;
        // The class loader is set so that the extras of the wrapped intent unparcel with this
        // SDK's classes.
        IntentExtras.setClassLoader(originIntent, JobWorkItems.class.getClassLoader());
        JobWorkItem newWorkItem = (JobWorkItem) Ref_JobWorkItem.ctor.newInstance(originIntent);

        // These three fields are copied one by one onto the new item.
        int workId = Ref_JobWorkItem.mWorkId.get(workItem);
        Ref_JobWorkItem.mWorkId.set(newWorkItem, workId);

        Object grants = Ref_JobWorkItem.mGrants.get(workItem);
        Ref_JobWorkItem.mGrants.set(newWorkItem, grants);

        int deliveryCount = Ref_JobWorkItem.mDeliveryCount.get(workItem);
        Ref_JobWorkItem.mDeliveryCount.set(newWorkItem, deliveryCount);

        return newWorkItem;
    }

}
