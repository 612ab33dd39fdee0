/*
 * Keeps the share state in static fields, so there is one set of values for the whole process
 * rather than one per instance. setWxStatus just calls the three single setters in turn; until
 * they are set, the flag is false and both ints are 0.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class WXStatus {


    private static boolean shareEmoji;
    private static int shareId;
    private static int emojiType;

    public static int getEmojiType() {
        return emojiType;
    }

    public static boolean isShareEmoji() {
        return shareEmoji;
    }


    public static int getShareId() {
        return shareId;
    }

    public static void setWxStatus(boolean shareEmoji, int shareId, int emojiType) {
        setShareEmoji(shareEmoji);
        setShareId(shareId);
        setEmojiType(emojiType);
    }

    public static void setEmojiType(int emojiType) {
        WXStatus.emojiType = emojiType;
    }


    public static void setShareEmoji(boolean shareEmoji) {
        WXStatus.shareEmoji = shareEmoji;
    }


    public static void setShareId(int shareId) {
        WXStatus.shareId = shareId;
    }


}
