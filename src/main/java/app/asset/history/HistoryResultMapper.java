/*
 * Turns each history response into a one-item stream carrying its AssetHistory, or into a failing
 * stream with an empty-result TalmelorException. Downstream subscribers therefore receive either
 * history data or a single error. The mapper holds no state, so the one shared INSTANCE serves
 * every caller.
 */
package app.asset.history;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.AssetHistory;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class HistoryResultMapper implements Function<BaseResponse<AssetHistory>, Publisher<AssetHistory>> {
    public static final HistoryResultMapper INSTANCE = new HistoryResultMapper();

    // Emits the history, or an error when the response holds no history data.
    @Override
    public final Publisher<AssetHistory> apply(BaseResponse<AssetHistory> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getResult() != null) {
            AssetHistory result = it.getResult();
            Collection data = result == null ? null : result.getData();
            // A null result, a null data collection and an empty one all fall through to the same
            // error. For example, a result with zero data points counts as no history.
            if (data != null && !data.isEmpty()) {
                return Flowable.just(it.getResult());
            }
        }
        return Flowable.error(new TalmelorException(R.string.empty_result_error_message));
    }
}
