/*
 * Declares the ride module's requests: nearby bikes, unlock, reserve, cancel a reservation,
 * status, riding, history and summary. Each request has its own integer code from 11 to 18.
 */
package com.telbetix.chonggesharebicycle.newview.bikefault.contract;

/**
 * Describe: 骑行故障模块的数据请求接口
 */
public interface RideContract {
    /**
     * These codes are the first argument the presenter passes to onItemClick or onItemLongClick,
     * so each one must stay distinct.
     */
    int STATUS_CODE = 15 ;

    int HISTORY_CODE = 16 ;

    int RIDING_CODE = 17 ;

    int SUMMARY_CODE = 18;

    int CANCEL_RESERVATION_CODE = 14;

    int RESERVE_CODE = 13;

    int UNLOCK_CODE = 12 ;

    int NEARBY_CODE = 11 ;

    /**
     * Longitude comes before latitude in this signature.
     */
    void queryNearby(double longitude, double latitude, int distance);

    void unlockBike(String bikeSn);

    void reserveBike(String bike_sn);

    void cancelReservation();

    void loadStatus();

    void loadRiding();

    void loadHistory(String bike_sn);

    void loadSummary();
}
