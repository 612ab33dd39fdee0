package com.lorrizo.buddy.logicLayer.bean;

/**
 * EventBus message between pages: a code saying what happened, an optional text and an optional
 * payload (result) whose type depends on the code.
 */
public class MessageEvent<T> {

    public String message;
    public int code;
    public T result;

    /**
     * A message identified by its text alone (code 0, no payload).
     */
    public MessageEvent(String message) {
        this(message, 0, null);
    }

    public MessageEvent(String message, int code, T result) {
        this.message = message;
        this.code = code;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
