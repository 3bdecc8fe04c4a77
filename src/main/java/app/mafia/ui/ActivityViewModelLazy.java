/*
 * Adapts androidx ViewModelLazy to a kotlin Lazy by turning the three Supplier producers into the
 * store, factory and extras lambdas it takes. The view model is created on the first getValue and
 * cached after that.
 */
package app.mafia.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.Supplier;
import kotlin.Lazy;
import kotlin.reflect.KClass;

/** The lazy view model of a screen, shared through the activity's store. */
public final class ActivityViewModelLazy implements Lazy {
    private final ViewModelLazy viewModelLazy;

    public ActivityViewModelLazy(KClass viewModelClass, Supplier storeProducer, Supplier factoryProducer, Supplier extrasProducer) {
        // The casts sit inside the lambdas, so a producer that supplies the wrong type fails at
        // first getValue, not at construction.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, () -> (ViewModelStore) storeProducer.compute(),
                () -> (ViewModelProvider.Factory) factoryProducer.compute(),
                () -> (CreationExtras) extrasProducer.compute());
    }

    @Override
    public final ViewModel getValue() {
        return (ViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.viewModelLazy.isInitialized();
    }
}
