/*
 * Ignores every value it gets; the shared INSTANCE fills subscriber slots that need no action.
 */
package app.account;

public final class NoOpResponseConsumer implements io.reactivex.functions.Consumer {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    public NoOpResponseConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
