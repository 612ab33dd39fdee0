/*
 * Backs a character-editing screen. It loads the saved ImageJson at construction and fills option
 * lists from ResourceUtils when allComponents is read. Each change method then does the same
 * steps: turn a list position into an item name, show its price in the coin bar, send a
 * slot-to-texture map to the view through changeRole, and write the name into imageJson through
 * saveImage. pay() either charges every unpaid item at once and then saves, or buys only the last
 * priced item. Saving stores the JSON locally, uploads it, reads the server copy back and reports
 * the task, in that order. Read allComponents before any find or change call, and read
 * myDiyListData before any DIY lookup; most methods also dereference imageJson with !!, so it must
 * not be null.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import android.webkit.URLUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.Cost
import com.lorrizo.buddy.logicLayer.bean.CostCoin
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.Metadata
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.Select
import com.lorrizo.buddy.logicLayer.bean.coin.ImageTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.customface.GenderType
import com.lorrizo.buddy.logicLayer.bean.customface.SlotType
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.bean.diy.PartData
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.logicLayer.presenter.customface.bean.CustomfaceUpdateMode
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.logicLayer.manager.CustomfaceManager
import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager
import com.lorrizo.buddy.logicLayer.manager.UpdateManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.randomimage.RandomImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.DiyImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.backup.ExchangeManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.SaveDiyListData
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.WardrobeNavigationType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.CustomfaceData
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.DiyType
import com.lorrizo.buddy.logicLayer.presenter.customface.bean.CustomfacePageListDatas
import com.lorrizo.buddy.logicLayer.presenter.customface.reset.ResetTag
import com.lorrizo.buddy.uiLayer.core.utils.AtlasManager
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.FileUtils
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils
import com.lorrizo.buddy.uiLayer.core.utils.pay.PayUtils
import com.lorrizo.buddy.uiLayer.view.customFace.CustomFaceView
import com.tencent.mmkv.MMKV
import java.io.File

/*
定制形象Presento
 */
