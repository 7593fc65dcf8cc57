package work.constraints

import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logger.Logger2
import work.constraints.controllers.BatteryChargingController
import work.constraints.controllers.BatteryNotLowController
import work.constraints.controllers.ConstraintController
import work.constraints.controllers.NetworkConnectedController
import work.constraints.controllers.NetworkMeteredController
import work.constraints.controllers.NetworkNotRoamingController
import work.constraints.controllers.NetworkUnmeteredController
import work.constraints.controllers.StorageNotLowController
import work.input.ConstraintsInput
import work.model.WorkSpec

/**
 * A controller for listening to constraints. The controller is configured with a list of
 * [ConstraintController]s.
 */
class ConstraintsController(
    private val constraintControllers: List<ConstraintController>) {

    /**
     * @param [input] the [ConstraintsInput] the controllers are built from
     */
    constructor(input: ConstraintsInput): this(listOf(
        BatteryNotLowController(input.batteryNotLow),
        BatteryChargingController(input.charging),
        StorageNotLowController(input.storageNotLow),
        NetworkConnectedController(input.requiredNetworkType),
        NetworkMeteredController(input.requiredNetworkType),
        NetworkNotRoamingController(input.requiredNetworkType),
        NetworkUnmeteredController(input.requiredNetworkType)
    ))

    /**
     * @param [workSpec] the [WorkSpec] to test
     * @return `true` if there are no constraints; `false` otherwise
     */
    fun isUnconstrained(workSpec: WorkSpec): Boolean {
        // Uses isConstrained here, while observeConstraints selects controllers with
        // hasConstraint.
        val matchingControllers = constraintControllers.filter { it.isConstrained(workSpec) }
        if (matchingControllers.isNotEmpty()) {
            // Logs only when at least one controller constrains the work.
            Logger2.get().debug(WorkConstraintsTracker.tag,
                "Work ${workSpec.id} constrained by ${matchingControllers.joinToString { it::class.java.simpleName }}")
        }
        // An empty controller list also yields true.
        return matchingControllers.isEmpty()
    }

    /**
     * @param [workSpec] the [WorkSpec] whose [constraints] need to be satisfied.
     * @return The [Flow] for [workSpec] that indicates whether all [constraints]
     * have been satisfied.
     */
    fun observeConstraints(workSpec: WorkSpec): Flow<ConstraintsState> {
        // Only these controllers are tracked, so a spec with no matching constraint contributes no
        // flows.
        val controllers = constraintControllers.filter { it.hasConstraint(workSpec) }
        val flows = controllers.map { it.track() }
        // Combine emits only after every tracked flow has emitted once. The first not-met state in
        // list order wins, so the constructor's order decides which reason is reported.
        return FlowKt.r(combine(flows) { array ->
            // If any constraint isn't met, fail fast
            array.find { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
        })
    }
}
