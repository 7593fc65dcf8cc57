// Stand-in for androidx.core-ktx String.toUri() and File.toUri().
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)

fun java.io.File.toUri(): Uri = Uri.fromFile(this)
