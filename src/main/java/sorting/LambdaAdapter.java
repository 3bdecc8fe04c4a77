package sorting;

import java.util.Comparator;

import model.Player;
import model.PlayerEntry;
import model.PlayerRole;

/**
 * Comparators: 4 orders roles by team, then by name string; 6 orders players by name, 7 puts alive
 * players first; 8 orders saved players by name, 9 puts selected ones first.
 */
public final class LambdaAdapter implements Comparator {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kinds other than 4, 6, 7 and 8 all fall to the default branch. A wrong element type
        // throws ClassCastException.
        switch (this.kind) {
            case 4: {
                PlayerRole a = (PlayerRole) first;
                PlayerRole b = (PlayerRole) second;
                int byTeam = a.team.compareTo(b.team);
                // Ties are broken by comparing textRes as ints, so that order follows the resource
                // ids, not the text shown.
                return byTeam != 0 ? byTeam : Integer.compare(a.textRes, b.textRes);
            }
            case 6:
                return ((Player) first).name.compareTo(((Player) second).name);
            case 7:
                // The arguments are swapped so that true sorts before false.
                return Boolean.compare(((Player) second).isAlive, ((Player) first).isAlive);
            case 8:
                return ((PlayerEntry) first).name.compareTo(((PlayerEntry) second).name);
            default:
                // The arguments are swapped so that selected entries sort before the rest.
                return Boolean.compare(((PlayerEntry) second).selected, ((PlayerEntry) first).selected);
        }
    }
}
