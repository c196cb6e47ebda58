/*
 * Builds the app's Retrofit API service against one fixed base address.
 */
package com.bradetor.socialaudit.network

object ApiUtils {

    const val BASE_URL: String = "http://api.example/"

    fun getAPIService(): APIService {
        return RetrofitClient.getClient(BASE_URL).create(APIService::class.java)
    }

}
