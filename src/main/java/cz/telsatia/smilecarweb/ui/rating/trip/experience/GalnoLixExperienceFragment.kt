/*
 * Shows a trip-experience rating screen as an Epoxy list with a description row followed by one
 * star-rating row per RatingExperience. The list is rebuilt each time the state's ratingsLive
 * changes, and each row's stars come from the state's selectedRatings for that row's type. When
 * the user moves a star bar, the change goes to viewModel.putCategoryCount under that experience's
 * type. Events from the view model's stateHolder show a snackbar, open the next step with the
 * event's rating, or navigate up.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.experience

import android.widget.RatingBar
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.RatingExperienceDescriptionModel
import cz.telsatia.smilecarweb.RatingExperienceItemModel
import cz.telsatia.smilecarweb.data.model.RatingExperience
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.RecyclerToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sydenix.NavigateToNextStepEvent
import sydenix.NavigateUpEvent
import app.sydenix.GalnoLixState
import app.sydenix.ReservationSummary
import sydenix.ShowMessageEvent
import app.sydenix.SydeNixViewModel
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class GalnoLixExperienceFragment :
    DefaultEpoxyFragment<SydeNixViewModel, GalnoLixState, RecyclerToolbarBinding>(), ReservationSummary
{
    private val layoutRes = AppResources.layout.fragment_rating_trip_experience
    override val bindingLayoutId: Int
        get() = layoutRes

    // The view model gets this screen's navigation arguments. Parsing throws if "galnoLix" is
    // missing or null, so the fragment must always be opened with it.
    override val viewModel by viewModel<SydeNixViewModel> {
        parametersOf(GalnoLixExperienceFragmentArgs.fromBundle(requireArguments()))
    }

    // The controller calls buildModels with the state on each build, so every rebuild reads the
    // state's current values.
    override fun createController() = createFragmentController(state) { controller, state ->
        buildModels(controller, state)
    }

    override fun onStateReady(state: GalnoLixState) {
        // Each change to ratingsLive asks for a new model build. Because the observer is tied to
        // viewLifecycleOwner, it stops when the fragment's view is destroyed.
        state.ratingsLive.observe(viewLifecycleOwner) { controller.requestModelBuild() }
    }

    override fun onViewReady() {
        super.onViewReady()

        // All three observers watch the same stateHolder, and each one acts on only one event
        // type. An event of any other type passes through all three without effect.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowMessageEvent) showFragmentSnackbar(event.message)
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is NavigateToNextStepEvent)
                // The event's rating becomes the single argument of the next-step action.
                navigateTo(GalnoLixExperienceFragmentDirections.actionToNextStep(event.rating))
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is NavigateUpEvent) navigateUp()
        }
    }

    private fun buildModels(controller: EpoxyController, state: GalnoLixState) {
        // The fixed id keeps the description row matched to the same model across rebuilds.
        controller.add(
            RatingExperienceDescriptionModel()
                .id("rating_experience_description")
                .toggleText(state.categoryDescription)
        )

        // When ratingsLive has no value, the list holds only the description row. Each row id is
        // built from the type, so type "X" gives "id_X", and types must be unique within the list
        // for the ids to stay distinct.
        state.ratingsLive.value?.forEach { ratingExperience ->
            controller.add(
                RatingExperienceItemModel()
                    .id("id_${ratingExperience.type}")
                    .rating(ratingExperience)
                    .stars(state.selectedRatings.value?.get(ratingExperience.type)?.toFloat())
                    .listener { model, holder, position ->
                        bindRatingBar(ratingExperience, model, holder, position)
                    }
            )
        }
    }

    private fun bindRatingBar(
        ratingExperience: RatingExperience,
        model: RatingExperienceItemModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int,
    ) {
        // Setting the listener replaces any listener left on the bar from an earlier binding of
        // the same view.
        holder.dataBinding.root.findViewById<RatingBar>(AppResources.ViewIds.ratingBar).setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(ratingExperience, ratingBar, rating, fromUser)
        }
    }

    private fun onRatingChanged(ratingExperience: RatingExperience, ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Only user drags are forwarded, so stars set during binding are not written back. The
        // rating is truncated, so 3.5 is stored as 3.
        if(fromUser)
            viewModel.putCategoryCount(ratingExperience.type, rating.toInt())
    }

}
