package com.lorrizo.buddy.utils;

/**
 * The oldest generation's file locations (its own Constant class is not in the repository; written
 * from the callers that are built). A name uiLayer's Constant also has takes its value from there;
 * the other files and folders lie in the same internal data folder, each under its own name.
 */
public class Constant {

    private static final String INTERNAL_RES = com.lorrizo.buddy.uiLayer.core.utils.Constant.INTERNAL_RES;

    /** Skeleton json of the figure's default action (RoleMainSpine). */
    public static final String DEFAULT_ACTION_FOR_MAIN = com.lorrizo.buddy.uiLayer.core.utils.Constant.DEFAULT_ACTION_FOR_MAIN;

    public static final String RESOURCES_PATH = INTERNAL_RES + "/resources";
    public static final String DOWNLOAD_DIR = INTERNAL_RES + "/download";
    public static final String ACTION_PATH = RESOURCES_PATH + "/action";
    public static final String ALL_COMPONENTS_PATH = RESOURCES_PATH + "/components";
    public static final String COMIC_COVER_PATH = RESOURCES_PATH + "/comic_cover";

    /** Skeleton jsons the spines read when no action of their own is stored. */
    public static final String DEFAULT_ACTION_FOR_SELFIE = ACTION_PATH + "/selfie/skeleton.json";
    public static final String DEFAULT_ACTION_FOR_STATUS = ACTION_PATH + "/status/skeleton.json";
    public static final String COMIC_COVER_ACTION_DEFAULT = COMIC_COVER_PATH + "/default/skeleton.json";

    /** Atlas files AtlasManager writes and the spines load. */
    public static final String ALL_JSON_PATH = RESOURCES_PATH + "/all.json";
    public static final String ALL_ATLAS_PATH = RESOURCES_PATH + "/all.atlas";
    public static final String ALL_ATLAS_PATH_FOR_TEST = RESOURCES_PATH + "/all_for_test.atlas";
    public static final String BASE_ATLAS_PATH = RESOURCES_PATH + "/base.atlas";
    public static final String PART_ATLAS_PATH = RESOURCES_PATH + "/part.atlas";
    public static final String TEMP_ATLAS_PATH = RESOURCES_PATH + "/temp.atlas";
    public static final String COMIC_ATLAS_PATH = RESOURCES_PATH + "/comic.atlas";
    public static final String COMIC_BASE_ATLAS_PATH = RESOURCES_PATH + "/comic_base.atlas";
    public static final String COMIC_COVER_BASE_ATLAS_PATH = RESOURCES_PATH + "/comic_cover_base.atlas";
    public static final String COMIC_COVER_PART_ATLAS_PATH = RESOURCES_PATH + "/comic_cover_part.atlas";
    public static final String DROUBLE_PART_ATLAS_PATH = RESOURCES_PATH + "/drouble_part.atlas";

    /** Folder of the two-figure actions DroubleSpine loads (<name>/skeleton.json, metadata.json). */
    public static final String DROUBLE_ACTION_PATH = RESOURCES_PATH + "/drouble_action";
    public static final String ASSETS_PATH = INTERNAL_RES + "/assets";
    /** The figures' shared resources per sex, and the comic cover jsons copied for each (ComicMainPagePresenter). */
    public static final String GIRL_ASSETS = RESOURCES_PATH + "/girl_assets";
    public static final String MALE_ASSETS = RESOURCES_PATH + "/male_assets";
    public static final String FEMALE_COMIC_COVER = RESOURCES_PATH + "/female_comic_cover";
    public static final String MALE_COMIC_COVER = RESOURCES_PATH + "/male_comic_cover";
    /** Comic page shots (shots_<position>.png) and the MP4 made of them. */
    public static final String COMIC_SHOTS_PATH = INTERNAL_RES + "/comic_shots";

    /** Share images: the status shot (uiLayer's file), its JPEG copy and its watermarked copy. */
    public static final String STATUS_PATH = com.lorrizo.buddy.uiLayer.core.utils.Constant.STATUS_PATH;
    public static final String STATUS_JPG_PATH = INTERNAL_RES + "/status_share.jpg";
    public static final String STATUS_WATER_MARK = INTERNAL_RES + "/status_water_mark.png";

    /** Ten minutes: a last action or status older than this is scanned anew (MainPagePresenter). */
    public static final long USER_WAITING_TIME = 10 * 60 * 1000L;

    public static final boolean DEBUG = com.lorrizo.buddy.uiLayer.core.utils.Constant.DEBUG;
    /** WeChat app id (the placeholder the current generation registers) and QQ mini-program type (release). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_MINIPROGRAM_TYPE = com.lorrizo.buddy.uiLayer.core.utils.Constant.QQ_MINIPROGRAM_TYPE_2;
}
