package com.priveza.expd.help;

import java.io.Serializable;

/**
 * One network of the scan list. It keeps Object's equals: WifiUtils.sortList finds its entries by
 * identity.
 */
public class AppScanWifiInfo implements Serializable {
    private String ssid;
    private String mac;
    private String capabilities;
    /**
     * The raw signal level; WifiUtils.getWifiLevel turns it into the grade the list shows.
     */
    private int level;
    /**
     * Drives the connected mark of the scan list.
     */
    private boolean wifiConnectting;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isWifiConnectting() {
        return wifiConnectting;
    }

    public void setWifiConnectting(boolean wifiConnectting) {
        this.wifiConnectting = wifiConnectting;
    }
}
