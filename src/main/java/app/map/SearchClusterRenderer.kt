/*
 * Customises marker clustering for search results: each cluster size gets its own bucket and
 * label, and clusters share one fixed color. Single items are drawn with an icon built from the
 * icon provider.
 */
package app.map

import android.content.Context
import android.graphics.Color
import app.account.NotificationIconProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class SearchClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<SearchClusterItem>,
    private val iconProvider: NotificationIconProvider
) : DefaultClusterRenderer<SearchClusterItem>(context, map, clusterManager) {

    /**
     * Returning the exact size gives each size its own bucket, so labels show true counts up to
     * 100.
     */
    override fun getBucket(cluster: Cluster<SearchClusterItem>): Int {
        return cluster.size
    }

    override fun shouldRenderAsCluster(cluster: Cluster<SearchClusterItem>): Boolean {
        // A lone item is drawn as a plain marker instead of a cluster.
        return cluster.size > 1
    }

    public override fun getColor(clusterSize: Int): Int {
        return Color.parseColor("#6ad6b9")
    }

    override fun getClusterText(bucket: Int): String {
        // For example, 100 shows as "100", while 101 shows as "100+".
        return if (bucket <= 100) {
            bucket.toString()
        } else {
            "100+"
        }
    }

    override fun onBeforeClusterItemRendered(item: SearchClusterItem, markerOptions: MarkerOptions) {
        val icon = ClusterIcons.create(context, iconProvider.getIcon())

        // A null icon leaves the marker's default icon in place.
        if (icon != null) {
            markerOptions.icon(icon)
        }

        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    companion object
}
