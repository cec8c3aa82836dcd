package com.velnolix.itaoke.db;

import com.velnolix.itaoke.db.bean.SearchItem;
import com.velnolix.itaoke.gen.SearchItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void searchHistoryReadsBackInOrder() {
        SearchItemDao dao = DBManager.getManager().getSearchItemDao();
        dao.deleteAll();
        dao.insert(new SearchItem(null, "连衣裙"));
        dao.insert(new SearchItem(null, "手机壳"));
        List<SearchItem> items = dao.queryBuilder().orderAsc(SearchItemDao.Properties.Id).list();
        assertEquals(2, items.size());
        assertEquals("连衣裙", items.get(0).getItem());
        assertEquals("手机壳", items.get(1).getItem());
        assertEquals(1, dao.queryRaw("where item=?", "手机壳").size());
    }
}
