/*
 * Holds the avatar attribute vocabulary as string constants. Each constant is the text of a JSON
 * array of names, except the two color tables, which are JSON objects mapping a name to a list of
 * hex colors. Nothing here parses the text, so a reader must parse a constant before indexing it.
 * Any edit must keep the escaped quotes, commas and brackets intact. Several constants work
 * together: name lists paired with color tables keyed by the same names, an all-actions list split
 * into two disjoint sublists, and numbered lists whose prefixes track array positions.
 */
package com.lorrizo.buddy.bean;

/**
 * 所有key attr的值
 */
public class Types {
    /**
     * Every entry is also in HAIR_COLOR_NAME_JSON, in a different order, and is a key of
     * HAIR_COLOR_LAYER_JSON, so a name picked here can be looked up for its four colors.
     * MALE_HAIRCOLOR_JSON is this list with basewhite removed.
     */
    public static final String HAIRCOLOR_JSON = "[\"baseblack\",\"purpledark\",\"carameldark\",\"mintdark\",\"woodsdark\",\"basebrown\",\"basecaramel\",\"basewhite\",\"angelhorn\",\"basered\"]";
    /**
     * Entries are in ascending order, as in the eye-emotion, eyebrow, nose and mouth lists, so
     * inserting a name outside its sorted slot shifts the index of every later name.
     */
    public static final String EYE_JSON = "[\"almond\",\"cateyebig\",\"cateyesmall\",\"roundbig\",\"roundnikki\",\"roundoriginal\",\"roundtail\",\"squareround\",\"squaretail\",\"trianglebig\",\"trianglesmall\"]";
    public static final String EYE_EMOTION_JSON = "[\"almost\",\"closed\",\"fan\",\"half\",\"peep\",\"poor\",\"sizeoriginal\",\"sleeping\",\"sleepy\",\"speechless\",\"top\"]";
    public static final String EYEBROW_JSON = "[\"bend\",\"flat\",\"long\",\"sharp\",\"standard\",\"thick\",\"tiny\",\"willowmedium\",\"willowthick\",\"willowthin\",\"worm\"]";
    /**
     * Has only four entries, far fewer than EYEBROW_JSON, so an index taken from one of the two
     * lists is not valid for the other.
     */
    public static final String EYEBROW_EMOTION_JSON = "[\"angry\",\"happy\",\"sad\",\"worry\"]";
    public static final String NOSE_JSON = "[\"bean\",\"big\",\"eagle\",\"garlic\",\"original\",\"peak\",\"slide\",\"small\",\"straight\"]";
    /**
     * Some names extend another by a suffix, such as nervous, nervouslight and nervousmad, so
     * matching by prefix instead of by whole string would pick the wrong entry.
     */
    public static final String MOUTH_EMOTION_JSON = "[\"haha\",\"hahaha\",\"hehe\",\"nervous\",\"nervouslight\",\"nervousmad\",\"oh\",\"ok\",\"scream\",\"screamlight\",\"shutsad\",\"shutsadsmall\",\"shutsmall\",\"shutspeechless\",\"smileopen\",\"smileoriginal\",\"speechlessflat\",\"surprised\",\"surprisedmad\",\"what\",\"xixi\"]";
    /**
     * Each entry starts with a four-digit number that runs from 0001 without gaps, so the entry
     * numbered N sits at index N - 1. For example, 0003jk is at index 2 and 0023blacksweatershorts
     * at 22. Every numbered list here follows this rule except the two that begin with an empty
     * string.
     */
    public static final String SHORT_CLOTHES_JSON = "[\"0001szschooluniform1\",\"0002womenszschooluniform2\",\"0003jk\",\"0004blacksuspender\",\"0005whitewaitcoat\",\"0006blueshort\",\"0007blackshorts\",\"0008tandskirt\",\"0009orangeskirt\",\"0010blackskirt\",\"0011whitelongsleeve\",\"0012yellowlongsleeve\",\"0013redlongsleeve\",\"0014bluelongpants\",\"0015risaclothes\",\"0016greenshirt\",\"0017blackshirt\",\"0018redshirt\",\"0019suspendertrousers\",\"0020pinkleggings\",\"0021purpleleggings\",\"0022blackbasketballclothes\",\"0023blacksweatershorts\"]";
    public static final String LONG_CLOTHES_JSON = "[\"0001szschooluniform3\",\"0002purplelongsleeve\",\"0003plaidpants\",\"0004whitejacket\",\"0005blacktrendsportswear\",\"0006pinklongsleevesandpants\",\"0007pinklongpants\",\"0008blackSweaterOldSchool\",\"0009greenSweaterOldSchool\",\"0010greenlongsleeve\",\"0011blackwaitcoat\",\"0012purplesweater\",\"0013bluedenimjacket\",\"0014pinkbusinesssuit\",\"0015blacklongsleeveandhat\",\"0016pajamas\"]";
    public static final String SPECIAL_CLOTHES_JSON = "[\"0001bluewhitelolita\",\"0002blueloilta\",\"0003blackwhitelolita\",\"0004pinklolita\",\"0005redlolita\",\"0006whiteblackmaidclothes\",\"0007bluepinkhanfu\",\"0008pinkhanfu\",\"0009pinkredhanfu\",\"0010cyanantiquehanfu\",\"0011cyanbluewhitetangfu\",\"0012greendresschinastyle\",\"0013redclothestangfu\"]";
    /**
     * Numbering runs from 0001 to 0029 with no gaps, so the array length equals the highest
     * prefix.
     */
    public static final String SHOES_JSON = "[\"0001slippersspeical\",\"0002blackslippers\",\"0003slippers\",\"0004nudehighheels\",\"0005blackhihghheels\",\"0006whiteshoes\",\"0007blackflowerclothshoes\",\"0008pinkflowerclothshoes\",\"0009blueyellowclothshoes\",\"0010redclothshoes\",\"0011bjclothshoes\",\"0012blackboots\",\"0013blackbigboots\",\"0014yellowhighconverse\",\"0015blackhighconverse\",\"0016whitehighconverse\",\"0017whiteconverse\",\"0018whitecommon\",\"0019whiteboots\",\"0020blackconverse\",\"0021martin\",\"0022blacksport\",\"0023whitesport\",\"0024bershka\",\"0025orangeaj\",\"0026basketballshoes\",\"0027basketballshoesblue\",\"0028aj\",\"0029blackbuddyconverse\"]";
    /**
     * Holds 28 names: 13 back poses, then default, then 14 front poses. frontAllTight has no back
     * counterpart. Sorting by character code puts default between the two groups, at index 13.
     */
    public static final String LEFT_HAND_TYPES_JSON = "[\"back666\",\"backBend\",\"backFist\",\"backGrabLoose\",\"backGrabTight\",\"backLessOpen\",\"backOpen\",\"backOpen666\",\"backPoint\",\"backRest\",\"backThumb\",\"backTightOpen\",\"backYeah\",\"default\",\"front666\",\"frontAllTight\",\"frontBend\",\"frontFist\",\"frontGrabLoose\",\"frontGrabTight\",\"frontLessOpen\",\"frontOpen\",\"frontOpen666\",\"frontPoint\",\"frontRest\",\"frontThumb\",\"frontTightOpen\",\"frontYeah\"]";
    /**
     * Identical to LEFT_HAND_TYPES_JSON, so one pose index means the same pose on both hands, and
     * changing one list alone breaks that match.
     */
    public static final String RIGHT_HAND_TYPES_JSON = "[\"back666\",\"backBend\",\"backFist\",\"backGrabLoose\",\"backGrabTight\",\"backLessOpen\",\"backOpen\",\"backOpen666\",\"backPoint\",\"backRest\",\"backThumb\",\"backTightOpen\",\"backYeah\",\"default\",\"front666\",\"frontAllTight\",\"frontBend\",\"frontFist\",\"frontGrabLoose\",\"frontGrabTight\",\"frontLessOpen\",\"frontOpen\",\"frontOpen666\",\"frontPoint\",\"frontRest\",\"frontThumb\",\"frontTightOpen\",\"frontYeah\"]";
    /**
     * Numbered 0001 to 0025, followed by an unprefixed default at index 25. A numbered entry
     * appended after default would sit at index N, not N - 1.
     */
    public static final String HEADWEAR_JSON = "[\"0001blackcap\",\"0002jeanscap\",\"0003orangecap\",\"0004pinkcap\",\"0005creamywhitecap\",\"0006greencap\",\"0007lightgreycap\",\"0008backwardcap\",\"0009backwardyellowcap\",\"0010blackbuckethat\",\"0011pinkbuckethat\",\"0012whitebuckethat\",\"0013redbuckethat\",\"0014knittedcap\",\"0015redknittedcap\",\"0016bluewhitehairband\",\"0017greenhairband\",\"0018redhairband\",\"0019redyellowhairband\",\"0020whitehairband\",\"0021yellowhairband\",\"0022blackberet\",\"0023redberet\",\"0024landlordcap\",\"0025christmashat\",\"default\"]";
    /**
     * Same layout as HEADWEAR_JSON: entries 0001 to 0016, then default at index 16.
     */
    public static final String SPECIAL_HEADWEAR_JSON = "[\"0001whitecat\",\"0002pinkcat\",\"0003blackcat\",\"0004whiterabbitears\",\"0005pinkrabbitears\",\"0006blackrabbitears\",\"0007blueelephant\",\"0008orangemouse\",\"0009rabbite\",\"0010yellowwavepoint\",\"0011Redwavepoint\",\"0012lolitahairflowerC\",\"0013lolitahairflowerA\",\"0014lolitahairflowerB\",\"0015chinastyle\",\"0016gegehearwear\",\"default\"]";
    /**
     * The first element is an empty string, which moves every numbered entry up by one so that
     * prefix N sits at index N. For example, 0004nbglasses is at index 4 and 0022aviatorglasses at
     * 22, for 23 elements in all.
     */
    public static final String GLASSES_JSON = "[\"\",\"0001roundnessglasses\",\"0002silverroundstudentglasses\",\"0003silverstudentglasses\",\"0004nbglasses\",\"0005ordinarysquareglasses\",\"0006pinksquareglasses\",\"0007goldroundglasses\",\"0008grayirregularglasses\",\"0009redroundframeglasses\",\"0010orangeroundframeglasses\",\"0011orangesunglasses\",\"0012goldblackroundglasses\",\"0013pinkroundframeglasses\",\"0014aviatorsunglassesblack\",\"0015aviatorsunglassesblue\",\"0016aviatorsunglassesyellow\",\"0017blackroundframeglasses\",\"0018blueroundframeglasses\",\"0019blackRectanglesunglasses\",\"0020blacksunglasses\",\"0021redwinesunglasses\",\"0022aviatorglasses\"]";
    /**
     * Eight long styles at indexes 0 to 7 come first, then the tail styles. The tail letters skip
     * C and H, so a letter is not a position: tailD is at index 10.
     */
    public static final String LONGHAIR_JSON = "[\"longA\",\"longB\",\"longC\",\"longD\",\"longE\",\"longF\",\"longG\",\"longH\",\"tailA\",\"tailB\",\"tailD\",\"tailE\",\"tailF\",\"tailG\",\"tailI\",\"tailJ\",\"tailK\"]";
    /**
     * Nine entries, shortA to shortI, where each letter's distance from A is its index, so shortC
     * is at 2.
     */
    public static final String SHORTHAIR_JSON = "[\"shortA\",\"shortB\",\"shortC\",\"shortD\",\"shortE\",\"shortF\",\"shortG\",\"shortH\",\"shortI\"]";
    /**
     * Same layout as SHORTHAIR_JSON, so midC is also at index 2.
     */
    public static final String MIDHAIR_JSON = "[\"midA\",\"midB\",\"midC\",\"midD\",\"midE\",\"midF\",\"midG\",\"midH\",\"midI\"]";
    /**
     * Original comes last because an uppercase O sorts after the single letters A to D.
     */
    public static final String FACESHAPE_JSON = "[\"A\",\"B\",\"C\",\"D\",\"Original\"]";
    /**
     * Names appear in the same order as the keys of SKIN_COLOR_LAYER_JSON, with default at index
     * 0, so a position in this list and a key position in that object refer to the same skin.
     */
    public static final String SKIN_COLOR_NAME_JSON = "[\"default\",\"skinA\",\"skinB\",\"skinC\",\"skinD\",\"skinE\",\"skinF\",\"skinG\",\"skinSpecialOrange\",\"skinSpecialGreen\",\"skinSpecialPurple\"]";
    /**
     * Holds all 39 hair color names, in the same order as the keys of HAIR_COLOR_LAYER_JSON.
     * HAIRCOLOR_JSON and MALE_HAIRCOLOR_JSON take all of their entries from this list.
     */
    public static final String HAIR_COLOR_NAME_JSON = "[\"baseblack\",\"purpledark\",\"pinksrdark\",\"rebdark\",\"carameldark\",\"woodsdark\",\"basebrown\",\"yellowdark\",\"woodsmid\",\"mintdark\",\"basered\",\"caramelmid\",\"purplemid\",\"bluemid\",\"purplelight\",\"basepurple\",\"basecaramel\",\"woodslight\",\"caramellight\",\"basegrey\",\"purplebuddy\",\"pinksratmid\",\"rebmid\",\"polarismid\",\"mintmid\",\"purplelove\",\"purplecute\",\"pinklove\",\"reblight\",\"yellowmid\",\"yellowlight\",\"polarislight\",\"angelmint\",\"angelsky\",\"pinkstarlight\",\"angelhorn\",\"angelword\",\"angelstar\",\"basewhite\"]";
    //male
    public static final String MALE_HAIRCOLOR_JSON = "[\"baseblack\",\"purpledark\",\"carameldark\",\"mintdark\",\"woodsdark\",\"basebrown\",\"basecaramel\",\"angelhorn\",\"basered\"]";
    /**
     * Maps each name in SKIN_COLOR_NAME_JSON to a one-element array holding an eight-digit hex
     * color, and every value ends in FF. A new skin needs an entry in both constants, or its name
     * has no color to look up.
     */
    public static final String SKIN_COLOR_LAYER_JSON = "{\"default\":[\"#FFFFFFFF\"],\"skinA\":[\"#EBCFC2FF\"],\"skinB\":[\"#F3DFC5FF\"],\"skinC\":[\"#FCE7D9FF\"],\"skinD\":[\"#DBBBA5FF\"],\"skinE\":[\"#D8C9BEFF\"],\"skinF\":[\"#DCC3BDFF\"],\"skinG\":[\"#C5A49CFF\"],\"skinSpecialOrange\":[\"#E8AF80FF\"],\"skinSpecialGreen\":[\"#AEE1AAFF\"],\"skinSpecialPurple\":[\"#9B8FD0FF\"]}";
    /**
     * Maps each of the 39 hair color names to exactly four six-digit hex colors, so indexes 0 to 3
     * are valid for any name. For example, basered gives #aa5656, #6f1414, #842121, #962c2c. These
     * have six digits, while the skin colors have eight.
     */
    public static final String HAIR_COLOR_LAYER_JSON = "{\"baseblack\":[\"#8f8f8f\",\"#232323\",\"#414141\",\"#585858\"],\"purpledark\":[\"#544d5d\",\"#251f2e\",\"#31293d\",\"#3d3548\"],\"pinksrdark\":[\"#7f5768\",\"#462030\",\"#582e3f\",\"#673c4e\"],\"rebdark\":[\"#7e524c\",\"#441f1a\",\"#532b25\",\"#643933\"],\"carameldark\":[\"#6d5849\",\"#3b2210\",\"#432a18\",\"#523623\"],\"woodsdark\":[\"#817c6b\",\"#2d250c\",\"#413719\",\"#574c27\"],\"basebrown\":[\"#9c8776\",\"#503a29\",\"#634b38\",\"#755c48\"],\"yellowdark\":[\"#897549\",\"#564215\",\"#624c1b\",\"#6f5826\"],\"woodsmid\":[\"#80765b\",\"#4e4220\",\"#5b4e29\",\"#685c39\"],\"mintdark\":[\"#6f7c7b\",\"#122220\",\"#1d302e\",\"#304340\"],\"basered\":[\"#aa5656\",\"#6f1414\",\"#842121\",\"#962c2c\"],\"caramelmid\":[\"#987c6a\",\"#69452e\",\"#79543d\",\"#83604a\"],\"purplemid\":[\"#898195\",\"#574a6a\",\"#665a76\",\"#71687e\"],\"bluemid\":[\"#707f93\",\"#3e5068\",\"#495b72\",\"#57687e\"],\"purplelight\":[\"#a29aac\",\"#716187\",\"#7f7391\",\"#8e859a\"],\"basepurple\":[\"#abb4c8\",\"#7281a0\",\"#8795b4\",\"#96a2bc\"],\"basecaramel\":[\"#ceb2a7\",\"#7c503e\",\"#906857\",\"#aa8574\"],\"woodslight\":[\"#b0ab99\",\"#716849\",\"#8d8469\",\"#9e9780\"],\"caramellight\":[\"#c8b3a5\",\"#9a7c67\",\"#b1927d\",\"#bba08e\"],\"basegrey\":[\"#afabab\",\"#615858\",\"#8b8282\",\"#9a9595\"],\"purplebuddy\":[\"#9f8fb6\",\"#64518e\",\"#78629c\",\"#876fa9\"],\"pinksratmid\":[\"#c39aac\",\"#916075\",\"#a77188\",\"#b18095\"],\"rebmid\":[\"#c09b96\",\"#9d6d67\",\"#a77974\",\"#b08883\"],\"polarismid\":[\"#8ebca7\",\"#4c7e67\",\"#578972\",\"#6d9b86\"],\"mintmid\":[\"#88b5af\",\"#507b77\",\"#5e8c87\",\"#6f9a95\"],\"purplelove\":[\"#a0a1cf\",\"#6466a1\",\"#7577ac\",\"#888abc\"],\"purplecute\":[\"#c1b0d9\",\"#907bb0\",\"#a48ec5\",\"#b6a0cf\"],\"pinklove\":[\"#cdabc5\",\"#996689\",\"#a97c9c\",\"#cdabc5\"],\"reblight\":[\"#e0d3d2\",\"#b29d9a\",\"#c4b0ae\",\"#d2c1bf\"],\"yellowmid\":[\"#edd7a7\",\"#c39f53\",\"#d3b168\",\"#e1c27e\"],\"yellowlight\":[\"#efe1c3\",\"#c3ae7f\",\"#d3be94\",\"#e3d0a7\"],\"polarislight\":[\"#dff4e4\",\"#9ebaa4\",\"#b5d5bd\",\"#cae2d0\"],\"angelmint\":[\"#d3edea\",\"#90c1bc\",\"#a8d5d1\",\"#c2e2df\"],\"angelsky\":[\"#dfe9f4\",\"#adc2db\",\"#bdcfe4\",\"#d1ddeb\"],\"pinkstarlight\":[\"#f6deea\",\"#c296ab\",\"#d5afc2\",\"#e6c7d6\"],\"angelhorn\":[\"#fffdf8\",\"#cebe9e\",\"#dfd5c0\",\"#f0ece3\"],\"angelword\":[\"#f7faf0\",\"#c6ccba\",\"#dee2d7\",\"#ecefe6\"],\"angelstar\":[\"#c0c8d6\",\"#c0c8d6\",\"#d9dee6\",\"#ebecee\"],\"basewhite\":[\"#ffffff\",\"#bfbfbf\",\"#d8d9d8\",\"#f8f7f1\"]}";
    /**
     * Numbered 0001 to 0030. Prefixes are assigned per list, so a name shared with
     * LONG_CLOTHES_JSON can carry a different number here: pajamas is 0016 there and 0030 here.
     */
    public static final String LONG_CLOTHES_JSON_MALE = "[\"0001szschooluniform3\",\"0002szuniforms\",\"0003blacktrendsportswear\",\"0004whitewaitcoat\",\"0005greenjackets\",\"0006plaidspants\",\"0007blackjackets\",\"0008blackturtlenecksweater\",\"0009greenjacket\",\"0010blackjeanjacket\",\"0011blacksweater\",\"0012olivinesuit\",\"0013blacklongsleeveandhat\",\"0014bluesweater\",\"0015grayhoodedsweater\",\"0016graysweater\",\"0017greensweater\",\"0018orangesweater\",\"0019greysweater\",\"0020whitesweater\",\"0021bluejeanjacket\",\"0022blueshirt\",\"0023blackwhiteandOveralls\",\"0024blackshirt\",\"0025purplesweater\",\"0026bluedenimjacket\",\"0027blackbusinesssuit\",\"0028sweater\",\"0029oversizeclothes\",\"0030pajamas\"]";
    /**
     * Holds six entries, 0001 to 0006, so index 5 is the last valid one, while SHORT_CLOTHES_JSON
     * runs to index 22.
     */
    public static final String SHORT_CLOTHES_JSON_MALE = "[\"0001manszschooluniform2\",\"0002heiseTandlvseduanku\",\"0003camouflageshorts\",\"0004blackoversizet\",\"0005zisetheiseduanku\",\"0006blackbasketballclothes\"]";
    /**
     * Six entries, numbered 0001 to 0006 with no gap.
     */
    public static final String SPECIAL_CLOTHES_JSON_MALE = "[\"0001lightblueChinastyle\",\"0002lightcyanchinastyle\",\"0003blackredhanfuman\",\"0004blackandwhiteinkman\",\"0005blackyellowhanfuman\",\"0006bluehanfuman\"]";
    /**
     * Holds 30 names sorted by character code, with japan and korean variants grouped by their
     * shared starts.
     */
    public static final String MALE_HAIR_JSON = "[\"bazilD\",\"bob\",\"cebianfa\",\"dabeitou\",\"gongjitou\",\"japanE\",\"japanF\",\"japanG\",\"japanI\",\"japanJ\",\"koreamF\",\"koreanA\",\"koreanB\",\"koreanC\",\"koreanD\",\"koreanE\",\"kris\",\"kun\",\"linzong\",\"niaowotou\",\"pingtou\",\"shortside\",\"wanghoufei\",\"xiaocong\",\"xiaojuanfa\",\"xiaozangbian\",\"xietingfeng\",\"zangbian\",\"zhongfentou\",\"zhoujielun\"]";
    /**
     * Numbered 0001 to 0035 without gaps, so 0035niu is at index 34.
     */
    public static final String SELFIE_JSON = "[\"0001happy\",\"0002oho\",\"0003six666\",\"0004cute\",\"0005gaoguai\",\"0006cutety\",\"0007gogo\",\"0008good\",\"0009haha\",\"0010wawawa\",\"0011xiaocry\",\"0012xixi\",\"0013yes\",\"0014zzz\",\"0015smile\",\"0016singing\",\"0017shygirl\",\"0018shy\",\"0019rockangrose\",\"0020scary\",\"0021shymore\",\"0022tired\",\"0023damn\",\"0024nohappysmile\",\"0025runrrunrun\",\"0026sad\",\"0027angry\",\"0028hen\",\"0029hehe\",\"0030rock\",\"0031can\",\"0032gogogo\",\"0033cool\",\"0034grin\",\"0035niu\"]";
    /**
     * Same layout as GLASSES_JSON: index 0 holds an empty string, and 0023yellowtransparent is at
     * index 23.
     */
    public static final String BAG_TYPES_JSON= "[\"\",\"0001blackbasis\",\"0002whitebasis\",\"0003yellowbasis\",\"0004graybasis\",\"0005graysportcrossbodybag\",\"0006buddygirlbag\",\"0007cutebag\",\"0008heartbag\",\"0009risacrossbodybag\",\"0010whitemaanbag\",\"0011yellowsmallbag\",\"0012redbigbag\",\"0013leathercrossbodybag\",\"0014greencrossbodybag\",\"0015kwycrossbodybag\",\"0016blackbasiscrobodybag\",\"0017baberry\",\"0018blackpotbag\",\"0019blacktransparent\",\"0020flowerbag\",\"0021redbag\",\"0022whitecanvasbag\",\"0023yellowtransparent\"]";


