// Stand-in for the vivo push SDK (com.vivo.push.model): a tapped vivo notification as the vivo push
// service hands it to a receiver.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A getter/setter bean; params starts as an empty HashMap, and setParams stores whatever map it
 * gets, null included.
 */
public class UPSNotificationMessage {
    private long msgId;
    private String title;
    private String content;
    private String skipContent;
    private int skipType;
    private Map<String, String> params = new HashMap<>();

    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSkipContent() { return skipContent; }
    public void setSkipContent(String skipContent) { this.skipContent = skipContent; }
    public int getSkipType() { return skipType; }
    public void setSkipType(int skipType) { this.skipType = skipType; }
    public Map<String, String> getParams() { return params; }
    public void setParams(Map<String, String> params) { this.params = params; }
}
