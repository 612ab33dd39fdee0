/*
 * Backs an avatar-editing screen. It holds the catalogue of part names for each category, turns a
 * picked index into atlas component names for the view, and keeps the edited look in an ImageJson
 * loaded from shared preferences. scanAllComponents must run before any pick method, because every
 * list starts empty and the pick methods index into them. Each pick maps the index to a name,
 * sends slot-to-component pairs through mvpView.changeRole, records the name through saveImage and
 * stores the index in select. Edits stay in memory until saveRoleToDatabase writes them to
 * preferences, refreshes the atlas and uploads the look.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.bean.ImageJson;
import com.lorrizo.buddy.bean.Metadata;
import com.lorrizo.buddy.bean.PeopleImage;
import com.lorrizo.buddy.bean.Select;
import com.lorrizo.buddy.bean.realm.Sex;
import com.lorrizo.buddy.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.FileUtils;
import com.lorrizo.buddy.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.MobUtils;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;
import com.lorrizo.buddy.view.CustomFaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As a FileUtils.FileOperateCallback it receives onSuccess and onFailed. Only onSuccess does
 * anything, and it touches nothing but taskCount.
 */
public class CustomFacePresenter extends BasePresenter<CustomFaceView> implements FileUtils.FileOperateCallback {

    /**
     * Current hair colour name. It starts as "baseblack", the first entry of hairColorTypes. The
     * constructor replaces it with the saved colour when that is non-empty, and changeHairColor
     * replaces it after that. changeHair saves it alongside every new style, so the colour
     * survives a style change.
     */
    String hairColor = "baseblack";
    /**
     * Hair list the view is shown. It holds a copy of the long, mid or short list and is refilled
     * in place by scanAllComponents and setHairMode, so a reference from getHairPaths stays
     * current.
     */
    private List<String> hairPaths = new ArrayList<>();
    private List<String> eyePaths = new ArrayList<>();
    private List<String> eyeBrowPaths = new ArrayList<>();
    private List<String> nosePaths = new ArrayList<>();
    /**
     * Clothes list the view is shown. It holds a copy of the long-sleeve, short-sleeve or special
     * list and is switched in place by setClothesMode.
     */
    private List<String> clothesPaths = new ArrayList<>();
    /**
     * Full catalogues filled by scanAllComponents. An empty-string entry, as at the head of
     * bagTypes and glassesTypes, makes the pick methods use the bare slot name instead of a
     * suffixed one.
     */
    private List<String> bagTypes = new ArrayList<>();
    private List<String> headwearTypes = new ArrayList<>();
    private List<String> longHairTypes = new ArrayList<>();
    /**
     * Mid and short hair are filled only on the girl branch of scanAllComponents. On the other
     * branch they keep whatever they held before.
     */
    private List<String> midHairTypes = new ArrayList<>();
    private List<String> shortHairTypes = new ArrayList<>();
    private List<String> hairColorTypes = new ArrayList<>();
    private List<String> longClothesTypes = new ArrayList<>();
    private List<String> shortClothesTypes = new ArrayList<>();
    private List<String> specialClothesTypes = new ArrayList<>();
    private List<String> shoesTypes = new ArrayList<>();
    private List<String> glassesTypes = new ArrayList<>();
    private List<String> specialHeadwearTypes = new ArrayList<>();
    private List<String> faceShapeTypes = new ArrayList<>();
    private List<String> skinColorTypes = new ArrayList<>();
    /**
     * Hair style name saved with each hair or hair-colour change. It is null until a saved hair is
     * loaded or changeHair runs.
     */
    private String hairType;
    /**
     * In-memory look that every pick edits. It stays null when preferences hold none, and
     * saveImage dereferences it without a check, so a loaded ImageJson is a precondition for all
     * pick methods.
     */
    private ImageJson imageJson;

    Context context;
    RealmHelper realmHelper;
    /**
     * Counter that only onSuccess touches; it wraps back to 0 on reaching 2.
     */
    int taskCount;

    /**
     * Records the index last picked in each category.
     */
    Select select;

    /**
     * Restores hair style and colour from the saved look so later hair saves carry them forward.
     * The part lists are not filled here; that waits for scanAllComponents.
     */
    public CustomFacePresenter(Context context, CustomFaceView mvpView) {
        super(context, mvpView);
        this.context = context;
        realmHelper = new RealmHelper(context);

        select = new Select();

        imageJson = SharedpreferencesUtils.getImageJson();
        // Both the look and its hair bean must be present before either field is read. Otherwise
        // hairType stays null and hairColor keeps its default.
        if (imageJson != null && imageJson.getHair() != null) {
            hairType = imageJson.getHair().getType_name();
            if (!StringUtils.isEmpty(imageJson.getHair().getColor_name())) {
                hairColor = imageJson.getHair().getColor_name();
            }
        }
    }

    public String[] getHexColor(String color_name) {
        return SharedpreferencesUtils.getHexColor(color_name);
    }

    public String getHexSkinColor(String color_name) {
        return SharedpreferencesUtils.getHexSkinColor(color_name);
    }

    public void combineAllAtlas() {
        AtlasManager.combineAllAtlas();
    }

    public void scanFiles() {
        scanAllComponents();
    }


    /**
     * Builds one name per entry under Constant.ACTION_PATH, dropping any extension. changeEyes and
     * changeEyeBrow expect each such name to be a folder holding metadata.json.
     */
    public List<String> getAcitonNames() {
        List<String> actionNames = new ArrayList<>();
        for (File file : com.blankj.utilcode.util.FileUtils.listFilesInDir(Constant.ACTION_PATH)) {
            String actionName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(file);
            actionNames.add(actionName);
        }
        return actionNames;
    }

