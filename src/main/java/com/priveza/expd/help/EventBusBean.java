package com.priveza.expd.help;

/**
 * An EventBus message: msg names the event, id carries its result.
 */
public class EventBusBean {
    private String msg;
    /**
     * Stays 0 when a sender sets only msg.
     */
    private int id;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
