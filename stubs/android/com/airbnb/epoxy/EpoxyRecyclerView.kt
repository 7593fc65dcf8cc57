// Stand-in for com.airbnb.epoxy:epoxy (EpoxyRecyclerView): a RecyclerView run by an
// EpoxyController, with a default LinearLayoutManager and optional item spacing.
package com.airbnb.epoxy

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Views with the same Context share no recycled view pool here, and the adapter stays set while
 * the view is detached from its window; Epoxy's EpoxyRecyclerView by default shares one pool per
 * Context, removes the adapter a short delay after detaching and restores it on attach.
 */
open class EpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    protected val spacingDecorator = EpoxyItemSpacingDecorator()

    private var epoxyController: EpoxyController? = null

    init {
        // Only an itemSpacing attribute written on the view's own XML tag is read, matched by name
        // alone, whereas Epoxy's class reads it with obtainStyledAttributes, so there a value from
        // a style or theme also applies.
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "itemSpacing") {
                    val id = attrs.getAttributeResourceValue(i, 0)
                    setItemSpacingPx(
                        if (id != 0) resources.getDimensionPixelSize(id)
                        else TypedValue.complexToDimensionPixelSize(attrs.getAttributeIntValue(i, 0), resources.displayMetrics)
                    )
                }
            }
        }
        clipToPadding = false
    }

    /** The layout manager made when none is set: vertical unless only the height is constrained. */
    protected open fun createLayoutManager(): LayoutManager {
        val layoutParams = layoutParams
        if (layoutParams != null && (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.height == 0)) {
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width == 0) {
                return LinearLayoutManager(context)
            }
            return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        return LinearLayoutManager(context)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        val isFirstParams = layoutParams == null
        super.setLayoutParams(params)
        if (isFirstParams && layoutManager == null) {
            layoutManager = createLayoutManager()
        }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        syncSpanCount()
    }

    private fun syncSpanCount() {
        val layout = layoutManager
        val controller = epoxyController ?: return
        if (layout is GridLayoutManager) {
            if (controller.spanCount != layout.spanCount || layout.spanSizeLookup !== controller.spanSizeLookup) {
                controller.spanCount = layout.spanCount
                layout.spanSizeLookup = controller.spanSizeLookup
            }
        }
    }

    fun setItemSpacingRes(dimenRes: Int) {
        setItemSpacingPx(if (dimenRes == 0) 0 else resources.getDimensionPixelOffset(dimenRes))
    }

    fun setItemSpacingDp(dp: Int) {
        setItemSpacingPx(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
        )
    }

    open fun setItemSpacingPx(spacingPx: Int) {
        removeItemDecoration(spacingDecorator)
        spacingDecorator.pxBetweenItems = spacingPx
        if (spacingPx > 0) {
            addItemDecoration(spacingDecorator)
        }
    }

    fun setModels(models: List<EpoxyModel<*>>) {
        val controller = (epoxyController as? SimpleEpoxyController) ?: SimpleEpoxyController().also { setController(it) }
        controller.setModels(models)
    }

    fun setController(controller: EpoxyController) {
        epoxyController = controller
        adapter = controller.adapter
        syncSpanCount()
    }

    fun setControllerAndBuildModels(controller: EpoxyController) {
        controller.requestModelBuild()
        setController(controller)
    }

    fun buildModelsWith(callback: BuildModelsCallback) {
        val controller = epoxyController as? WithModelsController ?: WithModelsController().also { setController(it) }
        controller.callback = callback
        controller.requestModelBuild()
    }

    fun withModels(buildModels: EpoxyController.() -> Unit) {
        val controller = epoxyController as? ModelBuilderCallbackController
            ?: ModelBuilderCallbackController().also { setController(it) }
        controller.callback = object : ModelBuilderCallback {
            override fun invoke(controller: EpoxyController) {
                buildModels(controller)
            }
        }
        controller.requestModelBuild()
    }

    fun requestModelBuild() {
        val controller = checkNotNull(epoxyController) { "A controller must be set before requesting a model build." }
        check(controller !is SimpleEpoxyController) { "Models were set with #setModels, they can not be rebuilt." }
        controller.requestModelBuild()
    }

    fun clear() {
        epoxyController = null
        swapAdapter(null, true)
    }

    interface BuildModelsCallback {
        fun buildModels(controller: EpoxyController)
    }

    private class WithModelsController : EpoxyController() {
        var callback: BuildModelsCallback = object : BuildModelsCallback {
            override fun buildModels(controller: EpoxyController) {}
        }

        override fun buildModels() {
            callback.buildModels(this)
        }
    }

    private interface ModelBuilderCallback {
        fun invoke(controller: EpoxyController)
    }

    private class ModelBuilderCallbackController : EpoxyController() {
        var callback: ModelBuilderCallback = object : ModelBuilderCallback {
            override fun invoke(controller: EpoxyController) {}
        }

        override fun buildModels() {
            callback.invoke(this)
        }
    }
}
