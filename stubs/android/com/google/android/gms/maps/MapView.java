// Stand-in for the Maps SDK's MapView: a FrameLayout that hosts one GoogleMap, shows its markers
// as views placed by the map's projection (a marker view's text is its title, or its icon's
// label), and turns a tap on the map into a map click.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    void markersChanged() {
        removeAllViews();
        for (Marker marker : map.markers) {
            TextView markerView = new TextView(getContext());
            String text = marker.getTitle();
            if (text == null && marker.getIcon() != null) text = marker.getIcon().getLabel();
            // Only text is shown and the icon bitmap is never drawn, unlike the Maps SDK.
            markerView.setText(text);
            markerView.setTag(marker);
            markerView.setOnClickListener(v -> map.markerClicked(marker));
            addView(markerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Projection projection = map.getProjection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTag() instanceof Marker)) continue;
            Point p = projection.toScreenLocation(((Marker) child.getTag()).getPosition());
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        // Any touch that ends here counts as a map click, even after a drag, where the Maps SDK
        // would pan instead.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.mapClicked(map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
