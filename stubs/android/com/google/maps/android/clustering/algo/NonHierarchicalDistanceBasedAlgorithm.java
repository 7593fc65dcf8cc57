// Stand-in for android-maps-utils' default clustering: each item not yet taken gathers every
// free item within 100 dp of it at the given zoom into one cluster placed at that item.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    private final List<T> items = new ArrayList<>();

    @Override
    public synchronized boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        // The fractional zoom is used as it is, where the library first truncates it to a whole
        // level.
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, zoom) / 256.0;
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        Set<T> taken = new HashSet<>();
        for (T candidate : items) {
            if (taken.contains(candidate)) continue;
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            double cx = x(candidate), cy = y(candidate);
            for (T other : items) {
                // An item stays in the first cluster that reaches it, where the library moves it
                // to a later cluster whose center is nearer.
                if (taken.contains(other)) continue;
                if (Math.abs(x(other) - cx) <= span / 2 && Math.abs(y(other) - cy) <= span / 2) {
                    cluster.add(other);
                    taken.add(other);
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private static double x(ClusterItem item) {
        return item.getPosition().longitude / 360.0 + 0.5;
    }

    private static double y(ClusterItem item) {
        double sin = Math.sin(Math.toRadians(item.getPosition().latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
