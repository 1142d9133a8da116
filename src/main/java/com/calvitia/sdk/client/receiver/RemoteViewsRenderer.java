package com.calvitia.sdk.client.receiver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

/**
 * Draws a RemoteViews layout into a bitmap, so it can be shown as an image inside a host widget.
 */
final class RemoteViewsRenderer {

    private RemoteViewsRenderer() {
    }

    /**
     * Applies the views, lays them out at exactly width x height pixels and draws them.
     */
    static Bitmap render(Context context, RemoteViews remoteViews, int width, int height) {
        FrameLayout parent = new FrameLayout(context);
        View view = remoteViews.apply(context, parent);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
