// Stand-in for Firebase Dynamic Links: no server, so only a long dynamic link (one that carries
// its deep link in the `link` query parameter) resolves, locally; anything else resolves to none.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> = getDynamicLink(intent.data)

    fun getDynamicLink(dynamicLinkUri: Uri?): Task<PendingDynamicLinkData?> {
        val deepLink = dynamicLinkUri
            ?.takeIf { it.isHierarchical }
            ?.getQueryParameter("link")
            ?.takeIf { it.isNotEmpty() }
        return Tasks.forResult(deepLink?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
