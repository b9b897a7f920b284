/*
 * Wraps a single ConstraintLayout root, with no child views bound.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout rootView;

    public ContainerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
