package h.u;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/** Short name of androidx.navigation.ActionOnlyNavDirections (final): forwards to one. */
public final class a implements n_2 {
    public final ActionOnlyNavDirections directions;

    public a(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int a() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && directions.equals(((a) other).directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }

    @Override
    public String toString() {
        return directions.toString();
    }
}
