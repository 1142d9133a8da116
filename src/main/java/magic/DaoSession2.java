/*
 * greenDAO session that exposes a single DAO, BDao, registered for BEntity. The constructor builds
 * it from a copy of the matching DaoConfig, and clear empties that copy's identity scope.
 */
package magic;

import com.lansarix.greendaolibrary.greendao.BDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

          private final DaoConfig aConfig;
          private final BDao aDao;

          public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
                  DaoConfig> daoConfigMap) {
              super(db);

              // Cloning keeps initIdentityScope and clearIdentityScope away from the shared map's
              // entry; a map without a BDao.class key throws NullPointerException here.
              aConfig = daoConfigMap.get(BDao.class).clone();
              aConfig.initIdentityScope(type);

              aDao = new BDao(aConfig, this);

              registerDao(BEntity.class, aDao);
          }

          public BDao getDao() {
              return aDao;
          }

          public void clear() {
              aConfig.clearIdentityScope();
          }

      }
