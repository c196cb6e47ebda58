/*
 * Maps Task objects to rows of task_table through Room. Insert, delete and update are blocking
 * calls, each wrapped in its own transaction that commits only if the statement does not throw.
 * deleteData is the compiled form of a suspend function: it clears the table on Room's executor
 * and resumes the caller afterwards. getAll exposes the table as a paged source that is rebuilt
 * after any write to task_table.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradetor.socialaudit.dashboard.ui.dashboard.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TaskDao over task_table, the dashboard's task list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // The database shared by every adapter, statement and paged source in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // One compiled DELETE of all rows; deleteData borrows it and returns it after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL, so SQLite picks the key; OR REPLACE overwrites a row that
        // already has the given id.
        return "INSERT OR REPLACE INTO `task_table` (`id`,`taskName`,`taskDesc`,`completed`,`pcompleted`,`tobecompleted`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Positions 2 to 6 follow the column list in the query; every text field binds SQL NULL
        // when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getTaskName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskName());
        }
        if (value.getTaskDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskDesc());
        }
        if (value.getCompleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleted());
        }
        if (value.getPcompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcompleted());
        }
        if (value.getTobecompleted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTobecompleted());
        }
      }
    };
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses UPDATE OR REPLACE, so a constraint clash replaces the conflicting row instead of
    // aborting the update.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `task_table` SET `id` = ?,`taskName` = ?,`taskDesc` = ?,`completed` = ?,`pcompleted` = ?,`tobecompleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getId());
        if (value.getTaskName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskName());
        }
        if (value.getTaskDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskDesc());
        }
        if (value.getCompleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleted());
        }
        if (value.getPcompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcompleted());
        }
        if (value.getTobecompleted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTobecompleted());
        }
        // Repeats the id for the WHERE clause; a task whose id has no row updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Task task) {
    // Fails fast if called inside a suspending transaction, which this blocking path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; a task with no matching row is a no-op.
      __deletionAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteData(final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction executor rather than on the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning inside try still runs the finally block, which commits because success was
          // already set and then returns the statement.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Task> getAll() {
    // Task has no status column, so only the id order of the DAO's query is kept: newest first.
    final String _sql = "SELECT * FROM task_table ORDER BY id DESC";
    // Zero bind arguments; every data source that create builds shares this one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        // The true flag registers the task_table observer straight away, so any write invalidates
        // this source and paging calls create again for a fresh one.
        return new LimitOffsetDataSource<Task>(__db, _statement, false, true, "task_table") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            // Column indexes are looked up again for each page, because each page arrives as its
            // own cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(cursor, "taskName");
            final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(cursor, "taskDesc");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
            final int _cursorIndexOfPcompleted = CursorUtil.getColumnIndexOrThrow(cursor, "pcompleted");
            final int _cursorIndexOfTobecompleted = CursorUtil.getColumnIndexOrThrow(cursor, "tobecompleted");
            // Sized to the page's row count, so the list never grows while it is filled.
            final List<Task> _res = new ArrayList<Task>(cursor.getCount());
            // Rows come in descending id order, so a first page of three from ids 1 to 9 holds 9,
            // 8 and 7.
            while(cursor.moveToNext()) {
              final Task _item;
              _item = new Task();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpTaskName;
              if (cursor.isNull(_cursorIndexOfTaskName)) {
                _tmpTaskName = null;
              } else {
                _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
              }
              _item.setTaskName(_tmpTaskName);
              final String _tmpTaskDesc;
              if (cursor.isNull(_cursorIndexOfTaskDesc)) {
                _tmpTaskDesc = null;
              } else {
                _tmpTaskDesc = cursor.getString(_cursorIndexOfTaskDesc);
              }
              _item.setTaskDesc(_tmpTaskDesc);
              final String _tmpCompleted;
              if (cursor.isNull(_cursorIndexOfCompleted)) {
                _tmpCompleted = null;
              } else {
                _tmpCompleted = cursor.getString(_cursorIndexOfCompleted);
              }
              _item.setCompleted(_tmpCompleted);
              final String _tmpPcompleted;
              if (cursor.isNull(_cursorIndexOfPcompleted)) {
                _tmpPcompleted = null;
              } else {
                _tmpPcompleted = cursor.getString(_cursorIndexOfPcompleted);
              }
              _item.setPcompleted(_tmpPcompleted);
              final String _tmpTobecompleted;
              if (cursor.isNull(_cursorIndexOfTobecompleted)) {
                _tmpTobecompleted = null;
              } else {
                _tmpTobecompleted = cursor.getString(_cursorIndexOfTobecompleted);
              }
              _item.setTobecompleted(_tmpTobecompleted);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // No type converters are used, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
