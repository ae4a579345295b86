/*
 * Holds one complaint record and, through list, further ComplaintDetailsBean records nested
 * beneath it. Three constructors fill different subsets of fields. The no-argument one sets
 * nothing, the eleven-argument one sets everything except status, isTop and list, and the
 * eight-argument one also leaves out the complainant, respondent and headPortrait. toString prints
 * every field, including the nested records.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class ComplaintDetailsBean {

    public String id;
    public String complainantUserID;
    public String respondentUserID;
    public String headPortrait;
    public int coin;
    public String reason;
    /**
     * Held as a long, unlike the string times used by most sibling beans. This class fixes no unit
     * for it.
     */
    public long createDateTime;
    public List<String> imageList;
    public String userID;
    public String comment;
    public int type;
    public int status;
    public boolean isTop;
    /**
     * A list of the same type, so records can nest. toString prints each element through that
     * element's own toString, so nested records appear in full at every depth.
     */
    public List<ComplaintDetailsBean> list;

    public ComplaintDetailsBean() {}

    /**
     * Sets eleven fields and leaves status at 0, isTop at false and list at null.
     */
    public ComplaintDetailsBean(String id, String complainantUserID, String respondentUserID, String headPortrait, int coin, String reason, long createDateTime, List<String> imageList, String userID, String comment, int type) {
        this.id = id;
        this.complainantUserID = complainantUserID;
        this.respondentUserID = respondentUserID;
        this.headPortrait = headPortrait;
        this.coin = coin;
        this.reason = reason;
        this.createDateTime = createDateTime;
        this.imageList = imageList;
        this.userID = userID;
        this.comment = comment;
        this.type = type;
    }

    /**
     * Leaves complainantUserID, respondentUserID and headPortrait null, so toString shows them as
     * 'null'.
     */
    public ComplaintDetailsBean(String id, int coin, String reason, long createDateTime, List<String> imageList, String userID, String comment, int type) {
        this.id = id;
        this.coin = coin;
        this.reason = reason;
        this.createDateTime = createDateTime;
        this.imageList = imageList;
        this.userID = userID;
        this.comment = comment;
        this.type = type;
    }

    /**
     * String fields are wrapped in single quotes, so a null reason prints as reason='null'.
     * Numbers, booleans and lists are printed without quotes.
     */
    @Override
    public String toString() {
        return "ComplaintDetailsBean{" +
                "id='" + id + '\'' +
                ", complainantUserID='" + complainantUserID + '\'' +
                ", respondentUserID='" + respondentUserID + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", coin=" + coin +
                ", reason='" + reason + '\'' +
                ", createDateTime=" + createDateTime +
                ", imageList=" + imageList +
                ", userID='" + userID + '\'' +
                ", comment='" + comment + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", isTop=" + isTop +
                ", list=" + list +
                '}';
    }
}
