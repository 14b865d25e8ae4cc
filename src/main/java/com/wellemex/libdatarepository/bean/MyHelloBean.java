package com.wellemex.libdatarepository.bean;

import java.util.List;

/**
 * The user's own hello templates.
 */
public class MyHelloBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
