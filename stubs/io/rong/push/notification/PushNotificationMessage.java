// Stand-in for the RongCloud push library (io.rong.push.notification): a push notification as it is
// handed to the app's receiver.
package io.rong.push.notification;

/**
 * This stub keeps only five fields; the library's class also carries the conversation type, push
 * data and more.
 */
public class PushNotificationMessage {
    private String objectName;
    private String targetId;
    private String senderId;
    private String pushTitle;
    private String pushContent;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
