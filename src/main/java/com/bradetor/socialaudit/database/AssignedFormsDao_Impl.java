/*
 * Stores and reads AssignedForm rows in the assignedforms table of a RoomDatabase, implementing
 * AssignedFormsDao. The constructor builds one insert, one delete and one update adapter plus a
 * delete-all statement, and each write method runs its adapter inside its own transaction. Reads
 * filter rows by beneficiaryId and come back three ways: a LiveData list that refreshes when the
 * table changes, a suspend-style list, and a suspend-style count for a form and beneficiary pair.
 * Rows map to AssignedForm through its setters, with text columns kept null when NULL and isDraft
 * stored as the integer 1 or 0.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradetor.socialaudit.form.AssignedForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AssignedFormsDao_Impl implements AssignedFormsDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to;
   * transactions and invalidation tracking both go through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds its SQL once through createQuery and reuses the compiled statement, binding each
   * AssignedForm's fields per call.
   */
  private final EntityInsertionAdapter<AssignedForm> __insertionAdapterOfAssignedForm;

  private final EntityDeletionOrUpdateAdapter<AssignedForm> __deletionAdapterOfAssignedForm;

  private final EntityDeletionOrUpdateAdapter<AssignedForm> __updateAdapterOfAssignedForm;

  /**
   * Holds the delete-all statement so it can be acquired, run and released repeatedly instead of
   * being recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssignedFormsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedForm = new EntityInsertionAdapter<AssignedForm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a form whose id is still 0 is inserted
        // without an explicit id value, while any other id is written as given; OR ABORT makes a
        // constraint violation fail the insert and leave existing rows untouched.
        return "INSERT OR ABORT INTO `assignedforms` (`id`,`formtitle`,`formdesc`,`status`,`formStatus`,`formId`,`beneficiaryId`,`isDraft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AssignedForm value) {
        // Bind indexes follow the column order in the INSERT text, 1 for id through 8 for isDraft,
        // so reordering one side without the other would write fields into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null getter result is bound with bindNull and any other value with bindString, so a
        // null title, description, status, form status, form id or beneficiary id is stored as SQL
        // NULL; the same pattern repeats for indexes 3 to 7.
        if (value.getFormtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormtitle());
        }
        if (value.getFormdesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormdesc());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormStatus());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormId());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeneficiaryId());
        }
        // The boolean is stored as 1 or 0; the readers below turn any non-zero value back into
        // true.
        final int _tmp = value.isDraft() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfAssignedForm = new EntityDeletionOrUpdateAdapter<AssignedForm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id selects the row, so an AssignedForm with stale other fields still deletes
        // the right row, and one whose id matches nothing deletes nothing.
        return "DELETE FROM `assignedforms` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AssignedForm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAssignedForm = new EntityDeletionOrUpdateAdapter<AssignedForm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column, id included, for the row whose id equals the ninth parameter.
        return "UPDATE OR ABORT `assignedforms` SET `id` = ?,`formtitle` = ?,`formdesc` = ?,`status` = ?,`formStatus` = ?,`formId` = ?,`beneficiaryId` = ?,`isDraft` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AssignedForm value) {
        stmt.bindLong(1, value.getId());
        if (value.getFormtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormtitle());
        }
        if (value.getFormdesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormdesc());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormStatus());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormId());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeneficiaryId());
        }
        final int _tmp = value.isDraft() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The WHERE id gets the same getId value as index 1, so an update can never change a row's
        // id; it only overwrites the other seven columns.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is true for every row, so this empties the whole table.
        final String _query = "DELETE FROM assignedforms WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssignedForm assignedForm) {
    // Rejects being called on a thread that holds a suspending transaction, where a blocking
    // transaction could deadlock; the commit happens only if setTransactionSuccessful runs, so an
    // exception from the insert rolls it back in endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedForm.insert(assignedForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssignedForm assignedForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound to this form's id; the surrounding try/finally gives it the same
      // commit-or-rollback rule as insert.
      __deletionAdapterOfAssignedForm.handle(assignedForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssignedForm assignedForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE with this form's fields; a form whose id matches no row changes nothing
      // and raises no error here.
      __updateAdapterOfAssignedForm.handle(assignedForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with inTransaction true runs the callable on a database executor and
    // resumes the given continuation with Unit, so callers suspend rather than block.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in the finally after endTransaction, so it returns for
        // reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AssignedForm>> getForms(final String voterId) {
    // Rows for one beneficiary, ordered by id ascending, for example ids 3, 7, 12.
    final String _sql = "SELECT * FROM assignedforms WHERE beneficiaryId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null voterId binds NULL, and since beneficiaryId = NULL is never true in SQL, that returns
    // an empty list rather than rows with a null beneficiary.
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    // The invalidation tracker re-runs this callable whenever the assignedforms table is written
    // through this database, and pushes each fresh list to observers; the same bound statement is
    // reused on every run, so call does not release it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms"}, false, new Callable<List<AssignedForm>>() {
      @Override
      public List<AssignedForm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing,
          // which keeps the mapping correct regardless of the order SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "formtitle");
          final int _cursorIndexOfFormdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "formdesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryId");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
          // Sized from the row count so the list does not grow while filling.
          final List<AssignedForm> _result = new ArrayList<AssignedForm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedForm _item;
            _item = new AssignedForm();
            final int _tmpId;
            // id is read as a plain int, so a NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFormtitle;
            // Each text column checks isNull first so SQL NULL becomes Java null rather than
            // relying on getString for NULL values.
            if (_cursor.isNull(_cursorIndexOfFormtitle)) {
              _tmpFormtitle = null;
            } else {
              _tmpFormtitle = _cursor.getString(_cursorIndexOfFormtitle);
            }
            _item.setFormtitle(_tmpFormtitle);
            final String _tmpFormdesc;
            if (_cursor.isNull(_cursorIndexOfFormdesc)) {
              _tmpFormdesc = null;
            } else {
              _tmpFormdesc = _cursor.getString(_cursorIndexOfFormdesc);
            }
            _item.setFormdesc(_tmpFormdesc);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpFormStatus;
            if (_cursor.isNull(_cursorIndexOfFormStatus)) {
              _tmpFormStatus = null;
            } else {
              _tmpFormStatus = _cursor.getString(_cursorIndexOfFormStatus);
            }
            _item.setFormStatus(_tmpFormStatus);
            final String _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryId)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final boolean _tmpIsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
            // Any non-zero stored value counts as a draft, matching the 1 or 0 written by the bind
            // methods.
            _tmpIsDraft = _tmp != 0;
            _item.setDraft(_tmpIsDraft);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as the callable, so it is released only when the callable
      // itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllForms(final String voterId,
      final Continuation<? super List<AssignedForm>> continuation) {
    // Same query and argument rules as getForms, but run once and returned through the
    // continuation instead of observed.
    final String _sql = "SELECT * FROM assignedforms WHERE beneficiaryId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignedForm>>() {
      @Override
      public List<AssignedForm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "formtitle");
          final int _cursorIndexOfFormdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "formdesc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryId");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
          final List<AssignedForm> _result = new ArrayList<AssignedForm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedForm _item;
            _item = new AssignedForm();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFormtitle;
            if (_cursor.isNull(_cursorIndexOfFormtitle)) {
              _tmpFormtitle = null;
            } else {
              _tmpFormtitle = _cursor.getString(_cursorIndexOfFormtitle);
            }
            _item.setFormtitle(_tmpFormtitle);
            final String _tmpFormdesc;
            if (_cursor.isNull(_cursorIndexOfFormdesc)) {
              _tmpFormdesc = null;
            } else {
              _tmpFormdesc = _cursor.getString(_cursorIndexOfFormdesc);
            }
            _item.setFormdesc(_tmpFormdesc);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpFormStatus;
            if (_cursor.isNull(_cursorIndexOfFormStatus)) {
              _tmpFormStatus = null;
            } else {
              _tmpFormStatus = _cursor.getString(_cursorIndexOfFormStatus);
            }
            _item.setFormStatus(_tmpFormStatus);
            final String _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryId)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final boolean _tmpIsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp != 0;
            _item.setDraft(_tmpIsDraft);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run because, unlike the LiveData path, this statement is
          // never executed again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object checkForm(final String formId, final String voterId,
      final Continuation<? super Integer> continuation) {
    // Counts rows that match both the form id and the beneficiary, for example 2 when the same
    // form was assigned twice to one beneficiary.
    final String _sql = "SELECT COUNT(*) as count FROM assignedforms WHERE formId = ? AND beneficiaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // The beneficiary argument goes to the second placeholder; a null for either argument binds
    // NULL and makes the count 0.
    _argIndex = 2;
    if (voterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voterId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so the first branch returns the count, 0 when nothing
          // matches; the null branches return null only if no row or a NULL value comes back.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every mapped field is an int, a String or a boolean stored as an
   * int, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
