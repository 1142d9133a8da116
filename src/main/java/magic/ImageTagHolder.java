/*
 * Extends holder class b with two overlays: an icon shown for edited and cut items, and a text
 * tag. The constructor reads the global item style from SelectorSettings once per holder and
 * applies each value only when its ValidationUtils check passes, so unset values leave the layout
 * as inflated. The d override runs the superclass d first, then sets the icon visibility. It picks
 * the tag text from string resources by mime type, falls back to a width and height check, and
 * hides the tag when nothing matches.
 */
package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class ImageTagHolder extends com.luck.picture.lib.adapter.holder.b {
    private final TextView typeText;
    private final ImageView typeIcon;

    public ImageTagHolder(View view, MediaAdapterListener adapterListener) {
        super(view, adapterListener);
        typeText = view.findViewById(R.id.Z4);
        typeIcon = view.findViewById(R.id.U1);
        MediaItemStyle selectorTotalStyle = SelectorSettings.selectorStyle.getItemStyle();
        int iconRes = selectorTotalStyle.getEditIconResource();
        // A value that fails the check leaves the icon from the layout in place.
        if (ValidationUtils.isNonZero(iconRes)) {
            typeIcon.setImageResource(iconRes);
        }
        int[] iconRules = selectorTotalStyle.getEditIconRules();
        if (ValidationUtils.hasItems(iconRules)) {
            // Rules can only be changed on RelativeLayout params, so under any other parent type
            // the style rules are skipped without notice.
            if (typeIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) typeIcon.getLayoutParams())
                        .removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Bottom alignment is removed first so the style rules replace it instead of
                // combining with it. Any other rule already on the params stays in effect.
                for (int rule : iconRules) {
                    ((RelativeLayout.LayoutParams) typeIcon.getLayoutParams()).addRule(rule);
                }
            }
        }
        int[] editRules = selectorTotalStyle.getTagRules();
        if (ValidationUtils.hasItems(editRules)) {
            // Both end and bottom alignment are dropped before the style rules are added, so a
            // rule set such as top plus start moves the tag to the opposite corner.
            if (typeText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) typeText.getLayoutParams())
                        .removeRule(RelativeLayout.ALIGN_PARENT_END);
                ((RelativeLayout.LayoutParams) typeText.getLayoutParams())
                        .removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int rule : editRules) {
                    ((RelativeLayout.LayoutParams) typeText.getLayoutParams()).addRule(rule);
                }
            }
        }
        int videoBg = selectorTotalStyle.getTagBackgroundResource();
        if (ValidationUtils.isNonZero(videoBg)) {
            typeText.setBackgroundResource(videoBg);
        }
        int videoTextSize = selectorTotalStyle.getTagTextSize();
        if (ValidationUtils.isPositive(videoTextSize)) {
            // TextView.setTextSize with a single number treats it as scaled pixels.
            typeText.setTextSize(videoTextSize);
        }
        int videoTextColor = selectorTotalStyle.getTagTextColor();
        if (ValidationUtils.isNonZero(videoTextColor)) {
            typeText.setTextColor(videoTextColor);
        }
    }

    @Override
    public void d(com.luck.picture.lib.entity.a media, int position) {
        super.d(media, position);
        // Visibility is set on every bind in both branches, so no state from an earlier item
        // carries over.
        if (media.isEditorImage() && media.isCut()) {
            typeIcon.setVisibility(View.VISIBLE);
        } else {
            typeIcon.setVisibility(View.GONE);
        }
        // Shown first, so the final else branch is the only path that hides the tag.
        typeText.setVisibility(View.VISIBLE);
        if (MimeTypeChecker.isGif(media.getMimeType())) {
            typeText.setText(d.getString(R.string.a0));
        } else if (MimeTypeChecker.isWebp(media.getMimeType())) {
            typeText.setText(d.getString(R.string.Y0));
        } else if (com.luck.picture.lib.utils.b.r(media.getWidth(), media.getHeight())) {
            typeText.setText(d.getString(R.string.e0));
        } else {
            typeText.setVisibility(View.GONE);
        }
    }
}
