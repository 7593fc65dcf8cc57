package app.map

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.StaticCluster

/**
 * Clusters by distance below the threshold zoom; at or above it every item stands alone.
 */
class ZoomThresholdAlgorithm<T : ClusterItem>(private val threshold: Float) : NonHierarchicalDistanceBasedAlgorithm<T>() {

    override fun getClusters(zoom: Float): Set<Cluster<T>> =
        if (zoom >= threshold) {
            items.mapTo(LinkedHashSet()) { item -> StaticCluster<T>(item.position).also { it.add(item) } }
        } else {
            super.getClusters(zoom)
        }
}
