/*
 * Data holder for one policy record: an int id plus seven string fields, each string starting as
 * an empty string rather than null. Getters and setters pass values straight through with no
 * checks, so a setter given null makes its getter return null.
 */
package com.evnelia.cartoon.entity;

public final class PolicyInfoObjModel {
    /**
     * Stays 0 when never set.
     */
    private int id;

    private String privUid = "";

    private String privContent = "";

    private String channelId = "";

    private String channelName = "";

    private String channelType = "";

    private String pageUrl = "";

    /**
     * Kept as an unparsed string; no date format is checked.
     */
    private String createDate = "";

    public final int getId() {
        return this.id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Prints only pageUrl, so privContent and the other fields never appear in output built
        // from toString, including PolicyInfoModel's.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
