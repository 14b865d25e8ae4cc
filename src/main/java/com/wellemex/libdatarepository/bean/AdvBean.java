/*
 * An empty bean with no fields, so nothing from a response is kept in it.
 */
package com.wellemex.libdatarepository.bean;

public class AdvBean {
}
