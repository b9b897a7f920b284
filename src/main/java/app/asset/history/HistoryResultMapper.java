package app.asset.history;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.AssetHistory;

import j.c.g_2;
import j.c.y.d;
import l.o.b.k_2;

import java.util.Collection;

public final class HistoryResultMapper implements d {
    public static final HistoryResultMapper INSTANCE = new HistoryResultMapper();

    // Emits the history, or an error when the response holds no history data.
    @Override
    public final Object b(Object obj) {
        BaseResponse it = (BaseResponse) obj;
        k_2.g(it, "it");
        if (it.getResult() != null) {
            AssetHistory result = (AssetHistory) it.getResult();
            Collection data = result == null ? null : result.getData();
            // Null and empty data both count as no result, so an empty history never reaches the
            // success path.
            if (data != null && !data.isEmpty()) {
                return g_2.i(it.getResult());
            }
        }
        // The exception holds a string resource id, not message text.
        return new j.c.z.e.b.i_2<>(new j.c.z.b.a.g_2<>(new TalmelorException(R.string.empty_result_error_message)));
    }
}
