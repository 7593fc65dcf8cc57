// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the contracts the app
// uses (photo picker, plain activity result, runtime permission).
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.content.ContextCompat

class ActivityResultContracts private constructor() {
    open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
        sealed interface VisualMediaType
        object ImageOnly : VisualMediaType
        object VideoOnly : VisualMediaType
        object ImageAndVideo : VisualMediaType

        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                when (input.mediaType) {
                    ImageOnly -> type = "image/*"
                    VideoOnly -> type = "video/*"
                    ImageAndVideo -> {}
                }
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.let { it.data ?: it.clipData?.getItemAt(0)?.uri }
    }

    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }

    class GetContent : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            RequestMultiplePermissions.createIntent(arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (intent == null || resultCode != Activity.RESULT_OK) return false
            val grantResults = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
            return grantResults?.any { it == PackageManager.PERMISSION_GRANTED } == true
        }

        override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
            if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null
    }

    /**
     * There is no synchronous result here, so permissions that are already granted are still
     * requested, while androidx answers at once when every one is granted.
     */
    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

            internal fun createIntent(input: Array<String>): Intent =
                Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)
        }

        override fun createIntent(context: Context, input: Array<String>): Intent = createIntent(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: return emptyMap()
            val grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return emptyMap()
            return permissions.indices.associate { permissions[it] to (grants[it] == PackageManager.PERMISSION_GRANTED) }
        }
    }
}
