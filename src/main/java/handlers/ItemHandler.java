/*
 * Sends a row's item to one of two view models, chosen by kind and applied to the fragment passed
 * in; f is the callable entry that runs handle and returns Kotlin's Unit.
 */
package handlers;

import com.github.evlerex.mafia.view.MainFragment;
import com.github.evlerex.mafia.view.NarratorFragment;

import app.game.PlayerListOperation;
import app.game.PlayerUpdater;
import kotlin.Unit;
import model.Player;
import model.PlayerEntry;
import r1.l_2;

/** A row's button: kind 0 removes a saved player from the main screen, kind 1 hands a changed card to the narrator's list. */
public final class ItemHandler implements l_2 {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind: a MainFragment for 0, a NarratorFragment
     * for any other value; a mismatch fails with ClassCastException at the cast.
     */
    public final Object fragment;

    public ItemHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handle(Object item) {
        switch (this.kind) {
            case 0: {
                MainFragment mainFragment = (MainFragment) this.fragment;
                mainFragment.getViewModel().updateVisiblePlayers(new PlayerListOperation(((PlayerEntry) item).name, 1));
                mainFragment.save();
                break;
            }
            default:
                ((NarratorFragment) this.fragment).getViewModel().applyPlayerTransform(new PlayerUpdater((Player) item, 0));
                break;
        }
    }

    @Override
    public final Object f(Object item) {
        handle(item);
        return Unit.INSTANCE;
    }
}
