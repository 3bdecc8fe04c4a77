package cards;

import android.content.Context;

import com.github.evlerex.mafia.R;

import model.PlayerRole;
import model.Team;

/** The roles: the plain citizen and mafia that fill a deal up, and the names of all of them. */
public final class RoleCard {
    public static final PlayerRole CITIZEN = new PlayerRole(R.string.role_citizen, Team.CITIZEN);
    public static final PlayerRole MAFIA = new PlayerRole(R.string.role_mafia, Team.MAFIA);
    /** The role of a player that is not in the deal. */
    public static final PlayerRole DEFAULT_ROLE = CITIZEN;
    /** The name of each team, by its ordinal. */
    public static final int[] TEAM_NAMES = {R.string.team_citizen, R.string.team_mafia, R.string.team_independent};

    /**
     * idOf can only find roles listed here; a role left out reads back as citizen.
     */
    private static final int[] NAMES = {
            R.string.role_citizen,
            R.string.role_mafia,
            R.string.role_doctor,
            R.string.role_detective,
            R.string.role_sniper,
            R.string.role_bodyguard,
            R.string.role_mayor,
            R.string.role_priest,
            R.string.role_judge,
            R.string.role_armored,
            R.string.role_reporter,
            R.string.role_psychologist,
            R.string.role_hunter,
            R.string.role_nurse,
            R.string.role_guardian,
            R.string.role_blacksmith,
            R.string.role_sheriff,
            R.string.role_seer,
            R.string.role_godfather,
            R.string.role_mafia_doctor,
            R.string.role_silencer,
            R.string.role_spy,
            R.string.role_negotiator,
            R.string.role_terrorist,
            R.string.role_hacker,
            R.string.role_thief,
            R.string.role_poisoner,
            R.string.role_framer,
            R.string.role_janitor,
            R.string.role_consigliere,
            R.string.role_serial_killer,
            R.string.role_jester,
            R.string.role_werewolf,
            R.string.role_arsonist,
            R.string.role_survivor};

    private RoleCard() {
    }

    /** The string of the role whose name, in the context's language, is the given text. */
    public static int idOf(Context context, String text) {
        // Matching is exact and the first match wins, so two roles with the same text resolve to
        // the earlier.
        for (int name : NAMES) {
            if (context.getString(name).equals(text)) {
                return name;
            }
        }
        return DEFAULT_ROLE.textRes;
    }
}
