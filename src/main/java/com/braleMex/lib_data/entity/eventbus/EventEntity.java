/*
 * The code is fixed at construction, while data and tag may stay null. setTag returns the same
 * object, so a tag can be added in the expression that creates the event, as in new
 * EventEntity(code, data).setTag(id).
 */
package com.braleMex.lib_data.entity.eventbus;

/**
 * An EventBus message: a code saying what happened, optional data and an optional tag (the gift
 * event 2002 carries the receiver's user id as its tag).
 */
public class EventEntity {
    private final int code;
    private Object data;
    private Object tag;

    public EventEntity(int code) {
        this.code = code;
    }

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public EventEntity setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }
}
