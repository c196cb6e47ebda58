/*
 * Stores, changes and pages through Notification rows in notification_table on top of one
 * RoomDatabase. The constructor builds four SQL helpers bound to that database, and the write
 * methods call them: insert, delete and update each run one entity adapter inside their own
 * transaction, and deleteData runs the shared table-wide DELETE through a coroutine. getAll
 * returns a paging factory whose data sources read the table newest first and turn each row back
 * into a Notification. The column order written by the adapters matches the column names read back
 * in convertRows.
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

import com.bradetor.socialaudit.notification.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NotificationsDao over notification_table, the notifications last fetched from the
 * server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  // The database that every statement, transaction and paging source in this class runs against.
  private final RoomDatabase __db;

  // Used only by insert; it binds all eight columns in the order of its INSERT statement.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Matches rows by id alone, so the other fields of the Notification passed in play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  // Rewrites all eight columns of the row whose id matches the Notification's id.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // One compiled statement, taken with acquire and handed back with release on each deleteData
  // call rather than built anew each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL, so SQLite picks the key.
        return "INSERT OR ABORT INTO `notification_table` (`id`,`title`,`content`,`image`,`updatedOn`,`notificationId`,`userId`,`target`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // With INSERT OR ABORT, an id that already exists in the table fails the insert with a
        // constraint error instead of replacing the row.
        stmt.bindLong(1, value.getId());
        // Each nullable string field is stored as SQL NULL when null, and the same check repeats
        // for positions 3 to 8 in the column order of the query.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedOn());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTarget());
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Only the key is bound; an id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification_table` SET `id` = ?,`title` = ?,`content` = ?,`image` = ?,`updatedOn` = ?,`notificationId` = ?,`userId` = ?,`target` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Positions 1 to 8 carry the new values in the SET clause; position 9 is the WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedOn());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTarget());
        }
        // The same id goes into both SET and WHERE, so an update never changes a row's key; a
        // Notification whose id has no row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notification notification) {
    // Fails if called while this database is inside a suspending transaction, since this blocking
    // call would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      // Reached only when the insert did not throw; endTransaction in finally then commits, while
      // a thrown error skips this line and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is not passed back to the caller.
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteData(final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the block as a transaction off the calling
    // coroutine; the returned Object is the suspend-function result handed back through the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in the finally block, so it goes back for reuse even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table it simply changes nothing.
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
  public DataSource.Factory<Integer, Notification> getAll() {
    // Notification has no created_time; updatedOn, the server's updated_on, orders it instead,
    // newest first.
    final String _sql = "SELECT * FROM notification_table ORDER BY updatedOn DESC";
    // Zero bind arguments, as the query has no placeholders; the same query object is shared by
    // every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET; naming notification_table
        // lets it be invalidated when that table changes, so the pager asks this factory for a
        // fresh source after a write.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, true, "notification_table") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, and a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            // Sized to the rows in this page's cursor, so a page of 20 rows allocates room for 20
            // items.
            final List<Notification> _res = new ArrayList<Notification>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Notification _item;
              _item = new Notification();
              final int _tmpId;
              // The id is read with getInt, so the row key comes back as an int.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpTitle;
              // A NULL column gives a null field, and the same rule applies to every text column
              // read below.
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final String _tmpUpdatedOn;
              if (cursor.isNull(_cursorIndexOfUpdatedOn)) {
                _tmpUpdatedOn = null;
              } else {
                _tmpUpdatedOn = cursor.getString(_cursorIndexOfUpdatedOn);
              }
              _item.setUpdatedOn(_tmpUpdatedOn);
              final String _tmpNotificationId;
              if (cursor.isNull(_cursorIndexOfNotificationId)) {
                _tmpNotificationId = null;
              } else {
                _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
              }
              _item.setNotificationId(_tmpNotificationId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpTarget;
              if (cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = cursor.getString(_cursorIndexOfTarget);
              }
              _item.setTarget(_tmpTarget);
              // Rows are added in cursor order, so each page keeps the newest-first order of the
              // query.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // An empty list, as every column here maps straight to an int or a String without type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
