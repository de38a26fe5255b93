package com.priveza.expd.dffffff.bean;

import java.util.List;

/**
 * The control file's data: one entry for each channel the app is published on.
 */
public class AppControBean {
    /**
     * One entry per channel; the entry whose name matches Applications.WifiChannelName is the one
     * that applies to this build.
     */
    private List<AppNameInfo> wifiMain;

    public List<AppNameInfo> getWifiMain() {
        return wifiMain;
    }

    public static class AppNameInfo {
        private String channelName;
        private int version;
        private boolean openAd;

        public String getChannelName() {
            return channelName;
        }

        public int getVersion() {
            return version;
        }

        public boolean isOpenAd() {
            return openAd;
        }
    }
}
