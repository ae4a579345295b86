/*
 * Holds one chat message as plain mutable properties, with nested holders for a report, a skill
 * order, a media attachment and a stream card. The accessors only read or write their field, with
 * no checks or conversion. StreamBean carries a list of ChildNodeBean, so a message can hold data
 * two levels below the stream. No call order is needed: unset references stay null, unset ints
 * stay 0, and the boxed urlType stays null. toString builds a one-line dump that calls each nested
 * object's own toString; MediaBean and ReportMessageBean do not override it, so they print in
 * Object's class-and-hash form.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, unlike MediaBean and StreamBean, so passing an ImMessage to
 * Java serialization throws NotSerializableException.
 */
public class ImMessage {

    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String dateTime;
    /**
     * Plain int, so an unset type reads as 0, and no range is checked here.
     */
    private int type;
    private String text;
    private String androidUrl;
    /**
     * Written by both setIOSUrl and setiOSUrl and read by both getIOSUrl and getiOSUrl, so all
     * four touch this one field and the last setter call wins.
     */
    private String iOSUrl;
    /**
     * Boxed, so it stays null when absent; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer urlType;
    private String btnText;
    private MediaBean media;
    private StreamBean stream;
    private SkillOrderMessageModelBean skillOrder;
    /**
     * Held as text, unlike the long-typed times in SkillOrderMessageModelBean; converting between
     * the two forms is left to callers.
     */
    private String redPacketExpiryDateTime;

    private ReportMessageBean userReportMessage;
    /**
     * Explicitly starts at 0, so a message whose version is never set reads as 0.
     */
    private int version = 0;
    private String businessID;
    private String opUser;
    private String content;
    private String data;

    private String fromAccount;
    private String toAccount;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * Returns the same iOSUrl field as getiOSUrl.
     */
    public String getIOSUrl() {
        return iOSUrl;
    }

