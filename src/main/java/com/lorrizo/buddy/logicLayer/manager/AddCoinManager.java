/*
 * Keeps one-time display flags in an AddCoinRecorder that lives as JSON in default MMKV under the
 * key add_coin_data. getStatus reads the record and, when the flag for the given type is set,
 * clears it through setStatus before returning true, so a set flag is reported once and stored as
 * false afterwards. Every call reads the record afresh from MMKV, and setStatus writes the whole
 * record back.
 */
package com.lorrizo.buddy.logicLayer.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.logicLayer.bean.AddCoinRecorder;
import com.tencent.mmkv.MMKV;

public class AddCoinManager {

    /**
     * Type codes for setStatus and getStatus; each selects one flag of AddCoinRecorder.
     */
    public static final int SHOW_EMOJI = 0;
    public static final int SHOW_COMIC = 1;
    private static final int SHOW_FRIEND = 2;
    private static final int SHOW_CUSTOMFACE = 3;
    private static final int SHOW_COMIC_INNER_TASK = 4;

    /**
     * Any other type clears no flag but still writes the record, so an empty store then holds a
     * default record.
     */
    public static void setStatus(int type){
        AddCoinRecorder addCoinRecorder = getAddCoinRecorder();
        switch (type){
            case SHOW_EMOJI:
                addCoinRecorder.setShowEmoji(false);
                break;
            case SHOW_COMIC:
                addCoinRecorder.setShowComic(false);
                break;
            case SHOW_FRIEND:
                addCoinRecorder.setShowFriend(false);
                break;
            case SHOW_CUSTOMFACE:
                addCoinRecorder.setShowCustomFace(false);
                break;
            case SHOW_COMIC_INNER_TASK:
                addCoinRecorder.setShowComicInnerTask(false);
                break;
        }
        MMKV.defaultMMKV().encode("add_coin_data", GsonUtils.toJson(addCoinRecorder));
    }

    /**
     * A missing or empty value gives a new AddCoinRecorder, whose default flags decide the first
     * answer.
     */
    private static AddCoinRecorder getAddCoinRecorder(){
        String addCoinStr = MMKV.defaultMMKV().decodeString("add_coin_data");
        if (StringUtils.isEmpty(addCoinStr)){
            return new AddCoinRecorder();
        }
        return GsonUtils.fromJson(addCoinStr, AddCoinRecorder.class);
    }

    public static boolean getStatus(int type){
        AddCoinRecorder addCoinRecorder = getAddCoinRecorder();
        switch (type){
            case SHOW_EMOJI:
                if (addCoinRecorder.isShowEmoji()){
                    // For example, type 1 with the comic flag set stores it as false here and
                    // returns true; the next call returns false.
                    setStatus(type);
                    return true;
                }
                return false;
            case SHOW_COMIC:
                if (addCoinRecorder.isShowComic()){
                    setStatus(type);
                    return true;
                }
                return false;
            case SHOW_FRIEND:
                if (addCoinRecorder.isShowFriend()){
                    setStatus(type);
                    return true;
                }
                return false;
            case SHOW_CUSTOMFACE:
                if (addCoinRecorder.isShowCustomFace()){
                    setStatus(type);
                    return true;
                }
                return false;
            case SHOW_COMIC_INNER_TASK:
               if (addCoinRecorder.isShowComicInnerTask()){
                   setStatus(type);
                   return true;
               }
               return false;
            // Unknown types always answer true and store nothing.
            default:
                return true;
        }
    }

}
