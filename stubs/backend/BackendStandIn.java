/*
 * Stand-in for the app's backend: the control center (the "navi" URL that lists the API URLs, signed
 * SHA1withRSA with the key in standin.p12 whose certificate ships as src/main/assets/cert.x509.pem) and
 * every business API of protocol.md's table, on 127.0.0.1 (a free port). It speaks the app's own protocol:
 * protobuf-nano messages (VCProto, VeegoProto, ControlCenter) zipped, base64'd and AES-encrypted with the
 * app's ProtoUtils. It keeps users, profiles, friends, stories, orders and coins in memory; anchors,
 * languages, SKUs, props and greetings come from standin-data.json. Orders stay unpaid (no payment is
 * taken here); confirm and iab_verify check the stand-in's own order records. The report URL (/events)
 * stores the events it receives. Logins create the user's account on the XMPP stand-in (stubs/xmpp).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;
import com.nordenor.chat.module.api.protocol.ProtoUtils;
import com.nordenor.chat.module.api.protocol.nano.ControlCenter;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubs.xmpp.XmppStandIn;

public final class BackendStandIn {
    /** api name, request type, response type (VeegoProto types start with "Veego."). */
    private static final String[][] APIS = {
            {"account_info", "AccountServiceRequest", "AccountServiceResponse"},
            {"anchor_list_hot", "AnchorListHotRequest", "AnchorListHotResponse"},
            {"apply_delete_account", "ApplyDeleteAccountRequest", "ApplyDeleteAccountResponse"},
            {"attribution_info", "AttributionRequest", "AttributionResponse"},
            {"collect_webrtc_log", "WebrtcLogCollectionRequest", "WebrtcLogCollectionResponse"},
            {"confirm", "PaymentVerifyRequest", "PaymentVerifyResponse"},
            {"create_order", "PaymentOrderRequest", "PaymentOrderResponse"},
            {"evaluate", "EvaluateRequest", "EvaluateResponse"},
            {"free_call_info_v2", "FreeCallInfoV2Request", "FreeUserInfoV2Response"},
            {"friend_auto_add_friend", "Veego.AddFriendRequest", "Veego.AddFriendResponse"},
            {"friend_dismiss", "Veego.UnFriendRequest", "Veego.UnFriendResponse"},
            {"friend_jid_list", "Veego.GetFriendsJidListRequest", "Veego.GetFriendsJidListResponse"},
            {"friend_list", "Veego.GetAllFriendsListRequest", "Veego.GetAllFriendsListResponse"},
            {"friend_relative", "Veego.FriendRelativeRequest", "Veego.FriendRelativeResponse"},
            {"get_anchor_servelangs", "Veego.AnchorLanguagesRequest", "Veego.AnchorLanguagesResponse"},
            {"get_attribution", "GetAttributionResultRequest", "GetAttributionResultResponse"},
            {"get_event_control", "EventsControlRequest", "EventsControlResponse"},
            {"get_manual_personal_info", "GetManualPersonalInfoRequest", "GetManualPersonalInfoResponse"},
            {"get_migrate_code", "GetMigrateCodeRequest", "GetMigrateCodeResponse"},
            {"get_plan_msg", "GetPlanMsgRequest", "GetPlanMsgResponse"},
            {"get_vcard", "VCardRequest", "VCardResponse"},
            {"iab_verify", "IABVerifyRequest", "IABVerifyResponse"},
            {"in_wait_mod_v2", "VideoShowRequest", "VideoShowResponse"},
            {"log_file_upload", null, null},
            {"login", "LoginRequest", "LoginResponse"},
            {"login_type", "LoginTypeRequest", "LoginTypeResponse"},
            {"main_info", "MainInfoRequest", "MainInfoResponse"},
            {"maintenance_status", "MaintananceStatusRequest", "MaintananceStatusResponse"},
            {"manual_personal_info", "UpdateManualPersonalInfoRequest", "UpdateManualPersonalInfoResponse"},
            {"msg_auto_greet_list", "MsgAutoGreetListRequest", "MsgAutoGreetListResponse"},
            {"multi_online_status", "GetMultiOnlineStatusRequest", "GetMultiOnlineStatusResponse"},
            {"new_story_create", "UploadStroyRequest", "UploadStroyResponse"},
            {"new_story_delete", "DeleteStroyRequest", "DeleteStroyResponse"},
            {"new_story_like", "LikeStroyRequest", "LikeStroyResponse"},
            {"new_story_list", "StroyListRequest", "StroyListResponse"},
            {"new_user_reward", "NewUserRewardRequest", "NewUserRewardResponse"},
            {"paid_user_free_call", "PaidUserFreeCallRequest", "PaidUserFreeCallResponse"},
            {"payment_channels_v2", "PaymentChannelsV2Request", "PaymentChannelsV2Response"},
            {"payment_history_token", "PaymentHistoryTokenRequest", "PaymentHistoryTokenResponse"},
            {"payment_report", "PaymentReportRequest", "PaymentReportResponse"},
            {"rating", "RatingRequest", "RatingResponse"},
            {"recommend_friend_list", "RecommendFriendListRequest", "RecommendFriendListResponse"},
            {"record_profile_update", "RecordProfileUpdateRequest", "RecordModificationTimeResponse"},
            {"reward", "RewardRequest", "RewardResponse"},
            {"reward_sms_user", "RewardSMSUserRequest", "RewardSMSUserResponse"},
            {"signout", "LogoutRequest", "LogoutResponse"},
            {"story_question_text", "Veego.StoryQuestionTextRequest", "Veego.StoryQuestionTextResponse"},
            {"sync_sms", "Veego.SMSSyncRequest", "Veego.SMSSyncResponse"},
            {"translate", "TranslateRequest", "TranslateResponse"},
            {"unit_price", "UnitPriceRequest", "UnitPrice"},
            {"unlock_private", "UnlockPrivateRequest", "UnlockPrivateResponse"},
            {"update_user_language", "UpdateUserLanguageRequest", "UpdateUserLanguageResponse"},
            {"update_vcard", "UpdateVCardRequest", "UpdateVCardResponse"},
            {"update_version", "UpdateRequest", "UpdateResponse"},
            {"user_language", "UserLanguageRequest", "UserLanguageResponse"},
            {"user_msg_auto_greet", "MsgAutoGreetReplyRequest", "MsgAutoGreetReplyResponse"},
            {"usr_pwd_login", "UserPwdLoginRequest", "UserPwdLoginResponse"},
            {"veegoInfo", "Veego.VeegoInfoRequest", "Veego.VeegoInfoResponse"},
            {"version_migrate", "MigrateRequest", "MigrateResponse"},
            {"vpb_deal", "VPBDealRequest", "VPBDealResponse"},
            {"web_jump_info", "CaltaNiaInfoRequest", "CaltaNiaInfoResponse"},
    };
    private static final Set<String> NO_USER = Set.of("login", "usr_pwd_login", "version_migrate", "login_type",
            "maintenance_status", "get_event_control", "get_attribution");
    private static final long DAY = 24 * 3600_000L;

    /** One account of the stand-in. */
    public static final class User {
        public final String id;
        public final String jid;
        public final String password;
        public String vcToken;
        public final VCProto.VCard vcard = new VCProto.VCard();
        public long gems;
        public boolean paid;
        /** VIP is a purchase and the stand-in takes no payment: false unless a test sets it among the tests. */
        public volatile boolean vip;
        public long deleteAt;
        /** The role its login channel gives: 3 a visitor, 2 a user (Facebook or Google). */
        public int role;
        public boolean rewarded;
        public long lastDailyReward;
        public long offerEnds;
        public int freeCallsLeft;
        /** The show wall's next anchor (in_wait_mod_v2): each call goes on from where the user's last one stopped. */
        int showNext;
        public String migrateCode = "";
        public final Set<String> languages = new LinkedHashSet<>();
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> friendRequestsFrom = new LinkedHashSet<>();
        public final Map<String, Boolean> evaluations = new LinkedHashMap<>();
        public final Map<String, Long> profileUpdates = new LinkedHashMap<>();
        public final List<String> records = new ArrayList<>();

        User(String id, String password) {
            this.id = id;
            this.jid = "user_" + id + "@" + XmppStandIn.DOMAIN;
            this.password = password;
            vcard.jid = jid;
            vcard.nickName = "User" + id;
        }
    }

    /** An order the stand-in created; paid stays false (a test may set it among the tests). */
    public static final class Order {
        public final String orderId;
        public final User user;
        public final Data.Sku sku;
        public final String channelName;
        public boolean paid;
        public long payTime;
        public boolean credited;

        Order(String orderId, User user, Data.Sku sku, String channelName) {
            this.orderId = orderId;
            this.user = user;
            this.sku = sku;
            this.channelName = channelName;
        }
    }

    /** The stand-in's data file. */
    static final class Data {
        static final class Anchor {
            String id, nickName, birthday, countryCode, about, story;
            int gender, videoChatPrice, privateChatPrice, flashChatPrice, status;
            List<String> languages;
        }

        static final class Sku {
            String sku, title, price, currency;
            int counts, rewardCounts;
            String type;
            int placement, months;
        }

        static final class Prop {
            String id, title;
            int gemsPrice;
        }

        static final class Language {
            String key, content;
        }

        /** main_info's sensitiveInfo: the name and chat filter's words (porn, offline: a name with one is refused). */
        static final class WordLists {
            int versionCode;
            List<String> porn, discard, offline;
        }

        static final class PrivateVideo {
            String anchor, checksum;
            int price;
        }

        List<Anchor> anchors;
        List<Language> languages;
        int maxLanguageChoices;
        List<Sku> skus;
        List<Prop> props;
        VCProto.MaterialCategory[] materialCategories;
        Map<String, List<String>> greetings;
        Map<String, Map<String, String>> translations;
        int newUserReward, dailyReward, requestFriendPrice, freeCallTimes, freeCallSeconds, latestVersionCode;
        int firstRechargeOfferSeconds, ratingDelaySeconds;
        String latestVersionName;
        String latestVersionDescription, latestVersionUrl;
        int latestVersionDisplayType;
        boolean latestVersionForceUpgrade;
        VCProto.MigrateInfo migrateInfo;
        List<String> trackedEvents;
        Map<String, Integer> unitPrice;
        List<String> tabList;
        boolean enableShowButton, sight;
        WordLists sensitiveWords;
        Map<String, Integer> recommendRule;
        List<PrivateVideo> privateVideos;
    }

    private static final class Story {
        final String id;
        final String publisher;
        final VCProto.StoryContent content = new VCProto.StoryContent();
        final Set<String> likes = new LinkedHashSet<>();

        Story(String id, String publisher) {
            this.id = id;
            this.publisher = publisher;
            content.storyId = id;
        }
    }

    private final HttpServer http;
    private final String base;
    private final PrivateKey signKey;
    private final XmppStandIn xmpp;
    private final Data data;
    private final AtomicInteger ids = new AtomicInteger(10000);
    public final Map<String, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Data.Anchor> anchors = new LinkedHashMap<>();
    private final Map<String, String> visitors = new LinkedHashMap<>();
    private final List<Story> stories = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** maintenance_status answers this (0 = none, 1 = in progress, 2 = planned); set by whoever runs the stand-in. */
    public volatile int maintenance;
    /** update_version offers this (the data file's latestVersion* keys and migrateInfo); whoever runs the stand-in may change it. */
    public final VCProto.UpdateResponse update = new VCProto.UpdateResponse();
    /** main_info's thirdPartyPayment (the payment-method list); -Dstubs.thirdPartyPayment=true or whoever runs it. */
    public volatile boolean thirdPartyPayment = Boolean.getBoolean("stubs.thirdPartyPayment");
    /** login_type's Facebook and Google entries; -Dstubs.socialLogin=true or whoever runs it. */
    public volatile boolean socialLogin = Boolean.getBoolean("stubs.socialLogin");
    /** The sight flag of logins and main info (the data file's sight: review mode); whoever runs the stand-in may change it. */
    public volatile boolean sight;
    /** -Dstubs.refuse=name:n,...: the first n calls of each named API are refused (HTTP 503), as by a server that is down. */
    private final Map<String, Integer> refuse = new LinkedHashMap<>();
    private final PayPages payPages;
    private final VCProto.SensitiveInfo sensitiveInfo = new VCProto.SensitiveInfo();

    public BackendStandIn(File dir, XmppStandIn xmpp) throws Exception {
        this.xmpp = xmpp;
        for (String r : System.getProperty("stubs.refuse", "").split(",")) {
            if (r.contains(":")) refuse.put(r.substring(0, r.indexOf(':')), Integer.parseInt(r.substring(r.indexOf(':') + 1)));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "standin.p12"))) {
            keyStore.load(in, "standin".toCharArray());
        }
        signKey = (PrivateKey) keyStore.getKey("standin", "standin".toCharArray());
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(new File(dir, "standin-data.json")),
                StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        sight = data.sight;
        VCProto.SelfUpdate offer = update.selfUpdate = new VCProto.SelfUpdate();
        offer.versionCode = data.latestVersionCode;
        offer.versionName = data.latestVersionName;
        offer.title = "New version " + data.latestVersionName;
        offer.description = data.latestVersionDescription;
        offer.downloadURL = data.latestVersionUrl;
        offer.displayType = data.latestVersionDisplayType;
        offer.ifForceUpgrade = data.latestVersionForceUpgrade;
        update.isMigrate = data.migrateInfo != null;
        update.migrateInfo = data.migrateInfo;
        for (Data.Anchor anchor : data.anchors) {
            String jid = "anchor_" + anchor.id + "@" + XmppStandIn.DOMAIN;
            anchors.put(jid, anchor);
            if (anchor.story != null && !anchor.story.isEmpty()) {
                Story story = new Story("s" + ids.incrementAndGet(), jid);
                story.content.text = anchor.story;
                stories.add(story);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/navi", this::controlCenter);
        http.createContext("/api/", this::api);
        http.createContext("/events", this::events);
        http.createContext("/files/", this::file);
        xmpp.upload.fileStoreUrl = base + "/files/";
        payPages = new PayPages(http, orders);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        // Each anchor's photo is a plain placeholder: one solid colour per anchor.
        System.setProperty("java.awt.headless", "true");
        int i = 0;
        for (Data.Anchor anchor : data.anchors) {
            BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor(i++ / (float) data.anchors.size(), 0.5f, 0.8f));
            g.fillRect(0, 0, 120, 160);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            files.put("anchor_" + anchor.id + ".png", png.toByteArray());
            // The chat server's vCard holds the anchor's card as the API hands it out (anchorInfo's vcard).
            VCProto.VCard card = vcardOf("anchor_" + anchor.id + "@" + XmppStandIn.DOMAIN);
            xmpp.setAnchorCard(card.jid, card.nickName, card.avatarUrl, card.countryCode, card.gender, card.dateOfBirth, card.albums);
        }
        // The show wall plays each online anchor's video: one shipped placeholder (a single solid colour), at a
        // URL of each anchor's own, as the wall plays a URL in one window only.
        byte[] showVideo = java.nio.file.Files.readAllBytes(new File(dir, "show-placeholder.mp4").toPath());
        for (Data.Anchor anchor : data.anchors) files.put("show_" + anchor.id + ".mp4", showVideo);
        // The word lists as the app downloads them: a zip of one file per list, one pattern a line, whose
        // group 2 (the word) the app's filter replaces.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        List<?>[] lists = {data.sensitiveWords.porn, data.sensitiveWords.discard, data.sensitiveWords.offline};
        String[] names = {"porn.txt", "discard.txt", "offline.txt"};
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (int n = 0; n < names.length; n++) {
                out.putNextEntry(new ZipEntry(names[n]));
                for (Object word : lists[n] == null ? Collections.emptyList() : lists[n]) {
                    out.write(("(^|\\W)(" + Pattern.quote((String) word) + ")(\\W|$)\n").getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        String zipName = "wordfilter" + data.sensitiveWords.versionCode + ".zip";
        files.put(zipName, zip.toByteArray());
        sensitiveInfo.versionCode = data.sensitiveWords.versionCode;
        sensitiveInfo.downloadUrl = base + "/files/" + zipName;
        sensitiveInfo.checkSum = String.format("%032x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("MD5").digest(zip.toByteArray())));
        sensitiveInfo.pornFileName = names[0];
        sensitiveInfo.discardFileName = names[1];
        sensitiveInfo.offlineFileName = names[2];
        xmpp.addComponent(new stubs.xmpp.AnchorVideoComponent(this));
    }

    public String ccUrl() {
        return base + "/navi";
    }

    public String reportUrl() {
        return base + "/events";
    }

    /** The coin price of a gift (prop) of the data file, or -1 when there is none of that id. */
    public int propPrice(String id) {
        for (Data.Prop p : data.props) if (p.id.equals(id)) return p.gemsPrice;
        return -1;
    }

    public User userByJid(String jid) {
        return users.get(jid);
    }

    /** The XMPP anchor-video order: charges the video's price once (as unlock_private), then answers its url; else null. */
    public String orderVideo(String userJid, String anchorJid, String checkSum) {
        User me = users.get(userJid);
        for (Data.PrivateVideo video : data.privateVideos) {
            if (me == null || !video.checksum.equals(checkSum)
                    || !("anchor_" + video.anchor + "@" + XmppStandIn.DOMAIN).equals(anchorJid)) continue;
            if (!me.records.contains("unlock:" + checkSum)) {
                if (me.gems < video.price) return null;
                me.gems -= video.price;
                me.records.add("unlock:" + checkSum);
            }
            return base + "/files/" + checkSum + ".mp4";
        }
        return null;
    }

    /** The jids that like the story, or null when no story has that id. */
    public Set<String> storyLikes(String storyId) {
        Story story = story(storyId);
        return story == null ? null : story.likes;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- HTTP ----

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void reply(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void controlCenter(HttpExchange exchange) throws IOException {
        try {
            // The request must be a well-formed GetApisRequest under the control-center key.
            ControlCenter.GetApisRequest.parseFrom(ProtoUtils.decryptAndUnzip(readBody(exchange), ProtoUtils.CC_Key));
            ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
            group.apis = new ControlCenter.Api[APIS.length];
            for (int i = 0; i < APIS.length; i++) {
                group.apis[i] = new ControlCenter.Api();
                group.apis[i].name = APIS[i][0];
                group.apis[i].url = base + "/api/" + APIS[i][0];
            }
            ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
            list.groups = new ControlCenter.ApiGroup[]{group};
            ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
            response.status = 1;
            response.apiGroupListBytes = MessageNano.toByteArray(list);
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(signKey);
            signature.update(response.apiGroupListBytes);
            response.sign = signature.sign();
            reply(exchange, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), ProtoUtils.CC_Key),
                    "application/octet-stream");
        } catch (Exception e) {
            reply(exchange, 400, new byte[0], "text/plain");
        }
    }

    private void events(HttpExchange exchange) throws IOException {
        events.add(new String(readBody(exchange), StandardCharsets.UTF_8));
        reply(exchange, 200, "{\"code\":0}".getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void file(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            putFile(exchange);
            return;
        }
        byte[] body = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        reply(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body,
                exchange.getRequestURI().getPath().endsWith(".png") ? "image/png" : "application/octet-stream");
    }

    /** An upload slot's PUT (stubs/xmpp/UploadComponent): the bytes are kept under the slot's path, which GET serves. */
    private void putFile(HttpExchange exchange) throws IOException {
        files.put(exchange.getRequestURI().getPath().substring("/files/".length()), readBody(exchange));
        reply(exchange, 201, new byte[0], "text/plain");
    }

    private void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        try {
            if (name.equals("log_file_upload")) {
                // Multipart with one part named "file": kept whole under a new key, which the reply names.
                String key = "log_" + UUID.randomUUID();
                files.put(key, readBody(exchange));
                reply(exchange, 200, ("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            String[] api = null;
            for (String[] a : APIS) {
                if (a[0].equals(name)) api = a;
            }
            if (api == null) {
                reply(exchange, 404, new byte[0], "text/plain");
                return;
            }
            synchronized (refuse) {
                if (refuse.getOrDefault(name, 0) > 0) {
                    refuse.put(name, refuse.get(name) - 1);
                    reply(exchange, 503, new byte[0], "text/plain");
                    return;
                }
            }
            byte[] bytes = ProtoUtils.decryptAndUnzip(readBody(exchange), ProtoUtils.SERVER_KEY);
            MessageNano request = MessageNano.mergeFrom(newMessage(api[1]), bytes);
            MessageNano response = newMessage(api[2]);
            User me = null;
            if (!NO_USER.contains(name)) {
                VCProto.UserInfo info = (VCProto.UserInfo) request.getClass().getField("userInfo").get(request);
                me = info == null ? null : users.get(info.jid);
                if (me == null || me.vcToken == null || !me.vcToken.equals(info.vcToken)) me = null;
            }
            int status = me == null && !NO_USER.contains(name) ? -1 : handle(name, request, response, me);
            try {
                response.getClass().getField("status").setInt(response, status);
            } catch (NoSuchFieldException ignored) {
                // unit_price answers a plain UnitPrice
            }
            reply(exchange, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), ProtoUtils.SERVER_KEY),
                    "application/octet-stream");
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 400, new byte[0], "text/plain");
        }
    }

    private static MessageNano newMessage(String type) throws Exception {
        String cls = type.startsWith("Veego.") ? VeegoProto.class.getName() + "$" + type.substring(6)
                : VCProto.class.getName() + "$" + type;
        return (MessageNano) Class.forName(cls).getDeclaredConstructor().newInstance();
    }

    // ---- the APIs; each returns the status ----

    private int handle(String name, MessageNano request, MessageNano response, User me) throws Exception {
        switch (name) {
            case "login": {
                VCProto.LoginRequest req = (VCProto.LoginRequest) request;
                // A visitor is known by its open id, else by its device; a new one gets a new account.
                String key = req.channel + ":" + (req.openId.isEmpty() ? req.deviceInfo.androidId : req.openId);
                User user;
                synchronized (visitors) {
                    user = users.get(visitors.get(key));
                    if (user == null) {
                        user = newUser(req.deviceInfo);
                        visitors.put(key, user.jid);
                    }
                }
                user.role = req.channel == 4 ? 3 : 2;
                VCProto.LoginResponse resp = (VCProto.LoginResponse) response;
                resp.userInfo = startSession(user);
                // Until the user has given gender and birthday, the app routes to its register screen.
                resp.enableManualPersonalInfo = user.vcard.gender == 0 || user.vcard.birthday.isEmpty();
                resp.componentInfo = componentInfo();
                resp.userStatus = userStatus(user);
                resp.languageInfo = tabConfig();
                resp.tabList = data.tabList.toArray(new String[0]);
                resp.sight = sight;
                resp.enableUpdateUserLanguage = true;
                return 1;
            }
            case "usr_pwd_login": {
                VCProto.UserPwdLoginRequest req = (VCProto.UserPwdLoginRequest) request;
                User user = null;
                for (User u : users.values()) {
                    if (u.id.equals(req.uid) || u.jid.equals(req.uid)) user = u;
                }
                if (user == null || !user.password.equals(req.passwd)) return 0;
                VCProto.UserPwdLoginResponse resp = (VCProto.UserPwdLoginResponse) response;
                resp.userInfo = startSession(user);
                resp.componentInfo = componentInfo();
                resp.userStatus = userStatus(user);
                resp.languageInfo = tabConfig();
                resp.tabList = data.tabList.toArray(new String[0]);
                resp.sight = sight;
                resp.enableUpdateUserLanguage = true;
                return 1;
            }
            case "version_migrate": {
                VCProto.MigrateRequest req = (VCProto.MigrateRequest) request;
                User user = null;
                for (User u : users.values()) {
                    if (!u.migrateCode.isEmpty() && u.migrateCode.equals(req.migrateCode)) user = u;
                }
                if (user == null) return 0;
                user.migrateCode = "";
                VCProto.MigrateResponse resp = (VCProto.MigrateResponse) response;
                resp.userInfo = startSession(user);
                resp.componentInfo = componentInfo();
                resp.languageInfo = tabConfig();
                resp.tabList = data.tabList.toArray(new String[0]);
                resp.sight = sight;
                return 1;
            }
            case "get_migrate_code":
                me.migrateCode = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36);
                ((VCProto.GetMigrateCodeResponse) response).migrateCode = me.migrateCode;
                return 1;
            case "signout":
                me.vcToken = null;
                return 1;
            case "login_type": {
                // Facebook and Google sign-in are offered only with -Dstubs.socialLogin=true (or socialLogin set).
                VCProto.LoginTypeResponse resp = (VCProto.LoginTypeResponse) response;
                resp.enableFacebook = socialLogin;
                resp.enableGoogle = socialLogin;
                return 1;
            }
            case "maintenance_status": {
                VCProto.MaintananceStatusResponse resp = (VCProto.MaintananceStatusResponse) response;
                resp.maintananceStatus = maintenance;
                if (maintenance != 0) {
                    resp.title = "Maintenance";
                    resp.description = "The service is being maintained.";
                }
                return 1;
            }
            case "main_info": {
                VCProto.MainInfoResponse resp = (VCProto.MainInfoResponse) response;
                resp.serverTime = System.currentTimeMillis();
                resp.ttl = 3600;
                resp.accountInfo = accountInfo(me, true);
                resp.componentInfo = componentInfo();
                resp.iabSkus = iabSkus();
                resp.propCategories = new VCProto.PropCategory[]{propCategory()};
                resp.materialCategories = data.materialCategories;
                resp.commonConfig = new VCProto.CommonConfig();
                resp.commonConfig.storyConfig = new VCProto.StoryConfig();
                resp.commonConfig.storyConfig.maxTextLength = 200;
                resp.commonConfig.storyConfig.maxImageSize = 9;
                resp.commonConfig.storyConfig.maxVideoDuration = 60;
                resp.commonConfig.storyConfig.minVideoDuration = 3;
                resp.commonConfig.storyConfig.maxVideoSize = 50 << 20;
                resp.commonConfig.enableUpdateUserLanguage = true;
                resp.commonConfig.tabList = data.tabList.toArray(new String[0]);
                resp.commonConfig.enableShowButton = data.enableShowButton;
                resp.sight = sight;
                resp.sensitiveInfo = sensitiveInfo;
                resp.rule = new VCProto.Rule();
                resp.rule.count = data.recommendRule.get("count");
                resp.rule.intervalTime = data.recommendRule.get("intervalTime");
                resp.blockInfo = new VCProto.BlockInfo();
                resp.ratingInfo = new VCProto.RatingInfo();
                resp.ratingInfo.plan = me.records.contains("rating") ? 0 : 2;
                resp.ratingInfo.delayTime = data.ratingDelaySeconds;
                resp.thirdPartyPayment = thirdPartyPayment;
                resp.paymentHistoryUrl = base + "/pay/history";
                resp.matchInfo = new VCProto.MatchInfo();
                resp.matchInfo.userCallPrice = data.unitPrice.get("videoChatPrice");
                resp.matchInfo.matchFlashPrice = data.unitPrice.get("flashChatPrice");
                resp.clientIp = "127.0.0.1";
                resp.languageInfo = tabConfig();
                resp.freeMsgs = 0;
                return 1;
            }
            case "account_info": {
                VCProto.AccountServiceRequest req = (VCProto.AccountServiceRequest) request;
                List<VCProto.AccountInfo> infos = new ArrayList<>();
                for (String jid : req.targetJid.length == 0 ? new String[]{me.jid} : req.targetJid) {
                    User user = users.get(jid);
                    if (user != null) infos.add(accountInfo(user, user == me));
                    else if (anchors.containsKey(jid)) infos.add(anchorAccount(jid));
                }
                ((VCProto.AccountServiceResponse) response).accountInfo = infos.toArray(new VCProto.AccountInfo[0]);
                return 1;
            }
            case "get_vcard":
                ((VCProto.VCardResponse) response).vCard = me.vcard;
                return 1;
            case "update_vcard": {
                VCProto.VCard in = ((VCProto.UpdateVCardRequest) request).vCard;
                if (in == null) return 0;
                VCProto.VCard v = me.vcard;
                if (!in.nickName.isEmpty()) v.nickName = in.nickName;
                if (!in.avatarUrl.isEmpty()) v.avatarUrl = in.avatarUrl;
                if (!in.coverUrl.isEmpty()) v.coverUrl = in.coverUrl;
                if (in.gender != 0) v.gender = in.gender;
                if (!in.birthday.isEmpty()) v.birthday = in.birthday;
                if (!in.dateOfBirth.isEmpty()) v.dateOfBirth = in.dateOfBirth;
                if (!in.countryCode.isEmpty()) v.countryCode = in.countryCode;
                if (!in.about.isEmpty()) v.about = in.about;
                if (!in.intro.isEmpty()) v.intro = in.intro;
                if (!in.talent.isEmpty()) v.talent = in.talent;
                if (!in.welcome.isEmpty()) v.welcome = in.welcome;
                if (in.albums.length > 0) v.albums = in.albums;
                return 1;
            }
            case "manual_personal_info": {
                VCProto.UpdateManualPersonalInfoRequest req = (VCProto.UpdateManualPersonalInfoRequest) request;
                if (req.nickName.trim().isEmpty()) return 0;
                me.vcard.nickName = req.nickName.trim();
                // A field the request leaves out (empty) keeps its stored value.
                if (!req.avatarUrl.isEmpty()) me.vcard.avatarUrl = req.avatarUrl;
                if (!req.birthday.isEmpty()) me.vcard.birthday = req.birthday;
                if (req.gender != 0) me.vcard.gender = req.gender;
                me.profileUpdates.put("manual_personal_info", System.currentTimeMillis());
                // The chat server's vCard serves the profile the backend keeps.
                xmpp.setUserCard(me.jid, me.vcard.nickName, me.vcard.avatarUrl);
                return 1;
            }
            case "get_manual_personal_info": {
                VCProto.GetManualPersonalInfoResponse resp = (VCProto.GetManualPersonalInfoResponse) response;
                resp.nickName = me.vcard.nickName;
                resp.avatarUrl = me.vcard.avatarUrl;
                resp.birthday = me.vcard.birthday;
                resp.gender = me.vcard.gender;
                return 1;
            }
            case "record_profile_update":
                me.profileUpdates.put(((VCProto.RecordProfileUpdateRequest) request).infoType, System.currentTimeMillis());
                return 1;
            case "user_language": {
                VCProto.UserLanguageResponse resp = (VCProto.UserLanguageResponse) response;
                resp.maxChoices = data.maxLanguageChoices;
                resp.userLanguageInfos = new VCProto.UserLanguageInfo[data.languages.size()];
                for (int i = 0; i < resp.userLanguageInfos.length; i++) {
                    VCProto.UserLanguageInfo info = resp.userLanguageInfos[i] = new VCProto.UserLanguageInfo();
                    info.key = data.languages.get(i).key;
                    info.content = data.languages.get(i).content;
                    info.selected = me.languages.contains(info.key);
                }
                return 1;
            }
            case "update_user_language": {
                Set<String> chosen = new LinkedHashSet<>();
                for (VCProto.UserLanguageInfo info : ((VCProto.UpdateUserLanguageRequest) request).userLanguageInfos) {
                    if (info.selected && data.languages.stream().anyMatch(l -> l.key.equals(info.key))) chosen.add(info.key);
                }
                if (chosen.size() > data.maxLanguageChoices) return 0;
                me.languages.clear();
                me.languages.addAll(chosen);
                return 1;
            }
            case "anchor_list_hot": {
                VCProto.AnchorListHotRequest req = (VCProto.AnchorListHotRequest) request;
                List<VCProto.AnchorInfo> all = new ArrayList<>();
                for (String jid : anchors.keySet()) {
                    Data.Anchor anchor = anchors.get(jid);
                    boolean speaks = req.language.isEmpty() || req.language.equals("all")
                            || anchor.languages.contains(req.language);
                    if (speaks && !me.evaluations.getOrDefault(jid, true).equals(false)) all.add(anchorInfo(jid));
                }
                // Online anchors first, then busy, then offline.
                all.sort((a, b) -> Integer.compare(rank(a.status), rank(b.status)));
                int size = req.pageSize > 0 ? req.pageSize : 20;
                int from = Math.min(req.pageIndex * size, all.size());
                int to = Math.min(from + size, all.size());
                VCProto.AnchorListHotResponse resp = (VCProto.AnchorListHotResponse) response;
                resp.anchorInfo = all.subList(from, to).toArray(new VCProto.AnchorInfo[0]);
                resp.nextPageIndex = to < all.size() ? req.pageIndex + 1 : -1;
                resp.pageKey = "hot_" + req.language;
                if (req.needRecommended) resp.recommendedAnchorInfo = recommended(me, 3);
                return 1;
            }
            case "recommend_friend_list":
                ((VCProto.RecommendFriendListResponse) response).anchorInfo = recommended(me, 6);
                return 1;
            case "multi_online_status": {
                VCProto.GetMultiOnlineStatusRequest req = (VCProto.GetMultiOnlineStatusRequest) request;
                List<VCProto.OnlineStatusInfo> infos = new ArrayList<>();
                for (String jid : req.anchorJids) infos.add(onlineStatus(jid));
                for (String jid : req.userJids) infos.add(onlineStatus(jid));
                ((VCProto.GetMultiOnlineStatusResponse) response).onlineStatusInfo =
                        infos.toArray(new VCProto.OnlineStatusInfo[0]);
                return 1;
            }
            case "in_wait_mod_v2": {
                // The online anchors in turn: a window that asks for one more gets the next, not the first again.
                List<String> online = new ArrayList<>();
                for (String jid : anchors.keySet()) if (anchors.get(jid).status == 1) online.add(jid);
                List<VCProto.MatchAnchorItem> items = new ArrayList<>();
                int count = Math.min(((VCProto.VideoShowRequest) request).size, online.size()), first;
                synchronized (me) {
                    first = me.showNext;
                    me.showNext += count;
                }
                for (int i = 0; i < count; i++) {
                    String jid = online.get((first + i) % online.size());
                    VCProto.AnchorInfo info = anchorInfo(jid);
                    VCProto.MatchAnchorItem item = new VCProto.MatchAnchorItem();
                    item.jid = jid;
                    item.vcard = info.vcard;
                    item.vCard = info.vcard;
                    item.videoChatPrice = info.videoChatPrice;
                    item.privateChatPrice = info.privateChatPrice;
                    item.flashChatPrice = info.flashChatPrice;
                    item.isLike = me.evaluations.getOrDefault(jid, false);
                    item.qcVideoUrl = base + "/files/show_" + anchors.get(jid).id + ".mp4";
                    items.add(item);
                }
                VCProto.VideoShowResponse resp = (VCProto.VideoShowResponse) response;
                resp.anchorInfo = items.toArray(new VCProto.MatchAnchorItem[0]);
                resp.duration = 10;
                return 1;
            }
            case "get_anchor_servelangs": {
                Data.Anchor anchor = anchors.get(((VeegoProto.AnchorLanguagesRequest) request).anchorJid);
                if (anchor == null) return 0;
                ((VeegoProto.AnchorLanguagesResponse) response).languages = anchor.languages.toArray(new String[0]);
                return 1;
            }
            case "evaluate": {
                VCProto.EvaluateRequest req = (VCProto.EvaluateRequest) request;
                if (!anchors.containsKey(req.tagJid) && !users.containsKey(req.tagJid)) return 0;
                me.evaluations.put(req.tagJid, req.isLike);
                return 1;
            }
            case "friend_auto_add_friend": {
                String target = ((VeegoProto.AddFriendRequest) request).targetJid;
                User other = users.get(target);
                if (anchors.containsKey(target)) {
                    // A friend request to an anchor costs coins and is accepted by the anchor side; a friend is not charged again.
                    synchronized (me) { // the friend recommendation sends its requests at once
                        if (me.friends.contains(target)) return 1;
                        if (me.gems < data.requestFriendPrice) return -2; // too few coins, as the app reads it (FRIEND_COINS_FAIL)
                        me.gems -= data.requestFriendPrice;
                        me.friends.add(target);
                    }
                } else if (other != null && other != me) {
                    if (me.friendRequestsFrom.remove(target)) {
                        me.friends.add(target);
                        other.friends.add(me.jid);
                    } else {
                        other.friendRequestsFrom.add(me.jid);
                    }
                } else {
                    return 0;
                }
                return 1;
            }
            case "friend_dismiss":
                for (String jid : ((VeegoProto.UnFriendRequest) request).targetJids) {
                    me.friends.remove(jid);
                    if (users.containsKey(jid)) users.get(jid).friends.remove(me.jid);
                }
                return 1;
            case "friend_relative": {
                String target = ((VeegoProto.FriendRelativeRequest) request).targetJid;
                VeegoProto.FriendRelativeResponse resp = (VeegoProto.FriendRelativeResponse) response;
                resp.isFriend = me.friends.contains(target);
                User other = users.get(target);
                resp.hasFriendRequest = me.friendRequestsFrom.contains(target) ? 1
                        : other != null && other.friendRequestsFrom.contains(me.jid) ? 2 : 0;
                return 1;
            }
            case "friend_list": {
                VeegoProto.GetAllFriendsListRequest req = (VeegoProto.GetAllFriendsListRequest) request;
                List<String> page = page(new ArrayList<>(me.friends), req.pageJid, req.pageSize);
                VeegoProto.GetAllFriendsListResponse resp = (VeegoProto.GetAllFriendsListResponse) response;
                resp.friends = new VCProto.VCard[page.size()];
                for (int i = 0; i < page.size(); i++) resp.friends[i] = vcardOf(page.get(i));
                resp.nextPageJid = nextPage(me.friends, page);
                return 1;
            }
            case "friend_jid_list": {
                VeegoProto.GetFriendsJidListRequest req = (VeegoProto.GetFriendsJidListRequest) request;
                List<String> page = page(new ArrayList<>(me.friends), req.pageJid, req.pageSize);
                VeegoProto.GetFriendsJidListResponse resp = (VeegoProto.GetFriendsJidListResponse) response;
                resp.jids = page.toArray(new String[0]);
                resp.nextPageJid = nextPage(me.friends, page);
                return 1;
            }
            case "new_story_list": {
                VCProto.StroyListRequest req = (VCProto.StroyListRequest) request;
                List<VCProto.StoryInfo> infos = new ArrayList<>();
                synchronized (stories) {
                    for (int i = stories.size() - 1; i >= 0; i--) {
                        Story story = stories.get(i);
                        if (!req.targetJid.isEmpty() && !req.targetJid.equals(story.publisher)) continue;
                        // "my": the caller's own stories; "friend": the caller's friends'; any other type: all.
                        if (req.queryType.equals("my") && !story.publisher.equals(me.jid)) continue;
                        if (req.queryType.equals("friend") && !me.friends.contains(story.publisher)) continue;
                        if (List.of(req.latestStoryIds).contains(story.id)) continue;
                        VCProto.StoryInfo info = new VCProto.StoryInfo();
                        info.publisher = story.publisher;
                        info.storyContent = story.content;
                        Data.Anchor anchor = anchors.get(story.publisher);
                        info.privateChatPrice = anchor == null ? 0 : anchor.privateChatPrice;
                        info.vcard = vcardOf(story.publisher);
                        info.onlineStatus = onlineStatus(story.publisher).onlineStatus;
                        info.likeNum = story.likes.size();
                        info.isLike = story.likes.contains(me.jid);
                        infos.add(info);
                    }
                }
                ((VCProto.StroyListResponse) response).storyInfos = infos.toArray(new VCProto.StoryInfo[0]);
                return 1;
            }
            case "new_story_create": {
                VCProto.UploadStroyRequest req = (VCProto.UploadStroyRequest) request;
                if (req.text.isEmpty() && req.images.length == 0 && req.storyVideos.length == 0) return 0;
                Story story = new Story("s" + ids.incrementAndGet(), me.jid);
                story.content.text = req.text;
                story.content.images = req.images;
                story.content.storyVideos = req.storyVideos;
                stories.add(story);
                return 1;
            }
            case "new_story_like": {
                VCProto.LikeStroyRequest req = (VCProto.LikeStroyRequest) request;
                Story story = story(req.storyId);
                if (story == null) return 0;
                if (req.operate > 0) story.likes.add(me.jid);
                else story.likes.remove(me.jid);
                return 1;
            }
            case "new_story_delete": {
                Story story = story(((VCProto.DeleteStroyRequest) request).storyId);
                if (story == null || !story.publisher.equals(me.jid)) return 0;
                stories.remove(story);
                return 1;
            }
            case "story_question_text": {
                VeegoProto.StoryQuestionTextRequest req = (VeegoProto.StoryQuestionTextRequest) request;
                if (!anchors.containsKey(req.anchorJid)) return 0;
                me.records.add("story_answer:" + req.anchorJid + ":" + req.step + ":" + req.answer);
                return 1;
            }
            case "payment_channels_v2": {
                // Google Play, a UPI app (INTENT), the browser and an in-app web page; each pays through this stand-in's
                // pay page, where the order stays unpaid.
                String[] types = {"GOOGLEPAY", "INTENT", "BROWSER", "WEBVIEW"};
                VCProto.PaymentChannel[] channels = new VCProto.PaymentChannel[types.length];
                for (int c = 0; c < types.length; c++) {
                VCProto.PaymentChannel channel = channels[c] = new VCProto.PaymentChannel();
                channel.channelName = types[c];
                channel.channelType = types[c];
                if (types[c].equals("INTENT")) {
                    channel.intentConfig = new VCProto.IntentConfig();
                    channel.intentConfig.uRI = "upi://pay";
                    channel.intentConfig.noAppDescription = "No UPI app is installed";
                    channel.intentConfig.pendingTimeOut = 30;
                }
                if (types[c].equals("WEBVIEW")) {
                    channel.fuipc = new VCProto.FillUserInfoPageConfig();
                    channel.fuipc.url = base + "/pay/userinfo";
                    channel.fuipc.isMandatory = true;
                }
                channel.payInfos = new VCProto.PayInfo[data.skus.size()];
                for (int i = 0; i < data.skus.size(); i++) {
                    channel.payInfos[i] = new VCProto.PayInfo();
                    channel.payInfos[i].sku = data.skus.get(i).sku;
                    channel.payInfos[i].counts = data.skus.get(i).counts;
                }
                }
                ((VCProto.PaymentChannelsV2Response) response).channels = channels;
                return 1;
            }
            case "create_order": {
                VCProto.PaymentOrderRequest req = (VCProto.PaymentOrderRequest) request;
                Data.Sku sku = sku(req.sku);
                if (sku == null) return 0;
                Order order = new Order("o" + ids.incrementAndGet(), me, sku, req.channelName);
                // The time the user started paying, which the order's detail (payTime) tells.
                order.payTime = System.currentTimeMillis();
                orders.put(order.orderId, order);
                VCProto.PaymentOrderResponse resp = (VCProto.PaymentOrderResponse) response;
                resp.orderId = order.orderId;
                resp.targetURL = base + "/pay/order/" + order.orderId;
                if (req.channelType.equals("INTENT")) resp.intentString = "upi://pay?tr=" + order.orderId;
                return 1;
            }
            case "confirm": {
                Order order = orders.get(((VCProto.PaymentVerifyRequest) request).orderId);
                if (order == null || order.user != me) return 0;
                VCProto.PaymentVerifyResponse resp = (VCProto.PaymentVerifyResponse) response;
                resp.payStatus = order.paid ? "TXN_SUCCESS" : "UNPAID";
                creditPaidOrder(order);
                resp.accountInfo = accountInfo(me, true);
                resp.orderDetail = new VCProto.OrderDetail();
                resp.orderDetail.orderId = order.orderId;
                resp.orderDetail.userId = me.id;
                resp.orderDetail.amount = order.sku.price;
                resp.orderDetail.currency = order.sku.currency;
                resp.orderDetail.payTime = order.payTime;
                return 1;
            }
            case "iab_verify": {
                // A Play purchase is accepted only for an order of ours that is paid (the purchase token
                // names the order); the stand-in takes no payment, so its orders stay unpaid.
                VCProto.IABVerifyRequest req = (VCProto.IABVerifyRequest) request;
                Order order = orders.get(req.purchaseToken);
                if (order == null || order.user != me || !order.sku.sku.equals(req.sku) || !order.paid) return 0;
                creditPaidOrder(order);
                ((VCProto.IABVerifyResponse) response).accountInfo = accountInfo(me, true);
                return 1;
            }
            case "payment_report": {
                VCProto.PaymentReportRequest req = (VCProto.PaymentReportRequest) request;
                me.records.add("payment_report:" + req.orderId + ":" + req.eventType + ":" + req.resultCode);
                return orders.containsKey(req.orderId) || req.orderId.isEmpty() ? 1 : 0;
            }
            case "payment_history_token":
                ((VCProto.PaymentHistoryTokenResponse) response).token = payPages.token(me);
                return 1;
            case "vpb_deal": {
                VCProto.VPBDealRequest req = (VCProto.VPBDealRequest) request;
                Data.Prop prop = null;
                for (Data.Prop p : data.props) if (p.id.equals(req.id)) prop = p;
                int counts = Math.max(1, req.dealCounts);
                if (prop == null || me.gems < (long) prop.gemsPrice * counts) return 0;
                me.gems -= (long) prop.gemsPrice * counts;
                me.records.add("vpb:" + prop.id + "x" + counts + ":" + req.targetJid);
                ((VCProto.VPBDealResponse) response).accountInfo = accountInfo(me, true);
                return 1;
            }
            case "unlock_private": {
                VCProto.UnlockPrivateRequest req = (VCProto.UnlockPrivateRequest) request;
                if (req.price < 0 || me.gems < req.price) return 0;
                me.gems -= req.price;
                me.records.add("unlock:" + req.msgId);
                return 1;
            }
            case "new_user_reward": {
                if (me.rewarded) return 0;
                me.rewarded = true;
                me.gems += data.newUserReward;
                return 1;
            }
            case "reward": {
                long now = System.currentTimeMillis();
                VCProto.RewardResponse resp = (VCProto.RewardResponse) response;
                if (((VCProto.RewardRequest) request).rewardType == 2) {
                    // The first-recharge offer: open for a while from the first ask, until the user pays.
                    if (me.offerEnds == 0) me.offerEnds = now + data.firstRechargeOfferSeconds * 1000L;
                    resp.countDown = me.paid ? 0 : (int) Math.max(0, (me.offerEnds - now) / 1000);
                    return resp.countDown > 0 ? 1 : 0;
                }
                if (now - me.lastDailyReward < DAY) {
                    resp.countDown = (int) ((me.lastDailyReward + DAY - now) / 1000);
                    return 0;
                }
                me.lastDailyReward = now;
                me.gems += data.dailyReward;
                resp.countDown = (int) (DAY / 1000);
                return 1;
            }
            case "reward_sms_user": {
                VCProto.RewardSMSUserRequest req = (VCProto.RewardSMSUserRequest) request;
                if (!anchors.containsKey(req.anchorJid)) return 0;
                me.records.add("reward_sms:" + req.anchorJid + ":" + req.msgId);
                return 1;
            }
            case "paid_user_free_call": {
                VCProto.PaidUserFreeCallResponse resp = (VCProto.PaidUserFreeCallResponse) response;
                resp.freeCallInfo = new VCProto.FreeCallInfo();
                resp.freeCallInfo.freeTimes = me.paid ? me.freeCallsLeft : 0;
                resp.freeCallInfo.freeDuration = data.freeCallSeconds;
                return 1;
            }
            case "free_call_info_v2":
                return me.freeCallsLeft > 0 ? 1 : 0;
            case "unit_price": {
                VCProto.UnitPrice resp = (VCProto.UnitPrice) response;
                resp.videoChatPrice = data.unitPrice.get("videoChatPrice");
                resp.privateChatPrice = data.unitPrice.get("privateChatPrice");
                resp.flashChatPrice = data.unitPrice.get("flashChatPrice");
                resp.msgChatPrice = data.unitPrice.get("msgChatPrice");
                resp.vipChatPrice = data.unitPrice.get("vipChatPrice");
                return 1;
            }
            case "veegoInfo":
                ((VeegoProto.VeegoInfoResponse) response).requestFriendPrice = data.requestFriendPrice;
                return 1;
            case "translate": {
                VCProto.TranslateRequest req = (VCProto.TranslateRequest) request;
                Map<String, String> words = data.translations.get(req.targetLang);
                if (words == null) return 0;
                StringBuilder out = new StringBuilder();
                for (String word : req.sourceText.split(" ")) {
                    if (out.length() > 0) out.append(' ');
                    out.append(words.getOrDefault(word.toLowerCase(), word));
                }
                ((VCProto.TranslateResponse) response).translatedText = out.toString();
                return 1;
            }
            case "msg_auto_greet_list": {
                String language = ((VCProto.MsgAutoGreetListRequest) request).language;
                List<String> lines = data.greetings.getOrDefault(language, data.greetings.get("en"));
                VCProto.MsgAutoGreetListResponse resp = (VCProto.MsgAutoGreetListResponse) response;
                resp.msgGreetInfo = new VCProto.MsgAutoGreetInfo[lines.size()];
                for (int i = 0; i < lines.size(); i++) {
                    resp.msgGreetInfo[i] = new VCProto.MsgAutoGreetInfo();
                    resp.msgGreetInfo[i].typeId = String.valueOf(i + 1);
                    resp.msgGreetInfo[i].userMsg = lines.get(i);
                }
                return 1;
            }
            case "user_msg_auto_greet": {
                VCProto.MsgAutoGreetReplyRequest req = (VCProto.MsgAutoGreetReplyRequest) request;
                if (!anchors.containsKey(req.anchorJid)) return 0;
                me.records.add("greet:" + req.anchorJid + ":" + req.typeId);
                return 1;
            }
            case "get_plan_msg": {
                VCProto.GetPlanMsgResponse resp = (VCProto.GetPlanMsgResponse) response;
                if (me.gems >= data.unitPrice.get("videoChatPrice")) return 1;
                resp.chatMsg = new VCProto.PlanMsgConfig();
                resp.chatMsg.msgContent = "Recharge to keep chatting";
                resp.chatMsg.jumpType = "recharge";
                return 1;
            }
            case "rating": {
                VCProto.RatingRequest req = (VCProto.RatingRequest) request;
                if (req.rating < 1 || req.rating > 5) return 0;
                me.records.add("rating");
                me.records.add("rating:" + req.rating + ":" + req.feedback);
                return 1;
            }
            case "apply_delete_account": {
                VCProto.ApplyDeleteAccountRequest req = (VCProto.ApplyDeleteAccountRequest) request;
                me.deleteAt = req.isCancelDelete ? 0 : System.currentTimeMillis() + 7 * DAY;
                return 1;
            }
            case "update_version": {
                // A newer version is offered when the data file names one above the client's.
                VCProto.UpdateRequest req = (VCProto.UpdateRequest) request;
                VCProto.UpdateResponse resp = (VCProto.UpdateResponse) response;
                if (req.clientInfo != null && req.clientInfo.versionCode < update.selfUpdate.versionCode) {
                    resp.selfUpdate = update.selfUpdate;
                }
                // A move to another app package is offered whatever the version.
                resp.isMigrate = update.isMigrate;
                resp.migrateInfo = update.migrateInfo;
                return 1;
            }
            case "web_jump_info":
                // No campaign page is on offer.
                return 1;
            case "get_event_control": {
                VCProto.EventsControlResponse resp = (VCProto.EventsControlResponse) response;
                resp.events = data.trackedEvents.toArray(new String[0]);
                resp.enable = resp.events.length > 0;
                return 1;
            }
            case "get_attribution":
                // Installs reach the stand-in directly, never through a campaign.
                ((VCProto.GetAttributionResultResponse) response).mediaSource = "organic";
                return 1;
            case "attribution_info":
            case "collect_webrtc_log":
            case "sync_sms":
                me.records.add(name + ":" + request);
                return 1;
            default:
                return 0;
        }
    }

    // ---- helpers ----

    private User newUser(VCProto.DeviceInfo device) {
        User user = new User(String.valueOf(ids.incrementAndGet()), UUID.randomUUID().toString().substring(0, 8));
        if (device != null) {
            user.vcard.countryCode = device.deviceCountry;
            if (!device.localLanguage.isEmpty()) user.languages.add(device.localLanguage);
        }
        user.freeCallsLeft = data.freeCallTimes;
        users.put(user.jid, user);
        return user;
    }

    private VCProto.UserInfo startSession(User user) throws Exception {
        user.vcToken = UUID.randomUUID().toString().replace("-", "");
        xmpp.setAccount(user.jid, user.vcToken);
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.jid = user.jid;
        info.vcToken = user.vcToken;
        info.id = user.id;
        info.role = user.role;
        return info;
    }

    private static VCProto.ComponentInfo componentInfo() {
        VCProto.ComponentInfo info = new VCProto.ComponentInfo();
        String d = "." + XmppStandIn.DOMAIN;
        info.hubDomain = "vhub" + d;
        info.pushDomain = "push" + d;
        info.followDomain = "follow" + d;
        info.reportDomain = "report" + d;
        info.uploadDomain = "upload" + d;
        info.uploadEjabberdFileDomain = "upload" + d;
        info.helpDomain = "help" + d;
        info.payHelpDomain = "payhelp" + d;
        info.anchorlistDomain = "anchorlist" + d;
        info.anchorvideoDomain = "anchorvideo" + d;
        info.giftDomain = "gift" + d;
        info.userListDomain = "userlist" + d;
        info.matchDomain = "match" + d;
        info.centerPubsubDomain = "pubsub" + d;
        info.helpNode = "help";
        info.trumpetNode = "trumpet";
        return info;
    }

    private static VCProto.UserStatusInfo userStatus(User user) {
        VCProto.UserStatusInfo status = new VCProto.UserStatusInfo();
        status.isApplyDeleteAccount = user.deleteAt != 0;
        status.deleteAccountTime = (int) (user.deleteAt / 1000);
        return status;
    }

    private VCProto.AccountInfo accountInfo(User user, boolean own) {
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.jid = user.jid;
        info.id = user.id;
        info.role = 0;
        if (own) info.passwd = user.password;
        info.userAccount = new VCProto.UserAccount();
        info.userAccount.gemsBalance = user.gems;
        info.userAccount.paid = user.paid;
        info.userAccount.isVip = user.vip;
        return info;
    }

    private VCProto.AccountInfo anchorAccount(String jid) {
        Data.Anchor anchor = anchors.get(jid);
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.jid = jid;
        info.id = anchor.id;
        info.role = 1;
        info.anchorAccount = new VCProto.AnchorAccount();
        info.anchorAccount.videoChatPrice = anchor.videoChatPrice;
        info.anchorAccount.privateChatPrice = anchor.privateChatPrice;
        info.anchorAccount.flashChatPrice = anchor.flashChatPrice;
        info.anchorAccount.msgChatPrice = data.unitPrice.get("msgChatPrice");
        return info;
    }

    private VCProto.AnchorInfo anchorInfo(String jid) {
        Data.Anchor anchor = anchors.get(jid);
        VCProto.AnchorInfo info = new VCProto.AnchorInfo();
        info.jid = jid;
        info.status = anchor.status;
        info.videoChatPrice = anchor.videoChatPrice;
        info.privateChatPrice = anchor.privateChatPrice;
        info.flashChatPrice = anchor.flashChatPrice;
        info.vcard = vcardOf(jid);
        return info;
    }

    private VCProto.VCard vcardOf(String jid) {
        if (users.containsKey(jid)) return users.get(jid).vcard;
        Data.Anchor anchor = anchors.get(jid);
        VCProto.VCard card = new VCProto.VCard();
        card.jid = jid;
        if (anchor != null) {
            card.nickName = anchor.nickName;
            card.gender = anchor.gender;
            card.birthday = anchor.birthday;
            card.dateOfBirth = anchor.birthday;
            card.countryCode = anchor.countryCode;
            card.about = anchor.about;
            card.avatarUrl = base + "/files/anchor_" + anchor.id + ".png";
            card.albums = new String[]{card.avatarUrl};
        }
        return card;
    }

    private static int rank(int status) {
        return status == 1 ? 0 : status == 2 ? 1 : 2;
    }

    private VCProto.AnchorInfo[] recommended(User me, int max) {
        List<VCProto.AnchorInfo> list = new ArrayList<>();
        for (String jid : anchors.keySet()) {
            if (list.size() < max && anchors.get(jid).status == 1 && !me.friends.contains(jid)
                    && !Boolean.FALSE.equals(me.evaluations.get(jid))) {
                list.add(anchorInfo(jid));
            }
        }
        return list.toArray(new VCProto.AnchorInfo[0]);
    }

    /** The discover language tabs (the app's TabConfig JSON): one tab per language of the data file. */
    private String tabConfig() {
        List<Map<String, String>> tabs = new ArrayList<>();
        for (Data.Language l : data.languages) tabs.add(Map.of("key", l.key, "title", l.content));
        return new Gson().toJson(Map.of("languageInfo", List.of(Map.of("tabs", tabs))));
    }

    private VCProto.OnlineStatusInfo onlineStatus(String jid) throws Exception {
        VCProto.OnlineStatusInfo info = new VCProto.OnlineStatusInfo();
        info.jid = jid;
        Data.Anchor anchor = anchors.get(jid);
        if (anchor != null) {
            info.onlineStatus = anchor.status;
        } else if (users.containsKey(jid)) {
            info.onlineStatus = xmpp.hasSession(jid) ? 1 : 0;
        }
        return info;
    }

    private static List<String> page(List<String> all, String afterJid, int size) {
        int from = afterJid.isEmpty() ? 0 : all.indexOf(afterJid) + 1;
        int to = Math.min(all.size(), from + (size > 0 ? size : 20));
        return from >= to ? new ArrayList<>() : all.subList(from, to);
    }

    private static String nextPage(Set<String> all, List<String> page) {
        return page.isEmpty() || new ArrayList<>(all).indexOf(page.get(page.size() - 1)) == all.size() - 1
                ? "" : page.get(page.size() - 1);
    }

    private Story story(String id) {
        synchronized (stories) {
            for (Story story : stories) if (story.id.equals(id)) return story;
        }
        return null;
    }

    private Data.Sku sku(String id) {
        for (Data.Sku sku : data.skus) if (sku.sku.equals(id)) return sku;
        return null;
    }

    /** Coins of a paid order are credited once. */
    private static void creditPaidOrder(Order order) {
        synchronized (order) {
            if (!order.paid || order.credited) return;
            order.credited = true;
            order.user.gems += order.sku.counts + order.sku.rewardCounts;
            order.user.paid = true;
        }
    }

    private VCProto.IabSku[] iabSkus() {
        VCProto.IabSku[] skus = new VCProto.IabSku[data.skus.size()];
        for (int i = 0; i < skus.length; i++) {
            Data.Sku s = data.skus.get(i);
            skus[i] = new VCProto.IabSku();
            skus[i].sku = s.sku;
            skus[i].title = s.title;
            skus[i].price = s.price;
            skus[i].currency = s.currency;
            skus[i].counts = s.counts;
            skus[i].rewardCounts = s.rewardCounts;
            skus[i].type = s.type == null ? "inapp" : s.type;
            skus[i].placement = s.placement;
            skus[i].months = s.months;
            skus[i].isActive = true;
            skus[i].priority = i;
        }
        return skus;
    }

    private VCProto.PropCategory propCategory() {
        VCProto.PropCategory category = new VCProto.PropCategory();
        category.categoryId = 1;
        category.categoryName = "Gifts";
        category.vpbProps = new VCProto.VPBProp[data.props.size()];
        for (int i = 0; i < data.props.size(); i++) {
            VCProto.VPBProp prop = category.vpbProps[i] = new VCProto.VPBProp();
            prop.id = data.props.get(i).id;
            prop.title = data.props.get(i).title;
            prop.gemsPrice = data.props.get(i).gemsPrice;
            prop.isActive = true;
            prop.priority = i;
        }
        return category;
    }
}
