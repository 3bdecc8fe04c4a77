package handlers;

import com.github.evlerex.mafia.view.MainFragment;

import model.PlayerEntry;

/** A saved player's check: whether that player takes part in the next game. */
public final class EntryCheckHandler {
    public final MainFragment fragment;

    public EntryCheckHandler(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChecked(PlayerEntry entry, Boolean checked) {
        // Set in place before the list is published; a null checked fails when unboxed.
        entry.selected = checked;
        // The list is published again so that it is sorted anew and the selection rebuilt.
        fragment.getViewModel().updateVisiblePlayers(list -> list);
        fragment.save();
    }
}