    public Map<String, String> getPropMap(String actionName) {
        return MetaDataUtils.getPropMap(actionName);
    }

    /**
     * Cache of parsed action metadata keyed by action name, filled lazily by changeEyes and
     * changeEyeBrow and never cleared. Each metadata.json is read at most once per presenter.
     */
    Map<String, Metadata> map = new HashMap<>();

    /**
     * Fills every catalogue from fixed JSON arrays, picking the hair and clothes sets by
     * Constant.getIsGirl(). It also resets hairPaths to long hair and clothesPaths to long
     * sleeves, so any earlier setHairMode or setClothesMode choice is undone. It can be called
     * again; each list is cleared before refilling.
     */
    public void scanAllComponents() {

        // Each local parsed here shadows the field of the same name. Because of that, the copy
        // below uses this. explicitly, and a plain name would refer to the local.
        List<String> bagTypes = GsonUtils.fromJson("[\"\",\"0001blackbasis\",\"0002whitebasis\",\"0003yellowbasis\",\"0004graybasis\",\"0005graysportcrossbodybag\",\"0006buddygirlbag\",\"0007cutebag\",\"0008heartbag\",\"0009risacrossbodybag\",\"0010whitemaanbag\",\"0011yellowsmallbag\",\"0012redbigbag\",\"0013leathercrossbodybag\",\"0014greencrossbodybag\",\"0015kwycrossbodybag\",\"0016blackbasiscrobodybag\",\"0017baberry\",\"0018blackpotbag\",\"0019blacktransparent\",\"0020flowerbag\",\"0021redbag\",\"0022whitecanvasbag\",\"0023yellowtransparent\"]", new TypeToken<List<String>>() {
        }.getType());

        // Clearing and adding in place, instead of assigning a new list, keeps the list object the
        // view already holds.
        this.bagTypes.clear();
        this.bagTypes.addAll(bagTypes);

        List<String> headwearTypes = GsonUtils.fromJson("[\"0001blackcap\",\"0002jeanscap\",\"0003orangecap\",\"0004pinkcap\",\"0005creamywhitecap\",\"0006greencap\",\"0007lightgreycap\",\"0008backwardcap\",\"0009backwardyellowcap\",\"0010blackbuckethat\",\"0011pinkbuckethat\",\"0012whitebuckethat\",\"0013redbuckethat\",\"0014knittedcap\",\"0015redknittedcap\",\"0016bluewhitehairband\",\"0017greenhairband\",\"0018redhairband\",\"0019redyellowhairband\",\"0020whitehairband\",\"0021yellowhairband\",\"0022blackberet\",\"0023redberet\",\"0024landlordcap\",\"0025christmashat\",\"default\"]", new TypeToken<List<String>>() {
        }.getType());
        this.headwearTypes.clear();
        this.headwearTypes.addAll(headwearTypes);
        LogUtils.d("getIsGirl", Constant.getIsGirl());
        // Girl mode gets long, mid and short hair sets; the other branch has a single hair set.
        if (Constant.getIsGirl()) {
            List<String> longHairTypes = GsonUtils.fromJson("[\"longA\",\"longB\",\"longC\",\"longD\",\"longE\",\"longF\",\"longG\",\"longH\",\"tailA\",\"tailB\",\"tailD\",\"tailE\",\"tailF\",\"tailG\",\"tailI\",\"tailJ\",\"tailK\"]", new TypeToken<List<String>>() {
            }.getType());
            this.longHairTypes.clear();
            this.longHairTypes.addAll(longHairTypes);

            List<String> midHairTypes = GsonUtils.fromJson("[\"midA\",\"midB\",\"midC\",\"midD\",\"midE\",\"midF\",\"midG\",\"midH\",\"midI\"]", new TypeToken<List<String>>() {
            }.getType());
            this.midHairTypes.clear();
            this.midHairTypes.addAll(midHairTypes);
            List<String> shortHairTypes = GsonUtils.fromJson("[\"shortA\",\"shortB\",\"shortC\",\"shortD\",\"shortE\",\"shortF\",\"shortG\",\"shortH\",\"shortI\"]", new TypeToken<List<String>>() {
            }.getType());
            this.shortHairTypes.clear();
            this.shortHairTypes.addAll(shortHairTypes);
            // The hair colour list is the same in both branches, so colour indexes mean the same
            // thing whatever the gender.
            List<String> hairColorTypes = GsonUtils.fromJson("[\"baseblack\",\"purpledark\",\"pinksrdark\",\"rebdark\",\"carameldark\",\"woodsdark\",\"basebrown\",\"yellowdark\",\"woodsmid\",\"mintdark\",\"basered\",\"caramelmid\",\"purplemid\",\"bluemid\",\"purplelight\",\"basepurple\",\"basecaramel\",\"woodslight\",\"caramellight\",\"basegrey\",\"purplebuddy\",\"pinksratmid\",\"rebmid\",\"polarismid\",\"mintmid\",\"purplelove\",\"purplecute\",\"pinklove\",\"reblight\",\"yellowmid\",\"yellowlight\",\"polarislight\",\"angelmint\",\"angelsky\",\"pinkstarlight\",\"angelhorn\",\"angelword\",\"angelstar\",\"basewhite\"]", new TypeToken<List<String>>() {
            }.getType());
            this.hairColorTypes.clear();
            this.hairColorTypes.addAll(hairColorTypes);
        } else {
            // In this branch every style goes into longHairTypes, which is why setHairMode does
            // nothing outside girl mode.
            List<String> longHairTypes = GsonUtils.fromJson("[\"bazilD\",\"bob\",\"cebianfa\",\"dabeitou\",\"gongjitou\",\"japanE\",\"japanF\",\"japanG\",\"japanI\",\"japanJ\",\"koreamF\",\"koreanA\",\"koreanB\",\"koreanC\",\"koreanD\",\"koreanE\",\"kris\",\"kun\",\"linzong\",\"niaowotou\",\"pingtou\",\"shortside\",\"wanghoufei\",\"xiaocong\",\"xiaojuanfa\",\"xiaozangbian\",\"xietingfeng\",\"zangbian\",\"zhongfentou\",\"zhoujielun\"]", new TypeToken<List<String>>() {
            }.getType());
            this.longHairTypes.clear();
            this.longHairTypes.addAll(longHairTypes);
            List<String> hairColorTypes = GsonUtils.fromJson("[\"baseblack\",\"purpledark\",\"pinksrdark\",\"rebdark\",\"carameldark\",\"woodsdark\",\"basebrown\",\"yellowdark\",\"woodsmid\",\"mintdark\",\"basered\",\"caramelmid\",\"purplemid\",\"bluemid\",\"purplelight\",\"basepurple\",\"basecaramel\",\"woodslight\",\"caramellight\",\"basegrey\",\"purplebuddy\",\"pinksratmid\",\"rebmid\",\"polarismid\",\"mintmid\",\"purplelove\",\"purplecute\",\"pinklove\",\"reblight\",\"yellowmid\",\"yellowlight\",\"polarislight\",\"angelmint\",\"angelsky\",\"pinkstarlight\",\"angelhorn\",\"angelword\",\"angelstar\",\"basewhite\"]", new TypeToken<List<String>>() {
            }.getType());
            this.hairColorTypes.clear();
            this.hairColorTypes.addAll(hairColorTypes);
        }


        hairPaths.clear();
        // longHairTypes here is the field, because both locals of that name are scoped to the
        // if/else above.
        hairPaths.addAll(longHairTypes);

        // Declared outside the branches, so the clothesPaths copy below uses this local, whose
        // content equals the field.
        List<String> longClothesTypes;
        if (Constant.getIsGirl()) {
            longClothesTypes = GsonUtils.fromJson("[\"0001szschooluniform3\",\"0002purplelongsleeve\",\"0003plaidpants\",\"0004whitejacket\",\"0005blacktrendsportswear\",\"0006pinklongsleevesandpants\",\"0007pinklongpants\",\"0008blackSweaterOldSchool\",\"0009greenSweaterOldSchool\",\"0010greenlongsleeve\",\"0011blackwaitcoat\",\"0012purplesweater\",\"0013bluedenimjacket\",\"0014pinkbusinesssuit\",\"0015blacklongsleeveandhat\",\"0016pajamas\"]", new TypeToken<List<String>>() {
            }.getType());
        } else {
            longClothesTypes = GsonUtils.fromJson("[\"0001szschooluniform3\",\"0002szuniforms\",\"0003blacktrendsportswear\",\"0004whitewaitcoat\",\"0005greenjackets\",\"0006plaidspants\",\"0007blackjackets\",\"0008blackturtlenecksweater\",\"0009greenjacket\",\"0010blackjeanjacket\",\"0011blacksweater\",\"0012olivinesuit\",\"0013blacklongsleeveandhat\",\"0014bluesweater\",\"0015grayhoodedsweater\",\"0016graysweater\",\"0017greensweater\",\"0018orangesweater\",\"0019greysweater\",\"0020whitesweater\",\"0021bluejeanjacket\",\"0022blueshirt\",\"0023blackwhiteandOveralls\",\"0024blackshirt\",\"0025purplesweater\",\"0026bluedenimjacket\",\"0027blackbusinesssuit\",\"0028sweater\",\"0029oversizeclothes\",\"0030pajamas\"]", new TypeToken<List<String>>() {
            }.getType());
        }
        this.longClothesTypes.clear();
        this.longClothesTypes.addAll(longClothesTypes);

        List<String> shortClothesTypes;
        if (Constant.getIsGirl()) {
            shortClothesTypes = GsonUtils.fromJson("[\"0001szschooluniform1\",\"0002womenszschooluniform2\",\"0003jk\",\"0004blacksuspender\",\"0005whitewaitcoat\",\"0006blueshort\",\"0007blackshorts\",\"0008tandskirt\",\"0009orangeskirt\",\"0010blackskirt\",\"0011whitelongsleeve\",\"0012yellowlongsleeve\",\"0013redlongsleeve\",\"0014bluelongpants\",\"0015risaclothes\",\"0016greenshirt\",\"0017blackshirt\",\"0018redshirt\",\"0019suspendertrousers\",\"0020pinkleggings\",\"0021purpleleggings\",\"0022blackbasketballclothes\",\"0023blacksweatershorts\"]", new TypeToken<List<String>>() {
            }.getType());
        } else {
            shortClothesTypes = GsonUtils.fromJson("[\"0001manszschooluniform2\",\"0002heiseTandlvseduanku\",\"0003camouflageshorts\",\"0004blackoversizet\",\"0005zisetheiseduanku\",\"0006blackbasketballclothes\"]", new TypeToken<List<String>>() {
            }.getType());
        }
        this.shortClothesTypes.clear();
        this.shortClothesTypes.addAll(shortClothesTypes);

        List<String> specialClothesTypes;
        if (Constant.getIsGirl()) {
            specialClothesTypes = GsonUtils.fromJson("[\"0001bluewhitelolita\",\"0002blueloilta\",\"0003blackwhitelolita\",\"0004pinklolita\",\"0005redlolita\",\"0006whiteblackmaidclothes\",\"0007bluepinkhanfu\",\"0008pinkhanfu\",\"0009pinkredhanfu\",\"0010cyanantiquehanfu\",\"0011cyanbluewhitetangfu\",\"0012greendresschinastyle\",\"0013redclothestangfu\"]", new TypeToken<List<String>>() {
            }.getType());
        } else {
            specialClothesTypes = GsonUtils.fromJson("[\"0001lightblueChinastyle\",\"0002lightcyanchinastyle\",\"0003blackredhanfuman\",\"0004blackandwhiteinkman\",\"0005blackyellowhanfuman\",\"0006bluehanfuman\"]", new TypeToken<List<String>>() {
            }.getType());
        }
        this.specialClothesTypes.clear();
        this.specialClothesTypes.addAll(specialClothesTypes);

        clothesPaths.clear();
        // The default clothes view is long sleeves, matching setClothesMode(0).
        clothesPaths.addAll(longClothesTypes);

        List<String> shoesTypes = GsonUtils.fromJson("[\"0001slippersspeical\",\"0002blackslippers\",\"0003slippers\",\"0004nudehighheels\",\"0005blackhihghheels\",\"0006whiteshoes\",\"0007blackflowerclothshoes\",\"0008pinkflowerclothshoes\",\"0009blueyellowclothshoes\",\"0010redclothshoes\",\"0011bjclothshoes\",\"0012blackboots\",\"0013blackbigboots\",\"0014yellowhighconverse\",\"0015blackhighconverse\",\"0016whitehighconverse\",\"0017whiteconverse\",\"0018whitecommon\",\"0019whiteboots\",\"0020blackconverse\",\"0021martin\",\"0022blacksport\",\"0023whitesport\",\"0024bershka\",\"0025orangeaj\",\"0026basketballshoes\",\"0027basketballshoesblue\",\"0028aj\",\"0029blackbuddyconverse\"]", new TypeToken<List<String>>() {
        }.getType());
        this.shoesTypes.clear();
        this.shoesTypes.addAll(shoesTypes);

        // The leading "" is the no-glasses choice; changeGlasses turns it into the bare "glasses"
        // slot.
        List<String> glassesTypes = GsonUtils.fromJson("[\"\",\"0001roundnessglasses\",\"0002silverroundstudentglasses\",\"0003silverstudentglasses\",\"0004nbglasses\",\"0005ordinarysquareglasses\",\"0006pinksquareglasses\",\"0007goldroundglasses\",\"0008grayirregularglasses\",\"0009redroundframeglasses\",\"0010orangeroundframeglasses\",\"0011orangesunglasses\",\"0012goldblackroundglasses\",\"0013pinkroundframeglasses\",\"0014aviatorsunglassesblack\",\"0015aviatorsunglassesblue\",\"0016aviatorsunglassesyellow\",\"0017blackroundframeglasses\",\"0018blueroundframeglasses\",\"0019blackRectanglesunglasses\",\"0020blacksunglasses\",\"0021redwinesunglasses\",\"0022aviatorglasses\"]", new TypeToken<List<String>>() {
        }.getType());
        this.glassesTypes.clear();
        this.glassesTypes.addAll(glassesTypes);

        List<String> eyePaths = GsonUtils.fromJson("[\"almond\",\"cateyebig\",\"cateyesmall\",\"roundbig\",\"roundnikki\",\"roundoriginal\",\"roundtail\",\"squareround\",\"squaretail\",\"trianglebig\",\"trianglesmall\"]", new TypeToken<List<String>>() {
        }.getType());
        this.eyePaths.clear();
        this.eyePaths.addAll(eyePaths);

        List<String> eyeBrowPaths = GsonUtils.fromJson("[\"bend\",\"flat\",\"long\",\"sharp\",\"standard\",\"thick\",\"tiny\",\"willowmedium\",\"willowthick\",\"willowthin\",\"worm\"]", new TypeToken<List<String>>() {
        }.getType());
        this.eyeBrowPaths.clear();
        this.eyeBrowPaths.addAll(eyeBrowPaths);

        List<String> nosePaths = GsonUtils.fromJson("[\"bean\",\"big\",\"eagle\",\"garlic\",\"original\",\"peak\",\"slide\",\"small\",\"straight\"]", new TypeToken<List<String>>() {
        }.getType());
        this.nosePaths.clear();
        this.nosePaths.addAll(nosePaths);

        List<String> specialHeadwearTypes = GsonUtils.fromJson("[\"0001whitecat\",\"0002pinkcat\",\"0003blackcat\",\"0004whiterabbitears\",\"0005pinkrabbitears\",\"0006blackrabbitears\",\"0007blueelephant\",\"0008orangemouse\",\"0009rabbite\",\"0010yellowwavepoint\",\"0011Redwavepoint\",\"0012lolitahairflowerC\",\"0013lolitahairflowerA\",\"0014lolitahairflowerB\",\"0015chinastyle\",\"0016gegehearwear\",\"default\"]", new TypeToken<List<String>>() {
        }.getType());
        this.specialHeadwearTypes.clear();
        this.specialHeadwearTypes.addAll(specialHeadwearTypes);

        List<String> faceShapeTypes = GsonUtils.fromJson("[\"A\",\"B\",\"C\",\"D\",\"Original\"]", new TypeToken<List<String>>() {
        }.getType());
        this.faceShapeTypes.clear();
        this.faceShapeTypes.addAll(faceShapeTypes);

        List<String> skinColorTypes = GsonUtils.fromJson("[\"default\",\"skinA\",\"skinB\",\"skinC\",\"skinD\",\"skinE\",\"skinF\",\"skinG\",\"skinSpecialOrange\",\"skinSpecialGreen\",\"skinSpecialPurple\"]", new TypeToken<List<String>>() {
        }.getType());
        this.skinColorTypes.clear();
        this.skinColorTypes.addAll(skinColorTypes);

    }

