/*
 * e shifts a page by minus its width times position: width 1080 at 0.5 gives -540. c and d do
 * nothing.
 */
package magic;

import android.view.View;

public class TranslationPageTransformer extends com.lansarix.uilibrary.xbanner.transformers.a {

    @Override
    public void c(View view,float position) {

    }

    @Override
    public void d(View view,float position) {

    }

    @Override
    public void e(View view,float position) {
        view.setTranslationX(-view.getWidth() * position);
    }
}
