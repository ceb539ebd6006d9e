// Stands in for the AMap search SDK (com.amap.api.services), a route server that the registry does
// not serve: a walking path, leg by leg.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath {
    private final List<WalkStep> steps;

    WalkPath(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
