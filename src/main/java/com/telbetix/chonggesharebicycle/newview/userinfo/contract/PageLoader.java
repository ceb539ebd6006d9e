/*
 * Contract for loading a page by number. PageLoaderPresenter hands the result to the view tagged
 * TYPE_CREDITS.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface PageLoader {

    int TYPE_CREDITS = 1;

    void loadPage(int page);
}
