package app.widget;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.chip.ChipGroup;

/** Stand-in for ChipGroup's checked-state listener, handing on the checked ids as a list. */
public interface OnChipSelectionListener extends ChipGroup.OnCheckedStateChangeListener {
    void onChipSelectionChanged(ChipGroup group, ArrayList chips);

    @Override
    default void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        onChipSelectionChanged(group, new ArrayList(checkedIds));
    }
}
