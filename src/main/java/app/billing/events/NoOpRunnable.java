package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

import j.c.y.a;

/**
 * Completion action with no effect; run only reads the Companion field.
 */
public final class NoOpRunnable implements a {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        int companion = TalmelorMessagingService.Companion;
    }
}
