/*
 * Stand-in for the app API's endpoints of emoji and stickers, comics, comic cards and sharing
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmojiComicRoutes {

    private final Catalogue cat;

    private EmojiComicRoutes(StandInState s) {
        this.cat = s.catalogue;
    }

    static void register(Routes r, StandInState s) {
        EmojiComicRoutes h = new EmojiComicRoutes(s);
        // --- comics ---
        r.on("caricature/getInfo", h::caricatureInfo);
        // A comic's paid effect reports task 101 {comicInnerTask:{comicId, taskName}}: it costs the
        // comic's reduceCoinTask coins; every other report goes on to the handler before.
        Routes.Handler report = r.get("task/report");
        r.on("task/report", c -> c.ji("id", 0) == COMIC_INNER_TASK ? h.comicTask(c) : report.handle(c));
        // --- emoji ---
        r.on("emoji/getTagList", h::emojiTags);
        r.on("emoji/getList", h::emojiList);
        r.on("emoji/getInfo", h::emojiInfo);
        // --- comic cards; the cards are StandInState.User.collects ---
        r.on("cardCollect/collect", h::collect);
        r.on("cardCollect/getCollectList", h::collectList);
        r.on("cardCollect/delCollect", h::delCollect);
    }

    // ------------------------------------------------------------------------------ comic cards

    /**
     * POST cardCollect/collect {cardUrl, comicId, cardId, localImageUrl}: keeps the uploaded frame
     * as a card of the comic's category. Answers CardCollectInfo.
     */
    private Object collect(Call c) {
        StandInState.User me = c.me();
        JsonObject comic = cat.byId("comics", c.ji("comicId", 0));
        if (comic == null) throw new ApiError(3, "漫画不存在");
        String url = c.js("cardUrl");
        if (url.isEmpty()) throw new ApiError(1, "卡片地址不能为空");
        int cardId = c.ji("cardId", 0);
        int category = comic.has("categoryId") ? comic.get("categoryId").getAsInt() : 0;
        JsonObject card = new JsonObject();
        card.addProperty("collectId", me.uid + "_" + (++collectSerial));
        card.addProperty("cardId", cardId);
        card.addProperty("cardName", comic.get("title").getAsString() + " No." + cardId);
        card.addProperty("cardUrl", url);
        card.addProperty("thumbUrl", url);
        card.addProperty("cardCategory", category);
        card.addProperty("categoryId", category);
        for (JsonElement e : cat.array("cardCategories")) {
            JsonObject cc = e.getAsJsonObject();
            if (cc.get("categoryId").getAsInt() == category && cc.has("kindId")) card.add("cardKind", cc.get("kindId"));
        }
        card.addProperty("belongToComicId", comic.get("id").getAsInt());
        long now = System.currentTimeMillis() / 1000;
        card.addProperty("timeStamp", now);
        card.addProperty("collectStamp", String.valueOf(now));
        card.addProperty("collectNum", 1);
        card.addProperty("isSpecial", 0);
        card.addProperty("specialIcon", "");
        card.addProperty("isEmpty", 0);
        me.collects.add(card);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cardId", cardId);
        d.put("comicId", comic.get("id").getAsInt());
        d.put("cardUrl", url);
        return d;
    }

    private int collectSerial;

    /**
     * GET cardCollect/getCollectList?category=&cookie=&istogether=&sort= : the caller's cards of that
     * category (0 = all), newest first (sort 1: oldest first), paged by cookie. Answers CollectListBean.
     */
    private Object collectList(Call c) {
        StandInState.User me = c.me();
        int category = c.qi("category", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject card : me.collects) {
            if (category == 0 || card.get("cardCategory").getAsInt() == category) all.add(0, card);
        }
        if (c.qi("sort", 0) == 1) java.util.Collections.reverse(all);
        int from = Math.max(0, c.qi("cookie", 0));
        int to = Math.min(all.size(), from + PAGE);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("collectList", from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to)));
        d.put("cookie", String.valueOf(to));
        d.put("isEnd", to >= all.size() ? 1 : 0);
        return d;
    }

    /** GET cardCollect/delCollect?collectId= : removes one of the caller's cards. */
    private Object delCollect(Call c) {
        StandInState.User me = c.me();
        String id = c.q("collectId");
        if (!me.collects.removeIf(card -> card.get("collectId").getAsString().equals(id))) {
            throw new ApiError(3, "卡片不存在");
        }
        return null;
    }

    private static final int PAGE = 20;

    // ------------------------------------------------------------------------------ emoji

    /** GET emoji/getTagList?hotSearch= : the catalogue's emoji tags (hotSearch=1: the hot ones). */
    private Object emojiTags(Call c) {
        List<Object> tags = new ArrayList<>();
        for (JsonElement e : cat.array("emojiTags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean hot = !t.has("hot") || t.get("hot").getAsInt() == 1;
            t.remove("hot");
            if (c.qi("hotSearch", 0) != 1 || hot) tags.add(t);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("emojiTagList", tags);
        return d;
    }

    /**
     * GET emoji/getList?type=&imageId=&cookie=[&tag=][&keyWord=][&random=1&randomNum=]: the
     * catalogue's emoji of one or two people (types 2 and 5 = two, 3 = props, other types one), those whose name or
     * tag holds the keyword, or of the tag (0 = all); random=1 hands randomNum of them. Paged by
     * cookie (the next offset). Answers Emoji.
     */
    private Object emojiList(Call c) {
        c.me();
        if (c.qi("type", 1) == 3) return props(c);
        int people = c.qi("type", 1) == 5 || c.qi("type", 1) == 2 ? 2 : 1;
        String key = c.q("keyWord").trim();
        int tag = c.qi("tag", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.array("emoji")) {
            JsonObject o = e.getAsJsonObject();
            int n = o.has("multiPerson") ? o.get("multiPerson").getAsInt() : 1;
            if (n != people) continue;
            List<Integer> tags = new ArrayList<>();
            if (o.has("tags")) for (JsonElement t : o.getAsJsonArray("tags")) tags.add(t.getAsInt());
            if (tag != 0 && !tags.contains(tag)) continue;
            if (!key.isEmpty() && !o.get("name").getAsString().contains(key) && !tagNamed(tags, key)) continue;
            all.add(emojiBean(c, o));
        }
        if (c.qi("random", 0) == 1) {
            java.util.Collections.shuffle(all);
            all = new ArrayList<>(all.subList(0, Math.min(all.size(), Math.max(0, c.qi("randomNum", PAGE)))));
        }
        int from = Math.max(0, c.qi("cookie", 0));
        int to = Math.min(all.size(), from + PAGE);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("icon", "");
        d.put("isEnd", to >= all.size() ? 1 : 0);
        d.put("cookie", String.valueOf(to));
        d.put("emojiList", from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to)));
        return d;
    }

    /** Type 3: the catalogue's sticker props (emojiProps), each a picture served as "img/<zipName>.png". */
    private Object props(Call c) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : cat.array("emojiProps")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("id", o.get("id").getAsInt());
            b.addProperty("zipName", o.get("zipName").getAsString() + ".png");
            b.addProperty("version", 1);
            b.addProperty("resourceUrl", c.fileUrl("img/" + o.get("zipName").getAsString() + ".png"));
            b.addProperty("signSource", c.fileUrl("img/" + o.get("zipName").getAsString() + ".png"));
            all.add(b);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("icon", "");
        d.put("isEnd", 1);
        d.put("cookie", String.valueOf(all.size()));
        d.put("emojiList", all);
        return d;
    }

    private boolean tagNamed(List<Integer> tags, String key) {
        for (int id : tags) {
            JsonObject t = cat.byId("emojiTags", id);
            if (t != null && t.get("tagName").getAsString().contains(key)) return true;
        }
        return false;
    }

    /** GET emoji/getInfo?type=&emojiId= : NativeEmojiResourceBean {emoji}. */
    private Object emojiInfo(Call c) {
        JsonObject o = cat.byId("emoji", c.qi("emojiId", -1));
        if (o == null) throw new ApiError(3, "表情不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("emoji", emojiBean(c, o));
        return d;
    }

    /** Emoji.EmojiListBean: the package is served as "<zipName>.zip" (signSource is its URL). */
    private static JsonObject emojiBean(Call c, JsonObject o) {
        String zip = o.get("zipName").getAsString();
        JsonObject b = new JsonObject();
        b.addProperty("id", o.get("id").getAsInt());
        b.addProperty("zipName", zip + ".zip");
        b.addProperty("version", o.has("version") ? o.get("version").getAsInt() : 1);
        b.addProperty("resourceUrl", c.fileUrl("comic/" + zip + ".zip"));
        b.addProperty("signSource", c.fileUrl("comic/" + zip + ".zip"));
        return b;
    }

    // ------------------------------------------------------------------------------ comics

    private static final int COMIC_INNER_TASK = 101;

    /**
     * POST task/report {id:101, comicInnerTask:{comicId, taskName}}: takes the task's reduceCoin
     * from the caller's coins (refused with too few), answers Report {type:0, addCoin:0, coinTotal}.
     */
    private Object comicTask(Call c) {
        StandInState.User me = c.me();
        JsonObject task = c.json().has("comicInnerTask") && c.json().get("comicInnerTask").isJsonObject()
                ? c.json().getAsJsonObject("comicInnerTask") : new JsonObject();
        JsonObject comic = cat.byId("comics", task.has("comicId") ? task.get("comicId").getAsInt() : 0);
        if (comic == null) throw new ApiError(3, "漫画不存在");
        String name = task.has("taskName") ? task.get("taskName").getAsString() : "";
        int cost = 0;
        if (comic.has("reduceCoinTask")) {
            for (JsonElement e : comic.getAsJsonArray("reduceCoinTask")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("taskName").getAsString().equals(name)) cost = t.get("reduceCoin").getAsInt();
            }
        }
        if (cost > me.coins) throw new ApiError(101, "BUD币不足");
        me.coins -= cost;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("type", 0);
        d.put("addCoin", 0);
        d.put("coinTotal", me.coins);
        return d;
    }

    /**
     * GET caricature/getInfo, every form of RemoteService: ?id=&isHot=&edition=&playing= (token),
     * or the UUID + UID header forms ?id=&gender=[&chapterId=&language=]. Answers CaricatureInfo
     * from the catalogue's comic; its package is served as "<zipName>.zip" (the app unpacks it to
     * the folder named like the zip).
     */
    private Object caricatureInfo(Call c) {
        JsonObject o = cat.byId("comics", c.qi("id", 0));
        if (o == null) throw new ApiError(3, "漫画不存在");
        JsonObject b = new JsonObject();
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            if (!f.getKey().equals("files") && !f.getKey().equals("coverFiles")) b.add(f.getKey(), f.getValue());
        }
        String zip = o.get("zipName").getAsString();
        b.addProperty("zipName", zip + ".zip");
        b.addProperty("resourceUrl", c.fileUrl("comic/" + zip + ".zip"));
        b.addProperty("cover", c.fileUrl("img/" + zip + ".png"));
        if (!b.has("isShowIcon")) b.addProperty("isShowIcon", 0);
        if (!b.has("nextId")) b.addProperty("nextId", 0);
        return b;
    }
}
