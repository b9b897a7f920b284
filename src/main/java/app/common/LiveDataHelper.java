package app.common;

import androidx.lifecycle.MutableLiveData;

import com.talmelor.android.domain.common.TalmelorException;

/**
 * Posts an error given by a string resource id to a view model's error LiveData.
 */
public final class LiveDataHelper {

    private LiveDataHelper() {
    }

    public static void postErrorMessage(int messageResId, MutableLiveData<Throwable> errors) {
        errors.postValue(new TalmelorException(messageResId));
    }
}
