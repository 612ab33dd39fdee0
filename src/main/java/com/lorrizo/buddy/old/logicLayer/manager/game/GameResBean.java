/*
 * A serializable bean describing one game's resources: its title, id, category, folder and file
 * path, and the relative paths of its atlas, json and meta files.
 */
package com.lorrizo.buddy.old.logicLayer.manager.game;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class GameResBean implements Serializable {

    public static String gameInfoKey = "GameInfoBean";

    public String title = "";
    public String gameId = "";
    public int gameCategoryType = 0;
    public String flolderName = "";
    public String filePath = "";
    public String atlasRelativePath = "";
    public String jsonRelativePath = "";
    public String metaRelativePath = "";
    public int isShowCustom = 0;
    public String playGroupUrl = "";

    public boolean isSpineRight() {

        // Only the json, atlas and file paths must be non-empty; metaRelativePath is not checked.
        if (StringUtils.isEmpty(jsonRelativePath) || StringUtils.isEmpty(atlasRelativePath) || StringUtils.isEmpty(filePath)) {
            return false;
        } else {
            return true;
        }
    }

}
