// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package magic;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The media picker. No picker UI is available here, so every request ends as a cancel: the
 * listener's onCancel is called and nothing is picked.
 */
public final class PictureSelector {

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public Model openGallery(int chooseMode) {
        return new Model();
    }

    /** The settings of one picker request. */
    public static final class Model {
        private Model() {
        }

        public Model setImageEngine(Object engine) {
            return this;
        }

        public Model setMaxSelectNum(int maxSelectNum) {
            return this;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
