/*
 * Wraps nine CharSequence references and a LifecycleOwner in a Function1 object, so the binding
 * can be passed where a (Unit) -> Unit lambda is expected. Each call forwards the Unit argument to
 * setNineSource on the first reference, passing the other eight and the owner in declaration
 * order. That order must match the parameters of setNineSource.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class RefBindingLambda(
    private val refOne: Ref.ObjectRef<CharSequence>,
    private val refTwo: Ref.ObjectRef<CharSequence>,
    private val refThree: Ref.ObjectRef<CharSequence>,
    private val refFour: Ref.ObjectRef<CharSequence>,
    private val refFive: Ref.ObjectRef<CharSequence>,
    private val refSix: Ref.ObjectRef<CharSequence>,
    private val refSeven: Ref.ObjectRef<CharSequence>,
    private val refEight: Ref.ObjectRef<CharSequence>,
    private val refNine: Ref.ObjectRef<CharSequence>,
    private val lifecycleOwner: LifecycleOwner,
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        refOne.setNineSource(
            refTwo,
            refThree,
            refFour,
            refFive,
            refSix,
            refSeven,
            refEight,
            refNine,
            lifecycleOwner,
            it,
        )
    }
}
