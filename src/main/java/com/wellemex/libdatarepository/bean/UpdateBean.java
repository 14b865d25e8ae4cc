/*
 * The read-only answer to checkUpdate. The version, notes and download URL come from the response
 * and have getters only. toString shows all three.
 */
package com.wellemex.libdatarepository.bean;

/**
 * The newest app version the server offers.
 */
public class UpdateBean {
    private String version;
    private String notes;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public String getNotes() {
        return notes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "UpdateBean{version=" + version + ", notes=" + notes + ", downloadUrl=" + downloadUrl + "}";
    }
}
