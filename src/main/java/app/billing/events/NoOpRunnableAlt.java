/*
 * Behaves exactly like NoOpRunnable: a stateless Action with one shared INSTANCE whose run returns
 * immediately.
 */
package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

import io.reactivex.functions.Action;

/**
 * Completion action with no effect.
 */
public final class NoOpRunnableAlt implements Action {

    public static final NoOpRunnableAlt INSTANCE = new NoOpRunnableAlt();

    @Override
    public final void run() {
    }
}