    //category 选项
    public String[] generateCategory() {
        // Eight fixed tab labels in display order: hair, eyes, glasses, eyebrows, headwear, nose,
        // clothes, shoes. A new array is built on each call.
        return new String[]{"头发", "眼睛", "眼镜", "眉毛", "头饰", "鼻子", "衣服", "鞋子",};
    }

    /**
     * These getters return the live field lists, not copies, so changes made by scanAllComponents
     * or the mode setters show up through references taken earlier.
     */
    public List<String> getEyePaths() {
        return eyePaths;
    }

    public List<String> getEyeBrowPaths() {
        return eyeBrowPaths;
    }

    public List<String> getNosePaths() {
        return nosePaths;
    }

    public List<String> getHeadwearTypes() {
        return headwearTypes;
    }


    public List<String> getGlassesTypes() {
        return glassesTypes;
    }

    public List<String> getSpecialHeadwearTypes() {
        return specialHeadwearTypes;
    }


    public List<String> getClothesPaths() {
        return clothesPaths;
    }

    public List<String> getShoesTypes() {
        return shoesTypes;
    }

    public List<String> getHairColorTypes() {
        return hairColorTypes;
    }


    public List<String> getHairPaths() {
        return hairPaths;
    }

    public List<String> getBagTypes() {
        return bagTypes;
    }

