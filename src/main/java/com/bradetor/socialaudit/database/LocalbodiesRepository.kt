/*
 * Forwards local-body calls to LocalbodiesDao. The suspend wrappers add no thread switch, so the
 * DAO's blocking queries run on whatever thread the calling coroutine uses.
 */
package com.bradetor.socialaudit.database

class LocalbodiesRepository(private val localbodiesDao: LocalbodiesDao) {
    fun insert(localbody: Localbody) {
        localbodiesDao.insert(localbody)
    }

     suspend fun deleteData() {
        localbodiesDao.deleteData()
    }

    suspend fun getLocalbodies(
        district: String,
        lsgtype: String?
    ): List<Localbody>{
        return localbodiesDao.getLocalbodies(district, lsgtype)
    }

    suspend fun getLacs(district: String): List<Localbody>{
        return localbodiesDao.getLacs(district)
    }
}
