// Stand-in for PendingDynamicLinkData: the deep link a dynamic link resolved to.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData internal constructor(val link: Uri?)
