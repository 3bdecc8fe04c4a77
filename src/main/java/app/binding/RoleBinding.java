package app.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import chip.ChipGroupBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the role screen: a root, b start button, c citizen, d independent, e mafia chips, f
 * toolbar.
 */
public final class RoleBinding {
    public final ConstraintLayout a;
    public final Button b;
    public final ChipGroupBinding c;
    public final ChipGroupBinding d;
    public final ChipGroupBinding e;
    public final MaterialToolbar f;

    /**
     * c, d and e share a type, so swapped arguments still compile. Pass them in the order the
     * class comment gives.
     */
    public RoleBinding(ConstraintLayout a, Button b, ChipGroupBinding c, ChipGroupBinding d, ChipGroupBinding e, MaterialToolbar f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
