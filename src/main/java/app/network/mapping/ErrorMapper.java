/*
 * Works as an RxJava error-resume function: the throwable is sorted by type, and a Flowable that
 * fails at once with the chosen exception comes back.
 */
package app.network.mapping;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.ApiException;
import com.talmelor.android.domain.common.NetworkException;
import com.talmelor.android.domain.common.UnAuthorizedException;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps request failures to domain exceptions, each wrapped in a failing stream.
 */
public final class ErrorMapper implements io.reactivex.functions.Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();
    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        if (e instanceof UnknownHostException) {
            return io.reactivex.Flowable.error(new NetworkException(R.string.network_error_message));
        } else if (e instanceof HttpException) {
            // A 401 gets its own exception with no message resource; any other status becomes an
            // ApiException whose code is the status as text, e.g. 404 gives "404".
            if (((HttpException) e).code() == 401) {
                return io.reactivex.Flowable.error(new UnAuthorizedException());
            }
            return io.reactivex.Flowable.error(new ApiException(R.string.general_error_message, String.valueOf(((HttpException) e).code())));
        } else {
            // Any other throwable, including other IO failures, fails the stream unchanged.
            return io.reactivex.Flowable.error(e);
        }
    }
}
