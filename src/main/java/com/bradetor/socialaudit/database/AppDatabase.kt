/*
 * Declares the Room database over ten entity tables at schema version 3, with one abstract DAO
 * accessor per table that Room's generated code implements. Callers obtain one shared instance
 * through get, which builds it on first use. An upgrade from version 2 to 3 uses Room's automatic
 * migration, which is derived from the exported schemas.
 */
package com.bradetor.socialaudit.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData
import com.bradetor.socialaudit.dashboard.ui.dashboard.Task
import com.bradetor.socialaudit.dashboard.ui.profile.ProfileData
import com.bradetor.socialaudit.form.AssignedForm
import com.bradetor.socialaudit.form.FormFields
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenericFormFields
import com.bradetor.socialaudit.notification.Notification

@Database(entities = [Beneficiary::class,DashboardData::class,ProfileData::class,Task::class,Localbody::class,GenericForm::class,GenericFormFields::class,AssignedForm::class,FormFields::class,Notification::class], version = 3,
    autoMigrations = [AutoMigration(from = 2, to = 3)])
abstract class AppDatabase : RoomDatabase() {
    abstract fun votersListDao(): BeneficiaryListDao
    abstract fun dashboardDao(): DashboardDao
    abstract fun profileDataDao(): ProfileDataDao
    abstract fun taskDao(): TaskDao
    abstract fun localbodiesDao(): LocalbodiesDao
    abstract fun genericFormDao(): GenericFormDao
    abstract fun genericFormFieldsDao(): GenericFormFieldsDao
    abstract fun assignedFormsDao(): AssignedFormsDao
    abstract fun formFieldsDao(): FormFieldsDao
    abstract fun notificationsDao(): NotificationsDao

    companion object {
        private var instance: AppDatabase ?= null
        @Synchronized
        fun get(context: Context): AppDatabase {
            if (instance == null){
                // Uses the application context so the long-lived singleton does not hold on to an
                // activity; the database file is named AppDb.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "AppDb"
                     )
                    .addCallback(object : Callback(){
                        override fun onCreate(db: SupportSQLiteDatabase) {
                        }
                    })
                    .build()
            }
            return instance!!
        }
    }
}
