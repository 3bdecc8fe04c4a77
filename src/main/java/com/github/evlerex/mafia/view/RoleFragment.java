/*
 * Builds the role-choice screen, which has three chip groups for citizen, mafia and independent
 * roles, a start button, a toolbar and three text views. onCreateView checks that every expected
 * view, including each chip, exists, then keeps the three chip groups, the button and the toolbar
 * in a RoleBinding. onViewCreated titles the toolbar with the number of selected players and
 * pushes the currently checked roles into the shared GameViewModel. It then attaches a
 * checked-state listener to each group, observes playerCount and wires the start button.
 * getSelectedRoles turns checked chips into PlayerRole values and needs the fragment's view to
 * exist.
 */
package com.github.evlerex.mafia.view;

import app.mafia.ui.ActionDispatcher;
import app.mafia.ui.ActivityViewModelLazy;
import app.mafia.ui.ClickHandler;
import app.mafia.ui.ListConsumer;
import app.mafia.ui.ObserverWrapper;
import app.mafia.ui.RoleLazyProvider;

import app.binding.RoleBinding;

import chip.ChipGroupBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import h1.i_2;

import i0.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import model.PlayerRole;
import model.Team;

import s1.f_2;
import s1.l_2;

import app.game.GameViewModel;

import cards.RoleCard;

public final class RoleFragment extends Fragment {
    public final ActivityViewModelLazy viewModel;
    /**
     * Assigned only in onCreateView; each method here that reads it ends in throw null if it is
     * still unset.
     */
    public RoleBinding binding;

