/*
 * Gson fills both fields from a response's data; total can exceed list.size() when more pages
 * remain.
 */
package com.braleMex.lib_net.common;

import java.util.List;

/**
 * One page of a list and the total count.
 */
public class BaseListData<T> {
    public List<T> list;
    public int total;
}
