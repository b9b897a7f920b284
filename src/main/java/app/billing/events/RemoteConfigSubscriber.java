package app.billing.events;

import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSubscriber implements io.reactivex.FlowableOnSubscribe {

    public final RemoteConfigManager viewModel;

    public RemoteConfigSubscriber(RemoteConfigManager remoteConfigManager) {
        this.viewModel = remoteConfigManager;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        RemoteConfigManager remoteConfigManager = viewModel;
        Intrinsics.checkNotNullParameter(remoteConfigManager, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(emitter)).addOnFailureListener(new EmitterFailureListener(emitter));
    }
}
