package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class BooleanSaveConsumer implements j.c.y.c {
    public final j.c.c emitter;

    public BooleanSaveConsumer(final j.c.c emitter) {
        this.emitter = emitter;
    }

    @Override
    public void e(final Object value) {
        // Unboxing throws NullPointerException on a null value and ClassCastException on anything
        // that is not a Boolean.
        final boolean saved = (Boolean) value;
        if (saved) {
            ((j.c.z.e.a.b.a) emitter).a();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            ((j.c.z.e.a.b.a) emitter).b(exception);
        }
    }
}