class CustomFacePresenter(context: Context, mvpView: CustomFaceView?) :
    BasePresenter<CustomFaceView?>(context, mvpView), FileUtils.FileOperateCallback {
    /**
     * Passed to each priced ResourceUtils getter inside allComponents, so it only affects the
     * option lists when it is set before allComponents is read.
     */
    var isFree = false

    /**
     * The two values pay() recognises for payType; any other payType makes pay() do nothing.
     */
    companion object {
        const val UNIFIED_PAY = 0
        const val SINGLE_PAY = 1
    }

    /**
     * Only stores the flag; lists already loaded stay as they are until allComponents is read
     * again.
     */
    fun setIsFree(isFree: Boolean) {
        this.isFree = isFree
    }

    var isFromnickNameFragmentTag = false
    /**
     * -1 means not set. setDefaultImage and mergeData treat 1 as the male random image and 2 as
     * the female one; every other value falls through to their default branches.
     */
    var gender = -1
    /**
     * Owns every option list. hairPaths, clothesPaths and shoesTypes are the shown subsets,
     * refilled in place by allComponents and the set*Mode methods, so a position passed to a
     * change method refers to whichever subset was loaded last.
     */
    private val customfacePageListDatas: CustomfacePageListDatas = CustomfacePageListDatas()
    /**
     * Stays null until the myDiyListData getter parses it from MMKV; while it is null,
     * changeDiyHat finds no DIY hat and handleDiyThings leaves diyHatTypes empty.
     */
    private var myCustomfaceData: CustomfaceData? = null
    /**
     * Holds at most one entry, the last item priced by getCost; buySingleItem sends exactly this
     * list.
     */
    private val costs: MutableList<Cost> = ArrayList()
    /**
     * Lazy cache of the parsed face metadata under the key "face", shared by changeEyes and
     * changeEyeBrow so the file is read once. A null parse result is cached too, so later calls
     * also return early without reading the file again.
     */
    private val map: MutableMap<String, Metadata?> = HashMap()
    /**
     * Counts FileUtils success callbacks and wraps back to 0 on the second one; nothing else reads
     * it.
     */
    private var taskCount = 0
    /**
     * Chooses the counter updateItemNum bumps; a value that matches no CustomfaceUpdateMode
     * constant updates nothing.
     */
    var updateMode = -1
    /**
     * Wardrobe items that every cost lookup here searches by name and type; temporySetBuyStatus
     * changes their status in place after a single purchase.
     */
    private val wardrobeParts: MutableList<WardrobePart> = ArrayList()
    /**
     * hatID is the id of the chosen DIY hat, empty when none is chosen. On save it decides whether
     * DIY headwear entries are kept in imageJson and whether the id goes into the upload's
     * inDiyList.
     */
    private val saveDiyListData = SaveDiyListData()
    private var payType = UNIFIED_PAY
    /**
     * Records the last chosen position for each category; it is only written in this class.
     */
    private val select: Select
    /**
     * The character being edited, changed in place by saveImage. It stays null when
     * PeopleImageManager has no saved image, and then only setDefaultImage with gender 1 or 2 can
     * fill it before the !! accesses elsewhere.
     */
    private var imageJson: ImageJson? = null
    /**
     * Kept apart from imageJson so changeHair can write the current colour back with a new style;
     * without it a style change would need to read the colour from imageJson first.
     */
    private var hairColor: String? = null
    /**
     * JSON snapshot taken at construction. saveRoleToDatabase compares the current JSON with it to
     * skip saving when nothing changed.
     */
    private var initJsonString: String? = null

    /**
     * Steps run in order: load the saved image, take its hair colour (hair must be non-null), take
     * the snapshot, restore hatID from a DIY headwear entry, then load the wardrobe parts that the
     * price lookups need.
     */
    init {
        select = Select()
        imageJson = PeopleImageManager.getImageJson()
        if (imageJson != null) {
            hairColor = imageJson!!.hair!!.color_name
            initJsonString = GsonUtils.toJson(imageJson!!)
            val diyDataList = imageJson!!.diyDataList
            if (!CollectionUtils.isEmpty(diyDataList)) {
                // No break, so if several DIY headwear entries exist, the last one's id ends up in
                // hatID.
                for (data in diyDataList!!) {
                    if (data!!.type == DiyType.DIY_HEADWEAR.type) {
                        saveDiyListData.hatID = data.diyId
                    }
                }
            }
        }
        initAllItemWardrobeData()
    }

    /**
     * Clears first so repeated calls do not duplicate parts; an empty result leaves the list
     * empty, and every later cost lookup then searches no parts.
     */
    private fun initAllItemWardrobeData() {
        wardrobeParts.clear()
        val allItemWardrobeData = WardrobeManager.getAllItemWardrobeData()
        if (!CollectionUtils.isEmpty(allItemWardrobeData)) {
            wardrobeParts.addAll(allItemWardrobeData)
        }
    }

    /**
     * 设置默认形象
     */
    fun setDefaultImage(): ImageJson? {
        // gender 1 builds from the MALE random JSON and gender 2 from the FEMALE one. Any other
        // gender, or a build that returns null, keeps and returns the current imageJson, which may
        // itself be null.
        if (gender != -1
            &&
            gender == 1
            ) {
            val json = PeopleImageManager.buildImageJson(
                RandomImageManager.getRandomImageJsonString(
                    RandomImageGenderType.MALE
                )
            )
            if (json != null) {
                imageJson = json
            }
        } else if (gender != -1
            &&
            gender == 2
            ) {
            val json = PeopleImageManager.buildImageJson(
                RandomImageManager.getRandomImageJsonString(
                    RandomImageGenderType.FEMALE
                )
            )
            if (json != null) {
                imageJson = json
            }
        }
        return imageJson
    }

    /**
     * Chooses the branch in pay(): UNIFIED_PAY charges the whole outfit, SINGLE_PAY only the last
     * priced item.
     */
    fun setPayType(payType: Int) {
        this.payType = payType
    }

    //颜色格式转换
    fun getHexColor(name: String): Array<String> {
        return PeopleImageManager.getHexColor(name)
    }

    //skin颜色格式转换
    fun getHexSkinColor(name: String): String {
        return PeopleImageManager.getHexSkinColor(name)
    }

    //拿到metadata
    fun getPropMap(metadataJson: String?): Map<String, String> {
        // Passes the presenter's current imageJson, so the properties are resolved against the
        // character as edited so far, not as saved.
        return MetaDataUtils.getPropMap(metadataJson, imageJson)
    }

    /**
     * Linear search for the first index whose entry equals the current eye type_name. Not found
     * and an empty list both give 0, the same as a match at the first entry. Example: eyePaths
     * ["a","b","c"] with type_name "c" gives 2; type_name "z" gives 0.
     */
    fun findEyeNum(): Int {
        val eyeName = imageJson!!.eye!!.type_name
        val size = customfacePageListDatas.eyePaths.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.eyePaths[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search as findEyeNum over hairPaths, so the index depends on which hair mode last
     * refilled that list.
     */
    fun findHairNum(): Int {
        val eyeName = imageJson!!.hair!!.type_name
        val size = customfacePageListDatas.hairPaths.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.hairPaths[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search as findEyeNum over glassesTypes, using glasses.type_name, which must be
     * non-null.
     */
    fun findGlassesNum(): Int {
        val eyeName = imageJson!!.glasses!!.type_name
        val size = customfacePageListDatas.glassesTypes.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.glassesTypes[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search as findEyeNum over eyeBrowPaths, using the current eyebrow type_name.
     */
    fun findEyeBrowNum(): Int {
        val eyeName = imageJson!!.eyebrow!!.type_name
        val size = customfacePageListDatas.eyeBrowPaths.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.eyeBrowPaths[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Searches only headwearTypes, so a name picked through changeSpecialHat or a DIY hat gives 0
     * here.
     */
    fun findHatNum(): Int {
        val eyeName = imageJson!!.headwear!!.type_name
        val size = customfacePageListDatas.headwearTypes.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.headwearTypes[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search as findEyeNum over nosePaths, using the current nose type_name.
     */
    fun findNoseNum(): Int {
        val eyeName = imageJson!!.nose!!.type_name
        val size = customfacePageListDatas.nosePaths.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.nosePaths[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * Same search as findEyeNum over clothesPaths, which holds the long, short or special list
     * depending on the last setClothesMode.
     */
    fun findClothesNum(): Int {
        val eyeName = imageJson!!.outfit!!.type_name
        val size = customfacePageListDatas.clothesPaths.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.clothesPaths[i])) {
                return i
            }
        }
        return 0
    }

    /**
     * shoesTypes is filled only by setShoesMode, so before that call this returns 0.
     */
    fun findShoesNum(): Int {
        val eyeName = imageJson!!.shoes!!.type_name
        val size = customfacePageListDatas.shoesTypes.size
        for (i in 0 until size) {
            if (StringUtils.equals(eyeName, customfacePageListDatas.shoesTypes[i])) {
                return i
            }
        }
        return 0
    }

    //找到所有该换的数据
    val allComponents: Unit
        get() {
            // A getter run for its side effects, with no result. Each read refills every list from
            // ResourceUtils, clearing before adding so lists never grow across reads, and resets
            // hairPaths and clothesPaths to the long lists.
            val allBag = ResourceUtils.getAllBag(isFree)
            customfacePageListDatas.bagTypes.clear()
            customfacePageListDatas.bagTypes.addAll(allBag)
            val allHeadwear =
                ResourceUtils.getAllHeadWear(isFree)
            customfacePageListDatas.headwearTypes.clear()
            customfacePageListDatas.headwearTypes.addAll(allHeadwear)
            // Only this branch fills the mid and short hair lists. In the other branch male hair
            // goes into longHairTypes, and the mid and short lists keep whatever they held before;
            // setHairMode returns early for that case anyway.
            if (Constant.isGirl()) {
                val allLongHair =
                    ResourceUtils.allLongHair
                customfacePageListDatas.longHairTypes.clear()
                customfacePageListDatas.longHairTypes.addAll(allLongHair)
                val allMidHair =
                    ResourceUtils.allMidHair
                customfacePageListDatas.midHairTypes.clear()
                customfacePageListDatas.midHairTypes.addAll(allMidHair)
                val allShortHair =
                    ResourceUtils.allShortHair
                customfacePageListDatas.shortHairTypes.clear()
                customfacePageListDatas.shortHairTypes.addAll(allShortHair)
                val allHairColorName =
                    ResourceUtils.allHairColorName
                customfacePageListDatas.hairColorTypes.clear()
                customfacePageListDatas.hairColorTypes.addAll(allHairColorName)
            } else {
                val allMaleHair =
                    ResourceUtils.allMaleHair
                customfacePageListDatas.longHairTypes.clear()
                customfacePageListDatas.longHairTypes.addAll(allMaleHair)
                val allHairColorName =
                    ResourceUtils.allHairColorName
                customfacePageListDatas.hairColorTypes.clear()
                customfacePageListDatas.hairColorTypes.addAll(allHairColorName)
            }
            // Copies the long hair list instead of aliasing it, so later clear and addAll calls on
            // hairPaths in setHairMode leave longHairTypes untouched.
            customfacePageListDatas.hairPaths.clear()
            customfacePageListDatas.hairPaths.addAll(customfacePageListDatas.longHairTypes)
            val allLongClothes =
                if (Constant.isGirl()) {
                    ResourceUtils.getAllLongClothes(isFree)
                } else {
                    ResourceUtils.getAllMaleLongClothes(
                        isFree
                    )
                }
            customfacePageListDatas.longClothesTypes.clear()
            customfacePageListDatas.longClothesTypes.addAll(allLongClothes)
            val allShortClothes =
                if (Constant.isGirl()) {
                    ResourceUtils.getAllShortClothes(
                        isFree
                    )
                } else {
                    ResourceUtils.getAllMaleShortClothes(
                        isFree
                    )
                }
            customfacePageListDatas.shortClothesTypes.clear()
            customfacePageListDatas.shortClothesTypes.addAll(allShortClothes)
            val allSpecialClothes =
                if (Constant.isGirl()) {
                    ResourceUtils.getAllSpecialClothes(
                        isFree
                    )
                } else {
                    ResourceUtils.getAllMaleSpecialClothes(
                        isFree
                    )
                }
            customfacePageListDatas.specialClothesTypes.clear()
            customfacePageListDatas.specialClothesTypes.addAll(allSpecialClothes)
            // Like hairPaths, the shown clothes list starts as a copy of the long list until
            // setClothesMode picks another.
            customfacePageListDatas.clothesPaths.clear()
            customfacePageListDatas.clothesPaths.addAll(customfacePageListDatas.longClothesTypes)
            val allGlasses = ResourceUtils.getAllGlasses(isFree)
            customfacePageListDatas.glassesTypes.clear()
            customfacePageListDatas.glassesTypes.addAll(allGlasses)
            val allEyes = ResourceUtils.allEyes
            customfacePageListDatas.eyePaths.clear()
            customfacePageListDatas.eyePaths.addAll(allEyes)
            val allEyebrow = ResourceUtils.allEyebrow
            customfacePageListDatas.eyeBrowPaths.clear()
            customfacePageListDatas.eyeBrowPaths.addAll(allEyebrow)
            val allNose = ResourceUtils.allNose
            customfacePageListDatas.nosePaths.clear()
            customfacePageListDatas.nosePaths.addAll(allNose)
            val allSpecialHeadwear =
                ResourceUtils.getAllSpecialHeadwear(isFree)
            customfacePageListDatas.specialHeadwearTypes.clear()
            customfacePageListDatas.specialHeadwearTypes.addAll(allSpecialHeadwear)
            val allFaceShapeType =
                ResourceUtils.allFaceShapeType
            customfacePageListDatas.faceShapeTypes.clear()
            customfacePageListDatas.faceShapeTypes.addAll(allFaceShapeType)
            val allSkinColorName =
                ResourceUtils.allSkinColorName
            customfacePageListDatas.skinColorTypes.clear()
            customfacePageListDatas.skinColorTypes.addAll(allSkinColorName)
            // The three shoe source lists are filled, but shoesTypes itself is not; changeShoes
            // works only after setShoesMode copies one of them in.
            val allSportShoes =
                ResourceUtils.getAllSportShoes(isFree)
            customfacePageListDatas.sportShoesTypes.clear()
            customfacePageListDatas.sportShoesTypes.addAll(allSportShoes)
            val allFashionShoes =
                ResourceUtils.getAllFashionShoes(isFree)
            customfacePageListDatas.fashionShoesTypes.clear()
            customfacePageListDatas.fashionShoesTypes.addAll(allFashionShoes)
            val allSpecialShoes =
                ResourceUtils.getAllSpecialShoes(isFree)
            customfacePageListDatas.specialShoesTypes.clear()
            customfacePageListDatas.specialShoesTypes.addAll(allSpecialShoes)
        }

    //把左侧生成栏目
    fun generateCategory(): Array<String> {
        // Eight fixed labels in this order: hair, eyes, glasses, eyebrows, headwear, nose,
        // clothes, shoes.
        return arrayOf(
            "头发",
            "眼睛",
            "眼镜",
            "眉毛",
            "头饰",
            "鼻子",
            "衣服",
            "鞋子"
        )
    }

    /** The DIY items of the current image; null or empty when it wears none. */
    val diyListData: List<DiyData>?
        get() = imageJson?.diyDataList

    //拿到不同的List数据
    val diyHeadwearTypes: List<String>
        get() = customfacePageListDatas.diyHatTypes
    /**
     * These getters hand out the live lists, not copies, so a caller holding one sees later
     * refills by allComponents, set*Mode and handleDiyThings.
     */
    val eyePaths: List<String>
        get() = customfacePageListDatas.eyePaths
    val eyeBrowPaths: List<String>
        get() = customfacePageListDatas.eyeBrowPaths
    val nosePaths: List<String>
        get() = customfacePageListDatas.nosePaths
    val headwearTypes: List<String>
        get() = customfacePageListDatas.headwearTypes
    val specialHeadwearTypes: List<String>
        get() = customfacePageListDatas.specialHeadwearTypes
    val glassesTypes: List<String>
        get() = customfacePageListDatas.glassesTypes
    val clothesPaths: List<String>
        get() = customfacePageListDatas.clothesPaths
    val shoesTypes: List<String>
        get() = customfacePageListDatas.shoesTypes
    val hairColorTypes: List<String>
        get() = customfacePageListDatas.hairColorTypes
    val hairPaths: List<String>
        get() = customfacePageListDatas.hairPaths
    val bagTypes: List<String>
        get() = customfacePageListDatas.bagTypes
    val faceShapeTypes: List<String>
        get() = customfacePageListDatas.faceShapeTypes
    val skinColorTypes: List<String>
        get() = customfacePageListDatas.skinColorTypes

    //拿到不同的单价
    private fun getCost(name: String, wardobeType: WardobeType) {
        // Shows price state 2 when PayUtils.isBuyItem accepts the cost, hides the coin bar when
        // the cost is free (coin 0 or less), and otherwise shows state 1 with the price. The third
        // argument is true here and false in controlBottomCoinView.
        val cost = ResourceUtils.getCostByName(
            name, wardrobeParts,
            wardobeType
        )
        if (PayUtils.isBuyItem(cost)) {
            view?.showBottomCoinView(cost.coin, 2, true)
        } else if (cost.coin <= 0) {
            view?.hideBottomCoinView()
        } else {
            view?.showBottomCoinView(cost.coin, 1, true)
        }
        // Replaces rather than appends, so SINGLE_PAY always buys the most recently priced item.
        // Nose, face shape, eyes, eyebrows and colour changes never call getCost and leave the
        // previous entry in place.
        costs.clear()
        costs.add(cost)
    }

    //改变大衣
    fun changeClothes(position: Int) {
        // Out-of-range positions, including any position on an empty list, do nothing. The steps
        // are price, render, write into imageJson, then record the position.
        if (position in 0..customfacePageListDatas.clothesPaths.size - 1) {
            val clothesName = customfacePageListDatas.clothesPaths[position]
            if (Constant.DEBUG) {
                ToastUtils.showShort(clothesName)
            }
            getCost(
                clothesName,
                WardobeType.CLOTHES
            )
            // With an empty emotion each clothes slot gets "<slot>_<name>"; see getSlotMap.
            view?.changeRole(
                getSlotMap(
                    SlotType.CLOTHES,
                    clothesName,
                    ""
                ).toMap()
            )
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] = clothesName
            saveImage("cloth", map)
            select.cloth = position
        }
    }

    //改变帽子
    fun changeHat(position: Int, isReset: Boolean = false) {
        // isReset is true only when accessoriesSetDefault calls this; the view's own calls use the
        // default false.
        if (position in 0..customfacePageListDatas.headwearTypes.size - 1) {
            val hatName = customfacePageListDatas.headwearTypes[position]
            getCost(
                hatName,
                WardobeType.HEADWEAR
            )
            view?.changeRole(
                getSlotMap(
                    SlotType.HAT,
                    hatName,
                    ""
                ).toMap()
            )
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] = hatName
            saveImage("hat", map)
            select.hat = position
            //如果选择的不是diy 就要清除
            if (StringUtils.isEmpty(saveDiyListData.hatID) || !StringUtils.equals("default", hatName)) {
                saveDiyListData.hatID = ""
            }
            //如果是重置 就清除diyID
            if (isReset) {
                saveDiyListData.hatID = ""
            }
            // Empties the whole DIY list on every headwear pick, so imageJson no longer carries a
            // DIY hat even when hatID was kept above.
            if (!CollectionUtils.isEmpty(imageJson?.diyDataList)) {
                imageJson?.diyDataList?.clear()
            }
        }
    }

    //特殊头饰
    fun changeSpecialHat(position: Int) {
        // Writes to the same headwear field and select.hat as changeHat, but always clears hatID
        // and leaves imageJson's DIY list alone.
        if (position in 0..customfacePageListDatas.specialHeadwearTypes.size - 1) {
            val SpecialHatName = customfacePageListDatas.specialHeadwearTypes[position]
            if (Constant.DEBUG) {
                ToastUtils.showShort(SpecialHatName)
            }
            getCost(
                SpecialHatName,
                WardobeType.HEADWEAR
            )
            if (view != null) {
                view!!.changeRole(
                    getSlotMap(SlotType.HAT,
                        SpecialHatName, "").toMap()
                )
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                SpecialHatName
            saveImage("hat", map)
            select.hat = position
            //清除保存的diy帽子
            if (saveDiyListData != null) {
                saveDiyListData.hatID = ""
            }
        }
    }

    //改变diy帽子
    fun changeDiyHat(position: Int) {
        // diyHatTypes holds DIY ids filled by handleDiyThings. A position whose id matches a DIY
        // headwear entry in myCustomfaceData is rendered from that entry's render JSON; any other
        // id is handled like a normal headwear name.
        if (position in 0..customfacePageListDatas.diyHatTypes.size - 1) {
            val diyHatID = customfacePageListDatas.diyHatTypes[position]
            var renderJson: RenderJson?
            //判断是否是diy
            var isDiyHat = false
            var partDataList: List<PartData>?
            //根据得到的数据找到diydata
            var diyData: DiyData? = null
            val changeRoleMap: MutableMap<String, String> = HashMap()
            if (myCustomfaceData != null) {
                for (data in myCustomfaceData!!.myDiyDataList) {
                    // component1 and component6 are read as the entry's type and its list of DIY
                    // data; only DIY headwear entries are searched.
                    val type = data.component1()
                    val diyDatumList = data.component6()
                    if (type == DiyType.DIY_HEADWEAR.type) {
                        if (diyDatumList != null) {
                            for (datum in diyDatumList) {
                                val diyID = datum.diyId
                                if (StringUtils.equals(diyID, diyHatID)) {
                                    isDiyHat = true
                                    diyData = datum
                                    //拿到切割数据的Map
                                    val renderJsonStr = datum.renderJson
                                    // An entry with an empty render JSON still counts as a DIY
                                    // hat, but adds no slots, so changeRole receives an empty map
                                    // for it.
                                    if (!StringUtils.isEmpty(renderJsonStr)) {
                                        renderJson = GsonUtils.fromJson(
                                            renderJsonStr,
                                            RenderJson::class.java
                                        )
                                        if (renderJson != null) {
                                            partDataList = renderJson.partDatas
                                            if (partDataList != null) {
                                                for (part in partDataList) {
                                                    // Each part's slot gets the file name of its PNG
                                                    // without the extension. Example: a URL ending in
                                                    // /hat_a.png gives "hat_a.png", then "hat_a". A
                                                    // later part with the same slot name overwrites an
                                                    // earlier one.
                                                    val pngFileName =
                                                        URLUtil.guessFileName(part.pngUrl, null, null)
                                                    val slotName = part.slotName
                                                    changeRoleMap[slotName] =
                                                        com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(pngFileName)
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
            // The search does not stop at the first match, so if an id appears twice, the last
            // matching datum supplies both the map and diyData.
            if (isDiyHat) {
                if (view != null) {
                    view!!.changeRole(changeRoleMap.toMap())
                }
                //重新改变实体类
                if (diyData != null && imageJson != null) {
                    // All three branches leave diyDataList holding only diyData; the null branch
                    // first creates the list. When imageJson is null nothing is written.
                    if (!CollectionUtils.isEmpty(imageJson!!.diyDataList)) {
                        imageJson?.diyDataList?.clear()
                        imageJson?.diyDataList?.add(diyData)
                    } else if (imageJson?.diyDataList == null) {
                        imageJson?.diyDataList = ArrayList()
                        imageJson?.diyDataList?.clear()
                        imageJson?.diyDataList?.add(diyData)
                    } else {
                        imageJson?.diyDataList?.clear()
                        imageJson?.diyDataList?.add(diyData)
                    }
                }
                // The DIY path sets hatID and writes "default" as the headwear name. It does not
                // call getCost or update select.hat, so the coin bar and costs keep the previous
                // item.
                saveDiyListData.hatID = diyHatID
                val map: MutableMap<String?, String?> = HashMap<String?, String?>()
                map["type_name"] = "default"
                saveImage("hat", map)
                //不是diy 正常走流程
            } else {
                // Not a DIY id: priced, rendered and saved like changeHat, and hatID is cleared.
                getCost(
                    diyHatID,
                    WardobeType.HEADWEAR
                )
                if (view != null) {
                    view!!.changeRole(
                        getSlotMap(
                            SlotType.HAT,
                            diyHatID,
                            ""
                        ).toMap()
                    )
                }
                val map: MutableMap<String?, String?> = HashMap<String?, String?>()
                map["type_name"] = diyHatID
                saveImage("hat", map)
                select.hat = position
                saveDiyListData.hatID = ""
            }
        }
    }

    //改变眼镜
    fun changeGlasses(position: Int) {
        if (position in 0..customfacePageListDatas.glassesTypes.size - 1) {
            val glassesTypesName = customfacePageListDatas.glassesTypes[position]
            if (Constant.DEBUG) {
                ToastUtils.showShort(glassesTypesName)
            }
            getCost(
                glassesTypesName,
                WardobeType.GLASSES
            )
            if (view != null) {
                view!!.changeRole(
                    getSlotMap(SlotType.GLASSES,
                        glassesTypesName, "").toMap()
                )
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                glassesTypesName
            saveImage("glasses", map)
            select.glasses = position
        }
    }

    //改变包包
    fun changeBag(position: Int) {
        if (position in 0..customfacePageListDatas.bagTypes.size - 1) {
            val bagTypesName = customfacePageListDatas.bagTypes[position]
            getCost(
                bagTypesName,
                WardobeType.BAG
            )
            if (view != null) {
                view!!.changeRole(
                    getSlotMap(SlotType.BAG,
                        bagTypesName, "").toMap()
                )
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                bagTypesName
            saveImage("bag", map)
            select.bag = position
        }
    }

    //改变鞋子
    fun changeShoes(position: Int) {
        if (position in 0..customfacePageListDatas.shoesTypes.size - 1) {
            val shoesTypesName = customfacePageListDatas.shoesTypes[position]
            //如果鞋子位空就直接跳出了
            if (StringUtils.isEmpty(shoesTypesName)) {
                return
            }
            // An empty entry returns before pricing or rendering, so the coin bar keeps showing
            // the previous item.
            getCost(
                shoesTypesName,
                WardobeType.SHOES
            )
            if (view != null) {
                view!!.changeRole(
                    getSlotMap(SlotType.SHOES,
                        shoesTypesName, "").toMap()
                )
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                customfacePageListDatas.shoesTypes[position]
            saveImage("shoes", map)
            select.shoes = position
        }
    }

    //改变头发
    fun changeHair(position: Int) {
        // The hair map is checked against the atlas. A slot whose texture name the atlas lacks is
        // mapped to its own slot name, so the view still gets a value for every hair slot.
        if (position in 0..customfacePageListDatas.hairPaths.size - 1) {
            val hairName = customfacePageListDatas.hairPaths[position]
            var map = getSlotMap(
                SlotType.HAIR,
                hairName, ""
            )
            //图集中没有的部件用槽名代替
            for (key in map.keys) {
                // Replacing values of existing keys while iterating the key set does not change
                // the map's structure, so the iteration is unaffected.
                val hideName = map.get(key)
                if (!AtlasManager.hasComponent(hideName)) {
                    map.put(key, key)
                }
            }
            if (view != null) {
                view!!.changeRole(map.toMap())
            }
            val roleMap: MutableMap<String?, String?> = HashMap<String?, String?>()
            roleMap["type_name"] = hairName
            // Carries the colour chosen earlier into the new style; saveImage writes both fields,
            // so a null hairColor would clear the saved colour.
            roleMap["color_name"] = hairColor
            saveImage("hair", roleMap)
            select.hair = position
        }
    }

    //改变发色
    fun changeHairColor(position: Int) {
        // position must be within hairColorTypes, since this method has no range check; an index
        // outside it throws IndexOutOfBoundsException. Only hairColor, imageJson and select
        // change; the view is not told.
        hairColor = customfacePageListDatas.hairColorTypes[position]
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map["type_name"] = imageJson!!.hair!!.type_name
        map["color_name"] = hairColor
        saveImage("hair", map)
        select.hairColor = position
    }

    //改变肤色
    fun changeSkinColor(position: Int) {
        // Same precondition as changeHairColor: the position must be within skinColorTypes, there
        // is no view update and no pricing, and saveImage creates the skin object if imageJson
        // lacks one.
        val skinColorName = customfacePageListDatas.skinColorTypes[position]
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map["color_name"] = skinColorName
        saveImage("skin", map)
        select.skinColor = position
    }

    //改变眼睛
    fun changeEyes(position: Int) {
        // Eye textures depend on the face metadata's "Leye" emotion, so the metadata is loaded, or
        // taken from the cache, first. If it is null the method returns before rendering or saving
        // anything.
        if (position in 0..customfacePageListDatas.eyePaths.size - 1) {
            val eyeName = customfacePageListDatas.eyePaths[position]
            var metadata: Metadata?
            if (!map.containsKey("face")) {
                // The face JSON file is read only on the first eye or eyebrow change for this
                // presenter.
                val metaStr = FileIOUtils.readFile2String(
                    File(
                        MergeAtlasManager.getJsonFullPath(
                            "face",
                            2
                        )
                    )
                )
                metadata = GsonUtils.fromJson(metaStr, Metadata::class.java)
                map.put("face", metadata)
            } else {
                metadata = map["face"]
            }
            if (metadata == null) {
                return
            }
            // A missing "Leye" key yields null, which string concatenation in getSlotMap writes as
            // "null" inside the texture names.
            val emotion = metadata.emotion["Leye"]
            // This local map shadows the metadata cache field of the same name for the rest of the
            // method.
            val map = getSlotMap(SlotType.EYE, eyeName, emotion)
            if (view != null) {
                view!!.changeRole(map.toMap())
            }
            val map0: MutableMap<String?, String?> = HashMap<String?, String?>()
            map0["type_name"] = eyeName
            saveImage("eye", map0)
            select.eye = position
        }
    }

    //改变眉毛
    fun changeEyeBrow(position: Int) {
        // Same metadata loading and caching as changeEyes, keyed by "Leyebrow" instead of "Leye".
        if (position in 0..customfacePageListDatas.eyeBrowPaths.size - 1) {
            val eyeBrowName = customfacePageListDatas.eyeBrowPaths[position]
            val metadata: Metadata?
            if (!map.containsKey("face")) {
                val metaStr = FileIOUtils.readFile2String(
                    File(MergeAtlasManager.getJsonFullPath("face",
                        2))
                )
                metadata = GsonUtils.fromJson(metaStr, Metadata::class.java)
                map["face"] = metadata
            } else {
                metadata = map["face"]
            }
            if (metadata == null) {
                return
            }
            // Example: slot "S", name "b2", emotion "e" gives "S_b2_e".
            val emotion = metadata.emotion["Leyebrow"]
            val map = getSlotMap(SlotType.EYEBROW, eyeBrowName, emotion)
            if (view != null) {
                view!!.changeRole(map.toMap())
            }
            val map0: MutableMap<String?, String?> = HashMap<String?, String?>()
            map0["type_name"] = eyeBrowName
            saveImage("eyebrow", map0)
            select.eyebrow = position
        }
    }

    //改变鼻子
    fun changeNose(position: Int) {
        // No getCost call, so the coin bar and costs still show the last priced item.
        if (position in 0..customfacePageListDatas.nosePaths.size - 1) {
            val noseName = customfacePageListDatas.nosePaths[position]
            if (view != null) {
                view!!.changeRole(getSlotMap(SlotType.NOSE, noseName, "").toMap())
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                customfacePageListDatas.nosePaths[position]
            saveImage("nose", map)
            select.nose = position
        }
    }

    //改变脸型
    fun changeFaceShape(position: Int) {
        // Rendered and saved without pricing; saveImage creates face_shape when imageJson lacks
        // it.
        if (position in 0..customfacePageListDatas.faceShapeTypes.size - 1) {
            val faceShapeTypes = customfacePageListDatas.faceShapeTypes[position]
            if (view != null) {
                view!!.changeRole(getSlotMap(SlotType.FACE, faceShapeTypes, "").toMap())
            }
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            map["type_name"] =
                customfacePageListDatas.faceShapeTypes[position]
            saveImage("face_shape", map)
            select.faceShape = position
        }
    }

    /**
     * 保存形象
     */
    private fun saveImage(tag: String, value: Map<String?, String?>) {
        //大衣
        if (StringUtils.equals("cloth", tag)) {
            // Tags are compared one by one. An unknown tag changes nothing. Every part except
            // face_shape and skin is dereferenced with !!, so that part must already exist in
            // imageJson.
            imageJson!!.outfit!!.type_name = value["type_name"]
        }
        //头饰
        if (StringUtils.equals("hat", tag)) {
            imageJson!!.headwear!!.type_name = value["type_name"]
        }
        //眼镜
        if (StringUtils.equals("glasses", tag)) {
            imageJson!!.glasses!!.type_name = value["type_name"]
        }
        //鞋子
        if (StringUtils.equals("shoes", tag)) {
            imageJson!!.shoes!!.type_name = value["type_name"]
        }
        //眼睛
        if (StringUtils.equals("eye", tag)) {
            imageJson!!.eye!!.type_name = value["type_name"]
        }
        //眉毛
        if (StringUtils.equals("eyebrow", tag)) {
            imageJson!!.eyebrow!!.type_name = value["type_name"]
        }
        //鼻子
        if (StringUtils.equals("nose", tag)) {
            imageJson!!.nose!!.type_name = value["type_name"]
        }
        //头发
        if (StringUtils.equals("hair", tag)) {
            imageJson!!.hair!!.type_name = value["type_name"]
            imageJson!!.hair!!.color_name =
                value["color_name"]
        }
        if (StringUtils.equals("bag", tag)) {
            imageJson!!.bag!!.type_name = value["type_name"]
        }
        if (StringUtils.equals("face_shape", tag)) {
            // face_shape and skin are the only parts created when missing; all other parts must
            // already be there.
            if (imageJson!!.face_shape == null) {
                val faceShapeBean =
                    ImageJson.FaceShapeBean()
                faceShapeBean.type_name = value["type_name"]
                imageJson!!.face_shape = faceShapeBean
            } else {
                imageJson!!.face_shape!!.type_name = value["type_name"]
            }
        }
        if (StringUtils.equals("skin", tag)) {
            if (imageJson!!.skin == null) {
                val skinBean =
                    ImageJson.SkinBean()
                skinBean.color_name = value["color_name"]
                imageJson!!.skin = skinBean
            } else {
                imageJson!!.skin!!.color_name = value["color_name"]
            }
        }
    }

    /**
     * Builds a full slot map. DIY entries are added second, so they override base entries on the
     * same slot key.
     */
    val imaegMap: Map<String, String>
        get() {
            val publicMap =
                PeopleImageManager.imageJson2Map(imageJson)
            val diyMap =
                DiyImageManager.imageJsonObjectTOchangeroleMap("", imageJson)
            val imaegMap: MutableMap<String, String> = HashMap()
            imaegMap.putAll(publicMap)
            imaegMap.putAll(diyMap)
            return imaegMap
        }

    /**
     * 保存形象到数据库
     */
    private fun saveRoleToDatabase() {
        // Shows the saving loader, then either skips straight to createSelfie or runs the full
        // save and upload chain.
        view?.showSavingLoading()
        val imageJsonStr = GsonUtils.toJson(imageJson!!)
        // Any DIY choice, either a stored hatID or DIY entries in imageJson, forces a save even
        // when the JSON is unchanged.
        var isDiySelect = false
        if (saveDiyListData != null && !StringUtils.isEmpty(saveDiyListData.hatID)) {
            isDiySelect = true
        }
        if (imageJson != null && !CollectionUtils.isEmpty(imageJson!!.diyDataList)) {
            isDiySelect = true
        }
        //先判断保存的数据和上次进来的数据是否相同 如果相同就不调用保存
        if (StringUtils.equals(imageJsonStr, initJsonString) && !isDiySelect) {
            // Unchanged JSON and no DIY choice: no local save, no upload, straight to
            // createSelfie.
            view?.createSelfie()
            return
        }
        //如果 saveDiy里面hatID 为空，而且diyjson里面headwear还存在就要删除掉
        if (saveDiyListData != null && StringUtils.isEmpty(saveDiyListData.hatID)) {
            // With no DIY hat chosen, DIY headwear entries are removed before saving so they are
            // not stored or uploaded. The iterator allows removal during the loop.
            val diyDataList = imageJson!!.diyDataList
            if (!CollectionUtils.isEmpty(diyDataList)) {
                val iterator = diyDataList!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().type == DiyType.DIY_HEADWEAR.type) {
                        iterator.remove()
                    }
                }
            }
        }
        // Order matters: setPeopleImage reads the image back from PeopleImageManager, so
        // saveImageJson must come before it.
        CustomfaceManager.cleanAllStatus()
        //保存形象Json串
        PeopleImageManager.saveImageJson(imageJson)
        addUmengStatic()
        //清空生成过的图
        CleanDataManager.cleanRenderResult()
        //上传形象到服务器
        setPeopleImage()
    }

    /**
     * 统一进行消耗
     */
    val unifiedCheckoutNum: Int
        get() {
            // Reports the coin total for the unpaid items in imageJson without charging anything.
            return PayUtils.getUnifiedCheckoutCoinNum(imageJson!!,
                wardrobeParts)
        }

    // 看看是否有要买的东西，有就消耗bud币
    private fun unifiedCheckout() {
        // An empty list means nothing is left to pay, so the save runs directly. Otherwise the
        // save runs only after the charge succeeds; on failure nothing is saved.
        val costList = PayUtils.unifiedCheckout(imageJson!!,
            wardrobeParts)
        if (CollectionUtils.isEmpty(costList)) {
            saveRoleToDatabase()
        } else {
            val map: MutableMap<String, Any> = HashMap<String, Any>()
            map["costList"] = costList
            addSubscription(apiStores.costCoin(map), object : ApiCallback<CostCoin?>() {
                override fun onSuccess(code: Int, msg: String?, model: CostCoin?) {
                    saveRoleToDatabase()
                    // 更新下购买信息
                    WardrobeManager.getAllWardrobeData(if (Constant.isGirl()) WardobeGenderType.FEMALE else WardobeGenderType.MALE)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code 101 gets its own callback, costCoinFail; every other failure code shows
                    // the server message.
                    if (code == 101) {
                        view?.costCoinFail()
                    } else {
                        view?.requestDataFailed(msg)
                    }
                }

                override fun onFinish() {
                }
            })
        }
    }

    private fun addUmengStatic() {
        // Does nothing when Realm has no stored image; that case leaves the first-time flag
        // untouched. The flag defaults to true, so the first report is sent with true and the flag
        // is then set to false. gender 1 is passed as true.
        val helper = RealmHelper()
        val peopleImage = helper.getLastPeopleImage()
        if (peopleImage != null) {
            val gender = peopleImage.gender
            if (SPStaticUtils.getBoolean("is_first_time_avatar", true)) {
                MobUtils.crateAvatar(context, gender == 1, true)
                SPStaticUtils.put("is_first_time_avatar", false)
            } else {
                MobUtils.crateAvatar(context, gender == 1, false)
            }
        }
        helper.close()
    }

    override fun onSuccess() {
        // Counts completions in pairs: after the second call the counter goes back to 0.
        taskCount++
        if (taskCount == 2) {
            taskCount = 0
        }
    }

    override fun onFailed(error: String) {}

    /**
     * 更新形象
     */
    private fun setPeopleImage() {
        // The upload takes the image from PeopleImageManager, which saveRoleToDatabase just saved,
        // not this presenter's field. The lastToken result is used without a null check.
        val helper = RealmHelper()
        val token = helper.getLastToken()
        val peopleImage = PeopleImage()
        peopleImage.userId = token.userId
        // This local shadows the field. When the saved image is null, no request is sent and the
        // view gets no callback.
        val imageJson = PeopleImageManager.getImageJson()
        if (imageJson != null) {
            peopleImage.imageJson = GsonUtils.toJson(ExchangeManager.exchangeNormalImageJson(imageJson))
            val realmPeopleImage = helper.getLastPeopleImage()
            helper.close()
            if (realmPeopleImage != null) {
                peopleImage.gender = realmPeopleImage.gender
            }
            // SELFIE_ID falls back to 0 when it was never stored.
            peopleImage.selfieId = SPStaticUtils.getInt("SELFIE_ID", 0)
            val diyList: MutableList<String> = ArrayList()
            if (saveDiyListData != null) {
                val hatID = saveDiyListData.hatID
                if (!StringUtils.isEmpty(hatID)) {
                    diyList.add(hatID)
                }
            }
            peopleImage.inDiyList = diyList
            // On success the server copy is fetched next; on failure the error is shown and the
            // flow still moves on to createSelfie.
            addSubscription(apiStores.setRoleImage(peopleImage), object : ApiCallback<Any>() {
                override fun onSuccess(code: Int, msg: String?, model: Any) {
                    getPeopleImage()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                    view?.createSelfie()
                }

                override fun onFinish() {}
            })
        }
    }

    fun setHairMode(mode: Int) {
        // Returns early when ParamsUtils.paramNotOK is true for the view and hairPaths.
        if (ParamsUtils.paramNotOK(
                view,
                customfacePageListDatas.hairPaths
            )
        ) {
            return
        }
        // Only the girl lists have separate mid and short hair, so other characters keep the male
        // list.
        if (!Constant.isGirl()) {
            return
        }
        // mode 1 selects mid hair, 2 selects short hair, and any other value selects long hair.
        // The view is then given the new list size.
        when (mode) {
            1 -> {
                customfacePageListDatas.hairPaths.clear()
                customfacePageListDatas.hairPaths.addAll(customfacePageListDatas.midHairTypes)
            }
            2 -> {
                customfacePageListDatas.hairPaths.clear()
                customfacePageListDatas.hairPaths.addAll(customfacePageListDatas.shortHairTypes)
            }
            else -> {
                customfacePageListDatas.hairPaths.clear()
                customfacePageListDatas.hairPaths.addAll(customfacePageListDatas.longHairTypes)
            }
        }
        if (view != null) {
            view!!.setHairDefault(customfacePageListDatas.hairPaths.size)
        }
    }

    fun setClothesMode(mode: Int) {
        // 0 selects long, 1 short and 2 special clothes. Other values leave clothesPaths
        // unchanged, but setClothesDefault is still called.
        when (mode) {
            0 -> {
                customfacePageListDatas.clothesPaths.clear()
                customfacePageListDatas.clothesPaths.addAll(customfacePageListDatas.longClothesTypes)
            }
            1 -> {
                customfacePageListDatas.clothesPaths.clear()
                customfacePageListDatas.clothesPaths.addAll(customfacePageListDatas.shortClothesTypes)
            }
            2 -> {
                customfacePageListDatas.clothesPaths.clear()
                customfacePageListDatas.clothesPaths.addAll(customfacePageListDatas.specialClothesTypes)
            }
        }
        // Called after every mode switch, with the size of the list now shown.
        if (view != null) {
            view!!.setClothesDefault(customfacePageListDatas.clothesPaths.size)
        }
    }

    fun setShoesMode(mode: Int) {
        // The only place shoesTypes is filled. 0 selects sport, 1 fashion and 2 special shoes;
        // other values leave it unchanged.
        when (mode) {
            0 -> {
                customfacePageListDatas.shoesTypes.clear()
                customfacePageListDatas.shoesTypes.addAll(customfacePageListDatas.sportShoesTypes)
            }
            1 -> {
                customfacePageListDatas.shoesTypes.clear()
                customfacePageListDatas.shoesTypes.addAll(customfacePageListDatas.fashionShoesTypes)
            }
            2 -> {
                customfacePageListDatas.shoesTypes.clear()
                customfacePageListDatas.shoesTypes.addAll(customfacePageListDatas.specialShoesTypes)
            }
        }
        if (view != null) {
            view!!.setShoesDefault(customfacePageListDatas.shoesTypes.size)
        }
    }

    //更新道具使用次数
    fun updateItemNum() {
        // Each mode maps to one named counter in UpdateManager; updateMode -1 or any unmatched
        // value updates nothing.
        when (updateMode) {
            CustomfaceUpdateMode.SHORT_HAIR_MODE -> UpdateManager.updateItemNum("SHORT_HAIR_NUM")
            CustomfaceUpdateMode.MID_HAIR_MODE -> UpdateManager.updateItemNum("MID_HAIR_NUM")
            CustomfaceUpdateMode.LONG_HAIR_MODE -> UpdateManager.updateItemNum("LONG_HAIR_NUM")
            CustomfaceUpdateMode.FACE_SHAPE_MODE -> UpdateManager.updateItemNum("FACE_SHAPE_NUM")
            CustomfaceUpdateMode.EYE_MODE -> UpdateManager.updateItemNum("EYE_NUM")
            CustomfaceUpdateMode.NOSE_MODE -> UpdateManager.updateItemNum("NOSE_NUM")
            CustomfaceUpdateMode.EYEBROW_MODE -> UpdateManager.updateItemNum("EYE_BROW_NUM")
            CustomfaceUpdateMode.SHORT_CLOTHES_MODE -> UpdateManager.updateItemNum("SHORT_CLOTHES_NUM")
            CustomfaceUpdateMode.LONG_CLOTHES_MODE -> UpdateManager.updateItemNum("LONG_CLOTHES_NUM")
            CustomfaceUpdateMode.SPECIAL_CLOTHES_MODE -> UpdateManager.updateItemNum("SPECIAL_CLOTHES_NUM")
            CustomfaceUpdateMode.HEARWEAR_MODE -> UpdateManager.updateItemNum("HEADWEAR_NUM")
            CustomfaceUpdateMode.GLASSES_MODE -> UpdateManager.updateItemNum("GLASSES_NUM")
            CustomfaceUpdateMode.BAG_MODE -> UpdateManager.updateItemNum("BAG_NUM")
            CustomfaceUpdateMode.SPECIAL_HEADWEAR_MODE -> UpdateManager.updateItemNum("SPECIAL_HEADWEAR_NUM")
            CustomfaceUpdateMode.SHOES_MODE -> UpdateManager.updateItemNum("SHOES_NUM")
            CustomfaceUpdateMode.SHORT_CLOTHES_MALE_MODE -> UpdateManager.updateItemNum("MALE_SHORT_CLOTHES_NUM")
            CustomfaceUpdateMode.SPECIAL_CLOTHES_MALE_MODE -> UpdateManager.updateItemNum("MALE_SPECIAL_CLOTHES_NUM")
            CustomfaceUpdateMode.LONG_CLOTHES_MALE_MODE -> UpdateManager.updateItemNum("MALE_LONG_CLOTHES_NUM")
            CustomfaceUpdateMode.SPORT_SHOES_MODE -> UpdateManager.updateItemNum("SPORT_SHOES_NUM")
            CustomfaceUpdateMode.SINGLE_SHOES_MODE -> UpdateManager.updateItemNum("SINGLE_SHOES_NUM")
            CustomfaceUpdateMode.SHORT_SHOES_MODE -> UpdateManager.updateItemNum("SHORT_SHOES_NUM")
        }
    }

    //获取bud币
    private fun getBudCoin() {
        // Fetches the coin total and passes it to showBudCoin; failures show the server message.
        addSubscription(apiStores.totalCoin, object : ApiCallback<Total>() {
            override fun onSuccess(code: Int, msg: String?, model: Total) {
                if (view != null) {
                    view!!.showBudCoin(model)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                if (view != null) {
                    view!!.requestDataFailed(msg)
                }
            }

            override fun onFinish() {}
        })
    }

    fun pay() {
        // Dispatches on payType as set by setPayType.
        when (payType) {
            UNIFIED_PAY -> unifiedCheckout()
            SINGLE_PAY -> buySingleItem()
        }
    }

    private fun buySingleItem() {
        // With no priced item nothing happens, and no loading indicator is shown.
        if (CollectionUtils.isEmpty(costs)) {
            return
        }
        view?.showCoinLoading()
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["costList"] = costs
        // Sends only the single cost that getCost stored last.
        addSubscription(apiStores.costCoin(map), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.costCoinSuccess()
                getBudCoin()
                // costs is read again when the response arrives, so the list held at that moment
                // is what gets marked as bought.
                temporySetBuyStatus(costs)
            }

            override fun onFailure(code: Int, msg: String?) {
                if (code == 101) {
                    view?.costCoinFail()
                } else {
                    view?.requestDataFailed(msg)
                }
            }

            override fun onFinish() {
            }
        })
    }

    // 反馈一下对应的购买的结果
    fun temporySetBuyStatus(costs: List<Cost>) {
        // Reads only the first cost; an empty list throws, which is why buySingleItem checks for
        // emptiness first.
        val cost = costs[0]
        var costId: Int? = null
        var costType: Int? = null
        var name: String? = null
        if (cost != null) {
            costId = cost.id
            costType = cost.type
            name = cost.name
        }
        for (part in wardrobeParts) {
            val partId = part.id
            // A part is marked bought (status 1) only when both its id and name match the cost. A
            // null cost id marks nothing.
            if (costId == null || partId != costId || part.name != name) {
                continue
            }
            part.status = 1
        }
        // Refreshes wardrobe data through WardrobeManager for the current gender after the local
        // change.
        WardrobeManager.getAllWardrobeData(if (Constant.isGirl()) WardobeGenderType.FEMALE else WardobeGenderType.MALE)
    }

    fun initData() {
        // Startup only loads the coin balance.
        getBudCoin()
    }

    //进行merge数据
    fun mergeData(navigateTo: String, genderType: GenderType?) {
        // gender 1 or 2 merges a map with all emotions built from this presenter's imageJson. Any
        // other gender uses imageJson2RoleMap(), which takes no argument and so does not read this
        // presenter's imageJson. genderType must be non-null in every branch.
        if (gender != -1) {
            if (gender == 1) {
                // 需要把所有的可能更改的表情全部重刷一遍出来
                val diyList = handleDiyThings(navigateTo)
                val imageJsonToMapWithAllEmotion =
                    PeopleImageManager.imageJsonToMapWithAllEmotion(imageJson)

                MergeAtlasManager.mergeData(
                    imageJsonToMapWithAllEmotion,
                    navigateTo,
                    genderType!!,
                    diyList
                )
            } else if (gender == 2) {
                // 需要把所有的可能更改的表情全部重刷一遍出来
                val diyList = handleDiyThings(navigateTo)
                val imageJsonToMapWithAllEmotion =
                    PeopleImageManager.imageJsonToMapWithAllEmotion(imageJson)
                MergeAtlasManager.mergeData(
                    imageJsonToMapWithAllEmotion,
                    navigateTo,
                    genderType!!,
                    diyList
                )
            } else {
                // Every branch calls handleDiyThings first, so diyHatTypes is refilled before the
                // merge.
                val diyList = handleDiyThings(navigateTo)
                MergeAtlasManager.mergeData(
                    PeopleImageManager.imageJson2RoleMap(),
                    navigateTo,
                    genderType!!,
                    diyList
                )
            }
        } else {
            val diyList = handleDiyThings(navigateTo)
            MergeAtlasManager.mergeData(
                PeopleImageManager.imageJson2RoleMap(),
                navigateTo,
                genderType!!,
                diyList
            )
        }
    }

    fun renewData(navigateTo: String, genderType: GenderType?) {
        // Always takes the all-emotion path from the edited imageJson, whatever gender is;
        // genderType must be non-null.
        val diyList = handleDiyThings(navigateTo)

        val imageJsonToMapWithAllEmotion =
            PeopleImageManager.imageJsonToMapWithAllEmotion(imageJson)

        MergeAtlasManager.mergeData(
            imageJsonToMapWithAllEmotion,
            navigateTo,
            genderType!!,
            diyList
        )
    }

    /**
     * Only the COMPONENTS page collects DIY ids. It adds the normal ids of DIY headwear to the
     * merge list and refills diyHatTypes with the DIY ids. An empty
     * navigateStr returns an empty list and skips the extra parts.
     */
    private fun handleDiyThings(navigateStr: String): List<String> {
        val diyList: MutableList<String> = ArrayList()
        if (!StringUtils.isEmpty(navigateStr)) {
            if (StringUtils.equals(
                    navigateStr,
                    WardrobeNavigationType.HAIR.wardrobeNavigaitonName
                )
            ) {

            } else if (StringUtils.equals(
                    navigateStr,
                    WardrobeNavigationType.FACE.wardrobeNavigaitonName
                )
            ) {

            } else if (StringUtils.equals(
                    navigateStr,
                    WardrobeNavigationType.CLOTHES.wardrobeNavigaitonName
                )
            ) {

            } else if (StringUtils.equals(
                    navigateStr,
                    WardrobeNavigationType.COMPONENTS.wardrobeNavigaitonName
                )
            ) {
                // Cleared here so repeated visits do not duplicate ids; a null myCustomfaceData
                // leaves it empty.
                customfacePageListDatas.diyHatTypes.clear()
                if (myCustomfaceData != null) {
                    //先把所有的diy列表拿到
                    for (data in myCustomfaceData!!.myDiyDataList) {
                        val type = data.component1()
                        // component4 is read as the entry's normal ids, merged alongside the DIY
                        // ones.
                        val normalIds = data.component4()
                        val diyDatumList = data.component6()
                        if (type == DiyType.DIY_HEADWEAR.type) {
                            if (normalIds != null) {
                                diyList.addAll(normalIds)
                            }
                            if (diyDatumList != null) {
                                for (datum in diyDatumList) {
                                    val diyID = datum.component1()
                                    customfacePageListDatas.diyHatTypes.add(diyID)
                                }
                            }
                        }
                    }
                }
            } else if (StringUtils.equals(
                    navigateStr,
                    WardrobeNavigationType.SHOES.wardrobeNavigaitonName
                )
            ) {

            }
            // For any non-empty page name, including the empty HAIR, FACE, CLOTHES and SHOES
            // branches and names matching no branch, the extra ids from imageJson are appended;
            // imageJson must be non-null here.
            val obj: Collection<String> =
                DiyImageManager.imagejsonObjectToExtraList(imageJson!!)
            if (!CollectionUtils.isEmpty(obj)) {
                diyList.addAll(obj)
            }
        }
        return diyList
    }

    //从服务器获取最新形象并上报
    private fun getPeopleImage() {
        // The Realm helper is closed before the request, so only the token's values are used
        // afterwards. With no token or user id nothing is requested.
        val helper = RealmHelper()
        val token = helper.getLastToken()
        helper.close()
        if (token != null && token.userId != null) {
            addSubscription(apiStores.getRoleImage(token.userId),
                object : ApiCallback<PeopleImage?>() {
                    override fun onSuccess(code: Int, msg: String?, model: PeopleImage?) {
                        // A null body ends the chain silently: no update, no report, no
                        // createSelfie. A non-null body updates the image through
                        // PeopleImageManager in the manager package, not the image one imported
                        // here, then reports the task with the server's image id.
                        if (model == null) {
                            return
                        }
                        //更新形象
                        com.lorrizo.buddy.logicLayer.manager.PeopleImageManager.updatePeopleImage(model)
                        reportSaveImageSuccess(model.imageId)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                        view?.createSelfie()
                    }
                    override fun onFinish() {}
                })
        }
    }

    private fun reportSaveImageSuccess(imageId: Int) {
        // The report carries the CREATE_IMAGE type code plus the image id inside an ImageTask.
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["id"] = ReportType.CREATE_IMAGE.typeCode
        val imageTask = ImageTask()
        imageTask.imageId = imageId
        map["imageTask"] = imageTask
        if (view != null) {
            view!!.showLoading()
        }
        // The loader is hidden in onFinish, so it closes on both success and failure.
        addSubscription(apiStores.reportTask(map), object : ApiCallback<Report?>() {
            override fun onSuccess(code: Int, msg: String?, model: Report?) {
                if (model != null) {
                    if (view != null) {
                        view!!.reportSaveImageSuccess(model)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failed report still moves the view on to createSelfie, without showing an
                // error.
                view?.createSelfie()
            }

            override fun onFinish() {
                if (view != null) {
                    view!!.hideLoading()
                }
            }
        })
    }

    //点击切换人物属性更新域
    fun loadCoinView(tag: String) {
        // Only "cloth", "hat" and "shoes" update the coin bar; other tags do nothing. Unlike
        // getCost, it leaves costs alone.
        if (StringUtils.equals("cloth", tag)) {
            if (imageJson!!.outfit != null) {
                controlBottomCoinView(
                    imageJson!!.outfit!!.type_name,
                    WardobeType.CLOTHES
                )
            }
        }
        if (StringUtils.equals("hat", tag)) {
            if (imageJson!!.headwear != null) {
                controlBottomCoinView(
                    imageJson!!.headwear!!.type_name,
                    WardobeType.HEADWEAR
                )
            }
        }
        if (StringUtils.equals("shoes", tag)) {
            if (imageJson!!.shoes != null) {
                controlBottomCoinView(
                    imageJson!!.shoes!!.type_name,
                    WardobeType.SHOES
                )
            }
        }
    }

    //通过type拿到不同的
    private fun controlBottomCoinView(typeName: String?, wardrobeType: WardobeType) {
        // Same three display cases as getCost, with false as the third argument, and an empty name
        // returns before any lookup.
        if (StringUtils.isEmpty(typeName)) {
            return
        }
        val cost = ResourceUtils.getCostByName(typeName, wardrobeParts, wardrobeType)
        if (PayUtils.isBuyItem(cost)) {
            view?.showBottomCoinView(cost.coin, 2, false)
        } else if (cost.coin <= 0) {
            view?.hideBottomCoinView()
        } else {
            view?.showBottomCoinView(cost.coin, 1, false)
        }
    }

    /**
     * 返回slotMap
     *
     * @param slotType  类型
     * @param typeName  名称
     * @param emotion   表情
     */
    private fun getSlotMap(slotType: SlotType?, typeName: String?, emotion: String?): MutableMap<String, String> {
        // Every caller here uses this overload, so the isPrivate branch is never taken from this
        // class.
        return getSlotMap(slotType, typeName, emotion, false)
    }

    private fun getSlotMap(
        slotType: SlotType?,
        typeName: String?,
        emotion: String?,
        isPrivate: Boolean
    ): MutableMap<String, String> {
        // A null slot type or name gives an empty map, so changeRole then changes nothing.
        if (slotType == null || typeName == null) {
            return HashMap<String, String>()
        }
        val slotNames = ResourceUtils.getSlotNames(slotType)
        val map: MutableMap<String, String> = HashMap<String, String>()
        // In this branch each slot of the type maps to the bare typeName.
        if (isPrivate) {
            for (slotName in slotNames) {
                map[slotName] = typeName
            }
        } else {
            for (slotName in slotNames) {
                // Default is "<slot>_<name>". Example: slot "S" with name "n1" gives "S_n1".
                var value = slotName + "_" + typeName
                //眼睛
                if (slotType == SlotType.EYE) {
                    // Eye slots L_eye and R_eye get "Leye_" or "Reye_" + name + "_" + emotion +
                    // "_white"; other eye slots keep the default form.
                    if (StringUtils.equals(slotName, "L_eye")) {
                        value =
                            "Leye_" + typeName + "_" + emotion + "_white"
                    }
                    if (StringUtils.equals(slotName, "R_eye")) {
                        value =
                            "Reye_" + typeName + "_" + emotion + "_white"
                    }
                } else if (slotType == SlotType.EYEBROW) {
                    // Eyebrow slots always add the emotion: "<slot>_<name>_<emotion>".
                    value = slotName + "_" + typeName + "_" + emotion
                }
                map[slotName] = value
            }
        }
        return map
    }

    //配饰恢复默认
    fun accessoriesSetDefault(resetTag: ResetTag) {
        if (resetTag == ResetTag.HEADWEAR) {
            // Each branch applies the first "default" entry of its list through the matching
            // change method and stops; without such an entry nothing changes. Only the headwear
            // path passes isReset, which clears hatID. Other ResetTag values do nothing.
            for ((index, typeName) in headwearTypes.withIndex()) {
                if (StringUtils.equals(typeName, "default")) {
                    //专门用于重置的隐含的方法
                    changeHat(index, true)
                    return
                }
            }
        } else if (resetTag == ResetTag.BAG) {
            for ((index, typeName) in bagTypes.withIndex()) {
                if (StringUtils.equals(typeName, "default")) {
                    changeBag(index)
                    return
                }
            }
        } else if (resetTag == ResetTag.GLASSES) {
            for ((index, typeName) in glassesTypes.withIndex()) {
                if (StringUtils.equals(typeName, "default")) {
                    changeGlasses(index)
                    return
                }
            }
        } else if (resetTag == ResetTag.SPECIAL_HEADWEAR) {
            for ((index, typeName) in specialHeadwearTypes.withIndex()) {
                if (StringUtils.equals(typeName, "default")) {
                    changeSpecialHat(index)
                    return
                }
            }
        }
    }

    //获取形象json
    fun getRoleImageJson(): String {
        // imageJson must be non-null.
        return GsonUtils.toJson(imageJson!!)
    }

    //在本地存储中获得Diy列表数据
    val myDiyListData: Unit
        get() {
            // Must be read before changeDiyHat or handleDiyThings can see DIY data.
            val diyDataJsonStr = MMKV.defaultMMKV().decodeString("CUSTOMFACE_DIY_DATA", "")
            // An empty or missing value leaves the previous myCustomfaceData in place instead of
            // clearing it.
            if (!StringUtils.isEmpty(diyDataJsonStr)) {
                myCustomfaceData = GsonUtils.fromJson(
                    diyDataJsonStr,
                    CustomfaceData::class.java
                )
            }
        }
}
