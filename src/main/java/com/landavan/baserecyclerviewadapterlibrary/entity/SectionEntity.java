/*
 * Holds one list entry that is either a header with a title string and null data, or a plain entry
 * with a T value and null header.
 */
package com.landavan.baserecyclerviewadapterlibrary.entity;

/**
 * 嵌套分级数据
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T data;//第二级
    public String header;//第一级

    /**
     * The isHeader flag is stored as passed, so false here gives a non-header entry with no data
     * and a title.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.data = null; //没有数据就为空
    }

    public SectionEntity(T data) {
        this.isHeader = false;
        this.header = null; //无一级则为空
        this.data = data;
    }
}
