package app.common.util.rx.schedulers

import io.reactivex.Flowable
import app.util.subscribeOnIoObserveOnMain as utilSubscribeOnIoObserveOnMain

/** app.util's scheduler helper under the package the main screen imports it from. */
fun <T> Flowable<T>.subscribeOnIoObserveOnMain(): Flowable<T> = utilSubscribeOnIoObserveOnMain()
