/*
 * Reports the end of a remote config fetch-and-activate task to an RxJava emitter as a boolean and
 * logs the outcome under the REMOTE_CONF tag; the emitter is never completed.
 */
package app.billing.events;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener {

    public final FlowableEmitter emitter;

    public RemoteConfigFetchListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // With no exception, the emitter gets true only when isSuccessful() holds, otherwise false. An
        // exception is printed and also yields false.
        if (task.getException() == null) {
            // The result is read only when no exception is set; it is only logged and does not
            // affect which boolean is emitted.
            Boolean updated = (Boolean) task.getResult();
            if (task.isSuccessful()) {
                Log.d("REMOTE_CONF", "Fetch and activate succeeded, Config params updated: " + updated);
                emitter.onNext(true);
                return;
            }
            Log.d("REMOTE_CONF", ("Fetch Failed: " + updated));
            emitter.onNext(false);
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        // Every exception path ends in false.
        emitter.onNext(false);
    }
}
