/*
 * Error handler for AssetsViewModel streams: prints the throwable's stack trace, then posts the
 * same throwable to errorEvent for observers.
 */
package app.account;

public final class PrintAndEmitErrorA implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PrintAndEmitErrorA(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
