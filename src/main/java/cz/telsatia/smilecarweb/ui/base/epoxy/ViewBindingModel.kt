/*
 * Epoxy holder that stores the view passed to bindView and lets subclasses declare child views as
 * properties with by requiredView(id). Each such property looks up its view by id on first read,
 * throws if the id is missing, and then returns the cached view. These properties and context must
 * be read only after bindView has set view.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingModel : EpoxyHolder() {

    lateinit var view: View

    // Looks the view up once, on first access, and caches it
    private class LazyViewProperty<V : View>(
        private val initializer: (ViewBindingModel, KProperty<*>) -> V
    ) : ReadOnlyProperty<ViewBindingModel, V> {

        /**
         * A private sentinel marks the unresolved state. Once a view is cached, it is returned
         * even if bindView later stores a different view.
         */
        private var cachedValue: Any? = Uninitialized

        fun resolveValue(thisRef: ViewBindingModel, property: KProperty<*>): Any? {
            if (cachedValue == Uninitialized) {
                cachedValue = initializer(thisRef, property)
            }

            return cachedValue
        }

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ViewBindingModel, property: KProperty<*>): V {
            return resolveValue(thisRef, property) as V
        }

        private object Uninitialized
    }

    private fun findRequiredView(id: Int, thisRef: ViewBindingModel, property: KProperty<*>): View {
        // A missing id throws IllegalStateException naming both the id and the property.
        return checkNotNull(thisRef.view.findViewById<View>(id)) {
            "View ID $id for '${property.name}' not found."
        }
    }

    override fun bindView(view: View) {
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <V : View> requiredView(id: Int): ReadOnlyProperty<ViewBindingModel, V> {
        return LazyViewProperty { thisRef: ViewBindingModel, property: KProperty<*> ->
            findRequiredView(id, thisRef, property) as V
        }
    }

    val context: Context
        get() = view.context
}