    public List<String> getFaceShapeTypes() {
        return faceShapeTypes;
    }

    public List<String> getSkinColorTypes() {
        return skinColorTypes;
    }



    /**
     * Dresses every clothing slot at once from one outfit name and records it as the outfit. For
     * "0003jk" each slot gets that suffix, e.g. "R_uppants_0003jk" and "M_clothes_0003jk". An
     * empty name leaves each slot on its bare name.
     */
    public void changeClothes(int position) {
        // Only the upper bound is checked; a negative position reaches get and throws.
        if (position > clothesPaths.size() - 1) {
            return;
        }

        String type_name = clothesPaths.get(position);

        boolean isEmpty = StringUtils.isEmpty(type_name);
        Map<String, String> roleNameMap = new HashMap<>();

        roleNameMap.put("R_uppants", isEmpty ? "R_uppants" : "R_uppants_" + type_name);
        roleNameMap.put("R_upclothes", isEmpty ? "R_upclothes" : "R_upclothes_" + type_name);

        roleNameMap.put("R_lowpants", isEmpty ? "R_lowpants" : "R_lowpants_" + type_name);
        roleNameMap.put("R_lowclothes", isEmpty ? "R_lowclothes" : "R_lowclothes_" + type_name);

        roleNameMap.put("M_pants", isEmpty ? "M_pants" : "M_pants_" + type_name);
        roleNameMap.put("M_clothes", isEmpty ? "M_clothes" : "M_clothes_" + type_name);

        roleNameMap.put("L_uppants", isEmpty ? "L_uppants" : "L_uppants_" + type_name);
        roleNameMap.put("L_upclothes", isEmpty ? "L_upclothes" : "L_upclothes_" + type_name);

        roleNameMap.put("L_lowpants", isEmpty ? "L_lowpants" : "L_lowpants_" + type_name);
        roleNameMap.put("L_lowclothes", isEmpty ? "L_lowclothes" : "L_lowclothes_" + type_name);

        // The skirt slot is filled only when the atlas actually has "skirt-boy_" plus the outfit
        // name, and otherwise uses the plain "skirt" component. That way outfits without a skirt
        // piece still render.
        String girlSkrit = "skirt-boy_" + type_name;
        boolean hasGirlSkrit = AtlasManager.hasComponent(girlSkrit);

        roleNameMap.put("skirt-boy", hasGirlSkrit ? girlSkrit : "skirt");

        // Sock slots follow the outfit too, so switching outfits also swaps socks.
        roleNameMap.put("L_downsocks", isEmpty ? "L_downsocks" : "L_downsocks_" + type_name);
        roleNameMap.put("L_upsocks", isEmpty ? "L_upsocks" : "L_upsocks_" + type_name);

        roleNameMap.put("R_downsocks", isEmpty ? "R_downsocks" : "R_downsocks_" + type_name);
        roleNameMap.put("R_upsocks", isEmpty ? "R_upsocks" : "R_upsocks_" + type_name);

        // The view is updated before the record, so the avatar changes even though select is set
        // only at the end.
        mvpView.changeRole(roleNameMap);

        Map<String, String> map = new HashMap<>();
        map.put("type_name", type_name);
        saveImage("cloth", map);

        //select
        select.setCloth(position);
    }

