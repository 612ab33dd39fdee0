/*
 * Keeps the avatar wardrobe catalog in the wardrobe data bean that WardrobeDataHelper stores, with
 * one JSON array string per type, category and gender slot. firstInitData seeds the bean from a
 * local base config file. getAllWardrobeData requests every slot from the remote service, and each
 * successful response goes through saveWardrobeConfig, which also sets the new-item red points.
 * The readers parse the stored strings on every call to produce part lists, names, color codes and
 * atlas paths. They return empty results for any slot that neither the seed nor a fetch has
 * filled.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.WardrobeDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeDataBean
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardrobeColor
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.BaseConfigJson
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.PackType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.SceneType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.OnWardrobeDataCallback
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.tencent.mmkv.MMKV
import java.io.FileFilter
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Singleton with no fields of its own: every method reads or writes the bean through
 * WardrobeDataHelper, so results reflect the last stored state and not a copy kept here. The type,
 * category and gender triple selects one bean field in getWarList, saveWardrobeConfig and
 * firstInitData. A new slot has to be added to all three chains, and also to getAllWardrobeData if
 * it should be fetched.
 */
object WardrobeManager {
    /**
     * Returns the parts of thirteen fields merged into one new list: the clothing, headwear,
     * glasses, bag and shoe fields. Hair, face features, hand, mouth and the color fields are not
     * included. Each field is parsed on its own, so one unset field does not affect the others.
     */
    @JvmStatic
    fun getAllItemWardrobeData(): MutableList<WardrobePart> {
        val wardrobeDataBean = WardrobeDataHelper.getWardrobeDataBean()
        // The !! makes this method throw a NullPointerException when no bean has been stored yet,
        // whereas saveWardrobeConfig and firstInitData create an empty bean in that case.
        val femaleShortClothesString = wardrobeDataBean!!.femaleShortClothes
        val femaleLongClothesString = wardrobeDataBean.femaleLongClothes
        val femaleSpecialClothesString = wardrobeDataBean.femaleSpecialClothes
        val maleLongClothesString = wardrobeDataBean.maleLongClothes
        val maleShortClothesString = wardrobeDataBean.maleShortClothes
        val maleSpecialClothesString = wardrobeDataBean.maleSpecialClothes
        val hatString = wardrobeDataBean.hat
        val glassesString = wardrobeDataBean.glasses
        val bagString = wardrobeDataBean.bag
        val specialHatString = wardrobeDataBean.specialHat
        val sportShoeString = wardrobeDataBean.sportShoes
        val singleShoeString = wardrobeDataBean.singleShoes
        val shortShoeString = wardrobeDataBean.shortShoes
        // Each field is a JSON array string. The anonymous TypeToken subclass passes the full
        // List<WardrobePart> type to Gson, which erasure would otherwise reduce to a raw List of
        // maps.
        val femaleShortClothes = GsonUtils.fromJson<List<WardrobePart>>(
            femaleShortClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val femaleLongClothes = GsonUtils.fromJson<List<WardrobePart>>(
            femaleLongClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val femaleSpecialClothes = GsonUtils.fromJson<List<WardrobePart>>(
            femaleSpecialClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val maleLongClothes = GsonUtils.fromJson<List<WardrobePart>>(
            maleLongClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val maleShortClothes = GsonUtils.fromJson<List<WardrobePart>>(
            maleShortClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val maleSpecialClothes = GsonUtils.fromJson<List<WardrobePart>>(
            maleSpecialClothesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val hat = GsonUtils.fromJson<List<WardrobePart>>(
            hatString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val glasses = GsonUtils.fromJson<List<WardrobePart>>(
            glassesString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val bag = GsonUtils.fromJson<List<WardrobePart>>(
            bagString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val specialHat = GsonUtils.fromJson<List<WardrobePart>>(
            specialHatString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val sportShoe = GsonUtils.fromJson<List<WardrobePart>>(
            sportShoeString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val singleShoe = GsonUtils.fromJson<List<WardrobePart>>(
            singleShoeString, object : TypeToken<List<WardrobePart>>() {}.type
        )
        val shortShoe = GsonUtils.fromJson<List<WardrobePart>>(
            shortShoeString, object : TypeToken<List<WardrobePart>>() {}.type
        )

        // Order of the result: female short, long and special clothes, then male long, short and
        // special clothes (long before short for males), then hat, glasses, bag, special hat,
        // sport, single and short shoes. With 3 female short items, 2 hats and everything else
        // empty, the clothes sit at indices 0 to 2 and the hats at 3 and 4.
        val list=ArrayList<WardrobePart>()
        // A field that parses to null, as Gson returns for a null input string, adds nothing
        // instead of failing addAll.
        list.addAll(femaleShortClothes ?: ArrayList())
        list.addAll(femaleLongClothes ?: ArrayList())
        list.addAll(femaleSpecialClothes ?: ArrayList())
        list.addAll(maleLongClothes ?: ArrayList())
        list.addAll(maleShortClothes ?: ArrayList())
        list.addAll(maleSpecialClothes ?: ArrayList())
        list.addAll(hat ?: ArrayList())
        list.addAll(glasses ?: ArrayList())
        list.addAll(bag ?: ArrayList())
        list.addAll(specialHat ?: ArrayList())
        list.addAll(sportShoe ?: ArrayList())
        list.addAll(singleShoe ?: ArrayList())
        list.addAll(shortShoe ?: ArrayList())
        return list
    }

    /**
     * Returns only the display names for one slot. Female DEFAULT hair and female skin color are
     * answered from the color lists, so they give color names. Every other triple goes through
     * getWarList and yields part names. isFree defaults to false, so callers that omit it get
     * every name.
     */
    fun getItemWardrobeData(
        wardobeType: WardobeType, wardobeCategoryType: WardobeCategoryType, wardobeGenderType: WardobeGenderType,isFree:Boolean=false
    ): MutableList<String> {
        // Checked before getWarList, so this triple yields the names of the hair colors and not of
        // parts parsed from the hair color field.
        if (wardobeType==WardobeType.HAIR&&wardobeCategoryType==WardobeCategoryType.DEFAULT&&wardobeGenderType==WardobeGenderType.FEMALE){
            val list = ArrayList<WardrobeColor>()
            val color=ArrayList<String>()
            list.addAll(getHairColors())
            // Names follow the stored color order, and a color entry with a repeated name produces
            // a repeated name here.
            list.forEach {
                color.add(it.colorName)
            }
            return color
        }
        // Same shortcut for skin color: the result is the list of skin color names.
        if (wardobeType==WardobeType.SKIN_COLOR&&wardobeCategoryType==WardobeCategoryType.DEFAULT&&wardobeGenderType==WardobeGenderType.FEMALE){
            val list = ArrayList<WardrobeColor>()
            val color=ArrayList<String>()
            list.addAll(getSkinColors())
            list.forEach {
                color.add(it.colorName)
            }
            return color
        }
        val names = ArrayList<String>()
        // Any triple that getWarList does not recognise, such as EYE with MALE, gives an empty
        // list and therefore no names.
        val list = getWarList(wardobeType, wardobeCategoryType, wardobeGenderType)
        list.forEach {
            // With isFree set, only parts whose coin is exactly 0 are kept: parts costing 0, 30
            // and 0 coins give the first and third names. Without it, names keep the stored order,
            // repeats included.
            if (isFree){
                if (it.coin==0L){
                    names.add(it.name)
                }
            }else{
                names.add(it.name)
            }
        }
        return names
    }

    /**
     * Parses the stored skin color JSON into a new mutable list. An unset field that Gson parses
     * to null gives an empty list, so callers can always iterate the result.
     */
    fun getSkinColors():MutableList<WardrobeColor>{
        val colors = ArrayList<WardrobeColor>()
        val data = WardrobeDataHelper.getWardrobeDataBean()
        // The elvis return hands back the still-empty colors list when parsing yields null.
        val skinColor = GsonUtils.fromJson<MutableList<WardrobeColor>>(
            data.skinColor, object : TypeToken<List<WardrobeColor>>() {}.type
        )?:return colors
        colors.addAll(skinColor)
        return colors
    }
    /**
     * Hair color counterpart of getSkinColors: it reads the hairColor field and has the same
     * empty-list fallback.
     */
    fun getHairColors():MutableList<WardrobeColor>{
        val colors = ArrayList<WardrobeColor>()
        val data = WardrobeDataHelper.getWardrobeDataBean()
        val hairColor = GsonUtils.fromJson<MutableList<WardrobeColor>>(
            data.hairColor, object : TypeToken<List<WardrobeColor>>() {}.type
        )?:return colors
        colors.addAll(hairColor)
        return colors
    }
    /**
     * Maps a skin color name to a hex code by a linear search of the stored skin colors and
     * returns the first entry of that color's code list. Every miss gives the empty string: a
     * blank name, no stored colors, no color with that name, or a match whose code list is null.
     */
    @JvmStatic
    fun getHexSkinColor(skinColorName: String):String{
        if (StringUtils.isEmpty(skinColorName))return ""
        val skinColors = getSkinColors()
        // Also covers a skin color field that was never stored, since getSkinColors then returns
        // an empty list.
        if (CollectionUtils.isEmpty(skinColors))return ""
        skinColors.forEach {
            // StringUtils.equals compares case-sensitively. The first color with a matching name
            // wins, so later entries with the same name are never reached.
            if (StringUtils.equals(skinColorName,it.colorName))return it.colorCode?.get(0)?:""
        }
        return ""
    }
    /**
     * Maps a hair color name to the first four entries of its code list, returned in order as a
     * new array. A blank name, no stored hair colors or no matching name give an empty array, so
     * callers must check the size before indexing.
     */
    @JvmStatic
    fun getHexHairColor(hairColorName: String):Array<String>{
        if (StringUtils.isEmpty(hairColorName))return arrayOf()
        val hairColors = getHairColors()
        if (CollectionUtils.isEmpty(hairColors))return arrayOf()
        hairColors.forEach {
            if (StringUtils.equals(hairColorName,it.colorName)) {
                // A matching color whose code list is null is skipped and the search goes on. A
                // non-null code list must hold at least four entries, because indices 0 to 3 are
                // read directly. Entries after the fourth are dropped.
                it.colorCode?.let { code -> return arrayOf(code[0],code[1],code[2],code[3]) }
            }
        }
        // Reached when no color both matches the name and has a code list.
        return arrayOf()
    }

    /**
     * Returns the parts stored for one type, category and gender as a new list, parsed from the
     * matching bean field. The checks run as one else-if chain, so at most one field is read.
     * Combinations outside the chain, including most MALE triples, return an empty list.
     */
    fun getWarList(type: WardobeType, category: WardobeCategoryType, gender: WardobeGenderType): MutableList<WardrobePart> {
        val wardobe = ArrayList<WardrobePart>()
        // The bean is read fresh on every call, so a save that finished earlier is visible here.
        val data = WardrobeDataHelper.getWardrobeDataBean()
        //女性短衣
        if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SHORT_CLOTHES && gender == WardobeGenderType.FEMALE) {
            val femaleShortClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleShortClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            // A null parse result, such as for a field never stored, leaves the list empty instead
            // of failing.
            femaleShortClothes?.let { wardobe.addAll(it) }
        }
        //女性长衣
        else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.LONG_CLOTHES && gender == WardobeGenderType.FEMALE) {
            val femaleLongClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleLongClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            femaleLongClothes?.let { wardobe.addAll(it) }
        }
        //女性特殊服装
        else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SPECIAL_CLOTHES && gender == WardobeGenderType.FEMALE) {
            val femaleSpecialClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleSpecialClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            femaleSpecialClothes?.let { wardobe.addAll(it) }
        }
        //男性短衣
        else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SHORT_CLOTHES && gender == WardobeGenderType.MALE) {
            val maleShortClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.maleShortClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            maleShortClothes?.let { wardobe.addAll(it) }
        }
        //男性长衣
        else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.LONG_CLOTHES && gender == WardobeGenderType.MALE) {
            val maleLongClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.maleLongClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            maleLongClothes?.let { wardobe.addAll(it) }
        }
        //男性特殊服装
        else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SPECIAL_CLOTHES && gender == WardobeGenderType.MALE) {
            val maleSpecialClothes = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.maleSpecialClothes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            maleSpecialClothes?.let { wardobe.addAll(it) }
        }
        //女性短头发
        else if (type == WardobeType.HAIR && category == WardobeCategoryType.SHORT_HAIR && gender == WardobeGenderType.FEMALE) {
            val femaleShortHair = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleShortHair, object : TypeToken<List<WardrobePart>>() {}.type
            )
            femaleShortHair?.let { wardobe.addAll(it) }
        }
        //女性长头发
        else if (type == WardobeType.HAIR && category == WardobeCategoryType.LONG_HAIR && gender == WardobeGenderType.FEMALE) {
            val femaleLongHair = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleLongHair, object : TypeToken<List<WardrobePart>>() {}.type
            )
            femaleLongHair?.let { wardobe.addAll(it) }
        }
        //女性中长头发
        else if (type == WardobeType.HAIR && category == WardobeCategoryType.MID_HAIR && gender == WardobeGenderType.FEMALE) {
            val femaleMidHair = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.femaleMiddleHair, object : TypeToken<List<WardrobePart>>() {}.type
            )
            femaleMidHair?.let { wardobe.addAll(it) }
        }
        //男性头发
        else if (type == WardobeType.HAIR && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.MALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.maleHair, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        } else if (type == WardobeType.HAIR && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.hairColor, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //眼睛
        else if (type == WardobeType.EYE && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            // Face feature slots (eye, eyebrow, face shape, nose) match only with FEMALE, while
            // saveWardrobeConfig stores them without checking gender. A MALE request for them
            // returns an empty list.
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.eye, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //眉毛
        else if (type == WardobeType.EYEBROW && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.eyeBrow, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //脸型
        else if (type == WardobeType.FACE && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.faceShape, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //鼻子
        else if (type == WardobeType.NOSE && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.nose, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //皮肤颜色
        else if (type == WardobeType.SKIN_COLOR && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            // Skin color data is parsed as parts here too. getItemWardrobeData answers this triple
            // from getSkinColors first.
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.skinColor, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }

        //头饰
        else if (type == WardobeType.HEADWEAR && category == WardobeCategoryType.HEADWEAR_DEFAULT && gender == WardobeGenderType.FEMALE) {
            // HEADWEAR covers two fields: HEADWEAR_DEFAULT reads hat, and HEADWEAR_SPECIAL,
            // further down, reads specialHat.
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.hat, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //眼镜
        else if (type == WardobeType.GLASSES && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.glasses, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //包包
        else if (type == WardobeType.BAG && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.bag, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //发饰
        else if (type == WardobeType.HEADWEAR && category == WardobeCategoryType.HEADWEAR_SPECIAL && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.specialHat, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //运动鞋
        else if (type == WardobeType.SHOES && category == WardobeCategoryType.SPORT_SHOES && gender == WardobeGenderType.FEMALE) {
            // Each of the three shoe categories maps to its own field and, like the accessories,
            // matches only with FEMALE.
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.sportShoes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //单皮鞋
        else if (type == WardobeType.SHOES && category == WardobeCategoryType.SINGLE_SHOES && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.singleShoes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //短靴
        else if (type == WardobeType.SHOES && category == WardobeCategoryType.SHORT_SHOES && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.shortShoes, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        //手型
        else if (type == WardobeType.HAND && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.hand, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        } else if (type == WardobeType.MOUTH && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
            // Mouth is the last slot in the chain. A triple that matches none of the branches
            // skips all parsing.
            val list = GsonUtils.fromJson<MutableList<WardrobePart>>(
                data.mouth, object : TypeToken<List<WardrobePart>>() {}.type
            )
            list?.let { wardobe.addAll(it) }
        }
        // The list is built fresh on each call and is not the stored data, so callers may add to
        // it or sort it.
        return wardobe
    }

    /**
     * Sends one request for each of 21 slots, all with the same gender, and stores each successful
     * response through saveWardrobeConfig. The calls are fired one after another without waiting,
     * so responses can arrive and be saved in any order. A failed request writes nothing, so that
     * slot keeps its earlier stored value.
     */
    @JvmStatic
    fun getAllWardrobeData(wardobeGenderType: WardobeGenderType) {
        // saveWardrobeConfig checks gender only for clothes and hair. Face features, accessories,
        // shoes, hand and mouth are therefore stored into the same fields whichever gender is
        // requested here.
        getWardobeResponse(
            WardobeType.CLOTHES,
            WardobeCategoryType.SHORT_CLOTHES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                // Every onWardrobeFailed in this method is empty: a failed slot is neither retried
                // nor cleared.
                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.CLOTHES,
            WardobeCategoryType.LONG_CLOTHES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.CLOTHES,
            WardobeCategoryType.SPECIAL_CLOTHES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.HAIR,
            WardobeCategoryType.SHORT_HAIR,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.HAIR,
            WardobeCategoryType.MID_HAIR,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.HAIR,
            WardobeCategoryType.LONG_HAIR,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        // For FEMALE, this slot's response carries the hair colors that saveWardrobeConfig stores
        // in hairColor. For MALE it fills maleHair.
        getWardobeResponse(
            WardobeType.HAIR,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.FACE,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.EYE,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.NOSE,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.EYEBROW,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        // Skin color is stored only from the response's color data. It is stored only when the
        // response also has a non-empty parts list, because saveWardrobeConfig returns before its
        // branches otherwise.
        getWardobeResponse(
            WardobeType.SKIN_COLOR,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.HEADWEAR,
            WardobeCategoryType.HEADWEAR_DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.GLASSES,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.BAG,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })

        getWardobeResponse(
            WardobeType.HEADWEAR,
            WardobeCategoryType.HEADWEAR_SPECIAL,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.SHOES,
            WardobeCategoryType.SPORT_SHOES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.SHOES,
            WardobeCategoryType.SINGLE_SHOES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.SHOES,
            WardobeCategoryType.SHORT_SHOES,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        getWardobeResponse(
            WardobeType.HAND,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
        // Mouth is the last of the 21 requests. A new slot needs a request here and matching
        // branches in saveWardrobeConfig, getWarList and firstInitData.
        getWardobeResponse(
            WardobeType.MOUTH,
            WardobeCategoryType.DEFAULT,
            wardobeGenderType,
            object : OnWardrobeDataCallback {
                override fun onWardrobeSuccess(
                    wardrobe: Wardrobe,
                    type: WardobeType,
                    category: WardobeCategoryType,
                    gender: WardobeGenderType
                ) {
                    saveWardrobeConfig(type, category, gender, wardrobe)
                }

                override fun onWardrobeFailed(errormessage: String) {
                }

            })
    }

    /**
     * Writes one response into the bean. Its parts, serialised back to a JSON array string, go
     * into the field chosen by type, category and gender, and its isNew value goes into the
     * red-point flag of the same name. The bean is written back whenever the parts list is
     * non-empty. The red-point stores and the tab event change only when isNew is 1.
     */
    fun saveWardrobeConfig(
        type: WardobeType,
        category: WardobeCategoryType,
        gender: WardobeGenderType,
        wardrobe: Wardrobe
    ) {
        // Nothing is stored when parts is null or empty. This holds even for the hair color and
        // skin color slots, whose useful content is colorData.
        val parts = wardrobe.parts
        val colors = wardrobe.colorData
        val isNew = wardrobe.isNew
        if (parts != null) {
            if (!CollectionUtils.isEmpty(parts)) {
                // Serialised once before the branch chain. The two color branches ignore it and
                // serialise colors instead.
                val resultData = GsonUtils.toJson(parts)
                // Read-modify-write of the whole bean: only the chosen field changes. An empty
                // bean is created when none was stored yet, so other slots keep whatever earlier
                // saves or firstInitData put there.
                var data = WardrobeDataHelper.getWardrobeDataBean()
                if (data == null) data = WardrobeDataBean()
                // Red-point flags are set on this object in memory. They reach storage only
                // through updateWardrobeRedpoint in the isNew == 1 block.
                val wardrobeRedpoint = WardrobeDataHelper.getWardrobeRedpoint()
                //女性短衣
                if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SHORT_CLOTHES && gender == WardobeGenderType.FEMALE) {
                    // Clothes and non-default hair need an exact gender match. A CLOTHES response
                    // with a category not listed falls through every branch and only rewrites the
                    // unchanged bean.
                    data.femaleShortClothes = resultData
                    wardrobeRedpoint.femaleShortClothes = isNew
                }
                //女性长衣
                else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.LONG_CLOTHES && gender == WardobeGenderType.FEMALE) {
                    data.femaleLongClothes = resultData
                    wardrobeRedpoint.femaleLongClothes = isNew
                }
                //女性特殊服装
                else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SPECIAL_CLOTHES && gender == WardobeGenderType.FEMALE) {
                    data.femaleSpecialClothes = resultData
                    wardrobeRedpoint.femaleSpecialClothes = isNew
                }
                //男性短衣
                else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SHORT_CLOTHES && gender == WardobeGenderType.MALE) {
                    data.maleShortClothes = resultData
                    wardrobeRedpoint.maleShortClothes = isNew
                }
                //男性长衣
                else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.LONG_CLOTHES && gender == WardobeGenderType.MALE) {
                    data.maleLongClothes = resultData
                    wardrobeRedpoint.maleLongClothes = isNew
                }
                //男性特殊服装
                else if (type == WardobeType.CLOTHES && category == WardobeCategoryType.SPECIAL_CLOTHES && gender == WardobeGenderType.MALE) {
                    data.maleSpecialClothes = resultData
                    wardrobeRedpoint.maleSpecialClothes = isNew
                }
                //女性短头发
                else if (type == WardobeType.HAIR && category == WardobeCategoryType.SHORT_HAIR && gender == WardobeGenderType.FEMALE) {
                    data.femaleShortHair = resultData
                    wardrobeRedpoint.femaleShortHair = isNew
                }
                //女性长头发
                else if (type == WardobeType.HAIR && category == WardobeCategoryType.LONG_HAIR && gender == WardobeGenderType.FEMALE) {
                    data.femaleLongHair = resultData
                    wardrobeRedpoint.femaleLongHair = isNew
                }
                //女性中长头发
                else if (type == WardobeType.HAIR && category == WardobeCategoryType.MID_HAIR && gender == WardobeGenderType.FEMALE) {
                    data.femaleMiddleHair = resultData
                    wardrobeRedpoint.femaleMiddleHair = isNew
                }
                //男性头发
                else if (type == WardobeType.HAIR && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.MALE) {
                    data.maleHair = resultData
                    wardrobeRedpoint.maleHair = isNew
                }
                //女性发色
                else if (type == WardobeType.HAIR && category == WardobeCategoryType.DEFAULT && gender == WardobeGenderType.FEMALE) {
                    // Hair color keeps its previous value when colorData is null or empty. This
                    // slot sets no per-field red point, although the isNew == 1 block below still
                    // raises the hair category flag.
                    if (colors != null&&!CollectionUtils.isEmpty(colors)) {
                        val hairColorResult = GsonUtils.toJson(colors)
                        data.hairColor = hairColorResult
                    }
                }
                //眼睛
                else if (type == WardobeType.EYE && category == WardobeCategoryType.DEFAULT) {
                    // From here on gender is not checked. A MALE response for a face feature,
                    // accessory, shoe, hand or mouth overwrites the same field that a FEMALE one
                    // would.
                    data.eye = resultData
                    wardrobeRedpoint.eye = isNew
                }
                //眉毛
                else if (type == WardobeType.EYEBROW && category == WardobeCategoryType.DEFAULT) {
                    data.eyeBrow = resultData
                    wardrobeRedpoint.eyeBrow = isNew
                }
                //脸型
                else if (type == WardobeType.FACE && category == WardobeCategoryType.DEFAULT) {
                    data.faceShape = resultData
                    wardrobeRedpoint.faceShape = isNew
                }
                //鼻子
                else if (type == WardobeType.NOSE && category == WardobeCategoryType.DEFAULT) {
                    data.nose = resultData
                    wardrobeRedpoint.nose = isNew
                }
                //皮肤颜色
                else if (type == WardobeType.SKIN_COLOR && category == WardobeCategoryType.DEFAULT) {
                    if (colors != null&&!CollectionUtils.isEmpty(colors)) {
                        val skinColorResult = GsonUtils.toJson(colors)
                        // As with hair color, skin color is replaced only by a non-empty colorData
                        // and has no per-field red point.
                        data.skinColor = skinColorResult
                    }
                }
                //头饰
                else if (type == WardobeType.HEADWEAR && category == WardobeCategoryType.HEADWEAR_DEFAULT) {
                    // HEADWEAR is split by category: HEADWEAR_DEFAULT fills hat and
                    // HEADWEAR_SPECIAL fills specialHat, each with its own flag.
                    data.hat = resultData
                    wardrobeRedpoint.hat = isNew
                }
                //眼镜
                else if (type == WardobeType.GLASSES && category == WardobeCategoryType.DEFAULT) {
                    data.glasses = resultData
                    wardrobeRedpoint.glasses = isNew
                }
                //包包
                else if (type == WardobeType.BAG && category == WardobeCategoryType.DEFAULT) {
                    data.bag = resultData
                    wardrobeRedpoint.bag = isNew
                }
                //发饰
                else if (type == WardobeType.HEADWEAR && category == WardobeCategoryType.HEADWEAR_SPECIAL) {
                    data.specialHat = resultData
                    wardrobeRedpoint.specialHat = isNew
                }
                //运动鞋
                else if (type == WardobeType.SHOES && category == WardobeCategoryType.SPORT_SHOES) {
                    data.sportShoes = resultData
                    wardrobeRedpoint.sportShoes = isNew
                }
                //单皮鞋
                else if (type == WardobeType.SHOES && category == WardobeCategoryType.SINGLE_SHOES) {
                    data.singleShoes = resultData
                    wardrobeRedpoint.singleShoes = isNew
                }
                //短靴
                else if (type == WardobeType.SHOES && category == WardobeCategoryType.SHORT_SHOES) {
                    data.shortShoes = resultData
                    wardrobeRedpoint.shortShoes = isNew
                }
                //手型
                else if (type == WardobeType.HAND && category == WardobeCategoryType.DEFAULT) {
                    data.hand = resultData
                    wardrobeRedpoint.hand = isNew
                }
                //嘴巴
                else if (type == WardobeType.MOUTH && category == WardobeCategoryType.DEFAULT) {
                    data.mouth = resultData
                    wardrobeRedpoint.mouth = isNew
                }
                // Runs for every non-empty parts list, even when no branch matched; in that case
                // the bean is stored unchanged.
                WardrobeDataHelper.updateWardrobeDataBean(data)
                // isNew is compared with exactly 1. Any other value, including 0, skips the MMKV
                // flag, the red-point writes and the event.
                if (isNew==1){
                    // The MMKV key is the enum constant's name. This method only ever sets the
                    // value to true and never clears it.
                    MMKV.defaultMMKV().encode(MMKVTag.IS_SHOW_AVATAR_NEW.name,true)
                    WardrobeDataHelper.updateWardrobeRedpoint(wardrobeRedpoint)
                    // Category flags group the slots. CLOTHES sets clothes, SHOES sets shoes and
                    // HAIR sets hair. FACE, EYE, NOSE and EYEBROW set face, and HEADWEAR, GLASSES
                    // and BAG set hat. SKIN_COLOR, HAND and MOUTH match no group, so for them
                    // isSave stays false.
                    val wardrobeCategoryRedpoint = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                    var isSave=false
                    if (type == WardobeType.CLOTHES) {
                        wardrobeCategoryRedpoint.clothes=1
                        isSave=true
                    } else if (type == WardobeType.SHOES) {
                        wardrobeCategoryRedpoint.shoes=1
                        isSave=true
                    }
                    else if (type == WardobeType.HAIR) {
                        wardrobeCategoryRedpoint.hair=1
                        isSave=true
                    }
                    else if (type == WardobeType.FACE||type == WardobeType.EYE||type==WardobeType.NOSE||type == WardobeType.EYEBROW) {
                        wardrobeCategoryRedpoint.face=1
                        isSave=true
                    }
                    else if (type == WardobeType.HEADWEAR||type == WardobeType.GLASSES||type==WardobeType.BAG) {
                        wardrobeCategoryRedpoint.hat=1
                        isSave=true
                    }
                    // Written back even when no group matched; the object then holds the values
                    // just read.
                    WardrobeDataHelper.updateWardrobeCategoryRedpoint(wardrobeCategoryRedpoint)
                    // The modelling tab red point is raised only for types that set a category
                    // flag. For example, a new MOUTH item marks its own field and posts the event
                    // but leaves the tab flag as it was.
                    if (isSave) WardrobeDataHelper.updateModelingTabRedpoint(true)
                    // Posted for every isNew == 1 save, whether or not isSave was set. When
                    // several slots report new items, several events are posted.
                    EventBus.getDefault().post(MessageEvent(null, EventbusUtils.MODELING_TAB_REDPOINT, null))
                }
            }
        }
    }

    /**
     * Requests one slot's list on an IO thread and observes it on the Android main thread, so
     * onNext and onError here run on the main thread. onError passes on the throwable's message,
     * or an empty string when it has none. Each successful emission is handed to a new
     * WardobeResponseObserver built with the same callback and triple.
     */
    fun getWardobeResponse(
        type: WardobeType,
        category: WardobeCategoryType,
        gender: WardobeGenderType,
        onWardrobeDataCallback: OnWardrobeDataCallback
    ) {
        // Every request sends the current resource version from ResourceUtils, along with the type
        // code, category type and gender type of the three enums.
        val sourceVersion = ResourceUtils.sourceVersion
        RetrofitManager.remoteService().getWardrobe(type.typeCode, category.categoryType, gender.genderType, sourceVersion)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Wardrobe>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // The callback gets only the error text, not the throwable, so a null message
                    // and an empty one look the same to it.
                    onWardrobeDataCallback.onWardrobeFailed(e.message ?: "")
                }

                override fun onNext(wardrobe: Response<Wardrobe>) {
                    // A new WardobeResponseObserver is created for each emission, given the triple
                    // this request was made for.
                    WardobeResponseObserver(onWardrobeDataCallback, type, category, gender).onNext(wardrobe)
                }
            })
    }

    /**
     * Lists the .atlas files in the resource directory tied to one scene type and returns their
     * paths relative to the public human resources directory. HAIR, EYE, CLOTHES, ACCESSORIES and
     * SHOES each read their own directory. Any other scene type, such as DIY, gets an empty list.
     * The order follows the file listing.
     */
    fun getSceneAtlasPath(sceneType: SceneType):MutableList<String>{
        val atlasPathList = ArrayList<String>()
        when(sceneType){
            SceneType.HAIR -> {
                // Only names ending in .atlas pass the filter. The check is case-sensitive, so a
                // name ending in .ATLAS is left out.
                FileUtils.listFilesInDirWithFilter(PathManager.NIELIAN_HAIR_RESOURCE_DIR, FileFilter { it.name.endsWith(".atlas") }).forEach {
                    // The public directory prefix and its slash are removed to make the path
                    // relative. With that directory at /data/res, /data/res/hair/a.atlas becomes
                    // hair/a.atlas. replace removes every occurrence of the prefix, and a path
                    // without it stays absolute.
                    atlasPathList.add(it.absolutePath.replace("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/",""))
                }
            }
            SceneType.EYE -> {
                FileUtils.listFilesInDirWithFilter(PathManager.NIELIAN_FACE_RESOURCE_DIR, FileFilter { it.name.endsWith(".atlas") }).forEach {
                    atlasPathList.add(it.absolutePath.replace("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/",""))
                }
            }
            SceneType.CLOTHES -> {
                FileUtils.listFilesInDirWithFilter(PathManager.NIELIAN_CLOTHES_RESOURCE_DIR, FileFilter { it.name.endsWith(".atlas") }).forEach {
                    atlasPathList.add(it.absolutePath.replace("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/",""))
                }
            }
            SceneType.ACCESSORIES -> {
                FileUtils.listFilesInDirWithFilter(PathManager.NIELIAN_HAT_RESOURCE_DIR, FileFilter { it.name.endsWith(".atlas") }).forEach {
                    atlasPathList.add(it.absolutePath.replace("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/",""))
                }
            }
            SceneType.SHOES -> {
                FileUtils.listFilesInDirWithFilter(PathManager.NIELIAN_SHOES_RESOURCE_DIR, FileFilter { it.name.endsWith(".atlas") }).forEach {
                    atlasPathList.add(it.absolutePath.replace("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/",""))
                }
            }
            else -> {
            }
        }
        return atlasPathList
    }

    /**
     * Joins the scene's directory atlases with the small atlases found for its items, directory
     * entries first. No duplicates are removed across the two parts, so a path found in both
     * appears twice.
     */
    fun getScenceAtlasAllPath(sceneType: SceneType,isFemale:Boolean):MutableList<String>{
        val jiegouList = ArrayList<String>()
        val atlasPathList = getSceneAtlasPath(sceneType)
        val atlasAllSmallList = getSceneSmallAllPath(sceneType,isFemale)
        jiegouList.addAll(atlasPathList)
        jiegouList.addAll(atlasAllSmallList)
        return jiegouList
    }

    /**
     * Collects the item names of every slot in a scene and turns them into attachment names with
     * PackageManager.packName for each pack type. It then asks MergeAtlasManager for the atlases
     * that hold those attachments. The result has duplicates removed and keeps first-seen order.
     * isFemale matters only for HAIR and CLOTHES; the other scenes always read the FEMALE slots.
     */
    fun getSceneSmallAllPath(sceneType: SceneType,isFemale: Boolean):List<String>{
        val tagList = ArrayList<String>()
        val attachmentNames = ArrayList<String>()
        when(sceneType){
            SceneType.HAIR -> {
                // Female hair draws on short, middle and long hair, while male hair has the single
                // DEFAULT slot. Female DEFAULT hair is not queried here, since getItemWardrobeData
                // would return color names for it.
                if (isFemale){
                    val shortHairs = getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.SHORT_HAIR, WardobeGenderType.FEMALE)
                    val midHairs = getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.MID_HAIR, WardobeGenderType.FEMALE)
                    val longHairs = getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.LONG_HAIR, WardobeGenderType.FEMALE)
                    attachmentNames.addAll(PackageManager.packName(PackType.HAIR,shortHairs))
                    attachmentNames.addAll(PackageManager.packName(PackType.HAIR,midHairs))
                    attachmentNames.addAll(PackageManager.packName(PackType.HAIR,longHairs))
                }else{
                    val hairMale = getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.DEFAULT, WardobeGenderType.MALE)
                    attachmentNames.addAll(PackageManager.packName(PackType.HAIR,hairMale))
                }
            }
            // The EYE scene covers the whole face: face shape, eye, nose and eyebrow, each packed
            // under its own pack type.
            SceneType.EYE -> {
                val faceShapes = getItemWardrobeData(WardobeType.FACE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val eyes = getItemWardrobeData(WardobeType.EYE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val noses = getItemWardrobeData(WardobeType.NOSE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val eyeBrows = getItemWardrobeData(WardobeType.EYEBROW, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                attachmentNames.addAll(PackageManager.packName(PackType.FACE,faceShapes))
                attachmentNames.addAll(PackageManager.packName(PackType.EYE,eyes))
                attachmentNames.addAll(PackageManager.packName(PackType.NOSE,noses))
                attachmentNames.addAll(PackageManager.packName(PackType.EYEBROW,eyeBrows))
            }
            SceneType.CLOTHES -> {
                // Clothes use the isFemale gender for all three categories, so the male scene
                // reads the male clothes fields.
                val shortClothes = getItemWardrobeData(
                    WardobeType.CLOTHES,
                    WardobeCategoryType.SHORT_CLOTHES,
                    if (isFemale) WardobeGenderType.FEMALE else WardobeGenderType.MALE
                )
                val longClothes = getItemWardrobeData(
                    WardobeType.CLOTHES,
                    WardobeCategoryType.LONG_CLOTHES,
                    if (isFemale) WardobeGenderType.FEMALE else WardobeGenderType.MALE
                )
                val specialClothes = getItemWardrobeData(
                    WardobeType.CLOTHES,
                    WardobeCategoryType.SPECIAL_CLOTHES,
                    if (isFemale) WardobeGenderType.FEMALE else WardobeGenderType.MALE
                )
                attachmentNames.addAll(PackageManager.packName(PackType.CLOTHES,shortClothes))
                attachmentNames.addAll(PackageManager.packName(PackType.CLOTHES,longClothes))
                attachmentNames.addAll(PackageManager.packName(PackType.CLOTHES,specialClothes))
            }
            SceneType.ACCESSORIES -> {
                // Both headwear categories are packed as PackType.HEADWEAR, while glasses and bags
                // use their own pack types.
                val hats = getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_DEFAULT, WardobeGenderType.FEMALE)
                val glassess = getItemWardrobeData(WardobeType.GLASSES, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val bags = getItemWardrobeData(WardobeType.BAG, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val specialHats = getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_SPECIAL, WardobeGenderType.FEMALE)
                attachmentNames.addAll(PackageManager.packName(PackType.HEADWEAR,hats))
                attachmentNames.addAll(PackageManager.packName(PackType.GLASSES,glassess))
                attachmentNames.addAll(PackageManager.packName(PackType.BAG,bags))
                attachmentNames.addAll(PackageManager.packName(PackType.HEADWEAR,specialHats))
            }
            SceneType.SHOES -> {
                // All three shoe categories share PackType.SHOES.
                val sportShoes = getItemWardrobeData(WardobeType.SHOES,
                    WardobeCategoryType.SPORT_SHOES, WardobeGenderType.FEMALE)
                val singleShoes = getItemWardrobeData(WardobeType.SHOES,
                    WardobeCategoryType.SINGLE_SHOES, WardobeGenderType.FEMALE)
                val shortShoes = getItemWardrobeData(WardobeType.SHOES,
                    WardobeCategoryType.SHORT_SHOES, WardobeGenderType.FEMALE)
                attachmentNames.addAll(PackageManager.packName(PackType.SHOES,sportShoes))
                attachmentNames.addAll(PackageManager.packName(PackType.SHOES,singleShoes))
                attachmentNames.addAll(PackageManager.packName(PackType.SHOES,shortShoes))
            }
            // DIY shares eyes and eyebrows with EYE but adds mouths and hands in place of face
            // shapes and noses. getSceneAtlasPath has no DIY directory, so for DIY
            // getScenceAtlasAllPath returns only these small atlases.
            SceneType.DIY -> {
                val eyes = getItemWardrobeData(WardobeType.EYE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val eyeBrows = getItemWardrobeData(WardobeType.EYEBROW, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val mouths = getItemWardrobeData(WardobeType.MOUTH, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                val hands = getItemWardrobeData(WardobeType.HAND, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)
                attachmentNames.addAll(PackageManager.packName(PackType.EYE,eyes))
                attachmentNames.addAll(PackageManager.packName(PackType.EYEBROW,eyeBrows))
                attachmentNames.addAll(PackageManager.packName(PackType.MOUTH,mouths))
                attachmentNames.addAll(PackageManager.packName(PackType.HAND,hands))
            }
            else -> {
            }
        }
        // For a scene type without a branch, attachmentNames is still empty when it reaches this
        // call.
        val smallList = MergeAtlasManager.getAtlasListByAttachmentName(attachmentNames)
        // An empty lookup result adds nothing; tagList then stays empty and the method returns an
        // empty list.
        if (!CollectionUtils.isEmpty(smallList)){
            smallList.forEach {
                tagList.add(it)
            }
        }
        // distinct keeps the first occurrence, so an atlas shared by several slots appears once,
        // at the position of its first slot: [b, a, b, c] becomes [b, a, c].
        return tagList.distinct()
    }

    /**
     * Seeds the bean from the local base config file when that file exists. Each config entry is
     * tested against every slot as separate ifs. An entry whose type, category and gender strings
     * match a slot overwrites that field, so a later entry for the same slot wins. Fields with no
     * matching entry keep their stored values, and nothing is written when the file is absent.
     */
    @JvmStatic
    fun firstInitData() {
        var data = WardrobeDataHelper.getWardrobeDataBean()
        // Starting from the stored bean, not a fresh one, keeps the slots the file does not
        // mention.
        if (data == null) data = WardrobeDataBean()
        // The config fields are strings, so each typeCode, categoryType and genderType is
        // converted with toString before comparing.
        if (FileUtils.isFileExists(PathManager.BASE_CONFIG_JSON)) {
            // The whole file is read into one string and parsed in a single Gson call.
            // BaseConfigJson is iterated directly, so it is itself the collection of entries.
            val baseConfigData = FileIOUtils.readFile2String(PathManager.BASE_CONFIG_JSON)
            val baseConfigJson = GsonUtils.fromJson(baseConfigData, BaseConfigJson::class.java)
            baseConfigJson.forEach {
                //女性短头发
                if (it.type == WardobeType.HAIR.typeCode.toString() && it.category == WardobeCategoryType.SHORT_HAIR.categoryType.toString() && it.genderType == WardobeGenderType.FEMALE.genderType.toString()) {
                    // Entries are serialised back to JSON strings because every bean field holds
                    // its list as text, the same form saveWardrobeConfig writes.
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleShortHair = resultData
                }
                //女性中长头发
                if (it.type == WardobeType.HAIR.typeCode.toString() && it.category == WardobeCategoryType.MID_HAIR.categoryType.toString() && it.genderType == WardobeGenderType.FEMALE.genderType.toString()) {
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleMiddleHair = resultData
                }
                //女性长头发
                if (it.type == WardobeType.HAIR.typeCode.toString() && it.category == WardobeCategoryType.LONG_HAIR.categoryType.toString() && it.genderType == WardobeGenderType.FEMALE.genderType.toString()) {
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleLongHair = resultData
                }
                //男性头发
                if (it.type == WardobeType.HAIR.typeCode.toString() && it.category == WardobeCategoryType.DEFAULT.categoryType.toString() && it.genderType == WardobeGenderType.MALE.genderType.toString()) {
                    // Male hair is matched on the DEFAULT category. The female DEFAULT hair entry,
                    // next, stores colorData instead of parts.
                    val resultData = GsonUtils.toJson(it.parts)
                    data.maleHair = resultData
                }
                //女性发色
                if (it.type == WardobeType.HAIR.typeCode.toString() && it.category == WardobeCategoryType.DEFAULT.categoryType.toString() && it.genderType == WardobeGenderType.FEMALE.genderType.toString()) {
                    // Unlike saveWardrobeConfig, this makes no emptiness check, so the entry's
                    // color data replaces hairColor as it is.
                    val resultData = GsonUtils.toJson(it.colorData)
                    data.hairColor = resultData
                }
                //眼睛
                if (it.type==WardobeType.EYE.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.eye=resultData
                }
                //脸型
                if (it.type==WardobeType.FACE.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.faceShape=resultData
                }
                //鼻子
                if (it.type==WardobeType.NOSE.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.nose=resultData
                }
                //眉毛
                if (it.type==WardobeType.EYEBROW.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.eyeBrow=resultData
                }
                //女性肤色
                if (it.type==WardobeType.SKIN_COLOR.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    // Skin color likewise comes from colorData and not from parts.
                    val resultData = GsonUtils.toJson(it.colorData)
                    data.skinColor=resultData
                }
                //女性短衣
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.SHORT_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    // Clothes entries must match gender exactly, so female and male entries fill
                    // separate fields.
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleShortClothes=resultData
                }
                //女性长衣
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.LONG_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleLongClothes=resultData
                }
                //女性特殊服装
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.SPECIAL_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.femaleSpecialClothes=resultData
                }
                //男性短衣
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.SHORT_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.MALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.maleShortClothes=resultData
                }
                //男性长衣
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.LONG_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.MALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.maleLongClothes=resultData
                }
                //男性特殊服装
                if (it.type==WardobeType.CLOTHES.typeCode.toString()&&it.category==WardobeCategoryType.SPECIAL_CLOTHES.categoryType.toString()&&it.genderType==WardobeGenderType.MALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.maleSpecialClothes=resultData
                }
                //女性头饰
                if (it.type==WardobeType.HEADWEAR.typeCode.toString()&&it.category==WardobeCategoryType.HEADWEAR_DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    // Accessory, shoe, hand and mouth entries are matched only with the FEMALE
                    // gender string.
                    val resultData = GsonUtils.toJson(it.parts)
                    data.hat=resultData
                }
                //女性眼镜
                if (it.type==WardobeType.GLASSES.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.glasses=resultData
                }
                //女性包包
                if (it.type==WardobeType.BAG.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.bag=resultData
                }
                //女性发饰
                if (it.type==WardobeType.HEADWEAR.typeCode.toString()&&it.category==WardobeCategoryType.HEADWEAR_SPECIAL.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.specialHat=resultData
                }
                //女性运动鞋
                if (it.type==WardobeType.SHOES.typeCode.toString()&&it.category==WardobeCategoryType.SPORT_SHOES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.sportShoes=resultData
                }
                //女性单皮鞋
                if (it.type==WardobeType.SHOES.typeCode.toString()&&it.category==WardobeCategoryType.SINGLE_SHOES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.singleShoes=resultData
                }
                //女性短靴
                if (it.type==WardobeType.SHOES.typeCode.toString()&&it.category==WardobeCategoryType.SHORT_SHOES.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.shortShoes=resultData
                }
                //女性手型
                if (it.type==WardobeType.HAND.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.hand=resultData
                }
                //嘴巴
                if (it.type==WardobeType.MOUTH.typeCode.toString()&&it.category==WardobeCategoryType.DEFAULT.categoryType.toString()&&it.genderType==WardobeGenderType.FEMALE.genderType.toString()){
                    val resultData = GsonUtils.toJson(it.parts)
                    data.mouth=resultData
                }
            }
            // One write after the loop stores all seeded fields together. No red points are
            // touched, so seeded items are not marked new.
            WardrobeDataHelper.updateWardrobeDataBean(data)
        }
    }
}
