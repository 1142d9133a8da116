/*
 * Extends holder class b with a duration label. The constructor styles the label once from the
 * global item style, applying each value only when its ValidationUtils check passes. The d
 * override runs the superclass d, then fills the label from the media duration. The h override
 * ignores its path and sets a fixed drawable resource on the inherited field a.
 */
package magic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.R;

public class VideoDurationHolder extends com.luck.picture.lib.adapter.holder.b {
    private final TextView durationText;

    public VideoDurationHolder(@NonNull View view, MediaAdapterListener adapterListener) {
        super(view, adapterListener);
        durationText = view.findViewById(R.id.X4);
        MediaItemStyle selectorTotalStyle = SelectorSettings.selectorStyle.getItemStyle();
        int videoDrawable = selectorTotalStyle.getDurationDrawableLeft();
        if (ValidationUtils.isNonZero(videoDrawable)) {
            // Placed on the start side, which follows layout direction. The zero arguments leave
            // the other three sides without a drawable.
            durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(videoDrawable, 0, 0, 0);
        }
        int videoTextSize = selectorTotalStyle.getDurationTextSize();
        if (ValidationUtils.isPositive(videoTextSize)) {
            // TextView.setTextSize with a single number treats it as scaled pixels.
            durationText.setTextSize(videoTextSize);
        }
        int videoTextColor = selectorTotalStyle.getDurationTextColor();
        if (ValidationUtils.isNonZero(videoTextColor)) {
            durationText.setTextColor(videoTextColor);
        }
        int bg = selectorTotalStyle.getDurationBackgroundResource();
        if (ValidationUtils.isNonZero(bg)) {
            durationText.setBackgroundResource(bg);
        }
        int[] videoRules = selectorTotalStyle.getDurationRules();
        if (ValidationUtils.hasItems(videoRules)) {
            // Only bottom alignment is removed before the style rules are added, so other rules
            // already on the params stay in effect. With any other parent type, the rules are
            // skipped.
            if (durationText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) durationText.getLayoutParams())
                        .removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int rule : videoRules) {
                    ((RelativeLayout.LayoutParams) durationText.getLayoutParams()).addRule(rule);
                }
            }
        }
    }

    @Override
    public void d(com.luck.picture.lib.entity.a media, int position) {
        super.d(media, position);
        // The raw duration is passed unchanged, and TimeFormatUtils decides the display format.
        durationText.setText(TimeFormatUtils.formatDuration(media.getDuration()));
    }

    @Override
    public void h(String absolutePath) {
        a.setImageResource(R.drawable.X0);
    }
}
