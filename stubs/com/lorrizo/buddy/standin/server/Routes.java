/*
 * Stand-in for the app API's endpoints: one handler per path of RemoteService (current
 * generation, dataLayer/http) and old/dataLayer/http/RemoteService (older generation, same paths).
 * Each returns the "data" of the {"result","rsmg","data"} envelope in the shape of the bean the
 * app's Retrofit interface names for that call, built from StandInState and the Catalogue.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps API paths to handlers, filled in the constructor through on() (including the registrations
 * by the other route classes), and get() finds the handler for a request path. Each handler reads
 * the query or JSON body from the Call, usually resolves the caller with c.me(), and then either
 * changes the shared StandInState user records (figure, follows, statuses, coins, eggs, map style)
 * or builds an answer from those records and the Catalogue. A handler returns a LinkedHashMap or
 * JsonObject as the answer data, returns null when there is no data, and reports a refused call by
 * throwing ApiError with a code and message. Most lists are paged by slice(), 20 entries from the
 * offset given in cookie, and the answer carries the next offset and an isEnd flag. getNum clears
 * the coin-change flag that reportTask sets, so that flag shows up only in the first getNum after
 * a reward.
 */
final class Routes {

    interface Handler {
        Object handle(Call c);
    }

    private static final int PAGE = 20;

    private final StandInState s;
    private final Catalogue cat;
    private final Map<String, Handler> byPath = new HashMap<>();

    Routes(StandInState state) {
        this.s = state;
        this.cat = state.catalogue;

        // --- sign-in and account ---
        on("login", this::login);
        on("logout", this::logout);
        on("other/exceptionReport", this::exceptionReport);
        on("other/getUidByUnionId", this::uidByUnionId);
        on("other/recordPushToken", this::recordPushToken);
        on("other/getCustomSetting", c -> cat.object("customSetting"));
        on("other/checkSource", this::checkSource);

        // --- figure ---
        on("peopleImage/setGender", this::setGender);
        on("peopleImage/setNick", this::setNick);
        on("peopleImage/setImage", this::setImage);
        on("peopleImage/getImage", this::getImage);
        on("peopleImage/setHeadUrl", this::setHeadUrl);
        on("peopleImage/setIntro", this::setIntro);
        on("peopleImage/setPersonalStatus", this::setPersonalStatus);
        on("peopleImage/getPersonalStatus", this::getPersonalStatus);
        on("selfie/getList", this::selfieList);
        on("selfie/getDetail", this::selfieDetail);
        on("wardrobe/get", this::wardrobe);
        on("wardrobe/myDiyList", this::myDiyList);

        // --- social ---
        on("social/getFollow", this::getFollow);
        on("social/followUser", c -> follow(c.me(), c.q("toUid").isEmpty() ? c.js("toUid") : c.q("toUid")));
        on("social/setFollow", c -> follow(c.me(), c.q("touid")));
        on("social/unFollowUser", c -> unfollow(c.me(), c.q("toUid")));
        on("social/delFollow", c -> unfollow(c.me(), c.q("touid")));
        on("social/worldMapStatus", this::worldMapStatus);
        on("social/setWorldMapStatus", this::setWorldMapStatus);
        on("social/eggHuntHomePage", this::eggHuntHomePage);
        on("other/mapLayoutList", this::mapLayoutList);
        on("other/useMapLayout", this::useMapLayout);
        on("redPoint/getNum", this::getNum);
        on("cobuddy/getRecord", this::cobuddyRecord);

        // --- coins and tasks ---
        on("task/report", this::reportTask);
        on("coin/getTotal", c -> total(c.me()));
        on("emoji/recordRecently", this::recordRecently);

        // --- comics and home modules ---
        on("caricature/getTabList", this::tabList);
        on("caricature/getList", this::caricatureList);
        on("caricature/allCaricature", this::caricatureList);
        on("budModel/list", this::modelList);
        on("budModel/playList", this::playList);
        on("budModel/getFeeds", this::feeds);

        // --- reports the app only sends ---
        on("track/reportAction", this::track);
        on("track/addPushCount", this::track);
        on("live/recordDiary", c -> {
            c.me().diaries.add(c.json());
            return null;
        });

        // --- the other areas' calls, one file each ---
        AvatarRoutes.register(this, state);
        EmojiComicRoutes.register(this, state);
        GameRoutes.register(this, state);
        UgcCardRoutes.register(this, state);
        SocialRoutes.register(this, state);
        LiveProfileRoutes.register(this, state);
    }

    Handler get(String path) {
        return byPath.get(path);
    }

