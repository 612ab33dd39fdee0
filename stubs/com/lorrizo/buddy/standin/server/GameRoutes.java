/*
 * Stand-in for the app API's endpoints of mini-games, the Cocos2d-x game, H5 games and game rooms
 * (part of the API stand-in; see Routes). Answers from StandInState and the Catalogue.
 *
 * Games are catalogue "comics" of subType 8 (the Cocos2d-x game; categoryId 100001 an H5 game) and 9 (a
 * Cocos Creator game, whose package URL caricature/getInfo fills in). budGame/getMaxScore answers the best
 * score the user's game reported (task/report 303), budGame/getSource the game's catalogue "gameSource".
 *
 * Game rooms (app/gameRooms, roomInfo, createRoom, joinRoom, quitRoom, send_to_group): rooms the
 * users made, kept here; each game's look and room size come from the catalogue's "gameRooms".
 * Joining and leaving tell the room's members their new member list, and a chat line goes to them
 * all, over the live-message stand-in (WsStandInServer, type MMO_ROOM), as the real host does.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.standin.server.ApiStandInServer.ApiError;
import com.lorrizo.buddy.standin.server.ApiStandInServer.Call;
import com.lorrizo.buddy.standin.server.StandInState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GameRoutes {

    /** Room page size of app/gameRooms. */
    private static final int ROOM_PAGE = 10;
    /** WebSocketType.MMO_ROOM and its GameRoomWSSubtype codes. */
    private static final int MMO_ROOM = 1;
    private static final int UPDATE_CHAT = 1;
    private static final int UPDATE_ROOM_MEMBERS = 2;

    /** One game room. */
    private static final class Room {
        final String roomId;
        final int gameId;
        final String roomName;
        final int capacity;
        final int isPrivate;
        /** uids of the players, the owner first. */
        final List<String> players = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        int roomStatus;

        Room(String roomId, int gameId, String roomName, int capacity, int isPrivate) {
            this.roomId = roomId;
            this.gameId = gameId;
            this.roomName = roomName;
            this.capacity = capacity;
            this.isPrivate = isPrivate;
        }
    }

    private GameRoutes() {
    }

    static void register(Routes r, StandInState s) {
        registerGames(r, s);
        Map<String, Room> rooms = new LinkedHashMap<>();
        int[] nextRoomId = {100001};

        r.on("app/gameRooms", c -> {
            User me = c.me();
            int gameId = c.qi("gameId", 0);
            JsonObject game = gameOf(s, gameId);
            List<Room> listed = new ArrayList<>();
            for (Room room : rooms.values()) if (room.gameId == gameId && room.isPrivate == 0) listed.add(room);
            int from = c.qi("cookie", 0);
            int to = Math.min(listed.size(), from + ROOM_PAGE);
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = Math.min(from, to); i < to; i++) page.add(roomItem(s, c, listed.get(i), me));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roomList", page);
            d.put("isEnd", to >= listed.size() ? 1 : 0);
            d.put("backgroundUrl", picture(c, game, "background"));
            d.put("iconUrl", picture(c, game, "icon"));
            d.put("topicColor", str(game, "topicColor"));
            d.put("cookie", String.valueOf(to));
            return d;
        });
        r.on("app/roomInfo", c -> roomItem(s, c, room(rooms, c.q("roomId")), c.me()));
        r.on("app/createRoom", c -> {
            User me = c.me();
            String name = c.js("roomName").trim();
            if (name.isEmpty()) throw new ApiError(1, "请输入房间名字");
            if (name.length() > 32) throw new ApiError(2, "房间名字过长");
            int gameId = c.ji("gameId", 0);
            JsonObject game = gameOf(s, gameId);
            leaveAll(s, rooms, me.uid);
            Room room = new Room(String.valueOf(nextRoomId[0]++), gameId, name,
                    game.has("capacity") ? game.get("capacity").getAsInt() : 4, c.ji("isPrivate", 0));
            room.players.add(me.uid);
            rooms.put(room.roomId, room);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roomId", room.roomId);
            return d;
        });
        r.on("app/joinRoom", c -> {
            User me = c.me();
            Room room = room(rooms, c.q("roomId"));
            if (room.players.contains(me.uid)) return null;
            if (room.players.size() >= room.capacity) throw new ApiError(3, "房间已满");
            if (room.roomStatus != 0) throw new ApiError(4, "游戏已开始");
            leaveAll(s, rooms, me.uid);
            room.players.add(me.uid);
            tellMembers(s, room);
            return null;
        });
        r.on("app/quitRoom", c -> {
            User me = c.me();
            Room room = room(rooms, c.q("roomId"));
            if (!room.players.contains(me.uid)) throw new ApiError(5, "不在该房间");
            leave(s, rooms, room, me.uid);
            return null;
        });
        r.on("app/send_to_group", c -> {
            User me = c.me();
            Room room = room(rooms, c.js("roomId"));
            String content = c.js("content");
            if (content.isEmpty()) throw new ApiError(6, "消息不能为空");
            if (!room.players.contains(me.uid)) throw new ApiError(5, "不在该房间");
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("uid", me.uid);
            line.put("nick", me.nick);
            line.put("headUrl", me.headUrl);
            line.put("content", content);
            room.messages.add(line);
            for (String uid : room.players) push(uid, UPDATE_CHAT, line);
            return null;
        });
        r.on("social/userRelation", c -> {
            User me = c.me();
            User other = s.byUidOrShowId(c.q("toUid"));
            if (other == null) throw new ApiError(3, "用户不存在");
            // IsFriendEnum.HasFollowed: 0 none, 1 friends, 2 oneself, 3 followed by me, 4 follows me.
            int relation = other == me ? 2 : s.friends(me, other) ? 1
                    : me.following.contains(other.uid) ? 3 : other.following.contains(me.uid) ? 4 : 0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isFriend", relation);
            return d;
        });
    }

    /** A user's best result in one game (from the game's task/report 303 score reports). */
    private static final class Best {
        int score;
        int level;
        long time;
    }

    /** budGame/*, the mini-game package URL in caricature/getInfo, and game scores from task/report. */
    private static void registerGames(Routes r, StandInState s) {
        Map<String, Best> best = new LinkedHashMap<>();
        List<String> timeRecords = new ArrayList<>();

        // A Cocos Creator game's package is served like a comic's package (its catalogue "files").
        Routes.Handler info = r.get("caricature/getInfo");
        if (info != null) {
            r.on("caricature/getInfo", c -> {
                Object d = info.handle(c);
                // An H5 game (categoryId 100001) is opened at its web page.
                if (d instanceof JsonObject && ((JsonObject) d).has("page")) {
                    JsonObject b = (JsonObject) d;
                    b.addProperty("resourceUrl", c.fileUrl("page/" + b.get("zipName").getAsString().replace(".zip", "") + ".html"));
                    b.remove("page");
                }
                // A game's player-group poster (GameGroupActivity) is a picture this server draws.
                if (d instanceof JsonObject && ((JsonObject) d).has("playGroupPoster")) {
                    JsonObject b = (JsonObject) d;
                    b.addProperty("playGroupUrl", c.fileUrl("img/" + b.get("playGroupPoster").getAsString() + ".png"));
                    b.remove("playGroupPoster");
                }
                if (d instanceof JsonObject && ((JsonObject) d).has("creatorSource")) {
                    JsonObject b = (JsonObject) d;
                    JsonObject source = b.getAsJsonObject("creatorSource").deepCopy();
                    source.addProperty("url", b.get("resourceUrl").getAsString());
                    b.add("creatorSource", source);
                }
                return d;
            });
        }
        // The list of all comics and games carries the running joint-design event (its poster), if any.
        Routes.Handler all = r.get("caricature/allCaricature");
        if (all != null) {
            r.on("caricature/allCaricature", c -> {
                Object d = all.handle(c);
                JsonObject joint = s.catalogue.object("jointDesign");
                if (d instanceof Map && joint.has("poster")) {
                    Map<String, Object> activity = new LinkedHashMap<>();
                    activity.put("id", joint.get("id").getAsInt());
                    activity.put("url", c.fileUrl("img/" + joint.get("poster").getAsString() + ".png"));
                    @SuppressWarnings("unchecked")
                    Map<String, Object> list = (Map<String, Object>) d;
                    list.put("activity", activity);
                }
                return d;
            });
        }
        // The games' score reports (GAME_INNER_TASK, reportType 1 = a finished round) keep the best score.
        Routes.Handler report = r.get("task/report");
        if (report != null) {
            r.on("task/report", c -> {
                Object d = report.handle(c);
                JsonObject body = c.json();
                if (c.ji("id", 0) == GAME_INNER_TASK && body.has("gameInnerTask") && body.get("gameInnerTask").isJsonObject()) {
                    JsonObject task = body.getAsJsonObject("gameInnerTask");
                    int type = task.has("reportType") ? task.get("reportType").getAsInt() : 0;
                    int score = task.has("scores") ? task.get("scores").getAsInt() : 0;
                    String game = str(task, "gameId");
                    if (type != 0 && !game.isEmpty()) {
                        Best b = best.computeIfAbsent(c.me().uid + ":" + game, k -> new Best());
                        if (score >= b.score) {
                            b.score = score;
                            b.level = task.has("level") ? task.get("level").getAsInt() : 0;
                            b.time = task.has("endTime") ? task.get("endTime").getAsLong() : 0;
                        }
                    }
                }
                return d;
            });
        }
        r.on("budGame/getMaxScore", c -> {
            JsonObject game = s.catalogue.byId("comics", c.qi("gameId", 0));
            if (game == null) throw new ApiError(3, "游戏不存在");
            Best b = best.getOrDefault(c.me().uid + ":" + game.get("id").getAsInt(), new Best());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("maxScore", b.score);
            d.put("gameLevel", b.level > 0 ? List.of(b.level) : List.of());
            d.put("timeStamp", b.time);
            return d;
        });
        // A game's ranking (RankType GAME_FRIEND 3: me and my friends; GAME_WORLD 5: everyone who
        // played), by best score in the game named by comicId; other ranking types go on.
        Routes.Handler ranking = r.get("coin/getRanking");
        r.on("coin/getRanking", c -> {
            int type = c.qi("type", -1);
            if (type != 3 && type != 5) {
                if (ranking == null) throw new ApiError(1, "排行榜类型错误");
                return ranking.handle(c);
            }
            User me = c.me();
            String game = String.valueOf(c.qi("comicId", 0));
            List<User> who = new ArrayList<>();
            for (User u : s.users.values()) {
                boolean played = best.containsKey(u.uid + ":" + game);
                if (u == me || (played && (type == 5 || s.friends(me, u)))) who.add(u);
            }
            java.util.function.ToIntFunction<User> score = u -> best.getOrDefault(u.uid + ":" + game, new Best()).score;
            who.sort((a, b) -> Integer.compare(score.applyAsInt(b), score.applyAsInt(a)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : who) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", u.uid);
                row.put("nickName", u.nick);
                row.put("imageJson", u.imageJson);
                row.put("imageId", u.imageId);
                row.put("headUrl", u.headUrl);
                row.put("totalCoin", String.valueOf(score.applyAsInt(u)));
                row.put("type", 0);
                row.put("diyParts", u.diyParts != null && u.diyParts.isJsonArray() ? u.diyParts : new ArrayList<>());
                rows.add(row);
            }
            Map<String, Object> tips = new LinkedHashMap<>();
            tips.put("headUrl", me.headUrl);
            tips.put("tips", "你排在第" + (who.indexOf(me) + 1) + "名，最高" + score.applyAsInt(me) + "分");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rankingTips", tips);
            d.put("rankList", rows);
            d.put("cookie", String.valueOf(rows.size()));
            d.put("isEnd", 1);
            return d;
        });
        r.on("budGame/getSource", c -> {
            JsonObject game = s.catalogue.byId("comics", c.qi("gameId", 0));
            if (game == null) throw new ApiError(3, "游戏不存在");
            JsonObject sourceData = new JsonObject();
            sourceData.add("innerSource", StandInState.copyOf(game.getAsJsonArray("gameSource")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("gameId", game.get("id").getAsInt());
            d.put("version", game.get("version").getAsInt());
            d.put("pvpOnline", 0);
            d.put("sourceData", sourceData);
            return d;
        });
        r.on("budGame/recordTime", c -> {
            User me = c.me();
            String map = c.q("diyMapId");
            if (map.isEmpty()) throw new ApiError(1, "diyMapId不能为空");
            timeRecords.add(me.uid + ":" + map + ":" + System.currentTimeMillis());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("recordId", String.valueOf(timeRecords.size()));
            return d;
        });
    }

    private static final int GAME_INNER_TASK = 303;

    private static Room room(Map<String, Room> rooms, String roomId) {
        Room room = rooms.get(roomId.trim());
        if (room == null) throw new ApiError(2, "房间不存在");
        return room;
    }

    /** The catalogue's entry of a game with rooms. */
    private static JsonObject gameOf(StandInState s, int gameId) {
        for (JsonElement e : s.catalogue.array("gameRooms")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("gameId").getAsInt() == gameId) return g;
        }
        throw new ApiError(2, "游戏不存在");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String picture(Call c, JsonObject game, String kind) {
        return c.fileUrl("img/game_" + game.get("gameId").getAsInt() + "_" + kind + ".png");
    }

    private static Map<String, Object> roomItem(StandInState s, Call c, Room room, User viewer) {
        JsonObject game = gameOf(s, room.gameId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("roomId", room.roomId);
        d.put("roomName", room.roomName);
        d.put("backgroundUrl", picture(c, game, "background"));
        d.put("iconUrl", picture(c, game, "icon"));
        d.put("topicColor", str(game, "topicColor"));
        d.put("capacity", room.capacity);
        d.put("roomStatus", room.roomStatus);
        d.put("players", players(s, room, viewer));
        d.put("roomMessage", room.messages);
        return d;
    }

    private static List<Map<String, Object>> players(StandInState s, Room room, User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uid : room.players) {
            User u = s.users.get(uid);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("uid", u.uid);
            p.put("headUrl", u.headUrl);
            p.put("nick", u.nick);
            p.put("intro", u.intro);
            p.put("showId", u.showId);
            p.put("isOwner", uid.equals(room.players.get(0)) ? 1 : 0);
            p.put("isFriend", viewer != null && s.friends(viewer, u) ? 1 : 0);
            list.add(p);
        }
        return list;
    }

    private static void leaveAll(StandInState s, Map<String, Room> rooms, String uid) {
        for (Room room : new ArrayList<>(rooms.values())) {
            if (room.players.contains(uid)) leave(s, rooms, room, uid);
        }
    }

    /** A player leaves; the next player becomes the owner, and an empty room is closed. */
    private static void leave(StandInState s, Map<String, Room> rooms, Room room, String uid) {
        room.players.remove(uid);
        if (room.players.isEmpty()) {
            rooms.remove(room.roomId);
        } else {
            tellMembers(s, room);
        }
    }

    /** Each member gets the room's new member list (GameWaitingRoomMembersBean). */
    private static void tellMembers(StandInState s, Room room) {
        for (String uid : room.players) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomMembers", players(s, room, s.users.get(uid)));
            push(uid, UPDATE_ROOM_MEMBERS, m);
        }
    }

    private static void push(String uid, int subType, Object message) {
        WsStandInServer ws = WsStandInServer.running();
        if (ws != null) ws.send(uid, MMO_ROOM, subType, message);
    }
}
