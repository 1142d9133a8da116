/*
 * Runs resumable HTTP downloads keyed by URL and keeps their progress in a local database. start
 * checks the in-memory task state (1 downloading, 2 paused) and the stored record so finished
 * files are skipped, then builds a task whose read length comes from the database and issues a
 * ranged request whose body is written by ResponseWriter on the thread pool. Progress arrives
 * through onProgress, which offsets it by the bytes already on disk, updates the stored row, and
 * reports to the optional callback and as a broadcast. pause, resume and cancel work on the tasks
 * and calls maps, which are guarded by this instance's monitor.
 */
package magic;

import android.content.Intent;
import android.util.Log;

import com.lansarix.netlibrary.greendao.DaoMaster;
import com.lansarix.netlibrary.greendao.DaoSession;
import com.lansarix.netlibrary.greendao.DownloadInfoDaoDao;
import com.lansarix.netlibrary.greendao.GreenDaoOpenHelper;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class DownloadManager implements ProgressListener {

    /**
     * Action string of every intent built by sendBroadcast; receivers filter on it.
     */
    public static String ACTION_BROADCAST = "com.down_load_manager.BROADCAST";
    /**
     * Ten worker threads run response writing and the body of cancel, keeping that work off the
     * caller's and the network callback's thread.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(10);
    public DaoSession daoSession;
    /**
     * Known tasks by URL; every access holds this instance's monitor, including the lookup in
     * onProgress.
     */
    public HashMap<String, DownloadTask> tasks = new HashMap<>();
    /**
     * The call currently in flight for each URL; callbacks compare against this entry to tell
     * whether their call is still the current one.
     */
    public HashMap<String, ApiCall<x63>> calls = new HashMap<>();
    public ApiService apiService;
    public static String TAG = DownloadManager.class.toString();

    /**
     * Not used by sendBroadcast, which builds a new Intent for each send.
     */
    public Intent broadcastIntent = new Intent(ACTION_BROADCAST);
    /**
     * Receives the task's total read length and full content length, not the figures for the
     * current ranged response alone.
     */
    public interface ProgressCallback {
        void onProgress(long read, long count, boolean done);
    }

    public ProgressCallback progressCallback;

    public DownloadManager() {
        initDatabase();
        initApiService();
    }

    public static DownloadManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 重新下载一个任务
     */
    public final synchronized void reStartTask(String url) {
        // Only a task already held in memory can be restarted; a URL that is unknown here, for
        // example after cancel, is ignored.
        DownloadTask task = tasks.get(url);
        if (task == null) return;
        // Marking the task as downloading before reissuing makes start and resume return early
        // while the request runs.
        task.setState(1);
        download(task);
    }

    /**
     * 下载读写分开写
     */
    public final synchronized void download(DownloadTask task) {
        // Replaces any earlier task and call for the same URL, so the newest request becomes the
        // one the callbacks treat as current.
        tasks.put(task.getUrl(), task);
        Log.e("downLoad 下载信息", task.toString());
        Log.e("downLoad 下载 开始下载地址：", task.getReadLength() + "");
        // The first argument is a range value such as bytes=4096- when 4096 bytes are already
        // stored, so the server sends only the rest.
        ApiCall<x63> call = apiService.download("bytes=" + task.getReadLength() + "-", task.getUrl());
        // Recorded before enqueue so the identity checks in both callbacks can already find this
        // call.
        calls.put(task.getUrl(), call);
        call.enqueue(new ApiCallback<x63>() {
            @Override
            public void onResponse(ApiCall<x63> call, final ApiResponse<x63> response) {
                Log.e("onResponse", Thread.currentThread().toString());
                // Writing the body can take long, so it moves to the pool instead of blocking the
                // callback thread.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResponseWriter.write(response, new File(task.getSavePath()), task);
                        } catch (IOException e) {
                            e.printStackTrace();
                            synchronized (DownloadManager.this) {
                                // Resets state only if this call is still current; after pause
                                // removes the entry the check fails and the paused state 2 is
                                // kept.
                                if (calls.get(task.getUrl()) == call) {
                                    task.setState(0); // a failed task no longer blocks start or resume
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<x63> call, Throwable throwable) {
                Log.e(TAG, "download failed " + task.getUrl(), throwable);
                synchronized (DownloadManager.this) {
                    // Same identity check as the write failure above, so a failure caused by pause
                    // cancelling the call leaves state 2 in place.
                    if (calls.get(task.getUrl()) == call) {
                        task.setState(0);
                    }
                }
            }
        });
    }

    /**
     * 获取保存的长度
     * @param url 地址
     * @return 下载进度
     */
    public final long getSavedLength(String url) {
        // Returns the stored read length, or creates a row holding only the URL and returns 0;
        // that row is what the UPDATE in updateProgress later finds.
        DownloadInfo downloadInfo = queryDownloadInfo(url);
        if (downloadInfo != null) {
            return downloadInfo.getReadLength();
        } else {
            // A DownloadTask serves as the row object, as it can be assigned to a DownloadInfo.
            downloadInfo = new DownloadTask();
            downloadInfo.setUrl(url);
            insertInfo(downloadInfo);
            return 0;
        }
    }

    /**
     * 初始化api
     */
    public final void initApiService() {
        NetClient.Builder clientBuilder = new NetClient.Builder();
        // The interceptor is given this manager, which is the ProgressListener whose onProgress
        // reports the bytes read.
        LoggingInterceptor interceptor = new LoggingInterceptor(this);
        clientBuilder.timeout(8, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);
        apiService = new k73.b()
                .j(clientBuilder.build())
                .b(ConverterFactory.create())
                .b(CallAdapterFactory.create())
                .c("http://www.apiopen.top/")
                .f()
                .g(ApiService.class);
    }

    /**
     * 初始化数据库相关
     */
    public final void initDatabase() {
        // The DAO class list has a single entry, the download info table, stored in
        // download_info.db.
        Class[] classes = new Class[1];
        classes[0] = DownloadInfoDaoDao.class;
        DaoMaster mDaoMaster = DaoFactory.createMaster(AppHolder.Companion.getContext(), "download_info.db", classes, GreenDaoOpenHelper.class, DaoMaster.class);
        Log.e("当前是否为空==>", "mContext== 88   ....  " + (mDaoMaster == null));
        daoSession = mDaoMaster.newSession();
    }

    @Override
    public void onProgress(long read, long count, String url, boolean done) {
        Log.e("progress : ", "read = " + read + "contentLength = " + count);
        try {
            // The task map is keyed by the URL as passed to start, so the reported URL is decoded
            // first; if decoding throws, the raw string is used.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        DownloadTask task;
        // Only the lookup holds the monitor; the progress arithmetic, database update and
        // notifications run outside it.
        synchronized (this) {
            task = tasks.get(url);
        }
        Log.e("downLoad  progress : ", "read = info  " + (task == null));
        if (task == null) return;

        // A resumed request reports only the remaining length: full 1000, resumed at 400, response
        // count 600, read 100 gives 100 + (1000 - 600) = 500. A first request has full length 0,
        // so count becomes the full length.
        if (task.getContentLength() > count) {
            read += task.getContentLength() - count;
        } else {
            task.setContentLength(count);
        }

        task.setReadLength(read);

        updateProgress(task.getUrl(), read, count, task.getSavePath());
        // Whole percent of the full length, e.g. 500 * 100 / 1000 = 50.
        int progress = (int) (task.getReadLength() * 100 / task.getContentLength());
        if (done){
           Log.e(TAG, task.getFileName()+"文件下载完毕===>" + read);
        }


        if (progressCallback != null) {
            progressCallback.onProgress(task.getReadLength(), task.getContentLength(), done);

        }
        // Sends the percentage, path and done flag on every progress report, not only at
        // completion.
        sendBroadcast(task.getUrl(),progress,task.getSavePath(),done);
    }

    /**
     * 更新到数据库
     */
    public final void updateProgress(String url, long readLength, long contentLength, String savePath) {
        Log.e("updateDaoProgressByUrl ", "url " + url + " read " + readLength);

        // Read and content lengths are appended to the SQL as numbers, while the save path and URL
        // are bound as the two ? parameters in that order. The statement only changes an existing
        // row, which getSavedLength creates.
        String tableName = daoSession.getDownloadInfoDaoDao().getTablename();
        StringBuilder builder = new StringBuilder();
        builder.append("update ").append(tableName).append(" set ")
                .append(DownloadInfoDaoDao.Properties.ReadLength.columnName).append(" = ").append(readLength).append(" , ")
                .append(DownloadInfoDaoDao.Properties.ContentLength.columnName).append(" = ").append(contentLength).append(" , ")
                .append(DownloadInfoDaoDao.Properties.SavePath.columnName).append(" = ?").append(" where ")
                .append(DownloadInfoDaoDao.Properties.Url.columnName).append(" = ?");
        String sql = builder.toString();
        daoSession.getDatabase().execSQL(sql, new Object[]{savePath, url});
    }

    /**
     * 插入数据库
     */
    public final void insertInfo(DownloadInfo info) {
        daoSession.getDownloadInfoDaoDao().insert(info);
    }

    /**
     * 从数据库删除
     */
    public final void deleteByUrl(String url) {
        // Deletes every row for the URL in one statement without detaching entities the session
        // may still hold.
        daoSession.getDownloadInfoDaoDao().queryBuilder().where(DownloadInfoDaoDao.Properties.Url.eq(url)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 查询具体信息
     */
    public final DownloadInfo queryDownloadInfo(String url) {
        // unique() yields the single matching row, or null when the URL has no row.
        DownloadInfo info = (DownloadInfo) daoSession.getDownloadInfoDaoDao().queryBuilder().where(DownloadInfoDaoDao.Properties.Url.eq(url)).unique();
        Log.e("selectDownloadInfo === ", (info == null) + "");
        return info;
    }

    /**
     * 取消任务
     */
    public void cancel(final String url) {
        // Returns at once; the file deletion, map removal and call cancel run on the pool under
        // the monitor, and the row is deleted after the monitor is released.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadManager.this) {
                    DownloadTask task = tasks.get(url);
                    if (task != null) {
                        File file = new File(task.getSavePath());
                        boolean result = file.delete();

                        Log.e(TAG, "url  " + url + " path  " + task.getSavePath() + "  是否删除成功  " + result);
                    }
                    // The call is cancelled and the row deleted even when no task is held in
                    // memory for this URL.
                    tasks.remove(url);
                    ApiCall<x63> call = calls.get(url);
                    if (call != null) {
                        call.cancel();
                        calls.remove(url);
                    }
                }
                // 删除数据库中的数据
                deleteByUrl(url);
            }
        });
    }

    /**
     * 暂停任务
     */
    public synchronized void pause(String url) {
        // The call entry is removed before the callbacks run, so they fail their identity check
        // and do not overwrite the paused state.
        ApiCall<x63> call = calls.get(url);
        if (call != null) {
            call.cancel();
            calls.remove(url);
        }
        DownloadTask task = tasks.get(url);
        if (task != null) {
            // State 2 makes start refuse the URL until resume or reStartTask is used.
            task.setState(2);
        }
    }

    /**
     * 重新开始任务
     */
    public synchronized void resume(String url) {
        DownloadTask task = tasks.get(url);
        // Only a running task is refused; paused, failed or completed tasks go to reStartTask,
        // which ignores URLs with no task in memory.
        if (task != null && task.getState() == 1L) {
            Log.e(TAG, url + "下载中...，使用pause 暂停");
            return;
        }
        reStartTask(url);
    }

    /**
     * 根据地址查询数据库里面是否存在该任务
     *
     * @param url 下载地址
     * @return DownloadInfo
     */
    public DownloadInfo findInfo(String url) {
        // A null URL returns null without touching the database.
        if (url == null) return null;
        return queryDownloadInfo(url);
    }

    /**
     * 核心方法：判断是否已在下载、已暂停或已下载完成，否则开始下载
     *
     * @param url       下载的地址，开始下载的真实网络地址
     */
    public synchronized void start(String url, int type, String name) {

        DownloadTask task = tasks.get(url);
        // Compared with long literals; 1 means downloading and 2 paused, the values set by
        // download's callers and pause.
        if (task != null && task.getState() == 1L) {
            Log.e(TAG, url + "    下载中...");
            return;

        } else if (task != null && task.getState() == 2L) {
            Log.e(TAG, url + "    暂停中...，请使用reStart恢复下载。");
            return;

        } else {
            DownloadInfo downloadInfo = findInfo(url);
            // A stored done record is only trusted when the file still exists and its size equals
            // the stored read length; otherwise a new task is built.
            if (downloadInfo != null && downloadInfo.isDone()) {

                Log.e("start===>", "存在下载完成  " + downloadInfo.toString());
                File file = new File(downloadInfo.getSavePath());
                if (file.exists() && file.length() == downloadInfo.getReadLength()) {
                    Log.e("start===>", "存在下载完成");
                    sendBroadcast(downloadInfo.getUrl(),100,downloadInfo.getSavePath(),true);
                    return;
                }

            }

            task = new DownloadTask();
            // The directory under the app's external files area is chosen by the download type.
            File downDir =new File( AppHolder.Companion.getContext().getExternalFilesDir(DownloadDirs.dirFor(type)).getAbsolutePath());
            if (!downDir.exists()) {
                boolean mkdirs = downDir.mkdirs();
                Log.e(TAG, downDir.getAbsolutePath() + "    文件创建  " + mkdirs);

            }
            String pathString = downDir.getAbsolutePath() + "/" + name;

            File file = new File(pathString);
            Log.e("下载  保存路径==>", file.getAbsolutePath());
            task.setSavePath(file.getAbsolutePath());
            task.setUrl(url);
            task.setFileName(name);
            // Read length and the full content length both come from the database. Equal, non-zero
            // values mean the file is complete.
            task.setReadLength(getSavedLength(url));
            // A URL with no prior record gets content length 0, so the check below cannot match
            // it.
            task.setContentLength(downloadInfo == null ? 0 : downloadInfo.getContentLength());
            // Equal non-zero lengths imply a stored record existed, so downloadInfo is not null
            // when it is used on the next line.
            if (task.getReadLength() == task.getContentLength() && task.getContentLength() != 0) {
                Log.e("start   ", "已经下载完毕了");
                sendBroadcast(downloadInfo.getUrl(),100,downloadInfo.getSavePath(),true);
                return;
            }
            // Rebuilds the API service if it is missing before the request is made.
            if (apiService == null) {
                initApiService();
            }
            task.setState(1);
            download(task);
        }
    }

    /**
     * 设置进度监听器
     */
    public void setProgressCallback(ProgressCallback callback) {
        this.progressCallback = callback;
    }

    /**
     * The instance is created when this holder class is first used, which getInstance triggers.
     */
    public static class InstanceHolder {
        public static DownloadManager instance = new DownloadManager();

        public static DownloadManager get() {
            return instance;
        }
    }

    /**
     * The intent carries netUrl, progress as a whole percent from 0 to 100, done and savePath, and
     * is sent through the application context.
     */
    public final void sendBroadcast(String netUrl,int progress,String savePath,boolean isDone){
        Log.e("DownloadManager====>","savePath "+savePath);
        Intent broadcastIntent = new Intent(ACTION_BROADCAST);
        broadcastIntent.putExtra("netUrl",netUrl);
        broadcastIntent.putExtra("progress",progress);
        broadcastIntent.putExtra("done",isDone);
        broadcastIntent.putExtra("savePath",savePath);
        AppHolder.Companion.getContext().sendBroadcast(broadcastIntent);
    }
}
