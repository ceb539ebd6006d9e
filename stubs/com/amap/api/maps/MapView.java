// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// a plain view holding one AMap. Touches on it go to the map's touch listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    /**
     * These lifecycle calls and onSaveInstanceState do nothing here, unlike the AMap MapView,
     * where they start, pause, save and free its native map renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getMap().touch(event);
        return true;
    }
}
