package com.braleMex.lib_net.common;

import java.util.List;

/**
 * One page of a list and the total count.
 */
public class BaseListData<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
