package com.landavan.baserecyclerviewadapterlibrary.entity;

import java.util.List;

/**
 * An interface for an item that can have sub-items, such that it can be collapsed/expanded
 */
public interface Expandable<T> {

    /**
     * Checks whether the item is expanded.
     *
     * @return true if it is expanded,
     * false if it is collapsed.
     */
    boolean getExpanded();

    /**
     * Sets whether the item is expanded.
     *
     * @param isExpanded True if it is expanded,
     *                   False if it is collapsed.
     */
    void setExpanded(boolean isExpanded);

    /**
     * Fetch the resident sub-items of this expandable item
     *
     * @return A list of sub-items of type T.
     */
    List<T> getSubItems();

    /**
     * Get the level of this item.
     */
    int getLevel();
}
