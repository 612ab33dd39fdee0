/*
 * Stand-in for the app API's endpoints of the live island and diary, NPC letters and shops, coins, points and rankings, profile and favourites
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveProfileRoutes {

    private static final int PAGE = 20;

    private final StandInState s;
    private final Catalogue cat;

    private LiveProfileRoutes(StandInState s) {
        this.s = s;
        this.cat = s.catalogue;
    }

    static void register(Routes r, StandInState s) {
        LiveProfileRoutes h = new LiveProfileRoutes(s);
        // --- profile and favourites ---
        r.on("task/getList", h::taskList);
        r.on("personalPoints/total", c -> map("total", h.points(c.me())));
        r.on("cardCollect/getCollectType", h::collectType);
        // --- live island and diary ---
        r.on("live/getLive", h::getLive);
        r.on("live/liveEmojiCount", c -> map("count", liveBook(c.me()).size()));
        r.on("live/getDiary", h::getDiary);
        r.on("task/placeSource", h::placeSource);
        Routes.Handler report = r.get("task/report");
        r.on("task/report", c -> c.ji("id", 0) == PICKUP_INNER_TASK ? h.pickUp(c) : report.handle(c));
        // --- coins, points and rankings ---
        // Game rankings (types 3, 5: GameRoutes, registered before) go on to the previous handler.
        Routes.Handler gameRanking = r.get("coin/getRanking");
        r.on("coin/getRanking", c -> gameRanking != null && (c.qi("type", -1) == 3 || c.qi("type", -1) == 5) ? gameRanking.handle(c) : h.ranking(c));
        r.on("personalPoints/getList", h::pointsList);
        r.on("personalPoints/detail", h::pointsDetail);
        r.on("personalPoints/getVoucherList", h::voucherList);
        r.on("personalPoints/exchange", h::exchange);
        // The profile's achievement red dot: redPoint/getNum's pointNum also names the awards with new steps.
        Routes.Handler getNum = r.get("redPoint/getNum");
        r.on("redPoint/getNum", c -> h.withNewAwards(c, getNum.handle(c)));
        // --- NPC letters and shops ---
        r.on("specialty/getMyMaterial", h::myMaterial);
        r.on("specialty/cooking", h::cooking);
        r.on("specialty/mySpecialty", h::mySpecialty);
        r.on("specialty/getDetail", h::specialtyDetail);
        r.on("specialty/turnover", c -> map("count", h.cooked(c.me())));
        r.on("material/getStall", h::stall);
        r.on("specialty/npcDish", h::npcDish);
    }

    // ------------------------------------------------------------------------------ NPC: materials and dishes

    private Map<String, Object> materialBean(Call c, int id, int num) {
        JsonObject m = byKey("materials", "materialId", id);
        return map("materialIcon", c.fileUrl("img/material_" + id + ".png"), "materialId", id,
                "materialName", m == null ? "" : str(m, "materialName"), "materialNum", num);
    }

    private int cooked(User u) {
        int n = 0;
        for (int v : u.specialties.values()) n += v;
        return n;
    }

    /** GET specialty/getMyMaterial: the bear guy's letter: my materials and the recipes (each with the materials it needs). */
    private Object myMaterial(Call c) {
        User me = c.me();
        List<Object> mine = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : me.materials.entrySet()) {
            if (e.getValue() > 0) mine.add(materialBean(c, e.getKey(), e.getValue()));
        }
        List<Object> dishes = new ArrayList<>();
        for (JsonElement e : cat.array("dishes")) {
            JsonObject d = e.getAsJsonObject();
            List<Object> needs = new ArrayList<>();
            for (JsonElement n : d.getAsJsonArray("material")) {
                JsonObject need = n.getAsJsonObject();
                needs.add(materialBean(c, need.get("materialId").getAsInt(), need.get("num").getAsInt()));
            }
            int id = d.get("dishId").getAsInt();
            dishes.add(map("dishIcon", c.fileUrl("img/dish_" + id + ".png"), "dishId", id, "dishName", str(d, "dishName"), "material", needs));
        }
        return map("bgUrl", c.fileUrl("img/bear_guy_letter.png"), "dish", dishes, "myMaterial", mine);
    }

    /**
     * GET specialty/npcDish?npcId= : an NPC's letter page: the NPC (catalogue "npcs") with its notice, its land
     * (background, NPC, emoji and the slots where materials lie), my materials, the recipes and its trade page.
     */
    @SuppressWarnings("unchecked")
    private Object npcDish(Call c) {
        c.me();
        JsonObject npc = byKey("npcs", "npcId", c.qi("npcId", 0));
        if (npc == null) throw new ApiStandInServer.ApiError(1, "NPC不存在");
        Map<String, Object> letter = (Map<String, Object>) myMaterial(c);
        JsonObject emoji = cat.byId("emoji", npc.get("emojiId").getAsInt());
        String zip = emoji.get("zipName").getAsString();
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < 3; i++) slots.add(map("x", 150 + i * 160, "y", 1200, "w", 100, "h", 100));
        return map("bgArea", map("x", 0, "y", 0, "w", 750, "h", 1624), "bgUrl", c.fileUrl("img/npc_land_" + str(npc, "npcId") + ".png"),
                "npcArea", map("x", 420, "y", 700, "w", 250, "h", 300), "npcUrl", c.fileUrl("img/npc_" + str(npc, "npcId") + ".png"),
                "npcInfo", map("npcUrl", c.fileUrl("img/npc_" + str(npc, "npcId") + ".png"), "npcName", str(npc, "npcName"), "content", str(npc, "content")),
                "emojiArea", map("x", 80, "y", 700, "w", 300, "h", 300),
                "emojiData", map("id", emoji.get("id").getAsInt(), "signSource", c.fileUrl("comic/" + zip + ".zip"), "version", 1, "zipName", zip),
                "collections", slots, "material", letter.get("myMaterial"), "dish", letter.get("dish"),
                "caricature", map("resourceUrl", c.base + "static/buddy-app-h5/trade.html"));
    }

    /** GET specialty/cooking?foodId= : cooks a recipe from my materials (used up) for its coins; too few materials are refused. */
    private Object cooking(Call c) {
        User me = c.me();
        JsonObject dish = byKey("dishes", "dishId", c.qi("foodId", 0));
        if (dish == null) throw new ApiStandInServer.ApiError(1, "菜谱不存在");
        for (JsonElement n : dish.getAsJsonArray("material")) {
            JsonObject need = n.getAsJsonObject();
            if (me.materials.getOrDefault(need.get("materialId").getAsInt(), 0) < need.get("num").getAsInt()) {
                throw new ApiStandInServer.ApiError(2, "原料不足");
            }
        }
        List<Object> remain = new ArrayList<>();
        for (JsonElement n : dish.getAsJsonArray("material")) {
            JsonObject need = n.getAsJsonObject();
            int id = need.get("materialId").getAsInt();
            me.materials.put(id, me.materials.get(id) - need.get("num").getAsInt());
            remain.add(materialBean(c, id, me.materials.get(id)));
        }
        int id = dish.get("dishId").getAsInt();
        me.specialties.merge(id, 1, Integer::sum);
        int coin = dish.get("coin").getAsInt();
        me.coins += coin;
        me.coinsChanged = true;
        return map("coin", coin, "foodName", str(dish, "dishName"), "foodUrl", c.fileUrl("img/dish_" + id + ".png"), "remainMaterial", remain);
    }

    /** GET specialty/mySpecialty?cookie= : every recipe, unlocked once I have cooked it. */
    private Object mySpecialty(Call c) {
        User me = c.me();
        List<Object> all = new ArrayList<>();
        for (JsonElement e : cat.array("dishes")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("dishId").getAsInt();
            all.add(map("isNew", 0, "id", String.valueOf(id), "name", str(d, "dishName"),
                    "isUnlock", me.specialties.getOrDefault(id, 0) > 0 ? 1 : 0, "icon", c.fileUrl("img/dish_" + id + ".png")));
        }
        int from = cookie(c.q("cookie"));
        List<Object> page = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        return map("specialty", page, "cookie", String.valueOf(from + page.size()), "isEnd", from + page.size() >= all.size() ? 1 : 0);
    }

    /** GET specialty/getDetail?foodId= : one speciality: how many I cooked and what each pays. */
    private Object specialtyDetail(Call c) {
        User me = c.me();
        JsonObject d = byKey("dishes", "dishId", c.qi("foodId", 0));
        if (d == null) throw new ApiStandInServer.ApiError(1, "特产不存在");
        int id = d.get("dishId").getAsInt();
        int num = me.specialties.getOrDefault(id, 0);
        return map("detail", map("num", num, "reward", d.get("coin").getAsInt(), "id", String.valueOf(id), "name", str(d, "dishName"),
                "iconUrl", c.fileUrl("img/dish_" + id + ".png"), "isUnlock", num > 0 ? 1 : 0, "desc", str(d, "desc")));
    }

    /** GET material/getStall: the stall shows the material I hold most of, with the catalogue emoji of the stall. */
    private Object stall(Call c) {
        User me = c.me();
        int best = 0, most = 0;
        for (Map.Entry<Integer, Integer> e : me.materials.entrySet()) {
            if (e.getValue() > most) {
                most = e.getValue();
                best = e.getKey();
            }
        }
        if (best == 0) throw new ApiStandInServer.ApiError(1, "摊位还没有原料");
        JsonObject emoji = cat.byId("emoji", cat.integer("stallEmojiId", 1));
        String zip = emoji == null ? "" : emoji.get("zipName").getAsString();
        Map<String, Object> em = map("id", emoji == null ? 0 : emoji.get("id").getAsInt(), "zipName", zip,
                "version", 1, "signSource", c.fileUrl("comic/" + zip + ".zip"), "resourceUrl", c.fileUrl("comic/" + zip + ".zip"));
        return map("emoji", em, "materialName", materialBean(c, best, most).get("materialName"));
    }

    // ------------------------------------------------------------------------------ points

    /** Times the user has reported a coin task, all days together. */
    private static int timesDone(User u, int taskId) {
        int n = 0;
        for (int v : u.taskCounts.getOrDefault(taskId, new LinkedHashMap<>()).values()) n += v;
        return n;
    }

    /** Each catalogue award's steps: done when the step's task has been reported "need" times; it pays pointNum points. */
    private int points(User u) {
        int earned = 0;
        for (JsonElement a : cat.array("awards")) {
            for (JsonElement p : a.getAsJsonObject().getAsJsonArray("points")) {
                JsonObject step = p.getAsJsonObject();
                if (timesDone(u, step.get("taskId").getAsInt()) >= step.get("need").getAsInt()) earned += step.get("pointNum").getAsInt();
            }
        }
        return earned - u.pointsSpent;
    }

    private boolean stepDone(User u, JsonObject step) {
        return timesDone(u, step.get("taskId").getAsInt()) >= step.get("need").getAsInt();
    }

    /** Awards with a finished step the user has not seen in the list yet. */
    private List<String> newAwards(User u) {
        List<String> ids = new ArrayList<>();
        for (JsonElement a : cat.array("awards")) {
            for (JsonElement p : a.getAsJsonObject().getAsJsonArray("points")) {
                JsonObject step = p.getAsJsonObject();
                if (stepDone(u, step) && !u.pointsSeen.contains(str(step, "pointId"))) {
                    ids.add(str(a.getAsJsonObject(), "awardId"));
                    break;
                }
            }
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private Object withNewAwards(Call c, Object answer) {
        if (answer instanceof Map && ((Map<String, Object>) answer).get("pointNum") instanceof Map) {
            ((Map<String, Object>) ((Map<String, Object>) answer).get("pointNum")).put("awardId", newAwards(c.me()));
        }
        return answer;
    }

    /** GET personalPoints/getList?cookie= : the awards, complete when all their steps are done; opening the list marks finished steps seen. */
    private Object pointsList(Call c) {
        User me = c.me();
        List<String> fresh = newAwards(me);
        List<Object> all = new ArrayList<>();
        for (JsonElement e : cat.array("awards")) {
            JsonObject a = e.getAsJsonObject();
            boolean complete = true, any = false;
            for (JsonElement p : a.getAsJsonArray("points")) {
                boolean done = stepDone(me, p.getAsJsonObject());
                complete &= done;
                any |= done;
                if (done) me.pointsSeen.add(str(p.getAsJsonObject(), "pointId"));
            }
            String id = str(a, "awardId");
            all.add(map("awardId", id, "awardName", str(a, "awardName"), "coinUrl", c.fileUrl("img/award_" + id + ".png"),
                    "complete", complete ? 1 : 0, "isUnlock", any ? 1 : 0, "isNew", fresh.contains(id) ? 1 : 0));
        }
        int from = cookie(c.q("cookie"));
        List<Object> page = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        return map("totoalPoint", points(me), "cookie", String.valueOf(from + page.size()),
                "isEnd", from + page.size() >= all.size() ? 1 : 0, "awardList", page);
    }

    /** GET personalPoints/detail?aid= : one award's steps with the user's progress. */
    private Object pointsDetail(Call c) {
        User me = c.me();
        for (JsonElement e : cat.array("awards")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "awardId").equals(c.q("aid"))) continue;
            List<Object> steps = new ArrayList<>();
            for (JsonElement p : a.getAsJsonArray("points")) {
                JsonObject step = p.getAsJsonObject();
                int need = step.get("need").getAsInt();
                int done = Math.min(need, timesDone(me, step.get("taskId").getAsInt()));
                boolean complete = done >= need;
                steps.add(map("pointId", str(step, "pointId"), "coinUrl", c.fileUrl("img/point_" + str(step, "pointId") + ".png"),
                        "pointNum", step.get("pointNum").getAsInt(), "pointName", str(step, "pointName"), "pointDesc", str(step, "pointDesc"),
                        "completeTime", "", "isReceived", complete ? 1 : 0, "need", need, "schedule", done, "complete", complete ? 1 : 0,
                        "isUnlock", 1, "pointLockDesc", "", "percentageUnlocked", new ArrayList<>()));
            }
            return map("pointList", steps);
        }
        throw new ApiStandInServer.ApiError(1, "成就不存在");
    }

    /** GET personalPoints/getVoucherList: the catalogue's vouchers (voucherNum = points they cost, voucherCNum = coins they give). */
    private Object voucherList(Call c) {
        c.me();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.array("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            list.add(map("voucherId", str(v, "voucherId"), "voucherNum", v.get("voucherNum").getAsInt(), "voucherName", str(v, "voucherName"),
                    "voucherCNum", v.get("voucherCNum").getAsInt(), "voucherUrl", c.fileUrl("img/voucher_" + str(v, "voucherId") + ".png"),
                    "voucherType", v.get("voucherType").getAsInt()));
        }
        return map("voucherList", list);
    }

    /** GET personalPoints/exchange?voucherId=&voucherType= : spends the voucher's points for its coins; too few points are refused. */
    private Object exchange(Call c) {
        User me = c.me();
        JsonObject voucher = null;
        for (JsonElement e : cat.array("vouchers")) if (str(e.getAsJsonObject(), "voucherId").equals(c.q("voucherId"))) voucher = e.getAsJsonObject();
        if (voucher == null) throw new ApiStandInServer.ApiError(1, "代金券不存在");
        int cost = voucher.get("voucherNum").getAsInt();
        if (points(me) < cost) throw new ApiStandInServer.ApiError(2, "积分不足");
        int add = voucher.get("voucherCNum").getAsInt();
        me.pointsSpent += cost;
        me.coins += add;
        me.coinsChanged = true;
        return map("newPoint", points(me), "newCoin", me.coins, "addCoin", add);
    }

    // ------------------------------------------------------------------------------ rankings

    /**
     * GET coin/getRanking?type=&comicId=&cookie= (RankType): coins (0 friends, 1 world), specialities
     * cooked (2 friends, 4 world) or live emoji in the live book (6 friends, 7 world); friends are the mutual follows, and the caller is always ranked.
     */
    private Object ranking(Call c) {
        User me = c.me();
        int type = c.qi("type", -1);
        boolean world;
        java.util.function.ToIntFunction<User> score;
        String unit;
        switch (type) {
            case 0: case 1:
                world = type == 1;
                score = u -> u.coins;
                unit = "金币";
                break;
            case 2: case 4:
                world = type == 4;
                score = this::cooked;
                unit = "份特产";
                break;
            case 6: case 7:
                world = type == 7;
                score = u -> liveBook(u).size();
                unit = "个实况";
                break;
            default:
                throw new ApiStandInServer.ApiError(1, "排行榜类型错误");
        }
        List<User> who = new ArrayList<>();
        for (User u : s.users.values()) if (world || u == me || s.friends(me, u)) who.add(u);
        who.sort((a, b) -> Integer.compare(score.applyAsInt(b), score.applyAsInt(a)));
        List<Object> all = new ArrayList<>();
        for (User u : who) {
            all.add(map("uid", u.uid, "nickName", u.nick, "imageJson", u.imageJson, "imageId", u.imageId, "headUrl", u.headUrl,
                    "totalCoin", String.valueOf(score.applyAsInt(u)), "type", 0, "diyParts", u.diyParts != null && u.diyParts.isJsonArray() ? u.diyParts : new ArrayList<>()));
        }
        int place = who.indexOf(me) + 1;
        int from = cookie(c.q("cookie"));
        List<Object> page = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        return map("rankingTips", map("headUrl", me.headUrl, "tips", "你排在第" + place + "名，有" + score.applyAsInt(me) + unit),
                "rankList", page, "cookie", String.valueOf(from + page.size()), "isEnd", from + page.size() >= all.size() ? 1 : 0);
    }

    // ------------------------------------------------------------------------------ live island

    private static final int PICKUP_INNER_TASK = 404;

    /**
     * POST live/getLive with LiveHardWareInfoRequest (location, isCharge, isHeaderset, power, isPlaying):
     * the first catalogue live state whose condition the phone meets decides the avatar's emoji; the
     * island (background, the avatar's plot with its coin slots) comes from the catalogue.
     */
    private Object getLive(Call c) {
        User me = c.me();
        JsonObject chosen = null;
        for (JsonElement e : cat.array("liveStates")) {
            JsonObject st = e.getAsJsonObject();
            if (liveStateMet(str(st, "when"), c)) {
                chosen = st;
                break;
            }
        }
        if (chosen == null) throw new ApiStandInServer.ApiError(1, "没有实况");
        int emojiId = chosen.get("emojiId").getAsInt();
        JsonObject emoji = cat.byId("emoji", emojiId);
        if (emoji == null) throw new ApiStandInServer.ApiError(1, "实况表情不存在");
        String zip = emoji.get("zipName").getAsString();
        Map<String, Object> em = map("id", emojiId, "signSource", c.fileUrl("comic/" + zip + ".zip"),
                "version", emoji.has("version") ? emoji.get("version").getAsInt() : 1, "zipName", zip);
        JsonObject island = cat.object("liveIsland");
        String bg = c.fileUrl("img/live_island_bg.png");
        Map<String, Object> background = map("bgId", 1, "bgImage", bg, "bigBgImage", bg, "bgImageBefore", bg,
                "bgImageAfter", bg, "bgShadow", bg);
        // A plot's "image" is a picture drawn for it (files/img/<image>.png).
        com.google.gson.JsonArray plots = island.getAsJsonArray("plots").deepCopy();
        for (JsonElement p : plots) {
            if (p.getAsJsonObject().has("image")) p.getAsJsonObject().addProperty("imageUrl", c.fileUrl("img/" + str(p.getAsJsonObject(), "image") + ".png"));
        }
        Map<String, Object> budIsland = map("islandId", 1, "dataArray", plots.toString());
        return map("background", background, "emoji", em, "budIsland", budIsland, "type", 0,
                "toast", str(chosen, "toast"), "snapShot", map("seaUrl", bg, "islandUrl", bg, "frameUrl", bg));
    }

    /** The live book: the emoji ids of the user's recorded diaries (live/recordDiary), each once. */
    private static java.util.Set<Integer> liveBook(User u) {
        java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
        for (JsonObject d : u.diaries) if (d.has("emojiId")) ids.add(d.get("emojiId").getAsInt());
        return ids;
    }

    private static boolean liveStateMet(String when, Call c) {
        switch (when) {
            case "charging":
                return c.ji("isCharge", 0) == 1;
            case "headset":
                return c.ji("isHeaderset", 0) == 1;
            case "playing":
                return c.ji("isPlaying", 0) == 1;
            case "lowPower":
                return c.ji("power", 100) > 0 && c.ji("power", 100) <= 20;
            default:
                return true;
        }
    }

    /** GET task/placeSource?type= : today's coins (or NPC materials) of that type that the caller has not picked up yet. */
    private Object placeSource(Call c) {
        User me = c.me();
        String today = LocalDate.now().toString();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.array("placeSources")) {
            JsonObject p = e.getAsJsonObject();
            String id = str(p, "id");
            // type 0: coins on the live island; 1: materials on the NPC's land.
            if ((p.has("type") ? p.get("type").getAsInt() : 0) != c.qi("type", 0)) continue;
            if (me.pickedSources.contains(today + "/" + id)) continue;
            list.add(map("count", p.get("coin").getAsInt(), "id", id, "placeSourceUrl", c.fileUrl("img/place_" + id + ".png"),
                    "popUpUrl", c.fileUrl("img/place_pop_" + id + ".png"), "colorCode", "#FFD24D"));
        }
        return map("placeSource", list);
    }

    /** POST task/report {id:404, pickupInnerTask:{sourceIds}}: pays each coin once a day; unknown or picked ones are refused. */
    private Object pickUp(Call c) {
        User me = c.me();
        JsonObject inner = c.json().has("pickupInnerTask") && c.json().get("pickupInnerTask").isJsonObject()
                ? c.json().getAsJsonObject("pickupInnerTask") : new JsonObject();
        List<String> ids = new ArrayList<>();
        if (inner.has("sourceIds")) for (JsonElement e : inner.getAsJsonArray("sourceIds")) ids.add(e.getAsString());
        if (ids.isEmpty()) throw new ApiStandInServer.ApiError(1, "没有要捡的金币");
        String today = LocalDate.now().toString();
        int add = 0;
        for (String id : ids) {
            JsonObject source = null;
            for (JsonElement e : cat.array("placeSources")) if (str(e.getAsJsonObject(), "id").equals(id)) source = e.getAsJsonObject();
            if (source == null) throw new ApiStandInServer.ApiError(1, "金币不存在");
            if (me.pickedSources.contains(today + "/" + id)) throw new ApiStandInServer.ApiError(2, "今天已经捡过了");
            add += source.get("coin").getAsInt();
        }
        for (String id : ids) {
            me.pickedSources.add(today + "/" + id);
            for (JsonElement e : cat.array("placeSources")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "id").equals(id) && p.has("materialId")) me.materials.merge(p.get("materialId").getAsInt(), 1, Integer::sum);
            }
        }
        me.coins += add;
        me.coinsChanged = true;
        return map("type", PICKUP_INNER_TASK, "addCoin", add, "addEgg", 0, "coinTotal", me.coins);
    }

    /**
     * GET live/getDiary?cookie= : the caller's recorded diaries (live/recordDiary), newest day first;
     * each month starts with a header row (type 1), each day is a row (type 0) holding its lives.
     */
    private Object getDiary(Call c) {
        User me = c.me();
        Map<LocalDate, List<JsonObject>> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject d : me.diaries) {
            long t = d.has("timeStamp") ? d.get("timeStamp").getAsLong() : 0;
            LocalDate day = java.time.Instant.ofEpochSecond(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(d);
        }
        List<Object> rows = new ArrayList<>();
        String month = "";
        for (Map.Entry<LocalDate, List<JsonObject>> e : byDay.entrySet()) {
            LocalDate day = e.getKey();
            String m = day.getYear() + "年" + day.getMonthValue() + "月";
            if (!m.equals(month)) {
                month = m;
                rows.add(map("type", 1, "timeToast", m, "monthBanner", c.fileUrl("img/diary_month_" + day.getMonthValue() + ".png"),
                        "separateUrl", "", "weekUrl", "", "monthUrl", "", "dateUrl", "", "live", new ArrayList<>()));
            }
            List<Object> lives = new ArrayList<>();
            for (JsonObject d : e.getValue()) {
                long t = d.has("timeStamp") ? d.get("timeStamp").getAsLong() : 0;
                String time = java.time.Instant.ofEpochSecond(t).atZone(java.time.ZoneId.systemDefault()).toLocalTime()
                        .withNano(0).toString();
                lives.add(map("liveUrl", str(d, "liveUrl"), "emojiId", d.has("emojiId") ? d.get("emojiId").getAsInt() : 0,
                        "timeToast", time, "colorCode", "#FFD24D"));
            }
            rows.add(map("type", 0, "timeToast", day.toString(), "monthBanner", "", "separateUrl", "",
                    "weekUrl", c.fileUrl("img/diary_week_" + day.getDayOfWeek().getValue() + ".png"),
                    "monthUrl", c.fileUrl("img/diary_month_" + day.getMonthValue() + ".png"),
                    "dateUrl", c.fileUrl("img/diary_date_" + day.getDayOfMonth() + ".png"), "live", lives));
        }
        int from = cookie(c.q("cookie"));
        List<Object> page = from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
        return map("isEnd", from + page.size() >= rows.size() ? 1 : 0, "cookie", String.valueOf(from + page.size()),
                "backgroundUrl", c.fileUrl("img/diary_bg.png"), "diaries", page);
    }

    // ------------------------------------------------------------------------------ profile

    /** GET task/getList: the catalogue's coin tasks, done (1) when today's reports reached the daily limit. */
    private Object taskList(Call c) {
        User me = c.me();
        String today = LocalDate.now().toString();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cat.array("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int id = t.get("id").getAsInt();
            int limit = t.has("dailyLimit") ? t.get("dailyLimit").getAsInt() : 1;
            int done = me.taskCounts.getOrDefault(id, new LinkedHashMap<>()).getOrDefault(today, 0);
            list.add(map("id", id, "taskName", str(t, "name"), "taskDesc", str(t, "name") + " " + Math.min(done, limit) + "/" + limit,
                    "taskCoin", t.get("coin").getAsInt(), "taskButton", done >= limit ? "已完成" : "去完成",
                    "taskStatus", done >= limit ? 1 : 0));
        }
        return map("taskList", list);
    }

    /**
     * GET cardCollect/getCollectType?type=&cookie= : the catalogue's card categories with how many
     * of the caller's collected cards each holds; read both as FavoritesTypeBean (categoryList, paged)
     * and as CollectTypeBean (kindList with their categories).
     */
    private Object collectType(Call c) {
        User me = c.me();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : cat.array("cardCategories")) {
            all.add(category(c, me, e.getAsJsonObject()));
        }
        List<Object> kinds = new ArrayList<>();
        for (JsonElement e : cat.array("cardKinds")) {
            JsonObject k = e.getAsJsonObject();
            int kindId = k.get("kindId").getAsInt();
            List<Object> ofKind = new ArrayList<>();
            for (JsonElement ce : cat.array("cardCategories")) {
                JsonObject cc = ce.getAsJsonObject();
                if (cc.has("kindId") && cc.get("kindId").getAsInt() == kindId) ofKind.add(category(c, me, cc));
            }
            kinds.add(map("kindId", kindId, "kindName", str(k, "kindName"), "iconUrl", c.fileUrl("img/card_kind_" + kindId + ".png"),
                    "categoryList", ofKind));
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = from >= all.size() ? new ArrayList<>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        return map("cookie", String.valueOf(from + page.size()), "isEnd", from + page.size() >= all.size() ? 1 : 0,
                "categoryList", page, "kindList", kinds);
    }

    private Map<String, Object> category(Call c, User me, JsonObject cc) {
        int id = cc.get("categoryId").getAsInt();
        int n = 0;
        for (JsonObject card : me.collects) {
            if (card.has("cardCategory") && card.get("cardCategory").getAsInt() == id) n++;
        }
        String icon = c.fileUrl("img/card_category_" + id + ".png");
        return map("categoryId", id, "categoryName", str(cc, "categoryName"), "categoryUrl", icon, "iconUrl", icon,
                "coverUrl", icon, "categoryColor", "#FFD24D", "strokeColor", 0, "isNew", 0, "isSelect", 0,
                "isEmpty", n == 0 ? 1 : 0, "cardNum", n);
    }

    // ------------------------------------------------------------------------------ helpers

    private JsonObject byKey(String arrayKey, String key, int id) {
        for (JsonElement e : cat.array(arrayKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsInt() == id) return o;
        }
        return null;
    }

    private static int cookie(String v) {
        try {
            return Math.max(0, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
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
}
