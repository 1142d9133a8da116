package com.example.droidplugindemo.data;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A file of a private space or of the document picker: the picker's LocalMedia plus the icon
 * resource of its type (res), its date as shown (dataStr), whether it is ticked (checked) and the
 * content uri it was picked from (null for plain files).
 */
public class ExtendLocalMedia extends LocalMedia {

    private int res;
    private String dataStr;
    private boolean checked;
    private Uri uri;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
