/*
 * Data access for the LandInfo table: inserts or replaces rows, clears the table and exposes
 * queries as LiveData. Writes use a prepared insertion adapter and a shared delete statement, each
 * run inside a transaction on the RoomDatabase given to the constructor. Each read binds a
 * RoomSQLiteQuery and hands a Callable to the invalidation tracker, which reruns it when LandInfo
 * changes and maps cursor rows to LandInfo objects, keeping null names as null.
 */
package app.landinfo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.pellavio.com.farmer.features.land_unit.data.LandInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LandInfoDaoImpl implements LandInfoSource {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<LandInfo> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public LandInfoDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LandInfo>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose id already exists overwrite the old row instead of failing;
        // placeholders are 1-based, matching the bind indices below.
        return "INSERT OR REPLACE INTO `LandInfo` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LandInfo entity) {
        statement.bindLong(1, entity.getId());
        // A null name is bound as SQL NULL, which the readers turn back into a null name.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    // Compiled once and reused, so acquire and release in clear must stay paired.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LandInfo";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Throws if called inside a suspending transaction; the delete commits only when
    // setTransactionSuccessful ran, and the statement is released in finally even if the delete
    // fails.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<LandInfo> notes) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any row rolls back every row of
      // this call.
      this.insertionAdapter.insert(notes);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<LandInfo>> getAll() {
    final String _sql = "SELECT * FROM LandInfo";
    // No bind arguments; the query object lives as long as the Callable and is released from its
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument marks the query as transactional, matching the begin and end transaction
    // inside call.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"LandInfo"}, true, new Callable<List<LandInfo>>() {
      @Override
      public List<LandInfo> call() throws Exception {
        LandInfoDaoImpl.this.database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(LandInfoDaoImpl.this.database, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Capacity comes from the row count; an empty table yields an empty list, never null.
            final List<LandInfo> _result = new ArrayList<LandInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LandInfo _item;
              _item = new LandInfo();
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
              _result.add(_item);
            }
            // Marked successful only after every row is read; an exception ends the transaction
            // without this mark.
            LandInfoDaoImpl.this.database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          LandInfoDaoImpl.this.database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is collected, since the LiveData may
        // rerun it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LandInfo> getById(final long id) {
    final String _sql = "SELECT * from LandInfo WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"LandInfo"}, true, new Callable<LandInfo>() {
      @Override
      public LandInfo call() throws Exception {
        LandInfoDaoImpl.this.database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(LandInfoDaoImpl.this.database, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LandInfo _result;
            // With no row for that id the result is null, so observers receive null rather than an
            // error.
            if (_cursor.moveToFirst()) {
              _result = new LandInfo();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
            } else {
              _result = null;
            }
            LandInfoDaoImpl.this.database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          LandInfoDaoImpl.this.database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LandInfo> getByCode(final String code) {
    // The code argument is compared with the name column.
    final String _sql = "SELECT * FROM LandInfo WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and name=NULL matches no row in SQL, so the LiveData then yields
    // null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // False here: unlike getAll and getById, this query runs without an explicit transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"LandInfo"}, false, new Callable<LandInfo>() {
      @Override
      public LandInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(LandInfoDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final LandInfo _result;
          // Several rows may share a name; only the first the cursor returns is used.
          if (_cursor.moveToFirst()) {
            _result = new LandInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
          } else {
            _result = null;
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

  // Returns an empty list: both columns map to a long and a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
