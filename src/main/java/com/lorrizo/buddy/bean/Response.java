/*
 * Generic envelope that pairs an int result code and a rsmg string with a payload of type T; the
 * payload stays null until setData is called.
 */
package com.lorrizo.buddy.bean;

public class Response<T> {
    private int result;
    private String rsmg;
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getRsmg() {
        return rsmg;
    }

    public void setRsmg(String rsmg) {
        this.rsmg = rsmg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
