/*
 * Returns the OAID through OaidHelper, initializing the helper on the first call with a non-null
 * context. It returns null for a null context, or when isSupported reports false.
 */
package magic;

import android.content.Context;

public class OaidProvider2 implements NameProvider  {
    public boolean mInited = false;

    @Override
    public String resolveName(Context context) {
        if(context == null){
            return null;
        }
        if (!mInited) {
            OaidHelper.init(context);
            mInited = true;
        }
        boolean isSupported = OaidHelper.isSupported();
        Logger.d("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
