/*
 * Builds the absolute locations of the app's unpacked resource bundle, its config files and the
 * doll dress-up assets, all rooted at PathUtils.getInternalAppDataPath(). Each value is computed
 * once, when the object is first used. The paths build on one another: the zip and its extraction
 * folder sit side by side, new_resources sits inside the extraction folder, and most asset
 * directories sit inside new_resources. Kotlin initializes object properties in declaration order,
 * so a path may only use ones declared above it. Nothing here creates or checks a directory.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.PathUtils

/**
 * Describe:存储文件相关的管理类
 */

object PathManager {

    /**
     * This is the extraction target for the archive at ZIP_FILE. If the internal data path were
     * /data/x, this would be /data/x/resources_dir and the zip would be /data/x/resources_dir.zip.
     */
    @JvmStatic
    val UNZIP_DIR = PathUtils.getInternalAppDataPath() + "/resources_dir"

    @JvmStatic
    val ZIP_FILE = PathUtils.getInternalAppDataPath() + "/resources_dir.zip"

    /**
     * Most resource paths below are built on this one, giving <data>/resources_dir/new_resources.
     * The config paths are the exception and sit directly under UNZIP_DIR.
     */
    @JvmStatic
    val NEW_RESOURCES_PARENT_PATH = UNZIP_DIR + "/new_resources"

    //漫画原始资源
    @JvmStatic
    val CUSTOM_DIR = "human_resource/public"
    /**
     * This path is absolute, unlike CUSTOM_DIR above, which is a bare relative path with no app
     * data root in front of it.
     */
    @JvmStatic
    val COMIC_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/comic"

    //氪金表情资源
    @JvmStatic
    private val EXPRESS_Folder = "emoji"
    @JvmStatic
    val EXPRESS_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$EXPRESS_Folder"

    //岛屿资源
    @JvmStatic
    val BUDISLAND_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/budIsland"

    //合体buddy资源
    @JvmStatic
    private val COBUDDY_Folder = "cobuddy"
    @JvmStatic
    val COBUDDY_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$COBUDDY_Folder"
    /**
     * This file sits directly under new_resources, not inside the emoji folder. FIRST_COVER_PNG,
     * by contrast, lives inside comic_cover.
     */
    @JvmStatic
    val FIRST_EMOJI_PNG = NEW_RESOURCES_PARENT_PATH + "/first_emoji_render.png"

    //封面资源
    @JvmStatic
    private val COMIC_COVER_Folder = "comic_cover"
    @JvmStatic
    val COMIC_COVER_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$COMIC_COVER_Folder"
    @JvmStatic
    val DEFAULT_HEADURL = NEW_RESOURCES_PARENT_PATH + "/headurl_res"
    //建模资源
    @JvmStatic
    private val MODELING_Folder = "modeling_res"
    @JvmStatic
    val MODELING_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$MODELING_Folder"

    //岛民们资源
    @JvmStatic
    private val ISLANDERS_Folder = "islanderworks_res"
    @JvmStatic
    val ISLANDERS_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$ISLANDERS_Folder"

    @JvmStatic
    val FIRST_COVER_PNG = COMIC_COVER_RESOURCE + "/first_cover_render.png"

    @JvmStatic
    private val Avatar_Folder = "avatar"
    @JvmStatic
    val Avatar_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$Avatar_Folder"

