package app.map2

import Z3.b_2
import Z3.c_2
import Z3.e_2
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.NotificationIconProvider
import app.analytics.events.SearchEvent
import app.binding.setImageView
import app.data.observable.observeIndexed
import app.databinding.SearchMapBinding
import app.map.MapUtils
import app.map.SearchClusterItem
import app.map.SearchClusterRenderer
import app.map.ZoomThresholdAlgorithm
import app.search.SearchViewModel
import app.util.getCountryUi
import app.util.hasLocationPermission
import app.util.navigateToDestination
import app.util.orDefault
import app.util.toCountry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.design.assets.R
import cz.telsatia.smilecarweb.ui.search.SearchFragmentDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import java.util.LinkedList

class MapFragment : Fragment(),
        e_2,
        c_2.b_2,
        c_2.e_2, r6.c_2.c_3<SearchClusterItem>,
        r6.c_2.f_2<SearchClusterItem> {

    // Map
    private lateinit var binding: SearchMapBinding

    private lateinit var mapView: MapView
    private lateinit var googleMap: c_2
    private lateinit var clusterManager: r6.c_2<SearchClusterItem>

    // View model
    private val viewModel: SearchViewModel by activityViewModel { createDefaultSearchCriteria() }
    /**
     * Null means no search area is recorded, so isCircleWithin returns false and the next check
     * searches.
     */
    private var lastSearchCircle: Pair<LatLng, Float>? = null

    // Loading
    private lateinit var swipeRefresh: SwipeRefreshLayout

    // Bottom sheet
    private lateinit var bottomSheetLayout: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    companion object {
        fun newInstance() = MapFragment()

        private fun createDefaultSearchCriteria() = parametersOf(SearchCriteria())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is off. The layout only shows loadingState.
        swipeRefresh = binding.refreshLayout.apply { isEnabled = false }

        bottomSheetLayout = binding.mapControls.bottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout).apply {
            // The sheet starts hidden. Selecting a trip expands it, and a map tap hides it again.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // onSlide can fire before d has run and assigned googleMap.
                    if (::googleMap.isInitialized) {
                        // Keep the map controls above the sliding bottom sheet
                        val height = (bottomSheet.measuredHeightAndState * slideOffset).toInt()
                        googleMap.w(0, 0, 0, height)
                    }
                }
            })
        }

        mapView = binding.mapView.apply {
            b(savedInstanceState)
            // Map setup continues in d once the callback delivers the map.
            a { d(it) }
        }
    }

    private fun observeViewModel() = viewModel.run {

        loadingState.k(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = it
        }

        criteriaLive.observeIndexed(viewLifecycleOwner) { (requestPosition, criteria) ->
            val first = requestPosition == 0
            val movedByMap = criteria.movedByMap
            val latLng = when {
                // Coordinates are rounded through Float before the LatLng is built.
                criteria.lat != null && criteria.lon != null -> LatLng(criteria.lat!!.toFloat().toDouble(), criteria.lon!!.toFloat().toDouble())
                else -> null
            }
            when (latLng) {
                // Without coordinates, the camera goes to the country location, using the default
                // country when none resolves.
                null -> requestLocation(MapUtils.countryLocation(getCountryUi(oauth()).toCountry().orDefault())) { moveCamera(it, first, movedByMap) }
                else -> moveCamera(latLng, first, movedByMap)
            }
        }

        tripListLive.k(viewLifecycleOwner) { tripList ->
            clusterManager.run {
                c()
                b(tripList.map(::SearchClusterItem))
                f()
            }
        }
    }

    override fun d(map: c_2) {

        // Must be assigned before observeViewModel runs below, because the trip list observer uses
        // it.
        clusterManager = r6.c_2<SearchClusterItem>(requireContext(), map).apply {
            val markerIconProvider: NotificationIconProvider by inject()
            o(SearchClusterRenderer(requireContext(), map, this, markerIconProvider))
            // Same 14 threshold as n(14f) and isZoomedInEnough, so change them together.
            k(ZoomThresholdAlgorithm(14f))
            m(this@MapFragment)
            n(this@MapFragment)
        }

        googleMap = map.apply {
            h().apply {
                b(false)
                e(false)
                c(false)
                g(false)
                d(true)
                f(false)
            }

            j(false)
            k(false)
            n(14f)
            m(b4.h_2.u(requireContext(), R.raw.map_style))
            s(this@MapFragment)
            p(this@MapFragment)

            // When permission is missing, it is requested and handled in
            // onRequestPermissionsResult.
            requireLocationPermission { enableMyLocation(this) }
        }

        // Observers start only here, after googleMap and clusterManager are initialized.
        lifecycleScope.d {
            observeViewModel()
        }
    }

    override fun G(item: SearchClusterItem) = onTripSelected(item)

    fun onTripSelected(item: SearchClusterItem): Boolean {
        viewModel.trackFilter(SearchEvent.SearchMapCarCardBtn)
        val bottomSheet = bottomSheetBehavior

        bindTripDetail(item.trip)

        if (bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return true
    }

    private fun bindTripDetail(trip: TripDetail) {
        val resources = bottomSheetLayout.resources

        trip.vehicle.image?.run {
            binding.mapControls.vehicleImage.setImageView(cdnIdentThumbnailSmall, placeholder = R.drawable.ic_car_loading_placeholder)
        }

        binding.mapControls.vehicleName.text = trip.vehicle.name
        binding.mapControls.vehiclePrice.text = trip.priceWithoutDeposit.toFormattedPrice(resources)
        binding.mapControls.tripDuration.text = trip.tripLength?.run {
            // Days are truncated to Int for the plural form. A null length leaves the text empty.
            resources.getQuantityString(cz.telsatia.smilecarweb.design.l10n.R.plurals.plural_for_days, toInt(), toInt())
        }.orEmpty()

        // Rebound on every selection, so the card opens the trip shown last.
        binding.mapControls.vehicleCard.setOnClickListener { openVehicleDetail(trip.vehicle) }
    }

    private fun openVehicleDetail(vehicle: VehicleDetail) {
        navigateToDestination(SearchFragmentDirections.actionToVehicleDetail(vehicle.hash, viewModel.criteria))
    }

    /**
     * Request code 101 must match onRequestPermissionsResult.
     */
    private fun requireLocationPermission(action: () -> Unit) {
        when {
            requireContext().hasLocationPermission() -> action()
            else -> requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
        }
    }

    /**
     * Called only after hasLocationPermission passes or the request is granted.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(map: c_2) {
        map.o(true)
    }

    /**
     * A map tap hides the sheet only when it is expanded.
     */
    override fun j(position: LatLng) = with(bottomSheetBehavior) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun s(cluster: r6.a_2<SearchClusterItem>): Boolean {
        val currentZoom = googleMap.e().b
        if (currentZoom >= googleMap.f()) {
            // Cycle through the items of a cluster that cannot be expanded any further
            if (cluster.a().containsAll(pendingClusterItems).not()) pendingClusterItems.clear()
            if (pendingClusterItems.isEmpty()) pendingClusterItems.addAll(cluster.a())

            pendingClusterItems.removeFirst()
                .also(this::onTripSelected)
        } else {
            googleMap.c(b_2.a(MapUtils.boundsOf(cluster.a()), 40))
        }

        return true
    }

    private fun currentSearchCircle(): Pair<LatLng, Float> {
        val visibleRegion = googleMap.g().a()
        val center = visibleRegion.e.w()

        val radius = MapUtils.distanceBetween(visibleRegion.e.b, visibleRegion.e.a) / 2

        return center to radius
    }

    private val pendingClusterItems: LinkedList<SearchClusterItem> = LinkedList()

    private fun isZoomedInEnough() = googleMap.e().b >= 14f

    /**
     * True only when the new circle lies wholly inside the last one. Example: last radius 1000,
     * centers 300 apart, new radius 600 gives 900 <= 1000, so it is inside.
     */
    private fun isCircleWithin(circle: Pair<LatLng, Float>) = lastSearchCircle?.run {
        val centerDistance = MapUtils.distanceBetween(first, circle.first)
        centerDistance + circle.second <= second
    } ?: false

    /**
     * The first result clears lastSearchCircle, so the next area check always searches. Later
     * results move the camera only when the map itself didn't cause the change.
     */
    private fun moveCamera(latLng: LatLng, first: Boolean, movedByMap: Boolean) {
        val camera = b_2.b(latLng, 15f)

        when {
            first -> {
                googleMap.i(camera)

                lastSearchCircle = null
            }

            movedByMap.not() -> googleMap.c(camera)

            else -> {
            }
        }
    }

    // Searches the visible area again once it leaves the last searched circle
    private fun updateSearchArea() {
        with(currentSearchCircle()) {
            when {
                // No search below zoom 14 or while the view stays inside the last searched circle.
                isCircleWithin(this).not() && isZoomedInEnough() -> {
                    val (center, radius) = this
                    // Widened by 10%, so 2000 becomes 2200. The search gets it divided by 1000
                    // (2.2), and the widened value is stored.
                    val radiusWithOffset = radius + (radius * 0.1f)

                    viewModel.setLocation(center, radiusWithOffset / 1000, true)

                    lastSearchCircle = center to radiusWithOffset
                }
            }
        }
    }

    override fun q0() {
        clusterManager.q0()

        updateSearchArea()
    }

    override fun onDestroyView() {
        mapView.removeAllViews()
        mapView.c()
        // An NPE here is logged and swallowed so the binding and super.onDestroyView still run.
        try {
            googleMap.d()
        } catch (e: NullPointerException) {
            timber.log.Timber.e(e)
        }
        binding.V()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView.d()
        super.onLowMemory()
    }

    override fun onPause() {
        mapView.e()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.f()
    }

    override fun onStart() {
        super.onStart()
        mapView.g()
    }

    override fun onStop() {
        mapView.h()
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                // An empty result, as when the request is cancelled, counts as denied.
                if (grantResults.getOrNull(index = 0) == PackageManager.PERMISSION_GRANTED) {
                    // Permission can be granted before the map is ready, in which case d enables
                    // location instead.
                    if (::googleMap.isInitialized) {
                        googleMap.o(true)
                    }
                }
            }
        }
    }
}
