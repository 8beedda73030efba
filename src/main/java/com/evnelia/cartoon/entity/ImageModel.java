/*
 * Plain data holder for one image entry, filled by Gson from a JSON array and read through
 * getters. Every field starts null except collect, which starts false. Within ImageFrament only
 * sourceUrl is read, to build the list of full image URLs.
 */
package com.evnelia.cartoon.entity;

public class ImageModel {
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here: an object becomes a map,
     * an array a list, and a number a Double.
     */
    private Object ad;
    private String headUrl;
    private String id;
    private String inTime;
    private String memberPayFlag;
    private String name;
    private String relationId;
    private String smallId;
    private String smallUrl;
    private String source;
    private String sourceUrl;
    /**
     * Also Object, so callers must check the runtime type before casting, as with ad.
     */
    private Object tags;
    private String type;
    private String typeId;
    private String userId;
    /**
     * Primitive, so a JSON entry without this key leaves it false rather than null.
     */
    private boolean collect;

    public Object getAd() {
        return ad;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getInTime() {
        return inTime;
    }

    public String getMemberPayFlag() {
        return memberPayFlag;
    }

    public String getName() {
        return name;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSmallId() {
        return smallId;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public Object getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Gson writes the private fields directly by reflection and skips these setters, so any check
     * added to a setter will not apply to parsed entries.
     */
    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setMemberPayFlag(String memberPayFlag) {
        this.memberPayFlag = memberPayFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
