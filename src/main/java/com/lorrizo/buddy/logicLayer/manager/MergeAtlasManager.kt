/*
 * Builds merged atlas text files for character parts and answers lookups against a shared index.
 * The index is a JSON text that maps attachment names to atlas file names. It is read from a
 * primary or a backup file into allAtlasString and allAtlasData when the object is first used.
 * mergeData picks the scene atlases and the output file for a navigation key. It then calls
 * createAtlasFile, which gathers the atlases the attachments need through getAtlas and joins their
 * text into one file. While joining, it prefixes every line containing ".png" with a directory so
 * that image paths still resolve from the new location.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.webkit.URLUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.logicLayer.bean.AllAtlasData
import com.lorrizo.buddy.logicLayer.bean.customface.GenderType
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson
import com.lorrizo.buddy.logicLayer.bean.enum_.AtlasType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.SceneType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.DiyType
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * The init block runs readAllPngAndSceneJson on first access to the object, so the two index
 * fields are filled before any method body runs, unless both index files are empty.
 */
object MergeAtlasManager {
    /**
     * 人物图片状态描述
     */
    @JvmStatic
    var allAtlasString: String = ""
    /**
     * Keeps the default AllAtlasData() when no index text was read, and hasComponent treats a null
     * all_atlas_data as not loaded yet.
     */
    @JvmStatic
    var allAtlasData = AllAtlasData()

    init {
        readAllPngAndSceneJson()
    }

    /**
     * 获取附件用到的图集文件列表
     */
    @JvmStatic
    fun getAtlasListByAttachmentName(atlasList: List<String>): MutableList<String> {

        val resultAtlas: MutableList<String> = mutableListOf()
        // The index is parsed again from allAtlasString rather than taken from allAtlasData. The
        // result stays empty whenever no index text was loaded from either file.
        if (!StringUtils.isEmpty(allAtlasString)) {
            // all_atlas_data may be null here, in which case every name is skipped.
            val atlasFontMap = GsonUtils.fromJson(allAtlasString, AllAtlasData::class.java).all_atlas_data
            atlasList.forEach { pgnName ->
                if (atlasFontMap == null || !atlasFontMap.containsKey(pgnName)) {
                    return@forEach
                }

                // A key mapped to null contributes an empty atlas name, added only once.
                val atlasName: String = atlasFontMap[pgnName] ?: ""
                // Keeps the first-seen order without duplicates; for example, ["a","b"] both
                // mapping to "x.atlas" gives ["x.atlas"].
                if (!resultAtlas.contains(atlasName)) {
                    resultAtlas.add(atlasName)
                }
            }
        }
        return resultAtlas
    }

    @JvmStatic
    fun getAndroidBgAtlas(): MutableList<String> {
        // Fixed attachment names whose atlases are appended by getAtlas when isNeedAndroidBase is
        // true.
        return mutableListOf("background", "bg", "bg1", "guide", "statusGuide", "torso")
    }

    @JvmStatic
    fun getAtlas(myImagePairsData: Map<String, String>, isNeedAndroidBase: Boolean): MutableList<String> {
        // Only the map's values, the attachment names, are looked up; the keys are ignored.
        val entities: MutableList<String> = ArrayList()
        val values = myImagePairsData.values
        for (entity in values) {
            entities.add(entity)
        }
        //添加附件 包含的atlas

        val atlasArray = getAtlasListByAttachmentName(entities)

        if (isNeedAndroidBase) {
            atlasArray.addAll(getAtlasListByAttachmentName(getAndroidBgAtlas()))
        }
        //做一次去重
        val distinctList = atlasArray.distinct()
        atlasArray.clear()
        atlasArray.addAll(distinctList)
        return atlasArray
    }

