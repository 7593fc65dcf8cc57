// Stand-in for androidx.navigation NavInflater: reads a navigation graph from the app's compiled
// XML (Resources.getXml): <navigation>, <fragment>, <dialog>, <activity>, <include app:graph>,
// with <action>, <argument> and android:name / android:id / app:startDestination / app:destination
// / app:popUpTo / app:popUpToInclusive / app:launchSingleTop / app:argType / app:nullable /
// android:defaultValue. Attributes are read by name, so the app: namespace may be res-auto.
package androidx.navigation

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import org.xmlpull.v1.XmlPullParser

open class NavInflater(private val context: Context) {

    fun inflate(graphResId: Int): NavGraph {
        val parser = context.resources.getXml(graphResId)
        try {
            var type = parser.next()
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
            if (type != XmlPullParser.START_TAG) throw IllegalArgumentException("No start tag found in navigation resource")
            val destination = inflateDestination(parser)
            require(destination is NavGraph) { "Root element <${parser.name}> did not inflate into a NavGraph" }
            return destination
        } catch (e: Exception) {
            throw RuntimeException("Exception inflating " + context.resources.getResourceName(graphResId) + " line " + parser.lineNumber, e)
        } finally {
            parser.close()
        }
    }

    private fun inflateDestination(parser: XmlResourceParser): NavDestination {
        val attrs: AttributeSet = parser
        val dest: NavDestination = when (parser.name) {
            "navigation" -> NavGraph().also { it.setStartDestination(attrRes(attrs, "startDestination")) }
            "fragment" -> NavDestination("fragment")
            "dialog" -> NavDestination("dialog")
            "activity" -> NavDestination("activity")
            else -> throw IllegalArgumentException("Could not find Navigator with name \"${parser.name}\"")
        }
        dest.id = attrRes(attrs, "id")
        dest.className = attrString(attrs, "name")
        dest.label = attrString(attrs, "label")
        val outerDepth = parser.depth
        var type = parser.next()
        while (type != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.depth > outerDepth)) {
            if (type != XmlPullParser.START_TAG || parser.depth > outerDepth + 1) {
                type = parser.next()
                continue
            }
            when (parser.name) {
                "argument" -> inflateArgument(parser)?.let { (name, arg) -> dest.addArgument(name, arg) }
                "action" -> inflateAction(parser, dest)
                "deepLink" -> {}
                "include" -> {
                    val graphId = attrRes(parser, "graph")
                    (dest as NavGraph).addDestination(inflate(graphId))
                }
                else -> if (dest is NavGraph) dest.addDestination(inflateDestination(parser))
            }
            type = parser.next()
        }
        return dest
    }

    private fun inflateAction(parser: XmlResourceParser, dest: NavDestination) {
        val id = attrRes(parser, "id")
        // Only launchSingleTop, popUpTo and popUpToInclusive are read. The library also reads the
        // action's enterAnim, exitAnim, popEnterAnim and popExitAnim.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(attrBool(parser, "launchSingleTop"))
            .setPopUpTo(attrRes(parser, "popUpTo", -1), attrBool(parser, "popUpToInclusive"))
            .build()
        val action = NavAction(attrRes(parser, "destination"), options)
        val defaults = Bundle()
        val outerDepth = parser.depth
        var type = parser.next()
        while (type != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.depth > outerDepth)) {
            if (type == XmlPullParser.START_TAG && parser.depth == outerDepth + 1 && parser.name == "argument") {
                inflateArgument(parser)?.let { (name, arg) -> if (arg.isDefaultValuePresent) arg.putDefault(name, defaults) }
            }
            type = parser.next()
        }
        if (!defaults.isEmpty) action.defaultArguments = defaults
        dest.putAction(id, action)
    }

    private fun inflateArgument(parser: XmlResourceParser): Pair<String, NavArgument>? {
        val name = attrString(parser, "name") ?: return null
        val argType = attrString(parser, "argType") ?: "inferred"
        val nullable = attrBool(parser, "nullable")
        val index = indexOf(parser, "defaultValue")
        var present = false
        var value: Any? = null
        if (index >= 0) {
            present = true
            val raw = parser.getAttributeValue(index)
            value = when {
                raw == null || raw == "@null" || raw == "@0" -> null
                argType == "integer" || argType == "reference" -> {
                    val res = parser.getAttributeResourceValue(index, 0)
                    if (res != 0) res else raw.toIntOrNull() ?: raw.removePrefix("0x").toInt(16)
                }
                argType == "long" -> raw.removeSuffix("L").toLong()
                argType == "float" -> raw.toFloat()
                argType == "boolean" -> raw.toBoolean()
                argType == "string" -> resolveString(parser, index, raw)
                // With no argType, a default such as 1.5 or 10L stays a String here. The library
                // also tries long, with its L suffix, and float before boolean and string.
                argType == "inferred" -> raw.toIntOrNull() ?: raw.toBooleanStrictOrNull() ?: resolveString(parser, index, raw)
                else -> enumValue(argType, raw)
            }
        }
        return name to NavArgument(argType, nullable, present, value)
    }

    private fun resolveString(parser: XmlResourceParser, index: Int, raw: String): String {
        val res = parser.getAttributeResourceValue(index, 0)
        return if (res != 0 && raw.startsWith("@")) context.resources.getString(res) else raw
    }

    private fun enumValue(className: String, raw: String): Any? {
        val cls = try {
            Class.forName(className.removeSuffix("[]"), false, context.classLoader)
        } catch (e: ClassNotFoundException) {
            return raw
        }
        // An unknown constant name gives null here, and a class that cannot be loaded keeps the
        // raw text. The library throws in both cases.
        if (cls.isEnum) return cls.enumConstants.firstOrNull { (it as Enum<*>).name == raw }
        return raw
    }

    private fun indexOf(attrs: AttributeSet, name: String): Int {
        for (i in 0 until attrs.attributeCount) if (attrs.getAttributeName(i) == name) return i
        return -1
    }

    private fun attrRes(attrs: AttributeSet, name: String, default: Int = 0): Int {
        val i = indexOf(attrs, name)
        return if (i < 0) default else attrs.getAttributeResourceValue(i, default)
    }

    private fun attrBool(attrs: AttributeSet, name: String): Boolean {
        val i = indexOf(attrs, name)
        return i >= 0 && attrs.getAttributeBooleanValue(i, false)
    }

    private fun attrString(attrs: AttributeSet, name: String): String? {
        val i = indexOf(attrs, name)
        if (i < 0) return null
        val res = attrs.getAttributeResourceValue(i, 0)
        val raw = attrs.getAttributeValue(i)
        if (res != 0 && raw != null && raw.startsWith("@")) {
            val tv = TypedValue()
            context.resources.getValue(res, tv, true)
            return tv.coerceToString()?.toString()
        }
        return raw
    }
}