    /**
     * Swaps the single headwear slot. The list's "default" entry is not empty, so it becomes
     * "headwear_default", not the bare "headwear".
     */
    public void changeHat(int position) {
        if (position > headwearTypes.size() - 1) {
            return;
        }

        Map<String, String> roleNameMap = new HashMap<>();
        String name = headwearTypes.get(position);

        // An empty name clears to the bare slot. The list is read again by index rather than
        // reusing name, but the result is the same string.
        roleNameMap.put("headwear", StringUtils.isEmpty(name) ? "headwear" : "headwear_" + headwearTypes.get(position));

        mvpView.changeRole(roleNameMap);


        Map<String, String> map = new HashMap<>();
        map.put("type_name", headwearTypes.get(position));

        saveImage("hat", map);

        //select
        select.setHat(position);
    }

    /**
     * Works like changeHat but draws from the special headwear list, filling the same "headwear"
     * slot.
     */
    public void changeSpecialHat(int position) {
        if (position > specialHeadwearTypes.size() - 1) {
            return;
        }

        Map<String, String> roleNameMap = new HashMap<>();
        String name = specialHeadwearTypes.get(position);

        roleNameMap.put("headwear", StringUtils.isEmpty(name) ? "headwear" : "headwear_" + specialHeadwearTypes.get(position));

        mvpView.changeRole(roleNameMap);


        Map<String, String> map = new HashMap<>();
        map.put("type_name", specialHeadwearTypes.get(position));

        // Both hat lists save under "hat", so the stored look keeps only the most recent hat of
        // either kind. select.setHat stores the index without saying which list it came from.
        saveImage("hat", map);

        //select
        select.setHat(position);
    }

