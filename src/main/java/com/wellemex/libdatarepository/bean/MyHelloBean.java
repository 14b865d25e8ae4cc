/*
 * Holds the template strings in one public list field that callers read directly.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

/**
 * The user's own hello templates.
 */
public class MyHelloBean {
    public List<String> list;
}
