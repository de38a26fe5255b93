package com.priveza.expd.dffffff.bean;

/**
 * The control file json/mycontroller.json: a status code and the data.
 */
public class BaseData {
    /**
     * The status the control file reports alongside its data.
     */
    private int code;
    private AppControBean data;

    public int getCode() {
        return code;
    }

    public AppControBean getData() {
        return data;
    }
}
