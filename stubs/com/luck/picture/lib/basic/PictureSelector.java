// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The media picker, on the system's own picker (ACTION_GET_CONTENT): each picked item is copied into
 * the app's cache and handed back as a LocalMedia whose realPath is that copy. Back from the picker
 * with nothing picked is a cancel.
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Model openGallery(int chooseMode) {
        String type = chooseMode == PictureMimeType.ofImage() ? "image/*"
                : chooseMode == PictureMimeType.ofVideo() ? "video/*" : chooseMode == PictureMimeType.ofAudio() ? "audio/*" : "*/*";
        return new Model(activity, type);
    }

    /** The settings of one picker request. */
    public static final class Model {
        private final Activity activity;
        private final String mimeType;
        private int maxSelectNum = Integer.MAX_VALUE;

        private Model(Activity activity, String mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        public Model setImageEngine(Object engine) {
            return this;
        }

        public Model setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            PickerFragment fragment = new PickerFragment();
            fragment.model = this;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "picker").commitNow();
        }
    }

    /** Holds the request while the system picker is open, then reports and removes itself. */
    public static final class PickerFragment extends Fragment {
        Model model;
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) { // recreated without its request
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(model.mimeType)
                    .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.maxSelectNum > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (Uri uri : uris) {
                if (result.size() >= model.maxSelectNum) break;
                LocalMedia media = copy(uri);
                if (media != null) result.add(media);
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (listener == null) return;
            if (result.isEmpty()) listener.onCancel();
            else listener.onResult(result);
        }

        private LocalMedia copy(Uri uri) {
            String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "picked_" + System.nanoTime();
            try (Cursor c = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
            } catch (RuntimeException ignored) {
                // no display name: keep the uri's own
            }
            File dir = new File(requireContext().getCacheDir(), "picked/" + System.nanoTime());
            dir.mkdirs();
            File file = new File(dir, name);
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                return null;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            media.setRealPath(file.getAbsolutePath());
            media.setOriginalPath(file.getAbsolutePath());
            media.setFileName(name);
            media.setMimeType(requireContext().getContentResolver().getType(uri));
            media.setOriginal(true);
            return media;
        }
    }
}
