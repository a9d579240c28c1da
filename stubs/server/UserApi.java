/*
 * Server stand-in: the account endpoints (user/net/UserService): country codes, verification codes, register, login, user info, logout,
 * the customer-service link (sysconfig.json), computed from the store.
 * Users are the records of data/users.json: a plain "password" (a user's edit) or the "passwordHash" that register
 * stores (SHA-256 of the first 20 hex digits of the password's MD5, what the app's encoding carries), "safeCheck"
 * asks each password login for an SMS code (code 30, LoginSafeCheckActivity). A verification code is "sent" by
 * printing it on the log; the codes, salts and new users live in the store's memory for the run.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class UserApi {

    /** The fixed key of AppUtils.encodeAccount/encodePassWord (register); login uses the salt instead. */
    private static final String REGISTER_KEY = "<ENCRYPTION_KEY>";
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // What every start asks: the server's clock, settings by key (sysconfig.json), the US
        // market's session by New York time (1 pre-market, 2 open, 3 after hours, 4 closed), both
        // by the stand-in's clock (StubServer.now()).
        // The app reads the server time as 8 h behind the epoch (Constants.sysTime, the HK auction windows, usStockStatus).
        server.route("v1/sysConfig/getSysTime", call -> String.valueOf(StubServer.now() - 28800000L));
        // A key the store lacks is code -404, which the app reads as "no such setting" (UserRetrofit.getPublishConfig).
        server.route("v1/sysConfig/getValue", call -> {
            JsonElement value = store.object("sysconfig").get(call.param("key", ""));
            if (value == null || value.isJsonNull()) {
                throw new StubServer.ApiError(-404, "no setting " + call.param("key", ""));
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        });
        // A setting for the asker's channel (the public parameter channelVersion): sysconfig.json's "KEY.CHANNEL",
        // else "KEY"; the EXD splash asks "securitiesDeal" ("0" turns trading off).
        server.route("v1/sysConfig/getValueByKeyChannelVersion", call -> {
            String key = call.param("key", "");
            JsonElement value = store.object("sysconfig").get(key + "." + call.param("channelVersion", ""));
            value = value == null || value.isJsonNull() ? store.object("sysconfig").get(key) : value;
            if (value == null || value.isJsonNull()) {
                throw new StubServer.ApiError(-404, "no setting " + key);
            }
            return value.getAsString();
        });
        // The US session; the US OTC market (quotation/us/otc/tradingStatus) keeps the same sessions.
        StubServer.Handler usStatus = call -> {
            int nowStatus = usSession();
            JsonObject status = new JsonObject();
            status.addProperty("nowStatus", nowStatus);
            status.addProperty("lastStatus", nowStatus == 0 ? -2 : nowStatus);
            return status;
        };
        server.route("v1/quotation/us/status", usStatus);
        server.route("v1/quotation/us/otc/tradingStatus", usStatus);
        server.route("v1/account/userConfig/showCrypto", call -> {
            JsonObject user = call.userOrNull();
            return user != null && user.has("showCrypto") && user.get("showCrypto").getAsBoolean();
        });
        server.route("v1/asset/account/deposit/status", call -> {
            JsonObject user = call.userOrNull();
            return user != null && user.has("hasDeposit") && user.get("hasDeposit").getAsBoolean();
        });
        server.route("v1/message/sms/getAllCountryAndShortPhone", call -> {
            List<String> hidden = Arrays.asList(call.param("hideAreaList", "").split(","));
            JsonArray list = new JsonArray();
            for (JsonObject country : store.all("countries", null, null)) {
                if (!hidden.contains(text(country, "code"))) {
                    list.add(country);
                }
            }
            return list;
        });
        server.route("v1/message/sms/verifyCode/new", call -> {
            // UserRetrofit.getChartCode: "shortPhone" carries the area code, "mobile" the number.
            String areaCode = call.param("shortPhone", "");
            String mobile = call.param("mobile", "");
            if (mobile.isEmpty()) {
                throw new StubServer.ApiError(20, "mobile is required");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("shortPhone", areaCode);
            bean.addProperty("mobile", mobile);
            bean.addProperty("smsKey", sendCode(store, areaCode + mobile, "SMS to +" + areaCode + " " + mobile));
            return bean;
        });
        server.route("v1/message/mail/verifyCode/new", call -> {
            String mail = call.param("mail", "");
            if (!mail.contains("@")) {
                throw new StubServer.ApiError(20, "mail is required");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("mail", mail);
            bean.addProperty("mailKey", sendCode(store, mail, "mail to " + mail));
            return bean;
        });
        // 1 when the code's MD5 matches the one sent under the key, else 0 (RegisterPresenter.checkYZM).
        server.route("v1/message/randCode/verifyByMobile/v2", call -> codeMatches(store, call.param("smsKey"), null, call.param("randCodeHash")) != null ? 1 : 0);
        server.route("v1/message/randCode/verifyByMail/v2", call -> codeMatches(store, call.param("mailKey"), null, call.param("randCodeHash")) != null ? 1 : 0);
        server.route("v1/account/auth/existByEmailOrMobile", call ->
                findUser(store, call.intParam("type", 1), call.param("areaCode", ""), call.param("account", "")) != null);
        server.route("v1/account/user/register", call -> {
            int type = call.intParam("type", 1);
            String timestamp = call.param("timestamp", "");
            String account = decrypt(call.param(type == 1 ? "phone" : "email"), accountIv(type, timestamp), REGISTER_KEY);
            String passwordHash = decrypt(call.param("password"), passwordIv(type, timestamp, account), REGISTER_KEY);
            String areaCode = type == 1 ? call.param("areaCode", "") : "";
            if (account == null || passwordHash == null) {
                throw new StubServer.ApiError(20, "parameter error");
            }
            if (findUser(store, type, areaCode, account) != null) {
                throw new StubServer.ApiError(7018, "账号已注册");
            }
            JsonObject code = codeMatches(store, call.param("smsKey"), areaCode + account, call.param("captcha"));
            if (code == null) {
                throw new StubServer.ApiError(21, "verification code is wrong");
            }
            store.array("verifyCodes").remove(code);
            JsonObject user = new JsonObject();
            long userId = store.nextId("users", "userId");
            user.addProperty("userId", userId);
            user.addProperty("areaCode", areaCode);
            user.addProperty(type == 1 ? "phone" : "email", account);
            user.addProperty("passwordHash", passwordHash);
            String tail = account.length() > 4 ? account.substring(account.length() - 4) : account;
            user.addProperty("nickName", "User " + tail);
            user.addProperty("name", "");
            user.addProperty("customerNo", "");
            user.addProperty("fundAccount", "");
            // The code of the user who invited (advisor/inviteCode/getByCode); the user's own code is made by inviteCode/get.
            user.addProperty("invitedBy", call.param("inviteCode", ""));
            // AccountStatus: 1 not opened (-1 rejected, 2 under review, 3 opened, 4 frozen, 5 closed, 6 not activated).
            user.addProperty("openStatus", 1);
            user.addProperty("safeCheck", false);
            store.array("users").add(user);
            StubServer.log("registered user " + userId + " (" + (type == 1 ? "+" + areaCode + " " : "") + account + ")");
            return loginBean(server, user);
        });
        server.route("v1/account/auth/login/salt", call -> {
            JsonObject salt = new JsonObject();
            salt.addProperty("value", randomHex(32));
            salt.addProperty("hash", randomHex(16));
            store.array("loginSalts").add(salt);
            return salt;
        });
        server.route("v1/account/auth/login/v2", call -> {
            // The app encodes account and password with the salt that unlockHash names and the request's timestamp.
            JsonObject salt = store.find("loginSalts", "hash", call.param("unlockHash", ""));
            if (salt == null) {
                throw new StubServer.ApiError(20, "parameter error");
            }
            store.array("loginSalts").remove(salt);
            String key = text(salt, "value").substring(0, 16);
            int type = call.intParam("type", 1);
            String timestamp = call.param("timestamp", "");
            String account = decrypt(call.param("account"), accountIv(type, timestamp), key);
            String passwordHash = account == null ? null : decrypt(call.param("password"), passwordIv(type, timestamp, account), key);
            if (passwordHash == null) {
                throw new StubServer.ApiError(20, "parameter error");
            }
            String areaCode = type == 1 ? call.param("areaCode", "") : "";
            JsonObject user = findUser(store, type, areaCode, account);
            if (user == null) {
                throw new StubServer.ApiError(9991, "account does not exist");
            }
            if (!passwordHash.equals(passwordHash(user))) {
                throw new StubServer.ApiError(22, "Incorrect account or password");
            }
            if (user.has("safeCheck") && user.get("safeCheck").getAsBoolean()) {
                String codeKey = call.param(type == 1 ? "smsKey" : "mailKey", "");
                if (codeKey.isEmpty() && call.param("randCodeHash", "").isEmpty()) {
                    throw new StubServer.ApiError(30, "Please verify this login with a code");
                }
                JsonObject code = codeMatches(store, codeKey, areaCode + account, call.param("randCodeHash"));
                if (code == null) {
                    throw new StubServer.ApiError(21, "verification code is wrong");
                }
                store.array("verifyCodes").remove(code);
            }
            return loginBean(server, user);
        });
        server.route("v1/account/user/info/get/v2", call -> {
            JsonObject user = call.user();
            JsonObject bean = new JsonObject();
            bean.add("user", userBean(store, user));
            bean.add("userInfo", accountInfo(user));
            return bean;
        });
        // The user's professional-investor status ("" keeps the app's stored one) and the declarations
        // the user is asked to sign (users.json "declarations", as DeclarationStatusBean reads them).
        server.route("v1/account/getUserPiStatus", call -> {
            JsonObject user = call.userOrNull();
            return user == null ? "" : text(user, "piStatus");
        });
        server.route("v1/account/declaration/status", call -> {
            JsonObject user = call.userOrNull();
            return user != null && user.has("declarations") ? user.get("declarations") : new JsonArray();
        });
        // Signs the user's declaration of the asked type: it is marked signed (with the time), so the status no longer asks for it.
        server.route("v1/account/declaration/sign", call -> {
            JsonObject user = call.user();
            if (user.has("declarations")) {
                for (JsonElement d : user.getAsJsonArray("declarations")) {
                    if (call.param("declarationType", "").equals(text(d.getAsJsonObject(), "declarationType"))) {
                        d.getAsJsonObject().addProperty("signed", true);
                        d.getAsJsonObject().addProperty("signedAt", StubServer.now());
                        StubServer.log("user " + text(user, "userId") + " signed declaration " + call.param("declarationType"));
                        return d;
                    }
                }
            }
            throw new StubServer.ApiError(404, "no declaration " + call.param("declarationType", ""));
        });
        // The identity certificate (CA) of an opened mainland-ID account (idAuthenticationType 1): the user's "certStatus"
        // (New, Processing, …), which MainViewModel asks at login while "caCompleted" is false.
        server.route("v1/account/ca/queryCertStatusInfo", call -> {
            JsonObject user = call.user();
            if (!call.param("idAuthenticationType", "").equals(text(user, "idAuthenticationType"))) {
                throw new StubServer.ApiError(404, "no certificate of ID type " + call.param("idAuthenticationType", ""));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("certStatus", text(user, "certStatus"));
            return bean;
        });
        // The online customer-service address of sysconfig.json's "customerServiceLink.ID" (a web-host path or a
        // full address), which a logged-in user reaches with their user id, as MainRouter.getOnLineKf adds it.
        server.route("v1/account/customer/link", call -> {
            JsonElement link = store.object("sysconfig").get("customerServiceLink." + call.param("id", ""));
            if (link == null || link.isJsonNull()) {
                throw new StubServer.ApiError(404, "no customer service link " + call.param("id", ""));
            }
            String url = link.getAsString().startsWith("http") ? link.getAsString() : WebHost.BASE + link.getAsString();
            JsonObject user = call.userOrNull();
            return user == null ? url : url + (url.contains("?") ? "&" : "?") + "auth=commonAuth&code=" + text(user, "userId");
        });
        server.route("v1/account/auth/logout", call -> {
            JsonObject user = call.user();
            server.sessions.remove(call.token);
            StubServer.log("user " + text(user, "userId") + " logged out");
            return null;
        });
    }

    /** The LoginBean of a new session for USER. */
    /**
     * The US session by New York time on the stand-in's clock, as the app reads session ids (MarketOpenStatus):
     * -1 pre-market, 1 trading, -2 after hours, 0 closed.
     */
    static int usSession() {
        java.time.ZonedDateTime now = java.time.Instant.ofEpochMilli(StubServer.now()).atZone(java.time.ZoneId.of("America/New_York"));
        int[] bounds = {4 * 60, 9 * 60 + 30, 16 * 60, 20 * 60};
        int minute = now.getHour() * 60 + now.getMinute();
        int phase = 0;
        while (phase < bounds.length && minute >= bounds[phase]) {
            phase++;
        }
        boolean weekend = now.getDayOfWeek().getValue() > 5;
        return weekend || phase == 0 || phase == 4 ? 0 : new int[]{-1, 1, -2}[phase - 1];
    }

    private static JsonObject loginBean(StubServer server, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, text(user, "userId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("channel", user.has("channel") ? text(user, "channel") : "HT");
        // An account that is not opened yet has no securities account number.
        bean.addProperty("accountNo", text(user, "customerNo").isEmpty() ? null : text(user, "customerNo"));
        bean.add("user", userBean(server.store, user));
        bean.add("userInfo", accountInfo(user));
        return bean;
    }

    /** UserBean: the record's fields the app reads, and the trade password reminders counted on the user's account. */
    private static JsonObject userBean(Store store, JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", user.get("userId").getAsLong());
        for (String field : new String[]{"areaCode", "phone", "email", "nickName", "name", "customerNo", "avatar"}) {
            bean.addProperty(field, text(user, field));
        }
        bean.addProperty("openStatus", user.has("openStatus") ? user.get("openStatus").getAsInt() : 1);
        bean.addProperty("hkRealtime", user.has("hkRealtime") && user.get("hkRealtime").getAsBoolean());
        bean.addProperty("usRealtime", user.has("usRealtime") && user.get("usRealtime").getAsBoolean());
        JsonObject account = store.find("accounts", "userId", text(user, "userId"));
        bean.addProperty("tradePwdRemindedCount", account != null && account.has("tradePwdRemindedCount") ? account.get("tradePwdRemindedCount").getAsInt() : 0);
        return bean;
    }

    /** AccountInfoBean: the user's details as the account info screens read them. */
    private static JsonObject accountInfo(JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", user.get("userId").getAsLong());
        bean.addProperty("nickName", text(user, "nickName"));
        bean.addProperty("name", text(user, "name"));
        bean.addProperty("email", text(user, "email"));
        bean.addProperty("shortPhone", text(user, "areaCode"));
        bean.addProperty("mobile", text(user, "phone"));
        bean.addProperty("customerNo", text(user, "customerNo"));
        bean.addProperty("fundAccount", text(user, "fundAccount"));
        bean.addProperty("headPhoto", text(user, "avatar"));
        bean.addProperty("accountCategory", text(user, "accountCategory"));
        if (user.has("idAuthenticationType")) {
            bean.add("idAuthenticationType", user.get("idAuthenticationType"));
        }
        bean.addProperty("caCompleted", user.has("caCompleted") && user.get("caCompleted").getAsBoolean());
        bean.addProperty("curAccountCategory", text(user, "curAccountCategory"));
        bean.addProperty("fundAccount1", text(user, "fundAccount1"));
        bean.addProperty("channel", user.has("channel") ? text(user, "channel") : "HT");
        bean.addProperty("isHasPassword", 1);
        bean.addProperty("isHasTxPassword", user.has("tradePassword") ? 1 : 0);
        bean.addProperty("cryptoAgree", user.has("cryptoAgree") && user.get("cryptoAgree").getAsBoolean());
        return bean;
    }

    /** The user whose phone (type 1, with its area code) or e-mail (type 2) is ACCOUNT. */
    private static JsonObject findUser(Store store, int type, String areaCode, String account) {
        for (JsonObject user : store.all("users", type == 1 ? "phone" : "email", account)) {
            if (type != 1 || areaCode.equals(text(user, "areaCode"))) {
                return user;
            }
        }
        return null;
    }

    /** What the app's password encoding carries: SHA-256 of the first 20 hex digits of the password's MD5. */
    private static String passwordHash(JsonObject user) {
        if (user.has("passwordHash")) {
            return text(user, "passwordHash");
        }
        return hex("SHA-256", hex("MD5", text(user, "password")).substring(0, 20));
    }

    /** Stores a new six-digit code for ACCOUNT under a new key, prints it, returns the key. */
    private static String sendCode(Store store, String account, String where) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String key = UUID.randomUUID().toString();
        JsonObject record = new JsonObject();
        record.addProperty("key", key);
        record.addProperty("account", account);
        record.addProperty("code", code);
        store.array("verifyCodes").add(record);
        StubServer.log("verification code " + code + " (" + where + ")");
        return key;
    }

    /**
     * The code record under KEY (for ACCOUNT when given) whose code's MD5 is HASH (either case), or null. The app's
     * CaptureUtils.md5 writes the digest as a number (BigInteger), without its leading zeros.
     */
    private static JsonObject codeMatches(Store store, String key, String account, String hash) {
        JsonObject record = key == null ? null : store.find("verifyCodes", "key", key);
        if (record == null || hash == null || (account != null && !account.equals(text(record, "account")))) {
            return null;
        }
        return hex("MD5", text(record, "code")).replaceFirst("^0+", "").equalsIgnoreCase(hash.replaceFirst("^0+", "")) ? record : null;
    }

    /** The iv text of AppUtils.encodeAccount(ByParams): Base64(SHA-256(type + MD5(typeName + timestamp))). */
    private static String accountIv(int type, String timestamp) {
        return base64(hex("SHA-256", type + hex("MD5", typeName(type) + timestamp)));
    }

    /** The iv text of AppUtils.encodePassWord(ByParams): Base64(type + typeName + MD5(timestamp + account)). */
    private static String passwordIv(int type, String timestamp, String account) {
        return base64(type + typeName(type) + hex("MD5", timestamp + account));
    }

    /** Constants.ACCOUNT_TYPE_MOBILE / ACCOUNT_TYPE_EMAIL, as AccountType.getTypeName gives them. */
    private static String typeName(int type) {
        return type == 1 ? "ACCOUNT_TYPE_MOBILE" : "ACCOUNT_TYPE_EMAIL";
    }

    /**
     * Undoes SecurityUtils.encrypt wrapped in Base64 (AES/CBC/PKCS5, key and iv the first 16 bytes of the texts,
     * zero-padded); null when the value does not decrypt.
     */
    private static String decrypt(String value, String iv, String key) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            byte[] cipherText = Base64.getMimeDecoder().decode(new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(block16(key), "AES"), new IvParameterSpec(block16(iv)));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] block16(String text) {
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 16);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int digits) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < digits) {
            sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
