/*
 * Session that builds and registers a SearchItemDao for SearchItem entities from the per-DAO
 * configuration map it is given.
 */
package com.velnolix.itaoke.gen;

import com.velnolix.itaoke.db.bean.SearchItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchItemDaoConfig;

    private final SearchItemDao searchItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so this session's identity scope, set up on the next line
        // from type, stays apart from other sessions built from the same map.
        searchItemDaoConfig = daoConfigMap.get(SearchItemDao.class).clone();
        searchItemDaoConfig.initIdentityScope(type);

        searchItemDao = new SearchItemDao(searchItemDaoConfig, this);

        registerDao(SearchItem.class, searchItemDao);
    }
    
    /**
     * Empties only the SearchItem identity scope; the database rows are left as they are.
     */
    public void clear() {
        searchItemDaoConfig.clearIdentityScope();
    }

    public SearchItemDao getSearchItemDao() {
        return searchItemDao;
    }

}