    /**
     * Fills the single glasses slot. The empty first entry yields the bare "glasses" slot, i.e. no
     * glasses.
     */
    public void changeGlasses(int position) {
        if (position > glassesTypes.size() - 1) {
            return;
        }

        Map<String, String> roleNameMap = new HashMap<>();
        String name = glassesTypes.get(position);
        roleNameMap.put("glasses", StringUtils.isEmpty(name) ? "glasses" : "glasses_" + glassesTypes.get(position));
        mvpView.changeRole(roleNameMap);

        Map<String, String> map = new HashMap<>();
        map.put("type_name", glassesTypes.get(position));
        saveImage("glasses", map);

        //select
        select.setGlasses(position);
    }

    /**
     * The bag slot is named "bag_scraf". The empty first entry of bagTypes leaves that bare slot.
     */
    public void changeBag(int position) {
        if (position > bagTypes.size() - 1) {
            return;
        }

        Map<String, String> roleNameMap = new HashMap<>();
        String name = bagTypes.get(position);
        roleNameMap.put("bag_scraf", StringUtils.isEmpty(name) ? "bag_scraf" : "bag_scraf_" + bagTypes.get(position));
        mvpView.changeRole(roleNameMap);

        Map<String, String> map = new HashMap<>();
        map.put("type_name", bagTypes.get(position));
        saveImage("bag", map);

        //select
        select.setBag(position);
    }


    /**
     * Both feet always get the same shoe; an empty name would set both back to their bare slots.
     */
    public void changeShoes(int position) {
        if (position > shoesTypes.size() - 1) {
            return;
        }

        String type_name = shoesTypes.get(position);

        boolean isEmpty = StringUtils.isEmpty(type_name);
        Map<String, String> roleNameMap = new HashMap<>();

        roleNameMap.put("L_shoes", isEmpty ? "L_shoes" : "L_shoes_" + type_name);
        roleNameMap.put("R_shoes", isEmpty ? "R_shoes" : "R_shoes_" + type_name);

        mvpView.changeRole(roleNameMap);

        Map<String, String> map = new HashMap<>();
        map.put("type_name", shoesTypes.get(position));
        saveImage("shoes", map);

        //select
        select.setShoes(position);
    }

    /**
     * Builds eight slot names from the chosen style: four back-hair layers and four forehead
     * layers. For "longA" the forehead gets "forehead_base_longA" and so on. Each back layer gets
     * "backhair_base_longA" when the atlas has it, or falls back to "backhair_base".
     */
    public void changeHair(int position) {
        if (position > hairPaths.size() - 1) {
            return;
        }
        // Only this array's length of four drives the loop; its strings are not used.
        String[] hairPrefixs = {"base",
                "highlight",
                "line",
                "shadow"};
        String[] backhairPrefixs = {"backhair_base",
                "backhair_highlight",
                "backhair_line",
                "backhair_shadow"};
        String[] foreheadPrefixs = {"forehead_base",
                "forehead_highlight",
                "forehead_line",
                "forehead_shadow"};

        // hairType is updated before building so changeHairColor later saves this style with its
        // colour.
        hairType = hairPaths.get(position);

        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < hairPrefixs.length; i++) {

            String name = backhairPrefixs[i] + "_" + hairType;
            // The back layers are checked against the atlas, so styles without back hair fall back
            // to the bare slot. The forehead layers are assumed to exist for every style.
            boolean hasHair = AtlasManager.hasComponent(name);

            map.put(backhairPrefixs[i], hasHair ? name : backhairPrefixs[i]);
            map.put(foreheadPrefixs[i], foreheadPrefixs[i] + "_" + hairType);
        }

        mvpView.changeRole(map);
        Map<String, String> map1 = new HashMap<>();
        // The color is not applied to the view here. It is only recorded, using the current
        // hairColor, which starts as the loaded color, or "baseblack" if none was saved.
        map1.put("type_name", hairType);
        map1.put("color_name", hairColor);
        saveImage("hair", map1);

