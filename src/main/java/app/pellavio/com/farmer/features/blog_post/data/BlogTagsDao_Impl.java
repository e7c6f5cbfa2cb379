/*
 * Stores `BlogTag` rows in the `BlogTag` table and reads them back through Room. `insertTags`
 * writes a whole list as a suspending call in one transaction. `clearAll` empties the table on the
 * calling thread. `getAllTags` returns LiveData sorted by name that re-runs when the table
 * changes. The nullable name and cropId are written as SQL NULL and read back as null.
 */
package app.pellavio.com.farmer.features.blog_post.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogTagsDao_Impl implements BlogTagsDao {
  private final RoomDatabase __db;

  // Writes tags with OR REPLACE, so a tag whose key conflicts with an existing row replaces that
  // row.
  private final EntityInsertionAdapter<BlogTag> __insertionAdapterOfBlogTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlogTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlogTag = new EntityInsertionAdapter<BlogTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BlogTag` (`id`,`name`,`cropId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlogTag value) {
        // `id` comes from a primitive long and is never NULL; name and cropId fall back to NULL
        // when unset.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCropId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BlogTag";
        return _query;
      }
    };
  }

  @Override
  public Object insertTags(final List<BlogTag> blogTag, final Continuation<? super Unit> $completion) {
    // The true flag has Room run the callable within a transaction, and the result is delivered
    // through `$completion`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlogTag.insert(blogTag);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BlogTag>> getAllTags() {
    // In SQLite, ascending order puts rows with a NULL name before all named rows.
    final String _sql = "SELECT * from BlogTag ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to `BlogTag` re-run this query, and each run happens inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BlogTag"}, true, new Callable<List<BlogTag>>() {
      @Override
      public List<BlogTag> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
            // No rows yields an empty list rather than null.
            final List<BlogTag> _result = new ArrayList<BlogTag>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BlogTag _item;
              _item = new BlogTag();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Long _tmpCropId;
              // A NULL cropId stays null instead of becoming 0.
              if (_cursor.isNull(_cursorIndexOfCropId)) {
                _tmpCropId = null;
              } else {
                _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
              }
              _item.setCropId(_tmpCropId);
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

  // No type converters are needed; every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
