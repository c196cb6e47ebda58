/*
 * Stores form-field rows in the SQLite table genericformfields through Room and reads them back,
 * mapping each GenericFormFields object to 38 columns. Three statement adapters and one pooled
 * delete statement are built once in the constructor. The blocking insert, delete and update
 * methods each run their adapter inside a transaction. Reads come as a paging factory for one
 * form, a LiveData row count that refreshes when the table changes, and suspend-style methods that
 * run on Room's coroutine executor and pass their result to the continuation. Each path that
 * builds GenericFormFields objects uses the same rules: NULL becomes Java null for object-typed
 * properties, and an integer flag becomes true when it is non-zero.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradetor.socialaudit.genericForm.GenericFormFields;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only the database, the adapters and the pooled statement, all final and set in the
 * constructor. Each query method acquires its own RoomSQLiteQuery on every call, so the query
 * methods share no per-call state.
 */
public final class GenericFormFieldsDao_Impl implements GenericFormFieldsDao {
  /**
   * Owns the connection. Each method opens transactions, runs queries or registers table observers
   * through it, and each adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT once and rebinds all 38 parameters from the entity on each insert call.
   */
  private final EntityInsertionAdapter<GenericFormFields> __insertionAdapterOfGenericFormFields;

  /**
   * Binds only the id. Deletion therefore matches the row by id alone and ignores every other
   * property of the object passed in.
   */
  private final EntityDeletionOrUpdateAdapter<GenericFormFields> __deletionAdapterOfGenericFormFields;

  /**
   * Rewrites all 38 columns of the row whose id equals the object's id. A row is never created
   * when no id matches.
   */
  private final EntityDeletionOrUpdateAdapter<GenericFormFields> __updateAdapterOfGenericFormFields;

