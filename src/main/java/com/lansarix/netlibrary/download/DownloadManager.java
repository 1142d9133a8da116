/*
 * Runs resumable HTTP downloads as a process-wide singleton. download builds a task, reads how
 * many bytes were stored before, and requests the rest through Retrofit with a Range header.
 * ProgressInterceptor wraps each response, and every read of the body calls onProgress here.
 * onProgress adjusts the counts for ranged responses, writes progress to the greenDAO download
 * table, notifies an optional listener and sends a broadcast. Tasks and in-flight calls live in
 * two url-keyed maps guarded by this object's monitor; task state 1 means downloading, 2 paused,
 * and 0 finished or failed.
 */
package com.lansarix.netlibrary.download;

import android.content.Intent;
import android.util.Log;

import com.lansarix.netlibrary.NetUtils;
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

import magic.ApiService;
import magic.DaoFactory;
import magic.DownloadCallback;
import magic.DownloadInfo;
import magic.DownloadTask;
import magic.DownloadWriter;
import magic.FileDirectories;
import magic.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.greendao.AbstractDao;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 与Retrofit结合实现下载，断点续传
 */
public class DownloadManager implements DownloadCallback {
    /**
     * toString on a Class gives "class " followed by the full name, and that string is the log
     * tag.
     */
    private static String TAG = DownloadManager.class.toString();
    /**
     * Action of every progress broadcast; receivers filter on it to get the netUrl, progress, done
     * and savePath extras.
     */
    public static String ACTION_BROADCAST = "com.down_load_manager.BROADCAST";

    /**
     * Holds one optional listener; a later setProgressListener call replaces it, and null turns
     * the callbacks off.
     */
    private DownloadProgressListener progressListener;
    /**
     * Built in initRetrofit from the constructor; download rebuilds it if it is null.
     */
    private ApiService apiService;
    /**
     * 线程池
     */
    public ExecutorService executorService = Executors.newFixedThreadPool(10);
    /**
     * 下载信息保存在内存中
     */
    private HashMap<String, DownloadTask> downloadInfos = new HashMap<>();
    /**
     * 正在等待下载的call，方便进行暂停操作，通过url来映射hash表
     */
    private HashMap<String, Call<ResponseBody>> pendingCalls = new HashMap<>();

    /**
     * 广播
     */
    public Intent broadcastIntent = new Intent(ACTION_BROADCAST);

    //sqlite3数据库管理
    private DaoSession daoSession;

    private void insertRecord(DownloadInfo downloadInfo) {
        DownloadInfoDaoDao downloadDao = daoSession.getDownloadInfoDaoDao();
        downloadDao.insert(downloadInfo);
    }

