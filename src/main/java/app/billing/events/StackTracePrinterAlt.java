package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

/**
 * Behaves like StackTracePrinter: prints the stack trace and otherwise swallows the throwable.
 */
public final class StackTracePrinterAlt implements j.c.y.c {

    public static final StackTracePrinterAlt INSTANCE = new StackTracePrinterAlt();

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        int companion = TalmelorMessagingService.Companion;
        throwable.printStackTrace();
    }
}
