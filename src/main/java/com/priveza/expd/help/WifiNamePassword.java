package com.priveza.expd.help;

/**
 * What a connection attempt needs: the network's name, its encryption and the password typed in.
 */
public class WifiNamePassword {
    /**
     * A plain holder: the setters take any value, null included, and nothing here checks them.
     */
    private String ssid;
    private String encryptionType;
    private String password;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
