/*
 * Returns a Flowable for each response, so it fits a flatMap step; the status check uses null-safe
 * equality, so a null status passes through as success.
 */
package app.network.mapping;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.ApiException;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.Flowable;

/**
 * Turns a response with the "error" status into a failing stream, otherwise emits the response.
 */
public final class ResponseMapper implements io.reactivex.functions.Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();
    @Override
    public final Object apply(Object o) {
        BaseResponse it = (BaseResponse) o;
        if (kotlin.jvm.internal.Intrinsics.areEqual(it.getStatus(), "error")) {
            String code = it.getCode();
            // A missing code becomes an empty string, so the exception's code argument is never
            // null.
            return Flowable.error(new ApiException(R.string.general_error_message, code != null ? code : ""));
        }
        return Flowable.just(it);
    }
}
