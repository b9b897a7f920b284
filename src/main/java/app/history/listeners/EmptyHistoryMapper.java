package app.history.listeners;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.AssetHistory;

import java.util.Collection;

/**
 * Turns a response into a stream that either emits the history or fails.
 */
public final class EmptyHistoryMapper implements j.c.y.d {
    public static final EmptyHistoryMapper INSTANCE = new EmptyHistoryMapper();

    @Override
    public final Object b(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // A null result, null data and empty data all take the error path with the empty-result
        // message. Subscribers never receive an empty history.
        if (baseResponse.getResult() != null) {
            AssetHistory result = (AssetHistory) baseResponse.getResult();
            Collection data = result == null ? null : result.getData();
            if (!(data == null || data.isEmpty())) {
                return j.c.g_2.i(baseResponse.getResult());
            }
        }
        // An empty history is reported as an error stream
        TalmelorException error = new TalmelorException(R.string.empty_result_error_message);
        int ignored = j.c.g_2.o;
        j.c.z.b.a.g_2 errorSupplier = new j.c.z.b.a.g_2<>(error);
        return new j.c.z.e.b.i_2<>(errorSupplier);
    }
}
