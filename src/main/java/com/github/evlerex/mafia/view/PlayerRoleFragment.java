/*
 * Builds a screen whose two-column list is fed by the shared GameViewModel and whose view creation
 * can start a game through that model. onCreateView inflates the layout, checks that the required
 * views exist and stores the binding. onViewCreated then calls startGame unless a kept deal is
 * being restored, builds the adapter, attaches it to the grid, observes the model's selection and
 * wires the toolbar's menu clicks. The dealKept flag survives a recreation through the saved
 * state: onSaveInstanceState writes it, onCreate reads it back, and onViewCreated uses it and then
 * clears it.
 */
package com.github.evlerex.mafia.view;

import app.mafia.ui.ActionDispatcher;
import app.mafia.ui.ActivityViewModelLazy;
import app.mafia.ui.ObserverWrapper;
import app.mafia.ui.PlayerRoleHandler;
import app.mafia.ui.PlayerRoleLazyProvider;

import app.list.HeaderAdapter;

import app.game.GameViewModel;

import app.core.PlayerRoleBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import i0.g_2;

import s1.f_2;
import s1.l_2;

public final class PlayerRoleFragment extends Fragment {
    public HeaderAdapter playerNameAdapter;
    public final ActivityViewModelLazy viewModel;
    public PlayerRoleBinding binding;
    /** Set when the activity was recreated while this screen showed its deal, which is then kept. */
    public boolean dealKept;

    public PlayerRoleFragment() {
        super();
        viewModel = new ActivityViewModelLazy(
                l_2.a(GameViewModel.class),
                new PlayerRoleLazyProvider(this, 0),
                new PlayerRoleLazyProvider(this, 2),
                new PlayerRoleLazyProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the deal is not kept. With a bundle, the flag is
        // whatever onSaveInstanceState wrote, and a missing key reads as false. For example, if
        // the screen is rotated while showing, true is saved and read back here, so the next
        // onViewCreated skips startGame once.
        dealKept = savedInstanceState != null && savedInstanceState.getBoolean("dealKept");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a screen that is showing keeps its deal; one on the back stack deals again.
        outState.putBoolean("dealKept", getView() != null);
    }

    /**
     * The cast matches the GameViewModel class passed to viewModel in the constructor; every use
     * of the model in this class goes through here.
     */
    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e("inflater", inflater);
        // The view is inflated without attaching it to container (false), because the fragment
        // framework attaches the returned root itself.
        View root = inflater.inflate(2131427382, container, false);
        // id is updated before each lookup, so the exception below names the first view found
        // missing. For example, if the toolbar lookup returns null, id still holds 2131231180.
        int id = 2131231171;

        TextView textView = (TextView) g_2.h(root, 2131231171);
        if (textView != null) {
            id = 2131231179;
            RecyclerView view2 = (RecyclerView) g_2.h(root, 2131231179);
            if (view2 != null) {
                id = 2131231180;
                MaterialToolbar toolbar = (MaterialToolbar) g_2.h(root, 2131231180);
                if (toolbar != null) {
                    id = 2131231181;
                    AppBarLayout appBarLayout = (AppBarLayout) g_2.h(root, 2131231181);
                    if (appBarLayout != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException. The app bar is checked for presence only and is not
                        // passed to the binding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        binding = new PlayerRoleBinding(constraintLayout, textView, view2, toolbar);
                        f_2.d("getRoot(...)", constraintLayout);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // recorded id into a readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.e("view", view);
        // startGame runs on every view creation but the one after a recreation that kept the deal,
        // before the list is built or any observer is attached.
        if (!dealKept) {
            getViewModel().startGame();
        }
        dealKept = false;
        // The handler is built first because HeaderAdapter takes it in its constructor.
        PlayerRoleHandler playerClick = new PlayerRoleHandler(this, 0);
        playerNameAdapter = new HeaderAdapter(playerClick);
        PlayerRoleBinding listBinding = binding;
        // binding is set in onCreateView, so a null here means it did not complete before this call.
        if (listBinding == null) {
            f_2.i("binding");
            throw null;
        }
        RecyclerView playerList = (RecyclerView) listBinding.playerList;
        // With span count 2, GridLayoutManager lays items out two per row by default.
        playerList.setLayoutManager(new GridLayoutManager(playerList.getContext(), 2));
        playerList.setItemAnimator(new DefaultItemAnimator());
        HeaderAdapter headerAdapter = playerNameAdapter;
        if (headerAdapter == null) {
            f_2.i("playerNameAdapter");
            throw null;
        }
        // The adapter is attached before selection is observed, so the observer added next can
        // rely on the list already having its adapter.
        playerList.setAdapter(headerAdapter);
        // Observing with the view's lifecycle owner ties updates of selection to its lifecycle.
        getViewModel().selection.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new PlayerRoleHandler(this, 1), 2));
        PlayerRoleBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            f_2.i("binding");
            throw null;
        }
        MaterialToolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;
        ActionDispatcher setter = new ActionDispatcher(2, this);
        toolbar.setOnMenuItemClickListener(setter);
    }
}
