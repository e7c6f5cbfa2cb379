/*
 * Maps `BlogLikes` objects to and from the `BlogLikes` SQLite table through Room, all against the
 * single `RoomDatabase` given to the constructor. An insert-or-replace adapter writes rows, a
 * shared precompiled statement deletes rows by their observe flag, and three queries read rows
 * back: one at once on the calling thread, two as LiveData that re-run when the `BlogLikes` table
 * is invalidated. Each nullable Boolean column is stored as 1, 0 or SQL NULL and read back with
 * nonzero as true and NULL as null, so a round trip keeps all three states. Each write and read
 * sits between beginTransaction and endTransaction, and setTransactionSuccessful is reached only
 * when no exception is thrown, so a failure rolls back.
 */
package app.pellavio.com.farmer.features.blog_post.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogLikeDao_Impl implements BlogLikeDao {
  // Database that every statement and query here runs against; its invalidation tracker also
  // drives the LiveData queries.
  private final RoomDatabase __db;

  // Writes one row per call; because of OR REPLACE, a row whose key conflicts with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<BlogLikes> __insertionAdapterOfBlogLikes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Cached precompiled delete-by-observe statement; each acquire must be paired with a release so
  // the cached copy becomes free for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteObserveLikes;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BlogLikeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlogLikes = new EntityInsertionAdapter<BlogLikes>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indices 1 to 6, and `bind` below must use the
        // same positions.
        return "INSERT OR REPLACE INTO `BlogLikes` (`blog_id`,`lock`,`isSuccess`,`isLiked`,`observe`,`likeCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlogLikes value) {
        // `blog_id` is bound from a primitive long, so it is never NULL.
        stmt.bindLong(1, value.getBlog_id());
        // A null lock stays SQL NULL, true becomes 1 and false becomes 0; for example,
        // `Boolean.FALSE` binds 0 at index 2.
        final Integer _tmp;
        if (value.getLock() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLock() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // Same tri-state scheme as lock, applied to isSuccess at index 3, isLiked at 4 and observe
        // at 5.
        if (value.isSuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getObserve() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getObserve() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        // `likeCount` is an Integer bound as a long, or as NULL when unset.
        if (value.getLikeCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLikeCount());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BlogLikes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteObserveLikes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BlogLikes WHERE observe=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BlogLikes WHERE blog_id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteObserveLikes(final boolean observe) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObserveLikes.acquire();
    int _argIndex = 1;
    // Converts the flag to the same 1/0 form that `bind` stores.
    final int _tmp = observe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The transaction starts after binding; the finally block ends it and releases the statement
    // even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteObserveLikes.release(_stmt);
    }
  }

  @Override
  public List<BlogLikes> getLikesByLock(final boolean loc) {
    final String _sql = "SELECT * from BlogLikes WHERE lock=?";
    // Borrows a query object with one argument slot; it is released in the inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = loc ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Guards against running this blocking read inside a transaction held by a suspending caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once per query; a missing column throws before
        // any row is read.
        final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blog_id");
        final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
        final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
        final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
        // Capacity is preset to the row count; no matching rows yields an empty list, never null.
        final List<BlogLikes> _result = new ArrayList<BlogLikes>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BlogLikes _item;
          _item = new BlogLikes();
          final long _tmpBlogId;
          _tmpBlogId = _cursor.getLong(_cursorIndexOfBlogId);
          _item.setBlog_id(_tmpBlogId);
          final Boolean _tmpLock;
          final Integer _tmp_1;
          // NULL maps to null; otherwise any nonzero integer reads as true, so 1 gives true and 0
          // gives false.
          if (_cursor.isNull(_cursorIndexOfLock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
          }
          _tmpLock = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setLock(_tmpLock);
          final Boolean _tmpIsSuccess;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
          }
          _tmpIsSuccess = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setSuccess(_tmpIsSuccess);
          final Boolean _tmpIsLiked;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsLiked)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
          }
          _tmpIsLiked = _tmp_3 == null ? null : _tmp_3 != 0;
          _item.setLiked(_tmpIsLiked);
          final Boolean _tmpObserve;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfObserve)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
          }
          _tmpObserve = _tmp_4 == null ? null : _tmp_4 != 0;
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
        // Marked successful just before returning, so endTransaction commits instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs on every path, including exceptions, so the cursor is closed and the query object
        // is returned.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BlogLikes blogLikes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert; the surrounding transaction rolls it back if it
      // throws.
      __insertionAdapterOfBlogLikes.insert(blogLikes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BlogLikes>> observeLikes(final boolean observee) {
    final String _sql = "SELECT * from BlogLikes WHERE observe=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = observee ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only writes to `BlogLikes` trigger a re-run; the true argument makes each run happen inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BlogLikes"}, true, new Callable<List<BlogLikes>>() {
      @Override
      public List<BlogLikes> call() throws Exception {
        // The callable may run many times with the same bound statement, so each run closes its
        // cursor but leaves the statement in place.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blog_id");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final List<BlogLikes> _result = new ArrayList<BlogLikes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BlogLikes _item;
              _item = new BlogLikes();
              final long _tmpBlogId;
              _tmpBlogId = _cursor.getLong(_cursorIndexOfBlogId);
              _item.setBlog_id(_tmpBlogId);
              final Boolean _tmpLock;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLock)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
              }
              _tmpLock = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setLock(_tmpLock);
              final Boolean _tmpIsSuccess;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
              }
              _tmpIsSuccess = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setSuccess(_tmpIsSuccess);
              final Boolean _tmpIsLiked;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
              }
              _tmpIsLiked = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setLiked(_tmpIsLiked);
              final Boolean _tmpObserve;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfObserve)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
              }
              _tmpObserve = _tmp_4 == null ? null : _tmp_4 != 0;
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

      // The query is released only once the LiveData drops this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BlogLikes> observeLike(final long blogId) {
    final String _sql = "SELECT * from BlogLikes WHERE blog_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, blogId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BlogLikes"}, true, new Callable<BlogLikes>() {
      @Override
      public BlogLikes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBlogId = CursorUtil.getColumnIndexOrThrow(_cursor, "blog_id");
            final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfObserve = CursorUtil.getColumnIndexOrThrow(_cursor, "observe");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final BlogLikes _result;
            // Only the first matching row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
              _result = new BlogLikes();
              final long _tmpBlogId;
              _tmpBlogId = _cursor.getLong(_cursorIndexOfBlogId);
              _result.setBlog_id(_tmpBlogId);
              final Boolean _tmpLock;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfLock)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfLock);
              }
              _tmpLock = _tmp == null ? null : _tmp != 0;
              _result.setLock(_tmpLock);
              final Boolean _tmpIsSuccess;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
              }
              _tmpIsSuccess = _tmp_1 == null ? null : _tmp_1 != 0;
              _result.setSuccess(_tmpIsSuccess);
              final Boolean _tmpIsLiked;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
              }
              _tmpIsLiked = _tmp_2 == null ? null : _tmp_2 != 0;
              _result.setLiked(_tmpIsLiked);
              final Boolean _tmpObserve;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfObserve)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfObserve);
              }
              _tmpObserve = _tmp_3 == null ? null : _tmp_3 != 0;
              _result.setObserve(_tmpObserve);
              final Integer _tmpLikeCount;
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              }
              _result.setLikeCount(_tmpLikeCount);
            } else {
              // With no matching row, for example after that blog's row is deleted, observers
              // receive null.
              _result = null;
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

      // The query is released only once the LiveData drops this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the Boolean mapping is done inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
