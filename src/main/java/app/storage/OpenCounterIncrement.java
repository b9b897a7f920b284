/*
 * Maps the current counter value to the boolean result of writing its successor under counterKey,
 * and logs the new count; IncrementCounterCompletable places it between the read and
 * BooleanSaveConsumer.
 */
package app.storage;

import android.util.Log;

public final class OpenCounterIncrement implements io.reactivex.functions.Function {
    public final LocalNotificationStore repository;
    public final String counterKey;

    public OpenCounterIncrement(final LocalNotificationStore repository, String counterKey) {
        this.repository = repository;
        this.counterKey = counterKey;
    }

    @Override
    public Object apply(final Object value) {
        // The value must be a Long; for example, 41 writes 42 and 999999 writes 0.
        final long count = (Long) value;
        // the counter wraps back to zero once it reaches 999999
        final long newCount = count == 999999L ? 0 : count + 1;
        Log.d("AppOpen", "app open count " + newCount);
        // Returns the Boolean from write, which BooleanSaveConsumer casts back and uses to decide
        // the outcome.
        return repository.localStorage.write(counterKey, newCount, true);
    }
}
