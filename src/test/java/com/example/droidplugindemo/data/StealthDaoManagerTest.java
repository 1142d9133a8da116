package com.example.droidplugindemo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.greendao.DaoMaster;
import com.example.droidplugindemo.greendao.DaoSession;
import com.example.droidplugindemo.greendao.PrivateFileBeanDao;
import com.example.droidplugindemo.greendao.StealthDaoManager;
import com.example.droidplugindemo.greendao.TGreenDaoOpenHelper;
import com.example.droidplugindemo.greendao.TestBeanDao;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import magic.DaoFactory;

/** The private spaces' folders and the note screen's rows in stealth.db, through StealthDaoManager. */
@RunWith(RobolectricTestRunner.class)
public class StealthDaoManagerTest {
    private final StealthDaoManager dao = StealthDaoManager.INSTANCE;
    private Context context;
    private final PrivateSpaceBean photos = new PrivateSpaceBean("私密相册", 1, "相册", "album", "导入图片", "拍照");
    private final PrivateSpaceBean videos = new PrivateSpaceBean("私密视频", 2, "文件夹", "video", "导入视频", "录像");

    @Before
    public void open() {
        context = ApplicationProvider.getApplicationContext();
        DbManager.getInstance().init(context);
    }

    @Test
    public void foldersAreStoredPerSpaceAndNamesAreUnique() {
        PrivateFileBean trip = dao.addNewFileByTitle("旅行", photos);
        PrivateFileBean work = dao.addNewFileByTitle("工作", photos);
        assertNotNull(trip);
        assertNotNull(work);
        assertNull("a second folder of the same name is refused", dao.addNewFileByTitle("旅行", photos));

        trip.setFilePath(new File(context.getFilesDir(), "album/1/content").getPath());
        trip.setPreviewImage(new File(context.getFilesDir(), "album/1/1.jpg").getPath());
        dao.createDefaultCover(trip);
        assertTrue("the default cover is written", new File(trip.getPreviewImage()).exists());
        work.setNum(3);
        dao.updateFile(work);

        List<PrivateFileBean> list = dao.loadFileList(photos);
        assertEquals(2, list.size());
        assertEquals("旅行", list.get(0).getName());
        assertEquals(trip.getFilePath(), list.get(0).getFilePath());
        assertEquals(3, list.get(1).getNum());
        assertTrue("the video space has no folders", dao.loadFileList(videos).isEmpty());

        dao.deleteFile(work);
        assertEquals(1, dao.loadFileList(photos).size());
    }

    @Test
    public void importedAlbumTakesCountAndCoverFromItsCopies() throws Exception {
        File dir = new File(context.getFilesDir(), "album/2/content");
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "a.jpg").createNewFile());
        assertTrue(new File(dir, "b.jpg").createNewFile());
        PrivateFileBean album = new PrivateFileBean();
        album.setName("Camera");
        album.setFilePath(dir.getPath());
        album.setPreviewImage("/sdcard/DCIM/Camera/deleted.jpg");

        dao.addAlbumFile(photos, album);

        PrivateFileBean stored = dao.loadFileList(photos).get(0);
        assertEquals(2, stored.getNum());
        assertEquals(new File(dir, "a.jpg").getPath(), stored.getPreviewImage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsSurviveReopeningTheDatabase() {
        PrivateFileBean bean = new PrivateFileBean();
        bean.setName("默认文件夹");
        dao.addPrivateFile(videos, bean);
        TestBean first = new TestBean();
        first.setName("name_1");
        first.setTime(1L);
        TestBean second = new TestBean();
        second.setName("name_2");
        second.setTime(2L);
        dao.addTeatBeanDb(first);
        dao.addTeatBeanDb(second);

        // A second connection to the same file, opened the way the app opens it.
        DaoMaster master = DaoFactory.createDaoSimple(context, DbManager.DB_NAME,
                new Class[]{PrivateFileBeanDao.class}, TGreenDaoOpenHelper.class, DaoMaster.class);
        DaoSession reopened = master.newSession();
        List<PrivateFileBean> files = reopened.getPrivateFileBeanDao().queryBuilder()
                .where(PrivateFileBeanDao.Properties.Type.eq(2)).list();
        assertEquals(1, files.size());
        assertEquals("默认文件夹", files.get(0).getName());
        List<TestBean> notes = reopened.getTestBeanDao().queryBuilder().orderAsc(TestBeanDao.Properties.Time).list();
        assertEquals(2, notes.size());
        assertEquals("name_2", notes.get(1).getName());
        master.getDatabase().close();

        dao.deleteTeatBeanDb(dao.loadTeatBeanList());
        assertTrue(dao.loadTeatBeanList().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void schemaUpgradeKeepsTheMigratedTables() {
        dao.addNewFileByTitle("旅行", photos);
        TestBean row = new TestBean();
        row.setName("name_1");
        dao.addTeatBeanDb(row);

        new TGreenDaoOpenHelper(context, DbManager.DB_NAME, new Class[]{PrivateFileBeanDao.class})
                .onUpgrade(DbManager.getInstance().getDaoSession().getDatabase(), 1, 2);

        assertEquals("旅行", dao.loadFileList(photos).get(0).getName());
        assertTrue("a table not handed to the migration starts empty", dao.loadTeatBeanList().isEmpty());
    }
}
