/*
 * Generic wrapper around an int result code, a message string named rsmg and a payload of type T.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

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

    @Override
    public String toString() {
        // The payload is printed through its own toString, or as null when absent.
        return "Response{" +
            "result=" + result +
            ", rsmg='" + rsmg + '\'' +
            ", data=" + data +
            '}';
    }
}
