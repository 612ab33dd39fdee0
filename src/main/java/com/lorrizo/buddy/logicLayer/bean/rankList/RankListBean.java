/*
 * Models a ranking page as LitePal entities. The outer bean groups the current stage, a tip line,
 * a list of ranked entries, a paging cookie and an end flag. Each nested class also extends
 * LitePalSupport and has its own Long id. StageData links to a SourceCfg of display colors and an
 * icon, and each RankData may carry a list of DiyData parts. Of these classes, only SourceCfg lets
 * callers set its id. The toString overrides cover the display fields for logging but leave out
 * the ids.
 */
package com.lorrizo.buddy.logicLayer.bean.rankList;

import com.lorrizo.buddy.logicLayer.bean.diy.DiyData;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * des:排行榜实体
 */
public class RankListBean extends LitePalSupport {

    private StageData budStage; //当前阶段数据
    private RankingTips rankingTips; //当前排行信息提示语
    private List<RankData> rankList; //排行信息列表
    private String cookie;//下次请求cookie
    /**
     * Kept as an int, not a boolean, so any value is stored as given; nothing here limits it to 0
     * or 1.
     */
    private int isEnd;//1:是否已经到了最后一页，0：否


    /**
     * Leaves every field null or 0, for callers that fill the bean through its setters.
     */
    public RankListBean() {

    }

    /**
     * Stores the given references as they are; the list is not copied, so later changes the caller
     * makes to it show up in this bean.
     */
    public RankListBean(StageData budStage, RankingTips rankingTips, List<RankData> rankList, String cookie, int isEnd) {
        this.budStage = budStage;
        this.rankingTips = rankingTips;
        this.rankList = rankList;
        this.cookie = cookie;
        this.isEnd = isEnd;
    }

    public StageData getBudStage() {
        return budStage;
    }

    public void setBudStage(StageData budStage) {
        this.budStage = budStage;
    }

    public RankingTips getRankingTips() {
        return rankingTips;
    }

    public void setRankingTips(RankingTips rankingTips) {
        this.rankingTips = rankingTips;
    }

    public List<RankData> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankData> rankList) {
        this.rankList = rankList;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on budStage, rankingTips and each list element, so a
        // null field prints as "null" instead of throwing.
        return "RankListBean{" +
                "budStage=" + budStage +
                ", rankingTips=" + rankingTips +
                ", rankList=" + rankList +
                ", cookie='" + cookie + '\'' +
                ", isEnd=" + isEnd +
                '}';
    }

    /*===============================排行榜排行信息实体=================================*/
    public static class RankData extends LitePalSupport {
        private Long id; //表主键
        /**
         * The text fields start as empty strings rather than null, but the six-argument
         * constructor and the setters can still store null.
         */
        private String uid = ""; //用户Id/微信openId
        private String nickName = "";//用户昵称
        private String imageJson = "";//用户的形象Json
        private int imageId = 0; //用户形象ID
        private String headUrl = "";//用户头像
        private String totalCoin = "";//用户金币总数
        /**
         * Defaults to 0 and is set by neither constructor; only setType changes it.
         */
        private int type = 0;   //用于区分控件

        public RankData() {
        }

        /**
         * Declared after the constructor and left null by both constructors; callers attach the
         * parts with setDiyParts and must check for null before reading them.
         */
        private List<DiyData> diyParts;


        /**
         * Takes every display field except type, id and diyParts, which keep their defaults of 0,
         * null and null.
         */
        public RankData(String uid, String nickName, String imageJson, int imageId, String headUrl, String totalCoin) {

            this.uid = uid;
            this.nickName = nickName;
            this.imageJson = imageJson;
            this.imageId = imageId;
            this.headUrl = headUrl;
            this.totalCoin = totalCoin;
        }

        public List<DiyData> getDiyParts() {
            return diyParts;
        }

        public void setDiyParts(List<DiyData> diyParts) {
            this.diyParts = diyParts;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * There is only a getter, so for instances built through these constructors id stays null
         * until something outside this class fills it.
         */
        public Long getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImageJson() {
            return imageJson;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getTotalCoin() {
            return totalCoin;
        }

        public void setTotalCoin(String totalCoin) {
            this.totalCoin = totalCoin;
        }

        @Override
        public String toString() {
            // Leaves out id, type and diyParts, so two entries that differ only in those print the
            // same.
            return "RankData{" +
                    "uid='" + uid + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", imageJson='" + imageJson + '\'' +
                    ", imageId=" + imageId +
                    ", headUrl='" + headUrl + '\'' +
                    ", totalCoin='" + totalCoin + '\'' +
                    '}';
        }
    }


    /*===============================当前排行提示实体=================================*/
    public static class RankingTips extends LitePalSupport {

        public RankingTips() {
        }

        private Long id; //表主键
        private String headUrl;//头像连接
        private String tips;//排行提示信息


        /**
         * Fills only the two display fields; id stays null because this class has no setter for
         * it.
         */
        public RankingTips(String headUrl, String tips) {
            this.headUrl = headUrl;
            this.tips = tips;
        }

        public Long getId() {
            return id;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        @Override
        public String toString() {
            return "RankingTips{" +
                    "headUrl='" + headUrl + '\'' +
                    ", tips='" + tips + '\'' +
                    '}';
        }
    }

    /*===============================当前阶段数据=================================*/
    public static class StageData extends LitePalSupport {

        private Long id;//表主键
        private int stageId; // 阶段ID
        private String zipUrl; // 当前阶段资源URL
        private String stageName; // 当前阶段名

        /**
         * Links the stage to its display config. It is left null by both constructors, so callers
         * must check it before reading any color.
         */
        private SourceCfg sourceCfg;


        public SourceCfg getSourceCfg() {
            return sourceCfg;
        }

        public void setSourceCfg(SourceCfg sourceCfg) {
            this.sourceCfg = sourceCfg;
        }

        public StageData() {
        }

        /**
         * Sets the three plain fields only; sourceCfg stays null and id has no setter.
         */
        public StageData(int stageId, String zipUrl, String stageName) {
            this.stageId = stageId;
            this.zipUrl = zipUrl;
            this.stageName = stageName;
        }

        public Long getId() {
            return id;
        }

        public int getStageId() {
            return stageId;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        @Override
        public String toString() {
            // Omits id and sourceCfg, so stages with different display configs can print alike.
            return "StageData{" +
                    "stageId=" + stageId +
                    ", zipUrl='" + zipUrl + '\'' +
                    ", stageName='" + stageName + '\'' +
                    '}';
        }
    }

    /**
     * Unlike the other nested classes it exposes setId, so callers can assign the key themselves.
     * It also has no toString override, so printing it gives the default Object text.
     */
    public static class SourceCfg extends LitePalSupport {
        private Long id; //表主键
        private String icon = "";
        /**
         * The colors are kept as plain strings; nothing here parses or checks their format, so an
         * empty default reaches whatever reads it unchanged.
         */
        private String defaultColor = "";//默认边框颜色
        private String bgColor = "";//背景颜色
        private String scoreColor = "";//分值颜色
        private String selectedColor = "";//选中状态下边框颜色

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDefaultColor() {
            return defaultColor;
        }

        public void setDefaultColor(String defaultColor) {
            this.defaultColor = defaultColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getScoreColor() {
            return scoreColor;
        }

        public void setScoreColor(String scoreColor) {
            this.scoreColor = scoreColor;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = selectedColor;
        }
    }

}
