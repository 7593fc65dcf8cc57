// Stand-in for android-maps-utils' DefaultClusterRenderer: draws each cluster as one marker
// labelled with its bucket text, or its items as their own markers, and routes marker clicks
// to the cluster or item listeners.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, Cluster<T>> clusterByMarker = new HashMap<>();
    private final Map<Marker, T> itemByMarker = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    /**
     * The context and the manager are ignored, where the library uses the context to size and draw
     * cluster icons.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) return BUCKETS[i];
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    protected int getColor(int clusterSize) {
        // Sizes above 300 are not capped as in the library, so the hue rises again: 600 gives 220,
        // the same as size 0.
        float hue = (float) Math.max(0, (300 - clusterSize) * (300 - clusterSize) / (300.0 * 300.0) * 220);
        return Color.HSVToColor(new float[]{hue, 1f, .6f});
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int bucket = getBucket(cluster);
        // The icon carries only the bucket text, where the library draws a bubble colored by
        // getColor.
        markerOptions.icon(new BitmapDescriptor(null, getClusterText(bucket)));
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Each change removes and redraws every marker, where the library animates and keeps the
        // markers of clusters that persist.
        for (Marker marker : markers) marker.remove();
        markers.clear();
        clusterByMarker.clear();
        itemByMarker.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                markers.add(marker);
                clusterByMarker.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    if (item.getTitle() != null) options.title(item.getTitle());
                    if (item.getSnippet() != null) options.snippet(item.getSnippet());
                    if (item.getZIndex() != null) options.zIndex(item.getZIndex());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    markers.add(marker);
                    itemByMarker.put(marker, item);
                }
            }
        }
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAdd() {
        map.setOnMarkerClickListener(marker -> {
            Cluster<T> cluster = clusterByMarker.get(marker);
            if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
            T item = itemByMarker.get(marker);
            return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
        });
    }

    @Override
    public void onRemove() {
        map.setOnMarkerClickListener(null);
    }
}
