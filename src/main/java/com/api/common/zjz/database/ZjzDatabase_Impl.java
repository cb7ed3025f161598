/*
 * Room's concrete database for the single zjz_album table at schema version 1. createOpenHelper
 * gives SQLite a RoomOpenHelper whose delegate creates, drops and checks that table. The tracker
 * from createInvalidationTracker watches zjz_album, so queries in AlbumDao_Impl learn about
 * writes. albumDao lazily builds one AlbumDao_Impl bound to this instance, and clearAllTables
 * empties the table off the main thread.
 */
package com.api.common.zjz.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.api.common.zjz.database.dao.AlbumDao;
import com.api.common.zjz.database.dao.AlbumDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZjzDatabase_Impl extends ZjzDatabase {
  // Written once, under the lock in albumDao; volatile lets the unlocked first check see a fully
  // built DAO.
  private volatile AlbumDao _albumDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version that RoomOpenHelper compares with the file's own
    // version when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only photoSize may be NULL, and success holds a boolean as 0 or 1; AUTOINCREMENT stops
        // the ids of deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zjz_album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoSize` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `success` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is checked on every open; a schema that differs from it needs a
        // migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ab483135c125dcec706029a79bd69b4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration; callbacks hear about it only after
        // the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `zjz_album`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Reached only when the file is first created, after createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The invalidation tracker sets up its triggers here, before any LiveData query runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migrations run; this schema
        // declares no FTS table, and onPostMigrate below has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of zjz_album: id is the only primary-key column (position 1), the other
        // columns have position 0, and only photoSize allows NULL.
        final HashMap<String, TableInfo.Column> _columnsZjzAlbum = new HashMap<String, TableInfo.Column>(5);
        _columnsZjzAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZjzAlbum.put("photoSize", new TableInfo.Column("photoSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZjzAlbum.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZjzAlbum.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZjzAlbum.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZjzAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZjzAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZjzAlbum = new TableInfo("zjz_album", _columnsZjzAlbum, _foreignKeysZjzAlbum, _indicesZjzAlbum);
        // Reads the table as it actually exists in the file, for comparison with the expected
        // columns, foreign keys and indices.
        final TableInfo _existingZjzAlbum = TableInfo.read(_db, "zjz_album");
        if (! _infoZjzAlbum.equals(_existingZjzAlbum)) {
          // A false result makes the open fail, and the message shows the expected and found
          // shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "zjz_album(com.api.common.zjz.database.entity.Album).\n"
                  + " Expected:\n" + _infoZjzAlbum + "\n"
                  + " Found:\n" + _existingZjzAlbum);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3ab483135c125dcec706029a79bd69b4", "14f8976011e1f226822f49e18b061951");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so zjz_album is the only table name whose writes
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zjz_album");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `zjz_album`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Both steps run in finally, after the delete has committed. The checkpoint flushes the
      // write-ahead log. VACUUM is skipped while an outer transaction is still open, because
      // SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes that must be supplied for AlbumDao; AlbumDao_Impl reports none.
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migration specs, and getAutoMigrations below returns no migrations, so a
    // schema change needs a migration supplied elsewhere.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AlbumDao albumDao() {
    // Double-checked locking: after the first call the DAO is returned without taking the lock,
    // and each database instance holds at most one AlbumDao_Impl.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }
}
