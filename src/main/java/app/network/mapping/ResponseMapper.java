package app.network.mapping;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.ApiException;
import com.talmelor.android.domain.model.BaseResponse;

import j.c.z.e.b.u;

/**
 * Turns a response with the "error" status into a failing stream, otherwise emits the response.
 */
public final class ResponseMapper implements j.c.y.d {
    public static final ResponseMapper INSTANCE = new ResponseMapper();
    @Override
    public final Object b(Object o) {
        BaseResponse it = (BaseResponse) o;
        // Only the status "error" fails the stream; every other status passes the response
        // through.
        if (l.o.b.k_2.b(it.getStatus(), "error")) {
            String code = it.getCode();
            // A missing code becomes an empty string, so ApiException always gets a non-null code.
            return new j.c.z.e.b.i_2<>(new j.c.z.b.a.g_2<>(new ApiException(R.string.general_error_message, code != null ? code : "")));
        }
        return new u<>(it);
    }
}
