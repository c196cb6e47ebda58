/*
 * Room database class behind AppDatabase: it creates, checks and opens a SQLite file of ten
 * tables, and hands out one DAO instance of each kind. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker while it is being built. The helper's delegate creates the tables in a
 * new file, drops them for a destructive migration, validates them against the expected layout,
 * and on open stores the connection in mDatabase before change tracking starts. The invalidation
 * tracker watches the same ten table names, so queries observed through the DAOs run again after
 * writes. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.bradetor.socialaudit.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder finds by name. The tables are those that the DAO
 * implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is null until its getter first runs. volatile lets the unlocked check in that
  // getter see a DAO that another thread has finished building, so all callers share one instance
  // per database.
  private volatile BeneficiaryListDao _beneficiaryListDao;

  private volatile DashboardDao _dashboardDao;

  private volatile ProfileDataDao _profileDataDao;

  private volatile TaskDao _taskDao;

  private volatile LocalbodiesDao _localbodiesDao;

  private volatile GenericFormDao _genericFormDao;

  private volatile GenericFormFieldsDao _genericFormFieldsDao;

  private volatile AssignedFormsDao _assignedFormsDao;

  private volatile FormFieldsDao _formFieldsDao;

  private volatile NotificationsDao _notificationsDao;

  // Builds the open helper that RoomDatabase uses for its connections. The delegate's version 3 is
  // compared with the file's stored version, and a file at a lower version goes through the
  // builder's migrations or, if allowed, a drop and re-create.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // A fresh install creates version 3 directly through createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs on an empty file, before onCreate. Every table keys its rows on id INTEGER PRIMARY
      // KEY AUTOINCREMENT, so an entity inserted with id 0 gets its id from SQLite, and ids are
      // never reused: after rows 1 to 5 are deleted, the next insert still gets 6. IF NOT EXISTS
      // lets these statements pass over a table that is already there.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // beneficiaries: eleven columns, one per stored field of Beneficiary. Its non-null String
        // and Int fields become TEXT NOT NULL and INTEGER NOT NULL, so no row can hold a null in
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `beneficiaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `beneficiaryId` TEXT NOT NULL, `cardNo` TEXT NOT NULL, `ard` TEXT NOT NULL, `cardType` TEXT NOT NULL, `totalAssignedForms` TEXT NOT NULL, `totalCompletedForms` TEXT NOT NULL, `formlastedited` TEXT NOT NULL, `draftCount` INTEGER NOT NULL)");
        // dashboard: 19 columns, all TEXT NOT NULL except id. DashboardActivity passes
        // drilldownText and boothId from the observed row on to DrillDownActivity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lb` TEXT NOT NULL, `ward` TEXT NOT NULL, `pollingstation` TEXT NOT NULL, `booth` TEXT NOT NULL, `constituency` TEXT NOT NULL, `wardVoters` TEXT NOT NULL, `boothVoters` TEXT NOT NULL, `totalBoothVoters` TEXT NOT NULL, `boothVotersCompleted` TEXT NOT NULL, `boothVotersIncomplete` TEXT NOT NULL, `myVoters` TEXT NOT NULL, `userlevel` TEXT NOT NULL, `primaryDetails` TEXT NOT NULL, `pdVoters` TEXT NOT NULL, `pdVotersCompleted` TEXT NOT NULL, `pdVotersIncomplete` TEXT NOT NULL, `drilldownText` TEXT NOT NULL, `boothId` TEXT NOT NULL)");
        // profileData: userType is the only column here without NOT NULL, so its field may be
        // null; every other column must be filled on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profileData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userType` INTEGER, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `image` TEXT NOT NULL, `userLabel` TEXT NOT NULL, `userLevel` TEXT NOT NULL)");
        // task_table: completed, pcompleted and tobecompleted are TEXT, so ORDER BY on them sorts
        // as text, putting '10' before '9'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskName` TEXT NOT NULL, `taskDesc` TEXT NOT NULL, `completed` TEXT NOT NULL, `pcompleted` TEXT NOT NULL, `tobecompleted` TEXT NOT NULL)");
        // localbodies: localbodyId and districtId are nullable INTEGER columns, while
        // constituencyId and lsgId are stored as TEXT NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `localbodies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localbodyId` INTEGER, `localbodyName` TEXT NOT NULL, `localbodyCode` TEXT NOT NULL, `localbodyType` TEXT NOT NULL, `constituency` TEXT NOT NULL, `constituencyId` TEXT NOT NULL, `districtId` INTEGER, `district` TEXT NOT NULL, `lsgId` TEXT NOT NULL)");
        // genericforms: unlike assignedforms, it has no beneficiaryId column; disable is its one
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `genericforms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formtitle` TEXT NOT NULL, `formdesc` TEXT NOT NULL, `formId` TEXT NOT NULL, `formStatus` TEXT NOT NULL, `targetDate` TEXT NOT NULL, `disable` INTEGER, `isDraft` INTEGER NOT NULL)");
        // genericformfields: 38 columns describing form fields by formid, with one INTEGER NOT
        // NULL visibility column per input type name; its layout equals formfields minus
        // beneficiaryId and lacvisibility.
        db.execSQL("CREATE TABLE IF NOT EXISTS `genericformfields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formid` TEXT NOT NULL, `type` TEXT NOT NULL, `required` INTEGER, `label` TEXT NOT NULL, `classname` TEXT NOT NULL, `name` TEXT NOT NULL, `access` INTEGER, `subtype` TEXT NOT NULL, `toggle` INTEGER, `inline` INTEGER, `other` INTEGER, `min` TEXT NOT NULL, `max` TEXT NOT NULL, `step` TEXT NOT NULL, `maxlength` INTEGER, `multiple` INTEGER, `user_input_value` TEXT NOT NULL, `conditional` INTEGER NOT NULL, `parentfield_id` TEXT NOT NULL, `option_value` TEXT NOT NULL, `description` TEXT NOT NULL, `mcvalues` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `textfieldvisibility` INTEGER NOT NULL, `textareavisibility` INTEGER NOT NULL, `spinnervisibility` INTEGER NOT NULL, `radiovisibility` INTEGER NOT NULL, `checkboxvisibility` INTEGER NOT NULL, `numberfieldisibility` INTEGER NOT NULL, `imagevisibility` INTEGER NOT NULL, `filevisibility` INTEGER NOT NULL, `locationvisibility` INTEGER NOT NULL, `datevisibility` INTEGER NOT NULL, `districtvisibility` INTEGER NOT NULL, `lsgtypevisibility` INTEGER NOT NULL, `lsgvisibility` INTEGER NOT NULL, `paragraphvisibility` INTEGER NOT NULL)");
        // assignedforms: beneficiaryId links a row to a beneficiary by value only. No foreign key
        // is declared, so rows stay when the beneficiary row is deleted, and with no unique index
        // the same formId and beneficiaryId pair can be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assignedforms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formtitle` TEXT NOT NULL, `formdesc` TEXT NOT NULL, `status` TEXT NOT NULL, `formStatus` TEXT NOT NULL, `formId` TEXT NOT NULL, `beneficiaryId` TEXT NOT NULL, `isDraft` INTEGER NOT NULL)");
        // formfields: carries both formid and beneficiaryId, so field rows can be picked per form
        // and beneficiary; 38 + 2 = 40 columns, the size used for its map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `formfields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formid` TEXT NOT NULL, `beneficiaryId` TEXT NOT NULL, `type` TEXT NOT NULL, `required` INTEGER, `label` TEXT NOT NULL, `classname` TEXT NOT NULL, `name` TEXT NOT NULL, `access` INTEGER, `subtype` TEXT NOT NULL, `toggle` INTEGER, `inline` INTEGER, `other` INTEGER, `min` TEXT NOT NULL, `max` TEXT NOT NULL, `step` TEXT NOT NULL, `maxlength` INTEGER, `multiple` INTEGER, `user_input_value` TEXT NOT NULL, `conditional` INTEGER NOT NULL, `parentfield_id` TEXT NOT NULL, `option_value` TEXT NOT NULL, `description` TEXT NOT NULL, `mcvalues` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `textfieldvisibility` INTEGER NOT NULL, `textareavisibility` INTEGER NOT NULL, `spinnervisibility` INTEGER NOT NULL, `radiovisibility` INTEGER NOT NULL, `checkboxvisibility` INTEGER NOT NULL, `numberfieldisibility` INTEGER NOT NULL, `imagevisibility` INTEGER NOT NULL, `filevisibility` INTEGER NOT NULL, `locationvisibility` INTEGER NOT NULL, `datevisibility` INTEGER NOT NULL, `districtvisibility` INTEGER NOT NULL, `lsgtypevisibility` INTEGER NOT NULL, `lsgvisibility` INTEGER NOT NULL, `paragraphvisibility` INTEGER NOT NULL, `lacvisibility` INTEGER NOT NULL)");
        // notification_table: every column except id is TEXT NOT NULL, including updatedOn, so its
        // values compare and sort as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image` TEXT NOT NULL, `updatedOn` TEXT NOT NULL, `notificationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `target` TEXT NOT NULL)");
        // room_master_table is Room's own table. It is not in dropAllTables or in the tracker's
        // list, so it survives a destructive migration, and the next statement overwrites its row
        // when the tables are re-created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in a single fixed row, replacing any earlier one. On
        // each open, RoomOpenHelper compares it with the value passed to its constructor below,
        // and a mismatch fails the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0ea4a15729839dea31650f1b2660f63')");
      }

      // Runs for a destructive migration: it drops all ten tables and then tells each builder
      // callback. RoomOpenHelper then calls createAllTables, so the file ends up with empty tables
      // in the version 3 layout. IF EXISTS stops a table that is missing from an old file from
      // failing the drop.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `beneficiaries`");
        db.execSQL("DROP TABLE IF EXISTS `dashboard`");
        db.execSQL("DROP TABLE IF EXISTS `profileData`");
        db.execSQL("DROP TABLE IF EXISTS `task_table`");
        db.execSQL("DROP TABLE IF EXISTS `localbodies`");
        db.execSQL("DROP TABLE IF EXISTS `genericforms`");
        db.execSQL("DROP TABLE IF EXISTS `genericformfields`");
        db.execSQL("DROP TABLE IF EXISTS `assignedforms`");
        db.execSQL("DROP TABLE IF EXISTS `formfields`");
        db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        // mCallbacks is read once into a local; it is null when the builder added no callbacks,
        // hence the check before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so a builder callback's onCreate can already
      // insert into every table.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first so that the tracker setup and the callbacks below work on this
        // open connection.
        mDatabase = db;
        // Sets up change tracking on this connection before the user callbacks run, because the
        // tracker needs an open database to work on.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes Room's FTS sync triggers so they don't fire during
      // migration statements. The shadow-table map in createInvalidationTracker is empty, so there
      // are no FTS tables here and usually nothing to remove.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: no work follows a successful migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each of the ten tables with the layout its entity expects, in the same order as
      // createAllTables, and stops at the first difference. RoomOpenHelper runs this after
      // migrations and turns a false result into an exception carrying the message, so a migration
      // that gets a column's type, nullness or key position wrong fails the open instead of later
      // queries.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected beneficiaries columns. Each Column takes a name, declared type, NOT NULL flag,
        // position in the primary key (1 for id, 0 for every column outside it), a default value
        // (none here) and where the definition came from. The 11 given to HashMap is an initial
        // capacity equal to the column count, not a limit.
        final HashMap<String, TableInfo.Column> _columnsBeneficiaries = new HashMap<String, TableInfo.Column>(11);
        _columnsBeneficiaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("beneficiaryId", new TableInfo.Column("beneficiaryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("cardNo", new TableInfo.Column("cardNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("ard", new TableInfo.Column("ard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("totalAssignedForms", new TableInfo.Column("totalAssignedForms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("totalCompletedForms", new TableInfo.Column("totalCompletedForms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaries.put("formlastedited", new TableInfo.Column("formlastedited", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // draftCount is the only INTEGER in beneficiaries besides id, matching the Int field of
        // Beneficiary.
        _columnsBeneficiaries.put("draftCount", new TableInfo.Column("draftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys or indices, so both expected sets are empty, and a
        // live table that has gained an index no longer compares equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeneficiaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeneficiaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeneficiaries = new TableInfo("beneficiaries", _columnsBeneficiaries, _foreignKeysBeneficiaries, _indicesBeneficiaries);
        final TableInfo _existingBeneficiaries = TableInfo.read(db, "beneficiaries");
        // A mismatch returns at once, so later tables are not checked. The message names the table
        // and its entity class and prints both layouts side by side.
        if (!_infoBeneficiaries.equals(_existingBeneficiaries)) {
          return new RoomOpenHelper.ValidationResult(false, "beneficiaries(com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary).\n"
                  + " Expected:\n" + _infoBeneficiaries + "\n"
                  + " Found:\n" + _existingBeneficiaries);
        }

        // Same check for dashboard: 19 expected columns, each NOT NULL, so a migration that adds
        // one of them must also make it NOT NULL or the notNull flags differ.
        final HashMap<String, TableInfo.Column> _columnsDashboard = new HashMap<String, TableInfo.Column>(19);
        _columnsDashboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("lb", new TableInfo.Column("lb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("ward", new TableInfo.Column("ward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("pollingstation", new TableInfo.Column("pollingstation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("booth", new TableInfo.Column("booth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("constituency", new TableInfo.Column("constituency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("wardVoters", new TableInfo.Column("wardVoters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("boothVoters", new TableInfo.Column("boothVoters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("totalBoothVoters", new TableInfo.Column("totalBoothVoters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("boothVotersCompleted", new TableInfo.Column("boothVotersCompleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("boothVotersIncomplete", new TableInfo.Column("boothVotersIncomplete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("myVoters", new TableInfo.Column("myVoters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("userlevel", new TableInfo.Column("userlevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("primaryDetails", new TableInfo.Column("primaryDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("pdVoters", new TableInfo.Column("pdVoters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("pdVotersCompleted", new TableInfo.Column("pdVotersCompleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("pdVotersIncomplete", new TableInfo.Column("pdVotersIncomplete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("drilldownText", new TableInfo.Column("drilldownText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // drilldownText and boothId are the two values DashboardActivity forwards to
        // DrillDownActivity; both are checked as TEXT NOT NULL.
        _columnsDashboard.put("boothId", new TableInfo.Column("boothId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboard = new TableInfo("dashboard", _columnsDashboard, _foreignKeysDashboard, _indicesDashboard);
        final TableInfo _existingDashboard = TableInfo.read(db, "dashboard");
        if (!_infoDashboard.equals(_existingDashboard)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard(com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData).\n"
                  + " Expected:\n" + _infoDashboard + "\n"
                  + " Found:\n" + _existingDashboard);
        }

        // profileData: userType is expected with notNull false, matching its nullable column,
        // while id and the six text columns must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProfileData = new HashMap<String, TableInfo.Column>(8);
        _columnsProfileData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("userLabel", new TableInfo.Column("userLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileData.put("userLevel", new TableInfo.Column("userLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileData = new TableInfo("profileData", _columnsProfileData, _foreignKeysProfileData, _indicesProfileData);
        final TableInfo _existingProfileData = TableInfo.read(db, "profileData");
        if (!_infoProfileData.equals(_existingProfileData)) {
          return new RoomOpenHelper.ValidationResult(false, "profileData(com.bradetor.socialaudit.dashboard.ui.profile.ProfileData).\n"
                  + " Expected:\n" + _infoProfileData + "\n"
                  + " Found:\n" + _existingProfileData);
        }

        // The entity Task is stored as task_table, and the failure message below names both, so
        // either name can be used to find the mismatch.
        final HashMap<String, TableInfo.Column> _columnsTaskTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("taskDesc", new TableInfo.Column("taskDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("completed", new TableInfo.Column("completed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("pcompleted", new TableInfo.Column("pcompleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("tobecompleted", new TableInfo.Column("tobecompleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTable = new TableInfo("task_table", _columnsTaskTable, _foreignKeysTaskTable, _indicesTaskTable);
        final TableInfo _existingTaskTable = TableInfo.read(db, "task_table");
        if (!_infoTaskTable.equals(_existingTaskTable)) {
          return new RoomOpenHelper.ValidationResult(false, "task_table(com.bradetor.socialaudit.dashboard.ui.dashboard.Task).\n"
                  + " Expected:\n" + _infoTaskTable + "\n"
                  + " Found:\n" + _existingTaskTable);
        }

        // localbodies: localbodyId and districtId are the two columns expected to be nullable; if
        // a migration makes either of them NOT NULL, this check fails.
        final HashMap<String, TableInfo.Column> _columnsLocalbodies = new HashMap<String, TableInfo.Column>(10);
        _columnsLocalbodies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("localbodyId", new TableInfo.Column("localbodyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("localbodyName", new TableInfo.Column("localbodyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("localbodyCode", new TableInfo.Column("localbodyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("localbodyType", new TableInfo.Column("localbodyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("constituency", new TableInfo.Column("constituency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("constituencyId", new TableInfo.Column("constituencyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalbodies.put("lsgId", new TableInfo.Column("lsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalbodies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalbodies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalbodies = new TableInfo("localbodies", _columnsLocalbodies, _foreignKeysLocalbodies, _indicesLocalbodies);
        final TableInfo _existingLocalbodies = TableInfo.read(db, "localbodies");
        if (!_infoLocalbodies.equals(_existingLocalbodies)) {
          return new RoomOpenHelper.ValidationResult(false, "localbodies(com.bradetor.socialaudit.database.Localbody).\n"
                  + " Expected:\n" + _infoLocalbodies + "\n"
                  + " Found:\n" + _existingLocalbodies);
        }

        // genericforms: disable is the single nullable column, and isDraft must be INTEGER NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsGenericforms = new HashMap<String, TableInfo.Column>(8);
        _columnsGenericforms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("formtitle", new TableInfo.Column("formtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("formdesc", new TableInfo.Column("formdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("formId", new TableInfo.Column("formId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("formStatus", new TableInfo.Column("formStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("targetDate", new TableInfo.Column("targetDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("disable", new TableInfo.Column("disable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericforms.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericforms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenericforms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenericforms = new TableInfo("genericforms", _columnsGenericforms, _foreignKeysGenericforms, _indicesGenericforms);
        final TableInfo _existingGenericforms = TableInfo.read(db, "genericforms");
        if (!_infoGenericforms.equals(_existingGenericforms)) {
          return new RoomOpenHelper.ValidationResult(false, "genericforms(com.bradetor.socialaudit.genericForm.GenericForm).\n"
                  + " Expected:\n" + _infoGenericforms + "\n"
                  + " Found:\n" + _existingGenericforms);
        }

        // genericformfields: 38 expected columns, with required, access, toggle, inline, other,
        // maxlength and multiple as the nullable ones and every visibility column NOT NULL. Names
        // are compared exactly, so renaming a field without a matching migration fails here.
        final HashMap<String, TableInfo.Column> _columnsGenericformfields = new HashMap<String, TableInfo.Column>(38);
        _columnsGenericformfields.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("formid", new TableInfo.Column("formid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("classname", new TableInfo.Column("classname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("access", new TableInfo.Column("access", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("toggle", new TableInfo.Column("toggle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("inline", new TableInfo.Column("inline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("other", new TableInfo.Column("other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("min", new TableInfo.Column("min", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("max", new TableInfo.Column("max", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("maxlength", new TableInfo.Column("maxlength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("multiple", new TableInfo.Column("multiple", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("user_input_value", new TableInfo.Column("user_input_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("conditional", new TableInfo.Column("conditional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("parentfield_id", new TableInfo.Column("parentfield_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("option_value", new TableInfo.Column("option_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("mcvalues", new TableInfo.Column("mcvalues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("textfieldvisibility", new TableInfo.Column("textfieldvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("textareavisibility", new TableInfo.Column("textareavisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("spinnervisibility", new TableInfo.Column("spinnervisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("radiovisibility", new TableInfo.Column("radiovisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("checkboxvisibility", new TableInfo.Column("checkboxvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("numberfieldisibility", new TableInfo.Column("numberfieldisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("imagevisibility", new TableInfo.Column("imagevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("filevisibility", new TableInfo.Column("filevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("locationvisibility", new TableInfo.Column("locationvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("datevisibility", new TableInfo.Column("datevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("districtvisibility", new TableInfo.Column("districtvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("lsgtypevisibility", new TableInfo.Column("lsgtypevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("lsgvisibility", new TableInfo.Column("lsgvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericformfields.put("paragraphvisibility", new TableInfo.Column("paragraphvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericformfields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenericformfields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenericformfields = new TableInfo("genericformfields", _columnsGenericformfields, _foreignKeysGenericformfields, _indicesGenericformfields);
        final TableInfo _existingGenericformfields = TableInfo.read(db, "genericformfields");
        if (!_infoGenericformfields.equals(_existingGenericformfields)) {
          return new RoomOpenHelper.ValidationResult(false, "genericformfields(com.bradetor.socialaudit.genericForm.GenericFormFields).\n"
                  + " Expected:\n" + _infoGenericformfields + "\n"
                  + " Found:\n" + _existingGenericformfields);
        }

        // assignedforms: all eight columns are NOT NULL, and beneficiaryId is TEXT, the same type
        // it has in beneficiaries and formfields.
        final HashMap<String, TableInfo.Column> _columnsAssignedforms = new HashMap<String, TableInfo.Column>(8);
        _columnsAssignedforms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("formtitle", new TableInfo.Column("formtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("formdesc", new TableInfo.Column("formdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("formStatus", new TableInfo.Column("formStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("formId", new TableInfo.Column("formId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("beneficiaryId", new TableInfo.Column("beneficiaryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedforms.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignedforms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignedforms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignedforms = new TableInfo("assignedforms", _columnsAssignedforms, _foreignKeysAssignedforms, _indicesAssignedforms);
        final TableInfo _existingAssignedforms = TableInfo.read(db, "assignedforms");
        if (!_infoAssignedforms.equals(_existingAssignedforms)) {
          return new RoomOpenHelper.ValidationResult(false, "assignedforms(com.bradetor.socialaudit.form.AssignedForm).\n"
                  + " Expected:\n" + _infoAssignedforms + "\n"
                  + " Found:\n" + _existingAssignedforms);
        }

        // Expected layout of formfields: the 38 columns of genericformfields plus beneficiaryId
        // (TEXT NOT NULL) and lacvisibility (INTEGER NOT NULL), 40 in all.
        final HashMap<String, TableInfo.Column> _columnsFormfields = new HashMap<String, TableInfo.Column>(40);
        _columnsFormfields.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("formid", new TableInfo.Column("formid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("beneficiaryId", new TableInfo.Column("beneficiaryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("classname", new TableInfo.Column("classname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("access", new TableInfo.Column("access", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("toggle", new TableInfo.Column("toggle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("inline", new TableInfo.Column("inline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("other", new TableInfo.Column("other", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("min", new TableInfo.Column("min", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("max", new TableInfo.Column("max", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("maxlength", new TableInfo.Column("maxlength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("multiple", new TableInfo.Column("multiple", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("user_input_value", new TableInfo.Column("user_input_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("conditional", new TableInfo.Column("conditional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("parentfield_id", new TableInfo.Column("parentfield_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("option_value", new TableInfo.Column("option_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("mcvalues", new TableInfo.Column("mcvalues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("textfieldvisibility", new TableInfo.Column("textfieldvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("textareavisibility", new TableInfo.Column("textareavisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("spinnervisibility", new TableInfo.Column("spinnervisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("radiovisibility", new TableInfo.Column("radiovisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("checkboxvisibility", new TableInfo.Column("checkboxvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("numberfieldisibility", new TableInfo.Column("numberfieldisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("imagevisibility", new TableInfo.Column("imagevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("filevisibility", new TableInfo.Column("filevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("locationvisibility", new TableInfo.Column("locationvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("datevisibility", new TableInfo.Column("datevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("districtvisibility", new TableInfo.Column("districtvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("lsgtypevisibility", new TableInfo.Column("lsgtypevisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("lsgvisibility", new TableInfo.Column("lsgvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormfields.put("paragraphvisibility", new TableInfo.Column("paragraphvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lacvisibility exists only in formfields; a genericformfields table with this column
        // would fail its own check above.
        _columnsFormfields.put("lacvisibility", new TableInfo.Column("lacvisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormfields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormfields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormfields = new TableInfo("formfields", _columnsFormfields, _foreignKeysFormfields, _indicesFormfields);
        final TableInfo _existingFormfields = TableInfo.read(db, "formfields");
        if (!_infoFormfields.equals(_existingFormfields)) {
          return new RoomOpenHelper.ValidationResult(false, "formfields(com.bradetor.socialaudit.form.FormFields).\n"
                  + " Expected:\n" + _infoFormfields + "\n"
                  + " Found:\n" + _existingFormfields);
        }

        // notification_table, the last check: eight columns, all of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(db, "notification_table");
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_table(com.bradetor.socialaudit.notification.Notification).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // Reached only when all ten tables equal their expected layout; the message is null
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b0ea4a15729839dea31650f1b2660f63", "b0ea4a15729839dea31650f1b2660f63");
    // The options for the SQLite helper: the file name from the builder, where null gives an
    // in-memory database, and the RoomOpenHelper above as the callback that passes create, upgrade
    // and open events on to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the builder's openHelperFactory, or the framework SQLite one when none was
    // set. The helper returned here opens the file only when a database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the ten tables whose writes notify observers; the names must equal the table names in
  // createAllTables. The shadow-table and view maps are empty because the schema has no FTS tables
  // and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beneficiaries","dashboard","profileData","task_table","localbodies","genericforms","genericformfields","assignedforms","formfields","notification_table");
  }

  // Deletes every row of all ten tables but keeps the tables, their layout and the stored identity
  // hash. AUTOINCREMENT counters are kept too, so ids keep rising after a clear.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back, leaving all tables as they were.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `beneficiaries`");
      _db.execSQL("DELETE FROM `dashboard`");
      _db.execSQL("DELETE FROM `profileData`");
      _db.execSQL("DELETE FROM `task_table`");
      _db.execSQL("DELETE FROM `localbodies`");
      _db.execSQL("DELETE FROM `genericforms`");
      _db.execSQL("DELETE FROM `genericformfields`");
      _db.execSQL("DELETE FROM `assignedforms`");
      _db.execSQL("DELETE FROM `formfields`");
      _db.execSQL("DELETE FROM `notification_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, which ends the transaction in every case, committing or rolling
      // back.
      super.endTransaction();
      // A full WAL checkpoint copies the logged pages into the main file so that VACUUM below can
      // shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still has an outer
      // transaction open, the step is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, keyed by DAO interface; Room matches
  // these lists against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeneficiaryListDao.class, BeneficiaryListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDataDao.class, ProfileDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalbodiesDao.class, LocalbodiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenericFormDao.class, GenericFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenericFormFieldsDao.class, GenericFormFieldsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignedFormsDao.class, AssignedFormsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormFieldsDao.class, FormFieldsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so Room requires none from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The 2 to 3 step is built from the version 2 schema, which is not kept; there is none to
    // return, so a version 2 file fails to open with a missing-migration error instead of being
    // migrated wrongly.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: the first check reads the volatile field without a lock, and only
  // when it is null does the thread lock this database, check again and build
  // BeneficiaryListDao_Impl. If two threads call at once, both may pass the first check, but the
  // second to get the lock finds the field set and returns the same instance.
  @Override
  public BeneficiaryListDao votersListDao() {
    if (_beneficiaryListDao != null) {
      return _beneficiaryListDao;
    } else {
      // All ten getters lock this same database object, so first-time creation of different DAOs
      // happens one at a time; once a DAO exists, its getter takes no lock.
      synchronized(this) {
        if(_beneficiaryListDao == null) {
          _beneficiaryListDao = new BeneficiaryListDao_Impl(this);
        }
        return _beneficiaryListDao;
      }
    }
  }

  // Same lazy creation as votersListDao, here for DashboardDao_Impl; the single instance is bound
  // to this database and later calls return it without locking.
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  // ProfileDataDao_Impl is built at most once under the shared lock, and a caller that finds the
  // field already set skips the lock entirely.
  @Override
  public ProfileDataDao profileDataDao() {
    if (_profileDataDao != null) {
      return _profileDataDao;
    } else {
      synchronized(this) {
        if(_profileDataDao == null) {
          _profileDataDao = new ProfileDataDao_Impl(this);
        }
        return _profileDataDao;
      }
    }
  }

  // TaskDao_Impl follows the same pattern: an unlocked fast path, then a locked second check that
  // stops two racing callers from building two instances.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // LocalbodiesDao_Impl is created on the first call; because the field is volatile, a thread that
  // sees it as non-null also sees the finished object.
  @Override
  public LocalbodiesDao localbodiesDao() {
    if (_localbodiesDao != null) {
      return _localbodiesDao;
    } else {
      synchronized(this) {
        if(_localbodiesDao == null) {
          _localbodiesDao = new LocalbodiesDao_Impl(this);
        }
        return _localbodiesDao;
      }
    }
  }

  // GenericFormDao_Impl, one per database object, since the field belongs to this instance and a
  // second database object would build its own.
  @Override
  public GenericFormDao genericFormDao() {
    if (_genericFormDao != null) {
      return _genericFormDao;
    } else {
      synchronized(this) {
        if(_genericFormDao == null) {
          _genericFormDao = new GenericFormDao_Impl(this);
        }
        return _genericFormDao;
      }
    }
  }

  // GenericFormFieldsDao_Impl is created once under the lock on this database and returned to all
  // callers after that.
  @Override
  public GenericFormFieldsDao genericFormFieldsDao() {
    if (_genericFormFieldsDao != null) {
      return _genericFormFieldsDao;
    } else {
      synchronized(this) {
        if(_genericFormFieldsDao == null) {
          _genericFormFieldsDao = new GenericFormFieldsDao_Impl(this);
        }
        return _genericFormFieldsDao;
      }
    }
  }

  // AssignedFormsDao_Impl uses the same double-checked creation, and the instance lives as long as
  // this database object.
  @Override
  public AssignedFormsDao assignedFormsDao() {
    if (_assignedFormsDao != null) {
      return _assignedFormsDao;
    } else {
      synchronized(this) {
        if(_assignedFormsDao == null) {
          _assignedFormsDao = new AssignedFormsDao_Impl(this);
        }
        return _assignedFormsDao;
      }
    }
  }

  // FormFieldsDao_Impl is built lazily like the others, on the first call to this getter.
  @Override
  public FormFieldsDao formFieldsDao() {
    if (_formFieldsDao != null) {
      return _formFieldsDao;
    } else {
      synchronized(this) {
        if(_formFieldsDao == null) {
          _formFieldsDao = new FormFieldsDao_Impl(this);
        }
        return _formFieldsDao;
      }
    }
  }

  // NotificationsDao_Impl, the last getter; like the rest, its first call may wait briefly while
  // another getter holds the lock.
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }
}
