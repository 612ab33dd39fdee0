/*
 * Keeps share settings as static fields shared across the whole process: an emoji-sharing flag, a
 * share id and an emoji type.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

public class WXStatus {
    /**
     * Static, so every caller reads and overwrites the same values.
     */
    private static boolean shareEmoji;
    private static int shareId;
    private static int emojiType;

    public static int getEmojiType() {
        return emojiType;
    }

    public static void setEmojiType(int emojiType) {
        WXStatus.emojiType = emojiType;
    }

    public static boolean isShareEmoji() {
        return shareEmoji;
    }

//    微信是否分享动图
    public static void setShareEmoji(boolean shareEmoji) {
        WXStatus.shareEmoji = shareEmoji;
    }

    public static int getShareId() {
        return shareId;
    }



    public static void setShareId(int shareId) {
        WXStatus.shareId = shareId;
    }

    /**
     * Sets shareEmoji, shareId and emojiType in that order, replacing whatever any earlier caller
     * stored.
     */
    public static void setWxStatus(boolean shareEmoji, int shareId, int emojiType){

        setShareEmoji(shareEmoji);
        setShareId(shareId);
        setEmojiType(emojiType);

    }
}
