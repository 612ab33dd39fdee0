/*
 * Stand-in for the app API's endpoints of the avatar and modeling room: dress up, DIY items, islanders' works, saved figures, head and selfie, pass card, status, coin spending
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AvatarRoutes {

    /** Result code the app's coin/cost callers read as "not enough coins". */
    static final int TOO_FEW_COINS = 101;

    static void register(Routes r, StandInState s) {
        AvatarRoutes a = new AvatarRoutes(s);
        r.on("wardrobe/get", a::wardrobe);
        r.on("coin/cost", a::costCoin);
        r.on("peopleImage/createImage", a::createImage);
        r.on("peopleImage/getImageList", a::imageList);
        r.on("peopleImage/getCustomImage", a::customImage);
        r.on("peopleImage/useImage", a::useImage);
        r.on("peopleImage/delImage", a::delImage);
        r.on("wardrobe/diyStencil", a::diyStencil);
        r.on("wardrobe/diy", a::saveDiy);
        r.on("wardrobe/diyDelete", a::deleteDiy);
        r.on("wardrobe/myDiyList", a::myDiyList);
        r.on("wardrobe/diyPublish", a::publishDiy);
        r.on("wardrobe/getAllPublished", a::allPublished);
        r.on("wardrobe/receiveDiy", a::receiveDiy);
        r.on("wardrobe/searchDiy", a::searchDiy);
    }

    private final StandInState s;
    private final Catalogue cat;
    /** uid -> "type:id" of the priced wardrobe items the user bought. */
    private final Map<String, Set<String>> owned = new HashMap<>();

    private AvatarRoutes(StandInState s) {
        this.s = s;
        this.cat = s.catalogue;
    }

    /** customImageId -> saved figure (CreateBudImageBean fields + "uid" of its maker), in order made. */
    private final Map<String, JsonObject> figures = new LinkedHashMap<>();
    private int nextFigure = 1;

    private Set<String> owned(User u) {
        return owned.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
    }

    /**
     * GET /wardrobe/get?type=&category=&gender=&sourceVersion= : the catalogue's wardrobe parts of
     * that kind for that gender (gender 0 items suit both), as Wardrobe {parts: [WardrobePart], colorData}.
     * A part is bought (status 1) when it is free or the caller paid for it with coin/cost.
     */
    private Object wardrobe(Call c) {
        User me = c.me();
        int type = c.qi("type", 0), category = c.qi("category", 0), gender = c.qi("gender", 0);
        List<Map<String, Object>> parts = new ArrayList<>();
        for (JsonElement e : cat.array("wardrobe")) {
            JsonObject p = e.getAsJsonObject();
            int pg = p.has("gender") ? p.get("gender").getAsInt() : 0;
            if (p.get("type").getAsInt() != type || p.get("category").getAsInt() != category) continue;
            if (pg != 0 && gender != 0 && pg != gender) continue;
            int id = p.get("id").getAsInt(), coin = p.has("coin") ? p.get("coin").getAsInt() : 0;
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("id", id);
            part.put("name", p.get("name").getAsString());
            part.put("coin", coin);
            part.put("coverUrl", c.fileUrl("img/wardrobe_" + id + ".png"));
            part.put("status", coin == 0 || owned(me).contains(type + ":" + id) ? 1 : 0);
            parts.add(part);
        }
        List<JsonElement> colours = new ArrayList<>();
        for (JsonElement e : cat.array("wardrobeColors")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() != type) continue;
            JsonObject col = new JsonObject();
            col.add("colorName", o.get("colorName"));
            col.add("colorCode", o.get("colorCode"));
            colours.add(col);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", "");
        d.put("parts", parts);
        d.put("colorData", colours);
        d.put("isEnd", 1);
        d.put("isNew", 0);
        return d;
    }

    /**
     * POST /coin/cost {costList: [Cost {id, coin, name, type, status}]}: pays for the items from the
     * caller's coins. A catalogue wardrobe part costs its catalogue price and is bought once; any other
     * item (a comic effect, a game item) costs the coin it names. Too few coins: result 101 and nothing
     * is paid. Answers CostCoin {coinTotal}.
     */
    private Object costCoin(Call c) {
        User me = c.me();
        JsonElement list = c.json().get("costList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(1, "costList不能为空");
        }
        int total = 0;
        List<String> buying = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject cost = e.getAsJsonObject();
            int id = intOf(cost, "id"), type = intOf(cost, "type");
            JsonObject part = cat.byId("wardrobe", id);
            if (part != null && part.get("type").getAsInt() == type) {
                String key = type + ":" + id;
                int coin = part.has("coin") ? part.get("coin").getAsInt() : 0;
                if (coin == 0 || owned(me).contains(key) || buying.contains(key)) continue;
                buying.add(key);
                total += coin;
            } else {
                int coin = intOf(cost, "coin");
                if (coin < 0) throw new ApiError(1, "coin取值错误");
                total += coin;
            }
        }
        if (total > me.coins) throw new ApiError(TOO_FEW_COINS, "余额不足");
        me.coins -= total;
        owned(me).addAll(buying);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("coinTotal", me.coins);
        return d;
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ saved figures

    /** POST /peopleImage/createImage with a CreateBudImageBean: keeps the figure under a new custom id. */
    private Object createImage(Call c) {
        User me = c.me();
        JsonObject b = c.json();
        if (!b.has("imageJson") || b.get("imageJson").isJsonNull() || b.get("imageJson").getAsString().isEmpty()) {
            throw new ApiError(1, "imageJson不能为空");
        }
        String id = String.valueOf(880000 + nextFigure++);
        JsonObject f = new JsonObject();
        f.addProperty("customImageId", id);
        f.addProperty("nick", b.has("nick") ? b.get("nick").getAsString() : me.nick);
        f.addProperty("gender", b.has("gender") ? b.get("gender").getAsInt() : me.gender);
        f.add("imageJson", b.get("imageJson"));
        f.addProperty("headUrl", b.has("headUrl") ? b.get("headUrl").getAsString() : "");
        f.addProperty("IDPhotoUrl", b.has("IDPhotoUrl") ? b.get("IDPhotoUrl").getAsString() : "");
        f.addProperty("uid", me.uid);
        figures.put(id, f);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("customImageId", id);
        return d;
    }

    private static JsonObject figureBean(JsonObject f) {
        JsonObject b = f.deepCopy();
        b.remove("uid");
        return b;
    }

    /** GET /peopleImage/getImageList?cookie= : the caller's saved figures, paged (cookie = next offset). */
    private Object imageList(Call c) {
        User me = c.me();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : figures.values()) if (f.get("uid").getAsString().equals(me.uid)) mine.add(figureBean(f));
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(mine.size(), from + 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(to));
        d.put("isEnd", to >= mine.size() ? 1 : 0);
        d.put("imageList", new ArrayList<>(mine.subList(Math.min(from, to), to)));
        return d;
    }

    private JsonObject figure(Call c) {
        JsonObject f = figures.get(c.q("customImageId").trim());
        if (f == null) throw new ApiError(3, "造型编号不存在");
        return f;
    }

    /** GET /peopleImage/getCustomImage?customImageId= : any user's saved figure by its custom id. */
    private Object customImage(Call c) {
        c.me();
        return figureBean(figure(c));
    }

    /** GET /peopleImage/useImage?customImageId= : the figure becomes the caller's; answers {imageId}. */
    private Object useImage(Call c) {
        User me = c.me();
        JsonObject f = figure(c);
        String json = f.get("imageJson").getAsString();
        if (!json.equals(me.imageJson)) me.imageId++;
        me.imageJson = json;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imageId", me.imageId);
        return d;
    }

    /** GET /peopleImage/delImage?customImageId= : deletes one of the caller's saved figures. */
    private Object delImage(Call c) {
        User me = c.me();
        JsonObject f = figure(c);
        if (!f.get("uid").getAsString().equals(me.uid)) throw new ApiError(4, "只能删除自己的造型");
        figures.remove(f.get("customImageId").getAsString());
        return null;
    }

    // ------------------------------------------------------------------ DIY items and islanders' works

    /** publishId -> published work: the DIY item as made, plus "uid" (its maker), "time" and "receiveNum". */
    private final Map<String, JsonObject> published = new LinkedHashMap<>();
    private int nextDiy = 1, nextPublish = 1;

    /** GET /wardrobe/diyStencil?type=&cookie= : the catalogue's DIY templates of that type, paged. */
    private Object diyStencil(Call c) {
        c.me();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.array("diyStencils")) {
            JsonObject o = e.getAsJsonObject();
            if (c.query.containsKey("type") && c.qi("type", 0) != o.get("type").getAsInt()) continue;
            // renderJson: a WardrobePartDatasItem {partDatas: [WardrobePartItem]} with this server's pictures.
            String key = "stencil_" + o.get("id").getAsInt();
            JsonObject config = new JsonObject();
            config.addProperty("x", 0);
            config.addProperty("y", 0);
            config.addProperty("w", 96);
            config.addProperty("h", 96);
            JsonObject part = new JsonObject();
            part.addProperty("pngUrl", c.fileUrl("img/" + key + ".png"));
            part.addProperty("stencilPngUrl", c.fileUrl("img/" + key + "_stencil.png"));
            part.addProperty("editPngUrl", c.fileUrl("img/" + key + "_edit.png"));
            part.addProperty("borderPngUrl", c.fileUrl("img/" + key + "_border.png"));
            part.addProperty("slotName", str(o, "slotName"));
            part.add("config", config);
            part.addProperty("desc", str(o, "desc"));
            com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
            parts.add(part);
            JsonObject render = new JsonObject();
            render.add("partDatas", parts);
            JsonObject t = new JsonObject();
            t.addProperty("type", o.get("type").getAsInt());
            t.addProperty("name", str(o, "name"));
            t.addProperty("renderJson", render.toString());
            all.add(t);
        }
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(all.size(), from + 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isEnd", to >= all.size() ? 1 : 0);
        d.put("stencilList", new ArrayList<>(all.subList(Math.min(from, to), to)));
        d.put("cookie", String.valueOf(to));
        return d;
    }

    private static JsonObject diyOf(User u, String diyId) {
        for (JsonObject d : u.diys) if (d.get("diyId").getAsString().equals(diyId)) return d;
        return null;
    }

    /**
     * POST /wardrobe/diy {action, diyData: {diyId, type, name, renderJson, diyJson, version}, needPublish}:
     * keeps a new DIY item (or replaces the caller's item with that diyId); needPublish 1 also publishes it.
     * Answers WardrobeRegistModel {version, diyId}.
     */
    private Object saveDiy(Call c) {
        User me = c.me();
        JsonElement data = c.json().get("diyData");
        if (data == null || !data.isJsonObject()) throw new ApiError(1, "diyData不能为空");
        JsonObject in = data.getAsJsonObject();
        String render = in.has("renderJson") ? in.get("renderJson").getAsString() : "";
        String diy = in.has("diyJson") ? in.get("diyJson").getAsString() : "";
        if (render.isEmpty() || diy.isEmpty()) throw new ApiError(1, "作品内容不能为空");
        String id = in.has("diyId") ? in.get("diyId").getAsString() : "";
        JsonObject item = id.isEmpty() ? null : diyOf(me, id);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("diyId", id.isEmpty() ? me.uid + "_diy" + nextDiy++ : id);
            item.addProperty("owner", me.uid);
            me.diys.add(item);
        }
        item.addProperty("type", in.has("type") ? in.get("type").getAsInt() : 0);
        item.addProperty("name", in.has("name") ? in.get("name").getAsString() : "");
        item.addProperty("renderJson", render);
        item.addProperty("diyJson", diy);
        item.addProperty("version", in.has("version") ? in.get("version").getAsInt() : 0);
        String png = str(JsonParser.parseString(render).getAsJsonObject()
                .getAsJsonArray("partDatas").get(0).getAsJsonObject(), "pngUrl");
        item.addProperty("icon", png);
        item.addProperty("diyCover", png);
        if (c.ji("needPublish", 0) == 1) publish(me, item);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version", item.get("version").getAsInt());
        d.put("diyId", item.get("diyId").getAsString());
        return d;
    }

    /** GET /wardrobe/diyDelete?diyId= : removes one of the caller's items (and its publication). */
    private Object deleteDiy(Call c) {
        User me = c.me();
        JsonObject item = diyOf(me, c.q("diyId"));
        if (item == null) throw new ApiError(3, "作品不存在");
        me.diys.remove(item);
        if (item.has("publishId") && me.uid.equals(str(item, "owner"))) published.remove(item.get("publishId").getAsString());
        return null;
    }

    /**
     * GET /wardrobe/myDiyList?type=&cookie=[&publish=] : WardrobeResModel {diyList: [WardrobeDIYModel]}.
     * publish 1 (release page): every published work; 2 (wardrobe page): the items the caller made;
     * 3 (islanders' page) or none: the caller's items, made and received.
     */
    private Object myDiyList(Call c) {
        User me = c.me();
        int publish = c.qi("publish", 0);
        String type = c.q("type");
        List<JsonObject> all = new ArrayList<>();
        if (publish == 1) {
            for (JsonObject w : published.values()) all.add(model(w, w));
        } else {
            for (JsonObject d : me.diys) {
                if (publish == 2 && !me.uid.equals(str(d, "owner"))) continue;
                all.add(model(d, d.has("publishId") ? published.get(d.get("publishId").getAsString()) : null));
            }
        }
        if (!type.isEmpty() && publish != 1 && publish != 2 && publish != 3) {
            all.removeIf(m -> !type.equals(str(m, "type")));
        }
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(all.size(), from + 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isEnd", to >= all.size() ? 1 : 0);
        d.put("cookie", String.valueOf(to));
        d.put("diyList", new ArrayList<>(all.subList(Math.min(from, to), to)));
        return d;
    }

    /** A DIY item as WardrobeDIYModel; publishInfo from its publication, when it has one. */
    private JsonObject model(JsonObject item, JsonObject work) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"diyId", "type", "name", "version", "renderJson", "diyJson", "icon", "diyCover"}) {
            if (item.has(k)) m.add(k, item.get(k));
        }
        JsonObject info = new JsonObject();
        if (work != null) {
            User owner = s.users.get(str(work, "uid"));
            info.addProperty("receiveNum", work.get("receiveNum").getAsInt());
            info.addProperty("publishId", str(work, "publishId"));
            info.addProperty("publishOwner", owner == null ? "" : owner.nick);
            info.addProperty("timeToast", str(work, "time"));
            info.addProperty("headerUrl", owner == null ? "" : owner.headUrl);
            info.addProperty("uid", str(work, "uid"));
        }
        m.add("publishInfo", info);
        return m;
    }

    private void publish(User me, JsonObject item) {
        if (item.has("publishId") && published.containsKey(item.get("publishId").getAsString())) return;
        String publishId = String.valueOf(600000 + nextPublish++);
        JsonObject w = item.deepCopy();
        w.addProperty("publishId", publishId);
        w.addProperty("uid", me.uid);
        w.addProperty("time", java.time.LocalDate.now().toString());
        w.addProperty("receiveNum", 0);
        published.put(publishId, w);
        item.addProperty("publishId", publishId);
    }

    /** GET /wardrobe/diyPublish?diyId=&type= : publishes one of the caller's own items. */
    private Object publishDiy(Call c) {
        User me = c.me();
        JsonObject item = diyOf(me, c.q("diyId"));
        if (item == null || !me.uid.equals(str(item, "owner"))) throw new ApiError(3, "作品不存在");
        publish(me, item);
        return null;
    }

    /** GET /wardrobe/getAllPublished?cookie=&type= : PublishedWork {list: [PublishInfo]}, newest first. */
    private Object allPublished(Call c) {
        c.me();
        List<Map<String, Object>> all = new ArrayList<>();
        List<JsonObject> works = new ArrayList<>(published.values());
        java.util.Collections.reverse(works);
        for (JsonObject w : works) {
            User owner = s.users.get(str(w, "uid"));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("receivedNum", w.get("receiveNum").getAsInt());
            p.put("publishId", str(w, "publishId"));
            p.put("timeToast", str(w, "time"));
            p.put("url", str(w, "diyCover"));
            p.put("nick", owner == null ? "" : owner.nick);
            p.put("uid", str(w, "uid"));
            p.put("showId", owner == null ? "" : owner.showId);
            p.put("type", w.has("type") ? w.get("type").getAsInt() : 0);
            all.add(p);
        }
        int from = Math.max(0, c.qi("cookie", 0)), to = Math.min(all.size(), from + 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isEnd", to >= all.size() ? 1 : 0);
        d.put("cookie", String.valueOf(to));
        d.put("total", all.size());
        d.put("list", new ArrayList<>(all.subList(Math.min(from, to), to)));
        return d;
    }

    private JsonObject work(Call c) {
        JsonObject w = published.get(c.q("publishId").trim());
        if (w == null) throw new ApiError(3, "作品不存在");
        return w;
    }

    private static boolean received(User me, String publishId) {
        for (JsonObject d : me.diys) if (publishId.equals(str(d, "publishId"))) return true;
        return false;
    }

    /** GET /wardrobe/receiveDiy?publishId= : a copy of the published work goes among the caller's items. */
    private Object receiveDiy(Call c) {
        User me = c.me();
        JsonObject w = work(c);
        String publishId = str(w, "publishId");
        if (received(me, publishId)) throw new ApiError(5, "已经领取过了");
        JsonObject item = new JsonObject();
        for (String k : new String[]{"diyId", "type", "name", "version", "renderJson", "diyJson", "icon", "diyCover"}) {
            if (w.has(k)) item.add(k, w.get(k));
        }
        item.addProperty("owner", str(w, "uid"));
        item.addProperty("publishId", publishId);
        me.diys.add(item);
        w.addProperty("receiveNum", w.get("receiveNum").getAsInt() + 1);
        return null;
    }

    /** GET /wardrobe/searchDiy?publishId= : the published work with that number, as StudioSearch. */
    private Object searchDiy(Call c) {
        User me = c.me();
        JsonObject w = work(c);
        User owner = s.users.get(str(w, "uid"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nick", owner == null ? "" : owner.nick);
        d.put("isReceive", received(me, str(w, "publishId")) ? 1 : 0);
        d.put("headerUrl", owner == null ? "" : owner.headUrl);
        d.put("publishId", str(w, "publishId"));
        d.put("renderJson", str(w, "renderJson"));
        return d;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
