package app.pellavio.com.farmer.features.community.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.b1_2;
import androidx.room.t_2;
import androidx.room.u0_2;
import androidx.room.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t4.b_2;
import t4.c_2;

import u4.k_2;

/**
 * DAO for the CommunityLikes table. Booleans are stored as 1 or 0 and read back as true for any
 * non-zero value. likeCount is the only column that may hold NULL.
 */
public final class CommunityLikeDao_Impl implements CommunityLikeDao {
  private final u0_2 __db;

  private final t_2<CommunityLikes> __insertionAdapterOfCommunityLikes;

  private final b1_2 __preparedStmtOfDeleteAll;

  private final b1_2 __preparedStmtOfDeleteObserveLikes;

  private final b1_2 __preparedStmtOfDelete;

  public CommunityLikeDao_Impl(@NonNull final u0_2 __db) {
    this.__db = __db;
    // Because of OR REPLACE, a row that clashes on a unique or primary key is replaced by the new
    // one, so insertLikes also serves as an update.
    this.__insertionAdapterOfCommunityLikes = new t_2<CommunityLikes>(__db) {
      @Override
      @NonNull
      public String d() {
        return "INSERT OR REPLACE INTO `CommunityLikes` (`postId`,`lock`,`isSuccess`,`isLiked`,`observe`,`likeCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(@NonNull final k_2 statement,
          @NonNull final CommunityLikes entity) {
        // Parameter indexes follow the INSERT column list: 1 postId, 2 lock, 3 isSuccess, 4
        // isLiked, 5 observe, 6 likeCount. If that list is reordered, these indexes must be
        // reordered to match.
        statement.k0(1, entity.d());
        // Booleans are written as integers: true becomes 1, false becomes 0.
        final int _tmp = entity.b() ? 1 : 0;
        statement.k0(2, _tmp);
        final int _tmp_1 = entity.f() ? 1 : 0;
        statement.k0(3, _tmp_1);
        final int _tmp_2 = entity.e() ? 1 : 0;
        statement.k0(4, _tmp_2);
        final int _tmp_3 = entity.c() ? 1 : 0;
        statement.k0(5, _tmp_3);
        // A null likeCount takes this branch so it is never unboxed, which would throw
        // NullPointerException.
        if (entity.a() == null) {
          statement.V0(6);
        } else {
          statement.k0(6, entity.a());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new b1_2(__db) {
      @Override
      @NonNull
      public String d() {
        final String _query = "DELETE FROM CommunityLikes";
        return _query;
      }
    };
    // This statement is taken and handed back within one deleteObserveLikes call, so it is never
    // held between calls.
    this.__preparedStmtOfDeleteObserveLikes = new b1_2(__db) {
      @Override
      @NonNull
      public String d() {
        final String _query = "DELETE FROM CommunityLikes WHERE observe=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new b1_2(__db) {
      @Override
      @NonNull
      public String d() {
        final String _query = "DELETE FROM CommunityLikes WHERE postId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteObserveLikes(final boolean observe) {
    __db.d();
    final k_2 _stmt = __preparedStmtOfDeleteObserveLikes.a();
    int _argIndex = 1;
    // observe is bound as 1 or 0 to match how insertLikes stores the column.
    final int _tmp = observe ? 1 : 0;
    _stmt.k0(_argIndex, _tmp);
    __db.e();
    try {
      _stmt.N();
      __db.E();
    } finally {
      // Both calls run whether execution succeeds or throws. The second hands the statement back,
      // so it must not be used after this method returns.
      __db.j();
      __preparedStmtOfDeleteObserveLikes.f(_stmt);
    }
  }

  @Override
  public void insertLikes(final CommunityLikes likes) {
    __db.d();
    __db.e();
    try {
      // Runs the INSERT OR REPLACE defined above. A null likeCount is stored as NULL.
      __insertionAdapterOfCommunityLikes.i(likes);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<CommunityLikes> getLikesByLock(final boolean lock) {
    final String _sql = "SELECT * from CommunityLikes WHERE lock=?";
    final x0_2 _statement = x0_2.s(_sql, 1);
    int _argIndex = 1;
    final int _tmp = lock ? 1 : 0;
    _statement.k0(_argIndex, _tmp);
    __db.d();
    __db.e();
    try {
      final Cursor _cursor = c_2.b(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        final int _cursorIndexOfPostId = b_2.e(_cursor, "postId");
        final int _cursorIndexOfLock = b_2.e(_cursor, "lock");
        final int _cursorIndexOfIsSuccess = b_2.e(_cursor, "isSuccess");
        final int _cursorIndexOfIsLiked = b_2.e(_cursor, "isLiked");
        final int _cursorIndexOfObserve = b_2.e(_cursor, "observe");
        final int _cursorIndexOfLikeCount = b_2.e(_cursor, "likeCount");
        // getCount() only presizes the list. The list grows or stays short as the loop finds rows.
        final List<CommunityLikes> _result = new ArrayList<CommunityLikes>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CommunityLikes _item;
          _item = new CommunityLikes();
          final long _tmpPostId;
          _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
          _item.k(_tmpPostId);
          final boolean _tmpLock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
          _tmpLock = _tmp_1 != 0;
          _item.i(_tmpLock);
          final boolean _tmpIsSuccess;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
          _tmpIsSuccess = _tmp_2 != 0;
          _item.l(_tmpIsSuccess);
          final boolean _tmpIsLiked;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
          _tmpIsLiked = _tmp_3 != 0;
          _item.h(_tmpIsLiked);
          final boolean _tmpObserve;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
          _tmpObserve = _tmp_4 != 0;
          _item.j(_tmpObserve);
          final Integer _tmpLikeCount;
          // A NULL likeCount stays null, because reading it with getInt alone would give 0 and
          // hide the difference.
          if (_cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
          }
          _item.g(_tmpLikeCount);
          _result.add(_item);
        }
        __db.E();
        return _result;
      } finally {
        _cursor.close();
        // Released here because this statement serves one query only. The LiveData queries below
        // keep theirs alive.
        _statement.release();
      }
    } finally {
      __db.j();
    }
  }

  @Override
  public LiveData<CommunityLikes> observeLikeByPostId(final long postId) {
    final String _sql = "SELECT * from CommunityLikes WHERE postId=?";
    final x0_2 _statement = x0_2.s(_sql, 1);
    int _argIndex = 1;
    _statement.k0(_argIndex, postId);
    // The callable can run more than once and reuses the same bound statement each time. For that
    // reason the statement is released in finalize, not at the end of call().
    return __db.n().e(new String[] {"CommunityLikes"}, true, new Callable<CommunityLikes>() {
      @Override
      public CommunityLikes call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPostId = b_2.e(_cursor, "postId");
            final int _cursorIndexOfLock = b_2.e(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = b_2.e(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = b_2.e(_cursor, "isLiked");
            final int _cursorIndexOfObserve = b_2.e(_cursor, "observe");
            final int _cursorIndexOfLikeCount = b_2.e(_cursor, "likeCount");
            final CommunityLikes _result;
            // Only the first matching row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              _result = new CommunityLikes();
              final long _tmpPostId;
              _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
              _result.k(_tmpPostId);
              final boolean _tmpLock;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLock);
              _tmpLock = _tmp != 0;
              _result.i(_tmpLock);
              final boolean _tmpIsSuccess;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
              _tmpIsSuccess = _tmp_1 != 0;
              _result.l(_tmpIsSuccess);
              final boolean _tmpIsLiked;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_2 != 0;
              _result.h(_tmpIsLiked);
              final boolean _tmpObserve;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfObserve);
              _tmpObserve = _tmp_3 != 0;
              _result.j(_tmpObserve);
              final Integer _tmpLikeCount;
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              }
              _result.g(_tmpLikeCount);
            } else {
              _result = null;
            }
            __db.E();
            return _result;
          } finally {
            // Only the cursor is closed here, because the statement must outlive this run.
            _cursor.close();
          }
        } finally {
          __db.j();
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
    final x0_2 _statement = x0_2.s(_sql, 1);
    int _argIndex = 1;
    final int _tmp = observe ? 1 : 0;
    _statement.k0(_argIndex, _tmp);
    return __db.n().e(new String[] {"CommunityLikes"}, true, new Callable<List<CommunityLikes>>() {
      @Override
      public List<CommunityLikes> call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = c_2.b(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPostId = b_2.e(_cursor, "postId");
            final int _cursorIndexOfLock = b_2.e(_cursor, "lock");
            final int _cursorIndexOfIsSuccess = b_2.e(_cursor, "isSuccess");
            final int _cursorIndexOfIsLiked = b_2.e(_cursor, "isLiked");
            final int _cursorIndexOfObserve = b_2.e(_cursor, "observe");
            final int _cursorIndexOfLikeCount = b_2.e(_cursor, "likeCount");
            final List<CommunityLikes> _result = new ArrayList<CommunityLikes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommunityLikes _item;
              _item = new CommunityLikes();
              final long _tmpPostId;
              _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
              _item.k(_tmpPostId);
              final boolean _tmpLock;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
              _tmpLock = _tmp_1 != 0;
              _item.i(_tmpLock);
              final boolean _tmpIsSuccess;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
              _tmpIsSuccess = _tmp_2 != 0;
              _item.l(_tmpIsSuccess);
              final boolean _tmpIsLiked;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp_3 != 0;
              _item.h(_tmpIsLiked);
              final boolean _tmpObserve;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfObserve);
              _tmpObserve = _tmp_4 != 0;
              _item.j(_tmpObserve);
              final Integer _tmpLikeCount;
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              }
              _item.g(_tmpLikeCount);
              _result.add(_item);
            }
            __db.E();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.j();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
