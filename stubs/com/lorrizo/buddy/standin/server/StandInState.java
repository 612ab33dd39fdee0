/*
 * Stand-in for the app API's server-side store: what the app sent (users, tokens, sign-in
 * accounts, nickname, gender, figure, head pictures, statuses, follows, push tokens, coins,
 * task reports, exception reports...), kept in memory for the life of the API stand-in server.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInState {

    final Catalogue catalogue;
    /** uid -> user, in order of creation. */
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> uidByToken = new HashMap<>();
    /** "provider:unionid" -> uid. */
    final Map<String, String> uidByAccount = new HashMap<>();
    final List<JsonObject> exceptionReports = new ArrayList<>();
    final List<JsonObject> trackEvents = new ArrayList<>();
    /** Bytes uploaded to /files/<key>. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Co-buddy threads ("smallerUid_largerUid" -> items, oldest first): SocialRoutes' store; a sold card's order lands here too (UgcCardRoutes). */
    final Map<String, List<JsonObject>> cobuddyThreads = new HashMap<>();
    private int nextUid = 100001;

    StandInState(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** One app user. */
    public static final class User {
        final String uid;
        final String showId;
        final Set<String> tokens = new LinkedHashSet<>();
        /** provider -> unionid. */
        final Map<String, String> accounts = new LinkedHashMap<>();
        String nick = "";
        int gender;
        String imageJson = "";
        int imageId;
        int selfieId;
        String headUrl = "";
        String idPhotoUrl = "";
        String intro = "";
        JsonElement diyParts;
        JsonElement inDiyList;
        String pushToken = "";
        int coins;
        /** uids this user follows. */
        final Set<String> following = new LinkedHashSet<>();
        /** Last mood status (peopleImage/setPersonalStatus body). */
        JsonObject personalStatus;
        /** Last world-map status (social/setWorldMapStatus body) and when it was set. */
        JsonObject worldStatus;
        long worldStatusTime;
        /** Recently used emoji, newest first: {type, emojiId}. */
        final List<int[]> recentEmoji = new ArrayList<>();
        /** task id -> "yyyy-mm-dd" -> times reported that day. */
        final Map<Integer, Map<String, Integer>> taskCounts = new HashMap<>();
        /** Set when a task report changed the coin total; cleared when redPoint/getNum reports it. */
        boolean coinsChanged;
        /** uids of followers this user has already seen in the red-point count. */
        final Set<String> seenFollowers = new LinkedHashSet<>();
        final List<JsonObject> diaries = new ArrayList<>();
        /** DIY items this user made (wardrobe/diy bodies: diyId, type, name, diyJson, renderJson, version, publish). */
        final List<JsonObject> diys = new ArrayList<>();
        /** Chosen map style (other/useMapLayout id; 0 = the first unlocked one). */
        int mapLayoutId;
        /** Egg machines (catalogue "eggs" ids) picked up through task/report 505, in order. */
        final Set<String> eggsFound = new LinkedHashSet<>();
        /** Collected cards (favourites), oldest first: collectId, cardId, cardCategory (category id), cardKind, cardUrl, thumbUrl, cardName, timeStamp... */
        final List<JsonObject> collects = new ArrayList<>();
        /** Points spent on vouchers (personalPoints/exchange); earned points come from completed catalogue "awards". */
        int pointsSpent;
        /** Award steps (pointId) already shown to the user in the points list. */
        final Set<String> pointsSeen = new LinkedHashSet<>();
        /** Island coins picked up: "yyyy-mm-dd/sourceId". */
        final Set<String> pickedSources = new LinkedHashSet<>();
        /** NPC materials owned (materialId -> count), picked up on the NPC's land. */
        final Map<Integer, Integer> materials = new LinkedHashMap<>();
        /** Specialities cooked (catalogue "dishes" dishId -> times). */
        final Map<Integer, Integer> specialties = new LinkedHashMap<>();

        User(String uid, String showId) {
            this.uid = uid;
            this.showId = showId;
        }

        public String uid() {
            return uid;
        }

        public String nick() {
            return nick;
        }

        public int gender() {
            return gender;
        }

        public boolean hasImage() {
            return imageJson != null && !imageJson.isEmpty();
        }

        public String pushToken() {
            return pushToken;
        }

        public int coins() {
            return coins;
        }

        public String imageJson() {
            return imageJson;
        }

        public String headUrl() {
            return headUrl;
        }

        public int selfieId() {
            return selfieId;
        }

        /** The emoji recorded as recently sent (emoji/recordRecently), newest first, each {type, emojiId}. */
        public List<int[]> recentEmoji() {
            return recentEmoji;
        }

        public JsonObject personalStatus() {
            return personalStatus;
        }

        public JsonObject worldStatus() {
            return worldStatus;
        }

        public int diyCount() {
            return diys.size();
        }

        /** The sign-in channels bound to this account: provider -> unionid. */
        public Map<String, String> accounts() {
            return new LinkedHashMap<>(accounts);
        }
    }

    /** The user named by the Token header; if it names none, the one named by the UID header. */
    User userFor(String token, String uidHeader) {
        if (token != null && !token.isEmpty()) {
            String uid = uidByToken.get(token);
            if (uid != null) return users.get(uid);
        }
        if (uidHeader != null && !uidHeader.isEmpty() && (token == null || token.isEmpty())) {
            return users.get(uidHeader);
        }
        return null;
    }

    User byUidOrShowId(String id) {
        if (id == null || id.isEmpty()) return null;
        User u = users.get(id);
        if (u != null) return u;
        for (User x : users.values()) if (x.showId.equals(id)) return x;
        return null;
    }

    /** Finds the user signed in with this account, or creates one; the boolean says "created". */
    Object[] findOrCreate(String provider, String unionid, String nick) {
        String key = provider + ":" + unionid;
        String uid = uidByAccount.get(key);
        if (uid != null) return new Object[]{users.get(uid), false};
        User u = newUser(nick);
        u.accounts.put(provider, unionid);
        uidByAccount.put(key, u.uid);
        return new Object[]{u, true};
    }

    User newUser(String nick) {
        String uid = String.valueOf(nextUid++);
        // The show id is the public figure number users search by; derived from the uid.
        String showId = String.valueOf(70000000L + Long.parseLong(uid) * 7 % 10000000L);
        User u = new User(uid, showId);
        u.nick = nick == null ? "" : nick;
        u.coins = catalogue.startCoins();
        users.put(uid, u);
        return u;
    }

    /** Binds a further sign-in account to an existing user. */
    void bind(User u, String provider, String unionid) {
        String key = provider + ":" + unionid;
        String other = uidByAccount.get(key);
        if (other != null && !other.equals(u.uid)) {
            throw new ApiStandInServer.ApiError(1, "该账号已绑定其他用户");
        }
        u.accounts.put(provider, unionid);
        uidByAccount.put(key, u.uid);
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.tokens.add(token);
        uidByToken.put(token, u.uid);
        return token;
    }

    void revokeToken(String token) {
        String uid = uidByToken.remove(token);
        if (uid != null && users.containsKey(uid)) users.get(uid).tokens.remove(token);
    }

    /** Users that follow u. */
    List<User> followers(User u) {
        List<User> r = new ArrayList<>();
        for (User x : users.values()) if (x.following.contains(u.uid)) r.add(x);
        return r;
    }

    boolean friends(User a, User b) {
        return a.following.contains(b.uid) && b.following.contains(a.uid);
    }

    /** Exception reports received so far (for tests). */
    public List<JsonObject> exceptionReports() {
        return new ArrayList<>(exceptionReports);
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    static JsonArray copyOf(JsonArray a) {
        return a == null ? new JsonArray() : a.deepCopy();
    }
}
