/*
 * Server stand-in: the me, settings, message, news, square, explore, stock-pick and IM endpoints, computed from the store.
 * Tables: users (nickName), versions (releases), messages (labelId 1 common, 2 the user's; readBy holds user ids),
 * notices (announcements), strategies (stock-pick options, their rules over the stocks table, plans, news subjects
 * (schemeId 0) and their subscribers, the users' saved strategies), explore (rank blocks: which stocks, ranked by which
 * figure; halfYear from the bars table; byMarket blocks give one list per market; an ipo block the listings table's
 * listings still open for subscription),
 * news (headlines, live news and reports; the user's watched ones through favorites and watchgroups), posts (the
 * square's posts; likedBy holds user ids), im (chat accounts with their unread counts per conversation, groups with
 * their members, the square's AI chats), ads (the activity banners of each module and the search entries).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeApi {

    private MeApi() {
    }

    static void register(StubServer server) {
        registerStockPicks(server);
        registerExplore(server);
        registerNews(server);
        registerIm(server);
        registerActivities(server);
        Store store = server.store;
        // Me and settings.
        // The user's invite code (InviteBean), made from the user id on first ask and kept with the user.
        server.route("v1/inviteCode/get", call -> invite(call.user(), call));
        // The share card's QR code: the same code and link, for the user that the share names (the app's own).
        server.route("v1/advisor/inviteCode/invite/info", call -> {
            JsonObject user = store.find("users", "userId", call.param("userId", ""));
            if (user == null) {
                throw new StubServer.ApiError(404, "no such user " + call.param("userId"));
            }
            return invite(user, call);
        });
        // The invite code a registering user types (RegisterPresenter.checkYQM): the InvitaCodeBean of the user whose
        // code it is; an unknown code is code 404, which the register page shows as a wrong code.
        server.route("v1/advisor/inviteCode/getByCode", call -> {
            JsonObject owner = store.find("users", "inviteCode", call.param("invitationCode", ""));
            if (owner == null || call.param("invitationCode", "").isEmpty()) {
                throw new StubServer.ApiError(404, "no invite code " + call.param("invitationCode", ""));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("inviteCodeId", owner.get("userId").getAsInt());
            bean.addProperty("userId", owner.get("userId").getAsInt());
            bean.addProperty("inviteCode", str(owner, "inviteCode"));
            bean.addProperty("shortUrl", WebHost.BASE + "register?inviteCode=" + str(owner, "inviteCode"));
            bean.addProperty("appType", call.param("appType", ""));
            return bean;
        });
        server.route("v1/account/user/info/modify", call -> {
            JsonObject user = call.user();
            for (String field : new String[]{"nickName", "avatar"}) {
                if (call.param(field) != null) {
                    if (field.equals("nickName") && call.param(field).trim().isEmpty()) {
                        throw new StubServer.ApiError(400, "nickname is empty");
                    }
                    user.addProperty(field, call.param(field));
                }
            }
            return null;
        });
        // Messages: per label, the user's own and the common ones, unread until the user is in readBy.
        server.route("v1/news/msg/centre", call -> {
            String userId = call.user().get("userId").getAsString();
            List<Object> centre = new ArrayList<>();
            for (String label : call.param("labelIds", "1,2").split(",")) {
                List<JsonObject> list = messages(store, userId, label.trim());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("labelId", Integer.parseInt(label.trim()));
                row.put("unreadCount", list.stream().filter(m -> !isRead(m, userId)).count());
                row.put("firstData", "true".equals(call.param("firstData")) && !list.isEmpty() ? list.get(0) : null);
                centre.add(row);
            }
            return centre;
        });
        server.route("v1/news/common_msg/list", call -> page(messages(store, userOf(call), "1"), "id", call));
        server.route("v1/news/msg/list", call -> page(messages(store, call.user().get("userId").getAsString(), "2"), "id", call));
        server.route("v1/news/msg/read", call -> {
            String userId = call.user().get("userId").getAsString();
            for (String label : call.param("labelIds", "").split(",")) {
                for (JsonObject m : messages(store, userId, label.trim())) {
                    if (!isRead(m, userId)) {
                        m.getAsJsonArray("readBy").add(userId);
                    }
                }
            }
            return null;
        });
        server.route("v1/message/messageNotice/getUnreadCount", call -> {
            String userId = call.user().get("userId").getAsString();
            long unread = 0;
            for (String label : new String[]{"1", "2"}) {
                unread += messages(store, userId, label).stream().filter(m -> !isRead(m, userId)).count();
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("unreadCount", unread);
            return status;
        });
        // A device's push registration id (MobPush), kept with the user logged in on it (register) or with none (add, logged out).
        server.route("v1/message/notification/register/deviceToken", call -> deviceToken(store, call, str(call.user(), "userId")));
        server.route("v1/message/notification/add/deviceToken", call -> deviceToken(store, call, ""));
        server.route("v1/message/announcement/list", call -> {
            long now = StubServer.now();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject notice : store.all("notices", "showType", call.param("showType", "AD"))) {
                if (notice.get("validityTime").getAsLong() > now && "UP".equals(str(notice, "status"))) {
                    shown.add(notice);
                }
            }
            shown.sort(Comparator.comparingInt(n -> n.get("rank").getAsInt()));
            int size = call.intParam("pageSize", 20);
            int from = Math.min(shown.size(), call.intParam("page", 0) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", shown.subList(from, Math.min(shown.size(), from + size)));
            page.put("dataTotal", shown.size());
            return page;
        });
    }

    static void registerStockPicks(StubServer server) {
        Store store = server.store;
        JsonObject picks = store.object("strategies");
        server.route("v1/quotation/info/stock_picking_options_first", call -> {
            Map<String, Object> options = new LinkedHashMap<>();
            options.put("fundamentals", picks.get("fundamentals"));
            options.put("technical", picks.get("technical"));
            return options;
        });
        server.route("v1/quotation/info/stock_picking_options_second", call -> {
            List<JsonObject> rules = new ArrayList<>();
            for (JsonElement rule : picks.getAsJsonArray("rules")) {
                if (str(rule.getAsJsonObject(), "parent").equals(call.param("indicatorType"))) {
                    rules.add(rule.getAsJsonObject());
                }
            }
            return rules;
        });
        server.route("v1/quotation/info/stock_picking", call -> picked(store, ids(call.param("indicatorTypes", "")), call));
        server.route("v1/stock_scheme/list", call -> {
            List<Object> schemes = new ArrayList<>();
            for (JsonElement e : picks.getAsJsonArray("schemes")) {
                JsonObject scheme = e.getAsJsonObject();
                if (str(scheme, "type").equals(call.param("type", "1"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", scheme.get("id"));
                    row.put("name", scheme.get("name"));
                    row.put("subjects", subjects(picks, str(scheme, "id")));
                    schemes.add(row);
                }
            }
            return schemes;
        });
        server.route("v1/stock_subject/list", call -> page(subjects(picks, call.param("id")), "id", call));
        server.route("v1/stock_subject_item/list", call -> {
            for (JsonObject subject : subjects(picks, null)) {
                if (str(subject, "id").equals(call.param("id"))) {
                    List<String> rules = new ArrayList<>();
                    subject.getAsJsonArray("indicatorTypes").forEach(type -> rules.add(type.getAsString()));
                    Map<String, Object> result = picked(store, rules, call);
                    result.put("description", str(subject, "description"));
                    result.put("createTime", subject.get("createTime"));
                    return result;
                }
            }
            throw new StubServer.ApiError(404, "no such subject");
        });
        // News subjects (schemeId 0): each with the first two stocks that meet its rules; the users who subscribed to their pushes.
        server.route("v1/stock_news_subject/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject subject : subjects(picks, "0")) {
                List<String> rules = new ArrayList<>();
                subject.getAsJsonArray("indicatorTypes").forEach(type -> rules.add(type.getAsString()));
                JsonObject row = subject.deepCopy();
                List<JsonObject> stocks = meeting(store, rules);
                row.add("stocks", new com.google.gson.Gson().toJsonTree(stocks.subList(0, Math.min(2, stocks.size()))));
                rows.add(row);
            }
            return page(newestFirst(rows, "createTime"), "id", call);
        });
        server.route("v1/stock_news_subject/check", call -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasSubscribe", subscribers(picks).contains(new JsonPrimitive(call.user().get("userId").getAsString())));
            return status;
        });
        server.route("v1/stock_news_subject/subscribe", call -> {
            JsonPrimitive userId = new JsonPrimitive(call.user().get("userId").getAsString());
            if (!subscribers(picks).contains(userId)) {
                subscribers(picks).add(userId);
            }
            return null;
        });
        server.route("v1/stock_news_subject/unsubscribe", call -> {
            subscribers(picks).remove(new JsonPrimitive(call.user().get("userId").getAsString()));
            return null;
        });
        // The user's saved strategies.
        server.route("v1/my_indicator/list", call -> mine(picks, call.user()));
        server.route("v1/my_indicator/add", call -> {
            JsonObject strategy = new JsonObject();
            long id = 1;
            for (JsonElement e : picks.getAsJsonArray("mine")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
            }
            strategy.addProperty("id", id);
            strategy.addProperty("userId", call.user().get("userId").getAsString());
            strategy.addProperty("name", call.param("name"));
            strategy.add("indicators", com.google.gson.JsonParser.parseString(call.param("indicators", "[]")));
            picks.getAsJsonArray("mine").add(strategy);
            return strategy;
        });
        server.route("v1/my_indicator/rename", call -> {
            mineById(picks, call).addProperty("name", call.param("name"));
            return null;
        });
        server.route("v1/my_indicator/delete", call -> {
            picks.getAsJsonArray("mine").remove(mineById(picks, call));
            return null;
        });
    }

    static void registerIm(StubServer server) {
        JsonObject im = server.store.object("im");
        // Logged out (the splash asks at every start, logged in or not): a guest's config, no account and no groups.
        server.route("v1/account/im/getImInfo", call -> {
            if (call.userOrNull() == null) {
                JsonObject guest = new JsonObject();
                guest.add("imGroupBo", new JsonArray());
                return guest;
            }
            JsonObject account = imAccount(server.store, call.user().get("userId").getAsString());
            JsonObject info = account.deepCopy();
            info.remove("unread");
            JsonArray groups = new JsonArray();
            for (JsonElement g : im.getAsJsonArray("groups")) {
                if (g.getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive(str(account, "userId")))) {
                    JsonObject group = g.getAsJsonObject().deepCopy();
                    group.remove("members");
                    groups.add(group);
                }
            }
            info.add("imGroupBo", groups);
            return info;
        });
        // Logged out: a guest's empty info (IMUserInfo's defaults), as the splash asks it with the config.
        server.route("v1/account/im/user/info", call -> {
            if (call.userOrNull() == null) {
                return new JsonObject();
            }
            JsonObject account = imAccount(server.store, call.user().get("userId").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("userId", call.user().get("userId").getAsLong());
            info.add("nickName", account.get("nickName"));
            info.add("avatar", account.get("avatar"));
            info.add("userType", account.get("userType"));
            info.add("muted", account.get("muted"));
            return info;
        });
        // The pendants of the user's chat avatar (HonorEntry): im.json's "honors", each available while the user's chat
        // account "grade" reaches its "minGrade"; the app resets an avatar parameter of an honor no longer available.
        server.route("v1/advisor/ku/queryKnightHonorList", call -> {
            JsonObject account = imAccount(server.store, call.user().get("userId").getAsString());
            int grade = account.has("grade") ? account.get("grade").getAsInt() : 0;
            JsonArray honors = new JsonArray();
            for (JsonElement h : im.getAsJsonArray("honors")) {
                JsonObject honor = h.getAsJsonObject().deepCopy();
                honor.addProperty("available", grade >= honor.get("minGrade").getAsInt());
                honors.add(honor);
            }
            return honors;
        });
        server.route("v1/account/im/user/officialServiceIds", call -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement a : im.getAsJsonArray("accounts")) {
                if ("OFFICIAL".equals(str(a.getAsJsonObject(), "type"))) {
                    ids.add(str(a.getAsJsonObject(), "userId"));
                }
            }
            return ids;
        });
        server.route("v1/account/im/getUserToken", call -> {
            String userId = call.user().get("userId").getAsString();
            if (!userId.equals(call.param("userID"))) {
                throw new StubServer.ApiError(403, "token asked for another user");
            }
            long expires = System.currentTimeMillis() / 1000 + im.get("tokenSeconds").getAsLong();
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", java.util.Base64.getEncoder().encodeToString((str(imAccount(server.store, userId), "imAccount") + ":" + call.param("platformID") + ":" + expires).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            token.put("expireTimeSeconds", expires);
            return token;
        });
        server.route("v1/account/im/getUnread", call -> {
            JsonObject unread = imAccount(server.store, call.user().get("userId").getAsString()).getAsJsonObject("unread");
            int total = 0;
            int conversations = 0;
            for (Map.Entry<String, JsonElement> e : unread.entrySet()) {
                total += e.getValue().getAsInt();
                conversations += e.getValue().getAsInt() > 0 ? 1 : 0;
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("conversationTotal", conversations);
            counts.put("unreadTotal", total);
            return counts;
        });
        server.route("v1/account/im/app/user/detail", call -> {
            call.user();
            JsonObject detail = imAccount(server.store, call.param("targetUserId")).deepCopy();
            detail.remove("unread");
            return detail;
        });
        server.route("v1/account/im/group/searchGroup", call -> {
            String userId = call.user().get("userId").getAsString();
            List<Object> found = new ArrayList<>();
            for (JsonElement id : call.json.getAsJsonArray("groupIDs")) {
                for (JsonElement g : im.getAsJsonArray("groups")) {
                    JsonObject group = g.getAsJsonObject();
                    if (str(group, "groupId").equals(id.getAsString())) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("groupId", str(group, "groupId"));
                        row.put("groupName", str(group, "groupName"));
                        row.put("faceURL", str(group, "faceURL"));
                        row.put("memberNum", group.getAsJsonArray("members").size());
                        row.put("isAllMute", group.get("isAllMute").getAsBoolean());
                        row.put("isMember", group.getAsJsonArray("members").contains(new JsonPrimitive(userId)));
                        found.add(row);
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("groupInfos", found);
            return result;
        });
        server.route("v1/account/im/group/getGroupMembersInfo", call -> {
            call.user();
            List<Object> members = new ArrayList<>();
            for (JsonElement g : im.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject();
                if (str(group, "groupId").equals(call.param("groupID"))) {
                    for (JsonElement m : group.getAsJsonArray("members")) {
                        boolean asked = !call.json.has("userIDs") || call.json.get("userIDs").isJsonNull()
                                || call.json.getAsJsonArray("userIDs").size() == 0 || call.json.getAsJsonArray("userIDs").contains(m);
                        if (asked) {
                            JsonObject account = imAccount(server.store, m.getAsString());
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("groupID", str(group, "groupId"));
                            row.put("userID", str(account, "userId"));
                            row.put("nickname", str(account, "nickName"));
                            row.put("faceURL", str(account, "avatar"));
                            members.add(row);
                        }
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("members", members);
            return result;
        });
        // The square's AI chats (im.json "aiGroups"; id 0 all of them), heaviest first; their page gets the user's token.
        server.route("v1/news/recommend/chatAiGroupList", call -> {
            String userId = userOf(call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement g : im.getAsJsonArray("aiGroups")) {
                JsonObject group = g.getAsJsonObject();
                if (call.intParam("id", 0) != 0 && call.intParam("id", 0) != group.get("id").getAsInt()) {
                    continue;
                }
                rows.add(aiChat(group, userId, call.token));
            }
            rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("weight").getAsInt()).reversed());
            return rows;
        });
        // A post's "Ask AI": the chat of the post's source (its sourceId), whose page opens with the user's token.
        server.route("v1/news/recommend/chatAiGroup", call -> {
            for (JsonElement g : im.getAsJsonArray("aiGroups")) {
                if (g.getAsJsonObject().get("id").getAsInt() == call.intParam("sourceId", 0)) {
                    return aiChat(g.getAsJsonObject(), call.user().get("userId").getAsString(), call.token);
                }
            }
            throw new StubServer.ApiError(404, "no AI chat for source " + call.param("sourceId"));
        });
        // A nickname is free when no other chat account uses it; the change is allowed once (nickNameFlag).
        server.route("v1/account/im/getNiceName", call -> {
            String userId = call.user().get("userId").getAsString();
            nicknameFree(im, userId, call.param("nickName"));
            return null;
        });
        server.route("v1/account/im/updateNiceName", call -> {
            JsonObject account = imAccount(server.store, call.user().get("userId").getAsString());
            if (!account.get("nickNameFlag").getAsBoolean()) {
                throw new StubServer.ApiError(400, "the nickname was changed already");
            }
            nicknameFree(im, str(account, "userId"), call.param("nickName"));
            account.addProperty("nickName", call.param("nickName"));
            account.addProperty("nickNameFlag", false);
            return null;
        });
    }

    /** An AI chat of im.json's aiGroups as SquareListAiChatDataBean reads it: its page's link and, for a user, the user's token. */
    static JsonObject aiChat(JsonObject group, String userId, String token) {
        JsonObject row = group.deepCopy();
        row.remove("followedBy");
        row.addProperty("icon", WebHost.BASE + str(group, "icon"));
        row.addProperty("chatLink", WebHost.BASE + str(group, "chatLink"));
        row.addProperty("hasFollow", group.getAsJsonArray("followedBy").contains(new JsonPrimitive(userId)));
        JsonObject ext = new JsonObject();
        ext.addProperty("token", userId.isEmpty() ? "" : token);
        row.add("extJson", ext);
        return row;
    }

    /** The user's invite code (InviteBean, InviteInfoBean), made from the user id on first ask and kept with the user. */
    static JsonObject invite(JsonObject user, StubServer.Call call) {
        if (!user.has("inviteCode")) {
            user.addProperty("inviteCode", Long.toString(user.get("userId").getAsLong() * 7919 % 1679616 + 1679616, 36).toUpperCase(java.util.Locale.ROOT));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("inviteCodeId", user.get("userId").getAsInt());
        bean.addProperty("channelVersion", user.has("channel") ? str(user, "channel") : "HT");
        bean.addProperty("userId", str(user, "userId"));
        bean.addProperty("inviteCode", str(user, "inviteCode"));
        bean.addProperty("shortUrl", WebHost.BASE + "register?inviteCode=" + str(user, "inviteCode"));
        bean.addProperty("useType", call.param("useType", ""));
        bean.addProperty("appType", call.param("appType", ""));
        bean.addProperty("createTime", StubServer.now());
        bean.addProperty("updateTime", StubServer.now());
        return bean;
    }

    /**
     * The chat account of USERID; a user of users.json without one (every newly registered user) gets one made on
     * first ask, with the user's nickname and avatar, its nickname changeable once (the app has no call that makes one).
     */
    static JsonObject imAccount(Store store, String userId) throws StubServer.ApiError {
        JsonObject im = store.object("im");
        for (JsonElement a : im.getAsJsonArray("accounts")) {
            if (userId != null && userId.equals(str(a.getAsJsonObject(), "userId"))) {
                return a.getAsJsonObject();
            }
        }
        JsonObject user = store.find("users", "userId", userId);
        if (user == null) {
            throw new StubServer.ApiError(404, "no chat account for " + userId);
        }
        String avatar = str(user, "avatar") == null ? "" : str(user, "avatar");
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("imAccount", "im" + userId);
        account.addProperty("nickName", str(user, "nickName"));
        account.addProperty("nickNameFlag", true);
        account.addProperty("headPhoto", avatar);
        account.addProperty("type", "CUSTOMER");
        account.addProperty("avatar", avatar);
        account.addProperty("hasSecuritiesAccount", store.find("accounts", "userId", userId) != null);
        account.addProperty("roleName", "Customer");
        account.addProperty("userType", 0);
        account.addProperty("muted", 0);
        account.add("unread", new JsonObject());
        im.getAsJsonArray("accounts").add(account);
        StubServer.log("chat account im" + userId + " made for user " + userId);
        return account;
    }

    static void nicknameFree(JsonObject im, String userId, String nickName) throws StubServer.ApiError {
        if (nickName == null || nickName.trim().isEmpty()) {
            throw new StubServer.ApiError(400, "nickname is empty");
        }
        for (JsonElement a : im.getAsJsonArray("accounts")) {
            if (!userId.equals(str(a.getAsJsonObject(), "userId")) && nickName.trim().equalsIgnoreCase(str(a.getAsJsonObject(), "nickName"))) {
                throw new StubServer.ApiError(400, "nickname is taken");
            }
        }
    }

    static void registerNews(StubServer server) {
        Store store = server.store;
        server.route("v1/news/recommend/list", call -> {
            String userId = userOf(call);
            List<JsonObject> posts = newestFirst(store.all("posts", null, null), "createTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject post : after(posts, call.param("next", ""))) {
                rows.add(withLike(store, post, userId));
            }
            return nextPage(rows, posts, 10);
        });
        server.route("v1/news/recommend/detail", call -> {
            JsonObject post = store.find("posts", "id", call.param("id"));
            if (post == null) {
                throw new StubServer.ApiError(404, "no such post");
            }
            return withLike(store, post, userOf(call));
        });
        server.route("v1/search/recommend/click", call -> count(store, call, "click"));
        server.route("v1/news/recommend/share", call -> count(store, call, "shares"));
        server.route("v1/news/recommend/like", call -> {
            String userId = call.user().get("userId").getAsString();
            JsonObject post = count(store, call, null);
            JsonArray likedBy = post.getAsJsonArray("likedBy");
            likedBy.remove(new JsonPrimitive(userId));
            if ("true".equals(call.param("like"))) {
                likedBy.add(userId);
            }
            post.addProperty("likes", likedBy.size());
            return null;
        });
        // The headlines about the user's watched stocks, and the reports about a watch group's (all watched stocks without one).
        server.route("v1/info/news/optional_news/list", call -> watchedNews(store, call, "headline", null, call.param("lastTime", "")));
        server.route("v1/account/news/favorites_report/list", call -> watchedNews(store, call, "report", call.param("groupId"), call.param("lastId", "")));
        // The square's Watchlist tab: the headlines naming a stock the user watches (favorites.json), as
        // SquareSelfSelectDataBean rows with that stock and each named stock's change today.
        server.route("v1/f10/customNewsAndNotice", call -> {
            // A guest's Square asks too (the page checks no login) and watches nothing.
            List<String> watched = new ArrayList<>();
            JsonObject user = call.userOrNull();
            if (user != null) {
                store.all("favorites", "userId", user.get("userId").getAsString()).forEach(f -> watched.add(str(f, "assetId")));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject news : newestFirst(store.all("news", "kind", "headline"), "timestamp")) {
                for (JsonElement e : news.getAsJsonArray("stocks")) {
                    JsonObject stock = e.getAsJsonObject();
                    if (watched.contains(str(stock, "code"))) {
                        JsonObject row = news.deepCopy();
                        row.remove("kind");
                        for (JsonElement named : row.getAsJsonArray("stocks")) {
                            named.getAsJsonObject().addProperty("volatility", String.format(java.util.Locale.ROOT, "%+.2f%%", changeOf(store, str(named.getAsJsonObject(), "code")) * 100));
                        }
                        row.addProperty("contentType", "NEWS_HEADLINE");
                        row.addProperty("symbol", str(stock, "code"));
                        row.addProperty("market", str(stock, "code").split("\\.")[1]);
                        row.addProperty("name", str(stock, "name"));
                        row.addProperty("subType", stock.get("subType").getAsInt());
                        rows.add(row);
                        break;
                    }
                }
            }
            Map<String, Object> page = nextPage(after(rows, call.param("next", "")), rows, 10);
            page.put("noticeNext", "");
            return page;
        });
        // Research reports (news.json's reports): their tags, and a page of them (page from 0, size) of one tag ("" all).
        server.route("v1/search/research/report/tag/list", call -> {
            java.util.Set<String> tags = new java.util.LinkedHashSet<>();
            store.all("news", "kind", "report").forEach(r -> r.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString())));
            List<Map<String, Object>> beans = new ArrayList<>();
            for (String tag : tags) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("tag", tag);
                bean.put("tagName", tag);
                beans.add(bean);
            }
            return beans;
        });
        server.route("v1/search/research/report/list", call -> {
            String tag = call.param("reportTag", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject report : newestFirst(store.all("news", "kind", "report"), "timestamp")) {
                if (tag.isEmpty() || report.getAsJsonArray("tags").contains(new JsonPrimitive(tag))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", report.get("id").getAsInt());
                    row.put("reportTitle", str(report, "title"));
                    row.put("profileBannerImage", str(report, "pictureUrl"));
                    row.put("tagList", report.get("tags"));
                    row.put("updateTime", report.get("timestamp").getAsLong());
                    rows.add(row);
                }
            }
            int size = call.intParam("size", 15);
            int from = Math.min(rows.size(), call.intParam("page", 0) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            List<Map<String, Object>> shown = rows.subList(from, Math.min(rows.size(), from + size));
            page.put("data", shown);
            // The page's last row: the app asks a page again while it is short, and its list ends when the same lastId comes back.
            page.put("lastId", shown.isEmpty() ? "" : String.valueOf(shown.get(shown.size() - 1).get("id")));
            page.put("dataTotal", rows.size());
            return page;
        });
        server.route("v1/f10/getNewsHeadlines", call -> {
            List<JsonObject> news = newestFirst(store.all("news", "kind", "headline"), "timestamp");
            Map<String, Object> page = nextPage(after(news, call.param("next", "")), news, 10);
            // The page's last row: a list that pages by lastId ends when the same page comes back.
            List<?> rows = (List<?>) page.get("data");
            page.put("lastId", rows.isEmpty() ? "" : str((JsonObject) rows.get(rows.size() - 1), "id"));
            return page;
        });
        server.route("v1/info/news/live_news/list/new", call -> {
            List<JsonObject> live = new ArrayList<>();
            for (JsonObject item : newestFirst(store.all("news", "kind", "live"), "timestamp")) {
                JsonObject row = new JsonObject();
                row.add("id", item.get("id"));
                row.add("title", item.get("title"));
                row.add("time", item.get("timestamp"));
                row.add("url", item.get("url"));
                row.addProperty("module", "LIVE");
                live.add(row);
            }
            List<JsonObject> rows = after(live, call.param("lastId", ""));
            Map<String, Object> page = nextPage(rows, live, call.intParam("pageSize", 20));
            page.put("lastId", page.get("next"));
            return page;
        });
    }

    /**
     * The activity banners of ads.json: a record's "site" is the app's module (FAVOR, MARKET, SQUARE, DESOULS; MINE for
     * the Me page, which names none, SEARCH for the search entries), shown while its from..to dates hold today.
     */
    static void registerActivities(StubServer server) {
        Store store = server.store;
        server.route("v1/news/findActivities/v2", call -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject ad : store.all("ads", "site", call.param("module", "MINE"))) {
                if (current(ad)) {
                    shown.add(ad);
                }
            }
            shown.sort(Comparator.comparingLong(ad -> ad.get("id").getAsLong()));
            int size = call.intParam("size", 20);
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject ad : shown.subList(Math.min(shown.size(), call.intParam("page", 0) * size), Math.min(shown.size(), (call.intParam("page", 0) + 1) * size))) {
                JsonObject banner = new JsonObject();
                banner.add("id", ad.get("id"));
                banner.addProperty("title", str(ad, "title"));
                banner.addProperty("showTitle", 1);
                banner.addProperty("image", WebHost.BASE + str(ad, "image"));
                banner.addProperty("link", WebHost.BASE + str(ad, "link"));
                banner.add("sortNo", ad.get("id"));
                banner.addProperty("status", 1);
                banner.addProperty("validDateStart", java.time.LocalDate.parse(str(ad, "from")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                banner.addProperty("validDateEnd", java.time.LocalDate.parse(str(ad, "to")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                content.add(banner);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("content", content);
            return page;
        });
        // The search entries (SearchBannerBean): the link on the web host and its parts (host, path, query parameters).
        server.route("v1/news/newActivity/getSearchBannerActivities", call -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject ad : store.all("ads", "site", "SEARCH")) {
                if (!current(ad)) {
                    continue;
                }
                java.net.URI link = java.net.URI.create(WebHost.BASE + str(ad, "link"));
                JsonObject params = new JsonObject();
                for (String pair : link.getQuery() == null ? new String[0] : link.getQuery().split("&")) {
                    params.addProperty(pair.replaceAll("=.*", ""), pair.contains("=") ? pair.substring(pair.indexOf('=') + 1) : "");
                }
                JsonObject parts = new JsonObject();
                parts.addProperty("host", link.getAuthority());
                parts.addProperty("path", link.getPath());
                parts.add("params", params);
                JsonObject entry = new JsonObject();
                entry.addProperty("key", str(ad, "key"));
                entry.addProperty("link", link.toString());
                entry.add("parts", parts);
                entries.add(entry);
            }
            return entries;
        });
    }

    /** Whether today (the stand-in's clock) lies within the ad's from..to dates. */
    static boolean current(JsonObject ad) {
        String today = java.time.Instant.ofEpochMilli(StubServer.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        return str(ad, "from").compareTo(today) <= 0 && str(ad, "to").compareTo(today) >= 0;
    }

    /** News of KIND naming a stock the call's user watches (in GROUPID when given), as InfoBean rows, the page after LASTID. */
    static Map<String, Object> watchedNews(Store store, StubServer.Call call, String kind, String groupId, String lastId) throws StubServer.ApiError {
        String userId = call.user().get("userId").getAsString();
        List<String> watched = new ArrayList<>();
        for (JsonObject f : store.all(groupId == null || groupId.isEmpty() ? "favorites" : "watchgroups", "userId", userId)) {
            if (f.has("assetId")) {
                watched.add(str(f, "assetId"));
            } else if (groupId.equals(str(f, "groupId"))) {
                f.getAsJsonArray("assetIds").forEach(id -> watched.add(id.getAsString()));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : newestFirst(store.all("news", "kind", kind), "timestamp")) {
            for (JsonElement e : news.getAsJsonArray("stocks")) {
                String code = str(e.getAsJsonObject(), "code");
                if (watched.contains(code)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(news, "id"));
                    row.addProperty("module", kind.toUpperCase(java.util.Locale.ROOT));
                    row.addProperty("title", str(news, "title"));
                    row.addProperty("coverUrl", str(news, "pictureUrl"));
                    row.addProperty("url", str(news, "url"));
                    row.add("time", news.get("timestamp"));
                    row.addProperty("stockCode", code.split("\\.")[0]);
                    row.addProperty("market", code.split("\\.")[1]);
                    row.addProperty("change", changeOf(store, code));
                    rows.add(row);
                    break;
                }
            }
        }
        Map<String, Object> page = nextPage(after(rows, lastId), rows, call.intParam("pageSize", 20));
        page.put("lastId", page.get("next"));
        return page;
    }

    /** Search by word over the news headlines (NEW_IMPORTANT_NEWS), help.json's articles (HELP_CENTER) and education.json's lessons (EDUCATION), one result per asked type but QUOTATION (QuoteApi's), each of them for an empty list (the All tab's); the other types find nothing here. */
    static List<Object> search(Store store, StubServer.Call call) {
        String word = call.param("message", "").trim().toLowerCase(java.util.Locale.ROOT);
        int size = call.intParam("size", 20);
        int page = call.intParam("page", 0);
        List<Object> results = new ArrayList<>();
        for (String type : call.param("messageTypeList", "QUOTATION,NEW_IMPORTANT_NEWS,HELP_CENTER,EDUCATION").split(",")) {
            if (type.isEmpty() || type.equals("QUOTATION")) {
                continue;
            }
            List<Object> items = new ArrayList<>();
            if (!word.isEmpty() && type.equals("NEW_IMPORTANT_NEWS")) {
                for (JsonObject news : newestFirst(store.all("news", "kind", "headline"), "timestamp")) {
                    if ((str(news, "title") + " " + str(news, "text")).toLowerCase(java.util.Locale.ROOT).contains(word)) {
                        JsonObject hit = new JsonObject();
                        hit.addProperty("newsId", news.get("id").getAsInt());
                        hit.addProperty("newsTitle", str(news, "title"));
                        hit.addProperty("imageUrl", str(news, "pictureUrl"));
                        hit.addProperty("sourceId", str(news, "storyId"));
                        hit.addProperty("stockCode", news.getAsJsonArray("stocks").size() > 0 ? str(news.getAsJsonArray("stocks").get(0).getAsJsonObject(), "code") : "");
                        hit.addProperty("quote", changeOf(store, str(hit, "stockCode")));
                        items.add(item(type, news.get("timestamp").getAsLong(), str(news, "id"), "newNews", hit));
                    }
                }
            }
            boolean help = type.equals("HELP_CENTER");
            if (!word.isEmpty() && (help || type.equals("EDUCATION"))) {
                // help.json's articles (education.json's lessons) whose title or text holds the word, newest first.
                for (JsonObject article : newestFirst(store.all(help ? "help" : "education", null, null), "time")) {
                    if ((str(article, "title") + " " + str(article, "content")).toLowerCase(java.util.Locale.ROOT).contains(word)) {
                        JsonObject hit = article.deepCopy();
                        hit.remove("time");
                        items.add(item(type, article.get("time").getAsLong(), str(article, "id"), help ? "helpCenter" : "education", hit));
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("messageType", type);
            result.put("list", items.subList(Math.min(items.size(), page * size), Math.min(items.size(), (page + 1) * size)));
            result.put("page", page);
            result.put("size", size);
            results.add(result);
        }
        return results;
    }

    /** The change today (a ratio) of the stocks-table record named CODE.MARKET, 0 when there is none. */
    static double changeOf(Store store, String assetId) {
        String[] code = assetId.split("\\.");
        for (JsonObject stock : store.all("stocks", "code", code[0])) {
            if (code.length > 1 && code[1].equals(str(stock, "market"))) {
                return stock.get("last").getAsDouble() / stock.get("prevClose").getAsDouble() - 1;
            }
        }
        return 0;
    }

    static Map<String, Object> item(String type, long createTime, String id, String field, JsonObject hit) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("messageType", type);
        item.put("createTime", createTime);
        item.put("searchId", id);
        item.put(field, hit);
        return item;
    }

    /** RECORDS by FIELD, newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> records, String field) {
        records.sort(Comparator.comparingLong((JsonObject r) -> r.get(field).getAsLong()).reversed());
        return records;
    }

    /** The records after the one whose id is NEXT (all of them for an empty NEXT). */
    static List<JsonObject> after(List<JsonObject> records, String next) {
        for (int i = 0; i < records.size() && !next.isEmpty(); i++) {
            if (next.equals(str(records.get(i), "id"))) {
                return records.subList(i + 1, records.size());
            }
        }
        return records;
    }

    /**
     * A page of SIZE of ROWS, its next the last row's id, on the last page too: the load-more after it gets no rows, which
     * ends the app's lists (an empty next would ask the first page again).
     */
    static Map<String, Object> nextPage(List<JsonObject> rows, List<JsonObject> all, int size) {
        List<JsonObject> data = rows.subList(0, Math.min(size, rows.size()));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", data);
        page.put("next", data.isEmpty() ? "" : str(data.get(data.size() - 1), "id"));
        page.put("dataTotal", all.size());
        return page;
    }

    /** A post as USERID sees it: whether they like it, its stocks' change today from the stocks table. */
    static JsonObject withLike(Store store, JsonObject post, String userId) {
        if (!post.has("likedBy")) {
            post.add("likedBy", new JsonArray());
        }
        JsonObject row = post.deepCopy();
        row.remove("likedBy");
        row.addProperty("isLike", post.getAsJsonArray("likedBy").contains(new JsonPrimitive(userId)));
        for (JsonElement e : row.getAsJsonArray("stocks")) {
            double change = changeOf(store, str(e.getAsJsonObject(), "code")) * 100;
            e.getAsJsonObject().addProperty("volatility", String.format(java.util.Locale.ROOT, "%+.2f%%", change));
        }
        return row;
    }

    /** The post of the call's contentId, its counter FIELD (when given) one up. */
    static JsonObject count(Store store, StubServer.Call call, String field) throws StubServer.ApiError {
        JsonObject post = store.find("posts", "id", call.param("contentId"));
        if (post == null) {
            throw new StubServer.ApiError(404, "no such post");
        }
        withLike(store, post, "");
        if (field != null) {
            post.addProperty(field, (post.has(field) ? post.get(field).getAsInt() : 0) + 1);
        }
        return post;
    }

    static void registerExplore(StubServer server) {
        Store store = server.store;
        server.route("v1/quotation/explore/homepage", call -> {
            List<Object> blocks = new ArrayList<>();
            List<JsonObject> all = store.all("explore", null, null);
            all.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            for (JsonObject block : all) {
                int size = block.get("size").getAsInt();
                List<JsonObject> rows = block.has("plates") ? new ArrayList<>()
                        : block.has("ipo") ? ipos(store, block, userOf(call)) : ranked(store, block, null, true);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("exploreBlockName", str(block, "exploreBlockName"));
                row.put("exploreBlockDesc", str(block, "exploreBlockDesc"));
                row.put("sort", block.get("sort"));
                row.put("existMore", rows.size() > size);
                row.put("allowAddOptional", block.has("allowAddOptional") && block.get("allowAddOptional").getAsBoolean());
                row.put("alreadyOptional", block.has("followedBy") && block.getAsJsonArray("followedBy").contains(new JsonPrimitive(userOf(call))));
                row.put("data", block.has("byMarket") ? byMarket(store, block, true, size) : rows.subList(0, Math.min(rows.size(), size)));
                if (block.has("plates")) {
                    row.put("data", plates(store, block, size));
                }
                blocks.add(row);
            }
            return blocks;
        });
        // A block that allows it is followed (add) and unfollowed (del) by the logged-in user, kept in its followedBy.
        server.route("v1/quotation/explore/block/add", call -> followBlock(store, call, true));
        server.route("v1/quotation/explore/block/del", call -> followBlock(store, call, false));
        server.route("v1/quotation/explore/detailpages", call -> {
            JsonObject block = store.find("explore", "exploreBlockName", call.param("exploreBlockName"));
            if (block == null) {
                throw new StubServer.ApiError(404, "no such block " + call.param("exploreBlockName"));
            }
            boolean descending = !"0".equals(call.param("sortType", "1"));
            if (block.has("byMarket")) {
                // One list per market (the app reads its own market's).
                Map<String, Object> lists = new LinkedHashMap<>();
                lists.put("exploreBlockName", str(block, "exploreBlockName"));
                lists.put("exploreBlockDesc", str(block, "exploreBlockDesc"));
                lists.put("data", byMarket(store, block, descending, call.intParam("pageSize", 20)));
                return lists;
            }
            List<JsonObject> rows = ranked(store, block, call.param("market"), descending);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("data", rows.subList(0, Math.min(rows.size(), call.intParam("pageSize", 20))));
            page.put("dataTotal", rows.size());
            return page;
        });
    }

    /** Keeps the call's deviceToken (table devices) with USERID ("" for none), its platform, model and app version. */
    static Object deviceToken(Store store, StubServer.Call call, String userId) throws StubServer.ApiError {
        String token = call.param("deviceToken", "");
        if (token.isEmpty()) {
            throw new StubServer.ApiError(400, "no device token");
        }
        JsonObject device = store.find("devices", "deviceToken", token);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("deviceToken", token);
            store.array("devices").add(device);
        }
        device.addProperty("userId", userId);
        for (String field : new String[]{"notificationPushPlatform", "deviceModel", "deviceSysVersion", "appVersion"}) {
            device.addProperty(field, call.param(field, ""));
        }
        device.addProperty("updateTime", StubServer.now());
        return null;
    }

    /** Adds the caller to (FOLLOW) or removes it from the followedBy of the block of the call's exploreBlockName. */
    static Object followBlock(Store store, StubServer.Call call, boolean follow) throws StubServer.ApiError {
        JsonPrimitive userId = new JsonPrimitive(call.user().get("userId").getAsString());
        JsonObject block = store.find("explore", "exploreBlockName", call.param("exploreBlockName"));
        if (block == null || !block.has("allowAddOptional") || !block.get("allowAddOptional").getAsBoolean()) {
            throw new StubServer.ApiError(400, "this block can't be followed");
        }
        if (!block.has("followedBy")) {
            block.add("followedBy", new JsonArray());
        }
        block.getAsJsonArray("followedBy").remove(userId);
        if (follow) {
            block.getAsJsonArray("followedBy").add(userId);
        }
        return null;
    }

    /** An industry and concept block: the plates of its markets and kinds (MarketApi's), by their stocks' mean change, SIZE of them. */
    static List<Map<String, Object>> plates(Store store, JsonObject block, int size) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement market : block.getAsJsonArray("markets")) {
            for (JsonElement kind : block.getAsJsonArray("plates")) {
                for (Map<String, Object> p : MarketApi.tabPlates(store, market.getAsString(), kind.getAsString())) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("code", p.get("code"));
                    row.put("industryConceptName", p.get("name"));
                    row.put("industryConceptChangeRate", p.get("changePercent"));
                    row.put("stockAssetId", p.getOrDefault("stockAssetId", ""));
                    row.put("price", p.getOrDefault("price", 0));
                    row.put("stockChangeRate", p.getOrDefault("stockChangePercent", 0));
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> ((Number) r.get("industryConceptChangeRate")).doubleValue()).reversed());
        return rows.subList(0, Math.min(rows.size(), size));
    }

    /**
     * An IPO block (ExploreHKIPODataBean): the listings of its markets whose subscription is still open (before their
     * subscribeTo by the stand-in's clock), soonest closing first, status 3 (open); the price range ipoMinPrice to the
     * issue price, one lot's funds at the issue price, and purchaseStatus when USERID's account has applied for it.
     */
    static List<JsonObject> ipos(Store store, JsonObject block, String userId) {
        JsonObject account = store.find("accounts", "userId", userId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement market : block.getAsJsonArray("markets")) {
            for (JsonObject listing : store.all("listings", "market", market.getAsString())) {
                if (!listing.has("subscribeTo")) {
                    continue;
                }
                long end = java.time.OffsetDateTime.parse(str(listing, "subscribeTo")).toInstant().toEpochMilli();
                if (end <= StubServer.now()) {
                    continue;
                }
                boolean applied = false;
                for (JsonElement a : account != null && account.has("ipoApplications") ? account.getAsJsonArray("ipoApplications") : new JsonArray()) {
                    applied |= str(a.getAsJsonObject(), "code").equals(str(listing, "code")) && "APPLIED".equals(str(a.getAsJsonObject(), "state"));
                }
                double price = listing.get("issuePrice").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("id", listing.get("ipoId").getAsInt());
                row.addProperty("stockCode", str(listing, "code"));
                row.addProperty("stockName", str(listing, "name"));
                row.addProperty("industry", str(listing, "industry"));
                row.addProperty("ipoMinPrice", listing.get("ipoMinPrice").getAsDouble());
                row.addProperty("ipoMaxPrice", price);
                row.addProperty("firstHandFunds", Math.round(price * listing.get("lotSize").getAsInt() * 100) / 100.0);
                // The app reads the server's times 8 h behind the epoch, as getSysTime's.
                row.addProperty("purchaseEndTime", end - 28800000L);
                row.addProperty("status", 3);
                row.addProperty("purchaseStatus", applied);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong(r -> r.get("purchaseEndTime").getAsLong()));
        return rows;
    }

    /** BLOCK's stocks ranked per market (HK, US, and SH for the mainland), SIZE of each. */
    static Map<String, Object> byMarket(Store store, JsonObject block, boolean descending, int size) {
        Map<String, Object> lists = new LinkedHashMap<>();
        for (String market : new String[]{"HK", "US", "SH"}) {
            List<JsonObject> rows = ranked(store, block, market, descending);
            lists.put(market, rows.subList(0, Math.min(rows.size(), size)));
        }
        return lists;
    }

    /** BLOCK's stocks (of MARKET, or of all its markets; SH stands for the mainland's SH and SZ) ranked by its figure. */
    static List<JsonObject> ranked(Store store, JsonObject block, String market, boolean descending) {
        String rankBy = str(block, "rankBy");
        List<String> markets = new ArrayList<>();
        block.getAsJsonArray("markets").forEach(m -> markets.add(m.getAsString()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stock : store.all("stocks", null, null)) {
            String m = str(stock, "market");
            boolean inMarket = market == null ? markets.contains(m)
                    : market.equals(m) || ("SH".equals(market) && "SZ".equals(m) && markets.contains("SZ"));
            if (inMarket && (block.get("type").isJsonNull() || str(block, "type").equals(str(stock, "type")))) {
                double prevClose = stock.get("prevClose").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("code", str(stock, "code") + "." + m);
                row.addProperty("name", str(stock, "name"));
                row.addProperty("assetType", "STOCK");
                row.addProperty("subtype", subType(stock));
                row.addProperty("price", stock.get("last").getAsDouble());
                row.addProperty("change", Math.round((stock.get("last").getAsDouble() - prevClose) * 1000) / 1000.0);
                row.addProperty("changeRate", (stock.get("last").getAsDouble() - prevClose) / prevClose);
                row.addProperty("volume", stock.get("turnover").getAsDouble());
                row.addProperty("turnover", stock.get("turnover").getAsDouble());
                row.addProperty("amplitude", stock.has("high") ? (stock.get("high").getAsDouble() - stock.get("low").getAsDouble()) / prevClose : 0);
                if ("halfYear".equals(rankBy)) {
                    // The change since the first close of the stock's daily bars (half a year of them).
                    JsonArray bars = store.object("bars").getAsJsonArray(str(stock, "code") + "." + m);
                    double first = bars == null || bars.size() == 0 ? prevClose : bars.get(0).getAsJsonArray().get(4).getAsDouble();
                    row.addProperty("halfYear", stock.get("last").getAsDouble() / first - 1);
                    row.add("changeRate", row.get("halfYear"));
                }
                rows.add(row);
            }
        }
        Comparator<JsonObject> by = Comparator.comparingDouble(r -> r.get(rankBy).getAsDouble());
        rows.sort(descending ? by.reversed() : by);
        return rows;
    }

    static List<JsonObject> mine(JsonObject picks, JsonObject user) {
        if (!picks.has("mine")) {
            picks.add("mine", new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : picks.getAsJsonArray("mine")) {
            if (str(e.getAsJsonObject(), "userId").equals(user.get("userId").getAsString())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject mineById(JsonObject picks, StubServer.Call call) throws StubServer.ApiError {
        for (JsonObject strategy : mine(picks, call.user())) {
            if (str(strategy, "id").equals(call.param("id"))) {
                return strategy;
            }
        }
        throw new StubServer.ApiError(404, "no such strategy");
    }

    static JsonArray subscribers(JsonObject picks) {
        if (!picks.has("newsSubscribers")) {
            picks.add("newsSubscribers", new JsonArray());
        }
        return picks.getAsJsonArray("newsSubscribers");
    }

    static List<JsonObject> subjects(JsonObject picks, String schemeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : picks.getAsJsonArray("subjects")) {
            if (schemeId == null || str(e.getAsJsonObject(), "schemeId").equals(schemeId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The stocks that meet every rule of INDICATORS, in the order the call's orderBy asks, one cursor page (the cursor is the row number). */
    static Map<String, Object> picked(Store store, List<String> indicators, StubServer.Call call) throws StubServer.ApiError {
        JsonObject picks = store.object("strategies");
        return sortedPage(picks, meeting(store, indicators), call);
    }

    /** The stocks-table rows that meet every rule of INDICATORS. */
    static List<JsonObject> meeting(Store store, List<String> indicators) throws StubServer.ApiError {
        JsonObject picks = store.object("strategies");
        List<JsonObject> rules = new ArrayList<>();
        for (JsonElement e : picks.getAsJsonArray("rules")) {
            if (indicators.contains(str(e.getAsJsonObject(), "indicatorType"))) {
                rules.add(e.getAsJsonObject());
            }
        }
        if (rules.size() != indicators.size()) {
            throw new StubServer.ApiError(400, "unknown indicator in " + indicators);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stock : store.all("stocks", null, null)) {
            JsonObject row = stockRow(stock);
            if (rules.stream().allMatch(rule -> meets(stock, row, rule))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Sorts and pages ROWS as the call asks. */
    static Map<String, Object> sortedPage(JsonObject picks, List<JsonObject> rows, StubServer.Call call) {
        String orderBy = call.param("orderBy");
        if (orderBy != null && orderBy.startsWith("{")) {
            JsonObject order = com.google.gson.JsonParser.parseString(orderBy).getAsJsonObject();
            String field = str(order, "field");
            if (field != null) {
                Comparator<JsonObject> by = Comparator.comparingDouble(r -> r.has(field) ? r.get(field).getAsDouble() : 0);
                rows.sort("desc".equalsIgnoreCase(str(order, "sort")) ? by.reversed() : by);
            }
        }
        int from = call.intParam("cursor", 0);
        int size = call.intParam("pageSize", 20);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("column", picks.get("columns"));
        result.put("data", rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size)));
        result.put("cursor", Math.min(rows.size(), from + size));
        result.put("dataTotal", rows.size());
        return result;
    }

    static boolean meets(JsonObject stock, JsonObject row, JsonObject rule) {
        String field = str(rule, "field");
        JsonElement value = row.has(field) ? row.get(field) : stock.get(field);
        if (rule.has("equals")) {
            return value != null && rule.get("equals").getAsString().equals(value.getAsString());
        }
        double v = value == null ? 0 : value.getAsDouble();
        return (!rule.has("min") || v >= rule.get("min").getAsDouble())
                && (!rule.has("max") || v < rule.get("max").getAsDouble())
                && (!rule.has("above") || v > rule.get("above").getAsDouble())
                && (!rule.has("below") || v < rule.get("below").getAsDouble());
    }

    /** A stocks-table record as the app's BaseStockBean reads it (changePercent a ratio). */
    static JsonObject stockRow(JsonObject stock) {
        double last = stock.get("last").getAsDouble();
        double prevClose = stock.get("prevClose").getAsDouble();
        JsonObject row = new JsonObject();
        row.addProperty("assetId", str(stock, "code") + "." + str(stock, "market"));
        row.addProperty("symbol", str(stock, "code"));
        row.addProperty("name", str(stock, "name"));
        row.addProperty("price", last);
        row.addProperty("change", Math.round((last - prevClose) * 1000) / 1000.0);
        row.addProperty("changePercent", prevClose == 0 ? 0 : (last - prevClose) / prevClose);
        row.addProperty("changeRate", prevClose == 0 ? 0 : (last - prevClose) / prevClose);
        row.addProperty("volume", stock.get("volume").getAsDouble());
        row.addProperty("turnover", stock.get("turnover").getAsDouble());
        row.addProperty("lotSize", stock.get("lotSize").getAsInt());
        row.addProperty("assetType", "etf".equals(str(stock, "type")) ? 2 : 1);
        row.addProperty("subType", subType(stock));
        return row;
    }

    /** The app's StockSubType of a stocks-table record: main board, exchange-traded fund or mainland share of its market. */
    static int subType(JsonObject stock) {
        boolean etf = "etf".equals(str(stock, "type"));
        switch (str(stock, "market")) {
            case "HK":
                return etf ? 302 : 101;
            case "US":
                return etf ? 351 : 152;
            case "SH":
                return 110;
            default:
                return 111;
        }
    }

    /** The messages of LABEL that USERID sees (its own and those for everyone), newest first. */
    static List<JsonObject> messages(Store store, String userId, String label) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.all("messages", "labelId", label)) {
            String owner = str(m, "userId");
            if (owner == null || owner.equals(userId)) {
                if (!m.has("readBy")) {
                    m.add("readBy", new JsonArray());
                }
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("pushTime").getAsLong()).reversed());
        return list;
    }

    static boolean isRead(JsonObject message, String userId) {
        return message.getAsJsonArray("readBy").contains(new JsonPrimitive(userId));
    }

    static String userOf(StubServer.Call call) {
        JsonObject user = call.userOrNull();
        return user == null ? "" : user.get("userId").getAsString();
    }

    /** A cursor page (PageResult): the records after the one whose KEY is the cursor (0: from the start). */
    static Map<String, Object> page(List<JsonObject> all, String key, StubServer.Call call) {
        String cursor = call.param("cursor", "0");
        int from = 0;
        if (!"0".equals(cursor)) {
            for (int i = 0; i < all.size(); i++) {
                if (cursor.equals(str(all.get(i), key))) {
                    from = i + 1;
                }
            }
        }
        List<JsonObject> rows = all.subList(from, Math.min(all.size(), from + call.intParam("pageSize", 20)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", rows);
        page.put("cursor", rows.isEmpty() ? 0 : rows.get(rows.size() - 1).get(key).getAsLong());
        page.put("lastId", rows.isEmpty() ? null : str(rows.get(rows.size() - 1), key));
        page.put("dataTotal", all.size());
        return page;
    }

    static String str(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
