/*
 * Reads and writes PsAlbum rows in the t_ps_album table through Room. The constructor builds three
 * adapters that hold the insert, delete and update SQL and copy an album's fields into statement
 * slots. addAlbum, deleteAlbum and updateAlbum each run one adapter inside their own transaction.
 * findAlbum and findCutAlbum return LiveData that Room re-queries whenever t_ps_album changes,
 * mapping each cursor row into a new PsAlbum. The cut flag is kept as an integer column, 1 for
 * true and 0 for false.
 */
package com.pribevel.ps.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pribevel.ps.database.entity.PsAlbum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PsAlbumDao_Impl implements PsAlbumDao {
  // Shared by every adapter and query, so all reads and writes go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PsAlbum> __insertionAdapterOfPsAlbum;

  private final EntityDeletionOrUpdateAdapter<PsAlbum> __deletionAdapterOfPsAlbum;

  private final EntityDeletionOrUpdateAdapter<PsAlbum> __updateAdapterOfPsAlbum;

  public PsAlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused across calls; it fills six slots in column order id, path,
    // createTime, createDay, updateTime, cut.
    this.__insertionAdapterOfPsAlbum = new EntityInsertionAdapter<PsAlbum>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an album whose id was never set is inserted
        // without an explicit key, while an id of 5 stays 5. OR ABORT makes a key clash throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `t_ps_album` (`id`,`path`,`createTime`,`createDay`,`updateTime`,`cut`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PsAlbum value) {
        stmt.bindLong(1, value.getId());
        // path and createDay may be null and are then bound as SQL NULL; the long fields are
        // primitives and are always bound as numbers.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getCreateDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateDay());
        }
        stmt.bindLong(5, value.getUpdateTime());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getCut() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfPsAlbum = new EntityDeletionOrUpdateAdapter<PsAlbum>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the album's other fields are ignored; an id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `t_ps_album` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PsAlbum value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPsAlbum = new EntityDeletionOrUpdateAdapter<PsAlbum>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches. Slots 1 and 7 both get the album's
        // id, so the key itself stays the same.
        return "UPDATE OR ABORT `t_ps_album` SET `id` = ?,`path` = ?,`createTime` = ?,`createDay` = ?,`updateTime` = ?,`cut` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PsAlbum value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getCreateDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateDay());
        }
        stmt.bindLong(5, value.getUpdateTime());
        final int _tmp;
        _tmp = value.getCut() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // This is the WHERE slot; an album whose id is not in the table changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long addAlbum(final PsAlbum psAlbum) {
    // Room raises an error here if a coroutine-based transaction is in progress that this thread
    // does not belong to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id. A constraint clash throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfPsAlbum.insertAndReturnId(psAlbum);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing only when the transaction was marked successful and rolling back
      // otherwise, so the connection is never left inside a transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlbum(final PsAlbum psAlbum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPsAlbum.handle(psAlbum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlbum(final PsAlbum psAlbum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as addAlbum, so an exception from the update leaves the
      // table unchanged.
      __updateAdapterOfPsAlbum.handle(psAlbum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PsAlbum>> findAlbum() {
    // Highest id first.
    final String _sql = "select * from t_ps_album order by id DESC";
    // Has no arguments. The same statement object is reused every time the LiveData re-runs the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs the callable whenever t_ps_album changes while the LiveData has active
    // observers. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_ps_album"}, false, new Callable<List<PsAlbum>>() {
      @Override
      public List<PsAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCreateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "createDay");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCut = CursorUtil.getColumnIndexOrThrow(_cursor, "cut");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<PsAlbum> _result = new ArrayList<PsAlbum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PsAlbum _item;
            _item = new PsAlbum();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCreateDay;
            if (_cursor.isNull(_cursorIndexOfCreateDay)) {
              _tmpCreateDay = null;
            } else {
              _tmpCreateDay = _cursor.getString(_cursorIndexOfCreateDay);
            }
            _item.setCreateDay(_tmpCreateDay);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final boolean _tmpCut;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCut);
            // Any non-zero value reads as true, so a stored 2 would also give cut = true.
            _tmpCut = _tmp != 0;
            _item.setCut(_tmpCut);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if the mapping throws, so a cursor does not leak between re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query object back only when this callable is garbage-collected, because
        // the statement must stay valid for every re-run until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PsAlbum>> findCutAlbum(final boolean isCut) {
    // Uses the same mapping and order as findAlbum, filtered on the stored flag.
    final String _sql = "select * from t_ps_album where cut=? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, matching how the adapters write the flag. The value is fixed
    // for the life of the returned LiveData, so another filter needs another call.
    _tmp = isCut ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_ps_album"}, false, new Callable<List<PsAlbum>>() {
      @Override
      public List<PsAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCreateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "createDay");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCut = CursorUtil.getColumnIndexOrThrow(_cursor, "cut");
          final List<PsAlbum> _result = new ArrayList<PsAlbum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PsAlbum _item;
            _item = new PsAlbum();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCreateDay;
            if (_cursor.isNull(_cursorIndexOfCreateDay)) {
              _tmpCreateDay = null;
            } else {
              _tmpCreateDay = _cursor.getString(_cursorIndexOfCreateDay);
            }
            _item.setCreateDay(_tmpCreateDay);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final boolean _tmpCut;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCut);
            _tmpCut = _tmp != 0;
            _item.setCut(_tmpCut);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only non-plain field, cut, is converted inline rather than through a type
    // converter.
    return Collections.emptyList();
  }
}
