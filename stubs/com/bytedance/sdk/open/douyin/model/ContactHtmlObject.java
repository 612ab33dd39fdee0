// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin): a web page card to share to a
// Douyin contact.
package com.bytedance.sdk.open.douyin.model;

public class ContactHtmlObject {
    private String html;
    private String discription;
    private String title;
    private String thumbUrl;

    public String getHtml() { return html; }
    public void setHtml(String html) { this.html = html; }
    public String getDiscription() { return discription; }
    public void setDiscription(String discription) { this.discription = discription; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
}
