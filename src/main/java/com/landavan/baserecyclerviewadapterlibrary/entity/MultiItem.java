/*
 * Lets an implementing item report its own integer item type.
 */
package com.landavan.baserecyclerviewadapterlibrary.entity;

public interface MultiItem {
    int getItemType();
}
