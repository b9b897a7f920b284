/*
 * An OkHttp interceptor that stamps each outgoing request with the stored auth token before
 * passing it on.
 */
package app.network.api

import app.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val preferences: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header replaces any earlier Authorization value; with no token stored, the value sent is
        // an empty string.
        val newRequest = originalRequest.newBuilder()
            .header(
                "Authorization",
                preferences.localStorage.read("_AUTHTOKEN", String::class.java, "") ?: ""
            )
            .build()
        return chain.proceed(newRequest)
    }
}
