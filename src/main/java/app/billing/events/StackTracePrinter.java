package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

/**
 * Error consumer that only prints the stack trace and swallows the throwable.
 */
public final class StackTracePrinter implements j.c.y.c {

    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        int companion = TalmelorMessagingService.Companion;
        throwable.printStackTrace();
    }
}
