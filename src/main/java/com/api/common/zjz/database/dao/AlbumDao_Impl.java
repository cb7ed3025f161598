/*
 * Room's AlbumDao for the zjz_album table. Three statement adapters, built once in the
 * constructor, bind an Album into INSERT, UPDATE and DELETE statements, and each suspend method
 * runs one of them inside a transaction. findAlbum returns LiveData that reruns its query whenever
 * the invalidation tracker reports a change to zjz_album. findById is a one-shot read that
 * coroutine cancellation can abort. Reads and writes share one mapping: photoSize passes through
 * DBTypeConvert, and success is stored as 1 or 0.
 */
package com.api.common.zjz.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.api.common.zjz.database.DBTypeConvert;
import com.api.common.zjz.database.PhotoSize;
import com.api.common.zjz.database.entity.Album;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumDao_Impl implements AlbumDao {
  // The database that the adapters and queries run against; it also owns the transactions and the
  // invalidation tracker used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;

  private final EntityDeletionOrUpdateAdapter<Album> __deletionAdapterOfAlbum;

  private final EntityDeletionOrUpdateAdapter<Album> __updateAdapterOfAlbum;

  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; for example, an
        // Album with id 0 might be stored as id 7. Any other id is inserted as given, and OR ABORT
        // fails the insert if that id already exists.
        return "INSERT OR ABORT INTO `zjz_album` (`id`,`photoSize`,`createTime`,`updateTime`,`success`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Binding positions follow the column list above: 1 is id, 2 is photoSize, 3 is
        // createTime, 4 is updateTime and 5 is success.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // PhotoSize is written as JSON text by the database's converter.
        _tmp = DBTypeConvert.INSTANCE.convertPhotoSizeToString(value.getPhotoSize());
        // A null from the converter is stored as SQL NULL, which the photoSize column allows.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getUpdateTime());
        final int _tmp_1;
        // true is stored as 1 and false as 0; the read paths treat any non-zero value as true.
        _tmp_1 = value.getSuccess() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; the other fields of the Album passed in play no part.
        return "DELETE FROM `zjz_album` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches. Positions 1 to 5 set the values and
        // position 6 is the WHERE id, so the same id is bound twice. If no row has that id,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `zjz_album` SET `id` = ?,`photoSize` = ?,`createTime` = ?,`updateTime` = ?,`success` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = DBTypeConvert.INSTANCE.convertPhotoSizeToString(value.getPhotoSize());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getUpdateTime());
        final int _tmp_1;
        _tmp_1 = value.getSuccess() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object addAlbum(final Album album, final Continuation<? super Long> continuation) {
    // Suspending calls run on the database's transaction executor, never on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite stored, which for an Album with id 0 is the newly
          // assigned one.
          long _result = __insertionAdapterOfAlbum.insertAndReturnId(album);
          // Without this mark, endTransaction rolls the insert back; this happens when
          // insertAndReturnId throws before reaching it.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAlbum(final Album album, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so the caller cannot tell whether the id
          // existed.
          __updateAdapterOfAlbum.handle(album);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAlbum(final Album album, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an Album whose id is not in the table completes without error.
          __deletionAdapterOfAlbum.handle(album);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Album>> findAlbum(final boolean success) {
    // Newest first by id, because ids rise with each insert.
    final String _sql = "SELECT * FROM zjz_album WHERE success = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how success is stored.
    _tmp = success ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Watches only zjz_album; the callable reruns after each change while the LiveData has active
    // observers, and it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zjz_album"}, false, new Callable<List<Album>>() {
      @Override
      public List<Album> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Album _item;
            _item = new Album();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final PhotoSize _tmpPhotoSize;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPhotoSize)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPhotoSize);
            }
            // A NULL column reaches the converter as null, and whatever the converter returns is
            // set on the Album as it is.
            _tmpPhotoSize = DBTypeConvert.INSTANCE.convertStringToPhotoSize(_tmp_1);
            _item.setPhotoSize(_tmpPhotoSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final boolean _tmpSuccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp_2 != 0;
            _item.setSuccess(_tmpSuccess);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused on every rerun, so it can only be released when this
        // callable itself is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final long id, final Continuation<? super Album> continuation) {
    final String _sql = "SELECT * FROM zjz_album WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets the query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Album>() {
      @Override
      public Album call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final Album _result;
          // No matching row leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new Album();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final PhotoSize _tmpPhotoSize;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotoSize)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotoSize);
            }
            _tmpPhotoSize = DBTypeConvert.INSTANCE.convertStringToPhotoSize(_tmp);
            _result.setPhotoSize(_tmpPhotoSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final boolean _tmpSuccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp_1 != 0;
            _result.setSuccess(_tmpSuccess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, because this query never runs again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty, because the mappings above call DBTypeConvert.INSTANCE directly, so no converter
  // instance has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
