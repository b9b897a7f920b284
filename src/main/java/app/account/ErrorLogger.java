package app.account;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorLogger(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Prints the stack trace first, then hands the same throwable to errorEvent for observers
        // to show.
        th.printStackTrace();
        viewModel.errorEvent.setValue(th);
    }
}
