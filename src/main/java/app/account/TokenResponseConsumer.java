/*
 * Turns a token response into events. With a null or empty code, it publishes the result's token
 * on messageEvent. With any other code, it publishes an empty string there, plus a message
 * resource id chosen by the code.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.GetTokenResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponseConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public TokenResponseConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String code = baseResponse.getCode();
        if (code == null || code.length() == 0) {
            // A missing result or token publishes an empty string, the same value the error path
            // sends.
            String token = "";
            GetTokenResponse result = (GetTokenResponse) baseResponse.getResult();
            if (result != null) {
                String resultToken = result.getToken();
                if (resultToken != null) {
                    token = resultToken;
                }
            }
            viewModel.messageEvent.setValue(token);
            return;
        }
        viewModel.messageEvent.setValue("");
        String code2 = baseResponse.getCode();
        // TOKEN_GENERATION_FAILED and any unlisted code both map to the general error message;
        // only INVALID_TOKEN_PURPOSE gets its own text.
        if (Intrinsics.areEqual(code2, "INVALID_TOKEN_PURPOSE")) {
            viewModel.countEvent.setValue(R.string.sync_err_invalid_token);
        } else if (Intrinsics.areEqual(code2, "TOKEN_GENERATION_FAILED")) {
            viewModel.countEvent.setValue(R.string.general_error_message);
        } else {
            viewModel.countEvent.setValue(R.string.general_error_message);
        }
    }
}