  /**
   * Pooled statement used only by deleteAll. It must be acquired before each use and released
   * afterwards, so that a later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only records the SQL and binding logic for each statement. The adapters compile their SQL when
   * first acquired, so constructing this class does not touch the database.
   */
  public GenericFormFieldsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericFormFields = new EntityInsertionAdapter<GenericFormFields>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter order: the n-th backquoted name takes the n-th
        // placeholder. nullif(?, 0) turns an id of 0 into NULL, so an unset id lets SQLite pick
        // the key when id is the table's integer primary key, while an id of 7 is stored as 7.
        // With OR ABORT, a constraint failure such as a duplicate id throws and undoes only this
        // statement.
        return "INSERT OR ABORT INTO `genericformfields` (`id`,`formid`,`type`,`required`,`label`,`classname`,`name`,`access`,`subtype`,`toggle`,`inline`,`other`,`min`,`max`,`step`,`maxlength`,`multiple`,`user_input_value`,`conditional`,`parentfield_id`,`option_value`,`description`,`mcvalues`,`visibility`,`textfieldvisibility`,`textareavisibility`,`spinnervisibility`,`radiovisibility`,`checkboxvisibility`,`numberfieldisibility`,`imagevisibility`,`filevisibility`,`locationvisibility`,`datevisibility`,`districtvisibility`,`lsgtypevisibility`,`lsgvisibility`,`paragraphvisibility`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity before the statement runs. Positions 1 to 38 must
      // stay in step with the column list above; if a column is added in only one place, values
      // shift into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, GenericFormFields value) {
        // The id is a primitive, so it is always bound. The nullif in the SQL, not this line,
        // decides whether 0 means "assign one".
        stmt.bindLong(1, value.getId());
        // Each String property follows this pattern: Java null is bound as SQL NULL and any other
        // value as text. The read paths undo this with isNull checks, so null round-trips as null.
        if (value.getFormid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final Integer _tmp;
        // Tri-state flag: null is bound as NULL, TRUE as 1 and FALSE as 0. The null check comes
        // first because unboxing a null Boolean in the ternary would throw NullPointerException.
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassname());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // access, toggle, inline, other and multiple (parameters 8, 10, 11, 12 and 17) use the
        // same three-way null/1/0 mapping as required. Their readers turn 0 back into false and
        // NULL back into null.
        final Integer _tmp_1;
        _tmp_1 = value.getAccess() == null ? null : (value.getAccess() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtype());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getToggle() == null ? null : (value.getToggle() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getInline() == null ? null : (value.getInline() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getOther() == null ? null : (value.getOther() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        // min, max and step are bound as strings, and the read paths fetch them with getString. A
        // caller setting "0.5" therefore gets a String back, not a number, and must parse it.
        if (value.getMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMax());
        }
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStep());
        }
        // maxlength is the only nullable number. Because it is checked for null first, unboxing
        // happens only in the else branch when it widens to long for bindLong, so a null maxlength
        // never throws here.
        if (value.getMaxlength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMaxlength());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getMultiple() == null ? null : (value.getMultiple() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getUser_input_value() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_input_value());
        }
        final int _tmp_6;
        // conditional is a primitive boolean, so there is no NULL case: it is always stored as 0
        // or 1.
        _tmp_6 = value.getConditional() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getParentfield_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentfield_id());
        }
        if (value.getOption_value() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOption_value());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        if (value.getMcvalues() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMcvalues());
        }
        final int _tmp_7;
        // Parameters 24 to 38 are all primitive boolean visibility flags, each stored as 0 or 1
        // with no NULL path. A new flag of this kind needs a matching column in the SQL and a
        // matching reader in each row-mapping block.
        _tmp_7 = value.getVisibility() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getTextfieldvisibility() ? 1 : 0;
        stmt.bindLong(25, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getTextareavisibility() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSpinnervisibility() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getRadiovisibility() ? 1 : 0;
        stmt.bindLong(28, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getCheckboxvisibility() ? 1 : 0;
        stmt.bindLong(29, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getNumberfieldisibility() ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getImagevisibility() ? 1 : 0;
        stmt.bindLong(31, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getFilevisibility() ? 1 : 0;
        stmt.bindLong(32, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getLocationvisibility() ? 1 : 0;
        stmt.bindLong(33, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getDatevisibility() ? 1 : 0;
        stmt.bindLong(34, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getDistrictvisibility() ? 1 : 0;
        stmt.bindLong(35, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getLsgtypevisibility() ? 1 : 0;
        stmt.bindLong(36, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getLsgvisibility() ? 1 : 0;
        stmt.bindLong(37, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getParagraphvisibility() ? 1 : 0;
        // Parameter 38 is the last one and matches the 38th placeholder in VALUES. Binding a 39th
        // here would fail because the insert has no such slot.
        stmt.bindLong(38, _tmp_21);
      }
    };
    // The same adapter type serves both delete and update; only the SQL and the bindings differ.
    this.__deletionAdapterOfGenericFormFields = new EntityDeletionOrUpdateAdapter<GenericFormFields>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has the id, nothing is deleted and no error is raised.
        return "DELETE FROM `genericformfields` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericFormFields value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGenericFormFields = new EntityDeletionOrUpdateAdapter<GenericFormFields>(__db) {
      @Override
      public String createQuery() {
        // Contains 39 placeholders: 38 for SET in column order and a final one for the WHERE key.
        // OR ABORT makes a constraint failure throw and undo just this statement.
        return "UPDATE OR ABORT `genericformfields` SET `id` = ?,`formid` = ?,`type` = ?,`required` = ?,`label` = ?,`classname` = ?,`name` = ?,`access` = ?,`subtype` = ?,`toggle` = ?,`inline` = ?,`other` = ?,`min` = ?,`max` = ?,`step` = ?,`maxlength` = ?,`multiple` = ?,`user_input_value` = ?,`conditional` = ?,`parentfield_id` = ?,`option_value` = ?,`description` = ?,`mcvalues` = ?,`visibility` = ?,`textfieldvisibility` = ?,`textareavisibility` = ?,`spinnervisibility` = ?,`radiovisibility` = ?,`checkboxvisibility` = ?,`numberfieldisibility` = ?,`imagevisibility` = ?,`filevisibility` = ?,`locationvisibility` = ?,`datevisibility` = ?,`districtvisibility` = ?,`lsgtypevisibility` = ?,`lsgvisibility` = ?,`paragraphvisibility` = ? WHERE `id` = ?";
      }

      // Positions 1 to 38 mirror the insert binding, except that the id goes in directly, with no
      // nullif. An object whose id is 0 is therefore written to the row with id 0, if one exists.
      @Override
      public void bind(SupportSQLiteStatement stmt, GenericFormFields value) {
        // Both position 1 and position 39 read getId(), so SET id = ? always writes the key it
        // matched on. This method cannot move a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getFormid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final Integer _tmp;
        _tmp = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassname());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getAccess() == null ? null : (value.getAccess() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtype());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getToggle() == null ? null : (value.getToggle() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getInline() == null ? null : (value.getInline() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getOther() == null ? null : (value.getOther() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMax());
        }
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStep());
        }
        if (value.getMaxlength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMaxlength());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getMultiple() == null ? null : (value.getMultiple() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (value.getUser_input_value() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_input_value());
        }
        final int _tmp_6;
        _tmp_6 = value.getConditional() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getParentfield_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentfield_id());
        }
        if (value.getOption_value() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOption_value());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        if (value.getMcvalues() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMcvalues());
        }
        final int _tmp_7;
        _tmp_7 = value.getVisibility() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getTextfieldvisibility() ? 1 : 0;
        stmt.bindLong(25, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getTextareavisibility() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getSpinnervisibility() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getRadiovisibility() ? 1 : 0;
        stmt.bindLong(28, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getCheckboxvisibility() ? 1 : 0;
        stmt.bindLong(29, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getNumberfieldisibility() ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getImagevisibility() ? 1 : 0;
        stmt.bindLong(31, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getFilevisibility() ? 1 : 0;
        stmt.bindLong(32, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getLocationvisibility() ? 1 : 0;
        stmt.bindLong(33, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getDatevisibility() ? 1 : 0;
        stmt.bindLong(34, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getDistrictvisibility() ? 1 : 0;
        stmt.bindLong(35, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getLsgtypevisibility() ? 1 : 0;
        stmt.bindLong(36, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getLsgvisibility() ? 1 : 0;
        stmt.bindLong(37, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getParagraphvisibility() ? 1 : 0;
        stmt.bindLong(38, _tmp_21);
        // This is the WHERE key. If no row has this id, the UPDATE changes nothing and does not
        // insert the object.
        stmt.bindLong(39, value.getId());
      }
    };
    // A plain shared statement with no bindings. It is compiled once and reused across deleteAll
    // calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so every row is removed whatever its formid; no per-form delete
        // exists in this class.
        final String _query = "DELETE FROM genericformfields WHERE 1";
        return _query;
      }
    };
  }

  /**
   * Blocking write: it runs on the calling thread and does not return until the transaction has
   * finished.
   */
  @Override
  public void insert(final GenericFormFields genericFormFields) {
    // Room guard that throws if this blocking call is made from inside a coroutine-based
    // transaction, where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally. If it throws,
    // endTransaction in finally rolls back, and the exception propagates to the caller.
    try {
      // A constraint failure, for example inserting an object whose id already exists, surfaces
      // here as an exception because of OR ABORT. Callers that replace rows must use update
      // instead.
      __insertionAdapterOfGenericFormFields.insert(genericFormFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GenericFormFields genericFormFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded, so the caller
      // cannot tell whether any row matched.
      __deletionAdapterOfGenericFormFields.handle(genericFormFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GenericFormFields genericFormFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped. Updating an object whose id was never
      // inserted completes without error and changes nothing.
      __updateAdapterOfGenericFormFields.handle(genericFormFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the Kotlin suspend-function calling convention: the return value is either the result or
   * a suspension marker, and the Unit result is delivered through the continuation. The true flag
   * asks Room to run the callable on its transaction executor.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins, so the statement is already held when the write
        // starts. It is handed back in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is ignored; an already empty table completes
          // the same way as a full one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // The return sits inside try, so the finally block still ends the transaction and
          // releases the statement before the value reaches the coroutine.
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released. Both calls sit in finally,
          // so a failed delete still rolls back and still returns the statement to the pool for
          // the next caller.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a factory for paged loading instead of a list. Callers receive rows a page at a time,
   * and the pages reload when the table changes.
   */
  @Override
  public DataSource.Factory<Integer, GenericFormFields> getFormFields(final String formId) {
    // ORDER BY id gives offset-based paging a fixed order. For example, with 20 rows per page the
    // second page holds the 21st to 40th fields by ascending id, and rows do not shuffle between
    // pages.
    final String _sql = "SELECT * FROM genericformfields WHERE formid = ? ORDER BY id ASC";
    // Reserves one argument slot. The query object is acquired and bound once here, at call time,
    // not once per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null formId is bound as NULL, and formid = NULL is never true in SQL. The factory then
    // yields no rows; it does not return fields whose formid is null.
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // The paging library calls create again after each invalidation. Each new data source reuses
    // the _statement bound above, so formId stays fixed for the whole life of this factory.
    return new DataSource.Factory<Integer, GenericFormFields>() {
      @Override
      public LimitOffsetDataSource<GenericFormFields> create() {
        // The arguments are the database, the bound query, false for running outside a
        // transaction, true for registering an observer, and the table to observe. Any write to
        // genericformfields, including the insert, update and delete methods here, invalidates the
        // source and triggers a reload.
        return new LimitOffsetDataSource<GenericFormFields>(__db, _statement, false, true, "genericformfields") {
          @Override
          protected List<GenericFormFields> convertRows(Cursor cursor) {
            // Columns are found by name, not position, so SELECT * works whatever order the table
            // defines. A missing column throws IllegalArgumentException at this point, before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(cursor, "formid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(cursor, "required");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(cursor, "classname");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(cursor, "access");
            final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            final int _cursorIndexOfToggle = CursorUtil.getColumnIndexOrThrow(cursor, "toggle");
            final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(cursor, "inline");
            final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(cursor, "other");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(cursor, "step");
            final int _cursorIndexOfMaxlength = CursorUtil.getColumnIndexOrThrow(cursor, "maxlength");
            final int _cursorIndexOfMultiple = CursorUtil.getColumnIndexOrThrow(cursor, "multiple");
            final int _cursorIndexOfUserInputValue = CursorUtil.getColumnIndexOrThrow(cursor, "user_input_value");
            final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(cursor, "conditional");
            final int _cursorIndexOfParentfieldId = CursorUtil.getColumnIndexOrThrow(cursor, "parentfield_id");
            final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(cursor, "option_value");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMcvalues = CursorUtil.getColumnIndexOrThrow(cursor, "mcvalues");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
            final int _cursorIndexOfTextfieldvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "textfieldvisibility");
            final int _cursorIndexOfTextareavisibility = CursorUtil.getColumnIndexOrThrow(cursor, "textareavisibility");
            final int _cursorIndexOfSpinnervisibility = CursorUtil.getColumnIndexOrThrow(cursor, "spinnervisibility");
            final int _cursorIndexOfRadiovisibility = CursorUtil.getColumnIndexOrThrow(cursor, "radiovisibility");
            final int _cursorIndexOfCheckboxvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxvisibility");
            final int _cursorIndexOfNumberfieldisibility = CursorUtil.getColumnIndexOrThrow(cursor, "numberfieldisibility");
            final int _cursorIndexOfImagevisibility = CursorUtil.getColumnIndexOrThrow(cursor, "imagevisibility");
            final int _cursorIndexOfFilevisibility = CursorUtil.getColumnIndexOrThrow(cursor, "filevisibility");
            final int _cursorIndexOfLocationvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locationvisibility");
            final int _cursorIndexOfDatevisibility = CursorUtil.getColumnIndexOrThrow(cursor, "datevisibility");
            final int _cursorIndexOfDistrictvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "districtvisibility");
            final int _cursorIndexOfLsgtypevisibility = CursorUtil.getColumnIndexOrThrow(cursor, "lsgtypevisibility");
            final int _cursorIndexOfLsgvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "lsgvisibility");
            final int _cursorIndexOfParagraphvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphvisibility");
            // The list is sized to the page's row count, so adding the rows does not resize it.
            final List<GenericFormFields> _res = new ArrayList<GenericFormFields>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row remains. An empty page yields an empty list.
            while(cursor.moveToNext()) {
              final GenericFormFields _item;
              _item = new GenericFormFields();
              final int _tmpId;
              // The id is read without a null check because the entity stores it as a primitive
              // int.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpFormid;
              if (cursor.isNull(_cursorIndexOfFormid)) {
                _tmpFormid = null;
              } else {
                _tmpFormid = cursor.getString(_cursorIndexOfFormid);
              }
              _item.setFormid(_tmpFormid);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpRequired;
              final Integer _tmp;
              // Reverses the tri-state write. NULL gives null, 0 gives false, and any non-zero
              // value gives true, so a stored 5 reads as true.
              if (cursor.isNull(_cursorIndexOfRequired)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfRequired);
              }
              _tmpRequired = _tmp == null ? null : _tmp != 0;
              _item.setRequired(_tmpRequired);
              final String _tmpLabel;
              if (cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              }
              _item.setLabel(_tmpLabel);
              final String _tmpClassname;
              if (cursor.isNull(_cursorIndexOfClassname)) {
                _tmpClassname = null;
              } else {
                _tmpClassname = cursor.getString(_cursorIndexOfClassname);
              }
              _item.setClassname(_tmpClassname);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Boolean _tmpAccess;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfAccess)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfAccess);
              }
              _tmpAccess = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setAccess(_tmpAccess);
              final String _tmpSubtype;
              if (cursor.isNull(_cursorIndexOfSubtype)) {
                _tmpSubtype = null;
              } else {
                _tmpSubtype = cursor.getString(_cursorIndexOfSubtype);
              }
              _item.setSubtype(_tmpSubtype);
              final Boolean _tmpToggle;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfToggle)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfToggle);
              }
              _tmpToggle = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setToggle(_tmpToggle);
              final Boolean _tmpInline;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfInline)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfInline);
              }
              _tmpInline = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setInline(_tmpInline);
              final Boolean _tmpOther;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOther)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOther);
              }
              _tmpOther = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOther(_tmpOther);
              final String _tmpMin;
              if (cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = cursor.getString(_cursorIndexOfMin);
              }
              _item.setMin(_tmpMin);
              final String _tmpMax;
              if (cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = cursor.getString(_cursorIndexOfMax);
              }
              _item.setMax(_tmpMax);
              final String _tmpStep;
              if (cursor.isNull(_cursorIndexOfStep)) {
                _tmpStep = null;
              } else {
                _tmpStep = cursor.getString(_cursorIndexOfStep);
              }
              _item.setStep(_tmpStep);
              // The isNull check preserves the difference between "no maximum" (null) and 0.
              // Reading NULL with getInt alone would lose that distinction.
              final Integer _tmpMaxlength;
              if (cursor.isNull(_cursorIndexOfMaxlength)) {
                _tmpMaxlength = null;
              } else {
                _tmpMaxlength = cursor.getInt(_cursorIndexOfMaxlength);
              }
              _item.setMaxlength(_tmpMaxlength);
              final Boolean _tmpMultiple;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfMultiple)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfMultiple);
              }
              _tmpMultiple = _tmp_5 == null ? null : _tmp_5 != 0;
              _item.setMultiple(_tmpMultiple);
              final String _tmpUser_input_value;
              if (cursor.isNull(_cursorIndexOfUserInputValue)) {
                _tmpUser_input_value = null;
              } else {
                _tmpUser_input_value = cursor.getString(_cursorIndexOfUserInputValue);
              }
              _item.setUser_input_value(_tmpUser_input_value);
              final boolean _tmpConditional;
              final int _tmp_6;
              // conditional has no null check because the entity holds a primitive boolean. Only a
              // stored 0 maps to false.
              _tmp_6 = cursor.getInt(_cursorIndexOfConditional);
              _tmpConditional = _tmp_6 != 0;
              _item.setConditional(_tmpConditional);
              final String _tmpParentfield_id;
              if (cursor.isNull(_cursorIndexOfParentfieldId)) {
                _tmpParentfield_id = null;
              } else {
                _tmpParentfield_id = cursor.getString(_cursorIndexOfParentfieldId);
              }
              _item.setParentfield_id(_tmpParentfield_id);
              final String _tmpOption_value;
              if (cursor.isNull(_cursorIndexOfOptionValue)) {
                _tmpOption_value = null;
              } else {
                _tmpOption_value = cursor.getString(_cursorIndexOfOptionValue);
              }
              _item.setOption_value(_tmpOption_value);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpMcvalues;
              if (cursor.isNull(_cursorIndexOfMcvalues)) {
                _tmpMcvalues = null;
              } else {
                _tmpMcvalues = cursor.getString(_cursorIndexOfMcvalues);
              }
              _item.setMcvalues(_tmpMcvalues);
              final boolean _tmpVisibility;
              final int _tmp_7;
              // The visibility flags from here on follow the same pattern as conditional: read as
              // int, then true when non-zero.
              _tmp_7 = cursor.getInt(_cursorIndexOfVisibility);
              _tmpVisibility = _tmp_7 != 0;
              _item.setVisibility(_tmpVisibility);
              final boolean _tmpTextfieldvisibility;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfTextfieldvisibility);
              _tmpTextfieldvisibility = _tmp_8 != 0;
              _item.setTextfieldvisibility(_tmpTextfieldvisibility);
              final boolean _tmpTextareavisibility;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfTextareavisibility);
              _tmpTextareavisibility = _tmp_9 != 0;
              _item.setTextareavisibility(_tmpTextareavisibility);
              final boolean _tmpSpinnervisibility;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfSpinnervisibility);
              _tmpSpinnervisibility = _tmp_10 != 0;
              _item.setSpinnervisibility(_tmpSpinnervisibility);
              final boolean _tmpRadiovisibility;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfRadiovisibility);
              _tmpRadiovisibility = _tmp_11 != 0;
              _item.setRadiovisibility(_tmpRadiovisibility);
              final boolean _tmpCheckboxvisibility;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfCheckboxvisibility);
              _tmpCheckboxvisibility = _tmp_12 != 0;
              _item.setCheckboxvisibility(_tmpCheckboxvisibility);
              final boolean _tmpNumberfieldisibility;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfNumberfieldisibility);
              _tmpNumberfieldisibility = _tmp_13 != 0;
              _item.setNumberfieldisibility(_tmpNumberfieldisibility);
              final boolean _tmpImagevisibility;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfImagevisibility);
              _tmpImagevisibility = _tmp_14 != 0;
              _item.setImagevisibility(_tmpImagevisibility);
              final boolean _tmpFilevisibility;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfFilevisibility);
              _tmpFilevisibility = _tmp_15 != 0;
              _item.setFilevisibility(_tmpFilevisibility);
              final boolean _tmpLocationvisibility;
              final int _tmp_16;
              _tmp_16 = cursor.getInt(_cursorIndexOfLocationvisibility);
              _tmpLocationvisibility = _tmp_16 != 0;
              _item.setLocationvisibility(_tmpLocationvisibility);
              final boolean _tmpDatevisibility;
              final int _tmp_17;
              _tmp_17 = cursor.getInt(_cursorIndexOfDatevisibility);
              _tmpDatevisibility = _tmp_17 != 0;
              _item.setDatevisibility(_tmpDatevisibility);
              final boolean _tmpDistrictvisibility;
              final int _tmp_18;
              _tmp_18 = cursor.getInt(_cursorIndexOfDistrictvisibility);
              _tmpDistrictvisibility = _tmp_18 != 0;
              _item.setDistrictvisibility(_tmpDistrictvisibility);
              final boolean _tmpLsgtypevisibility;
              final int _tmp_19;
              _tmp_19 = cursor.getInt(_cursorIndexOfLsgtypevisibility);
              _tmpLsgtypevisibility = _tmp_19 != 0;
              _item.setLsgtypevisibility(_tmpLsgtypevisibility);
              final boolean _tmpLsgvisibility;
              final int _tmp_20;
              _tmp_20 = cursor.getInt(_cursorIndexOfLsgvisibility);
              _tmpLsgvisibility = _tmp_20 != 0;
              _item.setLsgvisibility(_tmpLsgvisibility);
              final boolean _tmpParagraphvisibility;
              final int _tmp_21;
              _tmp_21 = cursor.getInt(_cursorIndexOfParagraphvisibility);
              _tmpParagraphvisibility = _tmp_21 != 0;
              _item.setParagraphvisibility(_tmpParagraphvisibility);
              // Each row gets a fresh object, so the entries in the list never share state.
              _res.add(_item);
            }
            // The page list goes straight back to the data source, which hands it to the paging
            // machinery.
            return _res;
          }
        };
      }
    };
  }

  /**
   * The count is recomputed in the background whenever genericformfields changes while the
   * LiveData has active observers. Observers receive the new total after any insert, delete or
   * update.
   */
  @Override
  public LiveData<Integer> getDataCount() {
    // COUNT(*) over the whole table ignores formid, so it totals the fields of every stored form.
    final String _sql = "SELECT COUNT(*) as count FROM genericformfields";
    // Zero argument slots, since the count takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker what to watch. false runs the callable
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"genericformfields"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same _statement is run again on each refresh. For that reason it is not released
        // after the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one non-null row, so an empty table yields 0. The null
          // branches only satisfy the Integer result type.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every recomputation of this LiveData. It is returned to the
      // pool only when the callable is garbage-collected, because releasing it after each call
      // would hand it to another query while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style count of rows whose name equals fieldName, across all forms, because there is no
   * formid filter. For example, if two forms each have a field named "age", the count is 2.
   */
  @Override
  public Object checkForm(final String fieldName, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) as count FROM genericformfields WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldName makes the condition name = NULL, which matches no row, so the method then
    // yields 0, not the number of unnamed fields.
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    // The signal lets the coroutine cancel an in-flight query. It is created per call, because
    // each invocation runs its own query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction on Room's query executor. The continuation
    // receives the Integer count.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // As with getDataCount, COUNT(*) always gives one row, so a result is always returned
            // and these null branches are not reached.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once and then released. A second call acquires and binds a new
          // one, so release must stay after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the fields of form formId whose parentfield_id equals the value passed as name. The
   * name parameter is compared against parentfield_id, not against the name column.
   */
  @Override
  public Object getFieldToHide(final String formId, final String name,
      final Continuation<? super List<GenericFormFields>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite chooses. Callers needing a
    // stable order must sort the list.
    final String _sql = "SELECT * FROM genericformfields WHERE formid = ? AND parentfield_id = ?";
    // Reserves two argument slots, filled in order: formid first, then parentfield_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // Moves to the second placeholder. Swapping the two bindings would compare formId against
    // parentfield_id.
    _argIndex = 2;
    // Because both conditions are joined by AND, a null formId or a null name gives an empty list:
    // NULL never compares equal.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericFormFields>>() {
      @Override
      public List<GenericFormFields> call() throws Exception {
        // The query runs only when the coroutine executor invokes call, not when getFieldToHide is
        // called. The argument bindings above are captured until then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping from here down is the same as convertRows in getFormFields. A change to
          // how any column is read must be made in all three row-mapping blocks, or the paths will
          // disagree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(_cursor, "formid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
          final int _cursorIndexOfToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "toggle");
          final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "inline");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfMaxlength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxlength");
          final int _cursorIndexOfMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple");
          final int _cursorIndexOfUserInputValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input_value");
          final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional");
          final int _cursorIndexOfParentfieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentfield_id");
          final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMcvalues = CursorUtil.getColumnIndexOrThrow(_cursor, "mcvalues");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfTextfieldvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "textfieldvisibility");
          final int _cursorIndexOfTextareavisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "textareavisibility");
          final int _cursorIndexOfSpinnervisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "spinnervisibility");
          final int _cursorIndexOfRadiovisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "radiovisibility");
          final int _cursorIndexOfCheckboxvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxvisibility");
          final int _cursorIndexOfNumberfieldisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfieldisibility");
          final int _cursorIndexOfImagevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "imagevisibility");
          final int _cursorIndexOfFilevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "filevisibility");
          final int _cursorIndexOfLocationvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "locationvisibility");
          final int _cursorIndexOfDatevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "datevisibility");
          final int _cursorIndexOfDistrictvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "districtvisibility");
          final int _cursorIndexOfLsgtypevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgtypevisibility");
          final int _cursorIndexOfLsgvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgvisibility");
          final int _cursorIndexOfParagraphvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphvisibility");
          // When nothing matches, the caller gets an empty list, not null.
          final List<GenericFormFields> _result = new ArrayList<GenericFormFields>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericFormFields _item;
            _item = new GenericFormFields();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFormid;
            if (_cursor.isNull(_cursorIndexOfFormid)) {
              _tmpFormid = null;
            } else {
              _tmpFormid = _cursor.getString(_cursorIndexOfFormid);
            }
            _item.setFormid(_tmpFormid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // Same three-way rule as in paging: NULL stays null, 0 is false, non-zero is true.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpClassname;
            if (_cursor.isNull(_cursorIndexOfClassname)) {
              _tmpClassname = null;
            } else {
              _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            }
            _item.setClassname(_tmpClassname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Boolean _tmpAccess;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAccess);
            }
            _tmpAccess = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAccess(_tmpAccess);
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            _item.setSubtype(_tmpSubtype);
            final Boolean _tmpToggle;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToggle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToggle);
            }
            _tmpToggle = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setToggle(_tmpToggle);
            final Boolean _tmpInline;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInline)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInline);
            }
            _tmpInline = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setInline(_tmpInline);
            final Boolean _tmpOther;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOther)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOther);
            }
            _tmpOther = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setOther(_tmpOther);
            final String _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getString(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final String _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getString(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final String _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getString(_cursorIndexOfStep);
            }
            _item.setStep(_tmpStep);
            final Integer _tmpMaxlength;
            if (_cursor.isNull(_cursorIndexOfMaxlength)) {
              _tmpMaxlength = null;
            } else {
              _tmpMaxlength = _cursor.getInt(_cursorIndexOfMaxlength);
            }
            _item.setMaxlength(_tmpMaxlength);
            final Boolean _tmpMultiple;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMultiple)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMultiple);
            }
            _tmpMultiple = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setMultiple(_tmpMultiple);
            final String _tmpUser_input_value;
            if (_cursor.isNull(_cursorIndexOfUserInputValue)) {
              _tmpUser_input_value = null;
            } else {
              _tmpUser_input_value = _cursor.getString(_cursorIndexOfUserInputValue);
            }
            _item.setUser_input_value(_tmpUser_input_value);
            final boolean _tmpConditional;
            final int _tmp_6;
            // conditional is read without a null check, as in the other mapping blocks.
            _tmp_6 = _cursor.getInt(_cursorIndexOfConditional);
            _tmpConditional = _tmp_6 != 0;
            _item.setConditional(_tmpConditional);
            final String _tmpParentfield_id;
            if (_cursor.isNull(_cursorIndexOfParentfieldId)) {
              _tmpParentfield_id = null;
            } else {
              _tmpParentfield_id = _cursor.getString(_cursorIndexOfParentfieldId);
            }
            _item.setParentfield_id(_tmpParentfield_id);
            final String _tmpOption_value;
            if (_cursor.isNull(_cursorIndexOfOptionValue)) {
              _tmpOption_value = null;
            } else {
              _tmpOption_value = _cursor.getString(_cursorIndexOfOptionValue);
            }
            _item.setOption_value(_tmpOption_value);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpMcvalues;
            if (_cursor.isNull(_cursorIndexOfMcvalues)) {
              _tmpMcvalues = null;
            } else {
              _tmpMcvalues = _cursor.getString(_cursorIndexOfMcvalues);
            }
            _item.setMcvalues(_tmpMcvalues);
            final boolean _tmpVisibility;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVisibility);
            _tmpVisibility = _tmp_7 != 0;
            _item.setVisibility(_tmpVisibility);
            final boolean _tmpTextfieldvisibility;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfTextfieldvisibility);
            _tmpTextfieldvisibility = _tmp_8 != 0;
            _item.setTextfieldvisibility(_tmpTextfieldvisibility);
            final boolean _tmpTextareavisibility;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTextareavisibility);
            _tmpTextareavisibility = _tmp_9 != 0;
            _item.setTextareavisibility(_tmpTextareavisibility);
            final boolean _tmpSpinnervisibility;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSpinnervisibility);
            _tmpSpinnervisibility = _tmp_10 != 0;
            _item.setSpinnervisibility(_tmpSpinnervisibility);
            final boolean _tmpRadiovisibility;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRadiovisibility);
            _tmpRadiovisibility = _tmp_11 != 0;
            _item.setRadiovisibility(_tmpRadiovisibility);
            final boolean _tmpCheckboxvisibility;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCheckboxvisibility);
            _tmpCheckboxvisibility = _tmp_12 != 0;
            _item.setCheckboxvisibility(_tmpCheckboxvisibility);
            final boolean _tmpNumberfieldisibility;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfNumberfieldisibility);
            _tmpNumberfieldisibility = _tmp_13 != 0;
            _item.setNumberfieldisibility(_tmpNumberfieldisibility);
            final boolean _tmpImagevisibility;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfImagevisibility);
            _tmpImagevisibility = _tmp_14 != 0;
            _item.setImagevisibility(_tmpImagevisibility);
            final boolean _tmpFilevisibility;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfFilevisibility);
            _tmpFilevisibility = _tmp_15 != 0;
            _item.setFilevisibility(_tmpFilevisibility);
            final boolean _tmpLocationvisibility;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfLocationvisibility);
            _tmpLocationvisibility = _tmp_16 != 0;
            _item.setLocationvisibility(_tmpLocationvisibility);
            final boolean _tmpDatevisibility;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDatevisibility);
            _tmpDatevisibility = _tmp_17 != 0;
            _item.setDatevisibility(_tmpDatevisibility);
            final boolean _tmpDistrictvisibility;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDistrictvisibility);
            _tmpDistrictvisibility = _tmp_18 != 0;
            _item.setDistrictvisibility(_tmpDistrictvisibility);
            final boolean _tmpLsgtypevisibility;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfLsgtypevisibility);
            _tmpLsgtypevisibility = _tmp_19 != 0;
            _item.setLsgtypevisibility(_tmpLsgtypevisibility);
            final boolean _tmpLsgvisibility;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfLsgvisibility);
            _tmpLsgvisibility = _tmp_20 != 0;
            _item.setLsgvisibility(_tmpLsgvisibility);
            final boolean _tmpParagraphvisibility;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfParagraphvisibility);
            _tmpParagraphvisibility = _tmp_21 != 0;
            _item.setParagraphvisibility(_tmpParagraphvisibility);
            _result.add(_item);
          }
          // The whole list is returned from inside try. The finally block still closes the cursor
          // and releases the statement before the continuation resumes.
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both run even if a column
          // lookup throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same query as getFormFields, but it returns every matching row at once through the
   * continuation, with no paging or change observation. A later write is not reflected until this
   * method is called again.
   */
  @Override
  public Object getFormFields2(final String formId,
      final Continuation<? super List<GenericFormFields>> continuation) {
    // It shares the ordering of the paged version, so both APIs return one form's fields in the
    // same ascending-id order.
    final String _sql = "SELECT * FROM genericformfields WHERE formid = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getFormFields, a null formId yields an empty list, never fields with a null formid.
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // Lets cancelling the calling coroutine abort this potentially large read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. The list of all the form's fields is built in memory before the
    // continuation resumes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericFormFields>>() {
      @Override
      public List<GenericFormFields> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These column lookups and the per-row conversion below match the other two mapping
          // blocks. Keep all three in step when the table changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(_cursor, "formid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
          final int _cursorIndexOfToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "toggle");
          final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "inline");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfMaxlength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxlength");
          final int _cursorIndexOfMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple");
          final int _cursorIndexOfUserInputValue = CursorUtil.getColumnIndexOrThrow(_cursor, "user_input_value");
          final int _cursorIndexOfConditional = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional");
          final int _cursorIndexOfParentfieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentfield_id");
          final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMcvalues = CursorUtil.getColumnIndexOrThrow(_cursor, "mcvalues");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfTextfieldvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "textfieldvisibility");
          final int _cursorIndexOfTextareavisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "textareavisibility");
          final int _cursorIndexOfSpinnervisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "spinnervisibility");
          final int _cursorIndexOfRadiovisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "radiovisibility");
          final int _cursorIndexOfCheckboxvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxvisibility");
          final int _cursorIndexOfNumberfieldisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfieldisibility");
          final int _cursorIndexOfImagevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "imagevisibility");
          final int _cursorIndexOfFilevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "filevisibility");
          final int _cursorIndexOfLocationvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "locationvisibility");
          final int _cursorIndexOfDatevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "datevisibility");
          final int _cursorIndexOfDistrictvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "districtvisibility");
          final int _cursorIndexOfLsgtypevisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgtypevisibility");
          final int _cursorIndexOfLsgvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lsgvisibility");
          final int _cursorIndexOfParagraphvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphvisibility");
          // Sized to the full result. For a form with many fields, every row is materialised here
          // in one pass.
          final List<GenericFormFields> _result = new ArrayList<GenericFormFields>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericFormFields _item;
            _item = new GenericFormFields();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFormid;
            if (_cursor.isNull(_cursorIndexOfFormid)) {
              _tmpFormid = null;
            } else {
              _tmpFormid = _cursor.getString(_cursorIndexOfFormid);
            }
            _item.setFormid(_tmpFormid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // A stored 0 gives false and NULL gives null, so callers must handle a null required
            // flag.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpClassname;
            if (_cursor.isNull(_cursorIndexOfClassname)) {
              _tmpClassname = null;
            } else {
              _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
            }
            _item.setClassname(_tmpClassname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Boolean _tmpAccess;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAccess);
            }
            _tmpAccess = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAccess(_tmpAccess);
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            _item.setSubtype(_tmpSubtype);
            final Boolean _tmpToggle;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToggle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToggle);
            }
            _tmpToggle = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setToggle(_tmpToggle);
            final Boolean _tmpInline;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInline)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInline);
            }
            _tmpInline = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setInline(_tmpInline);
            final Boolean _tmpOther;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOther)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOther);
            }
            _tmpOther = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setOther(_tmpOther);
            final String _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getString(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final String _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getString(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final String _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getString(_cursorIndexOfStep);
            }
            _item.setStep(_tmpStep);
            final Integer _tmpMaxlength;
            if (_cursor.isNull(_cursorIndexOfMaxlength)) {
              _tmpMaxlength = null;
            } else {
              _tmpMaxlength = _cursor.getInt(_cursorIndexOfMaxlength);
            }
            _item.setMaxlength(_tmpMaxlength);
            final Boolean _tmpMultiple;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMultiple)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfMultiple);
            }
            _tmpMultiple = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setMultiple(_tmpMultiple);
            final String _tmpUser_input_value;
            if (_cursor.isNull(_cursorIndexOfUserInputValue)) {
              _tmpUser_input_value = null;
            } else {
              _tmpUser_input_value = _cursor.getString(_cursorIndexOfUserInputValue);
            }
            _item.setUser_input_value(_tmpUser_input_value);
            final boolean _tmpConditional;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfConditional);
            _tmpConditional = _tmp_6 != 0;
            _item.setConditional(_tmpConditional);
            final String _tmpParentfield_id;
            if (_cursor.isNull(_cursorIndexOfParentfieldId)) {
              _tmpParentfield_id = null;
            } else {
              _tmpParentfield_id = _cursor.getString(_cursorIndexOfParentfieldId);
            }
            _item.setParentfield_id(_tmpParentfield_id);
            final String _tmpOption_value;
            if (_cursor.isNull(_cursorIndexOfOptionValue)) {
              _tmpOption_value = null;
            } else {
              _tmpOption_value = _cursor.getString(_cursorIndexOfOptionValue);
            }
            _item.setOption_value(_tmpOption_value);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpMcvalues;
            if (_cursor.isNull(_cursorIndexOfMcvalues)) {
              _tmpMcvalues = null;
            } else {
              _tmpMcvalues = _cursor.getString(_cursorIndexOfMcvalues);
            }
            _item.setMcvalues(_tmpMcvalues);
            final boolean _tmpVisibility;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVisibility);
            _tmpVisibility = _tmp_7 != 0;
            _item.setVisibility(_tmpVisibility);
            final boolean _tmpTextfieldvisibility;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfTextfieldvisibility);
            _tmpTextfieldvisibility = _tmp_8 != 0;
            _item.setTextfieldvisibility(_tmpTextfieldvisibility);
            final boolean _tmpTextareavisibility;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTextareavisibility);
            _tmpTextareavisibility = _tmp_9 != 0;
            _item.setTextareavisibility(_tmpTextareavisibility);
            final boolean _tmpSpinnervisibility;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSpinnervisibility);
            _tmpSpinnervisibility = _tmp_10 != 0;
            _item.setSpinnervisibility(_tmpSpinnervisibility);
            final boolean _tmpRadiovisibility;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRadiovisibility);
            _tmpRadiovisibility = _tmp_11 != 0;
            _item.setRadiovisibility(_tmpRadiovisibility);
            final boolean _tmpCheckboxvisibility;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCheckboxvisibility);
            _tmpCheckboxvisibility = _tmp_12 != 0;
            _item.setCheckboxvisibility(_tmpCheckboxvisibility);
            final boolean _tmpNumberfieldisibility;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfNumberfieldisibility);
            _tmpNumberfieldisibility = _tmp_13 != 0;
            _item.setNumberfieldisibility(_tmpNumberfieldisibility);
            final boolean _tmpImagevisibility;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfImagevisibility);
            _tmpImagevisibility = _tmp_14 != 0;
            _item.setImagevisibility(_tmpImagevisibility);
            final boolean _tmpFilevisibility;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfFilevisibility);
            _tmpFilevisibility = _tmp_15 != 0;
            _item.setFilevisibility(_tmpFilevisibility);
            final boolean _tmpLocationvisibility;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfLocationvisibility);
            _tmpLocationvisibility = _tmp_16 != 0;
            _item.setLocationvisibility(_tmpLocationvisibility);
            final boolean _tmpDatevisibility;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDatevisibility);
            _tmpDatevisibility = _tmp_17 != 0;
            _item.setDatevisibility(_tmpDatevisibility);
            final boolean _tmpDistrictvisibility;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDistrictvisibility);
            _tmpDistrictvisibility = _tmp_18 != 0;
            _item.setDistrictvisibility(_tmpDistrictvisibility);
            final boolean _tmpLsgtypevisibility;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfLsgtypevisibility);
            _tmpLsgtypevisibility = _tmp_19 != 0;
            _item.setLsgtypevisibility(_tmpLsgtypevisibility);
            final boolean _tmpLsgvisibility;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfLsgvisibility);
            _tmpLsgvisibility = _tmp_20 != 0;
            _item.setLsgvisibility(_tmpLsgvisibility);
            final boolean _tmpParagraphvisibility;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfParagraphvisibility);
            _tmpParagraphvisibility = _tmp_21 != 0;
            _item.setParagraphvisibility(_tmpParagraphvisibility);
            _result.add(_item);
          }
          // The list is complete and owned by the caller; the cursor is no longer referenced after
          // return.
          return _result;
        } finally {
          // This cleanup matches getFieldToHide: close the cursor, then return the statement to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports the type converters this DAO depends on. The list is empty because every boolean and
   * nullable conversion is written inline in the bind and mapping code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