    public RoleFragment() {
        super();
        viewModel = new ActivityViewModelLazy(
                l_2.a(GameViewModel.class),
                new RoleLazyProvider(this, 0),
                new RoleLazyProvider(this, 2),
                new RoleLazyProvider(this, 1));
    }

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }

    /**
     * Reads each group's checked chip ids and finds each chip in the fragment's view. It turns the
     * chip's label text into a role id with RoleCard.idOf and pairs that id with the group's Team.
     * requireContext and requireView throw IllegalStateException when the fragment is detached or
     * has no view, so this may only run while the view exists. A group with no checked chip
     * contributes an empty list.
     */
    public final ArrayList getSelectedRoles() {
        // Binding fields: c holds the citizen, d the independent and e the mafia chip group.
        RoleBinding citizenBinding = binding;
        if (citizenBinding == null) {
            f_2.i("binding");
            throw null;
        }
        Iterable iterable = ((ChipGroupBinding) citizenBinding.c).chipGroup.getCheckedChipIds();
        f_2.d("getCheckedChipIds(...)", iterable);
        ArrayList listRoles = new ArrayList(i_2.m0(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // The ids come from the group's checked state, so unchecked chips never reach the
            // list.
            Integer chipId = (Integer) iterator.next();
            Context context = requireContext();
            View root = requireView();
            f_2.b(chipId);
            // The role comes from the chip's displayed text, not its view id, so the label decides
            // which role is added.
            PlayerRole playerRole = new PlayerRole(
                    RoleCard.idOf(
                            context,
                            ((Chip) root.findViewById(chipId))
                                    .getText()
                                    .toString()),
                    Team.CITIZEN);
            listRoles.add(playerRole);
        }
        RoleBinding mafiaBinding = binding;
        if (mafiaBinding == null) {
            f_2.i("binding");
            throw null;
        }
        // Mafia is read second and independent third, so the three lists are built in citizen,
        // mafia, independent order.
        Iterable mafiaIds = ((ChipGroupBinding) mafiaBinding.e).chipGroup.getCheckedChipIds();
        f_2.d("getCheckedChipIds(...)", mafiaIds);
        ArrayList mafiaRoles = new ArrayList(i_2.m0(mafiaIds, 10));
        Iterator iterator2 = mafiaIds.iterator();
        while (iterator2.hasNext()) {
            Integer chipId = (Integer) iterator2.next();
            Context context = requireContext();
            View root = requireView();
            f_2.b(chipId);
            PlayerRole playerRole = new PlayerRole(
                    RoleCard.idOf(
                            context,
                            ((Chip) root.findViewById(chipId))
                                    .getText()
                                    .toString()),
                    Team.MAFIA);
            mafiaRoles.add(playerRole);
        }
        RoleBinding independentBinding = binding;
        if (independentBinding == null) {
            f_2.i("binding");
            throw null;
        }
        Iterable independentIds = ((ChipGroupBinding) independentBinding.d).chipGroup.getCheckedChipIds();
        f_2.d("getCheckedChipIds(...)", independentIds);
        ArrayList independentRoles =
                new ArrayList(i_2.m0(independentIds, 10));
        Iterator iterator3 = independentIds.iterator();
        while (iterator3.hasNext()) {
            Integer chipId = (Integer) iterator3.next();
            Context context = requireContext();
            View root = requireView();
            f_2.b(chipId);
            PlayerRole playerRole = new PlayerRole(
                    RoleCard.idOf(
                            context,
                            ((Chip) root.findViewById(chipId))
                                    .getText()
                                    .toString()),
                    Team.INDEPENDENT);
            independentRoles.add(playerRole);
        }
        // w0 is applied to the citizen and mafia lists first, then to that result and the
        // independent list, so the arguments keep citizen, mafia, independent order.
        return h1.g_2.w0(h1.g_2.w0(listRoles, mafiaRoles), independentRoles);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e("inflater", inflater);
        // Every lookup follows one pattern: i9 holds the top-level view currently sought, and a
        // break out of the block labelled missing jumps to the exception at the end, which reports
        // i9.
        View inflate = inflater.inflate(2131427383, container, false);
        int i9 = 2131230837;
        Button button = (Button) g_2.h(inflate, 2131230837);
        missing:
        {
            if (button == null) break missing;
            i9 = 2131230892;
            View citizenView = g_2.h(inflate, 2131230892);
            if (citizenView == null) break missing;

            int i10 = 2131230854;
            // Inside the citizen include, i10 tracks the lookups in the same way for its 16 chips
            // and then the group. The chips are only checked for presence; the chip group is the
            // only view kept.
            ChipGroup citizenChipGroup = null;
            citizen:
            {
                if ((Chip) g_2.h(citizenView, 2131230854) == null) break citizen;
                i10 = 2131230855;
                if ((Chip) g_2.h(citizenView, 2131230855) == null) break citizen;
                i10 = 2131230856;
                if ((Chip) g_2.h(citizenView, 2131230856) == null) break citizen;
                i10 = 2131230857;
                if ((Chip) g_2.h(citizenView, 2131230857) == null) break citizen;
                i10 = 2131230858;
                if ((Chip) g_2.h(citizenView, 2131230858) == null) break citizen;
                i10 = 2131230859;
                if ((Chip) g_2.h(citizenView, 2131230859) == null) break citizen;
                i10 = 2131230860;
                if ((Chip) g_2.h(citizenView, 2131230860) == null) break citizen;
                i10 = 2131230861;
                if ((Chip) g_2.h(citizenView, 2131230861) == null) break citizen;
                i10 = 2131230862;
                if ((Chip) g_2.h(citizenView, 2131230862) == null) break citizen;
                i10 = 2131230863;
                if ((Chip) g_2.h(citizenView, 2131230863) == null) break citizen;
                i10 = 2131230864;
                if ((Chip) g_2.h(citizenView, 2131230864) == null) break citizen;
                i10 = 2131230865;
                if ((Chip) g_2.h(citizenView, 2131230865) == null) break citizen;
                i10 = 2131230866;
                if ((Chip) g_2.h(citizenView, 2131230866) == null) break citizen;
                i10 = 2131230867;
                if ((Chip) g_2.h(citizenView, 2131230867) == null) break citizen;
                i10 = 2131230868;
                if ((Chip) g_2.h(citizenView, 2131230868) == null) break citizen;
                i10 = 2131230869;
                if ((Chip) g_2.h(citizenView, 2131230869) == null) break citizen;
                i10 = 2131230887;
                // Reaching this line means all 16 chips exist. If this lookup returns null,
                // citizenChipGroup stays null and the check below reports i10, which then holds
                // the group's own id.
                citizenChipGroup = (ChipGroup) g_2.h(citizenView, 2131230887);
            }
            if (citizenChipGroup == null) {
                // The name is resolved from citizenView's resources and i10, so the message points
                // at the missing view inside the citizen include rather than at the include.
                String missingId = citizenView.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            ConstraintLayout citizenLayout = (ConstraintLayout) citizenView;
            ChipGroupBinding chipGroupBinding = new ChipGroupBinding(citizenChipGroup);

            i9 = 2131231012;
            View independentView = g_2.h(inflate, 2131231012);
            if (independentView == null) break missing;

            // The independent include uses the same pattern with i11: five chips, then the group.
            int i11 = 2131230882;
            ChipGroup independentChipGroup = null;
            independent:
            {
                if ((Chip) g_2.h(independentView, 2131230882) == null) break independent;
                i11 = 2131230883;
                if ((Chip) g_2.h(independentView, 2131230883) == null) break independent;
                i11 = 2131230884;
                if ((Chip) g_2.h(independentView, 2131230884) == null) break independent;
                i11 = 2131230885;
                if ((Chip) g_2.h(independentView, 2131230885) == null) break independent;
                i11 = 2131230886;
                if ((Chip) g_2.h(independentView, 2131230886) == null) break independent;
                i11 = 2131230889;
                independentChipGroup = (ChipGroup) g_2.h(independentView, 2131230889);
            }
            if (independentChipGroup == null) {
                String missingId = independentView.getResources().getResourceName(i11);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            ConstraintLayout independentLayout = (ConstraintLayout) independentView;
            ChipGroupBinding chipGroupBinding2 = new ChipGroupBinding(independentChipGroup);

            i9 = 2131231039;
            View mafiaView = g_2.h(inflate, 2131231039);
            if (mafiaView == null) break missing;

            // The mafia include uses the same pattern with i12: twelve chips, then the group.
            int i12 = 2131230870;
            ChipGroup mafiaChipGroup = null;
            mafia:
            {
                if ((Chip) g_2.h(mafiaView, 2131230870) == null) break mafia;
                i12 = 2131230871;
                if ((Chip) g_2.h(mafiaView, 2131230871) == null) break mafia;
                i12 = 2131230872;
                if ((Chip) g_2.h(mafiaView, 2131230872) == null) break mafia;
                i12 = 2131230873;
                if ((Chip) g_2.h(mafiaView, 2131230873) == null) break mafia;
                i12 = 2131230874;
                if ((Chip) g_2.h(mafiaView, 2131230874) == null) break mafia;
                i12 = 2131230875;
                if ((Chip) g_2.h(mafiaView, 2131230875) == null) break mafia;
                i12 = 2131230876;
                if ((Chip) g_2.h(mafiaView, 2131230876) == null) break mafia;
                i12 = 2131230877;
                if ((Chip) g_2.h(mafiaView, 2131230877) == null) break mafia;
                i12 = 2131230878;
                if ((Chip) g_2.h(mafiaView, 2131230878) == null) break mafia;
                i12 = 2131230879;
                if ((Chip) g_2.h(mafiaView, 2131230879) == null) break mafia;
                i12 = 2131230880;
                if ((Chip) g_2.h(mafiaView, 2131230880) == null) break mafia;
                i12 = 2131230881;
                if ((Chip) g_2.h(mafiaView, 2131230881) == null) break mafia;
                i12 = 2131230888;
                mafiaChipGroup = (ChipGroup) g_2.h(mafiaView, 2131230888);
            }
            if (mafiaChipGroup == null) {
                String missingId = mafiaView.getResources().getResourceName(i12);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            ConstraintLayout mafiaLayout = (ConstraintLayout) mafiaView;
            ChipGroupBinding chipGroupBinding3 = new ChipGroupBinding(mafiaChipGroup);

            // The toolbar, app bar and three text views are required as well, but only the toolbar
            // goes into the binding.
            i9 = 2131231204;
            MaterialToolbar toolbar = (MaterialToolbar) g_2.h(inflate, 2131231204);
            if (toolbar == null) break missing;
            i9 = 2131231205;
            AppBarLayout appBarLayout = (AppBarLayout) g_2.h(inflate, 2131231205);
            if (appBarLayout == null) break missing;
            i9 = 2131231300;
            TextView totalPlayerCount = (TextView) g_2.h(inflate, 2131231300);
            if (totalPlayerCount == null) break missing;
            i9 = 2131231302;
            TextView totalRoleCount = (TextView) g_2.h(inflate, 2131231302);
            if (totalRoleCount == null) break missing;
            i9 = 2131231303;
            TextView totalRoleSelectedCount = (TextView) g_2.h(inflate, 2131231303);
            if (totalRoleSelectedCount == null) break missing;

            // A missing view inside an include throws within that include's own check, so reaching
            // here means every lookup above returned non-null.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // Field order sets the fields that getSelectedRoles and onViewCreated read: c is citizen, d is
            // independent and e is mafia.
            binding = new RoleBinding(
                    constraintLayout,
                    button,
                    chipGroupBinding,
                    chipGroupBinding2,
                    chipGroupBinding3,
                    toolbar);
            f_2.d("getRoot(...)", constraintLayout);
            return constraintLayout;
        }
        // Reached only through a break out of missing, with i9 holding the top-level id whose
        // lookup failed; for example, 2131231204 when the toolbar is absent.
        String missingId = inflate.getResources().getResourceName(i9);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.e("view", view);
        // The toolbar title is formatted with the size of selectedPlayers; for example, 8 selected
        // players passes the argument 8 to the string resource.
        RoleBinding titleBinding = binding;
        if (titleBinding == null) {
            f_2.i("binding");
            throw null;
        }
        ((MaterialToolbar) titleBinding.f).setTitle(getString(2131820792, Integer.valueOf(getViewModel().selectedPlayers.size())));
        // The checked roles are pushed with setPlayers once, before any listener is attached, so
        // the model starts from the chips' state at view creation.
        ArrayList selectedRoles = getSelectedRoles();
        getViewModel().setPlayers(selectedRoles);
        RoleBinding groupBinding = binding;
        if (groupBinding == null) {
            f_2.i("binding");
            throw null;
        }
        // The groups are listed citizen, mafia, independent, the same order getSelectedRoles uses.
        // Each group gets its own ActionDispatcher built with 3 and this fragment.
        Iterable iterable = Arrays.asList(new ChipGroup[]{
                ((ChipGroupBinding) groupBinding.c).chipGroup,
                ((ChipGroupBinding) groupBinding.e).chipGroup,
                ((ChipGroupBinding) groupBinding.d).chipGroup});
        f_2.d("asList(...)", iterable);
        Iterator iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            ChipGroup chipGroup = (ChipGroup) iterator2.next();
            ActionDispatcher checkedListener = new ActionDispatcher(3, this);
            chipGroup.setOnCheckedStateChangeListener(checkedListener);
        }
        // playerCount updates are tied to the fragment's view lifecycle.
        getViewModel().playerCount.observe(getViewLifecycleOwner(), new ObserverWrapper(new ListConsumer(2, this), 3));
        RoleBinding buttonBinding = binding;
        if (buttonBinding == null) {
            f_2.i("binding");
            throw null;
        }
        // Field b holds the Button passed second to RoleBinding in onCreateView.
        Button startButton = (Button) buttonBinding.b;
        startButton.setOnClickListener(new ClickHandler(0, this));
    }
}
