/*
 * Callback for a forwarded activity result.
 */
package com.lansarix.utils.permissions;

import android.content.Intent;

public interface OnActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