    /**
     * Deletes every row with this url in one statement, leaving any entities greenDAO has cached
     * for them in its identity scope.
     */
    private void deleteRecordByUrl(String url) {
        DownloadInfoDaoDao downloadDao = daoSession.getDownloadInfoDaoDao();
        downloadDao.queryBuilder()
                .where(DownloadInfoDaoDao.Properties.Url.eq(url))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    private void updateRecordProgress(String url, long progress, long contentLength, String savePath) {
        Log.e("updateDaoProgressByUrl ", "url " + url + " read " + progress);
        // The progress numbers are longs written into the SQL text, while the path and url go in
        // as bind arguments, so quotes in them cannot alter the statement. A url with no row
        // updates nothing.
        String sql = "update " + daoSession.getDownloadInfoDaoDao().getTablename() +
                " set " + DownloadInfoDaoDao.Properties.ReadLength.columnName + " = " + progress +
                " , " + DownloadInfoDaoDao.Properties.ContentLength.columnName + " = " + contentLength +
                " , " + DownloadInfoDaoDao.Properties.SavePath.columnName + " = ?" +
                " where " + DownloadInfoDaoDao.Properties.Url.columnName + " = ?";

        daoSession.getDatabase().execSQL(sql, new Object[]{savePath, url});
    }

    /**
     * 根据url查询download表
     */
    private DownloadInfo queryRecord(String url) {
        DownloadInfoDaoDao downloadDao = daoSession.getDownloadInfoDaoDao();
        // unique() returns null when no row matches and throws if several do; getDownloadedLength
        // inserts a row only when this returns null.
        DownloadInfo downloadInfo = downloadDao
                .queryBuilder()
                .where(DownloadInfoDaoDao.Properties.Url.eq(url))
                .unique();
        Log.e("selectDownloadInfo === ", (downloadInfo == null) + "");
        return downloadInfo;
    }

    /**
     * 初始化数据库
     */
    private void initDatabase() {
        Class<? extends AbstractDao<?, ?>> daoClasses[] = new Class[]{DownloadInfoDaoDao.class};
        // This runs during construction, so whatever NetUtils.INSTANCE.requireApplication() needs
        // must be in place before the first getInstance call.
        DaoMaster daoMaster = DaoFactory.createDaoSimple(NetUtils.INSTANCE.requireApplication(), "download_info.db", daoClasses, GreenDaoOpenHelper.class, DaoMaster.class);
        Log.e("当前是否为空==>", "mContext== 88   ....  " + (daoMaster == null));
        // One session is opened and kept for the manager's lifetime; every record helper goes
        // through it.
        daoSession = daoMaster.newSession();
    }

    /**
     * 从数据库中查询已下载的长度,
     * 如果数据库中没有查询到数据, 就新建一个实体对象 ,
     * 并将其插入数据库
     */
    private long getDownloadedLength(String url) {
        // A missing row is inserted with only the url set, so the later progress updates, which
        // match on url, have a row to change. Returning 0 makes the first request start at byte 0.
        DownloadInfo downloadInfo = queryRecord(url);
        if (downloadInfo != null) {
            return downloadInfo.getReadLength();
        } else {
            downloadInfo = new DownloadTask();
            downloadInfo.setUrl(url);
            insertRecord(downloadInfo);
        }
        return 0;
    }

    /**
     * 初始化retrofit
     */
    private void initRetrofit() {
        // The interceptor reports every read back to this manager's onProgress, so each call made
        // through apiService drives the progress updates.
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(this);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Only connecting is limited to 8 seconds; read and write timeouts keep OkHttp's defaults.
        clientBuilder.connectTimeout(8, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(progressInterceptor);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit tries converters in the order they were added, so Scalars handles string and
        // primitive types before Gson handles the rest.
        apiService = builder.client(clientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://www.apiopen.top/")
                .build().create(ApiService.class);
    }

    public static DownloadManager getInstance() {
        // The holder creates the instance when its class first loads, so the first call here runs
        // the constructor, including the database and Retrofit setup.
        return DownloadManagerHolder.getInstance();
    }

    /**
     * Sent through the application context to receivers of ACTION_BROADCAST; progress is the whole
     * percent the caller computed.
     */
    private void sendProgressBroadcast(String netUrl, int progress, String savePath, boolean done) {
        Log.e("DownloadManager====>", "savePath " + savePath);
        // The same Intent instance is reused; each send goes out as a copy, so a broadcast still
        // queued keeps its own extras.
        broadcastIntent.putExtra("netUrl", netUrl);
        broadcastIntent.putExtra("progress", progress);
        broadcastIntent.putExtra("done", done);
        broadcastIntent.putExtra("savePath", savePath);
        NetUtils.INSTANCE.requireApplication().sendBroadcast(new Intent(broadcastIntent));
    }

    //监听下载进度
    @Override
    public void onProgress(long read, long contentLength, String url, boolean done) {
        Log.e("progress : ", "read = " + read + "contentLength = " + contentLength);
        try {
            // The interceptor passes the request url as a string, which is decoded to match the
            // key given to download. If decoding fails, the raw string is used and the lookup may
            // miss.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        DownloadTask downloadInfo;
        // The lock covers only the map lookup, the same as the map's other users.
        synchronized (this) {
            downloadInfo = downloadInfos.get(url);//从缓存中取得
        }
        Log.e("downLoad  progress : ", "read = info  " + (downloadInfo == null));
        // Progress for a url with no task, for example after deleteDownload has removed it, is
        // dropped.
        if (downloadInfo == null) return;

        // A range response reports only the remaining length, so the missing prefix is added back.
        // For example, stored total 1000 and response length 600 turn read 150 into 550, and the
        // total stays 1000. Otherwise a known response length becomes the new total.
        if (contentLength > 0 && downloadInfo.getContentLength() > contentLength) {
            read += (downloadInfo.getContentLength() - contentLength);
        } else if (contentLength > 0) {
            downloadInfo.setContentLength(contentLength);
        }

        downloadInfo.setReadLength(read);
        // The row stores the adjusted total, so a later resume knows the full length.
        updateRecordProgress(downloadInfo.getUrl(), read, downloadInfo.getContentLength(), downloadInfo.getSavePath());

        // Multiplying before dividing keeps whole percents, so 550 of 1000 gives 55. An unknown
        // total gives 0, or 100 once done.
        int progress = downloadInfo.getContentLength() > 0
                ? (int) ((downloadInfo.getReadLength() * 100) / downloadInfo.getContentLength())
                : (done ? 100 : 0);
        if (done) {
            Log.e(TAG, downloadInfo.getFileName() + "文件下载完毕===>" + read);
            downloadInfo.setState(0); // a finished task no longer blocks a new download
        }
        // The listener receives byte counts rather than the percent. It is called before the
        // broadcast on every read, including the final one with done true.
        if (progressListener != null) {
            progressListener.onProgress(downloadInfo.getReadLength(), downloadInfo.getContentLength(), done);
        }
        sendProgressBroadcast(downloadInfo.getUrl(), progress, downloadInfo.getSavePath(), done);
    }

    /**
     * 删除下载
     */
    public void deleteDownload(final String url) {
        // Deletion runs on the pool and takes this manager's lock, so it waits for any
        // synchronized download, pause or start call in progress. The file path comes from the
        // in-memory task or, failing that, the database row. Then the task, any pending call and
        // all rows for the url are removed.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadManager.this) {
                    DownloadInfo downloadInfo = downloadInfos.get(url);
                    if (downloadInfo == null) {
                        downloadInfo = queryRecord(url);
                    }
                    if (downloadInfo != null && downloadInfo.getSavePath() != null) {//从内存中删除
                        // The result of delete is only logged; a missing file gives false and the
                        // removal still carries on.
                        boolean delete = new File(downloadInfo.getSavePath()).delete();
                        Log.e(TAG,"url  "+url+" path  "+downloadInfo.getSavePath() +"  是否删除成功  "+delete);
                    }
                    downloadInfos.remove(url);
                    Call<ResponseBody> call = pendingCalls.get(url);
                    if (call != null) {//从等待队列中删除
                        // This block holds the lock, so a failure callback caused by the cancel
                        // runs only after the removal. It then finds no matching call and leaves
                        // the task state alone.
                        call.cancel();
                        pendingCalls.remove(url);
                    }
                    removeRecordByUrl(DownloadManager.this, url);
                }
            }
        });
    }

