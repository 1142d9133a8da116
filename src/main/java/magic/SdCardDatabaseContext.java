/*
 * Context wrapper that redirects database files into dirPath on external storage, creating the
 * directory and an empty file when needed. It falls back to the wrapped context's path when
 * storage is not mounted or the file cannot be created. Both openOrCreateDatabase overrides open
 * whatever path getDatabasePath gives and do not use mode or errorHandler.
 */
package magic;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class SdCardDatabaseContext extends ContextWrapper {
	private String dirPath;
	private String defaultName = "greendao";
	private Context appContext;
	public SdCardDatabaseContext(Context base, String dirPath) {
		super(base);
		this.dirPath=dirPath;
	}

	@Override
	public File getDatabasePath(String name) {

		// Falls back to the wrapped context's default path when external storage is not mounted.
		if(!"mounted".equals(Environment.getExternalStorageState())){
			Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
			return super.getDatabasePath(name);
		}
		// name is joined to dirPath with a slash; for example, dirPath /sdcard/app and name
		// notes.db give /sdcard/app/notes.db.
		String dbName = dirPath+ "/" + name;// 数据库路径
		Log.e("路径B：", dbName);
		java.io.File dirFile = new java.io.File(dirPath);
		if(!dirFile.exists()){
			dirFile.mkdirs();
		}
		// 判断目录是否存在，不存在则创建该目录
		boolean isFileCreateSuccess = false;
		java.io.File dbFile = new File(dbName);
		// An existing file counts as success. If createNewFile returns false or throws, the call
		// falls back to the default path.
		if(!dbFile.exists()){
			try {
				isFileCreateSuccess = dbFile.createNewFile();// 创建文件
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			isFileCreateSuccess = true;
		}
		if(isFileCreateSuccess){
			return dbFile;
		}else{
			return super.getDatabasePath(name);
		}
	}
	/**
	 * 重载这个方法，是用来打开SD卡上的数据库的。
	 */
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
											   SQLiteDatabase.CursorFactory factory) {

		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,DatabaseErrorHandler errorHandler) {
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
	}
}