    // UI通用资源
    @JvmStatic
    val CAPTURE_RESULT_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/bud_result"
    //养成buddy的渲染资源
    @JvmStatic
    val LIVE_ATLAS_PATH = NEW_RESOURCES_PARENT_PATH + "/live.atlas"
    //道具相关资源
    @JvmStatic
    val PROP_DIR = NEW_RESOURCES_PARENT_PATH + "/prop"
    //养成buddy 部分DIY产品渲染资源
    @JvmStatic
    val DIY_ATLAS_PATH = NEW_RESOURCES_PARENT_PATH + "/diy.atlas"
    //资源下载路径
    @JvmStatic
    val RESOURCE_DOWNLOAD_DIR = NEW_RESOURCES_PARENT_PATH + "/download"
    val NEW_RESOURCE_DOWNLOAD_DIR = NEW_RESOURCES_PARENT_PATH + "/download_new"
    //拉新json路径
    @JvmStatic
    val CONFIG_DIR = UNZIP_DIR + "/config"
    //拉新json路径
    @JvmStatic
    val CONFIG_JSON = CONFIG_DIR + "/config_base.json"
    //拉新json路径
    @JvmStatic
    val CONFIG_BACKUP_JSON = CONFIG_DIR + "/config_backup.json"
    //漫画内容下载临时缓存路径
    @JvmStatic
    val COMIC_DOWNLAOD_TEMP = RESOURCE_DOWNLOAD_DIR + "/comic_content_temp"
    //内部游戏内容下载临时缓存路径
    @JvmStatic
    val GAME_DOWNLOAD_TEMP = RESOURCE_DOWNLOAD_DIR + "/game_content_temp"
    //排行榜资源路径
    @JvmStatic
    val RANK_LIST_DIR = NEW_RESOURCES_PARENT_PATH + "/rankList"
    //打包bud卡
    val BUD_CARD_IMAGE = NEW_RESOURCES_PARENT_PATH + "/budcard"

    // ****** 娃娃换装算法依赖的配置文件 *************** start ----------

    val HUMAN_RESOURCES_ROOT = NEW_RESOURCES_PARENT_PATH + "/human_resource"
    /**
     * These are the public and private halves of the dress-up root. Only the public one feeds the
     * nielian, atlas and JSON paths below.
     */
    val HUMAN_RESOUCES_PUBLIC_DIR = HUMAN_RESOURCES_ROOT + "/public"
    val HUMAN_RESOURCES_PRIVATE_DIR = HUMAN_RESOURCES_ROOT + "/private"

    /**
     * These are per-part folders for hair, face, clothes, hat and shoes. The atlas files that
     * follow cover hair, face, clothes, components and shoes instead.
     */
    val NIELIAN_RESOURCES_DIR = HUMAN_RESOUCES_PUBLIC_DIR + "/nielian"
    val NIELIAN_HAIR_RESOURCE_DIR = NIELIAN_RESOURCES_DIR + "/hair"
    val NIELIAN_FACE_RESOURCE_DIR = NIELIAN_RESOURCES_DIR + "/face"
    val NIELIAN_CLOTHES_RESOURCE_DIR = NIELIAN_RESOURCES_DIR + "/clothes"
    val NIELIAN_HAT_RESOURCE_DIR = NIELIAN_RESOURCES_DIR + "/hat"
    val NIELIAN_SHOES_RESOURCE_DIR = NIELIAN_RESOURCES_DIR + "/shoes"

    @JvmStatic
    val HAIR_ATLAS = HUMAN_RESOUCES_PUBLIC_DIR + "/hair.atlas"
    @JvmStatic
    val FACE_ATLAS = HUMAN_RESOUCES_PUBLIC_DIR + "/face.atlas"
    @JvmStatic
    val CLOTHES_ATLAS = HUMAN_RESOUCES_PUBLIC_DIR + "/clothes.atlas"
    @JvmStatic
    val COMPONENTS_ATLAS = HUMAN_RESOUCES_PUBLIC_DIR + "/components.atlas"
    @JvmStatic
    val SHOES_ATLAS = HUMAN_RESOUCES_PUBLIC_DIR + "/shoes.atlas"

    @JvmStatic
    val ALL_PNG_ATLAS_JSON = HUMAN_RESOUCES_PUBLIC_DIR + "/all_png_atlas.json"
    @JvmStatic
    val ALL_PNG_BACKUP_ATLAS_JSON = HUMAN_RESOUCES_PUBLIC_DIR + "/all_png_atlas_backup.json"
    /**
     * It is grouped with the dress-up files but lives under CONFIG_DIR, beside config_base.json,
     * not under human_resource.
     */
    @JvmStatic
    val BASE_CONFIG_JSON = CONFIG_DIR + "/baseConf.json"

    // ****** 娃娃换装算法依赖的配置文件 *************** end ----------

    // 游戏资源
    @JvmStatic
    private val GAME_RES_Folder = "game_res"
    @JvmStatic
    val GAME_RES_RESOURCE = NEW_RESOURCES_PARENT_PATH + "/$GAME_RES_Folder"
}
