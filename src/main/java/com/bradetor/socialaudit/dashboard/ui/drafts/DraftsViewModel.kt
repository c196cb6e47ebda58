/*
 * Exposes the beneficiary drafts stored in the local database as a paged LiveData list. The list
 * is built once when the view model is created, so every observer shares the same paging source
 * and the same memory limit.
 */
package com.bradetor.socialaudit.dashboard.ui.drafts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.database.BeneficiaryListDao
import com.bradetor.socialaudit.database.BeneficiaryListRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DraftsViewModel(application: Application) : AndroidViewModel(application) {

    private val votersListDao: BeneficiaryListDao = AppDatabase.get(application).votersListDao()
    private val beneficiaryListRepository = BeneficiaryListRepository(votersListDao)
    val getDrafts: LiveData<PagedList<Beneficiary>>

    init {
        // Pages of 60 rows are loaded, and at most 200 rows are held before old pages are dropped.
        // With placeholders off, the list size counts only the rows already loaded. The default
        // prefetch distance equals the page size, so 60 + 2 × 60 = 180, which stays within the 200
        // limit that Paging requires.
        getDrafts = beneficiaryListRepository.getDrafts()
            .toLiveData(
                config = Config(
                    pageSize = 60,
                    enablePlaceholders = false,
                    maxSize = 200)
            )
    }

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
}