    void on(String path, Handler h) {
        byPath.put(path, h);
    }

    // ------------------------------------------------------------------------------ sign-in

    /** POST /login with LoginRequest; answers the Login bean. isBind=1 binds to the caller. */
    private Object login(Call c) {
        String provider = c.js("provider");
        String unionid = c.js("unionid");
        if (provider.isEmpty() || unionid.isEmpty()) throw new ApiError(1, "provider和unionid不能为空");
        User u;
        boolean created = false;
        if (c.ji("isBind", 0) == 1) {
            u = c.me();
            s.bind(u, provider, unionid);
        } else {
            Object[] r = s.findOrCreate(provider, unionid, c.js("nick"));
            u = (User) r[0];
            created = (Boolean) r[1];
        }
        String token = s.issueToken(u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", token);
        d.put("userId", u.uid);
        d.put("uid", u.uid);
        d.put("showId", u.showId);
        d.put("nick", u.nick);
        d.put("gender", u.gender);
        d.put("hasImage", u.hasImage() ? 1 : 0);
        d.put("isNew", created ? 1 : 0);
        d.put("provider", provider);
        // The phone account, when one is bound (read as UserManager.getLoginData()?.account).
        d.put("account", u.accounts.getOrDefault("cell_phone", ""));
        d.put("bindList", new ArrayList<>(u.accounts.keySet()));
        return d;
    }

    private Object logout(Call c) {
        c.me();
        s.revokeToken(c.token);
        return null;
    }

    private Object exceptionReport(Call c) {
        JsonObject r = c.json().deepCopy();
        r.addProperty("uid", c.user == null ? "" : c.user.uid);
        s.exceptionReports.add(r);
        return null;
    }

    private Object uidByUnionId(Call c) {
        String unionid = c.q("unionid");
        Map<String, Object> d = new LinkedHashMap<>();
        String uid = "";
        for (User u : s.users.values()) if (u.accounts.containsValue(unionid)) uid = u.uid;
        d.put("uid", uid);
        return d;
    }

    private Object recordPushToken(Call c) {
        User u = c.me();
        u.pushToken = c.js("token");
        return null;
    }

    /**
     * GET other/checkSource?sourceVersion=&type=[&confVersion=]: the catalogue's resource
     * packages of that type newer than the app's version, each served as a zip by this server.
     */
    private Object checkSource(Call c) {
        int have = c.qi("sourceVersion", 0);
        int type = c.qi("type", 0);
        List<JsonElement> newer = new ArrayList<>();
        for (JsonElement e : cat.array("resources")) {
            JsonObject r = e.getAsJsonObject();
            int t = r.has("type") ? r.get("type").getAsInt() : 0;
            if (t == type && r.get("sourceVersion").getAsInt() > have) newer.add(r);
        }
        newer.sort((a, b) -> a.getAsJsonObject().get("sourceVersion").getAsInt()
                - b.getAsJsonObject().get("sourceVersion").getAsInt());
        List<Map<String, Object>> source = new ArrayList<>();
        for (JsonElement e : newer) {
            JsonObject r = e.getAsJsonObject();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("sourceVersion", r.get("sourceVersion").getAsInt());
            b.put("sourceUrl", c.fileUrl("source/" + r.get("name").getAsString() + ".zip"));
            b.put("timeStamp", r.has("timeStamp") ? r.get("timeStamp").getAsLong() : 0L);
            source.add(b);
        }
        Map<String, Object> conf = new LinkedHashMap<>();
        int confVersion = cat.integer("confVersion", 0);
        conf.put("confVersion", confVersion);
        conf.put("confJsonUrl", c.fileUrl("conf/conf_" + confVersion + ".json"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("conf", conf);
        d.put("needUpdate", source.isEmpty() ? 0 : 1);
        d.put("source", source);
        return d;
    }

    // ------------------------------------------------------------------------------ figure

    /** GET peopleImage/setGender?userId=&gender=; gender 0 resets the figure. Answers Gender. */
    private Object setGender(Call c) {
        User u = c.me();
        int g = c.qi("gender", -1);
        if (g < 0 || g > 2) throw new ApiError(1, "gender取值错误");
        u.gender = g;
        if (g == 0) {
            u.imageJson = "";
            u.imageId = 0;
            u.diyParts = null;
            u.inDiyList = null;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gender", u.gender);
        d.put("userId", u.uid);
        return d;
    }

    private Object setNick(Call c) {
        User u = c.me();
        String nick = c.q("nick").trim();
        if (nick.isEmpty()) throw new ApiError(1, "昵称不能为空");
        if (nick.length() > 20) throw new ApiError(2, "昵称过长");
        u.nick = nick;
        return null;
    }

    /** POST /peopleImage/setImage with a PeopleImage: stores the figure. */
    private Object setImage(Call c) {
        User u = c.me();
        JsonObject b = c.json();
        if (b.has("imageJson") && !b.get("imageJson").isJsonNull()) {
            String json = b.get("imageJson").getAsString();
            if (!json.equals(u.imageJson)) u.imageId++;
            u.imageJson = json;
        }
        int g = c.ji("gender", 0);
        if (g == 1 || g == 2) u.gender = g;
        if (b.has("diyParts")) u.diyParts = b.get("diyParts");
        if (b.has("inDiyList")) u.inDiyList = b.get("inDiyList");
        int selfie = c.ji("selfieId", 0);
        if (selfie > 0) u.selfieId = selfie;
        return null;
    }

    /** GET /peopleImage/getImage?showId= (a uid or show id; empty = the caller). */
    private Object getImage(Call c) {
        User me = c.me();
        User u = c.q("showId").isEmpty() ? me : s.byUidOrShowId(c.q("showId"));
        if (u == null) throw new ApiError(3, "用户不存在");
        return peopleImage(u, me);
    }

    private Map<String, Object> peopleImage(User u, User viewer) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imageId", u.imageId);
        d.put("selfieId", u.selfieId);
        d.put("imageJson", u.imageJson);
        d.put("userId", u.uid);
        d.put("nick", u.nick);
        d.put("headUrl", u.headUrl);
        d.put("IDPhotoUrl", u.idPhotoUrl);
        d.put("showId", u.showId);
        d.put("intro", u.intro);
        if (u.diyParts != null) d.put("diyParts", u.diyParts);
        d.put("uid", u.uid);
        d.put("gender", u.gender);
        if (u.inDiyList != null) d.put("inDiyList", u.inDiyList);
        d.put("cornerMark", "");
        // IsFriendEnum.HasFollowed, as the add-friend and search pages read it.
        d.put("hadFollow", viewer != null ? SocialRoutes.relation(viewer, u) : 0);
        return d;
    }

    /** GET peopleImage/setHeadUrl?userId=&headUrl=&selfieId=&IDPhotoUrl= */
    private Object setHeadUrl(Call c) {
        User u = c.me();
        if (c.query.containsKey("headUrl")) u.headUrl = c.q("headUrl");
        if (c.query.containsKey("IDPhotoUrl")) u.idPhotoUrl = c.q("IDPhotoUrl");
        int selfie = c.qi("selfieId", 0);
        if (selfie > 0) u.selfieId = selfie;
        return null;
    }

    /** POST /peopleImage/setIntro with a BioData {intro, atDatas}: the bio getImage and getUserPage answer. */
    private Object setIntro(Call c) {
        c.me().intro = c.js("intro");
        return null;
    }

    private Object setPersonalStatus(Call c) {
        User u = c.me();
        JsonObject st = c.json().deepCopy();
        st.addProperty("postTime", now());
        if (!st.has("imageJson") || st.get("imageJson").getAsString().isEmpty()) {
            st.addProperty("imageJson", u.imageJson);
        }
        st.addProperty("imageId", u.imageId);
        JsonObject emoji = emojiBean(c, st.has("emojiId") ? st.get("emojiId").getAsInt() : 0);
        if (emoji != null) st.add("emoji", emoji);
        u.personalStatus = st;
        return null;
    }

    private Object getPersonalStatus(Call c) {
        User me = c.me();
        User u = c.q("userId").isEmpty() ? me : s.byUidOrShowId(c.q("userId"));
        if (u == null) throw new ApiError(3, "用户不存在");
        if (u.personalStatus != null) return u.personalStatus;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("emojiId", 0);
        d.put("message", "");
        d.put("backGroundUrl", "");
        d.put("imageJson", u.imageJson);
        d.put("postTime", "");
        d.put("imageId", u.imageId);
        d.put("smallBgUrl", "");
        return d;
    }

    /** The catalogue's emoji as Emoji.EmojiListBean, with its zip served here. */
    private JsonObject emojiBean(Call c, int id) {
        JsonObject e = cat.byId("emoji", id);
        if (e == null) return null;
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("zipName", e.get("zipName").getAsString());
        b.addProperty("version", e.has("version") ? e.get("version").getAsInt() : 1);
        b.addProperty("signSource", e.has("signSource") ? e.get("signSource").getAsString() : "");
        b.addProperty("resourceUrl", c.fileUrl("comic/" + e.get("zipName").getAsString() + ".zip"));
        return b;
    }

    /** GET selfie/getList?imageId=&cookie=&type= : the catalogue's selfie poses, paged. */
    private Object selfieList(Call c) {
        c.me();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.array("selfies")) {
            JsonObject o = e.getAsJsonObject();
            int type = o.has("type") ? o.get("type").getAsInt() : 0;
            if (!c.query.containsKey("type") || c.qi("type", 0) == type || c.qi("type", 0) == 0) {
                all.add(selfieBean(c, o));
            }
        }
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("selfieList", page);
        d.put("continueOnline", 1);
        d.put("friendsCount", friendCount(c.me()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("bottomText", "");
        return d;
    }

    private Object selfieDetail(Call c) {
        JsonObject o = cat.byId("selfies", c.qi("selfieId", -1));
        if (o == null) throw new ApiError(3, "自拍不存在");
        return selfieBean(c, o);
    }

    private JsonObject selfieBean(Call c, JsonObject o) {
        JsonObject b = new JsonObject();
        b.addProperty("id", o.get("id").getAsInt());
        b.addProperty("name", o.get("name").getAsString());
        b.addProperty("showName", o.has("showName") ? o.get("showName").getAsString() : o.get("name").getAsString());
        b.addProperty("version", o.has("version") ? o.get("version").getAsInt() : 1);
        b.addProperty("resourceUrl", c.fileUrl("comic/" + o.get("name").getAsString() + ".zip"));
        // A pose with an unlockCondition (special heads) is unlocked as map styles are: by friends and online days.
        b.add("unlockCondition", o.has("unlockCondition") ? o.get("unlockCondition") : new JsonObject());
        b.addProperty("unlock", layoutUnlocked(o, friendCount(c.me()), 1) ? 1 : 0);
        b.addProperty("lockText", str(o, "lockText"));
        return b;
    }

    /**
     * GET /wardrobe/myDiyList?type=&cookie=[&publish=]: the caller's DIY items of that type (all
     * types without one), paged; cookie is the next offset. Answers MyDiy / WardrobeResModel.
     */
    private Object myDiyList(Call c) {
        User me = c.me();
        String type = c.q("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : me.diys) {
            if (type.isEmpty() || type.equals(d.has("type") ? d.get("type").getAsString() : "")) mine.add(d);
        }
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(mine.size(), from + PAGE);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isEnd", to >= mine.size() ? 1 : 0);
        d.put("cookie", to >= mine.size() ? "" : String.valueOf(to));
        d.put("diyList", new ArrayList<>(mine.subList(Math.min(from, to), to)));
        return d;
    }

    /** GET /wardrobe/get?type=&category=&gender=&sourceVersion= : catalogue items of that kind. */
    private Object wardrobe(Call c) {
        int type = c.qi("type", 0);
        int category = c.qi("category", 0);
        int gender = c.qi("gender", 0);
        List<Map<String, Object>> parts = new ArrayList<>();
        for (JsonElement e : cat.array("wardrobe")) {
            JsonObject p = e.getAsJsonObject();
            int pg = p.has("gender") ? p.get("gender").getAsInt() : 0;
            if (p.get("type").getAsInt() != type || p.get("category").getAsInt() != category) continue;
            if (pg != 0 && gender != 0 && pg != gender) continue;
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("id", p.get("id").getAsString());
            part.put("name", p.get("name").getAsString());
            part.put("slotName", p.get("slotName").getAsString());
            part.put("pngUrl", c.fileUrl("img/" + p.get("id").getAsString() + ".png"));
            part.put("coin", p.has("coin") ? p.get("coin").getAsInt() : 0);
            part.put("status", !p.has("coin") || p.get("coin").getAsInt() == 0 ? 1 : 0);
            part.put("type", type);
            part.put("category", category);
            part.put("genderType", pg);
            parts.add(part);
        }
        List<JsonElement> colours = new ArrayList<>();
        for (JsonElement e : cat.array("wardrobeColors")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == type) {
                JsonObject col = new JsonObject();
                col.add("colorName", o.get("colorName"));
                col.add("colorCode", o.get("colorCode"));
                colours.add(col);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", "");
        d.put("parts", parts);
        d.put("colorData", colours);
        d.put("isEnd", 1);
        d.put("isNew", 0);
        return d;
    }

    // ------------------------------------------------------------------------------ social

    /** GET social/getFollow?uid=&cookie= : the users uid follows, as PeopleImage, paged. */
    private Object getFollow(Call c) {
        User me = c.me();
        User u = c.q("uid").isEmpty() ? me : s.byUidOrShowId(c.q("uid"));
        if (u == null) throw new ApiError(3, "用户不存在");
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : u.following) {
            User f = s.users.get(id);
            if (f != null) all.add(peopleImage(f, me));
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put("userData", page);
        return d;
    }

    private Object follow(User me, String toUid) {
        User to = s.byUidOrShowId(toUid);
        if (to == null) throw new ApiError(3, "用户不存在");
        if (to == me) throw new ApiError(4, "不能关注自己");
        me.following.add(to.uid);
        return null;
    }

    private Object unfollow(User me, String toUid) {
        User to = s.byUidOrShowId(toUid);
        if (to != null) me.following.remove(to.uid);
        return null;
    }

    /** POST /social/worldMapStatus with GetWorldMapStatus: statuses and eggs inside the box. */
    private Object worldMapStatus(Call c) {
        User me = c.me();
        JsonObject b = c.json();
        JsonObject tl = b.has("topLeft") && b.get("topLeft").isJsonObject() ? b.getAsJsonObject("topLeft") : null;
        JsonObject lr = b.has("lowerRight") && b.get("lowerRight").isJsonObject() ? b.getAsJsonObject("lowerRight") : null;
        List<Object> list = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u.worldStatus == null) continue;
            if (u != me && !me.following.contains(u.uid)) continue;
            if (!inBox(u.worldStatus.getAsJsonObject("lbsInfo"), tl, lr)) continue;
            list.add(worldStatus(c, u, me));
        }
        List<Object> eggs = new ArrayList<>();
        for (JsonElement e : cat.array("eggs")) {
            JsonObject egg = e.getAsJsonObject();
            JsonObject shown = egg.deepCopy();
            shown.addProperty("url", c.fileUrl(str(egg, "url")));
            if (inBox(egg.getAsJsonObject("lbsInfo"), tl, lr)) eggs.add(shown);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        if (me.worldStatus != null) d.put("myWorldStatus", worldStatus(c, me, me));
        d.put("worldStatusList", list);
        d.put("findItemNum", me.eggsFound.size());
        d.put("findItems", eggs);
        d.put("eggNeedRemove", 0);
        d.put("defaultLbs", cat.object("defaultLbs"));
        d.put("needRemove", 0);
        d.put("cookie", "");
        return d;
    }

    private static boolean inBox(JsonObject p, JsonObject tl, JsonObject lr) {
        if (p == null) return false;
        if (tl == null || lr == null) return true;
        double lat = p.get("latitude").getAsDouble(), lon = p.get("longitude").getAsDouble();
        double top = tl.get("latitude").getAsDouble(), left = tl.get("longitude").getAsDouble();
        double bottom = lr.get("latitude").getAsDouble(), right = lr.get("longitude").getAsDouble();
        if (top == 0 && left == 0 && bottom == 0 && right == 0) return true;
        return lat <= Math.max(top, bottom) && lat >= Math.min(top, bottom)
                && lon >= Math.min(left, right) && lon <= Math.max(left, right);
    }

    private Map<String, Object> worldStatus(Call c, User u, User viewer) {
        JsonObject st = u.worldStatus;
        Map<String, Object> d = new LinkedHashMap<>();
        int emojiId = st.has("emojiId") ? st.get("emojiId").getAsInt() : 0;
        d.put("emojiId", emojiId);
        d.put("uid", u.uid);
        d.put("nick", u.nick);
        d.put("headUrl", u.headUrl);
        d.put("statusUrl", str(st, "statusUrl"));
        d.put("message", str(st, "message"));
        d.put("lbsInfo", st.get("lbsInfo"));
        d.put("realLocation", st.has("realLocation") ? st.get("realLocation").getAsInt() : 0);
        d.put("imageId", u.imageId);
        JsonObject emoji = emojiBean(c, emojiId);
        if (emoji != null) d.put("emoji", emoji);
        d.put("backGroundUrl", str(st, "backGroundUrl"));
        d.put("imageJson", u.imageJson);
        d.put("feedBackButton", u == viewer ? 0 : 1);
        d.put("postTime", str(st, "postTime"));
        d.put("intro", u.intro);
        return d;
    }

    private Object setWorldMapStatus(Call c) {
        User u = c.me();
        JsonObject st = c.json().deepCopy();
        if (!st.has("lbsInfo") || !st.get("lbsInfo").isJsonObject()) throw new ApiError(1, "缺少位置");
        st.addProperty("postTime", now());
        u.worldStatus = st;
        u.worldStatusTime = System.currentTimeMillis();
        return null;
    }

    /** GET redPoint/getNum?uid=&callPage= : counts computed from the stored state. */
    private Object getNum(Call c) {
        User me = c.me();
        int newFollowers = 0;
        for (User f : s.followers(me)) {
            if (!me.following.contains(f.uid) && !me.seenFollowers.contains(f.uid)) newFollowers++;
        }
        int newStatuses = 0;
        for (String id : me.following) {
            User f = s.users.get(id);
            if (f != null && f.worldStatus != null && f.worldStatusTime > me.worldStatusTime) newStatuses++;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cobuddyRedPoint", map("smallPoint", 0, "pointNum", 0));
        d.put("pointNum", map("isNew", me.coinsChanged ? 1 : 0, "pointNum", me.coinsChanged ? 1 : 0));
        me.coinsChanged = false;
        d.put("followRedPoint", map("pointNum", newFollowers));
        d.put("feedFlow", map("newFeedCount", 0));
        d.put("followStatus", map("newStatusNum", newStatuses));
        d.put("applyToTeam", map("pointNum", 0));
        d.put("noticeSet", map("pointNum", 0));
        d.put("coinTaskInUserPage", map("pointNum", 0));
        d.put("num", newFollowers + newStatuses);
        return d;
    }

    /** GET /cobuddy/getRecord?cookie= : co-buddy threads with the caller's friends. */
    private Object cobuddyRecord(Call c) {
        User me = c.me();
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : me.following) {
            User f = s.users.get(id);
            if (f == null || !s.friends(me, f)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("recordId", me.uid + "_" + f.uid);
            r.put("nick", f.nick);
            r.put("headUrl", f.headUrl);
            r.put("friendEmoji", new ArrayList<>());
            r.put("gender", f.gender);
            r.put("imageJson", f.imageJson);
            r.put("imageId", f.imageId);
            r.put("toUid", f.uid);
            r.put("timeToast", "");
            r.put("redCount", 0);
            r.put("isTop", 0);
            r.put("toast", "");
            r.put("hadFollow", 1);
            r.put("showId", f.showId);
            r.put("onReply", 0);
            all.add(r);
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cobuddyRecord", page);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put("xiongGeTmpNews", "");
        d.put("topEmoji", "");
        return d;
    }

    // ------------------------------------------------------------------------------ coins

    /** POST /task/report {id, ...}: pays the catalogue's reward up to its daily limit. */
    private Object reportTask(Call c) {
        User u = c.me();
        int id = c.ji("id", 0);
        JsonObject task = cat.byId("tasks", id);
        int add = 0;
        if (task != null) {
            String today = LocalDate.now().toString();
            Map<String, Integer> days = u.taskCounts.computeIfAbsent(id, k -> new HashMap<>());
            int done = days.getOrDefault(today, 0);
            int limit = task.has("dailyLimit") ? task.get("dailyLimit").getAsInt() : 1;
            if (done < limit) add = task.get("coin").getAsInt();
            days.put(today, done + 1);
        }
        int addEgg = 0;
        if (id == EGG_INNER_TASK) addEgg = pickUpEgg(u, c.json());
        u.coins += add;
        if (add > 0) u.coinsChanged = true;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("type", id);
        d.put("addCoin", add);
        d.put("addEgg", addEgg);
        d.put("coinTotal", u.coins);
        return d;
    }

    private static final int EGG_INNER_TASK = 505;

    /** task/report 505 {findItemInner:{id}}: records a catalogue egg as found; 1 when it is new. */
    private int pickUpEgg(User u, JsonObject body) {
        JsonObject inner = body.has("findItemInner") && body.get("findItemInner").isJsonObject()
                ? body.getAsJsonObject("findItemInner") : null;
        String eggId = inner != null && inner.has("id") ? inner.get("id").getAsString() : "";
        if (egg(eggId) == null) throw new ApiError(1, "扭蛋机不存在");
        return u.eggsFound.add(eggId) ? 1 : 0;
    }

    private JsonObject egg(String id) {
        for (JsonElement e : cat.array("eggs")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** GET social/eggHuntHomePage: the eggs the caller found, counted per catalogue category. */
    private Object eggHuntHomePage(Call c) {
        User me = c.me();
        List<Object> categories = new ArrayList<>();
        for (JsonElement name : cat.array("eggCategories")) {
            int n = 0;
            for (String id : me.eggsFound) {
                JsonObject egg = egg(id);
                if (egg != null && name.getAsString().equals(str(egg, "categoryName"))) n++;
            }
            categories.add(map("categoryNum", n, "categoryName", name.getAsString()));
        }
        List<Object> photos = new ArrayList<>();
        for (String id : me.eggsFound) {
            JsonObject egg = egg(id);
            if (egg != null) photos.add(map("url", c.fileUrl("img/" + id + ".png"), "desc", str(egg, "desc")));
        }
        return map("assets", me.eggsFound.size(), "categories", categories, "displayPhotos", photos);
    }

    /** A catalogue map style is unlocked when the caller has enough friends and online days. */
    private boolean layoutUnlocked(JsonObject layout, int friends, int days) {
        JsonObject cond = layout.has("unlockCondition") ? layout.getAsJsonObject("unlockCondition") : new JsonObject();
        int needFriends = cond.has("friendsNum") ? cond.get("friendsNum").getAsInt() : 0;
        int needDays = cond.has("continueOnline") ? cond.get("continueOnline").getAsInt() : 0;
        return friends >= needFriends && days >= needDays;
    }

    private int friendCount(User me) {
        int n = 0;
        for (String id : me.following) {
            User f = s.users.get(id);
            if (f != null && s.friends(me, f)) n++;
        }
        return n;
    }

    /** The style in use: the chosen one, else the first unlocked one. */
    private int layoutInUse(User me, int friends, int days) {
        if (me.mapLayoutId != 0) return me.mapLayoutId;
        for (JsonElement e : cat.array("mapLayouts")) {
            if (layoutUnlocked(e.getAsJsonObject(), friends, days)) return e.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    /** GET other/mapLayoutList?cookie= : catalogue map styles, paged; cookie is the next offset. */
    private Object mapLayoutList(Call c) {
        User me = c.me();
        int friends = friendCount(me), days = 1;
        int inUse = layoutInUse(me, friends, days);
        JsonArray all = cat.array("mapLayouts");
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(all.size(), from + PAGE);
        List<Object> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            JsonObject l = all.get(i).getAsJsonObject();
            int id = l.get("id").getAsInt();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", id);
            d.put("name", str(l, "name"));
            d.put("layoutUrl", str(l, "layoutUrl"));
            d.put("coverUrl", c.fileUrl("img/map_layout_" + id + ".png"));
            d.put("unlockCondition", l.has("unlockCondition") ? l.get("unlockCondition") : new JsonObject());
            d.put("lockText", str(l, "lockText"));
            d.put("unlock", layoutUnlocked(l, friends, days) ? 1 : 0);
            d.put("inUse", id == inUse ? 1 : 0);
            list.add(d);
        }
        return map("friendsCount", friends, "continueOnline", days, "isEnd", to >= all.size() ? 1 : 0,
                "cookie", String.valueOf(to), "bottomText", "已有" + friends + "位好友，连续在线" + days + "天",
                "layoutList", list);
    }

    /** GET other/useMapLayout?id= : sets the caller's map style; a locked or unknown one is refused. */
    private Object useMapLayout(Call c) {
        User me = c.me();
        JsonObject layout = cat.byId("mapLayouts", c.qi("id", 0));
        if (layout == null) throw new ApiError(1, "地图样式不存在");
        if (!layoutUnlocked(layout, friendCount(me), 1)) throw new ApiError(2, "地图样式未解锁");
        me.mapLayoutId = layout.get("id").getAsInt();
        return null;
    }

    private Object total(User u) {
        return map("coinTotal", u.coins);
    }

    private Object recordRecently(Call c) {
        User u = c.me();
        int type = c.qi("type", 0), id = c.qi("emojiId", 0);
        u.recentEmoji.removeIf(x -> x[0] == type && x[1] == id);
        u.recentEmoji.add(0, new int[]{type, id});
        while (u.recentEmoji.size() > 30) u.recentEmoji.remove(u.recentEmoji.size() - 1);
        return null;
    }

    // ------------------------------------------------------------------------------ comics

    private Object tabList(Call c) {
        List<Object> tabs = new ArrayList<>();
        for (JsonElement e : cat.array("comicTabs")) tabs.add(e);
        return map("tabList", tabs);
    }

    /**
     * GET caricature/getList (type, subType, direction, cookie) and caricature/allCaricature
     * (typeList "1,2", modelId, cookie): the catalogue's comics that match, paged.
     */
    private Object caricatureList(Call c) {
        List<Integer> types = new ArrayList<>();
        if (!c.q("typeList").isEmpty()) {
            for (String t : c.q("typeList").split(",")) {
                try {
                    types.add(Integer.parseInt(t.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        } else if (c.query.containsKey("type")) {
            types.add(c.qi("type", 0));
        }
        boolean bySub = c.query.containsKey("subType") && c.qi("subType", 0) != 0;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.array("comics")) {
            JsonObject o = e.getAsJsonObject();
            if (!types.isEmpty() && !types.contains(o.get("type").getAsInt())) continue;
            if (bySub && (!o.has("subType") || o.get("subType").getAsInt() != c.qi("subType", 0))) continue;
            all.add(comicBean(c, o));
        }
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("caricatureList", page);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put("isFinish", from + page.size() >= all.size() ? 1 : 0);
        d.put("isShowBlindboxMarket", 0);
        d.put("unlockToast", "");
        d.put("isUnlock", 1);
        d.put("showMore", 0);
        return d;
    }

    private JsonObject comicBean(Call c, JsonObject o) {
        JsonObject b = new JsonObject();
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            if (!f.getKey().equals("files")) b.add(f.getKey(), f.getValue());
        }
        String zip = o.get("zipName").getAsString();
        b.addProperty("resourceUrl", c.fileUrl("comic/" + zip + ".zip"));
        b.addProperty("cover", c.fileUrl("img/" + zip + ".png"));
        b.addProperty("coverIcon", c.fileUrl("img/" + zip + ".png"));
        return b;
    }

    /** GET budModel/list?cookie= : the catalogue's home modules; their comic entries resolved. */
    private Object modelList(Call c) {
        List<Object> models = new ArrayList<>();
        for (JsonElement e : cat.array("models")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray details = new JsonArray();
            for (JsonElement de : StandInState.copyOf(m.getAsJsonArray("modelDetails"))) {
                JsonObject d = de.getAsJsonObject();
                if (d.has("comicId")) {
                    JsonObject comic = cat.byId("comics", d.get("comicId").getAsInt());
                    if (comic != null) {
                        String zip = comic.get("zipName").getAsString();
                        if (!d.has("title")) d.add("title", comic.get("title"));
                        d.addProperty("zipName", zip);
                        d.add("version", comic.get("version"));
                        d.addProperty("banner", c.fileUrl("cover/" + zip + ".zip"));
                    }
                }
                details.add(d);
            }
            m.add("modelDetails", details);
            models.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", "");
        d.put("isEnd", 1);
        d.put("modelList", models);
        d.put("playGroupUrl", "");
        return d;
    }

    private Object playList(Call c) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.array("playList")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("icon", c.fileUrl("img/play_" + p.get("title").getAsString().hashCode() + ".png"));
            list.add(p);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", "");
        d.put("isEnd", 1);
        d.put("playList", list);
        d.put("isDefault", 0);
        return d;
    }

    /**
     * GET budModel/getFeeds?uid=&listType=&cookie= : what the caller's friends did that the
     * server knows of (world-map statuses), newest first.
     */
    private Object feeds(Call c) {
        User me = c.me();
        List<User> who = new ArrayList<>();
        for (String id : me.following) {
            User f = s.users.get(id);
            if (f != null && f.worldStatus != null) who.add(f);
        }
        who.sort((a, b) -> Long.compare(b.worldStatusTime, a.worldStatusTime));
        List<Map<String, Object>> all = new ArrayList<>();
        for (User f : who) {
            Map<String, Object> feed = new LinkedHashMap<>();
            feed.put("feedId", f.uid + "_" + f.worldStatusTime);
            feed.put("feedType", 1);
            feed.put("feedStyle", 0);
            feed.put("feedBackButton", 1);
            feed.put("completeWords", f.nick + "：" + str(f.worldStatus, "message"));
            List<Object> content = new ArrayList<>();
            content.add(map("bold", 1, "words", f.nick, "color", ""));
            content.add(map("bold", 0, "words", str(f.worldStatus, "message"), "color", ""));
            feed.put("feedContent", content);
            feed.put("timeStamp", str(f.worldStatus, "postTime"));
            feed.put("userData", map("gender", f.gender, "nick", f.nick, "uid", f.uid, "headUrl", f.headUrl));
            all.add(feed);
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("continueReq", 0);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("feeds", page);
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        return d;
    }

    private Object track(Call c) {
        JsonObject e = c.json().deepCopy();
        e.addProperty("path", c.path);
        e.addProperty("uid", c.user == null ? "" : c.user.uid);
        s.trackEvents.add(e);
        return null;
    }

    // ------------------------------------------------------------------------------ helpers

    private static int cookie(String v) {
        try {
            return Math.max(0, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> slice(List<T> all, int from) {
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
