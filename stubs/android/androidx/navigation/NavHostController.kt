// Stand-in for androidx.navigation NavHostController: the NavController a host owns.
package androidx.navigation

import android.content.Context

open class NavHostController(context: Context) : NavController(context)