    /**
     * Union of ACTION_AUTO_JSON and ACTION_NOT_AUTO_JSON: its 57 names are exactly the 39 of one
     * plus the 18 of the other, and no name is in both. Sorting by character code puts 9am first,
     * then the capitalized weekdays, then the lowercase names.
     */
    public static final String ACTION_ALL_JSON = "[\"9am\",\"Friday\",\"Monday\",\"Saturday\",\"Sunday\",\"Thursday\",\"Tuesday\",\"Wednesday\",\"aircondition\",\"basketball\",\"batterylow\",\"bill\",\"boring\",\"charging\",\"chicken\",\"cocktail\",\"cold\",\"cray\",\"dreamsleeping\",\"dumpling\",\"durian\",\"earphonecable\",\"eatsoupdumpling\",\"foodsmelling\",\"football\",\"hot\",\"ice\",\"icecream\",\"metro\",\"midnightsleeping\",\"milktea\",\"morning\",\"music\",\"noodle\",\"office\",\"onion\",\"pop\",\"raining\",\"scallop\",\"school\",\"scooter\",\"shower\",\"singing\",\"skateboard\",\"skydiving\",\"sleepphone\",\"sleepwake\",\"snowman\",\"spa\",\"steamedbuns\",\"supershoes\",\"supersuperhot\",\"swimming\",\"watchmovie\",\"water\",\"wings\",\"youtiao\"]";
    /**
     * Each of these 39 names is also in ACTION_ALL_JSON and none is in ACTION_NOT_AUTO_JSON. A new
     * action must go into exactly one of the two sublists and also into ACTION_ALL_JSON to keep
     * that split.
     */
    public static final String ACTION_AUTO_JSON = "[\"9am\",\"Friday\",\"Monday\",\"Saturday\",\"Sunday\",\"Thursday\",\"Tuesday\",\"Wednesday\",\"aircondition\",\"batterylow\",\"charging\",\"chicken\",\"cocktail\",\"cold\",\"dreamsleeping\",\"dumpling\",\"earphonecable\",\"eatsoupdumpling\",\"foodsmelling\",\"hot\",\"ice\",\"metro\",\"midnightsleeping\",\"milktea\",\"morning\",\"music\",\"noodle\",\"office\",\"raining\",\"scallop\",\"school\",\"shower\",\"sleepphone\",\"sleepwake\",\"snowman\",\"spa\",\"steamedbuns\",\"supersuperhot\",\"watchmovie\"]";
    /**
     * Holds the 18 names of ACTION_ALL_JSON that are absent from ACTION_AUTO_JSON.
     */
    public static final String ACTION_NOT_AUTO_JSON = "[\"basketball\",\"bill\",\"boring\",\"cray\",\"durian\",\"football\",\"icecream\",\"onion\",\"pop\",\"scooter\",\"singing\",\"skateboard\",\"skydiving\",\"supershoes\",\"swimming\",\"water\",\"wings\",\"youtiao\"]";

    /**
     * Holds three names that all share the drouble prefix, which no other constant here uses.
     */
    public static final String DROUBLE_JSON = "[\"droubleheart\",\"droublejump\",\"droublehello\"]";
}