    /**
     * For each DiyData, parses its renderJson, takes each part's image name from its pngUrl and
     * keeps the matching private atlas path if that file exists. The kept files are then joined
     * with their png lines prefixed.
     */
    fun getPrivateAtlas(diyDatas: List<DiyData>, prefix: String): String {
        val atlasPathList = mutableListOf<String>()
        val atlasStringBuilder = StringBuilder()
        diyDatas.forEach {
            val renderJson = GsonUtils.fromJson(it.renderJson, RenderJson::class.java)
            renderJson.partDatas?.forEach { partData ->
                //拿到贴图的图名
                val fileName = URLUtil.guessFileName(partData.pngUrl, null, null)
                val pngName = FileUtils.getFileNameNoExtension(fileName)
                //判断对应的atlas文件是否存在
                var dirName: String = ""
                // return@dirNameTag only moves on to the next DiyType, so the scan continues; the
                // last matching type wins, and with no match dirName stays empty.
                DiyType.values().forEach dirNameTag@{ type ->
                    if (it.type == type.type) {
                        dirName = type.dirName
                        return@dirNameTag
                    }
                }
                // For example, pngUrl ".../abc.png" with dirName "hat" gives "<private
                // dir>/hat/abc.atlas".
                val atlasPath =
                    "${PathManager.HUMAN_RESOURCES_PRIVATE_DIR}/${dirName}/${pngName}.atlas"
                if (FileUtils.isFileExists(atlasPath)) {
                    atlasPathList.add(atlasPath)
                }
            }
        }

        // distinct drops parts that point to the same atlas, so each file's text is appended once.
        atlasPathList.distinct().forEach { s ->
            if (FileUtils.isFileExists(s)) {
                val atlasString = FileIOUtils.readFile2String(s)
                val file = (FileUtils.getFileByPath(s)) as File
                // socketName is the name of the directory holding the atlas, which equals the
                // dirName chosen above.
                val socketName = FileUtils.getFileName(file.parent)
                if (!StringUtils.isEmpty(atlasString)) {
                    atlasString.lines().forEach {
                        //如果有png,替换为prefix/human_resource/private/socketName/....png
                        if (it.contains(".png")) {
                            // prefix is used as given, with no slash added; for example, prefix
                            // "p/", socket "hat" and line "abc.png" give
                            // "p/human_resource/private/hat/abc.png". Other lines are copied
                            // unchanged, and each line ends with a newline.
                            atlasStringBuilder.append("${prefix}human_resource/private/${socketName}/${it}")
                            atlasStringBuilder.appendLine()
                        } else {
                            atlasStringBuilder.append(it)
                            atlasStringBuilder.appendLine()
                        }
                    }
                }
            }
        }
        return atlasStringBuilder.toString()
    }

    /**
     * 创建单个部位的atlas文件
     */
    @JvmStatic
    fun createAtlasFile(
        sceneList: List<String>,
        atlasType: AtlasType,
        myatlasMap: Map<String, String>,
        privateAtlasList: List<String>,
    ) {
        // Scene atlases come first, then attachment atlases, and this order is the order of the
        // joined text; duplicates between the two lists are not removed.
        val atlasArray = mutableListOf<String>()
        atlasArray.addAll(sceneList)
        atlasArray.addAll(getAtlas(myatlasMap, true))

        // HAT writes to COMPONENTS_ATLAS; any type not listed yields an empty path, and the method
        // returns without writing.
        val atlasPath: String = when (atlasType) {
            AtlasType.HAIR -> {
                PathManager.HAIR_ATLAS
            }
            AtlasType.SHOES -> {
                PathManager.SHOES_ATLAS
            }
            AtlasType.CLOTHES -> {
                PathManager.CLOTHES_ATLAS
            }
            AtlasType.HAT -> {
                PathManager.COMPONENTS_ATLAS
            }
            AtlasType.FACE -> {
                PathManager.FACE_ATLAS
            }
            else -> {
                ""
            }
        }

        if (StringUtils.isEmpty(atlasPath)) {
            return
        }
        // When the output file can be neither created nor found, nothing is written.
        if (FileUtils.createOrExistsFile(atlasPath)) {
            val atlasStringBuilder = StringBuilder()
            //拿到其中所有atlas拼接起来
            atlasArray.forEach {
                // Each entry is a path relative to the public directory; its parent becomes the
                // png prefix, so "hair/a.atlas" turns line "a.png" into "hair/a.png".
                val theAtlasPathFile = (FileUtils.getFileByPath(it)) as File
                val theAtlasPath = theAtlasPathFile.parent
                val theAtlasString =
                    FileIOUtils.readFile2String("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/${it}")
                if (!StringUtils.isEmpty(theAtlasString)) {
                    theAtlasString.lines().forEach {
                        //如果有png,加上atlas所在目录作为前缀
                        if (it.contains(".png")) {
                            atlasStringBuilder.append("${theAtlasPath}/${it}")
                            atlasStringBuilder.appendLine()
                        } else {
                            atlasStringBuilder.append(it)
                            atlasStringBuilder.appendLine()
                        }
                    }
                }
            }
            // These are full paths, so png lines get "../private/<dir>/" instead, relative to the
            // output file's location.
            privateAtlasList.forEach { s ->
                val atlasString = FileIOUtils.readFile2String(s)
                val file = (FileUtils.getFileByPath(s)) as File
                val socketName = FileUtils.getFileName(file.parent)
                if (!StringUtils.isEmpty(atlasString)) {
                    atlasString.lines().forEach {
                        //如果有png,替换为../private/socketName/....png
                        if (it.contains(".png")) {
                            atlasStringBuilder.append("../private/${socketName}/${it}")
                            atlasStringBuilder.appendLine()
                        } else {
                            atlasStringBuilder.append(it)
                            atlasStringBuilder.appendLine()
                        }
                    }
                }
            }
            // Replaces the whole output file with the joined text.
            FileIOUtils.writeFileFromString(atlasPath, atlasStringBuilder.toString())
        }

    }

