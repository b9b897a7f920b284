/*
 * Turns a failed Play services task into a false value on the RxJava emitter after printing the
 * exception; the emitter is neither errored nor completed, so the stream stays open.
 */
package app.billing.events;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterFailureListener implements OnFailureListener {

    public final FlowableEmitter emitter;

    public EmitterFailureListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        exc.printStackTrace();
        emitter.onNext(false);
    }
}
