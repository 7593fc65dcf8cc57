/*
 * Epoxy controller that turns a list of AppLanguage into clickable rows. Each row's model gets the
 * language and the listener callback. A bound listener then styles the flag and the name according
 * to whether that language is selected. Calling setData rebuilds all models.
 */
package cz.telsatia.smilecarweb.ui.language

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.LanguageBindingModel
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import app.databinding.LanguageItemBinding
import util.getDrawableCompat
import util.withBinding

class LanguagesController(
    private val view: LanguageListener,
    private val context: Context
) : TypedEpoxyController<List<AppLanguage>>() {

    override fun buildModels(data: List<AppLanguage>) {
        data.forEachIndexed { index, language ->
            val model = LanguageBindingModel()
            // Ids are list positions, so Epoxy matches rows by index rather than by language.
            model.id(index)
            model.language(language)
            model.languageCallback(view)
            // This runs each time the row is bound, so styling follows the current language even
            // on recycled views.
            model.listener { _, holder, _ ->
                holder.withBinding<LanguageItemBinding> { binding ->
                    binding.flagImage.setImageDrawable(context.getDrawableCompat(language.imageRes))
                    binding.flagImage.clipToOutline = true

                    // Both branches are needed, because a recycled view would otherwise keep the
                    // filter from a previous row.
                    if (language.isSelected) {
                        binding.flagImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                            // A saturation of 0 turns the selected language's flag grayscale.
                            setSaturation(0f)
                        })
                    } else {
                        binding.flagImage.clearColorFilter()
                    }

                    // The name is inverted: it is activated only for languages that are not
                    // selected.
                    binding.languageName.isActivated = !language.isSelected
                }
            }
            add(model)
        }
    }
}
