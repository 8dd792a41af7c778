/*
 * Orders ExercisesDO.RoundInfo items by round name using String.compareTo, which compares
 * character by character. So "Round 10" sorts before "Round 2", because '1' precedes '2'.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;

import java.util.Comparator;

public final class RoundInfoComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((ExercisesDO.RoundInfo) obj).getRoundName().compareTo(((ExercisesDO.RoundInfo) obj2).getRoundName());
    }
}
