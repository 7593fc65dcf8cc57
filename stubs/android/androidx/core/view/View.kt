// Stand-in for androidx.core-ktx View and ViewGroup extensions that the app calls.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

inline fun View.doOnPreDraw(crossinline action: (view: View) -> Unit): OneShotPreDrawListener =
    OneShotPreDrawListener.add(this) { action(this) }

class OneShotPreDrawListener private constructor(private val view: View, private val runnable: Runnable) :
    ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private var viewTreeObserver: ViewTreeObserver = view.viewTreeObserver

    override fun onPreDraw(): Boolean {
        removeListener()
        runnable.run()
        return true
    }

    fun removeListener() {
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
        else view.viewTreeObserver.removeOnPreDrawListener(this)
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) { viewTreeObserver = v.viewTreeObserver }

    override fun onViewDetachedFromWindow(v: View) { removeListener() }

    companion object {
        @JvmStatic
        fun add(view: View, runnable: Runnable): OneShotPreDrawListener {
            val listener = OneShotPreDrawListener(view, runnable)
            view.viewTreeObserver.addOnPreDrawListener(listener)
            view.addOnAttachStateChangeListener(listener)
            return listener
        }
    }
}

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator() = object : MutableIterator<View> {
            private var index = 0
            override fun hasNext() = index < childCount
            override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()
            override fun remove() = removeViewAt(--index)
        }
    }

inline fun ViewGroup.forEach(action: (view: View) -> Unit) {
    for (index in 0 until childCount) action(getChildAt(index))
}
