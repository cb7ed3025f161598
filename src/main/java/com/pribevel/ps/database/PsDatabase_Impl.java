/*
 * Room's concrete database for the single t_ps_album table at schema version 1. The RoomOpenHelper
 * delegate in createOpenHelper creates, drops and checks that table. The invalidation tracker lets
 * queries learn when t_ps_album is written. psAlbumDao hands out one PsAlbumDao_Impl per database
 * instance, and clearAllTables deletes every row and then compacts the file.
 */
package com.pribevel.ps.database;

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

import com.pribevel.ps.database.dao.PsAlbumDao;
import com.pribevel.ps.database.dao.PsAlbumDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PsDatabase_Impl extends PsDatabase {
  // Assigned once, inside the synchronized block of psAlbumDao; volatile lets the first, unlocked
  // read see the finished DAO.
  private volatile PsAlbumDao _psAlbumDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper checks against the version recorded in the
    // file when opening it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All six columns are NOT NULL: path and createDay hold text, and cut and the two times
        // hold integers. AUTOINCREMENT keeps the ids of deleted rows from coming back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ps_album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `createDay` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `cut` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is checked on every open; a schema that differs from it needs a
        // migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ad705bc4ac5e5a87f8fd8c98193dfa2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room falls back to a destructive migration; the callbacks are told only
        // after the table has been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `t_ps_album`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables.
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
        // Removes Room's full-text-search sync triggers before migrations run; no FTS table is
        // declared here, so onPostMigrate below has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of t_ps_album: id is the only primary-key column (position 1), and every
        // column must be NOT NULL, so a file in which any column accepts NULL fails validation.
        final HashMap<String, TableInfo.Column> _columnsTPsAlbum = new HashMap<String, TableInfo.Column>(6);
        _columnsTPsAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPsAlbum.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPsAlbum.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPsAlbum.put("createDay", new TableInfo.Column("createDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPsAlbum.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPsAlbum.put("cut", new TableInfo.Column("cut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPsAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPsAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPsAlbum = new TableInfo("t_ps_album", _columnsTPsAlbum, _foreignKeysTPsAlbum, _indicesTPsAlbum);
        // Reads the live table from the file so its columns, foreign keys and indices can be
        // compared with the expected shape.
        final TableInfo _existingTPsAlbum = TableInfo.read(_db, "t_ps_album");
        if (! _infoTPsAlbum.equals(_existingTPsAlbum)) {
          // Returning false makes the open fail, with both the expected and the found table shapes
          // in the message.
          return new RoomOpenHelper.ValidationResult(false, "t_ps_album(com.pribevel.ps.database.entity.PsAlbum).\n"
                  + " Expected:\n" + _infoTPsAlbum + "\n"
                  + " Found:\n" + _existingTPsAlbum);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ad705bc4ac5e5a87f8fd8c98193dfa2", "28dd9548c197d21328ee64d44d6e134e");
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
    // There are no shadow tables or views, so writes to t_ps_album are the only changes that
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_ps_album");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the database was configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_ps_album`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, after the delete has committed. The checkpoint moves the
      // write-ahead log into the main file. VACUUM runs only when no outer transaction is still
      // open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records which converter classes must be supplied for PsAlbumDao, as reported by
    // PsAlbumDao_Impl.
    _typeConvertersMap.put(PsAlbumDao.class, PsAlbumDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migration specs, and getAutoMigrations below supplies no migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public PsAlbumDao psAlbumDao() {
    // Double-checked locking: once the DAO exists it is returned without locking, and this
    // database never creates a second one.
    if (_psAlbumDao != null) {
      return _psAlbumDao;
    } else {
      synchronized(this) {
        if(_psAlbumDao == null) {
          _psAlbumDao = new PsAlbumDao_Impl(this);
        }
        return _psAlbumDao;
      }
    }
  }
}
