/*
 * Stores and loads Crop rows in one SQLite table through Room. A list of crops is written with
 * INSERT OR REPLACE, the table can be emptied, and the whole table is read back either once as a
 * list or as LiveData that refreshes when the table changes. Each write binds 24 columns by slot
 * number from the crop's getters, and each read maps the same columns by name back through its
 * setters. Two fields, data and languageVariant, pass through one shared GsonConverter as JSON
 * text on the way in and on the way out. Every write and read runs inside a transaction on the
 * given database, and that transaction is ended in a finally block so a failure is never
 * committed.
 */
package app.pellavio.com.farmer.features.crop.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.pellavio.com.farmer.utilities.GsonConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements CropDao against the RoomDatabase passed to the constructor. It caches no rows, only
 * reusable statements, so every read goes to the database.
 */
public final class CropDao_Impl implements CropDao {
  /**
   * One converter instance serves the insert binder and both read paths, so the JSON text written
   * to slots 4 and 22 is decoded by the same object that encoded it.
   */
  private final GsonConverter __converters = new GsonConverter();

  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. The adapter rebinds its single
   * INSERT for each crop in a list.
   */
  private final EntityInsertionAdapter<Crop> __insertionAdapterOfCrop;

  /**
   * Holds one compiled DELETE that deleteAll borrows with acquire and returns with release, so
   * repeated calls reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the statement holders here; no SQL runs until a statement is first acquired.
   */
  public CropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrop = new EntityInsertionAdapter<Crop>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a crop that clashes with an existing row on a key or unique constraint
        // deletes and replaces that row instead of failing. If one list holds two crops with the
        // same key, the later one wins. The 24 placeholders are filled by position in bind, so the
        // column list and the slot numbers there must change together.
        return "INSERT OR REPLACE INTO `Crop` (`id`,`odoo_id`,`hindi_name`,`data`,`time`,`crop_id`,`cultivated_area`,`unit`,`land_unit`,`crop_name`,`image`,`deleted`,`userGrowing`,`isBelroTraEnabled`,`introVideo`,`deepLink`,`canBePurchased`,`isMandiEnabled`,`isTransplanted`,`isPerennial`,`maturityAge`,`languageVariant`,`name`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crop value) {
        // Slot numbers follow the column list in createQuery. id, crop_id, cultivated_area and
        // maturityAge are bound without a null check, so they are never stored as NULL.
        stmt.bindLong(1, value.getId());
        // Nullable wrapper fields bind SQL NULL when absent, so the reader's isNull check can
        // restore null rather than 0.
        if (value.getOdoo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOdoo_id());
        }
        if (value.getHindi_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHindi_name());
        }
        // The data object is stored as JSON text. A null result from the converter becomes SQL
        // NULL, and on read that NULL is handed back to jsonToData.
        final String _tmp = __converters.dataToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        stmt.bindLong(6, value.getCrop_id());
        // The float is widened to double for SQLite and read back with getFloat, which returns the
        // same value: 2.5f is stored as 2.5 and read back as 2.5f.
        stmt.bindDouble(7, value.getCultivated_area());
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnit());
        }
        if (value.getLand_unit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLand_unit());
        }
        if (value.getCrop_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrop_name());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // holding 2 still reads back as true.
        final int _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getUserGrowing() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserGrowing());
        }
        final int _tmp_2 = value.isBelroTraEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getIntroVideo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntroVideo());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeepLink());
        }
        final int _tmp_3 = value.getCanBePurchased() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.isMandiEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        final int _tmp_5 = value.isTransplanted() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = value.isPerennial() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        // Stored as an integer column and read back with getInt, so the value stays within the int
        // range it came from.
        stmt.bindLong(21, value.getMaturityAge());
        // languageVariant goes through the same JSON converter as data, and a null encoding is
        // stored as SQL NULL.
        final String _tmp_7 = __converters.languageVariantToJson(value.getLanguageVariant());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        // Slots 23 and 24 (`name`, `description`) are filled from getDisplayName() and
        // getDescription(). The read path fills setName and setDescription from the same
        // columns, so any change must keep both sides in step.
        if (value.getDisplayName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescription());
        }
      }
    };
    // The DELETE has no WHERE clause and no placeholders, so one shared statement serves every
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Crop";
        return _query;
      }
    };
  }

  /**
   * Removes every row in one transaction. On an empty table it succeeds and changes nothing.
   * Because the write touches Crop, any LiveData from observeCrops re-runs its query and delivers
   * an empty list.
   */
  @Override
  public void deleteAll() {
    // Fails fast if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the holder only after the transaction has ended and nothing
      // will use it again. Without the release, the next acquire would have to compile a new
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the whole list in one transaction, so either every crop is stored or, if one bind or
   * insert throws, none are. An empty list commits with no change.
   */
  @Override
  public void insertAll(final List<Crop> cropEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT once per element, in list order, which is why a
      // later duplicate replaces an earlier one.
      __insertionAdapterOfCrop.insert(cropEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same effect as insertAll; it adds no behaviour of its own.
   */
  @Override
  public void insert(final List<Crop> cropList) {
    insertAll(cropList);
  }

  /**
   * If the default implementation throws, setTransactionSuccessful is skipped and endTransaction
   * rolls back everything it wrote, so none of a failed replacement is kept.
   */
  @Override
  public void replaceAll(final List<Crop> crops) {
    // Runs the interface's default implementation inside one transaction
    __db.beginTransaction();
    try {
      // Passes this DAO in, so whatever the default implementation calls on it runs on the same
      // database, inside the transaction opened above.
      CropDao.DefaultImpls.replaceAll(this, crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData whose query runs off the caller's thread while it is observed, and again
   * after any write to Crop. Callers get a fresh list after each change without polling.
   */
  @Override
  public LiveData<List<Crop>> observeCrops() {
    // Rows with isBelroTraEnabled set come first, then rows by userGrowing from high to low.
    // SQLite sorts NULL lowest, so NULL userGrowing comes last within each group. For rows (1,5),
    // (1,NULL), (0,9) the result is (1,5), (1,NULL), (0,9). Rows that tie have no fixed order.
    final String _sql = "SELECT * FROM Crop ORDER BY isBelroTraEnabled DESC,userGrowing DESC";
    // The query takes no arguments, so the argument count is zero. This one statement is reused by
    // every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what to watch for changes. The true flag selects Room's transaction
    // executor, matching the transaction the callable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Crop"}, true, new Callable<List<Crop>>() {
      @Override
      public List<Crop> call() throws Exception {
        __db.beginTransaction();
        try {
          // Reading inside the transaction keeps every row from one consistent state of the table,
          // even if the result spans more than one cursor window.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indices are looked up by name once per run, so the physical column order does not
            // matter. A missing column throws instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOdooId = CursorUtil.getColumnIndexOrThrow(_cursor, "odoo_id");
            final int _cursorIndexOfHindiName = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_name");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
            final int _cursorIndexOfCultivatedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "cultivated_area");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfLandUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "land_unit");
            final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfUserGrowing = CursorUtil.getColumnIndexOrThrow(_cursor, "userGrowing");
            final int _cursorIndexOfIsBelroTraEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBelroTraEnabled");
            final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfCanBePurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "canBePurchased");
            final int _cursorIndexOfIsMandiEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandiEnabled");
            final int _cursorIndexOfIsTransplanted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransplanted");
            final int _cursorIndexOfIsPerennial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPerennial");
            final int _cursorIndexOfMaturityAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maturityAge");
            final int _cursorIndexOfLanguageVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariant");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // getCount sizes the list up front. An empty table yields an empty list, never null.
            final List<Crop> _result = new ArrayList<Crop>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Crop _item;
              _item = new Crop();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmpOdooId;
              // isNull is checked before reading because getLong on a NULL column returns 0, which
              // could not be told apart from a real 0.
              if (_cursor.isNull(_cursorIndexOfOdooId)) {
                _tmpOdooId = null;
              } else {
                _tmpOdooId = _cursor.getLong(_cursorIndexOfOdooId);
              }
              _item.setOdoo_id(_tmpOdooId);
              final String _tmpHindiName;
              if (_cursor.isNull(_cursorIndexOfHindiName)) {
                _tmpHindiName = null;
              } else {
                _tmpHindiName = _cursor.getString(_cursorIndexOfHindiName);
              }
              _item.setHindi_name(_tmpHindiName);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              // The stored JSON text, or null, is decoded here back into the data object.
              _item.setData(__converters.jsonToData(_tmp));
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              _item.setTime(_tmpTime);
              final long _tmpCropId;
              _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
              _item.setCrop_id(_tmpCropId);
              final float _tmpCultivatedArea;
              _tmpCultivatedArea = _cursor.getFloat(_cursorIndexOfCultivatedArea);
              _item.setCultivated_area(_tmpCultivatedArea);
              final Long _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
              }
              _item.setUnit(_tmpUnit);
              final String _tmpLandUnit;
              if (_cursor.isNull(_cursorIndexOfLandUnit)) {
                _tmpLandUnit = null;
              } else {
                _tmpLandUnit = _cursor.getString(_cursorIndexOfLandUnit);
              }
              _item.setLand_unit(_tmpLandUnit);
              final String _tmpCropName;
              if (_cursor.isNull(_cursorIndexOfCropName)) {
                _tmpCropName = null;
              } else {
                _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
              }
              _item.setCrop_name(_tmpCropName);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final boolean _tmpDeleted;
              final int _tmp_1;
              // A stored 0 gives false; any other value gives true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpDeleted);
              final Long _tmpUserGrowing;
              if (_cursor.isNull(_cursorIndexOfUserGrowing)) {
                _tmpUserGrowing = null;
              } else {
                _tmpUserGrowing = _cursor.getLong(_cursorIndexOfUserGrowing);
              }
              _item.setUserGrowing(_tmpUserGrowing);
              final boolean _tmpIsBelroTraEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsBelroTraEnabled);
              _tmpIsBelroTraEnabled = _tmp_2 != 0;
              _item.setBelroTraEnabled(_tmpIsBelroTraEnabled);
              final String _tmpIntroVideo;
              if (_cursor.isNull(_cursorIndexOfIntroVideo)) {
                _tmpIntroVideo = null;
              } else {
                _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
              }
              _item.setIntroVideo(_tmpIntroVideo);
              final String _tmpDeepLink;
              if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                _tmpDeepLink = null;
              } else {
                _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
              }
              _item.setDeepLink(_tmpDeepLink);
              final boolean _tmpCanBePurchased;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanBePurchased);
              _tmpCanBePurchased = _tmp_3 != 0;
              _item.setCanBePurchased(_tmpCanBePurchased);
              final boolean _tmpIsMandiEnabled;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMandiEnabled);
              _tmpIsMandiEnabled = _tmp_4 != 0;
              _item.setMandiEnabled(_tmpIsMandiEnabled);
              final boolean _tmpIsTransplanted;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsTransplanted);
              _tmpIsTransplanted = _tmp_5 != 0;
              _item.setTransplanted(_tmpIsTransplanted);
              final boolean _tmpIsPerennial;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPerennial);
              _tmpIsPerennial = _tmp_6 != 0;
              _item.setPerennial(_tmpIsPerennial);
              final int _tmpMaturityAge;
              _tmpMaturityAge = _cursor.getInt(_cursorIndexOfMaturityAge);
              _item.setMaturityAge(_tmpMaturityAge);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLanguageVariant)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLanguageVariant);
              }
              _item.setLanguageVariant(__converters.jsonToLanguageVariant(_tmp_7));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped. If mapping
            // throws, this is skipped and the transaction simply ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when a converter or a column lookup
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every re-run, so it is released only when the callable itself
      // is collected. Releasing it after one run would leave later runs using a statement that had
      // already been returned.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous counterpart of observeCrops. It uses the same SQL, so both return rows in the same
   * order, and it blocks the calling thread until every row is read.
   */
  @Override
  public List<Crop> getCrops() {
    final String _sql = "SELECT * FROM Crop ORDER BY isBelroTraEnabled DESC,userGrowing DESC";
    // Acquired fresh for this call and released in the inner finally, unlike the LiveData path,
    // where one statement outlives many runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOdooId = CursorUtil.getColumnIndexOrThrow(_cursor, "odoo_id");
        final int _cursorIndexOfHindiName = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_name");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
        final int _cursorIndexOfCultivatedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "cultivated_area");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfLandUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "land_unit");
        final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfUserGrowing = CursorUtil.getColumnIndexOrThrow(_cursor, "userGrowing");
        final int _cursorIndexOfIsBelroTraEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBelroTraEnabled");
        final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
        final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
        final int _cursorIndexOfCanBePurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "canBePurchased");
        final int _cursorIndexOfIsMandiEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandiEnabled");
        final int _cursorIndexOfIsTransplanted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransplanted");
        final int _cursorIndexOfIsPerennial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPerennial");
        final int _cursorIndexOfMaturityAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maturityAge");
        final int _cursorIndexOfLanguageVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariant");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final List<Crop> _result = new ArrayList<Crop>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Crop _item;
          _item = new Crop();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final Long _tmpOdooId;
          if (_cursor.isNull(_cursorIndexOfOdooId)) {
            _tmpOdooId = null;
          } else {
            _tmpOdooId = _cursor.getLong(_cursorIndexOfOdooId);
          }
          _item.setOdoo_id(_tmpOdooId);
          final String _tmpHindiName;
          if (_cursor.isNull(_cursorIndexOfHindiName)) {
            _tmpHindiName = null;
          } else {
            _tmpHindiName = _cursor.getString(_cursorIndexOfHindiName);
          }
          _item.setHindi_name(_tmpHindiName);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfData);
          }
          _item.setData(__converters.jsonToData(_tmp));
          final String _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final long _tmpCropId;
          _tmpCropId = _cursor.getLong(_cursorIndexOfCropId);
          _item.setCrop_id(_tmpCropId);
          final float _tmpCultivatedArea;
          _tmpCultivatedArea = _cursor.getFloat(_cursorIndexOfCultivatedArea);
          _item.setCultivated_area(_tmpCultivatedArea);
          final Long _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
          }
          _item.setUnit(_tmpUnit);
          final String _tmpLandUnit;
          if (_cursor.isNull(_cursorIndexOfLandUnit)) {
            _tmpLandUnit = null;
          } else {
            _tmpLandUnit = _cursor.getString(_cursorIndexOfLandUnit);
          }
          _item.setLand_unit(_tmpLandUnit);
          final String _tmpCropName;
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
          }
          _item.setCrop_name(_tmpCropName);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item.setDeleted(_tmpDeleted);
          final Long _tmpUserGrowing;
          if (_cursor.isNull(_cursorIndexOfUserGrowing)) {
            _tmpUserGrowing = null;
          } else {
            _tmpUserGrowing = _cursor.getLong(_cursorIndexOfUserGrowing);
          }
          _item.setUserGrowing(_tmpUserGrowing);
          final boolean _tmpIsBelroTraEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBelroTraEnabled);
          _tmpIsBelroTraEnabled = _tmp_2 != 0;
          _item.setBelroTraEnabled(_tmpIsBelroTraEnabled);
          final String _tmpIntroVideo;
          if (_cursor.isNull(_cursorIndexOfIntroVideo)) {
            _tmpIntroVideo = null;
          } else {
            _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
          }
          _item.setIntroVideo(_tmpIntroVideo);
          final String _tmpDeepLink;
          if (_cursor.isNull(_cursorIndexOfDeepLink)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
          }
          _item.setDeepLink(_tmpDeepLink);
          final boolean _tmpCanBePurchased;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanBePurchased);
          _tmpCanBePurchased = _tmp_3 != 0;
          _item.setCanBePurchased(_tmpCanBePurchased);
          final boolean _tmpIsMandiEnabled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMandiEnabled);
          _tmpIsMandiEnabled = _tmp_4 != 0;
          _item.setMandiEnabled(_tmpIsMandiEnabled);
          final boolean _tmpIsTransplanted;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsTransplanted);
          _tmpIsTransplanted = _tmp_5 != 0;
          _item.setTransplanted(_tmpIsTransplanted);
          final boolean _tmpIsPerennial;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPerennial);
          _tmpIsPerennial = _tmp_6 != 0;
          _item.setPerennial(_tmpIsPerennial);
          final int _tmpMaturityAge;
          _tmpMaturityAge = _cursor.getInt(_cursorIndexOfMaturityAge);
          _item.setMaturityAge(_tmpMaturityAge);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLanguageVariant)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLanguageVariant);
          }
          _item.setLanguageVariant(__converters.jsonToLanguageVariant(_tmp_7));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, on both normal return and exception, so this call
        // never keeps the statement.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list means the database supplies no type converters to this class; the GsonConverter
   * is created directly in the __converters field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
