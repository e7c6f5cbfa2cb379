/*
 * Reads and writes CommunityLikes rows through Room: each row holds a postId, four flags and a
 * nullable likeCount. The constructor compiles an INSERT OR REPLACE adapter and three reusable
 * DELETE statements against the one RoomDatabase. The methods bind their arguments, run inside a
 * transaction and map cursor rows back into CommunityLikes objects with the same column-by-column
 * steps. Booleans are stored as 1 or 0 and read back with nonzero meaning true. getLikesByLock
 * returns its list at once, while the two observe methods return LiveData that re-runs its query
 * whenever the CommunityLikes table changes.
 */
package app.pellavio.com.farmer.features.community.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommunityLikeDao_Impl implements CommunityLikeDao {
  /**
   * Shared by every statement and query below; each write and each read begins and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a CommunityLikes into one INSERT OR REPLACE, so a row that conflicts with an existing
   * key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<CommunityLikes> __insertionAdapterOfCommunityLikes;

  /**
   * Each SharedSQLiteStatement field holds one compiled DELETE that acquire hands out and that
   * must be given back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteObserveLikes;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CommunityLikeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityLikes = new EntityInsertionAdapter<CommunityLikes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is the binding order used in bind: 1 postId, 2 lock, 3 isSuccess, 4
        // isLiked, 5 observe, 6 likeCount.
        return "INSERT OR REPLACE INTO `CommunityLikes` (`postId`,`lock`,`isSuccess`,`isLiked`,`observe`,`likeCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityLikes entity) {
        statement.bindLong(1, entity.getPostId());
        // SQLite has no boolean type, so each flag is written as an integer, e.g. lock true binds
        // 1 and false binds 0.
        final int _tmp = entity.getLock() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isSuccess() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isLiked() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getObserve() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        // likeCount is a boxed Integer, so null is stored as SQL NULL; unboxing it would throw
        // NullPointerException.
        if (entity.getLikeCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLikeCount());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CommunityLikes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteObserveLikes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CommunityLikes WHERE observe=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CommunityLikes WHERE postId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteObserveLikes(final boolean observe) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObserveLikes.acquire();
    int _argIndex = 1;
    // observe true binds 1, so deleteObserveLikes(true) removes every row whose observe column is
    // 1.
    final int _tmp = observe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is free for the next caller even after a
      // failure; the affected-row count is dropped.
      __preparedStmtOfDeleteObserveLikes.release(_stmt);
    }
  }

  @Override
  public void insertLikes(final CommunityLikes likes) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction and is committed only when the adapter's insert
    // returns normally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityLikes.insert(likes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommunityLikes> getLikesByLock(final boolean lock) {
    final String _sql = "SELECT * from CommunityLikes WHERE lock=?";
    // Pooled query object sized for one argument; it is released in the inner finally once the
    // rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = lock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The read happens in a transaction that is marked successful only after every row has been
    // mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
        // fails at once if the result lacks one of them.
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
        final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
        final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
        final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
        // Presized to the row count; with no matching rows the method returns an empty list, never
        // null.
        final List<CommunityLikes> _result = new ArrayList<CommunityLikes>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CommunityLikes _item;
          _item = new CommunityLikes();
          final long _tmpPostId;
          _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
          _item.setPostId(_tmpPostId);
          final boolean _tmpLock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
          // Any nonzero value reads as true, so a stored 1 gives lock true and 0 gives false.
          _tmpLock = _tmp_1 != 0;
          _item.setLock(_tmpLock);
          final boolean _tmpIsSuccess;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
          _tmpIsSuccess = _tmp_2 != 0;
          _item.setSuccess(_tmpIsSuccess);
          final boolean _tmpIsLiked;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
          _tmpIsLiked = _tmp_3 != 0;
          _item.setLiked(_tmpIsLiked);
          final boolean _tmpObserve;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
          _tmpObserve = _tmp_4 != 0;
          _item.setObserve(_tmpObserve);
          final Integer _tmpLikeCount;
          // Checking isNull first keeps a NULL likeCount as a null Integer instead of reading a
          // number from it.
          if (_cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
          }
          _item.setLikeCount(_tmpLikeCount);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are closed and released before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CommunityLikes> observeLikeByPostId(final long postId) {
    final String _sql = "SELECT * from CommunityLikes WHERE postId=?";
    // Unlike in getLikesByLock, this statement is kept for the LiveData's whole life because the
    // callable re-runs it on each change; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // The invalidation tracker watches the CommunityLikes table and re-runs call on a background
    // executor while the LiveData has active observers, so an insert or delete on that table
    // refreshes the value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CommunityLikes"}, true, new Callable<CommunityLikes>() {
      @Override
      public CommunityLikes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final CommunityLikes _result;
            // Only the first matching row is used; when no row has this postId the LiveData emits
            // null, e.g. before any like for that post has been inserted.
            if (_cursor.moveToFirst()) {
              _result = new CommunityLikes();
              final long _tmpPostId;
              _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
              _result.setPostId(_tmpPostId);
              final boolean _tmpLock;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLock);
              _tmpLock = _tmp != 0;
              _result.setLock(_tmpLock);
              final boolean _tmpIsSuccess;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
              _tmpIsSuccess = _tmp_1 != 0;
              _result.setSuccess(_tmpIsSuccess);
              final boolean _tmpIsLiked;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_2 != 0;
              _result.setLiked(_tmpIsLiked);
              final boolean _tmpObserve;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfObserve);
              _tmpObserve = _tmp_3 != 0;
              _result.setObserve(_tmpObserve);
              final Integer _tmpLikeCount;
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              }
              _result.setLikeCount(_tmpLikeCount);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run; the statement stays bound to postId for the
            // next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CommunityLikes>> observeLikesByObserve(final boolean observe) {
    final String _sql = "SELECT * from CommunityLikes WHERE observe=?";
    // Bound once here as 1 or 0; every re-run of the callable reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = observe ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CommunityLikes"}, true, new Callable<List<CommunityLikes>>() {
      @Override
      public List<CommunityLikes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            // A fresh list is built on each run, so observers get a new object after every table
            // change; it is empty when no row matches.
            final List<CommunityLikes> _result = new ArrayList<CommunityLikes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityLikes _item;
              _item = new CommunityLikes();
              final long _tmpPostId;
              _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
              _item.setPostId(_tmpPostId);
              final boolean _tmpLock;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
              _tmpLock = _tmp_1 != 0;
              _item.setLock(_tmpLock);
              final boolean _tmpIsSuccess;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
              _tmpIsSuccess = _tmp_2 != 0;
              _item.setSuccess(_tmpIsSuccess);
              final boolean _tmpIsLiked;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_3 != 0;
              _item.setLiked(_tmpIsLiked);
              final boolean _tmpObserve;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
              _tmpObserve = _tmp_4 != 0;
              _item.setObserve(_tmpObserve);
              final Integer _tmpLikeCount;
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              }
              _item.setLikeCount(_tmpLikeCount);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as in observeLikeByPostId: the statement outlives every query run.
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list of classes.
   */
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
