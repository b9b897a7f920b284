package app.data.repository

import com.talmelor.android.R
import com.talmelor.android.domain.common.ApiException
import com.talmelor.android.domain.common.NetworkException
import com.talmelor.android.domain.common.UnAuthorizedException
import com.talmelor.android.domain.model.BaseResponse
import io.reactivex.Flowable
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The repositories' checkResult, the same rules as app/network/mapping ErrorMapper + ResponseMapper
 * (not in the build yet): an unknown host is a NetworkException, HTTP 401 an UnAuthorizedException,
 * another HTTP status an ApiException with the status; a response with status "error" fails with an
 * ApiException carrying the server's code.
 */
internal fun <T> Flowable<BaseResponse<T>>.checkResult(): Flowable<BaseResponse<T>> =
    onErrorResumeNext { e: Throwable ->
        Flowable.error(
            when {
                e is UnknownHostException -> NetworkException(R.string.network_error_message)
                e is HttpException && e.code() == 401 -> UnAuthorizedException()
                e is HttpException -> ApiException(R.string.general_error_message, e.code().toString())
                else -> e
            }
        )
    }.flatMap {
        if (it.status == "error") Flowable.error(ApiException(R.string.general_error_message, it.code ?: ""))
        else Flowable.just(it)
    }
