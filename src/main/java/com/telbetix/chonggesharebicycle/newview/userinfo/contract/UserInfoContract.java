package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface UserInfoContract {

    /**
     * Passed to onItemClick so the view can tell which load completed.
     */
    int TYPE_BIKES = 1;
    void loadBikes();

    // 获取车辆详情
    int TYPE_BIKE = 2;
    void loadBike(String sn);

}
