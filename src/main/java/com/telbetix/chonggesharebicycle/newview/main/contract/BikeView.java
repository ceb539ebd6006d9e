package com.telbetix.chonggesharebicycle.newview.main.contract;

/**
 * BikePresenter sends both results to onItemClick with type 0.
 */
public interface BikeView {
    void loadBikes(int id);

    void loadBikeDetail(int id);
}
