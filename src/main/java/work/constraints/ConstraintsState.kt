package work.constraints

/** Constraints state for constraints of a workSpec. */
sealed class ConstraintsState {
    /**
     * State that represents that all constraints are satisfied for a [WorkSpec].
     */
    object ConstraintsMet: ConstraintsState()

    /**
     * State that represents that not all constraints are satisfied for a [WorkSpec].
     *
     * @param [reason] the reason why the constraints are not met.
     */
    data class ConstraintsNotMet(val reason: Int): ConstraintsState()
}
