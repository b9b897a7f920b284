package app.network.mapping

import io.reactivex.Flowable
import kotlinx.coroutines.runBlocking

// Maps each item by running the suspending transform in a blocking coroutine.
fun <T, R> Flowable<T>.suspendMap(transform: suspend (T) -> R): Flowable<R> =
    map { item ->
        runBlocking {
            // Blocks the emitting thread until transform returns, so items keep their order.
            transform(item)
        }
    }
