/*
 * Names the rule-page and message loads, each paired with the tag, 1 or 2, that marks its result.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.contract;

public interface ServiceContentContract {

    int TYPE_RULE_PAGE = 1;
    /**
     * type goes to the server unchanged; results come back tagged TYPE_RULE_PAGE.
     */
    void loadRulePage(String type);

    int TYPE_MESSAGE = 2;
    void loadMessage(int id);
}
