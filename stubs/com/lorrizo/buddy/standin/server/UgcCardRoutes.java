/*
 * Stand-in for the app API's endpoints of the UGC map maker and the card market
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 *
 * Cards: the users' collected cards are StandInState.User.collects (filled by cardCollect/collect).
 * A card put on sale keeps its place there with "saleStatus" 1 and its "saleCoin"; buying it moves
 * it to the buyer's collects (saleStatus 0), takes the price from the buyer, keeps a sold record for
 * the seller's sales list (saleStatus 2) and leaves the seller a card-order message (cobuddyType 5)
 * in their co-buddy thread (StandInState.cobuddyThreads) whose confirmation pays the seller.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UgcCardRoutes {

    private static final int PAGE = 20;
    /** MarketCategorySelectLayout.CategoryType.SPECIAL: only the hidden (special) cards. */
    private static final int SPECIAL = 1000001;

    private final StandInState s;
    private final Catalogue cat;
    /** Sold cards, newest last: {collectId, sellerUid, buyerUid, saleCoin, card, cleared, time}. */
    private final List<JsonObject> sold = new ArrayList<>();
    /** Card-order messages made so far. */
    private int orders;
    private long clock;

    private UgcCardRoutes(StandInState s) {
        this.s = s;
        this.cat = s.catalogue;
    }

    static void register(Routes r, StandInState s) {
        UgcCardRoutes u = new UgcCardRoutes(s);
        r.on("cardCollect/saleMarket", u::saleMarket);
        r.on("cardCollect/goodsInfo", u::goodsInfo);
        r.on("cardCollect/buyCollect", u::buyCollect);
        r.on("cardCollect/saleCollect", u::saleCollect);
        r.on("budGame/getMapTemplate", u::mapTemplates);
        r.on("budGame/getGameMap", u::gameMaps);
        r.on("budGame/setGameMap", u::setGameMap);
        r.on("budGame/mapInfo", u::mapInfo);
        r.on("budGame/buyMap", u::buyMap);
    }

    // ------------------------------------------------------------------------------ UGC maps

    /** uid -> the user's own maps (type 4) and materials (type 5), as UgcGameMap.DIYMapDetail. */
    private final Map<String, List<JsonObject>> maps = new LinkedHashMap<>();

    /** uid -> DIYMapIds of the paid maps that user bought. */
    private final Map<String, java.util.Set<String>> bought = new LinkedHashMap<>();
    private int nextMap;

    private JsonObject map(String id) {
        for (List<JsonObject> list : maps.values()) {
            for (JsonObject m : list) if (id.equals(str(m, "DIYMapId"))) return m;
        }
        return null;
    }

    /**
     * POST /budGame/setGameMap (UgcPostSetGameMap {oper, mapDetail, mapId, ...}): oper 0 adds a map
     * (what the Unity editor saves), 1 renames it, 3 deletes it, 4 publishes it (price, description,
     * tags), 5 sets its cover, 10 copies it. Only the owner may change a map. Answers {DIYMapId, pngUrl}.
     */
    private Object setGameMap(Call c) {
        User me = c.me();
        int oper = c.ji("oper", 0);
        JsonElement de = c.json().get("mapDetail");
        JsonObject detail = de != null && de.isJsonObject() ? de.getAsJsonObject() : new JsonObject();
        String id = str(detail, "DIYMapId").isEmpty() ? c.js("mapId") : str(detail, "DIYMapId");
        List<JsonObject> mine = maps.computeIfAbsent(me.uid, k -> new ArrayList<>());
        JsonObject m;
        if (oper == 0 || oper == 10) {
            JsonObject from = oper == 10 ? map(id) : detail;
            if (from == null) throw new ApiError(3, "地图不存在");
            if (str(from, "mapName").trim().isEmpty()) throw new ApiError(1, "地图名称不能为空");
            m = from.deepCopy();
            m.addProperty("DIYMapId", "map_" + (++nextMap));
            m.addProperty("ownerUid", me.uid);
            m.addProperty("isPublish", 0);
            m.add("publishInfo", ApiStandInServer.GSON.toJsonTree(new LinkedHashMap<>(Map.of(
                    "upVoteNum", 0, "downVoteNum", 0, "earnCoin", 0, "playingNum", 0))));
            mine.add(m);
        } else {
            m = map(id);
            if (m == null) throw new ApiError(3, "地图不存在");
            if (!me.uid.equals(str(m, "ownerUid"))) throw new ApiError(1, "不是你的地图");
            if (oper == 3) {
                mine.remove(m);
            } else if (oper == 1) {
                if (str(detail, "mapName").trim().isEmpty()) throw new ApiError(1, "地图名称不能为空");
                m.addProperty("mapName", str(detail, "mapName"));
            } else if (oper == 4) {
                if (i(detail, "price") < 0) throw new ApiError(1, "价格不正确");
                for (String key : new String[]{"price", "description", "mapTags", "hashtags", "atDatas", "isPrivate", "pngUrl"}) {
                    if (detail.has(key) && !detail.get(key).isJsonNull()) m.add(key, detail.get(key));
                }
                m.addProperty("isPublish", 1);
                m.addProperty("updateTime", java.time.LocalDate.now().toString());
            } else if (oper == 5) {
                m.addProperty("pngUrl", str(detail, "pngUrl"));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("DIYMapId", str(m, "DIYMapId"));
        d.put("pngUrl", str(m, "pngUrl"));
        return d;
    }

    /** GET /budGame/mapInfo?DIYMapId=&editorVersion= : one map as UgcMapInfoResponse {ugcMapInfo}. */
    private Object mapInfo(Call c) {
        User me = c.me();
        JsonObject m = map(c.q("DIYMapId"));
        if (m == null) throw new ApiError(3, "地图不存在");
        User owner = s.users.get(str(m, "ownerUid"));
        JsonObject info = m.deepCopy();
        info.addProperty("uid", owner.uid);
        info.addProperty("nick", owner.nick);
        info.addProperty("headUrl", owner.headUrl);
        info.addProperty("isBought", bought.getOrDefault(me.uid, java.util.Set.of()).contains(str(m, "DIYMapId")) ? 1 : 0);
        info.addProperty("isFollow", me.following.contains(owner.uid) ? 1 : 0);
        info.addProperty("isFriend", s.friends(me, owner) ? 1 : 0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ugcMapInfo", info);
        return d;
    }

    /**
     * POST /budGame/buyMap (UgcBuyMap {DIYMapId, gameId, isplayed}): isplayed 1 records a play;
     * 0 buys a paid map: the price goes from the buyer to the map's owner (refused with too few
     * coins, or for the owner's own map).
     */
    private Object buyMap(Call c) {
        User me = c.me();
        JsonObject m = map(c.js("DIYMapId"));
        if (m == null) throw new ApiError(3, "地图不存在");
        JsonObject publish = m.getAsJsonObject("publishInfo");
        if (c.ji("isplayed", 0) == 1) {
            publish.addProperty("playingNum", i(publish, "playingNum") + 1);
            return null;
        }
        User owner = s.users.get(str(m, "ownerUid"));
        if (owner == me) throw new ApiError(1, "不能购买自己的地图");
        java.util.Set<String> mine = bought.computeIfAbsent(me.uid, k -> new java.util.LinkedHashSet<>());
        if (mine.contains(str(m, "DIYMapId"))) throw new ApiError(1, "已购买");
        int price = i(m, "price");
        if (me.coins < price) throw new ApiError(AvatarRoutes.TOO_FEW_COINS, "金币不足");
        me.coins -= price;
        owner.coins += price;
        publish.addProperty("earnCoin", i(publish, "earnCoin") + price);
        mine.add(str(m, "DIYMapId"));
        return null;
    }

    /**
     * GET /budGame/getMapTemplate?type= : the catalogue's templates of that kind (1 maps, 2
     * materials) as UgcGetMapTempLateResponse {templateList: [UgcMapInfoData]}.
     */
    private Object mapTemplates(Call c) {
        c.me();
        int type = c.qi("type", 1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cat.array("ugcMapTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if (i(t, "type") != type) continue;
            JsonObject o = t.deepCopy();
            o.remove("type");
            for (String key : new String[]{"jsonUrl", "pngUrl", "landPngUrl"}) o.addProperty(key, c.fileUrl(str(t, key)));
            list.add(o);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("templateList", list);
        return d;
    }

    /**
     * GET /budGame/getGameMap?gameId=&type=&cookie=&toUid=&pageSize= : type 4 the caller's (or
     * toUid's) maps, 5 their materials, newest first, as UgcGameMap {DIYMaps, cookie, isEnd}.
     */
    private Object gameMaps(Call c) {
        User me = c.me();
        User owner = c.q("toUid").isEmpty() ? me : s.byUidOrShowId(c.q("toUid"));
        if (owner == null) throw new ApiError(3, "用户不存在");
        int type = c.qi("type", 4);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : maps.getOrDefault(owner.uid, new ArrayList<>())) {
            if ((type == 5) == (i(m, "materialType") > 0)) rows.add(0, m);
        }
        int size = c.qi("pageSize", 0) > 0 ? c.qi("pageSize", 0) : PAGE;
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("DIYMaps", page);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= rows.size() ? 1 : 0);
        d.put("hasMore", from + page.size() >= rows.size() ? 0 : 1);
        return d;
    }

    // ------------------------------------------------------------------------------ card market

    /**
     * GET /cardCollect/saleMarket?type=&browseUid=&cookie=&category=&categories= : type 1 is the
     * market (every card on sale, or only browseUid's), type 0 the caller's own sales (on sale and
     * sold, not cleared). category 1000001 keeps the special cards; categories ("3,7") keeps cards
     * of those card categories. Newest first, SaleMarket {saleList, cookie, isEnd}.
     */
    private Object saleMarket(Call c) {
        User me = c.me();
        int type = c.qi("type", 1);
        int category = c.qi("category", 0);
        List<String> categories = new ArrayList<>();
        for (String id : c.q("categories").split(",")) if (!id.trim().isEmpty()) categories.add(id.trim());
        List<JsonObject> rows = new ArrayList<>();
        if (type == 0) {
            for (JsonObject card : me.collects) if (i(card, "saleStatus") == 1) rows.add(saleData(me, card, 1, null));
            for (JsonObject r : sold) {
                if (r.get("sellerUid").getAsString().equals(me.uid) && i(r, "cleared") == 0) {
                    rows.add(saleData(me, r.getAsJsonObject("card"), 2, s.users.get(r.get("buyerUid").getAsString())));
                }
            }
        } else {
            String browse = c.q("browseUid");
            for (User u : s.users.values()) {
                if (!browse.isEmpty() && !browse.equals(u.uid)) continue;
                for (JsonObject card : u.collects) {
                    if (i(card, "saleStatus") != 1) continue;
                    if (category == SPECIAL && i(card, "isSpecial") != 1) continue;
                    if (!categories.isEmpty() && !categories.contains(String.valueOf(i(card, "cardCategory")))) continue;
                    rows.add(saleData(u, card, 1, null));
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("saleTime").getAsLong(), a.get("saleTime").getAsLong()));
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("saleList", page);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= rows.size() ? 1 : 0);
        return d;
    }

    /** GET /cardCollect/goodsInfo?collectId= : one card on sale or sold, as SaleData. */
    private Object goodsInfo(Call c) {
        c.me();
        String id = c.q("collectId");
        for (User u : s.users.values()) {
            for (JsonObject card : u.collects) {
                if (id.equals(str(card, "collectId")) && i(card, "saleStatus") == 1) return saleData(u, card, 1, null);
            }
        }
        for (int k = sold.size() - 1; k >= 0; k--) {
            JsonObject r = sold.get(k);
            if (id.equals(r.get("collectId").getAsString())) {
                return saleData(s.users.get(r.get("sellerUid").getAsString()), r.getAsJsonObject("card"), 2,
                        s.users.get(r.get("buyerUid").getAsString()));
            }
        }
        throw new ApiError(1, "该卡片不在市集上");
    }

    /**
     * GET /cardCollect/buyCollect?collectId= : the caller buys a card on sale. Refused for the
     * caller's own card, a card no longer on sale, or too few coins.
     */
    private Object buyCollect(Call c) {
        User me = c.me();
        String id = c.q("collectId");
        User seller = null;
        JsonObject card = null;
        for (User u : s.users.values()) {
            for (JsonObject x : u.collects) {
                if (id.equals(str(x, "collectId")) && i(x, "saleStatus") == 1) {
                    seller = u;
                    card = x;
                }
            }
        }
        if (card == null) throw new ApiError(1, "卡片已售出或已下架");
        if (seller == me) throw new ApiError(1, "不能购买自己贩售的卡片");
        int price = i(card, "saleCoin");
        if (me.coins < price) throw new ApiError(AvatarRoutes.TOO_FEW_COINS, "金币不足");
        me.coins -= price;
        seller.collects.remove(card);
        JsonObject record = new JsonObject();
        record.addProperty("collectId", id);
        record.addProperty("sellerUid", seller.uid);
        record.addProperty("buyerUid", me.uid);
        record.addProperty("saleCoin", price);
        record.add("card", card.deepCopy());
        record.addProperty("cleared", 0);
        sold.add(record);
        JsonObject mine = card.deepCopy();
        mine.addProperty("saleStatus", 0);
        mine.addProperty("saleCoin", 0);
        mine.addProperty("timeStamp", System.currentTimeMillis() / 1000);
        me.collects.add(mine);

        // The seller's card-order message, in the buyer<->seller co-buddy thread (SocialRoutes pays
        // it out on the seller's cobuddy/sendto): the card as SaleData with the buyer as its user.
        JsonObject order = new JsonObject();
        order.addProperty("cobuddyId", "card_order_" + (++orders));
        order.addProperty("cobuddyType", 5);
        order.addProperty("fromUid", me.uid);
        order.addProperty("toUid", seller.uid);
        order.addProperty("nick", me.nick);
        order.addProperty("headUrl", me.headUrl);
        order.addProperty("gender", me.gender);
        order.addProperty("imageJson", me.imageJson);
        order.addProperty("imageId", me.imageId);
        order.addProperty("cobuddyJson", ApiStandInServer.GSON.toJson(saleData(me, card, 2, me)));
        order.addProperty("isFinish", 0);
        order.addProperty("orderCoin", price);
        order.addProperty("comidId", 0);
        order.addProperty("cobuddyResource", "");
        order.addProperty("toast", me.nick + "购买了你的卡片");
        JsonObject toastData = new JsonObject();
        toastData.addProperty("newToast", me.nick + "购买了你的卡片");
        toastData.addProperty("newStatus", 0);
        toastData.addProperty("newToastIcon", "");
        toastData.addProperty("toastColor", "");
        order.add("toastData", toastData);
        order.addProperty("timeToast", "");
        order.addProperty("onReply", 1);
        order.addProperty("edition", 0);
        order.addProperty("feedId", "");
        order.addProperty("createTime", java.time.LocalDateTime.now()
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.cobuddyThreads.computeIfAbsent(SocialRoutes.threadId(me, seller), k -> new ArrayList<>()).add(order);
        return null;
    }

    /**
     * POST /cardCollect/saleCollect {saleGoods: [{collectId, saleCoin}], oper}: oper 0 puts the
     * caller's cards on sale, 1 changes their price, 2 takes them off sale (or clears a sold record).
     */
    private Object saleCollect(Call c) {
        User me = c.me();
        int oper = c.ji("oper", 0);
        JsonElement goods = c.json().get("saleGoods");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) {
            throw new ApiError(1, "saleGoods不能为空");
        }
        for (JsonElement e : goods.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            String id = str(g, "collectId");
            int price = i(g, "saleCoin");
            JsonObject card = null;
            for (JsonObject x : me.collects) if (id.equals(str(x, "collectId"))) card = x;
            if (oper == 2) {
                if (card != null && i(card, "saleStatus") == 1) {
                    card.addProperty("saleStatus", 0);
                    card.addProperty("saleCoin", 0);
                    continue;
                }
                boolean cleared = false;
                for (JsonObject r : sold) {
                    if (id.equals(r.get("collectId").getAsString()) && me.uid.equals(r.get("sellerUid").getAsString())) {
                        r.addProperty("cleared", 1);
                        cleared = true;
                    }
                }
                if (!cleared) throw new ApiError(1, "没有这则交易");
                continue;
            }
            if (card == null) throw new ApiError(1, "没有这张卡片");
            if (price <= 0) throw new ApiError(1, "售卖金币不能小于0");
            if (oper == 1 && i(card, "saleStatus") != 1) throw new ApiError(1, "卡片不在贩售中");
            if (oper == 0 && i(card, "saleStatus") == 1) throw new ApiError(1, "卡片已在贩售中");
            card.addProperty("saleStatus", 1);
            card.addProperty("saleCoin", price);
            if (oper == 0) card.addProperty("saleTime", ++clock);
        }
        return null;
    }

    /** A card as SaleMarket.SaleData: its owner as userData and, once sold, its buyer. */
    private JsonObject saleData(User owner, JsonObject card, int status, User buyer) {
        JsonObject d = new JsonObject();
        d.addProperty("collectId", str(card, "collectId"));
        d.addProperty("cardId", i(card, "cardId"));
        d.addProperty("belongToComicId", i(card, "belongToComicId"));
        d.addProperty("cardUrl", str(card, "cardUrl"));
        d.addProperty("thumbUrl", str(card, "thumbUrl").isEmpty() ? str(card, "cardUrl") : str(card, "thumbUrl"));
        d.addProperty("saleCoin", i(card, "saleCoin"));
        d.addProperty("saleStatus", status);
        d.addProperty("isSpecial", i(card, "isSpecial"));
        d.addProperty("specialIcon", str(card, "specialIcon"));
        d.addProperty("categoryName", categoryName(i(card, "cardCategory")));
        d.addProperty("goodsName", str(card, "cardName"));
        d.addProperty("saleTime", card.has("saleTime") ? card.get("saleTime").getAsLong() : 0);
        d.add("userData", userData(owner));
        if (buyer != null) d.add("buyUserData", userData(buyer));
        return d;
    }

    private static JsonObject userData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nick", u.nick);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("gender", u.gender);
        return o;
    }

    private String categoryName(int id) {
        for (JsonElement e : cat.array("cardCategories")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("categoryId").getAsInt() == id) return str(o, "categoryName");
        }
        return "";
    }

    // ------------------------------------------------------------------------------ helpers

    private static int cookie(String v) {
        try {
            return Math.max(0, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
