/*
 * An observer that writes a count into the role screen's roles_chosen_count text, looking the view
 * up from the fragment on every call.
 */
package app.mafia.ui;

import android.widget.TextView;

import app.functions.Consumer;
import com.github.evlerex.mafia.R;
import com.github.evlerex.mafia.view.RoleFragment;
import kotlin.Unit;

/** The role screen's observer of how many roles are chosen. */
public final class ListConsumer implements Consumer {
    public final int kind;
    public final RoleFragment fragment;

    public ListConsumer(int kind, RoleFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object handle(Object count) {
        ((TextView) this.fragment.requireView().findViewById(R.id.roles_chosen_count)).setText(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
