package com.calvitia.sdk.compat;

import android.app.job.JobWorkItem;
import android.content.Intent;

import com.calvitia.sdk.intent.IntentConverter;
import com.calvitia.sdk.intent.IntentUtils;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;

public class JobWorkItemConverter {

    /**
     * An intent that already carries "_calvitia_intent_" is returned unchanged, so converting twice
     * has no effect. Otherwise a new item wraps the converted intent and copies the work id,
     * grants and delivery count. Null in gives null out.
     */
    public static JobWorkItem convertWorkItem(JobWorkItem item) {
        if (item != null) {
            Intent itemIntent = Ref_JobWorkItem.getIntent.invoke(item);
            if (itemIntent.hasExtra("_calvitia_intent_")) {
                return item;
            }

            itemIntent = IntentConverter.convert(item.getIntent(), false).intent;
            IntentUtils.setExtrasClassLoader(itemIntent, JobWorkItemConverter.class.getClassLoader());
            JobWorkItem newItem = (JobWorkItem) Ref_JobWorkItem.ctor.newInstance(itemIntent);

            int workId = Ref_JobWorkItem.mWorkId.get(item);
            Ref_JobWorkItem.mWorkId.set(newItem, workId);

            Object grants = Ref_JobWorkItem.mGrants.get(item);
            Ref_JobWorkItem.mGrants.set(newItem, grants);

            int mDeliveryCount = Ref_JobWorkItem.mDeliveryCount.get(item);
            Ref_JobWorkItem.mDeliveryCount.set(newItem, mDeliveryCount);

            return newItem;
        }
        return null;
    }

}
