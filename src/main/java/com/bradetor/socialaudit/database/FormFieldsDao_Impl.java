/*
 * Stores and reads FormFields rows in the SQLite table formfields through one Room database handle
 * that every method shares. Single-row insert, update and delete each run a prepared statement
 * inside a blocking transaction. deleteAll runs a shared DELETE statement from a suspend call,
 * also inside a transaction. Reads come in several forms: a paged DataSource.Factory and a
 * suspending List for one beneficiary and form, both ordered by id; a suspending List of rows
 * whose parentfield_id equals a given name; a LiveData count over the whole table; and a
 * suspending count for one form and beneficiary pair. Each write binds 40 columns in a fixed order
 * that must match the column list in its SQL text, and each read maps the same 40 columns back by
 * name.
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

import com.bradetor.socialaudit.form.FormFields;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The state kept between calls is the database handle, the three entity adapters and the one
 * shared DELETE statement, all final and set in the constructor. Bound query objects, cursors and
 * result lists are created inside each call and are not stored on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormFieldsDao_Impl implements FormFieldsDao {
  // Every adapter, shared statement, transaction, cursor query and LiveData below goes through
  // this handle, so all reads and writes here hit the same database and its invalidation tracker.
  // That tracker is what lets the paged source and the count LiveData see changes made by insert,
  // update, delete and deleteAll.
  private final RoomDatabase __db;

  // Used by insert(). Its SQL is INSERT OR ABORT, so a conflict on a unique or primary key column
  // fails with an exception instead of replacing the existing row, and the transaction opened in
  // insert() is then rolled back.
  private final EntityInsertionAdapter<FormFields> __insertionAdapterOfFormFields;

  // Used by delete(). Only the id is bound, so the other 39 properties of the object passed in
  // play no part in choosing the row to remove. An object with a stale label but the right id
  // still deletes that row.
  private final EntityDeletionOrUpdateAdapter<FormFields> __deletionAdapterOfFormFields;

  // Used by update(). It rewrites all 40 columns of the row whose id equals the object's id, so
  // every property of the object, including nulls, overwrites what was stored. To change one
  // column, load the full row first and write it back.
  private final EntityDeletionOrUpdateAdapter<FormFields> __updateAdapterOfFormFields;

  // A reusable statement that empties the table. deleteAll() acquires it and must release it after
  // each run, so the next call can reuse the same prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders once per DAO instance. Each holder supplies its SQL through
  // createQuery. Each entity adapter copies FormFields properties into placeholders in bind, and
  // the bind indexes must follow the order of the column names in that SQL: a column added to one
  // list but not the other shifts every later value into the wrong column.
  public FormFieldsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormFields = new EntityInsertionAdapter<FormFields>(__db) {
      @Override
      public String createQuery() {
        // The id passes through nullif(?, 0). An id of 0 is inserted as NULL, which lets SQLite
        // pick a fresh rowid when id is the integer primary key. Any other id is stored as given.
        // Example: a new FormFields left at id 0 gets an id chosen by SQLite, while one with id 5
        // is written as 5 and aborts if row 5 already exists. The remaining 39 placeholders are
        // plain, for 40 in all.
        return "INSERT OR ABORT INTO `formfields` (`id`,`formid`,`beneficiaryId`,`type`,`required`,`label`,`classname`,`name`,`access`,`subtype`,`toggle`,`inline`,`other`,`min`,`max`,`step`,`maxlength`,`multiple`,`user_input_value`,`conditional`,`parentfield_id`,`option_value`,`description`,`mcvalues`,`visibility`,`textfieldvisibility`,`textareavisibility`,`spinnervisibility`,`radiovisibility`,`checkboxvisibility`,`numberfieldisibility`,`imagevisibility`,`filevisibility`,`locationvisibility`,`datevisibility`,`districtvisibility`,`lsgtypevisibility`,`lsgvisibility`,`paragraphvisibility`,`lacvisibility`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FormFields value) {
        // Parameter 1 is the id bound as a long, never NULL on this side. Turning 0 into NULL is
        // left to nullif in the SQL text, so changing this bind to bindNull would skip the rule in
        // the previous comment.
        stmt.bindLong(1, value.getId());
        // Each nullable String property binds SQL NULL when it is null and text otherwise.
        // Parameters 2 to 4 are formid, beneficiaryId and type, the second to fourth names in the
        // column list. The readers below depend on beneficiaryId and formid when they filter rows.
        if (value.getFormid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormid());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeneficiaryId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Nullable Boolean flags keep three states. TRUE is stored as 1, FALSE as 0 and null as
        // SQL NULL, and the readers turn NULL back into null rather than false. Example: required
        // = FALSE binds 0 to parameter 5, and required = null binds NULL.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Parameters 6 to 8 are label, classname and name, each a nullable string stored as text
        // or NULL, in that order.
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassname());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // access uses the same three-state Boolean mapping and goes to parameter 9, right after
        // name in the column list.
        final Integer _tmp_1;
        if (value.getAccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // subtype is nullable text at parameter 10, between access and toggle.
        if (value.getSubtype() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtype());
        }
        // toggle, inline and other, at parameters 11, 12 and 13, each keep the null, false and
        // true states as NULL, 0 and 1. For example, inline = TRUE binds 1 to parameter 12.
        final Integer _tmp_2;
        if (value.getToggle() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToggle() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getInline() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getInline() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getOther() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOther() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // min, max and step are stored as text at parameters 14 to 16, exactly as the strings held
        // in the object. Nothing here parses them or checks that they are numbers, so "10" and
        // "ten" are both written unchanged.
        if (value.getMin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMax());
        }
        if (value.getStep() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStep());
        }
        // maxlength is a nullable Integer bound as a long at parameter 17. null stays NULL, so the
        // readers can tell an absent value apart from a stored 0.
        if (value.getMaxlength() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxlength());
        }
        // multiple is the last three-state Boolean flag, bound at parameter 18.
        final Integer _tmp_5;
        if (value.getMultiple() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getMultiple() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        // user_input_value is nullable text at parameter 19. Because update() rewrites every
        // column, writing back an object whose user_input_value is null clears the stored value.
        if (value.getUser_input_value() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_input_value());
        }
        // conditional is written as a two-state flag: 1 or 0 at parameter 20, never NULL. The
        // readers turn it back into a primitive boolean, with non-zero meaning true.
        stmt.bindLong(20, value.getConditional() ? 1L : 0L);
        // parentfield_id, parameter 21, is the column that getFieldToHide compares against its
        // name argument. Rows written with NULL here never match that query.
        if (value.getParentfield_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getParentfield_id());
        }
        // Parameters 22 to 24 are option_value, description and mcvalues, each nullable text.
        if (value.getOption_value() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOption_value());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        if (value.getMcvalues() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMcvalues());
        }
        // The 16 visibility flags fill parameters 25 through 40. Each is two-state and always
        // binds 1 or 0. Adding another flag means changing the SQL text, this bind, the update
        // adapter's SQL and bind, and all three row readers together.
        stmt.bindLong(25, value.getVisibility() ? 1L : 0L);
        stmt.bindLong(26, value.getTextfieldvisibility() ? 1L : 0L);
        stmt.bindLong(27, value.getTextareavisibility() ? 1L : 0L);
        stmt.bindLong(28, value.getSpinnervisibility() ? 1L : 0L);
        stmt.bindLong(29, value.getRadiovisibility() ? 1L : 0L);
        // Going through an int local gives the same 1 or 0 as the inline ternaries above.
        // checkboxvisibility lands at parameter 30.
        final int _tmp_6;
        _tmp_6 = value.getCheckboxvisibility() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        final int _tmp_7;
        // numberfieldisibility, spelled the same way as its column, goes to parameter 31. Getter,
        // column name and reader setter must keep this spelling to stay matched.
        _tmp_7 = value.getNumberfieldisibility() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        final int _tmp_8;
        // imagevisibility, filevisibility, locationvisibility and datevisibility follow at
        // parameters 32 to 35.
        _tmp_8 = value.getImagevisibility() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getFilevisibility() ? 1 : 0;
        stmt.bindLong(33, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getLocationvisibility() ? 1 : 0;
        stmt.bindLong(34, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getDatevisibility() ? 1 : 0;
        stmt.bindLong(35, _tmp_11);
        final int _tmp_12;
        // districtvisibility, lsgtypevisibility and lsgvisibility occupy parameters 36, 37 and 38,
        // in the same order as their column names.
        _tmp_12 = value.getDistrictvisibility() ? 1 : 0;
        stmt.bindLong(36, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getLsgtypevisibility() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getLsgvisibility() ? 1 : 0;
        stmt.bindLong(38, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getParagraphvisibility() ? 1 : 0;
        stmt.bindLong(39, _tmp_15);
        final int _tmp_16;
        // lacvisibility is parameter 40, the last placeholder after VALUES. The bind count matches
        // the 40 names in the column list: one nullif placeholder plus 39 plain ones.
        _tmp_16 = value.getLacvisibility() ? 1 : 0;
        stmt.bindLong(40, _tmp_16);
      }
    };
    // delete() executes this adapter through handle(), which binds the object and runs the DELETE.
    // If no row has that id, nothing is removed and no error is raised.
    this.__deletionAdapterOfFormFields = new EntityDeletionOrUpdateAdapter<FormFields>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `formfields` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FormFields value) {
        // Only the id is bound. An id of 0 matches only a row stored with id 0, because no nullif
        // rewrite is applied here.
        stmt.bindLong(1, value.getId());
      }
    };
    // update() executes this adapter through handle(). A missing row is not inserted: an object
    // with no matching id updates zero rows and the table is left as it was.
    this.__updateAdapterOfFormFields = new EntityDeletionOrUpdateAdapter<FormFields>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 40 columns, id included, and the WHERE placeholder receives the
        // same id, so the id is written back unchanged. Example: an object with id 9 runs SET id =
        // 9, … WHERE id = 9. A constraint conflict aborts the statement and rolls back the
        // transaction in update().
        return "UPDATE OR ABORT `formfields` SET `id` = ?,`formid` = ?,`beneficiaryId` = ?,`type` = ?,`required` = ?,`label` = ?,`classname` = ?,`name` = ?,`access` = ?,`subtype` = ?,`toggle` = ?,`inline` = ?,`other` = ?,`min` = ?,`max` = ?,`step` = ?,`maxlength` = ?,`multiple` = ?,`user_input_value` = ?,`conditional` = ?,`parentfield_id` = ?,`option_value` = ?,`description` = ?,`mcvalues` = ?,`visibility` = ?,`textfieldvisibility` = ?,`textareavisibility` = ?,`spinnervisibility` = ?,`radiovisibility` = ?,`checkboxvisibility` = ?,`numberfieldisibility` = ?,`imagevisibility` = ?,`filevisibility` = ?,`locationvisibility` = ?,`datevisibility` = ?,`districtvisibility` = ?,`lsgtypevisibility` = ?,`lsgvisibility` = ?,`paragraphvisibility` = ?,`lacvisibility` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FormFields value) {
        // Parameters 1 to 40 repeat the insert binding one for one, except that there is no nullif
        // here: an id of 0 is written as 0 and matched as 0.
        stmt.bindLong(1, value.getId());
        if (value.getFormid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormid());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeneficiaryId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The same three-state mapping as in insert: required is stored as NULL, 0 or 1 at
        // parameter 5.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassname());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // access at parameter 9, then toggle, inline and other at 11 to 13, all three-state as in
        // the insert binding.
        final Integer _tmp_1;
        if (value.getAccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtype());
        }
        final Integer _tmp_2;
        if (value.getToggle() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToggle() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getInline() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getInline() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getOther() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOther() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getMin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMax());
        }
        if (value.getStep() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStep());
        }
        // maxlength stays NULL when absent, so an update never turns an unset length into 0.
        if (value.getMaxlength() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxlength());
        }
        final Integer _tmp_5;
        if (value.getMultiple() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getMultiple() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        // user_input_value at 19 is overwritten with whatever the object holds, null included.
        if (value.getUser_input_value() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_input_value());
        }
        // conditional is two-state here as well, 1 or 0 at parameter 20.
        stmt.bindLong(20, value.getConditional() ? 1L : 0L);
        if (value.getParentfield_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getParentfield_id());
        }
        if (value.getOption_value() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOption_value());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        if (value.getMcvalues() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMcvalues());
        }
        // The 16 visibility flags again occupy parameters 25 to 40, in the column order of the SET
        // list.
        stmt.bindLong(25, value.getVisibility() ? 1L : 0L);
        stmt.bindLong(26, value.getTextfieldvisibility() ? 1L : 0L);
        stmt.bindLong(27, value.getTextareavisibility() ? 1L : 0L);
        stmt.bindLong(28, value.getSpinnervisibility() ? 1L : 0L);
        stmt.bindLong(29, value.getRadiovisibility() ? 1L : 0L);
        final int _tmp_6;
        _tmp_6 = value.getCheckboxvisibility() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getNumberfieldisibility() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getImagevisibility() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getFilevisibility() ? 1 : 0;
        stmt.bindLong(33, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getLocationvisibility() ? 1 : 0;
        stmt.bindLong(34, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getDatevisibility() ? 1 : 0;
        stmt.bindLong(35, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getDistrictvisibility() ? 1 : 0;
        stmt.bindLong(36, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getLsgtypevisibility() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getLsgvisibility() ? 1 : 0;
        stmt.bindLong(38, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getParagraphvisibility() ? 1 : 0;
        stmt.bindLong(39, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getLacvisibility() ? 1 : 0;
        stmt.bindLong(40, _tmp_16);
        // Parameter 41 fills the WHERE placeholder. It reads getId again, so the SET id value and
        // the WHERE id value are always the same number.
        stmt.bindLong(41, value.getId());
      }
    };
    // Shared by deleteAll() only. Its SQL has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so this empties formfields but keeps the table and its
        // schema.
        final String _query = "DELETE FROM formfields WHERE 1";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction throws if this thread is already inside a coroutine-based Room
  // transaction, where Room rejects this blocking form. The insert then runs in its own
  // transaction.
  @Override
  public void insert(final FormFields formFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an id conflict, setTransactionSuccessful is skipped,
      // endTransaction rolls the transaction back and the exception reaches the caller. No row id
      // is returned, so a caller that needs a generated id must read it back separately.
      __insertionAdapterOfFormFields.insert(formFields);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed on every path, commit or
      // rollback. Without it the connection would stay inside an open transaction after an
      // exception.
      __db.endTransaction();
    }
  }

  // Blocking delete inside a transaction, with the same thread check as insert().
  @Override
  public void delete(final FormFields formFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() reports how many rows were deleted, but the value is dropped here, so the caller
      // cannot tell whether a row matched.
      __deletionAdapterOfFormFields.handle(formFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update inside a transaction, with the same thread check as insert().
  @Override
  public void update(final FormFields formFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count from handle() is discarded, so writing back an object whose row no
      // longer exists passes silently.
      __updateAdapterOfFormFields.handle(formFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspend call. CoroutinesRoom.execute with true runs the Callable inside a Room transaction
  // and resumes the continuation with Unit when it is done. Observers of the table, such as
  // getDataCount's LiveData and the paged source, are then told that formfields changed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared DELETE statement. It is paired with release in the finally
        // below, so an exception in executeUpdateDelete still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // This transaction nests inside the one opened by CoroutinesRoom.execute. Its commit flag
        // is set only after the DELETE succeeds.
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored. Running deleteAll on an empty table simply
          // deletes zero rows and still returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction lets the next deleteAll call reuse the same prepared
          // statement instead of preparing another one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // The first argument, voterId, is matched against beneficiaryId, and the second, formId, against
  // formid. checkForm takes the same two values in the opposite order. The query is bound once
  // here and shared by every data source this factory creates, and rows come back sorted by id,
  // ascending.
  @Override
  public DataSource.Factory<Integer, FormFields> getFormFields(final String voterId, final String formId) {
    final String _sql = "SELECT * FROM formfields WHERE beneficiaryId = ? AND formid = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQL, beneficiaryId = NULL is never true, so a null
    // voterId returns no rows at all, not the rows whose beneficiaryId is NULL. The same holds for
    // formId below.
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    _argIndex = 2;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // Each create() call returns a new LimitOffsetDataSource over the same bound query. The paging
    // library calls create() again after a source is invalidated by a change to formfields.
    return new DataSource.Factory<Integer, FormFields>() {
      @Override
      public LimitOffsetDataSource<FormFields> create() {
        // LimitOffsetDataSource loads pages by wrapping the query with LIMIT and OFFSET and
        // watches the formfields table. false means pages are not read inside a transaction, and
        // true registers the table observer at once. Any insert, update, delete or deleteAll
        // therefore invalidates the current source.
        return new LimitOffsetDataSource<FormFields>(__db, _statement, false, true, "formfields") {
          @Override
          protected List<FormFields> convertRows(final Cursor cursor) {
            // Column indexes are looked up by name once per page. getColumnIndexOrThrow throws if
            // a name is missing rather than reading the wrong position, so SELECT * must keep
            // returning all 40 column names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(cursor, "formid");
            final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(cursor, "beneficiaryId");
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
            final int _cursorIndexOfLacvisibility = CursorUtil.getColumnIndexOrThrow(cursor, "lacvisibility");
            // The list is sized to the cursor's row count. moveToNext starts before the first row
            // and stops after the last, so an empty page yields an empty list, never null.
            final List<FormFields> _res = new ArrayList<FormFields>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FormFields _item;
              _item = new FormFields();
              final int _tmpId;
              // id is read as an int and set directly. It needs no null check because the insert
              // path never leaves it NULL once SQLite assigns a value.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpFormid;
              // Nullable text columns read back as null when the stored value is NULL and as the
              // stored string otherwise, mirroring the NULL-or-text binds on the write side.
              if (cursor.isNull(_cursorIndexOfFormid)) {
                _tmpFormid = null;
              } else {
                _tmpFormid = cursor.getString(_cursorIndexOfFormid);
              }
              _item.setFormid(_tmpFormid);
              final String _tmpBeneficiaryId;
              if (cursor.isNull(_cursorIndexOfBeneficiaryId)) {
                _tmpBeneficiaryId = null;
              } else {
                _tmpBeneficiaryId = cursor.getString(_cursorIndexOfBeneficiaryId);
              }
              _item.setBeneficiaryId(_tmpBeneficiaryId);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              // A three-state flag is read back as NULL → null, 0 → false, any other value → true.
              // Example: a stored 1 gives TRUE, a stored 2 would also give TRUE, and NULL gives
              // null, not false.
              final Boolean _tmpRequired;
              final Integer _tmp;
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
              // maxlength keeps its null state: a NULL cell becomes a null Integer, so a stored 0
              // and a missing value stay distinct.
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
              // conditional is read with no isNull check and turned into a primitive boolean,
              // non-zero meaning true, matching the write side where it is always 1 or 0.
              final boolean _tmpConditional;
              final int _tmp_6;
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
              // Each visibility flag follows the same two-state read, with non-zero meaning true.
              // The setters receive primitive booleans, so there is no null state for these 16
              // columns.
              final boolean _tmpVisibility;
              final int _tmp_7;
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
              final boolean _tmpLacvisibility;
              final int _tmp_22;
              _tmp_22 = cursor.getInt(_cursorIndexOfLacvisibility);
              _tmpLacvisibility = _tmp_22 != 0;
              _item.setLacvisibility(_tmpLacvisibility);
              // Items are appended in cursor order, which is ascending id within the page because
              // of the ORDER BY in the query.
              _res.add(_item);
            }
            // The returned list becomes one page. The data source, not this method, tracks the
            // page's offset within the whole result.
            return _res;
          }
        };
      }
    };
  }

  // Counts every row in formfields, regardless of form or beneficiary. createLiveData ties the
  // query to the formfields table. false means it is not run in a transaction. The count is
  // computed when the LiveData becomes active and recomputed whenever the invalidation tracker
  // reports a change to that table. Example: after deleteAll completes, active observers receive
  // 0.
  @Override
  public LiveData<Integer> getDataCount() {
    final String _sql = "SELECT COUNT(*) as count FROM formfields";
    // No placeholders, so zero arguments. The same query object is re-run on every refresh, which
    // is why it is released in finalize rather than after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"formfields"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The cursor is closed in finally on every run, while the query object stays alive for
        // later refreshes.
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so for this SQL moveToFirst succeeds and the
          // value is not NULL. An empty table gives 0, not null. The null branches handle only a
          // cursor with no row.
          if(_cursor.moveToFirst()) {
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is garbage collected, the only point at which
      // this LiveData can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The argument order is formId, then voterId, the reverse of getFormFields and getFormFields2.
  // The SQL writes the column as formId, and because SQLite column names are case-insensitive it
  // still matches the formid column. The result is the number of rows for that pair, for example 3
  // when the form has three stored fields for that beneficiary, and 0 when there are none.
  @Override
  public Object checkForm(final String formId, final String voterId,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) as count FROM formfields WHERE formId = ? AND beneficiaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the other queries, a null argument binds NULL and then matches no row, so the count
    // comes back as 0.
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute, so cancelling the calling
    // coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction. The Callable runs once, and its result resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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
          // For this COUNT(*) query a row is always present, so the value returned is a number, 0
          // or more, rather than null.
          return _result;
        } finally {
          _cursor.close();
          // The query object is released right after its single run. That makes this Callable
          // single-use: running it a second time would use a query already returned to the pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row of one form and beneficiary whose parentfield_id equals the name argument,
  // that is, the fields stored as children of the named field. There is no ORDER BY, so callers
  // must not depend on the order of the list. An empty list means no row has that parent.
  @Override
  public Object getFieldToHide(final String formId, final String voterId, final String name,
      final Continuation<? super List<FormFields>> continuation) {
    final String _sql = "SELECT * FROM formfields WHERE formid = ? AND beneficiaryId = ? AND parentfield_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    _argIndex = 2;
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    _argIndex = 3;
    // A null name binds NULL and matches nothing, not even rows whose parentfield_id is NULL.
    // Callers that want fields with no parent cannot get them through this query.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal links coroutine cancellation to the running cursor query, as in checkForm.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FormFields>>() {
      @Override
      public List<FormFields> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same by-name column lookups as the paged reader. Any column missing from SELECT *
          // throws here instead of producing a partly filled object.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(_cursor, "formid");
          final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryId");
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
          final int _cursorIndexOfLacvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lacvisibility");
          // The list is sized from the cursor count. No matching rows yields an empty list rather
          // than null.
          final List<FormFields> _result = new ArrayList<FormFields>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormFields _item;
            _item = new FormFields();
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
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryId)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // The three-state Boolean mapping matches the paged reader: NULL → null, 0 → false,
            // any non-zero value → true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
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
            // conditional becomes a primitive boolean with no null check, non-zero meaning true.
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
            // The visibility flags are read as two-state booleans, the same way the paged reader
            // reads them.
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
            final boolean _tmpLacvisibility;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfLacvisibility);
            _tmpLacvisibility = _tmp_22 != 0;
            _item.setLacvisibility(_tmpLacvisibility);
            // Each fully mapped row is added once. Duplicate rows in the table would appear as
            // separate objects with their own ids.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen on every path,
          // including a throw from getColumnIndexOrThrow.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same SQL, same argument order (voterId, then formId) and same ascending id order as
  // getFormFields. The difference is that it loads the full result once into a List instead of
  // paging or observing, so writes made after it returns do not change the list.
  @Override
  public Object getFormFields2(final String voterId, final String formId,
      final Continuation<? super List<FormFields>> continuation) {
    final String _sql = "SELECT * FROM formfields WHERE beneficiaryId = ? AND formid = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null voterId or formId binds NULL and so returns an empty list.
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    _argIndex = 2;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // Coroutine cancellation can cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FormFields>>() {
      @Override
      public List<FormFields> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups by name, identical to the other two readers. A change to the table's
          // columns must be reflected in all three mappers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormid = CursorUtil.getColumnIndexOrThrow(_cursor, "formid");
          final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryId");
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
          final int _cursorIndexOfLacvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "lacvisibility");
          // The list capacity comes from the cursor count, and the loop fills it in ascending id
          // order.
          final List<FormFields> _result = new ArrayList<FormFields>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormFields _item;
            _item = new FormFields();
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
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryId)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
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
            // The three-state Boolean mapping again: NULL → null, 0 → false, any other value →
            // true.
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
            // conditional is a two-state read, non-zero meaning true.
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
            // The visibility flags from here to the end of the loop are two-state reads, matching
            // the 1 or 0 always written for them.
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
            final boolean _tmpLacvisibility;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfLacvisibility);
            _tmpLacvisibility = _tmp_22 != 0;
            _item.setLacvisibility(_tmpLacvisibility);
            _result.add(_item);
          }
          // The returned list resumes the caller's continuation through CoroutinesRoom.execute.
          return _result;
        } finally {
          _cursor.close();
          // The query is released after this single run, so the Callable must run only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: no type converter classes are needed, because every Boolean and Integer
  // conversion above is written out inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
