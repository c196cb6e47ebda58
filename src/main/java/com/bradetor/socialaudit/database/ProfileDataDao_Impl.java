/*
 * Maps ProfileData objects to rows of the profileData table and back through Room. The constructor
 * builds four statements once: an insert, a delete by id, an update by id and a delete of every
 * row. Each blocking write runs its statement inside its own transaction, which commits only when
 * the statement returns without throwing. getProfile hands back a LiveData tied to Room's
 * invalidation tracker, so the query runs again whenever profileData is written.
 */
package com.bradetor.socialaudit.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProfileDataDao over the profileData table, which holds the signed-in user's profile.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDataDao_Impl implements ProfileDataDao {
  // The database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so inserting a nonzero id that already has a row fails instead of
  // overwriting it.
  private final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData;

  // Matches on id alone, so only the id of the object passed to delete matters.
  private final EntityDeletionOrUpdateAdapter<ProfileData> __deletionAdapterOfProfileData;

  // Uses UPDATE OR ABORT keyed on id; a profile whose id has no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<ProfileData> __updateAdapterOfProfileData;

  // One compiled DELETE shared across calls; deleteProfile borrows it with acquire and hands it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  public ProfileDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL, so SQLite picks the key.
        return "INSERT OR ABORT INTO `profileData` (`id`,`userType`,`name`,`email`,`phone`,`image`,`userLabel`,`userLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        // Position 1 feeds nullif, so an id of 5 is stored as 5 and an id of 0 lets SQLite pick
        // the key.
        stmt.bindLong(1, value.getId());
        // userType is an Integer, so null must be bound as SQL NULL, not unboxed; positions 2 to 8
        // follow the column order in the query.
        if (value.getUserType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getUserLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserLabel());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserLevel());
        }
      }
    };
    this.__deletionAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profileData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `profileData` SET `id` = ?,`userType` = ?,`name` = ?,`email` = ?,`phone` = ?,`image` = ?,`userLabel` = ?,`userLevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        // Binds the same id that the WHERE clause matches, so the key column is rewritten with its
        // current value.
        stmt.bindLong(1, value.getId());
        if (value.getUserType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getUserLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserLabel());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserLevel());
        }
        // Position 9 is the WHERE id; it matches position 1 because both come from getId.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileData profileData) {
    // Fails fast if called inside a suspending transaction, which this blocking path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileData.insert(profileData);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProfileData profileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; an id with no row deletes nothing and does not
      // throw.
      __deletionAdapterOfProfileData.handle(profileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileData profileData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileData.handle(profileData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfile() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and returned in the finally block
    // even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  @Override
  public LiveData<ProfileData> getProfile() {
    // Ascending id order makes the first row the one with the lowest id; with rows 3 and 7, the
    // profile with id 3 is emitted.
    final String _sql = "SELECT * FROM profileData ORDER BY id ASC";
    // Zero is the number of bind arguments; the query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the first row, or null while the table is empty.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profileData"}, false, new Callable<ProfileData>() {
      @Override
      public ProfileData call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and profileData has been
        // invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks a column, so a table that has drifted from the entity
          // fails loudly rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLabel");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final ProfileData _result;
          // Only the first row is read, even when the table holds several.
          if(_cursor.moveToFirst()) {
            _result = new ProfileData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Integer _tmpUserType;
            // The isNull check keeps a NULL userType as null rather than reading it as 0.
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpUserLabel;
            if (_cursor.isNull(_cursorIndexOfUserLabel)) {
              _tmpUserLabel = null;
            } else {
              _tmpUserLabel = _cursor.getString(_cursorIndexOfUserLabel);
            }
            _result.setUserLabel(_tmpUserLabel);
            final String _tmpUserLevel;
            if (_cursor.isNull(_cursorIndexOfUserLevel)) {
              _tmpUserLevel = null;
            } else {
              _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
            }
            _result.setUserLevel(_tmpUserLevel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call reuses the same pooled query, so it goes back to the pool only when
        // the callable itself is collected.
        _statement.release();
      }
    });
  }

  // Neither this DAO nor its entity needs type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
