/*
 * Implements BeneficiaryListDao on Room for the beneficiaries table. Writes go through adapters or
 * shared prepared statements, each inside a transaction on the database passed to the constructor.
 * Reads come back in three forms: LiveData that reruns when the watched tables change, a paged
 * DataSource of rows that have drafts, or coroutine results. Six search queries filter cardNo,
 * name and phone with the same LIKE pattern. They compute totalCompletedForms on the fly by
 * counting assignedforms rows with formStatus 'Complete' and the same beneficiaryId, and differ
 * only in ordering and in how that count must compare with totalAssignedForms. Blocking writes
 * refuse to run inside a coroutine transaction, and shared statements are released after each use
 * so they can be reused.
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

import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase and the statement objects built from it once in the constructor. Each
 * method either runs a write in its own transaction or builds a query whose rows are copied into
 * new Beneficiary objects field by field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeneficiaryListDao_Impl implements BeneficiaryListDao {
  // The database that every adapter, shared statement and query here runs against; its
  // transactions wrap each write, and its invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Inserts one Beneficiary per call; the SQL text and the parameter order are fixed in the
  // constructor below.
  private final EntityInsertionAdapter<Beneficiary> __insertionAdapterOfBeneficiary;

  // Deletes by primary key only; every other field of the passed Beneficiary is ignored.
  private final EntityDeletionOrUpdateAdapter<Beneficiary> __deletionAdapterOfBeneficiary;

  // Rewrites every column of the row whose id matches the passed Beneficiary.
  private final EntityDeletionOrUpdateAdapter<Beneficiary> __updateAdapterOfBeneficiary;

  // These three statements are compiled once and reused across calls, so each acquire must be
  // paired with a release before the next caller can take the same statement.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseDraftCount;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseDraftCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statements; no SQL runs here, and each query is compiled the
  // first time it is acquired.
  public BeneficiaryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeneficiary = new EntityInsertionAdapter<Beneficiary>(__db) {
      @Override
      public String createQuery() {
        // The eleven ? markers line up with the eleven columns in order, so bind must use indexes
        // 1 to 11 in the same order. nullif(?, 0) turns an id of 0 into NULL, so a new Beneficiary
        // with id 0 gets its key chosen by SQLite when id is an integer primary key; any other id
        // is stored as given. OR ABORT makes a constraint clash, such as a duplicate id, throw and
        // undo the statement.
        return "INSERT OR ABORT INTO `beneficiaries` (`id`,`name`,`phone`,`beneficiaryId`,`cardNo`,`ard`,`cardType`,`totalAssignedForms`,`totalCompletedForms`,`formlastedited`,`draftCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beneficiary value) {
        // Bound as a number; a value of 0 here is what the nullif above turns into NULL.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable text field is checked first and sent as SQL
        // NULL instead. The same pattern repeats for indexes 3 to 10.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeneficiaryId());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNo());
        }
        if (value.getArd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArd());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardType());
        }
        // Both form totals are bound with bindString, so they are written as text values taken
        // straight from the Beneficiary's string getters.
        if (value.getTotalAssignedForms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalAssignedForms());
        }
        if (value.getTotalCompletedForms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalCompletedForms());
        }
        if (value.getFormlastedited() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormlastedited());
        }
        // No null check is needed because draftCount is bound as a number; the read methods later
        // take it back with getInt.
        stmt.bindLong(11, value.getDraftCount());
      }
    };
    this.__deletionAdapterOfBeneficiary = new EntityDeletionOrUpdateAdapter<Beneficiary>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a Beneficiary whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `beneficiaries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beneficiary value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBeneficiary = new EntityDeletionOrUpdateAdapter<Beneficiary>(__db) {
      @Override
      public String createQuery() {
        // Twelve markers: the first eleven set every column, and the twelfth picks the row by its
        // current id. Both come from getId, so this adapter never changes a row's id. An id that
        // matches no row updates zero rows without an error.
        return "UPDATE OR ABORT `beneficiaries` SET `id` = ?,`name` = ?,`phone` = ?,`beneficiaryId` = ?,`cardNo` = ?,`ard` = ?,`cardType` = ?,`totalAssignedForms` = ?,`totalCompletedForms` = ?,`formlastedited` = ?,`draftCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beneficiary value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeneficiaryId());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNo());
        }
        if (value.getArd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArd());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardType());
        }
        if (value.getTotalAssignedForms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalAssignedForms());
        }
        if (value.getTotalCompletedForms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalCompletedForms());
        }
        if (value.getFormlastedited() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormlastedited());
        }
        stmt.bindLong(11, value.getDraftCount());
        // Same value as index 1, used only in the WHERE clause to find the row.
        stmt.bindLong(12, value.getId());
      }
    };
    // The draft counters match on beneficiaryId rather than on the primary key id, so they change
    // every row that shares that beneficiaryId.
    this.__preparedStmtOfIncreaseDraftCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: two rows with the same beneficiaryId and draftCount values 0 and 2 both go up
        // by one, to 1 and 3.
        final String _query = "UPDATE beneficiaries SET draftCount = draftCount+1 WHERE beneficiaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseDraftCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL sets no lower bound: a draftCount of 0 becomes -1. Such a row then drops out of
        // getDrafts, which keeps only counts above 0.
        final String _query = "UPDATE beneficiaries SET draftCount = draftCount-1 WHERE beneficiaryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is true for every row, so the whole beneficiaries table is emptied;
        // assignedforms is left as it is.
        final String _query = "DELETE FROM beneficiaries WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Beneficiary beneficiary) {
    // Throws if called while a suspending (coroutine) transaction is active, because this blocking
    // method opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the transaction back, so the exception reaches the
    // caller and no row is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeneficiary.insert(beneficiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Beneficiary beneficiary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete once for this single entity.
      __deletionAdapterOfBeneficiary.handle(beneficiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Beneficiary beneficiary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all twelve parameters and runs the update. The rollback behaviour on failure
      // is the same as in insert.
      __updateAdapterOfBeneficiary.handle(beneficiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void increaseDraftCount(final String beneficiaryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Its release sits in
    // finally so that it runs even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseDraftCount.acquire();
    int _argIndex = 1;
    // A null beneficiaryId is bound as NULL. beneficiaryId = NULL is never true, so nothing is
    // changed.
    if (beneficiaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beneficiaryId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows changed, but that count is dropped here, so
      // callers cannot tell a match from a miss.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this call still owns it.
      __preparedStmtOfIncreaseDraftCount.release(_stmt);
    }
  }

  @Override
  public void decreaseDraftCount(final String beneficiaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseDraftCount.acquire();
    int _argIndex = 1;
    // The null handling is the same as in increaseDraftCount: binding NULL matches no row.
    if (beneficiaryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beneficiaryId);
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
    // The second argument, true, has Room run the callable as a transaction through its coroutine
    // support. The body still begins and ends the transaction explicitly around the single
    // statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is the value that a Kotlin suspend function with no result completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally so the shared statement can be reused even if the delete
          // throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Beneficiary>> getAll(final String query) {
    // The same pattern goes to all three LIKE markers, so a row matches if its cardNo, name or
    // phone matches. The pattern is used unchanged, so wildcards must come from the caller: '%12%'
    // finds card 3124, but '12' matches only values equal to 12, with ASCII letters compared
    // case-insensitively. totalCompletedForms is counted from assignedforms, not read from the
    // table, so three 'Complete' rows give 3 whatever the stored column holds.
    final String _sql = "SELECT id,ard,name,phone,beneficiaryId,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE cardNo LIKE ? OR name LIKE ? OR phone LIKE ? ORDER BY id ASC";
    // 3 is the number of ? markers in the SQL and must change whenever the SQL does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // With a null query every LIKE compares against NULL, which is never true, so the LiveData
    // emits an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Reruns whenever either listed table changes, because the counted column depends on
    // assignedforms as well as beneficiaries. Without assignedforms here, totalCompletedForms
    // would go stale when a form is completed. false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        // The same bound statement is run again on every rerun, which is why it is released only
        // in finalize and not after each read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front to the number of rows returned.
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            // Columns are read by position, following this method's SELECT list: here ard is at 1
            // and beneficiaryId at 4, unlike the other search methods, where beneficiaryId is at 1
            // and ard at 2. Reordering the SELECT without updating these indexes would put values
            // into the wrong fields.
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpArd;
            if (_cursor.isNull(1)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(1);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(3)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(3);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(4)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(4);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            // id and draftCount are read without a null check because their setters take a
            // primitive int.
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              // The count is an integer in SQLite; getString returns its text form, so a count of
              // 3 becomes "3".
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failure while mapping a row does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the callable is garbage collected, because
        // the callable keeps the statement alive for reruns until then.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Beneficiary> getDrafts() {
    // Lists rows only while draftCount is above 0, in id order. SELECT * reads the stored
    // totalCompletedForms column rather than counting assignedforms rows as the search queries do.
    final String _sql = "SELECT * FROM beneficiaries WHERE draftCount >0 ORDER BY id ASC";
    // One statement is shared by every DataSource the factory creates, each time the paging
    // library asks for a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Beneficiary>() {
      @Override
      public LimitOffsetDataSource<Beneficiary> create() {
        // LimitOffsetDataSource loads pages by wrapping the query with LIMIT and OFFSET. It
        // invalidates itself when the beneficiaries table changes, and the paging library then
        // calls create again for a fresh DataSource.
        return new LimitOffsetDataSource<Beneficiary>(__db, _statement, false, true, "beneficiaries") {
          @Override
          protected List<Beneficiary> convertRows(Cursor cursor) {
            // SELECT * gives no fixed column order, so each index is looked up by name for every
            // page converted. A missing column throws IllegalArgumentException rather than
            // silently reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(cursor, "beneficiaryId");
            final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(cursor, "cardNo");
            final int _cursorIndexOfArd = CursorUtil.getColumnIndexOrThrow(cursor, "ard");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
            final int _cursorIndexOfTotalAssignedForms = CursorUtil.getColumnIndexOrThrow(cursor, "totalAssignedForms");
            final int _cursorIndexOfTotalCompletedForms = CursorUtil.getColumnIndexOrThrow(cursor, "totalCompletedForms");
            final int _cursorIndexOfFormlastedited = CursorUtil.getColumnIndexOrThrow(cursor, "formlastedited");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            // Each call converts only the rows of the current page, so the list is sized to that
            // page, not to the whole table.
            final List<Beneficiary> _res = new ArrayList<Beneficiary>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Beneficiary _item;
              _item = new Beneficiary();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              _item.setPhone(_tmpPhone);
              final String _tmpBeneficiaryId;
              if (cursor.isNull(_cursorIndexOfBeneficiaryId)) {
                _tmpBeneficiaryId = null;
              } else {
                _tmpBeneficiaryId = cursor.getString(_cursorIndexOfBeneficiaryId);
              }
              _item.setBeneficiaryId(_tmpBeneficiaryId);
              final String _tmpCardNo;
              if (cursor.isNull(_cursorIndexOfCardNo)) {
                _tmpCardNo = null;
              } else {
                _tmpCardNo = cursor.getString(_cursorIndexOfCardNo);
              }
              _item.setCardNo(_tmpCardNo);
              final String _tmpArd;
              if (cursor.isNull(_cursorIndexOfArd)) {
                _tmpArd = null;
              } else {
                _tmpArd = cursor.getString(_cursorIndexOfArd);
              }
              _item.setArd(_tmpArd);
              final String _tmpCardType;
              if (cursor.isNull(_cursorIndexOfCardType)) {
                _tmpCardType = null;
              } else {
                _tmpCardType = cursor.getString(_cursorIndexOfCardType);
              }
              _item.setCardType(_tmpCardType);
              final String _tmpTotalAssignedForms;
              if (cursor.isNull(_cursorIndexOfTotalAssignedForms)) {
                _tmpTotalAssignedForms = null;
              } else {
                _tmpTotalAssignedForms = cursor.getString(_cursorIndexOfTotalAssignedForms);
              }
              _item.setTotalAssignedForms(_tmpTotalAssignedForms);
              final String _tmpTotalCompletedForms;
              if (cursor.isNull(_cursorIndexOfTotalCompletedForms)) {
                _tmpTotalCompletedForms = null;
              } else {
                _tmpTotalCompletedForms = cursor.getString(_cursorIndexOfTotalCompletedForms);
              }
              _item.setTotalCompletedForms(_tmpTotalCompletedForms);
              final String _tmpFormlastedited;
              if (cursor.isNull(_cursorIndexOfFormlastedited)) {
                _tmpFormlastedited = null;
              } else {
                _tmpFormlastedited = cursor.getString(_cursorIndexOfFormlastedited);
              }
              _item.setFormlastedited(_tmpFormlastedited);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              _item.setDraftCount(_tmpDraftCount);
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
    // COUNT(*) yields exactly one row, 0 for an empty table, so for this query the null branches
    // below never fire.
    final String _sql = "SELECT COUNT(*) as count FROM beneficiaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only beneficiaries is watched; changes to assignedforms do not cause a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beneficiaries"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst returns false only on an empty cursor, in which case the result stays
          // null.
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
        _statement.release();
      }
    });
  }

  @Override
  public Object checkVoter(final String beneficiaryId,
      final Continuation<? super Integer> continuation) {
    // LIMIT 1 limits the result to one row, not the count. With three rows sharing a beneficiaryId
    // the result is 3, and with none it is 0, so a yes/no answer is a test for a value above 0.
    final String _sql = "SELECT COUNT(*) as count FROM beneficiaries WHERE beneficiaryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // beneficiaryId = NULL is never true, so a null id yields a count of 0.
    if (beneficiaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beneficiaryId);
    }
    // Lets a cancelled coroutine cancel the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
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
          // This query runs only once, so its statement is released straight after the read rather
          // than in finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Beneficiary>> getDataByHouseNumber(final String query) {
    // ORDER BY LENGTH(cardNo), cardNo sorts digit strings in numeric order without casting them.
    // Cards '10', '9' and '2' have lengths 2, 1 and 1, so they come out as '2', '9', '10', where a
    // plain text sort would give '10', '2', '9'.
    final String _sql = "SELECT id,beneficiaryId,ard,name,phone,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE cardNo LIKE ? OR name LIKE ? OR phone LIKE ? ORDER BY LENGTH(cardNo),cardNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Watches the same two tables as getAll, for the same reason: the completed count comes from
    // assignedforms.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            // From here on positions follow this SELECT list: beneficiaryId 1, ard 2, name 3,
            // phone 4, cardType 5, cardNo 6, totalAssignedForms 7, formlastedited 8, draftCount 9,
            // count 10.
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(1)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(1);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpArd;
            if (_cursor.isNull(2)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(2);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound across reruns and is returned to the pool only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Beneficiary>> getDataByVoterListNumber(final String query) {
    // The filter, the counted column and the id ordering are the same as in getAll. Only the
    // column order differs, with beneficiaryId at 1 and ard at 2, so the mapping below uses
    // different indexes.
    final String _sql = "SELECT id,beneficiaryId,ard,name,phone,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE cardNo LIKE ? OR name LIKE ? OR phone LIKE ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // A change to either table reruns this query with the same bound pattern.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(1)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(1);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpArd;
            if (_cursor.isNull(2)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(2);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Beneficiary>> getDataByTaskCount(final String query) {
    // Sorts by totalAssignedForms descending, then by totalCompletedForms ascending. In SQLite an
    // ORDER BY identifier that matches a result alias refers to that alias, so the second key is
    // the counted value, not the stored column.
    final String _sql = "SELECT id,beneficiaryId,ard,name,phone,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE cardNo LIKE ? OR name LIKE ? OR phone LIKE ? ORDER BY totalAssignedForms DESC,totalCompletedForms ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // As with the other search methods, completing a form in assignedforms reruns this query,
    // which can reorder the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(1)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(1);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpArd;
            if (_cursor.isNull(2)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(2);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Beneficiary>> getDataByComplete(final String query) {
    // Keeps rows whose count of 'Complete' forms equals totalAssignedForms; the count is written
    // out again in WHERE rather than referring to the alias. With 2 assigned and 2 complete, a row
    // is kept here; with 1 complete it appears in getDataByIncomplete instead. The parentheses
    // group the three LIKE tests, so the completion test applies to each of them.
    final String _sql = "SELECT id,beneficiaryId,ard,name,phone,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE (SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') = totalAssignedForms AND ( beneficiaries.cardNo LIKE ? OR beneficiaries.name LIKE ? OR phone LIKE ? ) ORDER BY totalCompletedForms DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Both tables are watched: completing a form can move a beneficiary into this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(1)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(1);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpArd;
            if (_cursor.isNull(2)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(2);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          // Ordered by the counted value descending, so beneficiaries with more completed forms
          // come first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Beneficiary>> getDataByIncomplete(final String query) {
    // Mirrors getDataByComplete with < in place of =, so a beneficiary with 2 assigned and 1
    // completed appears here. A row whose count exceeds totalAssignedForms appears in neither
    // list.
    final String _sql = "SELECT id,beneficiaryId,ard,name,phone,cardType,cardNo,totalAssignedForms,formlastedited,draftCount,(SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') as totalCompletedForms FROM beneficiaries WHERE (SELECT COUNT(*) FROM assignedforms WHERE assignedforms.beneficiaryId = beneficiaries.beneficiaryId AND assignedforms.formStatus = 'Complete') < totalAssignedForms AND ( beneficiaries.cardNo LIKE ? OR beneficiaries.name LIKE ? OR phone LIKE ?) ORDER BY totalCompletedForms DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Completing the last outstanding form removes a row from this list on the next rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assignedforms","beneficiaries"}, false, new Callable<List<Beneficiary>>() {
      @Override
      public List<Beneficiary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beneficiary _item;
            _item = new Beneficiary();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpBeneficiaryId;
            if (_cursor.isNull(1)) {
              _tmpBeneficiaryId = null;
            } else {
              _tmpBeneficiaryId = _cursor.getString(1);
            }
            _item.setBeneficiaryId(_tmpBeneficiaryId);
            final String _tmpArd;
            if (_cursor.isNull(2)) {
              _tmpArd = null;
            } else {
              _tmpArd = _cursor.getString(2);
            }
            _item.setArd(_tmpArd);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            _item.setName(_tmpName);
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpCardType;
            if (_cursor.isNull(5)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(5);
            }
            _item.setCardType(_tmpCardType);
            final String _tmpCardNo;
            if (_cursor.isNull(6)) {
              _tmpCardNo = null;
            } else {
              _tmpCardNo = _cursor.getString(6);
            }
            _item.setCardNo(_tmpCardNo);
            final String _tmpTotalAssignedForms;
            if (_cursor.isNull(7)) {
              _tmpTotalAssignedForms = null;
            } else {
              _tmpTotalAssignedForms = _cursor.getString(7);
            }
            _item.setTotalAssignedForms(_tmpTotalAssignedForms);
            final String _tmpFormlastedited;
            if (_cursor.isNull(8)) {
              _tmpFormlastedited = null;
            } else {
              _tmpFormlastedited = _cursor.getString(8);
            }
            _item.setFormlastedited(_tmpFormlastedited);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(9);
            _item.setDraftCount(_tmpDraftCount);
            final String _tmpTotalCompletedForms;
            if (_cursor.isNull(10)) {
              _tmpTotalCompletedForms = null;
            } else {
              _tmpTotalCompletedForms = _cursor.getString(10);
            }
            _item.setTotalCompletedForms(_tmpTotalCompletedForms);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other LiveData methods, the release waits for garbage collection because
        // reruns reuse the bound statement.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped field is a String or an int, so no type converters
  // are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
