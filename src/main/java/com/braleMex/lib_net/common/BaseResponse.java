/*
 * Gson fills these public fields, and AndroidObservable compares code with SUCCESS before handing
 * on data.
 */
package com.braleMex.lib_net.common;

/**
 * The server's envelope around every answer: code 200 is success, anything else a refusal whose
 * reason is msg.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
}