        //select
        select.setHair(position);
    }

    /**
     * There is no bounds check: a position outside hairColorTypes throws. Only the saved record
     * changes, and the view is not redrawn here. If changeHair has not run yet, hairType holds the
     * loaded style, or null if none was saved, and is saved as the type name.
     */
    public void changeHairColor(int position) {

        // The colour is kept in the field so a later changeHair saves it with the new style.
        hairColor = hairColorTypes.get(position);

        Map<String, String> map1 = new HashMap<>();
        map1.put("type_name", hairType);
        map1.put("color_name", hairColor);
        saveImage("hair", map1);

        //select
        select.setHairColor(position);
    }

    /**
     * Only the saved skin colour and the select index change; nothing is sent to the view. There
     * is no bounds check, so an out-of-range position throws.
     */
    public void changeSkinColor(int position) {

        String color_name = skinColorTypes.get(position);

        Map<String, String> map1 = new HashMap<>();
        map1.put("color_name", color_name);
        saveImage("skin", map1);

        //select
        select.setSkinColor(position);
    }


    /**
     * Eye component names depend on the current action's emotion. The left eye is "Leye_" plus the
     * eye name, the action metadata's leye value and "_white", and the right eye follows the same
     * pattern with reye.
     */
    public void changeEyes(int position, String actionName) {
        if (position > eyePaths.size() - 1) {
            return;
        }

        Metadata md;
        // Until the local below is declared, map means the metadata cache field. The first use of
        // an action reads ACTION_PATH/actionName/metadata.json, and later calls reuse the parsed
        // object.
        if (!map.containsKey(actionName)) {
            md = GsonUtils.fromJson(FileIOUtils.readFile2String(new File(Constant.ACTION_PATH + "/" + actionName + "/metadata.json")), Metadata.class);
            map.put(actionName, md);
        } else {
            md = map.get(actionName);
        }

        String type_name = eyePaths.get(position);
        String leftEye = "Leye_" + type_name + "_" + md.getEmotion().getLeye() + "_white";
        String rightEye = "Reye_" + type_name + "_" + md.getEmotion().getReye() + "_white";
        // This local shadows the cache field for the rest of the method, so the cache is not
        // touched from here on.
        Map<String, String> map = new HashMap<>();
        map.put("L_eye", leftEye);
        map.put("R_eye", rightEye);

        mvpView.changeRole(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("type_name", eyePaths.get(position));
        saveImage("eye", map1);

        //select
        select.setEye(position);
    }

    /**
     * Same metadata lookup as changeEyes, using leyebrow and reyebrow. E.g. "L_eyebrow_" plus the
     * brow name, "_" and the metadata's leyebrow value.
     */
    public void changeEyeBrow(int position, String actionName) {
        if (position > eyeBrowPaths.size() - 1) {
            return;
        }

        Metadata md;
        if (!map.containsKey(actionName)) {
            md = GsonUtils.fromJson(FileIOUtils.readFile2String(new File(Constant.ACTION_PATH + "/" + actionName + "/metadata.json")), Metadata.class);
            map.put(actionName, md);
        } else {
            md = map.get(actionName);
        }

        String leftEyebrow = "L_eyebrow_" + eyeBrowPaths.get(position) + "_" + md.getEmotion().getLeyebrow();
        String rightEyebrow = "R_eyebrow_" + eyeBrowPaths.get(position) + "_" + md.getEmotion().getReyebrow();
        Map<String, String> map = new HashMap<>();
        map.put("L_eyebrow", leftEyebrow);
        map.put("R_eyebrow", rightEyebrow);

        mvpView.changeRole(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("type_name", eyeBrowPaths.get(position));
        saveImage("eyebrow", map1);

        //select
        select.setEyebrow(position);
    }


    /**
     * One slot; the name is always prefixed, so there is no bare-slot case here.
     */
    public void changeNose(int position) {
        if (position > nosePaths.size() - 1) {
            return;
        }

        String type_name = nosePaths.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("nose", "nose_" + type_name);
        mvpView.changeRole(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("type_name", nosePaths.get(position));
        saveImage("nose", map1);

        //select
        select.setNose(position);
    }


    /**
     * Sets the "face" slot to "face_" plus the shape; "Original" becomes "face_Original". The
     * saved category is "face_shape", which saveImage creates if absent.
     */
    public void changeFaceShape(int position) {
        if (position > faceShapeTypes.size() - 1) {
            return;
        }

        String type_name = faceShapeTypes.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("face", "face_" + type_name);
        mvpView.changeRole(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("type_name", faceShapeTypes.get(position));
        saveImage("face_shape", map1);

        //select
        select.setFaceShape(position);
    }

    /**
     * Writes one category's values into imageJson, in memory only; saveRoleToDatabase persists
     * them. Each category string must match a branch exactly, or nothing is stored. The branches
     * are independent ifs, so at most one runs per call.
     */
    private void saveImage(String category, Map<String, String> map) {
        if (StringUtils.equals("cloth", category)) {
            // These beans are dereferenced without a null check, so the loaded look must already
            // contain them. Only face_shape and skin are created on demand below.
            imageJson.getOutfit().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("hat", category)) {
            imageJson.getHeadwear().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("glasses", category)) {
            imageJson.getGlasses().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("shoes", category)) {
            imageJson.getShoes().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("eye", category)) {
            imageJson.getEye().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("eyebrow", category)) {
            imageJson.getEyebrow().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("nose", category)) {
            imageJson.getNose().setType_name(map.get("type_name"));
        }
        if (StringUtils.equals("hair", category)) {
            // Hair saves both keys together. changeHair and changeHairColor always pass the
            // current style and colour, so neither overwrites the other with a stale value.
            imageJson.getHair().setType_name(map.get("type_name"));
            imageJson.getHair().setColor_name(map.get("color_name"));
        }
        if (StringUtils.equals("bag", category)) {
            imageJson.getBag().setType_name(map.get("type_name"));
        }

        if (StringUtils.equals("face_shape", category)) {
            // A look saved without a face shape gets a new bean here, so the first face pick still
            // records.
            if (imageJson.getFace_shape() == null) {
                ImageJson.FaceShapeBean faceShapeBean = new ImageJson.FaceShapeBean();
                faceShapeBean.setType_name(map.get("type_name"));
                imageJson.setFace_shape(faceShapeBean);
            } else {
                imageJson.getFace_shape().setType_name(map.get("type_name"));
            }

        }

        if (StringUtils.equals("skin", category)) {
            // Likewise for skin, which may be absent from an older saved look.
            if (imageJson.getSkin() == null) {
                ImageJson.SkinBean skinBean = new ImageJson.SkinBean();
                skinBean.setColor_name(map.get("color_name"));
                imageJson.setSkin(skinBean);
            } else {
                imageJson.getSkin().setColor_name(map.get("color_name"));
            }
        }
        // Logs the whole look after each edit.
        LogUtils.json("saveImage", imageJson);
    }


    /**
     * Converts the current in-memory look, unsaved edits included, into a map.
     */
    public Map<String, String> getMap() {
        return SharedpreferencesUtils.imageJson2Map(imageJson);
    }


    /**
     * Order matters: the look is written to preferences first, because setPeopleImage reads it
     * back from there for the upload. Reversing them would upload the previous look.
     */
    public void saveRoleToDatabase() {
        SharedpreferencesUtils.saveImageJson(imageJson);
        AtlasManager.updatePartAtlas();
        addUmengStatic();//友盟统计创建人像
        setPeopleImage();
    }

    /**
     * Reports avatar creation with the last stored sex. It falls back to "male" when no Sex record
     * exists.
     */
    private void addUmengStatic() {
        String sex;
        Sex realmSex = new RealmHelper().getLastSex();
        if (realmSex == null) {
            sex = "male";
        } else {
            sex = realmSex.getSex();
        }
        MobUtils.crateAvatar(context, sex);
    }


    /**
     * Counts successes and wraps to 0 on every second one.
     */
    @Override
    public void onSuccess() {
        taskCount++;
        if (taskCount == 2) {
            taskCount = 0;
        }
    }

    @Override
    public void onFailed(String msg) {

    }


    /**
     * Uploads the saved look for the current user and then asks the view to create a selfie. The
     * loading indicator set here is cleared in onFinish.
     */
    public void setPeopleImage() {
        mvpView.showLoading();
        // getUserId is called on the result directly, so a stored token must exist before saving.
        Token token = realmHelper.getLastToken();
        PeopleImage peopleImage = new PeopleImage();
        peopleImage.setUserId(token.getUserId());
        // Takes the look from preferences, not the imageJson field, so it relies on
        // saveRoleToDatabase having just saved it.
        peopleImage.setImageJson(GsonUtils.toJson(SharedpreferencesUtils.getImageJson()));

        com.lorrizo.buddy.bean.realm.PeopleImage realmLastPeopleImage = realmHelper.getLastPeopleImage();
        // Gender is copied only when a previous image record exists; otherwise it is left unset.
        if (realmLastPeopleImage != null) {
            peopleImage.setGender(realmLastPeopleImage.getGender());
        }

        addSubscription(apiStores.setRoleImage(peopleImage), new ApiCallback<Object>(context) {

            @Override
            public void onSuccess(int code, String msg, Object object) {
                LogUtils.json(object);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d(msg);
            }

            // Hiding the loader and calling createSelfie happen in onFinish, not in onSuccess, so
            // they are not tied to the upload's outcome.
            @Override
            public void onFinish() {
                mvpView.hideLoading();
                mvpView.createSelfie();

            }

        });
    }

    /**
     * Switches the visible hair list: 0 long, 1 mid, 2 short, and any other value long. Only girl
     * mode has separate lists; otherwise the call returns without touching hairPaths or the view.
     */
    public void setHairMode(int mode) {
        if (!Constant.getIsGirl())
            return;

        switch (mode) {
            case 0:
                hairPaths.clear();
                hairPaths.addAll(longHairTypes);
                break;
            case 1:
                hairPaths.clear();
                hairPaths.addAll(midHairTypes);
                break;
            case 2:
                hairPaths.clear();
                hairPaths.addAll(shortHairTypes);
                break;
            // Unknown modes fall back to long hair rather than leaving the list unchanged.
            default:
                hairPaths.clear();
                hairPaths.addAll(longHairTypes);
                break;
        }
        // The view is told the new size so it can reset its selection to fit the new list.
        mvpView.setHairDefault(hairPaths.size());
    }

    /**
     * Switches the visible clothes list: 0 long sleeve, 1 short sleeve, 2 special.
     */
    public void setClothesMode(int mode) {
        // There is no default case, so any other mode keeps the current list, and the view is
        // still told its size.
        switch (mode) {
            case 0:
                //长袖
                clothesPaths.clear();
                clothesPaths.addAll(longClothesTypes);
                break;
            case 1:
                //短袖
                clothesPaths.clear();
                clothesPaths.addAll(shortClothesTypes);
                break;
            case 2:
                //特殊服装
                clothesPaths.clear();
                clothesPaths.addAll(specialClothesTypes);
                break;
        }
        mvpView.setClothesDefault(clothesPaths.size());
    }
}
