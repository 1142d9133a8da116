package com.example.droidplugindemo.private_space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.data.DbManager;
import com.example.droidplugindemo.data.NoteInfoBean;
import com.example.droidplugindemo.greendao.StealthDaoManager;
import com.example.droidplugindemo.utils.FileHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The note book's rows in stealth.db and the copies made into a private folder. */
@RunWith(RobolectricTestRunner.class)
public class NoteAndFileTest {

    @Test
    public void notesAreListedNewestFirstAndDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        DbManager.getInstance().init(context);
        StealthDaoManager dao = StealthDaoManager.INSTANCE;
        NoteInfoBean old = new NoteInfoBean(null, "周一", "买菜", new ArrayList<>(), 1000L);
        NoteInfoBean recent = new NoteInfoBean(null, "周二", "开会", new ArrayList<>(), 2000L);
        dao.saveNote(old);
        dao.saveNote(recent);
        assertNotNull("saving gives the note its id", old.getId());

        List<NoteInfoBean> notes = dao.loadNoteList();
        assertEquals(2, notes.size());
        assertEquals("周二", notes.get(0).getTitle());

        dao.deleteNote(recent);
        assertEquals(1, dao.loadNoteList().size());
    }

    @Test
    public void aCopyIntoAFolderNeverOverwritesAnEarlierOne() throws Exception {
        File dir = Files.createTempDirectory("k1").toFile();
        File source = new File(dir, "a.jpg");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        File folder = new File(dir, "album/content");

        File first = FileHelper.INSTANCE.copyFileToFolder(source, folder);
        File second = FileHelper.INSTANCE.copyFileToFolder(source, folder);
        assertEquals("a.jpg", first.getName());
        assertEquals("a_1.jpg", second.getName());
        assertTrue(first.exists() && second.exists());
        assertEquals("jpg", FileHelper.INSTANCE.getFileExtension(second));
    }
}
