package chip;

import com.google.android.material.chip.ChipGroup;

/** One group of role chips. */
public final class ChipGroupBinding {
    public final ChipGroup chipGroup;

    /**
     * Wraps the group as given; it is never replaced afterwards.
     */
    public ChipGroupBinding(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
