/*
 * Contract for loading trip pages, a trip's detail, the balance and the last trip.
 */
package com.telbetix.chonggesharebicycle.newview.main.contract;

/**
 * These codes go to onItemClick so that one callback can tell the four kinds of result apart.
 */
public interface TripView {
    /**
     * Distinct values 1 to 4; none equals the type 0 that MessagePresenter sends.
     */
    int TYPE_TRIPS = 1;
    int TYPE_TRIP_DETAIL = 2;
    int TYPE_BALANCE = 3;
    int TYPE_LAST_TRIP = 4;

    void loadTrips(int currentPage);

    void loadTripDetail(int id);

    void loadBalance();

    void loadLastTrip();
}
