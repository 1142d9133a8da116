// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Receives the picker's result: the picked items, or a cancel. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
