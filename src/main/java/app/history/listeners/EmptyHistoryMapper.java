/*
 * Turns a history response into a one-item Flowable, or into an error Flowable when the response
 * has no result or its data collection is null or empty, so downstream subscribers see an empty
 * history only through their error path.
 */
package app.history.listeners;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.AssetHistory;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Collection;

public final class EmptyHistoryMapper implements Function<BaseResponse<AssetHistory>, Flowable<AssetHistory>> {
    /**
     * Holds no state, so this single shared instance can be reused in every chain.
     */
    public static final EmptyHistoryMapper INSTANCE = new EmptyHistoryMapper();

    @Override
    public final Flowable<AssetHistory> apply(BaseResponse<AssetHistory> baseResponse) {
        if (baseResponse.getResult() != null) {
            AssetHistory result = baseResponse.getResult();
            Collection data = result == null ? null : result.getData();
            if (!(data == null || data.isEmpty())) {
                return Flowable.just(result);
            }
        }
        // An empty history is reported as an error stream
        TalmelorException error = new TalmelorException(R.string.empty_result_error_message);
        return Flowable.error(error);
    }
}
