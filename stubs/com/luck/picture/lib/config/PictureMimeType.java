// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package com.luck.picture.lib.config;

/** The kinds of media the picker can be opened for. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
