/*
 * Stores and reads rows of the SQLite table `dashboard` through Room, mapping each row to a
 * DashboardData with an integer id and eighteen nullable text columns (lb through boothId). The
 * constructor prepares four reusable statements on the shared RoomDatabase: an insert, a delete by
 * id, an update by id and a delete of every row. Each write method runs one of them inside its own
 * transaction on the calling thread. Reads take two forms: a paging factory that serves all rows
 * in id order, page by page, and a LiveData that re-reads one row whenever the table changes. The
 * column order in each SQL string must match the 1-based bind indexes and the cursor column names
 * used below.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write reuses a statement object compiled once per DAO instance. Each read maps cursor
 * columns to DashboardData setters by column name, so the Java getters and setters and the table's
 * column names must stay in step.
 */
public final class DashboardDao_Impl implements DashboardDao {
  /**
   * The database that every statement and query here runs against; it also supplies the
   * transactions and the invalidation tracker that getData() and the paging source rely on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and reuses it for each insert() call instead of recompiling the SQL.
   */
  private final EntityInsertionAdapter<DashboardData> __insertionAdapterOfDashboardData;

  /**
   * Deletes by primary key only: the bind step reads just the id, so every other field of the
   * passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DashboardData> __deletionAdapterOfDashboardData;

  /**
   * Rewrites every column of the row whose id matches the passed object's id.
   */
  private final EntityDeletionOrUpdateAdapter<DashboardData> __updateAdapterOfDashboardData;

