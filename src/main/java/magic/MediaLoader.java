package magic;

import android.content.Context;

import java.util.ArrayList;

@Deprecated
public interface MediaLoader {

    /**
     * 对媒体资源进行获取
     * <p>
     *
     * @param context  上下文
     * @param path     路径
     * @param callback 回调
     */
    void loadMediaItems(Context context,
                        ArrayList<com.luck.picture.lib.entity.a> path,
                        ResultCallback<ArrayList<com.luck.picture.lib.entity.a>> callback);
}
