package app.billing.events;

/**
 * Casts its argument to Unit and does nothing else.
 */
public final class PurchaseQueryErrorLogger implements io.reactivex.functions.Consumer {

    public static final PurchaseQueryErrorLogger INSTANCE = new PurchaseQueryErrorLogger();

    @Override
    public final void accept(Object obj) {
        kotlin.Unit result = (kotlin.Unit) obj;
    }
}
