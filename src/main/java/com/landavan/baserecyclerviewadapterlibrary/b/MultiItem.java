package com.landavan.baserecyclerviewadapterlibrary.b;

/**
 * Lets a list item report its own type code through getItemType.
 */
public interface MultiItem {
    int getItemType();
}
