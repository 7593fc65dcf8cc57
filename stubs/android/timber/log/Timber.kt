// Stand-in for com.jakewharton.timber Timber: a logging facade that hands each call to the
// planted trees; DebugTree writes to android.util.Log with the calling class as tag.
package timber.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class Timber private constructor() {
    abstract class Tree {
        @get:JvmSynthetic
        internal val explicitTag = ThreadLocal<String>()

        @get:JvmSynthetic
        internal open val tag: String?
            get() {
                val tag = explicitTag.get()
                if (tag != null) explicitTag.remove()
                return tag
            }

        open fun v(message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, *args)
        open fun v(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, t, message, *args)
        open fun v(t: Throwable?) = prepareLog(Log.VERBOSE, t, null)
        open fun d(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, *args)
        open fun d(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, *args)
        open fun d(t: Throwable?) = prepareLog(Log.DEBUG, t, null)
        open fun i(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, *args)
        open fun i(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, t, message, *args)
        open fun i(t: Throwable?) = prepareLog(Log.INFO, t, null)
        open fun w(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, *args)
        open fun w(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, *args)
        open fun w(t: Throwable?) = prepareLog(Log.WARN, t, null)
        open fun e(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, *args)
        open fun e(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, *args)
        open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)

        protected open fun isLoggable(tag: String?, priority: Int): Boolean = true

        private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = tag
            if (!isLoggable(tag, priority)) return
            var msg = message
            if (msg.isNullOrEmpty()) {
                if (t == null) return
                msg = stackTraceString(t)
            } else {
                if (args.isNotEmpty()) msg = String.format(msg, *args)
                if (t != null) msg += "\n" + stackTraceString(t)
            }
            log(priority, tag, msg, t)
        }

        private fun stackTraceString(t: Throwable): String {
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    open class DebugTree : Tree() {
        private val fqcnIgnore = listOf(Timber::class.java.name, Forest::class.java.name, Tree::class.java.name, DebugTree::class.java.name)

        override val tag: String?
            get() = super.tag ?: Throwable().stackTrace.first { it.className !in fqcnIgnore }.let(::createStackElementTag)

        /**
         * Unlike Timber, which cuts a tag to 23 characters below API 26, this stub always keeps
         * the whole class name.
         */
        protected open fun createStackElementTag(element: StackTraceElement): String? =
            element.className.substringAfterLast('.').replace(Regex("(\\$\\d+)+$"), "")

        /**
         * Timber splits a message longer than 4000 characters into several Log calls at line
         * breaks and sends ASSERT messages to Log.wtf, while this stub writes the whole message in
         * one Log.println call at any priority.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag, message)
        }
    }

    companion object Forest : Tree() {
        private val trees = ArrayList<Tree>()

        @Volatile
        private var treeArray = emptyArray<Tree>()

        @JvmStatic override fun v(message: String?, vararg args: Any?) = treeArray.forEach { it.v(message, *args) }
        @JvmStatic override fun v(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.v(t, message, *args) }
        @JvmStatic override fun v(t: Throwable?) = treeArray.forEach { it.v(t) }
        @JvmStatic override fun d(message: String?, vararg args: Any?) = treeArray.forEach { it.d(message, *args) }
        @JvmStatic override fun d(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.d(t, message, *args) }
        @JvmStatic override fun d(t: Throwable?) = treeArray.forEach { it.d(t) }
        @JvmStatic override fun i(message: String?, vararg args: Any?) = treeArray.forEach { it.i(message, *args) }
        @JvmStatic override fun i(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.i(t, message, *args) }
        @JvmStatic override fun i(t: Throwable?) = treeArray.forEach { it.i(t) }
        @JvmStatic override fun w(message: String?, vararg args: Any?) = treeArray.forEach { it.w(message, *args) }
        @JvmStatic override fun w(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.w(t, message, *args) }
        @JvmStatic override fun w(t: Throwable?) = treeArray.forEach { it.w(t) }
        @JvmStatic override fun e(message: String?, vararg args: Any?) = treeArray.forEach { it.e(message, *args) }
        @JvmStatic override fun e(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.e(t, message, *args) }
        @JvmStatic override fun e(t: Throwable?) = treeArray.forEach { it.e(t) }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
            throw AssertionError()

        @JvmStatic
        fun tag(tag: String): Tree {
            for (tree in treeArray) tree.explicitTag.set(tag)
            return this
        }

        @JvmStatic
        fun plant(tree: Tree) {
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

        @JvmStatic
        fun uproot(tree: Tree) {
            synchronized(trees) {
                require(trees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
                treeArray = trees.toTypedArray()
            }
        }

        @JvmStatic
        fun uprootAll() {
            synchronized(trees) {
                trees.clear()
                treeArray = emptyArray()
            }
        }

        @JvmStatic
        val treeCount get() = treeArray.size
    }
}
