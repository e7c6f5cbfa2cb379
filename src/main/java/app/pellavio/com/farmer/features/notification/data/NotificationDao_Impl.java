/*
 * Implements NotificationDao on Room. Each write acquires a prepared statement, binds its
 * arguments by 1-based position, runs it inside a database transaction and releases the statement
 * in a finally block. Each read builds a RoomSQLiteQuery and maps cursor columns back onto
 * Notification objects or single values. The insertion adapter and the shared statements are built
 * once in the constructor and reused across calls. The two LiveData queries are registered with
 * the invalidation tracker on the Notification table, so their callables re-run after writes to
 * that table. The blocking methods assert they are off the main thread before touching the
 * database.
 */
package app.pellavio.com.farmer.features.notification.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Every method runs its statements and transactions through this database.
   */
  private final RoomDatabase database;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint
   * replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<Notification> insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> deletionAdapterOfNotification;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared by calls to updateReadStatus: acquired, bound, run and released again each time.
   */
  private final SharedSQLiteStatement updateReadStatusStatement;

  /**
   * Deletes by type and contentId, and is the statement that updateContentId runs.
   */
  private final SharedSQLiteStatement deleteNotificationStatement;

  public NotificationDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column order, and bind below must fill positions 1 to
        // 8 in the same order.
        return "INSERT OR REPLACE INTO `Notification` (`notificationId`,`timeStamp`,`title`,`description`,`contentId`,`type`,`read`,`data`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields in the column order of the insert statement
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Notification entity) {
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotificationId());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimeStamp());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // contentId is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(5, entity.getContentId());
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        // SQLite has no boolean type, so read is stored as 1 or 0 and turned back into a boolean
        // by testing for non-zero when rows are read.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getData() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getData());
        }
      }
    };
    this.deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Notification entity) {
        statement.bindString(1, entity.getNotificationId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
    this.updateReadStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification SET read=? WHERE  notificationId =?";
        return _query;
      }
    };
    this.deleteNotificationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE  type =? AND contentId=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no other classes are declared as dependencies of this DAO.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void updateContentId(final String type, final long contentId) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.deleteNotificationStatement.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, contentId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back. The finally block still releases the shared statement so later calls can acquire it.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteNotificationStatement.release(_stmt);
    }
  }

  @Override
  public void updateReadStatus(final String notificationId, final boolean read) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.updateReadStatusStatement.acquire();
    int _argIndex = 1;
    final int _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateReadStatusStatement.release(_stmt);
    }
  }

  @Override
  public void insertNotification(final Notification notification) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.insertionAdapterOfNotification.insert(notification);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> getAllNotifications() {
    // timeStamp is stored as text, so this ordering compares strings and gives newest-first only
    // when the stored format sorts that way.
    final String _sql = "SELECT * from Notification ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs off the main thread while the LiveData is observed and runs again whenever
    // the Notification table is invalidated. Passing true makes Room run it inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"Notification"}, true, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // The list is sized up front from the row count. Each row becomes a new Notification,
            // with NULL columns mapped to null fields.
            final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Notification _item;
              _item = new Notification();
              final String _tmpNotificationId;
              if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
              }
              _item.setNotificationId(_tmpNotificationId);
              final String _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              _item.setTimeStamp(_tmpTimeStamp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final long _tmpContentId;
              _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
              _item.setContentId(_tmpContentId);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp != 0;
              _item.setRead(_tmpRead);
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              _item.setData(_tmpData);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so endTransaction commits the read
            // instead of rolling it back.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The query is shared by every run of the LiveData, so it is released only with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getUnreadCount(final boolean read) {
    final String _sql = "SELECT count(*) from Notification WHERE read =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = read ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return database.getInvalidationTracker().createLiveData(new String[] {"Notification"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final Integer _result;
            // count(*) returns a single row. For example, with three rows whose read is 0 and
            // read=false, the result is 3.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getCurrentUserId() {
    final String _sql = "SELECT notificationId from Notification ORDER BY timeStamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final String _result;
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is acquired per call, so it is released together with the cursor once the
        // single value has been read.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getDataById(final String id) {
    final String _sql = "SELECT notificationId from Notification WHERE  notificationId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final String _result;
        if (_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<String> findMissingIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT notificationId from Notification WHERE  notificationId IN(");
    final int _inputSize = ids.size();
    // One placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, which is the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order to positions 1..n. A null element binds NULL, which IN never matches.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(0);
          }
          _result.add(_item_1);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
