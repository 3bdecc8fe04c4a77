/*
 * One observer class serves two narrator LiveData streams, picked by kind. Kind 0 passes a player
 * list to the fragment's adapter, and any other kind passes a GameState to showState.
 */
package app.mafia.ui;

import java.util.List;

import app.functions.Consumer;
import com.github.evlerex.mafia.view.NarratorFragment;
import kotlin.Unit;
import model.GameState;

/** The narrator's observers: kind 0 shows the players' cards, kind 1 the counts and the winner. */
public final class StateConsumer implements Consumer {
    public final int kind;
    public final NarratorFragment fragment;

    public StateConsumer(int kind, NarratorFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object handle(Object value) {
        switch (this.kind) {
            case 0:
                // NarratorFragment creates its adapter before it registers this observer, so the
                // field is set by the time the first value arrives.
                this.fragment.adapter.submitList((List) value);
                break;
            default:
                this.fragment.showState((GameState) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
