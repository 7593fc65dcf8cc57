/*
 * Builds Epoxy controllers for fragments and activities, and adds titled groups of item models to
 * a controller. Each controller is a SimpleEpoxyController passed through
 * EpoxyModelUtils.withDebugLogging with the build info's debug flag, then cast back to
 * SimpleEpoxyController. The fragment builders run their callback only while the fragment still
 * has a view and is not being removed. The three group helpers share one path: an empty list adds
 * nothing, each item is turned into a model by its factory with its index, and the title is
 * written into the group's root view when the group binds.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.base4.ViewModelState
import app.util.EpoxyModelUtils
import app.util.KoinAccessorsKt
import app.util.ViewExtensionsKt
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import cz.telsatia.smilecarweb.core.ui.R

/**
 * The check in the build block keeps models from being built once the fragment's view is gone or
 * the fragment is leaving. If withDebugLogging returned anything but a SimpleEpoxyController, the
 * cast would throw ClassCastException.
 */
fun <S : ViewModelState> Fragment.createFragmentController(
    vm: S,
    callback: (EpoxyController, S) -> Unit
): SimpleEpoxyController {
    val fragment = this
    return EpoxyModelUtils.withDebugLogging(
        SimpleEpoxyController {
            if (fragment.view != null && !fragment.isRemoving) {
                callback(this, vm)
            }
        },
        KoinAccessorsKt.resolveBuildInfo().isDebugBuild
    ) as SimpleEpoxyController
}

/**
 * This is the same attachment check as createFragmentController, but for any ViewModel. The
 * lifecycleOwner argument is simply the value handed to the callback.
 */
fun <VM : ViewModel> Fragment.createLifecycleFragmentController(
    lifecycleOwner: VM,
    callback: (EpoxyController, VM) -> Unit
): SimpleEpoxyController {
    val fragment = this
    return EpoxyModelUtils.withDebugLogging(
        SimpleEpoxyController {
            if (fragment.view != null && !fragment.isRemoving) {
                callback(this, lifecycleOwner)
            }
        },
        KoinAccessorsKt.resolveBuildInfo().isDebugBuild
    ) as SimpleEpoxyController
}

/**
 * Unlike the fragment builders, this one has no attachment check, so the callback runs on every
 * build.
 */
fun <VM : ViewModel> Activity.createActivityController(
    lifecycleOwner: VM,
    callback: (EpoxyController, VM) -> Unit
): SimpleEpoxyController {
    return EpoxyModelUtils.withDebugLogging(
        SimpleEpoxyController { callback(this, lifecycleOwner) },
        KoinAccessorsKt.resolveBuildInfo().isDebugBuild
    ) as SimpleEpoxyController
}

fun <T> EpoxyController.addTitledCarousel(
    title: String,
    items: List<T>,
    viewHolderValueFactory: (Int, T) -> EpoxyModel<*>
) {
    // With no items, neither the group nor its title is added.
    if (items.isEmpty()) {
        return
    }
    // The factory gets each item with its position, so items [a, b] become factory(0, a) and
    // factory(1, b).
    val group = object : EpoxyModelGroup(
        R.layout.widget_carousel_with_title_vertical,
        items.mapIndexed { index, item -> viewHolderValueFactory(index, item) }
    ) {
        override fun bind(holder: ModelGroupHolder) {
            val view = holder.rootView
            val titleView = view.findViewById<View>(R.id.title)
            if (titleView != null) {
                val textView = titleView as TextView
                textView.text = title
                // A title that is empty or only whitespace hides the title view.
                textView.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            }
            super.bind(holder)
        }
    }
    // The group's Epoxy id is its title text.
    group.id(title)
    group.addTo(this)
}

fun <T> EpoxyController.addItemList(
    title: String,
    items: List<T>,
    actionTitle: String? = null,
    onAction: () -> Unit = {},
    isSmall: Boolean = false,
    viewHolderValueFactory: (Int, T) -> EpoxyModel<*>
) {
    if (items.isEmpty()) {
        return
    }
    val group = object : EpoxyModelGroup(
        R.layout.widget_item_list,
        items.mapIndexed { index, item -> viewHolderValueFactory(index, item) }
    ) {
        override fun bind(holder: ModelGroupHolder) {
            val view = holder.rootView
            val titleView = view.findViewById<View>(R.id.text_title)
            if (titleView != null) {
                val textView = titleView as TextView
                textView.text = title
                // The title is 18sp when isSmall and 24sp otherwise.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSmall) 18f else 24f)
            }
            val actionView = view.findViewById<View>(R.id.button_action)
            if (actionView != null) {
                val actionButton = actionView as TextView
                // The action button appears only when actionTitle is non-null; onAction defaults
                // to doing nothing.
                if (actionTitle != null) {
                    ViewExtensionsKt.show(actionButton)
                    actionButton.text = actionTitle
                    actionButton.setOnClickListener { onAction() }
                } else {
                    ViewExtensionsKt.hide(actionButton)
                }
            }
            super.bind(holder)
        }
    }
    group.addTo(this)
}

fun <T> EpoxyController.addHeaderModels(
    title: String,
    items: List<T>,
    viewHolderValueFactory: (Int, T) -> EpoxyModel<*>
) {
    if (items.isEmpty()) {
        return
    }
    val group = object : EpoxyModelGroup(
        R.layout.widget_group_by_letter_title,
        items.mapIndexed { index, item -> viewHolderValueFactory(index, item) }
    ) {
        override fun bind(holder: ModelGroupHolder) {
            // Here the title is set after super.bind, the reverse of the other two groups.
            super.bind(holder)
            // This assumes the layout contains vTitle. If findViewById returns null, the cast to
            // TextView throws.
            val titleView = holder.rootView.findViewById<View>(R.id.vTitle)
            (titleView as TextView).text = title
        }
    }
    group.addTo(this)
}

/**
 * A controller whose models [build] adds from the screen's [state] (same attachment check as
 * createFragmentController).
 */
fun <S : ViewModelState> Fragment.simpleController(
    state: S,
    build: EpoxyController.(S) -> Unit
): SimpleEpoxyController = createFragmentController(state) { controller, current -> controller.build(current) }