    @JvmStatic
    fun mergeData(
        myatlasMap: Map<String, String>,
        navigateTo: String,
        genderType: GenderType,
        extraAtlasList: List<String>,
    ) {
        // Only FEMALE sets the flag; every other GenderType is passed as false.
        val gender = genderType == GenderType.FEMALE
        // Any key other than the five listed, including an empty one, merges the hair atlas.
        when (navigateTo) {
            "deco" -> {
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.ACCESSORIES, gender), AtlasType.HAT, myatlasMap, extraAtlasList)
            }
            "face" -> {
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.EYE, gender), AtlasType.FACE, myatlasMap, extraAtlasList)
            }
            "hair" -> {
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.HAIR, gender), AtlasType.HAIR, myatlasMap, extraAtlasList)
            }
            "show" -> {
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.CLOTHES, gender), AtlasType.CLOTHES, myatlasMap, extraAtlasList)
            }
            "shoes" -> {
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.SHOES, gender), AtlasType.SHOES, myatlasMap, extraAtlasList)
            }
            else -> { // 默认合并头发的
                createAtlasFile(WardrobeManager.getScenceAtlasAllPath(SceneType.HAIR, gender), AtlasType.HAIR, myatlasMap, extraAtlasList)
            }
        }
    }

    @JvmStatic
    fun hasComponent(componentName: String): Boolean {
        // Any exception while reading or checking counts as the component being absent.
        return try {
            if (allAtlasData.all_atlas_data == null) {//如果没有加载过
                if (Constant.DEBUG) {
                    ToastUtils.showShort("重新读取文件")
                    LogUtils.e("WARNING:重新读取文件，这是个错误的行为")
                }
                // Reloads the index only when it was never parsed; both branches then run the same
                // check.
                readAllPngAndSceneJson()
                !StringUtils.isEmpty(componentName) && allAtlasData.all_atlas_data?.containsKey(componentName) ?: false
            } else {
                !StringUtils.isEmpty(componentName) && allAtlasData.all_atlas_data?.containsKey(componentName) ?: false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取骨骼或元数据json路径
     */
    @JvmStatic
    fun getJsonFullPath(navigateTo: String?, type: Int): String {
        // Returns the relative path unchanged, with no directory prefix added.
        return getJsonRelativePath(navigateTo, type)
    }

    @JvmStatic
    fun getJsonRelativePath(navigateTo: String?, type: Int): String {
        // A null or empty key returns "", unlike an unknown key, which falls through to the hair
        // directory.
        if (StringUtils.isEmpty(navigateTo)) {
            return ""
        }
        // type 1 selects skeleton.json, and any other value selects metadata.json.
        when (navigateTo) {
            "deco" -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_HAT_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_HAT_RESOURCE_DIR + "/metadata.json"
            }
            "face" -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_FACE_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_FACE_RESOURCE_DIR + "/metadata.json"
            }
            "hair" -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_HAIR_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_HAIR_RESOURCE_DIR + "/metadata.json"
            }
            "show" -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_CLOTHES_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_CLOTHES_RESOURCE_DIR + "/metadata.json"
            }
            "shoes" -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_SHOES_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_SHOES_RESOURCE_DIR + "/metadata.json"
            }
            else -> {
                return if (type == 1) /*骨骼*/ PathManager.NIELIAN_HAIR_RESOURCE_DIR + "/skeleton.json" else PathManager.NIELIAN_HAIR_RESOURCE_DIR + "/metadata.json"
            }
        }
    }


    @JvmStatic
    fun getAtlasJsonString(): String {
        // The backup file is read only when the primary one is empty or unreadable; "" is returned
        // when both are.
        val atlasString = FileIOUtils.readFile2String(PathManager.ALL_PNG_ATLAS_JSON)
        if (!StringUtils.isEmpty(atlasString)) {
            return atlasString
        }

        val backAtlasString = FileIOUtils.readFile2String(PathManager.ALL_PNG_BACKUP_ATLAS_JSON)
        if (!StringUtils.isEmpty(backAtlasString)) {
            return backAtlasString
        }
        return ""
    }

    @JvmStatic
    fun readAllPngAndSceneJson() { //加载材质状态
        allAtlasString = getAtlasJsonString()
        // When no text was read, the previously parsed allAtlasData is kept, while allAtlasString
        // is already reset to empty.
        if (!StringUtils.isEmpty(allAtlasString)) {
            allAtlasData = GsonUtils.fromJson(allAtlasString, AllAtlasData::class.java)
        }
    }
}
