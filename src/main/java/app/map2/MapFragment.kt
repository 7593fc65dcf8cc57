/*
 * Shows search results on a Google Map in a fragment, grouping trips into clusters and showing one
 * selected trip in a bottom sheet. onViewCreated sets up the loading indicator and the hidden
 * sheet, then asks the MapView for the map. onMapReady builds the cluster manager, configures the
 * map and only then starts observing the activity-scoped SearchViewModel, so observers can use
 * googleMap and clusterManager. Criteria changes move the camera through moveCamera, and
 * camera-idle events feed updateSearchArea, which sends a new search area back to the view model.
 * Cluster and marker taps open the sheet, a map tap hides it, and the lifecycle overrides forward
 * each event to the MapView.
 */
package app.map2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.NotificationIconProvider
import app.analytics.events.SearchEvent
import app.binding.loadImage
import app.data.observable.observeIndexed
import app.databinding.SearchMapBinding
import app.map.MapUtils
import app.map.SearchClusterItem
import app.map.SearchClusterRenderer
import app.map.ZoomThresholdAlgorithm
import app.search.SearchViewModel
import app.util.UserOauthHelper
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
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMapClickListener, ClusterManager.OnClusterClickListener<SearchClusterItem>,
        ClusterManager.OnClusterItemClickListener<SearchClusterItem> {

    // Map
    private lateinit var binding: SearchMapBinding

    private lateinit var mapView: MapView
    /**
     * Assigned only in onMapReady, so code that can run earlier checks isInitialized first.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Also assigned only in onMapReady; the tripList observer that uses it is registered after
     * that.
     */
    private lateinit var clusterManager: ClusterManager<SearchClusterItem>

    // View model
    private val viewModel: SearchViewModel by activityViewModel { createDefaultSearchCriteria() }
    /**
     * Center and radius of the last searched area, in the units MapUtils.distanceBetween returns;
     * null means no area has been searched yet.
     */
    private var lastSearchCircle: Pair<LatLng, Float>? = null

    // Loading
    private lateinit var swipeRefresh: SwipeRefreshLayout

    // Bottom sheet
    private lateinit var bottomSheetLayout: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    companion object {
        fun newInstance() = MapFragment()

        // The parameters are used only when Koin creates the view model, not when the activity
        // already holds one.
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

        // Pull-to-refresh is disabled, so the layout serves only as a spinner driven by
        // loadingState.
        swipeRefresh = binding.refreshLayout.apply { isEnabled = false }

        bottomSheetLayout = binding.mapControls.container
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout).apply {
            // Stays hidden until a trip is selected.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // onSlide can fire before onMapReady has run and assigned googleMap.
                    if (::googleMap.isInitialized) {
                        // Keep the map controls above the sliding bottom sheet
                        val height = (bottomSheet.measuredHeightAndState * slideOffset).toInt()
                        googleMap.setPadding(0, 0, 0, height)
                    }
                }
            })
        }

        mapView = binding.mapView.apply {
            // MapView needs the lifecycle forwarded from onCreate on, before the map can be
            // requested.
            onCreate(savedInstanceState)
            // Map setup continues in onMapReady once the callback delivers the map.
            getMapAsync { onMapReady(it) }
        }
    }

    /**
     * Called only from onMapReady, so every observer here can use the map.
     */
    private fun observeViewModel() = viewModel.run {

        loadingState.observe(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = it
        }

        // An index of 0 marks the first criteria this observer receives, which jumps the camera
        // without animating.
        criteriaState.observeIndexed(viewLifecycleOwner) { (requestPosition, criteria) ->
            val first = requestPosition == 0
            val movedByMap = criteria.movedByMap
            val latLng = when {
                criteria.lat != null && criteria.lon != null -> LatLng(criteria.lat!!.toFloat().toDouble(), criteria.lon!!.toFloat().toDouble())
                else -> null
            }
            when (latLng) {
                // Without both coordinates, requestLocation gets the location of the user's
                // profile country, or the default country, and its callback moves the camera.
                null -> requestLocation(MapUtils.countryLocation(UserOauthHelper.getCountryUi(oauth).toCountry().orDefault())) { moveCamera(it, first, movedByMap) }
                else -> moveCamera(latLng, first, movedByMap)
            }
        }

        tripList.observe(viewLifecycleOwner) { tripList ->
            clusterManager.run {
                // Old items are cleared first so trips from a previous result do not stay on the
                // map, and cluster() redraws the markers.
                clearItems()
                addItems(tripList.map(::SearchClusterItem))
                cluster()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {

        clusterManager = ClusterManager<SearchClusterItem>(requireContext(), map).apply {
            // Resolved through Koin by property delegation.
            val markerIconProvider: NotificationIconProvider by inject()
            setRenderer(SearchClusterRenderer(requireContext(), map, this, markerIconProvider))
            // Same 14 threshold as setMaxZoomPreference(14f) and isZoomedInEnough, so change them together.
            setAlgorithm(ZoomThresholdAlgorithm(14f))
            setOnClusterClickListener(this@MapFragment)
            setOnClusterItemClickListener(this@MapFragment)
        }

        googleMap = map.apply {
            uiSettings.apply {
                setCompassEnabled(false)
                setMyLocationButtonEnabled(false)
                setIndoorLevelPickerEnabled(false)
                setTiltGesturesEnabled(false)
                setMapToolbarEnabled(true)
                setRotateGesturesEnabled(false)
            }

            setBuildingsEnabled(false)
            setIndoorEnabled(false)
            setMaxZoomPreference(14f)
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            setOnMapClickListener(this@MapFragment)
            setOnCameraIdleListener(this@MapFragment)

            // If permission is missing, a request is made instead, and onRequestPermissionsResult
            // enables the location layer once it is granted.
            requireLocationPermission { enableMyLocation(this) }
        }

        lifecycleScope.launch {
            observeViewModel()
        }
    }

    /**
     * Returning true marks the marker tap as handled.
     */
    override fun onClusterItemClick(item: SearchClusterItem) = onTripSelected(item)

    /**
     * Used both for single markers and for each step of cycling through a cluster at maximum zoom.
     */
    fun onTripSelected(item: SearchClusterItem): Boolean {
        viewModel.trackFilter(SearchEvent.SearchMapCarCardBtn)
        val bottomSheet = bottomSheetBehavior

        bindTripDetail(item.trip)

        if (bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return true
    }

    /**
     * Fills the bottom sheet from the trip.
     */
    private fun bindTripDetail(trip: TripDetail) {
        val resources = bottomSheetLayout.resources

        // A new image is loaded only when the vehicle has one.
        trip.vehicle.image?.run {
            binding.mapControls.icon.loadImage(cdnIdentThumbnailSmall, placeholder = R.drawable.ic_car_loading_placeholder)
        }

        binding.mapControls.titleText.text = trip.vehicle.name
        binding.mapControls.subtitleText.text = trip.priceWithoutDeposit.toFormattedPrice(resources)
        // A tripLength of 3 gives quantity 3 for both the plural choice and the format argument; a
        // null length gives empty text.
        binding.mapControls.actionText.text = trip.tripLength?.run {
            resources.getQuantityString(cz.telsatia.smilecarweb.design.l10n.R.plurals.plural_for_days, toInt(), toInt())
        }.orEmpty()

        // The listener is replaced on every bind, so the button opens the vehicle now shown.
        binding.mapControls.button.setOnClickListener { openVehicleDetail(trip.vehicle) }
    }

    private fun openVehicleDetail(vehicle: VehicleDetail) {
        navigateToDestination(SearchFragmentDirections.actionToCarDetail(vehicle.hash, viewModel.criteria))
    }

    /**
     * Runs the action right away only when permission is already held; otherwise the action is not
     * run here.
     */
    private fun requireLocationPermission(action: () -> Unit) {
        when {
            requireContext().hasLocationPermission() -> action()
            else -> requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
        }
    }

    /**
     * Callers check or request the permission before this runs.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(map: GoogleMap) {
        map.setMyLocationEnabled(true)
    }

    /**
     * Only an expanded sheet is hidden, so taps on an already hidden sheet change nothing.
     */
    override fun onMapClick(position: LatLng) = with(bottomSheetBehavior) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Below the maximum zoom, the camera zooms to fit the cluster with 40 px padding. At the
     * maximum it cycles through the items: for a cluster A, B, C, the first tap fills the queue
     * and selects A, later taps select B and then C, and the next tap refills the queue. Tapping a
     * different cluster clears the leftover queue first.
     */
    override fun onClusterClick(cluster: Cluster<SearchClusterItem>): Boolean {
        val currentZoom = googleMap.cameraPosition.zoom
        if (currentZoom >= googleMap.maxZoomLevel) {
            // Cycle through the items of a cluster that cannot be expanded any further
            if (cluster.items.containsAll(pendingClusterItems).not()) pendingClusterItems.clear()
            if (pendingClusterItems.isEmpty()) pendingClusterItems.addAll(cluster.items)

            pendingClusterItems.removeFirst()
                .also(this::onTripSelected)
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(MapUtils.boundsOf(cluster.items), 40))
        }

        return true
    }

    /**
     * The radius is half the distance between the northeast and southwest corners, so the circle
     * covers the whole visible rectangle.
     */
    private fun currentSearchCircle(): Pair<LatLng, Float> {
        val visibleRegion = googleMap.projection.visibleRegion
        val center = visibleRegion.latLngBounds.center

        val radius = MapUtils.distanceBetween(visibleRegion.latLngBounds.northeast, visibleRegion.latLngBounds.southwest) / 2

        return center to radius
    }

    /**
     * Holds the items of the cluster being cycled between taps in onClusterClick.
     */
    private val pendingClusterItems: LinkedList<SearchClusterItem> = LinkedList()

    private fun isZoomedInEnough() = googleMap.cameraPosition.zoom >= 14f

    /**
     * True when the circle lies entirely inside the last searched one: with a last radius of 1000,
     * a center distance of 300 and a radius of 600, 900 is at most 1000, so no new search runs.
     * With no last circle it is always false.
     */
    private fun isCircleWithin(circle: Pair<LatLng, Float>) = lastSearchCircle?.run {
        val centerDistance = MapUtils.distanceBetween(first, circle.first)
        centerDistance + circle.second <= second
    } ?: false

    private fun moveCamera(latLng: LatLng, first: Boolean, movedByMap: Boolean) {
        val camera = CameraUpdateFactory.newLatLngZoom(latLng, 15f)

        when {
            first -> {
                googleMap.moveCamera(camera)

                // Clearing the circle makes the next camera idle search the new area.
                lastSearchCircle = null
            }

            // Criteria with movedByMap set leave the camera where it is.
            movedByMap.not() -> googleMap.animateCamera(camera)

            else -> {
            }
        }
    }

    // Searches the visible area again once it leaves the last searched circle
    private fun updateSearchArea() {
        with(currentSearchCircle()) {
            when {
                isCircleWithin(this).not() && isZoomedInEnough() -> {
                    val (center, radius) = this
                    // The radius grows by 10%: 2000 becomes 2200, and setLocation receives 2200 /
                    // 1000 = 2.2.
                    val radiusWithOffset = radius + (radius * 0.1f)

                    viewModel.setLocation(center, radiusWithOffset / 1000, true)

                    // Storing the enlarged circle means small pans inside it do not start another
                    // search.
                    lastSearchCircle = center to radiusWithOffset
                }
            }
        }
    }

    override fun onCameraIdle() {
        // Lets the clusters be recomputed for the new zoom before the search area is checked.
        clusterManager.onCameraIdle()

        updateSearchArea()
    }

    override fun onDestroyView() {
        mapView.removeAllViews()
        mapView.onDestroy()
        try {
            // The map may never have been delivered if the view is destroyed early.
            if (::googleMap.isInitialized) googleMap.clear()
        } catch (e: NullPointerException) {
            timber.log.Timber.e(e)
        }
        binding.unbind()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Pause and stop reach the MapView before super, while start and resume reach it after super.
     */
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                // getOrNull covers an empty result array.
                if (grantResults.getOrNull(index = 0) == PackageManager.PERMISSION_GRANTED) {
                    // Permission can be granted before the map is ready, in which case onMapReady enables
                    // location instead.
                    if (::googleMap.isInitialized) {
                        googleMap.setMyLocationEnabled(true)
                    }
                }
            }
        }
    }
}
