/*
 * Implements the form data-access interface with Room for the `genericforms` table. Writes go
 * through three entity adapters (insert, delete by id, full-row update) and three reusable
 * statements that set or clear isDraft for a formId or empty the table, each run inside its own
 * transaction. Reads come back three ways: paged DataSource factories for title searches and
 * drafts, a LiveData row count that re-runs when the table changes, and a suspending count lookup
 * by formId. Every read maps columns by name, turning SQL NULLs into Java nulls and 0/1 integers
 * into booleans.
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

import com.bradetor.socialaudit.genericForm.GenericForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericFormDao_Impl implements GenericFormDao {
  // Database that every adapter and statement below is bound to; it also supplies the transactions
  // and the invalidation tracker that the LiveData and paged reads rely on.
  private final RoomDatabase __db;

  // Writes one GenericForm per call through the INSERT built in the constructor; insert() wraps it
  // in a transaction.
  private final EntityInsertionAdapter<GenericForm> __insertionAdapterOfGenericForm;

  // Deletes by primary key only, so the other fields of the passed form are ignored.
  private final EntityDeletionOrUpdateAdapter<GenericForm> __deletionAdapterOfGenericForm;

  private final EntityDeletionOrUpdateAdapter<GenericForm> __updateAdapterOfGenericForm;

  // Compiled once and reused; each caller must acquire it and hand it back with release, or later
  // callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseDraftCount;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseDraftCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GenericFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericForm = new EntityInsertionAdapter<GenericForm>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the row. nullif turns an id of 0 into NULL, so a new form with the default id
        // 0 is stored without an explicit key and SQLite can assign one if the column is an
        // integer primary key.
        return "INSERT OR ABORT INTO `genericforms` (`id`,`formtitle`,`formdesc`,`formId`,`formStatus`,`targetDate`,`disable`,`isDraft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericForm value) {
        // Placeholder order here must match the column list in createQuery: id is 1, formtitle is
        // 2, and so on up to isDraft at 8.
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
        if (value.getFormId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormId());
        }
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormStatus());
        }
        if (value.getTargetDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetDate());
        }
        // disable is a nullable Boolean, so three states are kept: true becomes 1, false becomes
        // 0, and null stays SQL NULL.
        final Integer _tmp;
        if (value.getDisable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // isDraft is a primitive, so it is always written as 1 or 0 and never as NULL.
        final int _tmp_1;
        _tmp_1 = value.isDraft() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfGenericForm = new EntityDeletionOrUpdateAdapter<GenericForm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `genericforms` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericForm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGenericForm = new EntityDeletionOrUpdateAdapter<GenericForm>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose current id matches, including id itself, so the
        // whole object replaces the stored row.
        return "UPDATE OR ABORT `genericforms` SET `id` = ?,`formtitle` = ?,`formdesc` = ?,`formId` = ?,`formStatus` = ?,`targetDate` = ?,`disable` = ?,`isDraft` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericForm value) {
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
        if (value.getFormId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormId());
        }
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormStatus());
        }
        if (value.getTargetDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetDate());
        }
        final Integer _tmp;
        if (value.getDisable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDraft() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The ninth placeholder is the WHERE key; because it reuses the same id as placeholder 1,
        // an update cannot move a row to a new id. If no row has that id, nothing changes and no
        // error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfIncreaseDraftCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the draft flag to 1 on every row sharing this formId rather than adding to a
        // counter; several rows with the same formId are all changed.
        final String _query = "UPDATE genericforms SET isDraft = 1 WHERE formId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseDraftCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE genericforms SET isDraft = 0 WHERE formId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so every row in the table is removed.
        final String _query = "DELETE FROM genericforms WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GenericForm genericForm) {
    // Refuses to run a blocking write from inside a coroutine-based Room transaction, where it
    // could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful, so endTransaction
      // rolls back and the caller sees the failure.
      __insertionAdapterOfGenericForm.insert(genericForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GenericForm genericForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this form's id; a form whose id matches no row deletes nothing.
      __deletionAdapterOfGenericForm.handle(genericForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GenericForm genericForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the full-row UPDATE keyed on the form's id.
      __updateAdapterOfGenericForm.handle(genericForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void increaseDraftCount(final String formId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts; the finally block below
    // releases it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseDraftCount.acquire();
    int _argIndex = 1;
    // A null formId binds NULL, and because `formId = NULL` is never true in SQL, no rows are
    // changed.
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back whether the update succeeded
      // or threw.
      __preparedStmtOfIncreaseDraftCount.release(_stmt);
    }
  }

  @Override
  public void decreaseDraftCount(final String formId) {
    __db.assertNotSuspendingTransaction();
    // Mirrors increaseDraftCount but clears the flag to 0 for every row with this formId; a null
    // formId also matches nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseDraftCount.acquire();
    int _argIndex = 1;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseDraftCount.release(_stmt);
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Runs as a suspend call: the true flag makes Room run the callable as a transaction on its
    // own executor, so the caller's coroutine suspends instead of blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
  public DataSource.Factory<Integer, GenericForm> getAll(final String query) {
    // The argument is used as the LIKE pattern as given, so callers supply the wildcards:
    // "%audit%" matches any title containing "audit", while "audit" matches only that exact title
    // (case-insensitive for ASCII). Ordering by formStatus DESC is a text sort on the stored
    // string.
    final String _sql = "SELECT * FROM genericforms WHERE formtitle LIKE ? ORDER BY formStatus DESC";
    // One bound query is shared by every DataSource this factory creates, so each refresh after
    // invalidation reuses the same search term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new DataSource.Factory<Integer, GenericForm>() {
      @Override
      public LimitOffsetDataSource<GenericForm> create() {
        // Each DataSource pages the query with LIMIT and OFFSET and is invalidated when the
        // genericforms table changes, which makes the paging library create a fresh one.
        return new LimitOffsetDataSource<GenericForm>(__db, _statement, false, true, "genericforms") {
          @Override
          protected List<GenericForm> convertRows(Cursor cursor) {
            // Columns are looked up by name rather than position, so a SELECT * with reordered
            // columns still maps correctly; a missing column throws instead of reading wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormtitle = CursorUtil.getColumnIndexOrThrow(cursor, "formtitle");
            final int _cursorIndexOfFormdesc = CursorUtil.getColumnIndexOrThrow(cursor, "formdesc");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(cursor, "formStatus");
            final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(cursor, "targetDate");
            final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(cursor, "disable");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
            // Sized from the cursor's row count, which for one page is at most the page size.
            final List<GenericForm> _res = new ArrayList<GenericForm>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GenericForm _item;
              _item = new GenericForm();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpFormtitle;
              if (cursor.isNull(_cursorIndexOfFormtitle)) {
                _tmpFormtitle = null;
              } else {
                _tmpFormtitle = cursor.getString(_cursorIndexOfFormtitle);
              }
              _item.setFormtitle(_tmpFormtitle);
              final String _tmpFormdesc;
              if (cursor.isNull(_cursorIndexOfFormdesc)) {
                _tmpFormdesc = null;
              } else {
                _tmpFormdesc = cursor.getString(_cursorIndexOfFormdesc);
              }
              _item.setFormdesc(_tmpFormdesc);
              final String _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getString(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpFormStatus;
              if (cursor.isNull(_cursorIndexOfFormStatus)) {
                _tmpFormStatus = null;
              } else {
                _tmpFormStatus = cursor.getString(_cursorIndexOfFormStatus);
              }
              _item.setFormStatus(_tmpFormStatus);
              final String _tmpTargetDate;
              if (cursor.isNull(_cursorIndexOfTargetDate)) {
                _tmpTargetDate = null;
              } else {
                _tmpTargetDate = cursor.getString(_cursorIndexOfTargetDate);
              }
              _item.setTargetDate(_tmpTargetDate);
              final Boolean _tmpDisable;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDisable)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDisable);
              }
              // Any non-zero integer reads as true, so a stored 2 also gives true; only NULL gives
              // a null disable.
              _tmpDisable = _tmp == null ? null : _tmp != 0;
              _item.setDisable(_tmpDisable);
              final boolean _tmpIsDraft;
              final int _tmp_1;
              // isDraft is read without a NULL check; a NULL value would come back from getInt as
              // 0 and so read as false.
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_1 != 0;
              _item.setDraft(_tmpIsDraft);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, GenericForm> getDrafts() {
    // Returns only rows with the flag set by increaseDraftCount, oldest id first; there are no
    // arguments, hence zero bind slots.
    final String _sql = "SELECT * FROM genericforms WHERE isDraft = 1 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GenericForm>() {
      @Override
      public LimitOffsetDataSource<GenericForm> create() {
        return new LimitOffsetDataSource<GenericForm>(__db, _statement, false, true, "genericforms") {
          @Override
          protected List<GenericForm> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormtitle = CursorUtil.getColumnIndexOrThrow(cursor, "formtitle");
            final int _cursorIndexOfFormdesc = CursorUtil.getColumnIndexOrThrow(cursor, "formdesc");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(cursor, "formStatus");
            final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(cursor, "targetDate");
            final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(cursor, "disable");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
            final List<GenericForm> _res = new ArrayList<GenericForm>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GenericForm _item;
              _item = new GenericForm();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpFormtitle;
              if (cursor.isNull(_cursorIndexOfFormtitle)) {
                _tmpFormtitle = null;
              } else {
                _tmpFormtitle = cursor.getString(_cursorIndexOfFormtitle);
              }
              _item.setFormtitle(_tmpFormtitle);
              final String _tmpFormdesc;
              if (cursor.isNull(_cursorIndexOfFormdesc)) {
                _tmpFormdesc = null;
              } else {
                _tmpFormdesc = cursor.getString(_cursorIndexOfFormdesc);
              }
              _item.setFormdesc(_tmpFormdesc);
              final String _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getString(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpFormStatus;
              if (cursor.isNull(_cursorIndexOfFormStatus)) {
                _tmpFormStatus = null;
              } else {
                _tmpFormStatus = cursor.getString(_cursorIndexOfFormStatus);
              }
              _item.setFormStatus(_tmpFormStatus);
              final String _tmpTargetDate;
              if (cursor.isNull(_cursorIndexOfTargetDate)) {
                _tmpTargetDate = null;
              } else {
                _tmpTargetDate = cursor.getString(_cursorIndexOfTargetDate);
              }
              _item.setTargetDate(_tmpTargetDate);
              final Boolean _tmpDisable;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDisable)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDisable);
              }
              _tmpDisable = _tmp == null ? null : _tmp != 0;
              _item.setDisable(_tmpDisable);
              final boolean _tmpIsDraft;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_1 != 0;
              _item.setDraft(_tmpIsDraft);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getDataCount() {
    final String _sql = "SELECT COUNT(*) as count FROM genericforms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever the genericforms table is invalidated by a write,
    // so observers get a fresh count after each insert, delete or update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"genericforms"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row, so in practice the result is an
          // integer such as 0 for an empty table; the null branches only guard the cursor shape.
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

      @Override
      protected void finalize() {
        // The query is reused on every re-run of the LiveData, so it is released only when this
        // callable is garbage-collected rather than after each call.
        _statement.release();
      }
    });
  }

  @Override
  public Object checkForm(final String formId, final Continuation<? super Integer> continuation) {
    // LIMIT 1 limits result rows, not the count: the single row still counts every match, so three
    // rows sharing a formId return 3, and a null formId returns 0.
    final String _sql = "SELECT COUNT(*) as count FROM genericforms WHERE formId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          // This query is used once per call, so it is released right after the cursor closes,
          // unlike the LiveData query above.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of the mapped columns needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