    /**
     * Reads the database row rather than the in-memory task, so the values are the ones
     * updateRecordProgress last wrote; a null url returns null without a query.
     */
    public DownloadInfo getDownloadInfo(String url) {
        if (url == null)
            return null;
        DownloadInfo downloadInfo = queryRecord(url);
        return downloadInfo;
    }

    /**
     * 暂停下载
     */
    public synchronized void pauseDownload(String url) {
        // The call is cancelled and removed under the lock, so the failure callback caused by the
        // cancel sees no matching call and state 2 stays. The task keeps its read length, which
        // becomes the Range start when startDownload resumes it.
        Call<ResponseBody> call = pendingCalls.get(url);
        if (call != null) {
            call.cancel();
            pendingCalls.remove(url);
        }
        DownloadTask downloadInfo = downloadInfos.get(url);
        if (downloadInfo != null) {
            downloadInfo.setState(2); //2：暂停
        }
    }

    /**
     * 开始下载：任务正在下载时不处理，否则恢复内存中已有的任务
     */
    public synchronized void startDownload(String url) {
        // Only tasks already in memory can start here; resumeTask returns without doing anything
        // for a url never passed to download. Paused tasks (state 2) and finished or failed tasks
        // (state 0) restart from their current read length.
        DownloadTask downloadInfo = downloadInfos.get(url);
        if (downloadInfo != null && downloadInfo.getState() == 1L) {
            Log.e(TAG, url + "下载中...，使用pause 暂停");
            return;
        }

        resumeTask(url);
    }

