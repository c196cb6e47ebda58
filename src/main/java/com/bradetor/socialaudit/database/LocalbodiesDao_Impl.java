/*
 * Reads and writes rows of the `localbodies` table through Room. The constructor builds four
 * statement holders tied to the same database: an insert, a delete by id, an update by id and a
 * delete of every row. The blocking insert, delete and update methods each wrap one adapter call
 * in its own transaction. deleteData does its delete as a suspending coroutine call instead. The
 * two list queries bind their filter strings, read each cursor row by column name into a new
 * Localbody and return the filled list.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalbodiesDao_Impl implements LocalbodiesDao {
  // Database that every statement below is compiled against; its beginTransaction/endTransaction
  // calls bracket each write in this class.
  private final RoomDatabase __db;

  // Holds the INSERT statement and knows how to bind one Localbody's ten fields into it.
  private final EntityInsertionAdapter<Localbody> __insertionAdapterOfLocalbody;

  // Deletes by matching only the `id` column.
  private final EntityDeletionOrUpdateAdapter<Localbody> __deletionAdapterOfLocalbody;

  // Rewrites all ten columns of the row whose `id` equals the object's id.
  private final EntityDeletionOrUpdateAdapter<Localbody> __updateAdapterOfLocalbody;

  // One compiled DELETE statement reused across calls; every acquire must be paired with a release
  // so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public LocalbodiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalbody = new EntityInsertionAdapter<Localbody>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key if `id` is the
        // table's integer primary key; any other id is inserted as given. OR ABORT makes a
        // conflicting id throw and roll back this statement.
        return "INSERT OR ABORT INTO `localbodies` (`id`,`localbodyId`,`localbodyName`,`localbodyCode`,`localbodyType`,`constituency`,`constituencyId`,`districtId`,`district`,`lsgId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Localbody value) {
        // Slot numbers follow the column list: 1 id, 2 localbodyId, 3 localbodyName, 4
        // localbodyCode, 5 localbodyType, 6 constituency, 7 constituencyId, 8 districtId, 9
        // district, 10 lsgId. id is bound with no null check, while every other field is checked
        // first.
        stmt.bindLong(1, value.getId());
        // The null check is needed because passing a null Integer to bindLong would unbox it and
        // throw NullPointerException; SQL NULL has to be bound explicitly.
        if (value.getLocalbodyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalbodyId());
        }
        if (value.getLocalbodyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalbodyName());
        }
        if (value.getLocalbodyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalbodyCode());
        }
        if (value.getLocalbodyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalbodyType());
        }
        if (value.getConstituency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstituency());
        }
        if (value.getConstituencyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConstituencyId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDistrictId());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict());
        }
        if (value.getLsgId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLsgId());
        }
      }
    };
    this.__deletionAdapterOfLocalbody = new EntityDeletionOrUpdateAdapter<Localbody>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used; the other fields of the passed object are ignored, and an id that
        // matches no row deletes nothing without error.
        return "DELETE FROM `localbodies` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Localbody value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalbody = new EntityDeletionOrUpdateAdapter<Localbody>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: slot 1 sets the new value and slot 11 picks the row. Both come
        // from getId, so the key never changes through this statement.
        return "UPDATE OR ABORT `localbodies` SET `id` = ?,`localbodyId` = ?,`localbodyName` = ?,`localbodyCode` = ?,`localbodyType` = ?,`constituency` = ?,`constituencyId` = ?,`districtId` = ?,`district` = ?,`lsgId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Localbody value) {
        stmt.bindLong(1, value.getId());
        if (value.getLocalbodyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalbodyId());
        }
        if (value.getLocalbodyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalbodyName());
        }
        if (value.getLocalbodyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalbodyCode());
        }
        if (value.getLocalbodyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalbodyType());
        }
        if (value.getConstituency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstituency());
        }
        if (value.getConstituencyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConstituencyId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDistrictId());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict());
        }
        if (value.getLsgId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLsgId());
        }
        // Example: an object with id 7 binds 7 into slots 1 and 11, giving ... SET `id` = 7, ...
        // WHERE `id` = 7. If no row has id 7, nothing is updated.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the whole table is emptied.
        final String _query = "DELETE FROM localbodies WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Localbody localbody) {
    // Room throws here if this thread is inside a suspending transaction, which a blocking call
    // like this one would not join.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. The endTransaction in
    // finally then either commits or rolls back, so a failed insert leaves no partial change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalbody.insert(localbody);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Localbody localbody) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here, so the caller cannot
      // tell whether a row matched.
      __deletionAdapterOfLocalbody.handle(localbody);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Localbody localbody) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded; an id with no row is a silent no-op.
      __updateAdapterOfLocalbody.handle(localbody);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteData(final Continuation<? super Unit> continuation) {
    // Passing true marks the work as a transaction, so Room runs the Callable on its transaction
    // executor and suspends the caller. The returned Object follows Kotlin's suspend-function
    // convention for the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored; an already empty table still completes normally with
          // Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Localbody> getLocalbodies(final String district, final String lsgtype) {
    // A null argument binds SQL NULL, and `district = NULL` is never true, so null for either
    // filter returns an empty list rather than rows whose column is null. Results are sorted by
    // name with SQLite's default ordering, and rows with a NULL name come first.
    final String _sql = "SELECT * FROM localbodies WHERE district = ? AND localbodyType = ? ORDER BY localbodyName ASC";
    // Takes a pooled query object sized for two arguments; it must be released (see finally) or
    // the pool entry is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (district == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district);
    }
    _argIndex = 2;
    if (lsgtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lsgtype);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by name, so the column order of SELECT * does not matter. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalbodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyId");
      final int _cursorIndexOfLocalbodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyName");
      final int _cursorIndexOfLocalbodyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyCode");
      final int _cursorIndexOfLocalbodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyType");
      final int _cursorIndexOfConstituency = CursorUtil.getColumnIndexOrThrow(_cursor, "constituency");
      final int _cursorIndexOfConstituencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "constituencyId");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfLsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgId");
      // Sized from the row count; with no matching rows the loop never runs and an empty list, not
      // null, is returned.
      final List<Localbody> _result = new ArrayList<Localbody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Localbody _item;
        _item = new Localbody();
        final int _tmpId;
        // id is read straight into an int, while the following nullable columns go through isNull
        // so that SQL NULL becomes Java null instead of 0 or a default value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpLocalbodyId;
        if (_cursor.isNull(_cursorIndexOfLocalbodyId)) {
          _tmpLocalbodyId = null;
        } else {
          _tmpLocalbodyId = _cursor.getInt(_cursorIndexOfLocalbodyId);
        }
        _item.setLocalbodyId(_tmpLocalbodyId);
        final String _tmpLocalbodyName;
        if (_cursor.isNull(_cursorIndexOfLocalbodyName)) {
          _tmpLocalbodyName = null;
        } else {
          _tmpLocalbodyName = _cursor.getString(_cursorIndexOfLocalbodyName);
        }
        _item.setLocalbodyName(_tmpLocalbodyName);
        final String _tmpLocalbodyCode;
        if (_cursor.isNull(_cursorIndexOfLocalbodyCode)) {
          _tmpLocalbodyCode = null;
        } else {
          _tmpLocalbodyCode = _cursor.getString(_cursorIndexOfLocalbodyCode);
        }
        _item.setLocalbodyCode(_tmpLocalbodyCode);
        final String _tmpLocalbodyType;
        if (_cursor.isNull(_cursorIndexOfLocalbodyType)) {
          _tmpLocalbodyType = null;
        } else {
          _tmpLocalbodyType = _cursor.getString(_cursorIndexOfLocalbodyType);
        }
        _item.setLocalbodyType(_tmpLocalbodyType);
        final String _tmpConstituency;
        if (_cursor.isNull(_cursorIndexOfConstituency)) {
          _tmpConstituency = null;
        } else {
          _tmpConstituency = _cursor.getString(_cursorIndexOfConstituency);
        }
        _item.setConstituency(_tmpConstituency);
        final String _tmpConstituencyId;
        if (_cursor.isNull(_cursorIndexOfConstituencyId)) {
          _tmpConstituencyId = null;
        } else {
          _tmpConstituencyId = _cursor.getString(_cursorIndexOfConstituencyId);
        }
        _item.setConstituencyId(_tmpConstituencyId);
        final Integer _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpLsgId;
        if (_cursor.isNull(_cursorIndexOfLsgId)) {
          _tmpLsgId = null;
        } else {
          _tmpLsgId = _cursor.getString(_cursorIndexOfLsgId);
        }
        _item.setLsgId(_tmpLsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or row read
      // throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Localbody> getLacs(final String district) {
    // GROUP BY constituency returns one row per distinct constituency in the district; rows with a
    // NULL constituency form one group, which sorts first. In SQLite the other columns of each
    // group come from one unspecified row, so only constituency and district are consistent across
    // results. Example: five rows spread over constituencies A and B give two items, A then B.
    final String _sql = "SELECT * FROM localbodies WHERE district = ? GROUP BY constituency ORDER BY constituency ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getLocalbodies, a null district matches no rows and yields an empty list.
    if (district == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalbodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyId");
      final int _cursorIndexOfLocalbodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyName");
      final int _cursorIndexOfLocalbodyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyCode");
      final int _cursorIndexOfLocalbodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "localbodyType");
      final int _cursorIndexOfConstituency = CursorUtil.getColumnIndexOrThrow(_cursor, "constituency");
      final int _cursorIndexOfConstituencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "constituencyId");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfLsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgId");
      // Capacity equals the number of groups, not the number of underlying rows.
      final List<Localbody> _result = new ArrayList<Localbody>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Localbody _item;
        _item = new Localbody();
        final int _tmpId;
        // Same row mapping as getLocalbodies: id read as int, every other column null-checked
        // before it is read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpLocalbodyId;
        if (_cursor.isNull(_cursorIndexOfLocalbodyId)) {
          _tmpLocalbodyId = null;
        } else {
          _tmpLocalbodyId = _cursor.getInt(_cursorIndexOfLocalbodyId);
        }
        _item.setLocalbodyId(_tmpLocalbodyId);
        final String _tmpLocalbodyName;
        if (_cursor.isNull(_cursorIndexOfLocalbodyName)) {
          _tmpLocalbodyName = null;
        } else {
          _tmpLocalbodyName = _cursor.getString(_cursorIndexOfLocalbodyName);
        }
        _item.setLocalbodyName(_tmpLocalbodyName);
        final String _tmpLocalbodyCode;
        if (_cursor.isNull(_cursorIndexOfLocalbodyCode)) {
          _tmpLocalbodyCode = null;
        } else {
          _tmpLocalbodyCode = _cursor.getString(_cursorIndexOfLocalbodyCode);
        }
        _item.setLocalbodyCode(_tmpLocalbodyCode);
        final String _tmpLocalbodyType;
        if (_cursor.isNull(_cursorIndexOfLocalbodyType)) {
          _tmpLocalbodyType = null;
        } else {
          _tmpLocalbodyType = _cursor.getString(_cursorIndexOfLocalbodyType);
        }
        _item.setLocalbodyType(_tmpLocalbodyType);
        final String _tmpConstituency;
        if (_cursor.isNull(_cursorIndexOfConstituency)) {
          _tmpConstituency = null;
        } else {
          _tmpConstituency = _cursor.getString(_cursorIndexOfConstituency);
        }
        _item.setConstituency(_tmpConstituency);
        final String _tmpConstituencyId;
        if (_cursor.isNull(_cursorIndexOfConstituencyId)) {
          _tmpConstituencyId = null;
        } else {
          _tmpConstituencyId = _cursor.getString(_cursorIndexOfConstituencyId);
        }
        _item.setConstituencyId(_tmpConstituencyId);
        final Integer _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpLsgId;
        if (_cursor.isNull(_cursorIndexOfLsgId)) {
          _tmpLsgId = null;
        } else {
          _tmpLsgId = _cursor.getString(_cursorIndexOfLsgId);
        }
        _item.setLsgId(_tmpLsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both the normal and the exceptional path, in the same order as in
      // getLocalbodies.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to int, Integer or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
