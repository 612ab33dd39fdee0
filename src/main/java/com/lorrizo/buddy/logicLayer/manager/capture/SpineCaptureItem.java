package com.lorrizo.buddy.logicLayer.manager.capture;

import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One Spine render job for the capture pages: which atlas, skeleton json and metadata to draw
 * (with the friends drawn beside the user), the file name the picture is saved under, what the
 * picture is for, and how far the job got.
 */
public class SpineCaptureItem {

    /** How often a job may be rendered before it is given up. */
    private static final int RENDER_LIMIT = 3;

    public String id = "";

    public String name = "";

    /** File name of the rendered picture; also its key in the render-result cache. */
    public String resultName = "";

    public CaptureRenderType type;

    public String atlasPath = "";

    public String jsonPath = "";

    public String metaPath = "";

    /** Folder the rendered picture is saved in. */
    public String filePath = "";

    public List<FriendImageInfo> friendJsonArray = new ArrayList<>();

    /** Shape handed to SpineCaptureManager.updateShape. */
    public int renderShape = 0;

    public float backgroundAlpha = 0f;

    /** 1 once rendered. */
    public int renderStatus = 0;

    /** 1 once the rendered picture is saved. */
    public int saveStatus = 0;

    public int renderedCount = 0;

    /**
     * A job can be rendered only with an atlas, a skeleton and a result name.
     */
    public boolean isRight() {
        return atlasPath != null && atlasPath.length() > 0
                && jsonPath != null && jsonPath.length() > 0
                && resultName != null && resultName.length() > 0;
    }

    public int renderLimit() {
        return RENDER_LIMIT;
    }
}
