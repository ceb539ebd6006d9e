package com.telbetix.chonggesharebicycle.newview.bikefault.contract;

/**
 * Describe: 骑行故障模块的数据请求接口
 */
public interface FaultView {
    /**
     * These codes are the first argument the presenter passes to onItemClick or onItemLongClick,
     * so each one must stay distinct.
     */
    int STATUS_CODE = 15 ;

    int HISTORY_CODE = 16 ;

    int CATEGORIES_CODE = 17 ;

    int SUMMARY_CODE = 18;

    int FAULT_TYPES_CODE = 14;

    int SN_DETAIL_CODE = 13;

    int SN_FAULTS_CODE = 12 ;

    int NEARBY_CODE = 11 ;

    void queryNearby(double longitude, double latitude, int distance);

    void loadFaultsBySn(String bikeSn);

    void loadSnDetail(String bike_sn);

    void loadFaultTypes();

    void loadStatus();

    void loadCategories();

    void loadHistory(String bike_sn);

    void loadSummary();
}
