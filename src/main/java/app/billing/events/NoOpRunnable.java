/*
 * Provides a single reusable Action whose run returns at once.
 */
package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

import io.reactivex.functions.Action;

/**
 * Completion action with no effect.
 */
public final class NoOpRunnable implements Action {

    /**
     * Stateless, so one shared instance serves every subscription that needs it.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
