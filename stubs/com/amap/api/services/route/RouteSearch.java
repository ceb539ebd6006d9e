// Stands in for the AMap search SDK (com.amap.api.services), a route server that the registry does
// not serve: a walking query is answered, on the main looper and with code 1000 (success), by one
// path of one step along the straight line between the two points.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {
    public static final int SUCCESS = 1000;

    public interface OnRouteSearchListener {
        void onWalkRouteSearched(WalkRouteResult result, int code);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * mode is ignored here; AMap uses it to choose the kind of walking route.
         */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkStep step = new WalkStep(Arrays.asList(query.fromAndTo.from, query.fromAndTo.to));
        final WalkRouteResult result = new WalkRouteResult(
                Collections.singletonList(new WalkPath(Collections.singletonList(step))));
        main.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, SUCCESS);
            }
        });
    }
}
