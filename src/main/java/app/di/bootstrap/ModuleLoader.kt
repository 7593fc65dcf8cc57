/*
 * Wraps a Koin container: load passes a module list into it along with the enabled flag and
 * returns the same loader so calls can chain, and close hands off to the container's own call.
 */
package app.di.bootstrap

import org.koin.core.Koin
import We.b_2
import util.time.DurationUtils
import kotlin.time.TimeSource

class ModuleLoader private constructor() {

    val registry = Koin()

    private var isEnabled = true

    @OptIn(kotlin.time.ExperimentalTime::class)
    fun load(modules: List<*>): ModuleLoader {

        // Timing and counting run only when the level read here is at or below INFO; otherwise the
        // modules load with no measurement or log line.
        if (registry.c().d() <= b_2.INFO) {
            val start = TimeSource.Monotonic.markNow()
            loadModules(modules)
            val duration = start.elapsedNow()
            val count = registry.b().j()
            registry.c().b(
                b_2.INFO,
                "Started $count definitions in ${DurationUtils.toMilliseconds(duration)} ms"
            )
        } else {
            loadModules(modules)
        }

        return this
    }

    private fun loadModules(modules: List<*>) {
        registry.e(modules, isEnabled, false)
    }

    fun close() {
        registry.a()
    }

    companion object {
        fun create(): ModuleLoader = ModuleLoader()
    }
}
