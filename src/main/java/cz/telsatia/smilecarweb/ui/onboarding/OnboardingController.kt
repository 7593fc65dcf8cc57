/*
 * Turns a list of onboarding pages into Epoxy list-item models, picking one of two model families
 * by the GoProduct value the source provider reports. Epoxy calls buildModels after setData
 * receives a new list. It branches on the source, and each branch walks the pages in order and
 * adds one model for each page type it recognises. Each model gets its list position as id and
 * span value, plus the shared listener as its callback. So a page's position, not its content,
 * identifies its model.
 */
package cz.telsatia.smilecarweb.ui.onboarding

import com.airbnb.epoxy.TypedEpoxyController
import app.source.SourceProvider
import cz.telsatia.smilecarweb.Onboarding05ListItemModel
import cz.telsatia.smilecarweb.OnboardingSgo01ListItemModel
import cz.telsatia.smilecarweb.OnboardingSgo02ListItemModel
import cz.telsatia.smilecarweb.OnboardingSgo03ListItemModel
import cz.telsatia.smilecarweb.OnboardingItem01Model
import cz.telsatia.smilecarweb.OnboardingItem02Model
import cz.telsatia.smilecarweb.OnboardingItem03Model
import cz.telsatia.smilecarweb.OnboardingItem04Model
import cz.telsatia.smilecarweb.data.ui.Onboarding01
import cz.telsatia.smilecarweb.data.ui.Onboarding02
import cz.telsatia.smilecarweb.data.ui.Onboarding03
import cz.telsatia.smilecarweb.data.ui.Onboarding04
import cz.telsatia.smilecarweb.data.ui.Onboarding05
import cz.telsatia.smilecarweb.data.ui.OnboardingPage
import product.types.GoProduct

/**
 * view receives the callbacks of every item model; clientProvider is consulted on each build.
 */
class OnboardingController(
        private val view: OnboardingListener,
        private val clientProvider: SourceProvider
) : TypedEpoxyController<List<OnboardingPage>>() {

    override fun buildModels(data: List<OnboardingPage>) {
        // The source is read on every build, so a different reported product takes effect at the
        // next setData.
        when (clientProvider.getSource()) {
            GoProduct.SKODA_GO -> sgoPages(data)
            GoProduct.HOPPY_GO -> hoppyGoPages(data)
        }
    }

    private fun hoppyGoPages(pages: List<OnboardingPage>) {
        // Ids come from positions, e.g. the third page gets id 2, so Epoxy treats whatever page
        // sits at index 2 after a rebuild as the same item.
        pages.forEachIndexed() { index, item ->
            when (item) {
                is Onboarding01 -> add(OnboardingItem01Model().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding02 -> add(OnboardingItem02Model().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding03 -> add(OnboardingItem03Model().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding04 -> add(OnboardingItem04Model().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding05 -> add(Onboarding05ListItemModel().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                    title(item.voucher)
                })
            }
        }
    }

    /**
     * This branch has models only for the first three page types. Onboarding04, Onboarding05 and
     * any other page add nothing, so the adapter can hold fewer items than the list has pages.
     */
    private fun sgoPages(pages: List<OnboardingPage>) {
        pages.forEachIndexed() { index, item ->
            when (item) {
                is Onboarding01 -> add(OnboardingSgo01ListItemModel().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding02 -> add(OnboardingSgo02ListItemModel().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                is Onboarding03 -> add(OnboardingSgo03ListItemModel().apply {
                    ids(index)
                    spanSize(index)
                    onboardingCallback(view)
                })

                else -> {}
            }
        }
    }
}
