/*
 * Same behaviour as StackTracePrinter: a shared consumer that prints the throwable's stack trace
 * and stops there.
 */
package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

public final class StackTracePrinterAlt implements io.reactivex.functions.Consumer {

    public static final StackTracePrinterAlt INSTANCE = new StackTracePrinterAlt();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
