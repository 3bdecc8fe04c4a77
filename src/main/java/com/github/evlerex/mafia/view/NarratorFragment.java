/*
 * The narrator's board shows each player as a card, plus alive and dead counts per team and the
 * winner once there is one. onViewCreated builds the adapter first. It then feeds filteredPlayers
 * into the adapter and gameState into showState through StateConsumer, and hands toolbar menu
 * clicks to ActionDispatcher.
 */
package com.github.evlerex.mafia.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.evlerex.mafia.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.game.GameViewModel;
import app.list.CardAdapter;
import app.mafia.ui.ActionDispatcher;
import app.mafia.ui.ActivityViewModelLazy;
import app.mafia.ui.NarratorLazyProvider;
import app.mafia.ui.ObserverWrapper;
import app.mafia.ui.StateConsumer;
import cards.RoleCard;
import handlers.ItemHandler;
import kotlin.Lazy;
import model.GameState;
import s1.l_2;

/** The narrator's board: a card for each player, the counts per team, and the winner. */
public final class NarratorFragment extends Fragment {
    /**
     * The providers are passed as store (0), factory (2) and extras (1), matching the order of the
     * constructor's parameters.
     */
    public final Lazy viewModelLazy = new ActivityViewModelLazy(l_2.a(GameViewModel.class),
            new NarratorLazyProvider(this, 0), new NarratorLazyProvider(this, 2), new NarratorLazyProvider(this, 1));
    public CardAdapter adapter;

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_narrator, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter has to exist before the observers below are registered, since StateConsumer
        // kind 0 submits to this field on the first value.
        adapter = new CardAdapter(requireContext(), new ItemHandler(1, this));
        RecyclerView list = view.findViewById(R.id.narrator_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        getViewModel().filteredPlayers.observe(getViewLifecycleOwner(), new ObserverWrapper(new StateConsumer(0, this), 0));
        // Both observers are bound to the view's lifecycle owner, so showState and submitList only
        // run while a view exists.
        getViewModel().gameState.observe(getViewLifecycleOwner(), new ObserverWrapper(new StateConsumer(1, this), 1));
        ((MaterialToolbar) view.findViewById(R.id.narrator_toolbar)).setOnMenuItemClickListener(new ActionDispatcher(1, this));
    }

    /** Shows the counts of alive and dead players per team, and the winner when there is one. */
    public final void showState(GameState state) {
        // Every call looks its views up again through requireView, which throws if the fragment
        // has no view at that time.
        View view = requireView();
        ((TextView) view.findViewById(R.id.alive_text)).setText(getString(R.string.alive_counts, state.aliveCount,
                state.citizenAlive, state.mafiaAlive, state.independentAlive));
        ((TextView) view.findViewById(R.id.dead_text)).setText(getString(R.string.dead_counts, state.deadCount,
                state.citizenDead, state.mafiaDead, state.independentDead));
        TextView winner = view.findViewById(R.id.winner_text);
        // GONE rather than INVISIBLE, so the winner line takes no space while there is no winner.
        winner.setVisibility(state.winner == null ? View.GONE : View.VISIBLE);
        if (state.winner != null) {
            // The winner's ordinal picks its name from TEAM_NAMES, so Team's order must stay
            // citizen, mafia, independent to match that array.
            winner.setText(getString(R.string.winner, getString(RoleCard.TEAM_NAMES[state.winner.ordinal()])));
        }
    }
}
