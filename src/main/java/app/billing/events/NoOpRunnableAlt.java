package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

import j.c.y.a;

/**
 * Completion action with no effect; run only reads the Companion field.
 */
public final class NoOpRunnableAlt implements a {

    public static final NoOpRunnableAlt INSTANCE = new NoOpRunnableAlt();

    @Override
    public final void run() {
        int companion = TalmelorMessagingService.Companion;
    }
}
