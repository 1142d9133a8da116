/*
 * Feeds a RecyclerView from a list of MediaItem, choosing a view type from each item's MIME type
 * and inflating a layout looked up from MediaConfig, with a built-in fallback. Each bind records
 * its holder under its position in holders, and the position-based helpers for scale type, play
 * icon, playback state, resume and release act through that map rather than through the
 * RecyclerView. setItems does not notify the RecyclerView, so callers must trigger any refresh
 * themselves.
 */
package magic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import java.util.LinkedHashMap;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public final MediaConfig config;
    /**
     * Only onBindViewHolder writes here, and a holder reused for another position ends up stored
     * under every position it was bound at.
     */
    public final LinkedHashMap<Integer, MediaViewHolder> holders = new LinkedHashMap<>();
    public List<MediaItem> items;
    public MediaViewHolder.Listener listener;

    public MediaAdapter() {
        this(ConfigManager.getInstance().getConfig());
    }

    public MediaAdapter(MediaConfig config) {
        this.config = config;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    public MediaViewHolder getViewHolder(int position) {
        return holders.get(position);
    }

    public void releaseAll() {
        for (Integer r : holders.keySet()) {
            MediaViewHolder it = holders.get(r);
            if (null != it)
                it.release();
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When the resolver returns 0, the built-in layout for this view type is used.
        if (viewType == 2) {
            int layoutId = LayoutResolver.resolve(parent.getContext(), 8, config);
            if (layoutId == 0)
                layoutId = R.layout.b0;
            return MediaViewHolder.create(parent, viewType, layoutId);
        } else if (viewType == 3) {
            int layoutId = LayoutResolver.resolve(parent.getContext(), 10, config);
            if (layoutId == 0)
                layoutId = R.layout.Y;
            return MediaViewHolder.create(parent, viewType, layoutId);
        } else {
            int layoutId = LayoutResolver.resolve(parent.getContext(), 7, config);
            if (layoutId == 0)
                layoutId = R.layout.a0;
            return MediaViewHolder.create(parent, viewType, layoutId);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Video is tested first, so it takes precedence over audio, and every other MIME type maps
        // to 1.
        if (MimeTypes.isVideo(items.get(position).getMimeType())) {
            return 2;
        }
        if (MimeTypes.isAudio(items.get(position).getMimeType())) {
            return 3;
        }
        return 1;
    }

    public MediaItem getItem(int position) {
        // A position past the end returns null instead of throwing, and onBindViewHolder then
        // passes that null to bind.
        if (position >= items.size())
            return null;
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int i) {
        holder.setListener(listener);
        MediaItem item = getItem(i);
        // This replaces any holder previously recorded at the same position.
        holders.put(i, holder);
        holder.bind(item, i);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void J(@NonNull MediaViewHolder holder) {
        super.J(holder);
        holder.onViewAttached();
    }

    @Override
    public void K(@NonNull MediaViewHolder holder) {
        super.K(holder);
        holder.onViewDetached();
    }

    public void setListener(MediaViewHolder.Listener onPhotoClick) {
        this.listener = onPhotoClick;
    }

    public void updateScaleType(int position) {
        MediaViewHolder holder = getViewHolder(position);
        if (holder != null) {
            MediaItem item = getItem(position);
            // When both dimensions are zero the image uses FIT_CENTER; if either is non-zero it is
            // cropped to fill the view.
            if (item.getWidth() == 0 && item.getHeight() == 0)
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            else
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public void showCover(int position) {
        final MediaViewHolder face = getViewHolder(position);
        // Only a video holder that is not playing gets its play icon shown; other holders, and
        // positions with no recorded holder, are left alone.
        if (face instanceof VideoViewHolder) {
            VideoViewHolder holder = (VideoViewHolder)face;
            if (!holder.isPlaying())
                holder.playIcon.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPlayingAt(int adapterPosition) {
        final MediaViewHolder face = getViewHolder(adapterPosition);
        // Returns false when no holder has been recorded at that position.
        return face != null && face.isPlaying();
    }

    public void resumeAt(int adapterPosition) {
        final MediaViewHolder face = getViewHolder(adapterPosition);
        if (face instanceof VideoViewHolder) {
            VideoViewHolder holder = (VideoViewHolder)face;
            holder.resume();
        }
    }
}
