/*
 * Creates one shared manager on first use, which opens the greenDAO database through
 * DaoMaster.DevOpenHelper and hands out its SearchItemDao.
 */
package com.velnolix.itaoke.db;

import android.database.sqlite.SQLiteDatabase;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.gen.DaoMaster;
import com.velnolix.itaoke.gen.DaoSession;
import com.velnolix.itaoke.gen.SearchItemDao;

public class DBManager {
    static DBManager manager =null;
    /**
     * These initializers run in declaration order when the constructor runs, so the helper,
     * database, master, session and DAO are each built from the one before.
     */
    DaoMaster.DevOpenHelper helper=new DaoMaster.DevOpenHelper(App.getApp(),"quanxiaobadb",null);
    SQLiteDatabase db=helper.getWritableDatabase();
    DaoMaster master=new DaoMaster(db);
    DaoSession daoSession=master.newSession();
    SearchItemDao searchItemDao = daoSession.getSearchItemDao();
    public static DBManager getManager(){
        if(manager ==null){
            manager =new DBManager();
        }
        return manager;
    }
    private DBManager(){

    }
    public SearchItemDao getSearchItemDao(){
        return  searchItemDao;
    }

}
