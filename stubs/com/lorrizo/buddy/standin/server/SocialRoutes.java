/*
 * Stand-in for the app API's endpoints of friends and club: adding friends, user pages, co-buddy records and threads, emoji badges, coin gifts, the neighbourhood feed
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialRoutes {

    private static final int PAGE = 20;

    /** The area's server-side store: co-buddy threads between two users, pins, deletions. */
    private static final class Social {
        /** thread id ("smallerUid_largerUid") -> its co-buddy items, oldest first. */
        Map<String, List<JsonObject>> threads = new HashMap<>();
        /** uid -> thread ids that user pinned. */
        final Map<String, Set<String>> pinned = new HashMap<>();
        /** uid -> thread id -> number of items the user had when deleting the thread. */
        final Map<String, Map<String, Integer>> deleted = new HashMap<>();
        /** uid -> friend emoji type -> the emoji that user chose for it (cobuddy/setEmoji). */
        final Map<String, Map<Integer, String>> emojis = new HashMap<>();
        int nextCobuddyId = 1;
        /** Neighbourhood posts (social/setNewMoment), oldest first; each with "voters" and "comments". */
        final List<JsonObject> moments = new ArrayList<>();
        /** Reports received (other/report bodies with the reporter's uid). */
        final List<JsonObject> reports = new ArrayList<>();
        /** uid -> friends that user picked lately (social/recordChose), latest first. */
        final Map<String, List<String>> chosen = new HashMap<>();
        int nextMomentId = 1;
        int nextCommentId = 1;
    }

    private SocialRoutes() {
    }

    static void register(Routes r, StandInState s) {
        Social so = new Social();
        so.threads = s.cobuddyThreads;

        // --- add friends ---
        r.on("redPoint/notYetFollow", c -> notYetFollow(s, c));
        r.on("redPoint/clean", c -> {
            User me = c.me();
            for (User f : s.followers(me)) me.seenFollowers.add(f.uid);
            return null;
        });

        // --- user page and follow ---
        r.on("peopleImage/getUserPage", c -> userPage(s, so, c));
        r.on("social/recordChose", c -> {
            User me = c.me();
            User to = s.byUidOrShowId(c.q("touid"));
            if (to == null) throw new ApiError(3, "用户不存在");
            List<String> picked = so.chosen.computeIfAbsent(me.uid, k -> new ArrayList<>());
            picked.remove(to.uid);
            picked.add(0, to.uid);
            return null;
        });

        // --- club inbox: getRecord (Routes) lists the friends; here pins, deletions and last items ---
        Routes.Handler friendsRecords = r.get("cobuddy/getRecord");
        r.on("cobuddy/getRecord", c -> records(s, so, c, friendsRecords.handle(c)));
        r.on("cobuddy/topRecord", c -> {
            User me = c.me();
            Set<String> pins = so.pinned.computeIfAbsent(me.uid, k -> new HashSet<>());
            String id = thread(s, me, c.q("recordId"));
            if (c.qi("oper", 0) == 1) pins.add(id); else pins.remove(id);
            return null;
        });
        r.on("cobuddy/delRecord", c -> {
            User me = c.me();
            String id = thread(s, me, c.q("recordId"));
            so.deleted.computeIfAbsent(me.uid, k -> new HashMap<>())
                    .put(id, so.threads.getOrDefault(id, new ArrayList<>()).size());
            so.pinned.getOrDefault(me.uid, new HashSet<>()).remove(id);
            return null;
        });
        r.on("cobuddy/recordDetail", c -> recordDetail(s, so, c));

        // --- co-buddies sent to friends; coin gifts ---
        r.on("cobuddy/create", c -> create(s, so, c));
        r.on("cobuddy/sendto", c -> sendto(s, so, c));
        // --- a game feedback item's feed (GameFeedbackActivity) ---
        r.on("budModel/getFeedInfo", c -> map("feedInfo", feedInfo(s, c)));

        // --- friend emoji badges ---
        r.on("cobuddy/emojiList", c -> map("friendEmoji", friendEmojis(s, so, c.me())));
        r.on("cobuddy/setEmoji", c -> {
            User me = c.me();
            if (c.ji("isReset", 0) == 1) {
                so.emojis.remove(me.uid);
                return null;
            }
            int type = c.ji("friendEmojiType", 0);
            if (emojiType(s, type) == null) throw new ApiError(1, "表情类型不存在");
            if (c.js("emoji").isEmpty()) throw new ApiError(1, "请选择表情");
            so.emojis.computeIfAbsent(me.uid, k -> new HashMap<>()).put(type, c.js("emoji"));
            return null;
        });
        r.on("emoji/nativeEmoji", c -> nativeEmoji(s, so, c));

        // --- neighbourhood feed (the older API generation) ---
        r.on("social/newMomentList", c -> momentList(s, so, c));
        r.on("social/newMomentInfo", c -> momentInfo(s, so, c));
        r.on("social/setNewMoment", c -> setMoment(s, so, c));
        r.on("social/momentInteract", c -> interact(s, so, c));
        r.on("social/momentInteractionList", c -> interactions(s, so, c));
        r.on("peopleImage/screenshotList", c -> screenshots(s, c));
        r.on("other/report", c -> {
            User me = c.me();
            if (c.js("reportReason").isEmpty()) throw new ApiError(1, "请选择举报原因");
            JsonObject report = c.json().deepCopy();
            report.addProperty("uid", me.uid);
            so.reports.add(report);
            return null;
        });
    }

    // ------------------------------------------------------------------------------ relations

    /** IsFriendEnum.HasFollowed: 0 not friends, 1 friends, 2 me, 3 I follow, 4 they follow me. */
    static int relation(User me, User u) {
        if (me == u) return 2;
        boolean mine = me.following.contains(u.uid);
        boolean theirs = u.following.contains(me.uid);
        return mine && theirs ? 1 : mine ? 3 : theirs ? 4 : 0;
    }

    /** GET redPoint/notYetFollow?cookie=&uid= : who follows me, newest first (followStatus 2 = not followed back, 1 = friends). */
    private static Object notYetFollow(StandInState s, Call c) {
        User me = c.me();
        List<User> followers = s.followers(me);
        java.util.Collections.reverse(followers);
        List<Map<String, Object>> all = new ArrayList<>();
        for (User f : followers) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("toUid", f.uid);
            b.put("toImage", f.imageJson);
            b.put("toGender", f.gender);
            b.put("toNick", f.nick);
            b.put("time", 0);
            b.put("toHeadUrl", f.headUrl);
            b.put("toShowId", f.showId);
            b.put("followStatus", me.following.contains(f.uid) ? 1 : 2);
            b.put("redDot", me.seenFollowers.contains(f.uid) ? 0 : 1);
            all.add(b);
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put("tabPointNum", 0);
        d.put("friendData", page);
        return d;
    }

    /** GET peopleImage/getUserPage?userId=&callPage= : the UserInfo bean of a user as the caller sees them. */
    private static Object userPage(StandInState s, Social so, Call c) {
        User me = c.me();
        User u = s.byUidOrShowId(c.q("userId"));
        if (u == null) throw new ApiError(3, "用户不存在");
        int rel = relation(me, u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("coin", u.coins);
        info.put("headUrl", u.headUrl);
        info.put("intro", u.intro);
        // FollowStatusEnum: 0 none, 1 I follow, 2 they follow me, 3 each other.
        info.put("isFollow", rel == 3 ? 1 : rel == 4 ? 2 : rel == 1 ? 3 : 0);
        info.put("isFriend", rel);
        info.put("nick", u.nick);
        info.put("showId", u.showId);
        int friendNum = 0;
        for (String id : u.following) {
            User f = s.users.get(id);
            if (f != null && s.friends(u, f)) friendNum++;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("personalInfo", info);
        d.put("cornerMark", "");
        d.put("socialInfo", map("fansNum", s.followers(u).size(), "friendNum", friendNum));
        d.put("isShowButton", rel == 2 ? 0 : 1);
        d.put("recordId", rel == 2 ? "" : threadId(me, u));
        return d;
    }

    // ------------------------------------------------------------------------------ co-buddy threads

    static String threadId(User a, User b) {
        return a.uid.compareTo(b.uid) < 0 ? a.uid + "_" + b.uid : b.uid + "_" + a.uid;
    }

    /** The thread a record id names, for the caller (Routes' records name "me_friend"). */
    private static String thread(StandInState s, User me, String recordId) {
        String[] p = recordId.split("_");
        if (p.length != 2) throw new ApiError(3, "记录不存在");
        User a = s.users.get(p[0]);
        User b = s.users.get(p[1]);
        if (a == null || b == null || (a != me && b != me)) throw new ApiError(3, "记录不存在");
        return threadId(a, b);
    }

    private static User other(StandInState s, User me, String threadId) {
        String[] p = threadId.split("_");
        return s.users.get(p[0].equals(me.uid) ? p[1] : p[0]);
    }

    private static int unseen(Social so, User me, String id) {
        return so.deleted.getOrDefault(me.uid, new HashMap<>()).getOrDefault(id, -1);
    }

    /** Routes' friend records with the thread id and the last item's toast and time, pins first, deleted threads left out until a new item comes. */
    @SuppressWarnings("unchecked")
    private static Object records(StandInState s, Social so, Call c, Object base) {
        User me = c.me();
        Map<String, Object> d = (Map<String, Object>) base;
        List<Map<String, Object>> rows = (List<Map<String, Object>>) d.get("cobuddyRecord");
        List<Map<String, Object>> top = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        Set<String> pins = so.pinned.getOrDefault(me.uid, new HashSet<>());
        for (Map<String, Object> row : rows) {
            User f = s.users.get(String.valueOf(row.get("toUid")));
            if (f == null) continue;
            String id = threadId(me, f);
            List<JsonObject> items = so.threads.getOrDefault(id, new ArrayList<>());
            if (unseen(so, me, id) >= items.size()) continue;
            row.put("recordId", id);
            row.put("friendEmoji", rowEmoji(s, so, me, items));
            row.put("isTop", pins.contains(id) ? 1 : 0);
            if (!items.isEmpty()) {
                JsonObject last = items.get(items.size() - 1);
                row.put("toast", last.get("toast").getAsString());
                row.put("timeToast", timeToast(last));
                int red = 0;
                for (JsonObject i : items) {
                    if (!i.get("fromUid").getAsString().equals(me.uid) && i.get("isFinish").getAsInt() == 0) red++;
                }
                row.put("redCount", red);
            }
            row.put("toastData", map("newStatus", 0, "newToast", row.get("toast"), "newToastIcon", "",
                    "toastColor", "", "sayHiRightIcon", "", "sayHiRightWording", "", "sayHiRightColor", ""));
            (pins.contains(id) ? top : rest).add(row);
        }
        top.addAll(rest);
        d.put("cobuddyRecord", top);
        return d;
    }

    /** An item's time as a row shows it: its clock time today, its month and day before. */
    private static String timeToast(JsonObject item) {
        String at = item.get("createTime").getAsString();
        return at.startsWith(LocalDate.now().toString()) ? at.substring(11, 16) : at.substring(5, 10);
    }

    /** GET cobuddy/recordDetail?recordId=&cookie=&oper= : the thread's items with their times, newest first, paged. */
    private static Object recordDetail(StandInState s, Social so, Call c) {
        User me = c.me();
        String id = thread(s, me, c.q("recordId"));
        User f = other(s, me, id);
        List<JsonObject> items = new ArrayList<>(so.threads.getOrDefault(id, new ArrayList<>()));
        java.util.Collections.reverse(items);
        int from = c.qi("oper", 0) == 1 ? items.size() : cookie(c.q("cookie"));
        List<JsonObject> page = slice(items, from);
        for (JsonObject i : page) i.addProperty("timeToast", timeToast(i));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cobuddyList", page);
        d.put("hadFollow", f.following.contains(me.uid) ? 1 : 0);
        d.put("isEnd", from + page.size() >= items.size() ? 1 : 0);
        d.put("isHead", 1);
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("uid", f.uid);
        d.put("nick", f.nick);
        d.put("headUrl", f.headUrl);
        return d;
    }

    /** ComicType of a co-buddy -> CobuddyType of its item in a thread. */
    private static int cobuddyType(int comicId) {
        switch (comicId) {
            case 100002:
            case 100003: return 2;
            case 100004: return 3;
            case 100005: return 4;
            case 100006: return 6;
            case 100007: return 7;
            case 100008: return 8;
            default: return comicId > 100000 ? 1 : 0;
        }
    }

    private static String toastOf(int type, User from, JsonObject json, String raw) {
        switch (type) {
            case 2: return json.has("word") ? json.get("word").getAsString() : raw;
            case 6: return from.nick + "送你" + (json.has("coinNum") ? json.get("coinNum").getAsLong() : 0) + "金币";
            case 7: return from.nick + "发来表情";
            case 3: return from.nick + "回应了小游戏";
            default: return json.has("word") ? json.get("word").getAsString() : from.nick + "发来新的cobuddy";
        }
    }

    /** POST cobuddy/create (CrateCobuddy): one item into the thread with each friend named; a coin gift takes the coins from the sender. */
    private static Object create(StandInState s, Social so, Call c) {
        User me = c.me();
        int comicId = c.ji("comicId", 0);
        String cobuddyJson = c.js("cobuddyJson");
        JsonObject json = parse(cobuddyJson);
        List<User> to = new ArrayList<>();
        if (c.json().has("toUids") && c.json().get("toUids").isJsonArray()) {
            for (JsonElement e : c.json().getAsJsonArray("toUids")) {
                User u = s.byUidOrShowId(e.getAsString());
                if (u == null) throw new ApiError(3, "用户不存在");
                to.add(u);
            }
        }
        if (to.isEmpty()) throw new ApiError(1, "没有接收的好友");
        int type = cobuddyType(comicId);
        if (type == 6) {
            long coins = json.has("coinNum") ? json.get("coinNum").getAsLong() : 0;
            if (coins <= 0) throw new ApiError(1, "金币数量不正确");
            if (coins * to.size() > me.coins) throw new ApiError(5, "金币不足");
            me.coins -= (int) (coins * to.size());
        }
        List<String> ids = new ArrayList<>();
        for (User u : to) {
            JsonObject item = new JsonObject();
            String cid = "cb" + so.nextCobuddyId++;
            item.addProperty("cobuddyId", cid);
            item.addProperty("comidId", comicId);
            item.addProperty("cobuddyResource", "");
            item.addProperty("cobuddyJson", cobuddyJson);
            item.addProperty("toast", toastOf(type, me, json, cobuddyJson));
            JsonObject toastData = new JsonObject();
            toastData.addProperty("newToast", toastOf(type, me, json, cobuddyJson));
            toastData.addProperty("newStatus", 0);
            toastData.addProperty("newToastIcon", "");
            toastData.addProperty("toastColor", "");
            item.add("toastData", toastData);
            item.addProperty("timeToast", "");
            item.addProperty("onReply", 1);
            item.addProperty("fromUid", me.uid);
            item.addProperty("toUid", u.uid);
            item.addProperty("edition", 0);
            item.addProperty("imageJson", me.imageJson);
            item.addProperty("gender", me.gender);
            item.addProperty("nick", me.nick);
            item.addProperty("headUrl", me.headUrl);
            item.addProperty("imageId", me.imageId);
            item.addProperty("isFinish", 0);
            item.addProperty("cobuddyType", type);
            item.addProperty("feedId", c.js("feedId"));
            item.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            so.threads.computeIfAbsent(threadId(me, u), k -> new ArrayList<>()).add(item);
            ids.add(cid);
        }
        return map("cobuddyIds", ids);
    }

    /**
     * POST cobuddy/sendto (SendtoCobuddy): a reply to an item of a thread. reportFinish=1 finishes the item;
     * for a coin gift, the receiver gets the coins (once) and the answer's orderCoin says how many.
     */
    private static Object sendto(StandInState s, Social so, Call c) {
        User me = c.me();
        String cid = c.js("cobuddyId");
        JsonObject item = null;
        for (List<JsonObject> t : so.threads.values()) {
            for (JsonObject i : t) if (i.get("cobuddyId").getAsString().equals(cid)) item = i;
        }
        if (item == null) throw new ApiError(3, "cobuddy不存在");
        String from = item.get("fromUid").getAsString();
        String to = item.get("toUid").getAsString();
        if (!me.uid.equals(from) && !me.uid.equals(to)) throw new ApiError(3, "cobuddy不存在");
        long orderCoin = 0;
        if (c.ji("reportFinish", 0) == 1) {
            if (item.get("cobuddyType").getAsInt() == 6) {
                if (!me.uid.equals(to)) throw new ApiError(1, "不能领取自己送出的金币");
                if (item.get("isFinish").getAsInt() == 1) throw new ApiError(6, "金币已领取");
                JsonObject json = parse(item.get("cobuddyJson").getAsString());
                orderCoin = json.has("coinNum") ? json.get("coinNum").getAsLong() : 0;
                me.coins += (int) orderCoin;
                me.coinsChanged = true;
            }
            if (item.get("cobuddyType").getAsInt() == 5) {
                // A sold card's order (UgcCardRoutes.buyCollect): the seller collects its price once.
                if (!me.uid.equals(to)) throw new ApiError(1, "只有卖家可以收款");
                if (item.get("isFinish").getAsInt() == 1) throw new ApiError(6, "已收款");
                orderCoin = item.get("orderCoin").getAsLong();
                me.coins += (int) orderCoin;
                me.coinsChanged = true;
            }
            item.addProperty("isFinish", 1);
            item.getAsJsonObject("toastData").addProperty("newStatus", 2);
        }
        if (!c.js("cobuddyJson").isEmpty() && c.ji("reportFinish", 0) == 0) {
            item.add("reply", parse(c.js("cobuddyJson")));
        }
        return map("orderCoin", orderCoin);
    }

    /**
     * GET budModel/getFeedInfo?uid=&feedId= : one feed as budModel/getFeeds lists it; its id is
     * "<uid>_<time>" of that user's world-map status, known while that status is the current one.
     */
    private static Map<String, Object> feedInfo(StandInState s, Call c) {
        c.me();
        String id = c.q("feedId");
        int cut = id.lastIndexOf('_');
        User f = cut < 0 ? null : s.users.get(id.substring(0, cut));
        if (f == null || f.worldStatus == null || !id.equals(f.uid + "_" + f.worldStatusTime)) {
            throw new ApiError(3, "动态不存在");
        }
        String message = f.worldStatus.has("message") ? f.worldStatus.get("message").getAsString() : "";
        return map("feedId", id, "feedType", 1, "feedStyle", 0, "feedBackButton", 1,
                "completeWords", f.nick + "：" + message,
                "feedContent", List.of(map("bold", 1, "words", f.nick, "color", ""), map("bold", 0, "words", message, "color", "")),
                "timeStamp", f.worldStatus.has("postTime") ? f.worldStatus.get("postTime").getAsString() : "",
                "userData", map("gender", f.gender, "nick", f.nick, "uid", f.uid, "headUrl", f.headUrl));
    }

    // ------------------------------------------------------------------------------ friend emoji

    private static JsonObject emojiType(StandInState s, int type) {
        for (JsonElement e : s.catalogue.array("friendEmojiTypes")) {
            if (e.getAsJsonObject().get("friendEmojiType").getAsInt() == type) return e.getAsJsonObject();
        }
        return null;
    }

    /** The friend emoji types with the emoji this user chose for each (the catalogue's by default). */
    private static List<Map<String, Object>> friendEmojis(StandInState s, Social so, User u) {
        Map<Integer, String> mine = so.emojis.getOrDefault(u.uid, new HashMap<>());
        List<Map<String, Object>> r = new ArrayList<>();
        for (JsonElement e : s.catalogue.array("friendEmojiTypes")) {
            JsonObject t = e.getAsJsonObject();
            int type = t.get("friendEmojiType").getAsInt();
            r.add(map("friendEmojiType", type, "desc", t.get("desc").getAsString(),
                    "emojiCode", mine.getOrDefault(type, t.get("emojiCode").getAsString()),
                    "emojiName", t.get("emojiName").getAsString(), "number", 0, "showNum", 0));
        }
        return r;
    }

    /** The badge a friend row shows: "friends" (type 5), or "exchanged co-buddies" (type 1) once both sides sent one. */
    private static List<Map<String, Object>> rowEmoji(StandInState s, Social so, User me, List<JsonObject> items) {
        boolean mine = false;
        boolean theirs = false;
        for (JsonObject i : items) {
            if (i.get("fromUid").getAsString().equals(me.uid)) mine = true; else theirs = true;
        }
        int type = mine && theirs ? 1 : 5;
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> e : friendEmojis(s, so, me)) if (((Integer) e.get("friendEmojiType")) == type) r.add(e);
        return r;
    }

    /** GET emoji/nativeEmoji?cookie=&type=&subType= : the catalogue's emoji; type 2 marks the one chosen for friend emoji type subType. */
    private static Object nativeEmoji(StandInState s, Social so, Call c) {
        User me = c.me();
        String chosen = "";
        if (c.qi("type", 0) == 2) {
            JsonObject t = emojiType(s, c.qi("subType", 0));
            if (t == null) throw new ApiError(1, "表情类型不存在");
            chosen = so.emojis.getOrDefault(me.uid, new HashMap<>())
                    .getOrDefault(c.qi("subType", 0), t.get("emojiCode").getAsString());
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.catalogue.array("nativeEmoji")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("selectStatus", o.get("emoji").getAsString().equals(chosen) ? 1 : 0);
            all.add(o);
        }
        int from = cookie(c.q("cookie"));
        List<JsonObject> page = slice(all, from);
        return map("emojiList", page, "cookie", String.valueOf(from + page.size()),
                "isEnd", from + page.size() >= all.size() ? 1 : 0);
    }

    // ------------------------------------------------------------------------------ neighbourhood feed

    private static JsonObject moment(Social so, String id) {
        for (JsonObject m : so.moments) if (m.get("momentId").getAsString().equals(id)) return m;
        throw new ApiError(3, "动态不存在");
    }

    /** The screenshots a user can post: the catalogue's, each served as a picture. */
    private static Object screenshots(StandInState s, Call c) {
        c.me();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : s.catalogue.array("screenshots")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            all.add(map("screenshotId", name, "screenshotUrl", c.fileUrl("img/" + name + ".png")));
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        return map("screenshotInfo", page, "cookie", String.valueOf(from + page.size()),
                "isEnd", from + page.size() >= all.size() ? 1 : 0);
    }

    /** StatusItemDetailBean of a post as the viewer sees it. */
    private static Map<String, Object> momentBean(StandInState s, Call c, JsonObject m, User viewer) {
        User u = s.users.get(m.get("uid").getAsString());
        List<Map<String, Object>> shots = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("screenshotId")) {
            shots.add(map("screenshotId", e.getAsString(), "screenshotUrl", c.fileUrl("img/" + e.getAsString() + ".png")));
        }
        String time = m.get("postTime").getAsString();
        int comments = 0;
        for (JsonElement e : m.getAsJsonArray("comments")) if (!e.getAsJsonObject().get("deleted").getAsBoolean()) comments++;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("momentId", m.get("momentId").getAsString());
        d.put("uid", u.uid);
        d.put("nick", u.nick);
        d.put("headUrl", u.headUrl);
        d.put("postTime", time);
        d.put("message", m.get("message").getAsString());
        d.put("atDatas", m.get("atDatas"));
        d.put("ugcMapInfo", new ArrayList<>());
        d.put("upVoteNum", m.getAsJsonArray("voters").size());
        d.put("commentNum", comments);
        d.put("voteStatus", m.getAsJsonArray("voters").toString().contains("\"" + viewer.uid + "\"") ? 1 : 0);
        d.put("personalTime", map("month", time.substring(5, 7), "day", time.substring(8, 10)));
        d.put("screenshotInfo", shots);
        return d;
    }

    /** GET social/newMomentList?cookie=&toUid= : posts of one user, or (no toUid) of me and the people I follow; newest first. */
    private static Object momentList(StandInState s, Social so, Call c) {
        User me = c.me();
        String to = c.q("toUid");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = so.moments.size() - 1; i >= 0; i--) {
            JsonObject m = so.moments.get(i);
            String uid = m.get("uid").getAsString();
            boolean shown = to.isEmpty() ? uid.equals(me.uid) || me.following.contains(uid) : uid.equals(to);
            if (shown) all.add(momentBean(s, c, m, me));
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        return map("momentList", page, "cookie", String.valueOf(from + page.size()),
                "isEnd", from + page.size() >= all.size() ? 1 : 0);
    }

    /** GET social/newMomentInfo?toUid=&momentId= : one post (by id, or the user's newest). */
    private static Object momentInfo(StandInState s, Social so, Call c) {
        User me = c.me();
        if (!c.q("momentId").isEmpty()) return momentBean(s, c, moment(so, c.q("momentId")), me);
        for (int i = so.moments.size() - 1; i >= 0; i--) {
            if (so.moments.get(i).get("uid").getAsString().equals(c.q("toUid"))) return momentBean(s, c, so.moments.get(i), me);
        }
        throw new ApiError(3, "动态不存在");
    }

    /** POST social/setNewMoment (PublishStatusRequestData): oper 0 posts, oper 1 deletes one of mine. */
    private static Object setMoment(StandInState s, Social so, Call c) {
        User me = c.me();
        if (c.ji("oper", 0) == 1) {
            JsonObject m = moment(so, c.js("momentId"));
            if (!m.get("uid").getAsString().equals(me.uid)) throw new ApiError(1, "只能删除自己的动态");
            so.moments.remove(m);
            return null;
        }
        JsonObject b = c.json();
        JsonArray shots = b.has("screenshotId") && b.get("screenshotId").isJsonArray() ? b.getAsJsonArray("screenshotId") : new JsonArray();
        if (c.js("message").trim().isEmpty() && shots.size() == 0) throw new ApiError(1, "动态内容不能为空");
        JsonObject m = new JsonObject();
        m.addProperty("momentId", "m" + so.nextMomentId++);
        m.addProperty("uid", me.uid);
        m.addProperty("message", c.js("message"));
        m.add("atDatas", b.has("atDatas") && b.get("atDatas").isJsonArray() ? b.get("atDatas") : new JsonArray());
        m.add("screenshotId", shots);
        m.add("ugcDiyMapId", b.has("ugcDiyMapId") && b.get("ugcDiyMapId").isJsonArray() ? b.get("ugcDiyMapId") : new JsonArray());
        m.addProperty("postTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        m.add("voters", new JsonArray());
        m.add("comments", new JsonArray());
        so.moments.add(m);
        return map("momentId", m.get("momentId").getAsString());
    }

    /** POST social/momentInteract (ReceiveUgcVoteOrStepMap): like, unlike, comment, reply, delete a comment (ReceiveFollowEnum types). */
    private static Object interact(StandInState s, Social so, Call c) {
        User me = c.me();
        JsonObject m = moment(so, c.js("momentId"));
        JsonArray voters = m.getAsJsonArray("voters");
        int type = c.ji("type", -1);
        switch (type) {
            case 0:
                if (!voters.toString().contains("\"" + me.uid + "\"")) voters.add(me.uid);
                return null;
            case 1:
                for (int i = voters.size() - 1; i >= 0; i--) if (voters.get(i).getAsString().equals(me.uid)) voters.remove(i);
                return null;
            case 2:
            case 5: {
                if (c.js("comment").trim().isEmpty()) throw new ApiError(1, "评论内容不能为空");
                JsonObject k = new JsonObject();
                k.addProperty("commentId", "k" + so.nextCommentId++);
                k.addProperty("content", c.js("comment"));
                k.addProperty("uid", me.uid);
                k.addProperty("parent", type == 5 ? c.js("parentCommitId") : "");
                k.addProperty("replyTo", type == 5 ? c.js("commentId") : "");
                k.add("atDatas", c.json().has("atDatas") && c.json().get("atDatas").isJsonArray() ? c.json().get("atDatas") : new JsonArray());
                k.addProperty("timeStamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
                k.addProperty("deleted", false);
                m.getAsJsonArray("comments").add(k);
                return map("commentId", k.get("commentId").getAsString());
            }
            case 6:
                for (JsonElement e : m.getAsJsonArray("comments")) {
                    JsonObject k = e.getAsJsonObject();
                    if (k.get("commentId").getAsString().equals(c.js("commentId"))) {
                        if (!k.get("uid").getAsString().equals(me.uid) && !m.get("uid").getAsString().equals(me.uid)) {
                            throw new ApiError(1, "不能删除别人的评论");
                        }
                        k.addProperty("deleted", true);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private static Map<String, Object> commenter(StandInState s, String uid) {
        User u = s.users.get(uid);
        return map("headUrl", u == null ? "" : u.headUrl, "nickname", u == null ? "" : u.nick, "userId", uid,
                "showId", u == null ? "" : u.showId);
    }

    /** GET social/momentInteractionList?type=&cookie=&momentId=&commentId= : comments (0), likes (1) or one comment's replies (2). */
    private static Object interactions(StandInState s, Social so, Call c) {
        c.me();
        JsonObject m = moment(so, c.q("momentId"));
        int type = c.qi("type", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        if (type == 1) {
            for (JsonElement v : m.getAsJsonArray("voters")) {
                all.add(map("commentId", "", "content", "", "userInfo", commenter(s, v.getAsString()), "type", 0));
            }
        } else {
            String parent = type == 2 ? c.q("commentId") : "";
            for (JsonElement e : m.getAsJsonArray("comments")) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("deleted").getAsBoolean() || !k.get("parent").getAsString().equals(parent)) continue;
                int replies = 0;
                for (JsonElement r : m.getAsJsonArray("comments")) {
                    JsonObject x = r.getAsJsonObject();
                    if (!x.get("deleted").getAsBoolean() && x.get("parent").getAsString().equals(k.get("commentId").getAsString())) replies++;
                }
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("commentId", k.get("commentId").getAsString());
                i.put("content", k.get("content").getAsString());
                i.put("secCommentNum", replies);
                i.put("likeCount", 0);
                i.put("hasLike", 0);
                i.put("atDatas", k.get("atDatas"));
                i.put("userInfo", commenter(s, k.get("uid").getAsString()));
                i.put("timeStamp", k.get("timeStamp").getAsString());
                i.put("type", type == 2 ? 1 : 0);
                all.add(i);
            }
        }
        int from = cookie(c.q("cookie"));
        List<Map<String, Object>> page = slice(all, from);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie", String.valueOf(from + page.size()));
        d.put("isEnd", from + page.size() >= all.size() ? 1 : 0);
        d.put(type == 2 ? "subInteractionList" : "interactionList", page);
        d.put("interactionInfo", map("commentId", c.q("commentId"), "content", "", "type", 0));
        d.put("total", String.valueOf(all.size()));
        d.put("msg", "");
        d.put("errorToast", "");
        d.put("topCommandId", "");
        return d;
    }

    // ------------------------------------------------------------------------------ helpers

    private static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null || json.isEmpty() ? "{}" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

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
}
