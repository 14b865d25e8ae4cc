/*
 * An immutable gift value. id, name and price are set once in the constructor and are only read
 * through getters.
 */
package com.wellemex.libdatarepository.bean;

/**
 * A gift as a gift message carries it.
 */
public class GiftBean {
    private int id;
    private String name;
    private int price;

    public GiftBean(int id, String name, int price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
