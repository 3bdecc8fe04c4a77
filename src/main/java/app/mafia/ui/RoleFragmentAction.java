/*
 * Holds one deferred step for compute: kind 0 navigates from a RoleFragment and returns Unit;
 * every other kind returns b unchanged.
 */
package app.mafia.ui;

import app.functions.Supplier;
import kotlin.Unit;
import app.util.NavUtils;
import com.github.evlerex.mafia.view.RoleFragment;

/**
 * Kind 0 navigates on from the role fragment; otherwise the held object is returned.
 */
public final class RoleFragmentAction implements Supplier {

    public final int a;
    public final Object b;

    public RoleFragmentAction(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object compute() {
        switch (this.a) {
            case 0: {
                // Reached when ClickHandler's branch 2 runs a PlayerCountDialog's callback after
                // the role check has passed.
                NavUtils.findNavigator((RoleFragment) this.b).navigate(2131230800);
                return Unit.INSTANCE;
            }
            default:
                return this.b;
        }
    }
}