  /**
   * Clears the whole table; acquire() and release() in deleteData() lend out one compiled
   * statement so repeated calls need not recompile it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public DashboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind step below fills the 19 placeholders in the same order as the column list in
    // createQuery.
    this.__insertionAdapterOfDashboardData = new EntityInsertionAdapter<DashboardData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so SQLite picks the rowid itself; an object
        // whose id is still 0 therefore gets a fresh id (typically one above the largest in use,
        // e.g. 3 when ids 1 and 2 exist), while any nonzero id is stored as given. OR ABORT makes
        // a constraint violation, such as a duplicate id, fail this statement with an exception
        // rather than replace the existing row.
        return "INSERT OR ABORT INTO `dashboard` (`id`,`lb`,`ward`,`pollingstation`,`booth`,`constituency`,`wardVoters`,`boothVoters`,`totalBoothVoters`,`boothVotersCompleted`,`boothVotersIncomplete`,`myVoters`,`userlevel`,`primaryDetails`,`pdVoters`,`pdVotersCompleted`,`pdVotersIncomplete`,`drilldownText`,`boothId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardData value) {
        // Index 1 is always bound, so an id of 0 reaches nullif above. Each text field from index
        // 2 to 19 is tested for null first, so that a missing Java value is stored as SQL NULL
        // through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getLb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLb());
        }
        if (value.getWard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWard());
        }
        if (value.getPollingstation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPollingstation());
        }
        if (value.getBooth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBooth());
        }
        if (value.getConstituency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstituency());
        }
        if (value.getWardVoters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWardVoters());
        }
        if (value.getBoothVoters() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoothVoters());
        }
        if (value.getTotalBoothVoters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalBoothVoters());
        }
        if (value.getBoothVotersCompleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoothVotersCompleted());
        }
        if (value.getBoothVotersIncomplete() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBoothVotersIncomplete());
        }
        if (value.getMyVoters() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMyVoters());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserlevel());
        }
        if (value.getPrimaryDetails() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryDetails());
        }
        if (value.getPdVoters() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPdVoters());
        }
        if (value.getPdVotersCompleted() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPdVotersCompleted());
        }
        if (value.getPdVotersIncomplete() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdVotersIncomplete());
        }
        if (value.getDrilldownText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDrilldownText());
        }
        if (value.getBoothId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoothId());
        }
      }
    };
    // Only one placeholder exists, so a change to the primary key column would have to change both
    // the query and the bind step together.
    this.__deletionAdapterOfDashboardData = new EntityDeletionOrUpdateAdapter<DashboardData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dashboard` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardData value) {
        // If no row has this id, the DELETE matches nothing and no exception is raised; handle()
        // reports the affected count, but delete() below discards it.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDashboardData = new EntityDeletionOrUpdateAdapter<DashboardData>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: 19 for the SET list in column order, then one more for the
        // WHERE clause. Since id is both set and matched with the same value, a row keeps its id.
        // An object whose id is not in the table updates nothing, and OR ABORT makes a constraint
        // violation throw rather than overwrite another row.
        return "UPDATE OR ABORT `dashboard` SET `id` = ?,`lb` = ?,`ward` = ?,`pollingstation` = ?,`booth` = ?,`constituency` = ?,`wardVoters` = ?,`boothVoters` = ?,`totalBoothVoters` = ?,`boothVotersCompleted` = ?,`boothVotersIncomplete` = ?,`myVoters` = ?,`userlevel` = ?,`primaryDetails` = ?,`pdVoters` = ?,`pdVotersCompleted` = ?,`pdVotersIncomplete` = ?,`drilldownText` = ?,`boothId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardData value) {
        // Indexes 1 to 19 mirror the insert binding exactly, including null handling. Only index
        // 20 differs.
        stmt.bindLong(1, value.getId());
        if (value.getLb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLb());
        }
        if (value.getWard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWard());
        }
        if (value.getPollingstation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPollingstation());
        }
        if (value.getBooth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBooth());
        }
        if (value.getConstituency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstituency());
        }
        if (value.getWardVoters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWardVoters());
        }
        if (value.getBoothVoters() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoothVoters());
        }
        if (value.getTotalBoothVoters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalBoothVoters());
        }
        if (value.getBoothVotersCompleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoothVotersCompleted());
        }
        if (value.getBoothVotersIncomplete() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBoothVotersIncomplete());
        }
        if (value.getMyVoters() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMyVoters());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserlevel());
        }
        if (value.getPrimaryDetails() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryDetails());
        }
        if (value.getPdVoters() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPdVoters());
        }
        if (value.getPdVotersCompleted() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPdVotersCompleted());
        }
        if (value.getPdVotersIncomplete() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdVotersIncomplete());
        }
        if (value.getDrilldownText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDrilldownText());
        }
        if (value.getBoothId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBoothId());
        }
        // This last binding feeds the WHERE clause; if the SET list gains or loses a column, this
        // index must move to stay one past it.
        stmt.bindLong(20, value.getId());
      }
    };
    // The SQL never varies, so one statement can be compiled once and shared across calls.
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so this removes the whole table. No placeholders means
        // nothing is bound before execution.
        String _query = "DELETE FROM dashboard WHERE 1";
        return _query;
      }
    };
  }

  /**
   * The caller must not be inside a suspending (coroutine) transaction, which the assert checks
   * first. setTransactionSuccessful is reached only if the insert did not throw, so endTransaction
   * in finally commits on success and rolls back on a failed insert, such as an OR ABORT conflict,
   * before the exception propagates.
   */
  @Override
  public void insert(final DashboardData dashboardData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardData.insert(dashboardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern as insert(). Deleting an object whose id matches no row
   * completes normally and changes nothing.
   */
  @Override
  public void delete(final DashboardData dashboardData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDashboardData.handle(dashboardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern as insert(). The affected-row count from handle() is
   * discarded, so a caller cannot tell whether any row matched the object's id.
   */
  @Override
  public void update(final DashboardData dashboardData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDashboardData.handle(dashboardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction begins and released in finally after
   * endTransaction. That way it returns to the shared slot even when execution throws, and the
   * next deleteData() call can reuse it.
   */
  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      // After a successful commit, observers of `dashboard` are notified: getData() then yields
      // null, and any paging source from getAll() is invalidated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  /**
   * The query object is acquired once, when this method runs, and each data source made by
   * create() shares it. LimitOffsetDataSource adds LIMIT and OFFSET to it to load pages, and it
   * watches the `dashboard` table. After any write, the current source is invalidated and the
   * paging machinery calls create() again for a fresh one. The flags passed are inTransaction
   * false and registerObserverImmediately true.
   */
  @Override
  public DataSource.Factory<Integer, DashboardData> getAll() {
    // Ordering by id keeps page boundaries stable across separate LIMIT/OFFSET queries. With a
    // page size of 20, the second page is the rows at offsets 20 to 39 in ascending id order.
    final String _sql = "SELECT * FROM dashboard ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DashboardData>() {
      @Override
      public LimitOffsetDataSource<DashboardData> create() {
        return new LimitOffsetDataSource<DashboardData>(__db, _statement, false, true, "dashboard") {
          @Override
          protected List<DashboardData> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLb = CursorUtil.getColumnIndexOrThrow(cursor, "lb");
            final int _cursorIndexOfWard = CursorUtil.getColumnIndexOrThrow(cursor, "ward");
            final int _cursorIndexOfPollingstation = CursorUtil.getColumnIndexOrThrow(cursor, "pollingstation");
            final int _cursorIndexOfBooth = CursorUtil.getColumnIndexOrThrow(cursor, "booth");
            final int _cursorIndexOfConstituency = CursorUtil.getColumnIndexOrThrow(cursor, "constituency");
            final int _cursorIndexOfWardVoters = CursorUtil.getColumnIndexOrThrow(cursor, "wardVoters");
            final int _cursorIndexOfBoothVoters = CursorUtil.getColumnIndexOrThrow(cursor, "boothVoters");
            final int _cursorIndexOfTotalBoothVoters = CursorUtil.getColumnIndexOrThrow(cursor, "totalBoothVoters");
            final int _cursorIndexOfBoothVotersCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "boothVotersCompleted");
            final int _cursorIndexOfBoothVotersIncomplete = CursorUtil.getColumnIndexOrThrow(cursor, "boothVotersIncomplete");
            final int _cursorIndexOfMyVoters = CursorUtil.getColumnIndexOrThrow(cursor, "myVoters");
            final int _cursorIndexOfUserlevel = CursorUtil.getColumnIndexOrThrow(cursor, "userlevel");
            final int _cursorIndexOfPrimaryDetails = CursorUtil.getColumnIndexOrThrow(cursor, "primaryDetails");
            final int _cursorIndexOfPdVoters = CursorUtil.getColumnIndexOrThrow(cursor, "pdVoters");
            final int _cursorIndexOfPdVotersCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "pdVotersCompleted");
            final int _cursorIndexOfPdVotersIncomplete = CursorUtil.getColumnIndexOrThrow(cursor, "pdVotersIncomplete");
            final int _cursorIndexOfDrilldownText = CursorUtil.getColumnIndexOrThrow(cursor, "drilldownText");
            final int _cursorIndexOfBoothId = CursorUtil.getColumnIndexOrThrow(cursor, "boothId");
            // The list is pre-sized to the page's row count, so adding rows never forces it to
            // grow.
            final List<DashboardData> _res = new ArrayList<DashboardData>(cursor.getCount());
            // moveToNext advances from the cursor's starting position before each row, so an empty
            // page yields an empty list rather than an error.
            while(cursor.moveToNext()) {
              final DashboardData _item;
              _item = new DashboardData();
              final int _tmpId;
              // The id is read as a Java int and passed to setId. It is read without an isNull
              // check, unlike the text columns below.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpLb;
              // Every text column is tested with isNull before getString, so SQL NULL comes back
              // as Java null. The same pattern repeats for the remaining columns down to boothId.
              if (cursor.isNull(_cursorIndexOfLb)) {
                _tmpLb = null;
              } else {
                _tmpLb = cursor.getString(_cursorIndexOfLb);
              }
              _item.setLb(_tmpLb);
              final String _tmpWard;
              if (cursor.isNull(_cursorIndexOfWard)) {
                _tmpWard = null;
              } else {
                _tmpWard = cursor.getString(_cursorIndexOfWard);
              }
              _item.setWard(_tmpWard);
              final String _tmpPollingstation;
              if (cursor.isNull(_cursorIndexOfPollingstation)) {
                _tmpPollingstation = null;
              } else {
                _tmpPollingstation = cursor.getString(_cursorIndexOfPollingstation);
              }
              _item.setPollingstation(_tmpPollingstation);
              final String _tmpBooth;
              if (cursor.isNull(_cursorIndexOfBooth)) {
                _tmpBooth = null;
              } else {
                _tmpBooth = cursor.getString(_cursorIndexOfBooth);
              }
              _item.setBooth(_tmpBooth);
              final String _tmpConstituency;
              if (cursor.isNull(_cursorIndexOfConstituency)) {
                _tmpConstituency = null;
              } else {
                _tmpConstituency = cursor.getString(_cursorIndexOfConstituency);
              }
              _item.setConstituency(_tmpConstituency);
              final String _tmpWardVoters;
              if (cursor.isNull(_cursorIndexOfWardVoters)) {
                _tmpWardVoters = null;
              } else {
                _tmpWardVoters = cursor.getString(_cursorIndexOfWardVoters);
              }
              _item.setWardVoters(_tmpWardVoters);
              final String _tmpBoothVoters;
              if (cursor.isNull(_cursorIndexOfBoothVoters)) {
                _tmpBoothVoters = null;
              } else {
                _tmpBoothVoters = cursor.getString(_cursorIndexOfBoothVoters);
              }
              _item.setBoothVoters(_tmpBoothVoters);
              final String _tmpTotalBoothVoters;
              if (cursor.isNull(_cursorIndexOfTotalBoothVoters)) {
                _tmpTotalBoothVoters = null;
              } else {
                _tmpTotalBoothVoters = cursor.getString(_cursorIndexOfTotalBoothVoters);
              }
              _item.setTotalBoothVoters(_tmpTotalBoothVoters);
              final String _tmpBoothVotersCompleted;
              if (cursor.isNull(_cursorIndexOfBoothVotersCompleted)) {
                _tmpBoothVotersCompleted = null;
              } else {
                _tmpBoothVotersCompleted = cursor.getString(_cursorIndexOfBoothVotersCompleted);
              }
              _item.setBoothVotersCompleted(_tmpBoothVotersCompleted);
              final String _tmpBoothVotersIncomplete;
              if (cursor.isNull(_cursorIndexOfBoothVotersIncomplete)) {
                _tmpBoothVotersIncomplete = null;
              } else {
                _tmpBoothVotersIncomplete = cursor.getString(_cursorIndexOfBoothVotersIncomplete);
              }
              _item.setBoothVotersIncomplete(_tmpBoothVotersIncomplete);
              final String _tmpMyVoters;
              if (cursor.isNull(_cursorIndexOfMyVoters)) {
                _tmpMyVoters = null;
              } else {
                _tmpMyVoters = cursor.getString(_cursorIndexOfMyVoters);
              }
              _item.setMyVoters(_tmpMyVoters);
              final String _tmpUserlevel;
              if (cursor.isNull(_cursorIndexOfUserlevel)) {
                _tmpUserlevel = null;
              } else {
                _tmpUserlevel = cursor.getString(_cursorIndexOfUserlevel);
              }
              _item.setUserlevel(_tmpUserlevel);
              final String _tmpPrimaryDetails;
              if (cursor.isNull(_cursorIndexOfPrimaryDetails)) {
                _tmpPrimaryDetails = null;
              } else {
                _tmpPrimaryDetails = cursor.getString(_cursorIndexOfPrimaryDetails);
              }
              _item.setPrimaryDetails(_tmpPrimaryDetails);
              final String _tmpPdVoters;
              if (cursor.isNull(_cursorIndexOfPdVoters)) {
                _tmpPdVoters = null;
              } else {
                _tmpPdVoters = cursor.getString(_cursorIndexOfPdVoters);
              }
              _item.setPdVoters(_tmpPdVoters);
              final String _tmpPdVotersCompleted;
              if (cursor.isNull(_cursorIndexOfPdVotersCompleted)) {
                _tmpPdVotersCompleted = null;
              } else {
                _tmpPdVotersCompleted = cursor.getString(_cursorIndexOfPdVotersCompleted);
              }
              _item.setPdVotersCompleted(_tmpPdVotersCompleted);
              final String _tmpPdVotersIncomplete;
              if (cursor.isNull(_cursorIndexOfPdVotersIncomplete)) {
                _tmpPdVotersIncomplete = null;
              } else {
                _tmpPdVotersIncomplete = cursor.getString(_cursorIndexOfPdVotersIncomplete);
              }
              _item.setPdVotersIncomplete(_tmpPdVotersIncomplete);
              final String _tmpDrilldownText;
              if (cursor.isNull(_cursorIndexOfDrilldownText)) {
                _tmpDrilldownText = null;
              } else {
                _tmpDrilldownText = cursor.getString(_cursorIndexOfDrilldownText);
              }
              _item.setDrilldownText(_tmpDrilldownText);
              final String _tmpBoothId;
              if (cursor.isNull(_cursorIndexOfBoothId)) {
                _tmpBoothId = null;
              } else {
                _tmpBoothId = cursor.getString(_cursorIndexOfBoothId);
              }
              _item.setBoothId(_tmpBoothId);
              // Each cursor row becomes one new DashboardData; no object is reused between rows,
              // so items handed to the paging list are independent.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Without an ORDER BY, LIMIT 1 returns whichever row SQLite yields first. The value is null
   * whenever the table is empty.
   */
  @Override
  public LiveData<DashboardData> getData() {
    final String _sql = "SELECT * FROM dashboard LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the `dashboard` table. While it has active observers, each committed
    // change to that table reruns call() on a background executor and posts the fresh result. The
    // false argument means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dashboard"}, false, new Callable<DashboardData>() {
      @Override
      public DashboardData call() throws Exception {
        // The arguments false and null mean the result is not copied out of the cursor before
        // returning and no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLb = CursorUtil.getColumnIndexOrThrow(_cursor, "lb");
          final int _cursorIndexOfWard = CursorUtil.getColumnIndexOrThrow(_cursor, "ward");
          final int _cursorIndexOfPollingstation = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingstation");
          final int _cursorIndexOfBooth = CursorUtil.getColumnIndexOrThrow(_cursor, "booth");
          final int _cursorIndexOfConstituency = CursorUtil.getColumnIndexOrThrow(_cursor, "constituency");
          final int _cursorIndexOfWardVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "wardVoters");
          final int _cursorIndexOfBoothVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "boothVoters");
          final int _cursorIndexOfTotalBoothVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBoothVoters");
          final int _cursorIndexOfBoothVotersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "boothVotersCompleted");
          final int _cursorIndexOfBoothVotersIncomplete = CursorUtil.getColumnIndexOrThrow(_cursor, "boothVotersIncomplete");
          final int _cursorIndexOfMyVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "myVoters");
          final int _cursorIndexOfUserlevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userlevel");
          final int _cursorIndexOfPrimaryDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDetails");
          final int _cursorIndexOfPdVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "pdVoters");
          final int _cursorIndexOfPdVotersCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "pdVotersCompleted");
          final int _cursorIndexOfPdVotersIncomplete = CursorUtil.getColumnIndexOrThrow(_cursor, "pdVotersIncomplete");
          final int _cursorIndexOfDrilldownText = CursorUtil.getColumnIndexOrThrow(_cursor, "drilldownText");
          final int _cursorIndexOfBoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "boothId");
          final DashboardData _result;
          // When the table is empty, moveToFirst returns false and the result stays null.
          // Observers therefore see null after deleteData() or after the last row is deleted, and
          // must handle it.
          if(_cursor.moveToFirst()) {
            _result = new DashboardData();
            final int _tmpId;
            // The row is mapped with the same column-by-column rules as convertRows above. Any
            // change to the entity's fields must be made in both places.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLb;
            if (_cursor.isNull(_cursorIndexOfLb)) {
              _tmpLb = null;
            } else {
              _tmpLb = _cursor.getString(_cursorIndexOfLb);
            }
            _result.setLb(_tmpLb);
            final String _tmpWard;
            if (_cursor.isNull(_cursorIndexOfWard)) {
              _tmpWard = null;
            } else {
              _tmpWard = _cursor.getString(_cursorIndexOfWard);
            }
            _result.setWard(_tmpWard);
            final String _tmpPollingstation;
            if (_cursor.isNull(_cursorIndexOfPollingstation)) {
              _tmpPollingstation = null;
            } else {
              _tmpPollingstation = _cursor.getString(_cursorIndexOfPollingstation);
            }
            _result.setPollingstation(_tmpPollingstation);
            final String _tmpBooth;
            if (_cursor.isNull(_cursorIndexOfBooth)) {
              _tmpBooth = null;
            } else {
              _tmpBooth = _cursor.getString(_cursorIndexOfBooth);
            }
            _result.setBooth(_tmpBooth);
            final String _tmpConstituency;
            if (_cursor.isNull(_cursorIndexOfConstituency)) {
              _tmpConstituency = null;
            } else {
              _tmpConstituency = _cursor.getString(_cursorIndexOfConstituency);
            }
            _result.setConstituency(_tmpConstituency);
            final String _tmpWardVoters;
            if (_cursor.isNull(_cursorIndexOfWardVoters)) {
              _tmpWardVoters = null;
            } else {
              _tmpWardVoters = _cursor.getString(_cursorIndexOfWardVoters);
            }
            _result.setWardVoters(_tmpWardVoters);
            final String _tmpBoothVoters;
            if (_cursor.isNull(_cursorIndexOfBoothVoters)) {
              _tmpBoothVoters = null;
            } else {
              _tmpBoothVoters = _cursor.getString(_cursorIndexOfBoothVoters);
            }
            _result.setBoothVoters(_tmpBoothVoters);
            final String _tmpTotalBoothVoters;
            if (_cursor.isNull(_cursorIndexOfTotalBoothVoters)) {
              _tmpTotalBoothVoters = null;
            } else {
              _tmpTotalBoothVoters = _cursor.getString(_cursorIndexOfTotalBoothVoters);
            }
            _result.setTotalBoothVoters(_tmpTotalBoothVoters);
            final String _tmpBoothVotersCompleted;
            if (_cursor.isNull(_cursorIndexOfBoothVotersCompleted)) {
              _tmpBoothVotersCompleted = null;
            } else {
              _tmpBoothVotersCompleted = _cursor.getString(_cursorIndexOfBoothVotersCompleted);
            }
            _result.setBoothVotersCompleted(_tmpBoothVotersCompleted);
            final String _tmpBoothVotersIncomplete;
            if (_cursor.isNull(_cursorIndexOfBoothVotersIncomplete)) {
              _tmpBoothVotersIncomplete = null;
            } else {
              _tmpBoothVotersIncomplete = _cursor.getString(_cursorIndexOfBoothVotersIncomplete);
            }
            _result.setBoothVotersIncomplete(_tmpBoothVotersIncomplete);
            final String _tmpMyVoters;
            if (_cursor.isNull(_cursorIndexOfMyVoters)) {
              _tmpMyVoters = null;
            } else {
              _tmpMyVoters = _cursor.getString(_cursorIndexOfMyVoters);
            }
            _result.setMyVoters(_tmpMyVoters);
            final String _tmpUserlevel;
            if (_cursor.isNull(_cursorIndexOfUserlevel)) {
              _tmpUserlevel = null;
            } else {
              _tmpUserlevel = _cursor.getString(_cursorIndexOfUserlevel);
            }
            _result.setUserlevel(_tmpUserlevel);
            final String _tmpPrimaryDetails;
            if (_cursor.isNull(_cursorIndexOfPrimaryDetails)) {
              _tmpPrimaryDetails = null;
            } else {
              _tmpPrimaryDetails = _cursor.getString(_cursorIndexOfPrimaryDetails);
            }
            _result.setPrimaryDetails(_tmpPrimaryDetails);
            final String _tmpPdVoters;
            if (_cursor.isNull(_cursorIndexOfPdVoters)) {
              _tmpPdVoters = null;
            } else {
              _tmpPdVoters = _cursor.getString(_cursorIndexOfPdVoters);
            }
            _result.setPdVoters(_tmpPdVoters);
            final String _tmpPdVotersCompleted;
            if (_cursor.isNull(_cursorIndexOfPdVotersCompleted)) {
              _tmpPdVotersCompleted = null;
            } else {
              _tmpPdVotersCompleted = _cursor.getString(_cursorIndexOfPdVotersCompleted);
            }
            _result.setPdVotersCompleted(_tmpPdVotersCompleted);
            final String _tmpPdVotersIncomplete;
            if (_cursor.isNull(_cursorIndexOfPdVotersIncomplete)) {
              _tmpPdVotersIncomplete = null;
            } else {
              _tmpPdVotersIncomplete = _cursor.getString(_cursorIndexOfPdVotersIncomplete);
            }
            _result.setPdVotersIncomplete(_tmpPdVotersIncomplete);
            final String _tmpDrilldownText;
            if (_cursor.isNull(_cursorIndexOfDrilldownText)) {
              _tmpDrilldownText = null;
            } else {
              _tmpDrilldownText = _cursor.getString(_cursorIndexOfDrilldownText);
            }
            _result.setDrilldownText(_tmpDrilldownText);
            final String _tmpBoothId;
            if (_cursor.isNull(_cursorIndexOfBoothId)) {
              _tmpBoothId = null;
            } else {
              _tmpBoothId = _cursor.getString(_cursorIndexOfBoothId);
            }
            _result.setBoothId(_tmpBoothId);
          } else {
            _result = null;
          }
          // Only the first row is read; any further rows the cursor could hold are never visited.
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed column lookup or read still frees it
          // before the exception reaches the LiveData's executor.
          _cursor.close();
        }
      }

      // The query object must remain valid for every rerun of call() while the LiveData lives. It
      // is therefore released only when this Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column here is read and written as a plain long, int or String,
   * so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