    /**
     * 恢复下载一个任务，从上面开始下载用这个...
     */
    private void resumeTask(String url) {
        DownloadTask downloadInfo = downloadInfos.get(url);
        if (downloadInfo == null) return;           //查找
        downloadInfo.setState(1); //1：下载中
        startDownloadTask(downloadInfo);          //开始下载
    }

    private void startDownloadTask(final DownloadTask downloadInfo) {
        // The task is stored first so onProgress can find it as soon as the interceptor reports
        // bytes; this replaces any older task for the same url.
        downloadInfos.put(downloadInfo.getUrl(), downloadInfo);

        Log.e("downLoad 下载信息", downloadInfo.toString());
        Log.e("downLoad 下载 开始下载地址：", downloadInfo.getReadLength() + "");
        // The header bytes=N- asks for everything from byte N; for example, 4096 stored gives
        // bytes=4096-. If a server ignores it and sends the whole file, the full length is not
        // below the stored total, so onProgress takes it as the new total.
        final Call<ResponseBody> call = apiService.downloadRange("bytes=" + downloadInfo.getReadLength() + "-", downloadInfo.getUrl());
        // This replaces any earlier call for the url, so only this call's callbacks can pass the
        // current-call checks below.
        pendingCalls.put(downloadInfo.getUrl(), call);            //如果暂停下载，就可以取出来了，有目标方面操作

        // Retrofit on Android delivers these callbacks on the main thread, so writing the body is
        // moved to the pool.
        call.enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("onResponse", Thread.currentThread().toString());
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DownloadWriter.writeBody(response, new File(downloadInfo.getSavePath()), downloadInfo);
                        } catch (IOException e) {
                            e.printStackTrace();
                            synchronized (DownloadManager.this) {
                                // The state is reset only if this call is still the current one
                                // for the url. After a pause, a delete or a newer download the
                                // entry differs, and the state set there is kept.
                                if (pendingCalls.get(downloadInfo.getUrl()) == call) {
                                    downloadInfo.setState(0); // a failed task no longer blocks a new download
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                synchronized (DownloadManager.this) {
                    // Same current-call check as the write-failure path; a cancel from
                    // pauseDownload arrives here and leaves state 2 in place.
                    if (pendingCalls.get(downloadInfo.getUrl()) == call) {
                        downloadInfo.setState(0);
                    }
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the field itself rather than a copy; changes made through it bypass this manager's
     * lock.
     */
    public static HashMap getDownloadInfos(DownloadManager downLoadManager) {
        return downLoadManager.downloadInfos;
    }

    public static HashMap getPendingCalls(DownloadManager downLoadManager) {
        return downLoadManager.pendingCalls;
    }

    /**
     * Static entry point to the private row delete, called from deleteDownload's runnable.
     */
    public static void removeRecordByUrl(DownloadManager downLoadManager, String url) {
        downLoadManager.deleteRecordByUrl(url);
    }

    public void setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface DownloadProgressListener {
        /**
         * 下载进度回调函数
         *
         * @param currentByte 当前下载的进度
         * @param contentSize 文件的总大小值
         * @param isDown      是否下载完成
         */
        void onProgress(long currentByte, long contentSize, boolean isDown);

    }

    public static class DownloadManagerHolder {
        /**
         * Class initialisation runs once, so this is the only DownloadManager the private
         * constructor ever produces.
         */
        private static DownloadManager instance = new DownloadManager();

        public static DownloadManager getInstance() {
            return instance;
        }
    }

    /**
     * 初始化Manager
     */
    private DownloadManager() {
        // The database is opened before Retrofit is built; the private constructor means instances
        // come only from the holder.
        initDatabase();
        initRetrofit();
    }

    /**
     * 下载
     */
    public synchronized void download(String url, int fileType, String filName) {
        DownloadTask downloadInfo = downloadInfos.get(url);
        if (downloadInfo != null && downloadInfo.getState() == 1L) { //此任务正在下载
            Log.e(TAG, url + "    下载中...");
            return;
        }
        if (downloadInfo != null && downloadInfo.getState() == 2L) { //此任务是暂停状态
            Log.e(TAG, url + "    暂停中...，请使用reStart恢复下载。");
            return;
        }
        DownloadInfo downloadInfo1 = getDownloadInfo(url);
        // If the file was removed or its size differs, the method falls through to a new download
        // and resumes from the smaller of the stored count and the file size.
        if (downloadInfo1 != null && downloadInfo1.isCompleted()) {
            Log.e("start===>", "存在下载完成  " + downloadInfo1.toString());
            File file = new File(downloadInfo1.getSavePath());
            if (file.exists() && file.length() == downloadInfo1.getReadLength()) {
                Log.e("start===>", "存在下载完成");
                sendProgressBroadcast(downloadInfo1.getUrl(), 100, downloadInfo1.getSavePath(), true);
                return;
            }
        }


        //记录下，下载在Task类downloadInfo，通过map管理，url为key
        DownloadTask downloadInfo2 = new DownloadTask();
        // The subdirectory comes from FileDirectories for the file type and is created when
        // missing; a failed mkdirs is only logged.
        File dir = new File(NetUtils.INSTANCE.requireApplication().getExternalFilesDir(FileDirectories.getDirectory(fileType)).getAbsolutePath());
        if (!dir.exists()) {
            boolean exists = dir.mkdirs();
            Log.e(TAG, dir.getAbsolutePath() + "    文件创建  " + exists);
        }
        File file = new File(dir.getAbsolutePath() + "/" + filName);
        Log.e("下载  保存路径==>", file.getAbsolutePath());
        downloadInfo2.setSavePath(file.getAbsolutePath());
        downloadInfo2.setUrl(url);
        downloadInfo2.setFileName(filName);
        // The read length comes from the database, inserting a row if none exists, but is no more
        // than the file's length (0 when the file is gone). The starting total is the recorded full
        // length, so equal nonzero values mean the file is already complete.
        downloadInfo2.setReadLength(Math.min(getDownloadedLength(url), file.length()));
        downloadInfo2.setContentLength(downloadInfo1 == null ? 0 : downloadInfo1.getContentLength());
        if (downloadInfo2.getReadLength() == downloadInfo2.getContentLength() && downloadInfo2.getContentLength() != 0) {
            Log.e("start   ", "已经下载完毕了");
            // downloadInfo1 cannot be null here: without a row the total was set to 0, and a 0
            // total fails the check above.
            sendProgressBroadcast(downloadInfo1.getUrl(), 100, downloadInfo1.getSavePath(), true);
            return;
        }
        if (apiService == null) {
            initRetrofit();
        }
        // State 1 is set before the request is made, so another download or startDownload call for
        // the same url returns early.
        downloadInfo2.setState(1); //1：下载中
        startDownloadTask(downloadInfo2);                  //开始下载这个任务
    }
}
