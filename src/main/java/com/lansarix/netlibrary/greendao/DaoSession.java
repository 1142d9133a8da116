package com.lansarix.netlibrary.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import magic.DownloadInfo;

/**
 * Session of the download database: the DAO of the download table.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadInfoDaoDaoConfig;
    private final DownloadInfoDaoDao downloadInfoDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        downloadInfoDaoDaoConfig = daoConfigMap.get(DownloadInfoDaoDao.class).clone();
        downloadInfoDaoDaoConfig.initIdentityScope(type);
        downloadInfoDaoDao = new DownloadInfoDaoDao(downloadInfoDaoDaoConfig, this);
        registerDao(DownloadInfo.class, downloadInfoDaoDao);
    }

    public void clear() {
        downloadInfoDaoDaoConfig.clearIdentityScope();
    }

    public DownloadInfoDaoDao getDownloadInfoDaoDao() {
        return downloadInfoDaoDao;
    }
}
