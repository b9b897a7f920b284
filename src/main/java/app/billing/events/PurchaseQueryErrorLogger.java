package app.billing.events;

/**
 * Casts its argument to l.i_2 and does nothing else.
 */
public final class PurchaseQueryErrorLogger implements j.c.y.c {

    public static final PurchaseQueryErrorLogger INSTANCE = new PurchaseQueryErrorLogger();

    @Override
    public final void e(Object obj) {
        l.i_2 result = (l.i_2) obj;
    }
}