    public MediaBean getMedia() {
        return media;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getRedPacketExpiryDateTime() {
        return redPacketExpiryDateTime;
    }

    public SkillOrderMessageModelBean getSkillOrder() {
        return skillOrder;
    }

    public StreamBean getStream() {
        return stream;
    }

    public String getText() {
        return text;
    }

    public String getToAccount() {
        return toAccount;
    }

    public int getType() {
        return type;
    }

    /**
     * May return null, for example when the message carried no urlType; assign it to an Integer or
     * check for null before using it as an int.
     */
    public Integer getUrlType() {
        return urlType;
    }

    public ReportMessageBean getUserReportMessage() {
        return userReportMessage;
    }

    public int getVersion() {
        return version;
    }

    public String getiOSUrl() {
        return iOSUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Writes the same field as setiOSUrl; calling both leaves whichever value was set last.
     */
    public void setIOSUrl(String iOSUrl) {
        this.iOSUrl = iOSUrl;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public void setRedPacketExpiryDateTime(String redPacketExpiryDateTime) {
        this.redPacketExpiryDateTime = redPacketExpiryDateTime;
    }

    public void setSkillOrder(SkillOrderMessageModelBean skillOrder) {
        this.skillOrder = skillOrder;
    }

    public void setStream(StreamBean stream) {
        this.stream = stream;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public void setUserReportMessage(ReportMessageBean userReportMessage) {
        this.userReportMessage = userReportMessage;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setiOSUrl(String iOSUrl) {
        this.iOSUrl = iOSUrl;
    }

    @Override
    public String toString() {
        return "ImMessage{" +
                "dateTime='" + dateTime + '\'' +
                ", type=" + type +
                ", text='" + text + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", iOSUrl='" + iOSUrl + '\'' +
                ", urlType=" + urlType +
                ", btnText='" + btnText + '\'' +
                ", media=" + media +
                ", stream=" + stream +
                ", skillOrder=" + skillOrder +
                ", redPacketExpiryDateTime='" + redPacketExpiryDateTime + '\'' +
                ", userReportMessage=" + userReportMessage +
                ", version=" + version +
                ", businessID='" + businessID + '\'' +
                ", opUser='" + opUser + '\'' +
                ", content='" + content + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing ImMessage and
     * must be built through one, as in msg.new ReportMessageBean().
     */
    public class ReportMessageBean {
        private String content;
        private String reportNickname;
        private String reportUserID;
        private String title;

        public String getContent() {
            return content;
        }

        public String getReportNickname() {
            return reportNickname;
        }

        public String getReportUserID() {
            return reportUserID;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReportNickname(String reportNickname) {
            this.reportNickname = reportNickname;
        }

        public void setReportUserID(String reportUserID) {
            this.reportUserID = reportUserID;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Also a non-static inner class. Five of its fields are public and can be changed without the
     * setters; btnText is private and only reachable through its accessors.
     */
    public class SkillOrderMessageModelBean {

        public String orderId;
        public String title;
        public String content;
        /**
         * A long, so an unset time reads as 0; no unit or conversion is applied here.
         */
        public long createDateTime;
        public long paymentExpiryDateTime;
        private String btnText;

        public String getBtnText() {
            return btnText;
        }

        public String getContent() {
            return content;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public long getPaymentExpiryDateTime() {
            return paymentExpiryDateTime;
        }

        public String getTitle() {
            return title;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentExpiryDateTime(long paymentExpiryDateTime) {
            this.paymentExpiryDateTime = paymentExpiryDateTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "SkillOrderMessageModelBean{" +
                    "orderId='" + orderId + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", createDateTime=" + createDateTime +
                    ", paymentExpiryDateTime=" + paymentExpiryDateTime +
                    ", btnText='" + btnText + '\'' +
                    '}';
        }
    }

    /**
     * Static, so it can be created without an ImMessage. It declares no serialVersionUID, so the
     * JVM derives one from the class shape, and adding or removing a field makes earlier
     * serialized forms fail to load with InvalidClassException.
     */
    public static class MediaBean implements Serializable {

        private int duration;
        /**
         * Kept as text, not a number; no unit is applied here.
         */
        private String size;
        private int type;
        private String url;

        public int getDuration() {
            return duration;
        }

        public String getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static and Serializable. Serializing it also serializes actionV2 and childNode, so any
     * non-null objects held there must be serializable as well.
     */
    public static class StreamBean implements Serializable {

        private String title;
        private String banner;
        private String androidUrl;
        private String iOSUrl;
        private String content;
        private Integer urlType;
        private String btnText;
        /**
         * Held by reference; its contents are not touched by this class.
         */
        private ActionBean actionV2;

        private List<ChildNodeBean> childNode;

        public ActionBean getActionV2() {
            return actionV2;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public String getBanner() {
            return banner;
        }

        public String getBtnText() {
            return btnText;
        }

        /**
         * Returns the stored list itself, so edits made through it change this StreamBean.
         */
        public List<ChildNodeBean> getChildNode() {
            return childNode;
        }

        public String getContent() {
            return content;
        }

        public String getIOSUrl() {
            return iOSUrl;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUrlType() {
            return urlType;
        }

        public String getiOSUrl() {
            return iOSUrl;
        }

        public void setActionV2(ActionBean actionV2) {
            this.actionV2 = actionV2;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list show through
         * getChildNode.
         */
        public void setChildNode(List<ChildNodeBean> childNode) {
            this.childNode = childNode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIOSUrl(String iOSUrl) {
            this.iOSUrl = iOSUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrlType(Integer urlType) {
            this.urlType = urlType;
        }

        public void setiOSUrl(String iOSUrl) {
            this.iOSUrl = iOSUrl;
        }

        @Override
        public String toString() {
            return "StreamBean{" +
                    "title='" + title + '\'' +
                    ", banner='" + banner + '\'' +
                    ", androidUrl='" + androidUrl + '\'' +
                    ", iOSUrl='" + iOSUrl + '\'' +
                    ", content='" + content + '\'' +
                    ", urlType=" + urlType +
                    ", btnText='" + btnText + '\'' +
                    ", childNode=" + childNode +
                    '}';
        }

        /**
         * Static nested class, Serializable like its enclosing StreamBean, so it can sit in
         * childNode and be serialized along with it.
         */
        public static class ChildNodeBean implements Serializable {
            private String title;
            private String banner;
            private String androidUrl;
            private String iOSUrl;
            private String content;
            private Integer urlType;

            public String getAndroidUrl() {
                return androidUrl;
            }

            public String getBanner() {
                return banner;
            }

            public String getIOSUrl() {
                return iOSUrl;
            }

            public String getTitle() {
                return title;
            }

            public Integer getUrlType() {
                return urlType;
            }

            public void setAndroidUrl(String androidUrl) {
                this.androidUrl = androidUrl;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setIOSUrl(String iOSUrl) {
                this.iOSUrl = iOSUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrlType(Integer urlType) {
                this.urlType = urlType;
            }
        }
    }
}
