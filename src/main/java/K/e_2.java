package K;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.Supplier;
import chip.ChipGroupBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Lazy;
import kotlin.reflect.KClass;

/**
 * With four arguments, the lazy view model of a screen, shared through the activity's store; with
 * six, the role screen's binding: a root, b start button, c citizen, d independent, e mafia chips, f
 * toolbar.
 */
public final class e_2 implements Lazy {
    private final ViewModelLazy viewModelLazy;
    public final ConstraintLayout a;
    public final Button b;
    public final ChipGroupBinding c;
    public final ChipGroupBinding d;
    public final ChipGroupBinding e;
    public final MaterialToolbar f;

    public e_2(KClass viewModelClass, Supplier storeProducer, Supplier factoryProducer, Supplier extrasProducer) {
        this.viewModelLazy = new ViewModelLazy(viewModelClass, () -> (ViewModelStore) storeProducer.compute(),
                () -> (ViewModelProvider.Factory) factoryProducer.compute(),
                () -> (CreationExtras) extrasProducer.compute());
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
    }

    public e_2(ConstraintLayout a, Button b, ChipGroupBinding c, ChipGroupBinding d, ChipGroupBinding e, MaterialToolbar f) {
        this.viewModelLazy = null;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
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
