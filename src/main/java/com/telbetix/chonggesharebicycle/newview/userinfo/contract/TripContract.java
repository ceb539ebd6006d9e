package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface TripContract {

    int TYPE_TRIP = 1;
    /**
     * type goes to the server unchanged; results come back tagged TYPE_TRIP.
     */
    void loadTripsByType(String type);

    int TYPE_TRIP_LIST = 2;
    void loadTrip(int id);
}
