/*
 * Returns, on each compute call, one piece of the host activity's view model setup for a
 * MainFragment, chosen by a: the store, the creation extras or the factory. Every branch calls
 * requireActivity(), so compute throws IllegalStateException if the fragment is not attached to an
 * activity.
 */
package app.mafia.ui;

import androidx.lifecycle.ViewModelProvider;
import app.functions.Supplier;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.evlerex.mafia.view.MainFragment;

/**
 * Supplies the host activity's view model store (0), creation extras (1) or
 * default view model provider factory (otherwise).
 */
public final class MainFragmentLazyProvider extends Lambda implements Supplier {

    /**
     * Picks what compute returns; any value other than 0 and 1 returns the factory.
     */
    public final int a;
    public final MainFragment fragment;

    public MainFragmentLazyProvider(MainFragment fragment, int a) {
        super(0);
        this.a = a;
        this.fragment = fragment;
    }

    @Override
    public final Object compute() {
        switch (this.a) {
            // The store is the activity's rather than the fragment's, so a view model kept in it
            // outlives this fragment and is shared with other fragments of the same activity.
            case 0: {
                MainFragment fragment = this.fragment;
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                MainFragment fragment2 = this.fragment;
                return fragment2.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                MainFragment fragment3 = this.fragment;
                ViewModelProvider.Factory factory = fragment3.requireActivity().getDefaultViewModelProviderFactory();
                // Checks that the factory is non-null before returning it, using the expression
                // text as the failure message.
                Intrinsics.checkNotNullExpressionValue(
                        "requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        }
    }
}
