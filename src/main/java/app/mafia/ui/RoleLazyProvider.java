/*
 * Hands a RoleFragment's view model setup one value from the host activity per compute call: the
 * store for 0, the creation extras for 1, and the default factory otherwise. Since each branch
 * calls requireActivity(), compute throws IllegalStateException on a fragment that is not
 * attached.
 */
package app.mafia.ui;

import androidx.lifecycle.ViewModelProvider;
import app.functions.Supplier;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.evlerex.mafia.view.RoleFragment;

/**
 * Supplies the host activity's view model store (0), creation extras (1) or
 * default view model provider factory (otherwise).
 */
public final class RoleLazyProvider extends Lambda implements Supplier {

    /**
     * Only 0 and 1 have their own cases; every other value returns the factory.
     */
    public final int a;
    public final RoleFragment fragment;

    public RoleLazyProvider(RoleFragment fragment, int a) {
        super(0);
        this.a = a;
        this.fragment = fragment;
    }

    @Override
    public final Object compute() {
        switch (this.a) {
            case 0: {
                RoleFragment fragment = this.fragment;
                // Because this store belongs to the activity, a view model kept in it outlives the
                // fragment and is shared with other fragments of that activity.
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                RoleFragment fragment2 = this.fragment;
                return fragment2.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                RoleFragment fragment3 = this.fragment;
                ViewModelProvider.Factory factory = fragment3.requireActivity().getDefaultViewModelProviderFactory();
                // Fails here with the expression text as the message if the activity returns no
                // factory.
                Intrinsics.checkNotNullExpressionValue(
                        "requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        }
    }
}
