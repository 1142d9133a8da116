/*
 * Declares counting, clearing, removal and membership checks for i_2 tasks, addressed either by
 * task object or by integer id.
 */
package magic;

import com.liulishuo.filedownloader.i_2;

import java.util.List;

/**
 * 下载任务队列
 */
public interface DownloadTaskQueue {

    int getSize();

    void clearAll();

    boolean remove(i_2 task);

    void removeByIds(List<Integer> ids);

    boolean contains(i_2 task);

    boolean containsId(int taskId);

}
