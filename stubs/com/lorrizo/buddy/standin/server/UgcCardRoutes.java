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
        r.on("budGame/getMapQuote", u::mapQuotes);
        r.on("budGame/buyMap", u::buyMap);
        r.on("budGame/voteMap", u::voteMap);
        r.on("budGame/interactionList", u::interactions);
        r.on("budGame/communityMaps", u::communityMaps);
        r.on("budGame/hashtagList", u::hashtags);
        r.on("budModel/recommendations", u::recommendations);
        r.on("social/recommendFollows", u::recommendCreators);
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
     * (what the Unity editor saves), 1 renames it, 3 deletes it, 4 publishes it (name, description,
     * tags, price, public or attached), 5 publishes it over a published map (overWrittenId), 6/7 pin
     * it or not, 10 copies it. Only the owner may change a map. Answers {DIYMapId, pngUrl}.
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
            } else if (oper == 4 || oper == 5) {
                // 4 publishes the project; 5 (cover) puts the project's files and texts over a map
                // published before (overWrittenId), and the project (delKeys) goes.
                if (i(detail, "price") < 0) throw new ApiError(1, "价格不正确");
                if (detail.has("mapName") && str(detail, "mapName").trim().isEmpty()) throw new ApiError(1, "地图名称不能为空");
                if (oper == 5) {
                    JsonObject target = map(c.js("overWrittenId"));
                    if (target == null || i(target, "isPublish") != 1) throw new ApiError(3, "被覆盖的地图不存在");
                    if (!me.uid.equals(str(target, "ownerUid"))) throw new ApiError(1, "不是你的地图");
                    mine.remove(m);
                    m = target;
                }
                JsonElement tags = c.json().get("hashtags");
                if (tags != null && !tags.isJsonNull()) detail.add("hashtags", tags);
                for (String key : new String[]{"mapName", "jsonUrl", "price", "description", "mapTags", "hashtags", "atDatas",
                        "isPrivate", "pngUrl", "attachedMap", "materialType", "userList"}) {
                    if (detail.has(key) && !detail.get(key).isJsonNull()) m.add(key, detail.get(key));
                }
                m.addProperty("isPublish", 1);
                m.addProperty("publishSeq", ++clock);
                m.addProperty("updateTime", java.time.LocalDate.now().toString());
            } else if (oper == 6 || oper == 7) {
                m.addProperty("isTop", oper == 6 ? 1 : 0);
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
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ugcMapInfo", info(me, m));
        return d;
    }

    /**
     * GET /budGame/getMapQuote?DIYMapId=&cookie= : the materials a map quotes, those its renders were
     * made from (renderList[].materialMapId, as its editor saved it) that still stand, in that order,
     * as UgcGetMapQuoteListResponseData {ugcMapInfo, cookie, isEnd}.
     */
    private Object mapQuotes(Call c) {
        User me = c.me();
        JsonObject m = map(c.q("DIYMapId"));
        if (m == null) throw new ApiError(3, "地图不存在");
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        JsonElement renders = m.get("renderList");
        if (renders != null && renders.isJsonArray()) {
            for (JsonElement e : renders.getAsJsonArray()) ids.add(str(e.getAsJsonObject(), "materialMapId"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) if (map(id) != null) rows.add(map(id));
        return infoPage(c, me, rows);
    }

    /** A map as UgcMapInfoData seen by one user: its owner, and what that user did with it. */
    private JsonObject info(User me, JsonObject m) {
        String id = str(m, "DIYMapId");
        User owner = s.users.get(str(m, "ownerUid"));
        JsonObject info = m.deepCopy();
        info.addProperty("uid", owner.uid);
        info.addProperty("nick", owner.nick);
        info.addProperty("headUrl", owner.headUrl);
        info.addProperty("isBought", bought.getOrDefault(me.uid, java.util.Set.of()).contains(id) ? 1 : 0);
        // Follow status: 0 none, 1 I follow the owner, 2 the owner follows me, 3 both.
        boolean followsMe = owner.following.contains(me.uid);
        info.addProperty("isFollow", me.following.contains(owner.uid) ? (followsMe ? 3 : 1) : (followsMe ? 2 : 0));
        info.addProperty("isFriend", s.friends(me, owner) ? 1 : 0);
        info.addProperty("userFeedBack", set(votes, id).contains(me.uid) ? 1 : set(steps, id).contains(me.uid) ? 2 : 0);
        info.addProperty("isCollect", set(collected, me.uid).contains(id) ? 1 : 0);
        info.addProperty("isplayed", set(players, id).contains(me.uid) ? 1 : 0);
        return info;
    }

    /** mapId -> uids who voted it up / down / played it; uid -> collected mapIds. */
    private final Map<String, java.util.Set<String>> votes = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> steps = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> players = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> collected = new LinkedHashMap<>();
    /** mapId -> comments and replies, oldest first: {commentId, content, uid, atDatas, parent, likes, time}. */
    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    private int nextComment;

    private static java.util.Set<String> set(Map<String, java.util.Set<String>> sets, String key) {
        return sets.computeIfAbsent(key, k -> new java.util.LinkedHashSet<>());
    }

    private static void count(JsonObject publish, String key, int by) {
        publish.addProperty(key, Math.max(0, i(publish, key) + by));
    }

    /**
     * POST /budGame/voteMap (UgcVoteOrStepMap {DIYMapId, type, comment, commentId, atDatas,
     * parentCommitId}): type 0 vote up, 1 vote down, 2/3 take them back, 4 comment, 5/6 like a
     * comment or take it back, 7 reply (commentId = the comment answered, parentCommitId = its
     * thread), 8 delete my comment, 9/11 collect the map or drop it. Comments answer {commentId}.
     */
    private Object voteMap(Call c) {
        User me = c.me();
        String id = c.js("DIYMapId");
        JsonObject m = map(id);
        if (m == null || i(m, "isPublish") != 1) throw new ApiError(3, "地图不存在");
        JsonObject publish = m.getAsJsonObject("publishInfo");
        java.util.Set<String> up = set(votes, id);
        java.util.Set<String> down = set(steps, id);
        List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
        int type = c.ji("type", 0);
        switch (type) {
            case 0:
            case 1:
                if (!(type == 0 ? up : down).add(me.uid)) throw new ApiError(1, "已经投过票了");
                if ((type == 0 ? down : up).remove(me.uid)) count(publish, type == 0 ? "downVoteNum" : "upVoteNum", -1);
                count(publish, type == 0 ? "upVoteNum" : "downVoteNum", 1);
                return null;
            case 2:
            case 3:
                if (!(type == 2 ? up : down).remove(me.uid)) throw new ApiError(1, "还没有投票");
                count(publish, type == 2 ? "upVoteNum" : "downVoteNum", -1);
                return null;
            case 4:
            case 7: {
                String text = c.js("comment").trim();
                if (text.isEmpty()) throw new ApiError(1, "评论不能为空");
                String parent = "";
                if (type == 7) {
                    parent = c.js("parentCommitId").isEmpty() ? c.js("commentId") : c.js("parentCommitId");
                    if (comment(list, parent) == null || comment(list, c.js("commentId")) == null) throw new ApiError(3, "评论不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("commentId", "comment_" + (++nextComment));
                o.addProperty("content", text);
                o.addProperty("uid", me.uid);
                o.addProperty("parent", parent);
                o.addProperty("repliedTo", type == 7 ? str(comment(list, c.js("commentId")), "uid") : "");
                JsonElement at = c.json().get("atDatas");
                o.add("atDatas", at == null || at.isJsonNull() ? new com.google.gson.JsonArray() : at);
                o.add("likes", new com.google.gson.JsonArray());
                o.addProperty("time", java.time.LocalDateTime.now()
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                list.add(o);
                if (type == 4) count(publish, "commentNum", 1);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("commentId", str(o, "commentId"));
                return d;
            }
            case 5:
            case 6: {
                JsonObject o = comment(list, c.js("commentId"));
                if (o == null) throw new ApiError(3, "评论不存在");
                com.google.gson.JsonArray likes = o.getAsJsonArray("likes");
                com.google.gson.JsonPrimitive uid = new com.google.gson.JsonPrimitive(me.uid);
                if (type == 5 && !likes.contains(uid)) likes.add(uid);
                if (type == 6) likes.remove(uid);
                return null;
            }
            case 8: {
                JsonObject o = comment(list, c.js("commentId"));
                if (o == null) throw new ApiError(3, "评论不存在");
                if (!me.uid.equals(str(o, "uid")) && !me.uid.equals(str(m, "ownerUid"))) throw new ApiError(1, "不能删除别人的评论");
                list.removeIf(x -> x == o || str(o, "commentId").equals(str(x, "parent")));
                if (str(o, "parent").isEmpty()) count(publish, "commentNum", -1);
                return null;
            }
            case 9:
                set(collected, me.uid).add(id);
                return null;
            case 11:
                set(collected, me.uid).remove(id);
                return null;
            default:
                return null;
        }
    }

    private static JsonObject comment(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (str(o, "commentId").equals(id)) return o;
        return null;
    }

    /**
     * GET /budGame/interactionList?type=&cookie=&mapId=&commentId=&topCommentId= : type 0 the
     * map's comments (newest first, with their reply counts), 3 the replies of one comment, 1 the
     * users who voted it up, 2 those who played it; as UgcCommentListResponse.
     */
    private Object interactions(Call c) {
        User me = c.me();
        String id = c.q("mapId");
        if (map(id) == null) throw new ApiError(3, "地图不存在");
        int type = c.qi("type", 0);
        List<JsonObject> list = comments.getOrDefault(id, new ArrayList<>());
        List<JsonObject> rows = new ArrayList<>();
        if (type == 0 || type == 3) {
            String top = c.q("topCommentId").isEmpty() ? c.q("commentId") : c.q("topCommentId");
            for (JsonObject o : list) {
                if (type == 0 ? !str(o, "parent").isEmpty() : !str(o, "parent").equals(top)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("commentId", str(o, "commentId"));
                r.addProperty("content", str(o, "content"));
                int replies = 0;
                for (JsonObject x : list) if (str(o, "commentId").equals(str(x, "parent"))) replies++;
                r.addProperty("secCommentNum", replies);
                r.addProperty("likeCount", o.getAsJsonArray("likes").size());
                r.addProperty("hasLike", o.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(me.uid)) ? 1 : 0);
                r.add("atDatas", o.get("atDatas"));
                r.add("userInfo", commentUser(s.users.get(str(o, "uid"))));
                if (type == 3 && !str(o, "repliedTo").isEmpty()) r.add("secRepliedUserInfo", commentUser(s.users.get(str(o, "repliedTo"))));
                r.addProperty("timeStamp", str(o, "time"));
                r.addProperty("type", type == 0 ? 0 : 1);
                if (type == 0) rows.add(0, r); else rows.add(r);
            }
        } else {
            for (String uid : set(type == 1 ? votes : players, id)) {
                JsonObject r = new JsonObject();
                r.add("userInfo", commentUser(s.users.get(uid)));
                rows.add(0, r);
            }
        }
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= rows.size() ? 1 : 0);
        d.put(type == 3 ? "subInteractionList" : "interactionList", page);
        d.put("total", String.valueOf(rows.size()));
        return d;
    }

    private static JsonObject commentUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("nickname", u.nick);
        o.addProperty("userId", u.uid);
        o.addProperty("showId", u.showId);
        return o;
    }

    /**
     * GET /budGame/communityMaps?cookie=&type=&gameId=&... : the published public maps (not
     * attached maps) of everyone (type 0, recommended), of my friends (1), of the users I follow
     * (2), or the maps I collected (8); newest first, as UgcCommunityMapsBean {ugcMapInfo, cookie,
     * isEnd}.
     */
    private Object communityMaps(Call c) {
        User me = c.me();
        int type = c.qi("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> list : maps.values()) {
            for (JsonObject m : list) {
                if (i(m, "isPublish") != 1 || i(m, "attachedMap") != 0) continue;
                User owner = s.users.get(str(m, "ownerUid"));
                boolean keep = type == 0 || (type == 1 && s.friends(me, owner))
                        || (type == 2 && me.following.contains(owner.uid))
                        || (type == 8 && set(collected, me.uid).contains(str(m, "DIYMapId")));
                if (keep) rows.add(m);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("publishSeq").getAsLong(), a.get("publishSeq").getAsLong()));
        return infoPage(c, me, rows);
    }

    /** One page of maps as seen by a user, after the cookie: {ugcMapInfo, cookie, isEnd}. */
    private Map<String, Object> infoPage(Call c, User me, List<JsonObject> rows) {
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = new ArrayList<>();
        for (int k = from; k < Math.min(rows.size(), from + PAGE); k++) page.add(info(me, rows.get(k)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= rows.size() ? 1 : 0);
        d.put("ugcMapInfo", page);
        return d;
    }

    /** The published public maps (not attached ones), newest first. */
    private List<JsonObject> publicMaps() {
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> list : maps.values()) {
            for (JsonObject m : list) if (i(m, "isPublish") == 1 && i(m, "attachedMap") == 0) rows.add(m);
        }
        rows.sort((a, b) -> Long.compare(b.get("publishSeq").getAsLong(), a.get("publishSeq").getAsLong()));
        return rows;
    }

    private static int upVotes(JsonObject m) {
        return i(m.getAsJsonObject("publishInfo"), "upVoteNum");
    }

    /**
     * GET /budGame/hashtagList?isOfficialAct=&key=&cookie= : isOfficialAct 1 the catalogue's
     * official activity tags; 0 every tag (official ones and those put on published maps) whose
     * name holds key. hasMatch 1 when a tag is named key exactly. As HashTagListResponseData.
     */
    private Object hashtags(Call c) {
        c.me();
        boolean official = c.qi("isOfficialAct", 0) == 1;
        String key = c.q("key").trim();
        Map<String, JsonObject> tags = new LinkedHashMap<>();
        for (JsonElement e : cat.array("ugcHashtags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("officialAct", 1);
            tags.put(str(t, "hashtagName"), t);
        }
        if (!official) {
            for (JsonObject m : publicMaps()) {
                JsonElement used = m.get("hashtags");
                if (used == null || !used.isJsonArray()) continue;
                for (JsonElement e : used.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    String name = str(e.getAsJsonObject(), "hashtagName").replaceFirst("^#", "");
                    if (name.isEmpty() || tags.containsKey(name)) continue;
                    JsonObject t = new JsonObject();
                    t.addProperty("hashtagId", str(e.getAsJsonObject(), "hashtagId").isEmpty() ? "tag_" + name : str(e.getAsJsonObject(), "hashtagId"));
                    t.addProperty("hashtagName", name);
                    t.addProperty("officialAct", 0);
                    tags.put(name, t);
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tags.values()) if (str(t, "hashtagName").contains(key)) rows.add(t);
        for (JsonObject t : rows) {
            int partake = 0;
            for (JsonObject m : publicMaps()) {
                JsonElement used = m.get("hashtags");
                if (used != null && used.toString().contains("\"" + str(t, "hashtagId") + "\"")) partake++;
            }
            t.addProperty("partake", String.valueOf(partake));
        }
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("hashtags", page);
        d.put("hasMatch", !key.isEmpty() && tags.containsKey(key) ? 1 : 0);
        d.put("isEnd", from + page.size() >= rows.size() ? 1 : 0);
        d.put("cookie", String.valueOf(from + page.size()));
        return d;
    }

    /**
     * GET /budModel/recommendations : the community's banner, the three published public maps
     * with the most up-votes (newer first on a tie), each opening its map page (push type 15), as
     * RecommandationResponseData {recommendations: [{id, skip, bannerUrl, title, desc}]}.
     */
    private Object recommendations(Call c) {
        c.me();
        List<JsonObject> rows = publicMaps();
        rows.sort((a, b) -> upVotes(b) - upVotes(a));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject m : rows.subList(0, Math.min(3, rows.size()))) {
            JsonObject skipData = new JsonObject();
            skipData.addProperty("DIYMapId", str(m, "DIYMapId"));
            skipData.addProperty("gameId", 761);
            JsonObject skip = new JsonObject();
            skip.addProperty("skipType", 15);
            skip.addProperty("skipData", skipData.toString());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", list.size() + 1);
            r.put("skip", skip.toString());
            r.put("bannerUrl", str(m, "pngUrl"));
            r.put("title", str(m, "mapName"));
            r.put("desc", str(m, "description"));
            list.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("recommendations", list);
        return d;
    }

    /**
     * GET /social/recommendFollows?cookie= : the creators of published public maps other than the
     * caller, most up-voted first, with the caller's follow status (0 none, 1 I follow them,
     * 2 they follow me, 3 both), as UgcRecommendCreatorListResponse {userData, cookie, isEnd}.
     */
    private Object recommendCreators(Call c) {
        User me = c.me();
        Map<String, Integer> votesOf = new LinkedHashMap<>();
        for (JsonObject m : publicMaps()) {
            String uid = str(m, "ownerUid");
            if (!uid.equals(me.uid)) votesOf.merge(uid, upVotes(m), Integer::sum);
        }
        List<String> uids = new ArrayList<>(votesOf.keySet());
        uids.sort((a, b) -> votesOf.get(b) - votesOf.get(a));
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int k = from; k < Math.min(uids.size(), from + PAGE); k++) {
            User u = s.users.get(uids.get(k));
            boolean followsMe = u.following.contains(me.uid);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("uid", u.uid);
            r.put("nick", u.nick);
            r.put("showId", u.showId);
            r.put("headUrl", u.headUrl);
            r.put("followStatus", me.following.contains(u.uid) ? (followsMe ? 3 : 1) : (followsMe ? 2 : 0));
            page.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userData", page);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= uids.size() ? 1 : 0);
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
            set(players, str(m, "DIYMapId")).add(me.uid);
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
     * toUid's) unpublished maps, 5 their materials (mapType 2), 6 their published maps (pinned first), newest
     * first, as UgcGameMap {DIYMaps, cookie, isEnd}.
     */
    private Object gameMaps(Call c) {
        User me = c.me();
        User owner = c.q("toUid").isEmpty() ? me : s.byUidOrShowId(c.q("toUid"));
        if (owner == null) throw new ApiError(3, "用户不存在");
        int type = c.qi("type", 4);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : maps.getOrDefault(owner.uid, new ArrayList<>())) {
            boolean material = i(m, "mapType") == 2;
            boolean keep = type == 5 ? material : type == 6 ? i(m, "isPublish") == 1 : !material && i(m, "isPublish") == 0;
            if (keep) rows.add(0, m);
        }
        if (type == 6) {
            rows.sort((a, b) -> i(a, "isTop") != i(b, "isTop") ? i(b, "isTop") - i(a, "isTop")
                    : Long.compare(b.get("publishSeq").getAsLong(), a.get("publishSeq").getAsLong()));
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
