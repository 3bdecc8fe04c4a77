package model;

import java.util.Objects;

/** A role: the string that names it and the team it plays for. */
public final class PlayerRole {
    public final int textRes;
    public final Team team;

    public PlayerRole(int textRes, Team team) {
        this.textRes = textRes;
        this.team = team;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerRole)) {
            return false;
        }
        PlayerRole role = (PlayerRole) other;
        // Equal only when both string and team match; the same string on another team is a
        // different role.
        return textRes == role.textRes && team == role.team;
    }

    @Override
    public int hashCode() {
        return Objects.hash(textRes, team);
    }
}
