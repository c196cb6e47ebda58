/*
 * Room DAO for DashboardData. insert overwrites any row with the same primary key, reads come back
 * as LiveData or a paging factory, and deleteData clears the table.
 */
package com.bradetor.socialaudit.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradetor.socialaudit.dashboard.ui.dashboard.DashboardData

@Dao
interface DashboardDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dashboardData: DashboardData)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(dashboardData: DashboardData)

    @Delete
    fun delete(dashboardData: DashboardData)


    /**
     * The return type is a single object, so Room emits the first row of the result, or null when
     * the table is empty.
     */
    @Query("SELECT * FROM DashboardData")
    fun getData():LiveData<DashboardData>


    @Query("SELECT * FROM DashboardData")
    fun getAll(): DataSource.Factory<Int,DashboardData>

    @Query("DELETE FROM dashboarddata")
    fun deleteData()


}
