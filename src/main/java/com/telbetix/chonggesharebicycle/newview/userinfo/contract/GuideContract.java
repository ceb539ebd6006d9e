/*
 * Names the guide screen's two loads, the guide list and one bike by sn, with their result tags.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface GuideContract {

    /**
     * Passed to onItemClick so the view can tell which load completed.
     */
    int TYPE_GUIDES = 1;
    void loadGuides();

    // 获取车辆详情
    int TYPE_BIKE = 2;
    void loadBike(String sn);

}
