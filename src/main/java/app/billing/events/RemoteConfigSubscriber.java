/*
 * On subscription starts a fetch and activate on the manager's remote config and feeds its outcome
 * to the emitter through two listeners.
 */
package app.billing.events;

import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSubscriber implements io.reactivex.FlowableOnSubscribe {

    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigSubscriber(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A failed task runs both the completion and the failure listener, so subscribers get
        // false twice.
        remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(emitter)).addOnFailureListener(new EmitterFailureListener(emitter));
    }
}
