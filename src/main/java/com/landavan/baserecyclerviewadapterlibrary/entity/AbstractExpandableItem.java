package com.landavan.baserecyclerviewadapterlibrary.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract expandable item that handles all the annoying item-handling logic
 * for you so you don't have to write it yourself in every implementation.
 */
public abstract class AbstractExpandableItem<T> implements Expandable<T> {

    /**
     * Items start collapsed. subItems stays null until a list is set or the first sub-item is
     * added.
     */
    protected boolean expanded = false;
    protected List<T> subItems;

    /**
     * @return Returns whether this item is expanded or collapsed
     */
    @Override
    public boolean getExpanded() {
        return expanded;
    }

    /**
     * @param expanded Sets whether this item is expanded or collapsed
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public boolean hasSubItems() {
        // An empty list counts as having no sub-items, the same as null.
        return subItems != null && subItems.size() > 0;
    }

    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }

    public T getSubItem(int position) {
        // Returns null when there are no sub-items or the position is at or past the end.
        return (hasSubItems() && position < subItems.size()) ? subItems.get(position) : null;
    }

    public int indexOfSubItem(T t) {
        return subItems != null ? subItems.indexOf(t) : -1;
    }

    public void addSubItem(T item) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    public void insertSubItem(int index, T item) {
        // An out-of-range index appends instead of throwing. This includes negative values and an
        // index equal to size.
        if (subItems == null || index < 0 || index >= subItems.size()) {
            addSubItem(item);
            return;
        }
        subItems.add(index, item);
    }

    public boolean containsSubItem(T item) {
        return subItems != null && subItems.contains(item);
    }

    public boolean removeSubItem(T item) {
        return subItems != null && subItems.remove(item);
    }

    public boolean removeSubItemAt(int index) {
        // An out-of-range index, or a null list, returns false rather than throwing.
        if (subItems == null || index < 0 || index >= subItems.size()) {
            return false;
        }
        subItems.remove(index);
        return true;
    }
}
