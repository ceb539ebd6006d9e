package com.telbetix.chonggesharebicycle.newview.main.contract;

/**
 * These codes go to onItemClick so that one callback can tell the four kinds of result apart.
 */
public interface MainTabView {
    int TYPE_TRIPS = 1;
    int TYPE_TRIP_DETAIL = 2;
    int TYPE_BALANCE = 3;
    int TYPE_COUPONS = 4;

    void loadTrips(int currentPage);

    void loadTripDetail(int id);

    void loadBalance();

    void loadCoupons();
}
