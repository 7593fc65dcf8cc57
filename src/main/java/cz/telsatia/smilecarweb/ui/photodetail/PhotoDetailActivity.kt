/*
 * Shows one document photo whose arguments arrive as a PhotoDetailArgs parcel under the
 * "extra_args" intent extra. start builds that parcel, and resolveArgs reads it back as the Koin
 * parameter for the screen's SessionHolder, which setupViews then reads from. From here the user
 * can close the screen, download the image, or retake the photo in TakeCarPhotoActivity with the
 * same arguments.
 */
package cz.telsatia.smilecarweb.ui.photodetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base4.BindingFragment
import app.binding.loadImage
import app.databinding.PhotoViewBinding
import app.session.ModelHolder
import app.session.PhotoDetailArgs
import app.session.PhotoViewHandler
import app.session.SessionHolder
import app.util.downloadImage
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.Photos
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.takecarphoto.TakeCarPhotoActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class PhotoDetailActivity : BindingFragment<SessionHolder, ModelHolder, PhotoViewBinding>(), PhotoViewHandler {

    override fun getLayoutId() = R.layout.activity_photo_detail

    override fun getViewModel(): SessionHolder = sessionHolder

    /**
     * Koin resolves this lazily, so resolveArgs runs on first access, once the intent is
     * available.
     */
    private val sessionHolder: SessionHolder by viewModel {
        resolveArgs()
    }

    companion object {
        fun start(
            context: Context,
            hashValue: String,
            screenTitle: String,
            screenDescription: String = "",
            documentType: BaseDocumentType,
            photos: Photos<*>,
            url: String,
            objectType: Constants.DocumentObjectType? = null,
            transactionType: HandoverTransactionType? = null,
        ) {
            // The key "extra_args" must match the one read in resolveArgs. A null objectType falls
            // back to VEHICLE and a null transactionType falls back to HANDIN_AS_DRIVER, so the
            // parcel always holds both.
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra(
                "extra_args",
                PhotoDetailArgs(
                    hashValue,
                    screenTitle,
                    screenDescription,
                    documentType,
                    photos,
                    url,
                    objectType ?: Constants.DocumentObjectType.VEHICLE,
                    transactionType ?: HandoverTransactionType.HANDIN_AS_DRIVER
                )
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.textView.text = viewState.photoDetailArgs.screenTitle
        binding.toolbar.setNavigationOnClickListener { onCloseClick(it) }
        // Editing is hidden for handover or return objects, and the edit button stays visible for
        // all other types.
        binding.button.isVisible = viewState.photoDetailArgs.objectType.isHandoverOrReturn().not()

        binding.button.setOnClickListener { onEditClick(it) }

        binding.photoView.loadImage(viewState.photoDetailArgs.url)

        binding.imageView.setOnClickListener { onOpenDocumentClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onEditClick(view: View) {
        // Reuses every stored argument so the photo screen reopens for the same document.
        TakeCarPhotoActivity.start(
            this,
            viewState.photoDetailArgs.hashCode,
            viewState.photoDetailArgs.screenTitle,
            viewState.photoDetailArgs.screenDescription,
            viewState.photoDetailArgs.documentType,
            viewState.photoDetailArgs.photos,
            viewState.photoDetailArgs.objectType,
            viewState.photoDetailArgs.transactionType
        )
        // Closing here means that going back from the retake screen skips this screen and its old
        // image.
        finish()
    }

    private fun onOpenDocumentClick(view: View) {
        lifecycleScope.launch {
            // The call is skipped when url is null. It runs in lifecycleScope, so the download is
            // cancelled if this screen's lifecycle ends.
            viewState.photoDetailArgs.url?.downloadImage(this@PhotoDetailActivity)
        }
    }

    private fun resolveArgs(): ParametersHolder {
        // The typed getParcelableExtra overload exists only from API 33
        val arg = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra_args", PhotoDetailArgs::class.java)
        } else {
            // The safe cast turns a missing or wrongly typed extra into null rather than throwing.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_args") as? PhotoDetailArgs
        }
        // arg may be null here, and the SessionHolder receives it as is.
        return parametersOf(arg)
    }
}
