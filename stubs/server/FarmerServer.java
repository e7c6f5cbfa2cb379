/*
 * Stand-in for the app's servers, which can't be had here: the main REST API (Retrofit
 * `app.network2.FarmerApi`, every method `m` at /api/m, path values appended in order), the
 * repayment / farmer-financing API (`repayment/RepaymentApi.kt`), the ticket status API
 * (`community2/QueryStatusApi.kt`), the IFSC lookup (`app/ifsc/`), the GraphQL catalogue
 * (GraphQl.java), file uploads (PUT/GET /s3/<bucket>/<key>), MoEngage's self-handled in-app
 * campaigns (/inapp/self-handled) and the sign-in server
 * (/auth/otp, /auth/token, /auth/refresh, /auth/truecaller).
 *
 * One plain HTTP server on 127.0.0.1 (port 18080, or -Dserver.port / the constructor). It loads
 * its data from stubs/server/seed.json (or -Dserver.seed) into one in-memory store per
 * collection, answers reads from it and keeps what it is sent, so a later read shows it.
 * Each operation of the REST API is one line of ROUTES: which collection it reads or writes, and
 * which record fields its path/query values filter on.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FarmerServer {

    public static final int DEFAULT_PORT = 18080;
    /** Token the app sends as "Authorization: Token ..." on /loan/loans (R.string.locus_token). */
    static final String LOCUS_TOKEN = "local-locus-token";
    /** The sign-in client the app names (AppConfig "farmerapp"), and the key this server signs its tokens with. */
    static final String CLIENT = "farmerapp";
    static final String SIGNING_KEY = "farmer-local-server";

    /*
     * One line per operation: name, kind, collection, then the record fields the operation's
     * values (path values, then query values other than paging) are matched against, in order.
     * "-" skips a value, "field~" matches a value inside an array field, "a.b" a nested field,
     * "field!" keeps records that differ; a value "a,b" matches either. Flags: "+mine" only the signed-in user's records, "+others" all but the signed-in user,
     * "=NNN" answers that status on success instead of the kind's own, as the operation's caller reads it,
     * "+open" needs no token (master data, sign-in, and what a signed-out farmer may browse); an open
     * ME / ME_UPDATE without a token is the farmer of the DEVICE-ID header, who has not signed in yet.
     * Kinds: LIST (paged {count,next,previous,results}), ARRAY (plain list), VALUES:f (the f of
     * each record), GET (one record, 404 if none), CREATE (201), UPDATE (202, merges the body),
     * DELETE (204), COUNT:f (adds one to f), LIKE / UNLIKE, LIKERS (users who liked),
     * KEYS (an object of the asked keys), OBJECT (a seed object), ME / ME_UPDATE (the signed-in user),
     * ME_FIELD (the user's kept field, as a list), SEARCH (text search),
     * and the handlers in Special.java (Special*).
     * A field "field?x" reads a value that no record of the collection has in that field as x.
     */
    static final String[] ROUTES = {
        // master data and settings
        "getMasterData KEYS master +open",
        "getFeedOrder KEYS feed_order +open",
        "getGarrolioAvailability SpecialNearest garrolio_availability +open",
        "getWhatsappConsent ME_FIELD whatsapp_consent",
        "postWhatsappConsent ME_UPDATE whatsapp_consent =200",
        "getReferralHomeStrings OBJECT referral_strings",
        "getQuizTnc OBJECT quiz_tnc +open",
        "getLanviNixRatingReasons VALUES:reason rating_reasons +open",
        "getUoms OBJECT uoms +open",
        "getReportPostReasons ARRAY report_reasons +open",
        "getFeedMetadata ARRAY feed_metadata id",
        "getStates ARRAY states +open",
        "getStateDistricts ARRAY districts state +open",
        "getDistrictBlocks ARRAY blocks district +open",
        "getBlockVillages ARRAY villages block +open",
        "getNearbyVillages SpecialNearby villages +open",
        "getVillageMembers SpecialVillageMembers users",
        "requestVillage CREATE village_requests",
        "getLocationDetail GET pincodes +open",
        "getGooglePlaceDetail GET places place_id",
        // sign-in, devices and the user
        "requestOtp SpecialOtp - +open",
        "loginWithTruecaller SpecialTruecaller - +open",
        "verifyOtp SpecialVerifyOtp -",
        "getProfile ME - +open",
        "fetchProfile ME -",
        "updateProfile ME_UPDATE -",
        "saveProfile ME_UPDATE -",
        "updateProfileImage ME_UPDATE -",
        "updateFcmToken ME_UPDATE fcm_token",
        "getUserDetails SpecialUserByPhone users",
        "sendDeviceInfo CREATE devices",
        "sendAnonDeviceInfo CREATE devices +open",
        "updateApplicationData CREATE application_data =200",
        "postAppIntegration CREATE app_integrations",
        "submitReferral CREATE referrals",
        "syncPhonebook CREATE phonebook",
        "getPhonebookSyncData ARRAY phonebook +mine",
        "getInboxMessages LIST inbox +mine",
        "getUndeliveredNotifications SpecialUndelivered notifications",
        "addVideoProgress CREATE video_progress",
        "getSearchHistory VALUES:query search_history +mine",
        // people
        "getAllFollowers LIST users",
        "getPhonebookContacts LIST users",
        "getFollowers LIST users following~",
        "getFollowing LIST users followers~",
        "getMyFollowing SpecialMyFollowing users",
        "getNearbyCropUsers SpecialCropGrowers users +others",
        "searchUsers SEARCH users full_name",
        "blockUser CREATE blocked_users blocked",
        "followUser SpecialFollow users",
        "unfollowUser SpecialFollow users",
        // crops and advisory
        "getAdvisoryCrops ARRAY crops +open",
        "getManualCrops ARRAY crop_manuals +open",
        "getCropActions ARRAY crop_actions crop_id language?en +open",
        "getAnonCropActions ARRAY crop_actions crop_id language?en +open",
        "getCropStages ARRAY crop_stages crop.id language?en +open",
        "getCropManuals ARRAY crop_manuals crop_id +open",
        "getDrameDor GET crop_manuals +open",
        "getCropProfileSources ARRAY crop_profile_sources crop_id +open",
        "getUserCrops SpecialMyCrops -",
        "getUserCropsById SpecialUserCrops user",
        "updateSowingDate SpecialSowingDate user_crops",
        "updateSowingDateAnon CREATE user_crops +open",
        "updateFarmDfa UPDATE user_crops",
        "deleteUserCrop DELETE user_crops",
        "deleteDfa DELETE user_crops",
        "getMandiTransactions SpecialMandi mandi_prices +open",
        "getCyneZaStats SpecialMandi mandi_prices +open",
        "getFertilizerData ARRAY fertilizers +open",
        "calculateFertilizer SpecialFertilizer fertilizers +open",
        // weather
        "getCurrentWeather SpecialNearest weather_current +open",
        "getDailyForecast SpecialNearest weather_daily +open",
        "getWeeklyForecast SpecialNearest weather_weekly +open",
        "getWeatherAlerts LIST weather_alerts +open",
        // blogs
        "getBlogs LIST blogs +open",
        "getBlog GET blogs +open",
        "getBlogBySlug GET blogs slug +open",
        "getBlogsBySlug LIST blogs slug! +open", // a blog's related blogs: the others
        "getBlogsByTag LIST blogs tags~ +open",
        "getBlogsByCrop LIST blogs crops~ +open",
        "getRelatedBlogs LIST blogs id! +open",
        "getBlogTags ARRAY blog_tags +open",
        "getBlogComments LIST blog_comments post_id +open",
        "getCommentReplies LIST blog_comments replied_to +open",
        "addBlogComment CREATE blog_comments post_id",
        "updateBlogComment UPDATE blog_comments =200",
        "likeBlog LIKE blogs",
        "shareBlog COUNT:share_count blogs",
        "recordBlogView COUNT:view_count blogs",
        "getBlogLikers LIKERS blogs",
        // news
        "getNewsPosts LIST news +open",
        "getNewsDetail GET news +open",
        "getNewsByCrop LIST news crops~ +open",
        "likeNews LIKE news",
        "shareNews COUNT:share_count news",
        "recordNewsView COUNT:view_count news",
        "getNewsLikers LIKERS news",
        // community posts
        "getCommunityPosts LIST posts type +open",
        "getCommunityPostsById LIST posts crop_id type",
        "getCommunityPost GET posts +open",
        "getCommunityPostBySlug GET posts slug +open",
        "getUserPosts LIST posts user.id",
        "getFollowingPosts SpecialFollowingPosts posts",
        "getCropPosts LIST posts crop_id +open",
        "getRelatedPosts LIST posts user.id approved",
        "getRelatedPostsByType LIST posts user.id type",
        "getRelatedPostsBySlug LIST posts tag_slugs~ type",
        "getSeededPosts LIST posts approved",
        "getSeededPostsBySlug LIST posts tag_slugs~ approved",
        "getSearchResults SpecialFeed posts +open",
        "createPost CREATE posts",
        "updatePost UPDATE posts =200",
        "deletePost DELETE posts",
        "blockPost CREATE blocked_posts post_id",
        "reportPost SpecialReport reports post_id",
        "reportComment SpecialReport reports comment_id",
        "likePost LIKE posts",
        "sharePost COUNT:share_count posts",
        "recordPostView COUNT:view_count posts",
        "getPostLikers LIKERS posts",
        "getCommunityComments LIST comments post_id +open",
        "getCommunityCommentReplies LIST comments replied_to",
        "addCommunityComment CREATE comments post_id",
        "replyToComment CREATE comments replied_to",
        "updateComment UPDATE comments",
        "deleteComment DELETE comments",
        "getCommentLikers LIKERS comments",
        "getCharchaDiscussions ARRAY charcha +open",
        "getCharchaDiscussion GET charcha +open",
        "addCharchaComment CREATE comments post_id",
        "shareCharcha COUNT:share_count charcha",
        "getLanviNix GET lanvinix",
        // shop: addresses, cart, orders, coupons, centres
        "getDeliveryAddresses LIST addresses +mine",
        "addDeliveryAddress CREATE addresses",
        "updateDeliveryAddress UPDATE addresses",
        "deleteAddress DELETE addresses",
        "getCartProductLatestPrices SpecialCartPrices products",
        "validateOrder SpecialValidateOrder products",
        "createGarrolioOrder SpecialCreateOrder orders",
        "getGarrolioOrders LIST orders +mine",
        "getGarrolioOrder GET orders",
        "updateGarrolioOrder UPDATE orders",
        "cancelGarrolioOrder SpecialCancelOrder orders",
        "getPosOrders LIST pos_orders +mine",
        "getPosOrder GET pos_orders",
        "getOrderInvoices ARRAY invoices order",
        "getCoupons ARRAY coupons +mine",
        "getScannedProducts ARRAY scanned_products +mine",
        "validateQrCode SpecialQrCode qr_codes",
        "getDehaatCentres ARRAY centres type +open",
        "getNearbyDehaatCentres SpecialByDistance centres +open",
        "getDehaatCentresByCode SpecialByDistance centres +open",
        // tickets and ratings
        "getTickets LIST tickets type +mine",
        "getTicket GET tickets",
        "createTicket CREATE tickets",
        "replyToTicket CREATE ticket_replies ticket_id =200",
        "getTicketReplies LIST ticket_replies ticket_id",
        "getTicketSurvey GET surveys",
        "getFeedbackRating GET ratings entity_id",
        "submitRating CREATE ratings",
        // quiz
        "getQuizQuestions LIST quiz_questions +open",
        "getQuizWinners LIST quiz_winners +open",
        // document locker (KYC)
        "getDigitalDocuments SpecialDocuments -",
        "getIdentityProofs ARRAY identity_proofs +mine",
        "addIdentityProof CREATE identity_proofs",
        "updateIdentityProof UPDATE identity_proofs",
        "deleteIdentityProof DELETE identity_proofs",
        "getBankAccounts ARRAY bank_accounts +mine",
        "addBankAccount CREATE bank_accounts",
        "updateBankAccount UPDATE bank_accounts",
        "deleteBankAccount DELETE bank_accounts",
        "addBankAccountDetail CREATE bank_account_details user_bank_account",
        "updateBankAccountDetail UPDATE bank_account_details",
        "getKhasraKhatas ARRAY khasra_khatas +mine",
        "addKhasraKhata CREATE khasra_khatas",
        "updateKhasraKhata UPDATE khasra_khatas",
        "deleteKhasraKhata DELETE khasra_khatas",
        // farms and soil tests
        "getFarms ARRAY farms +mine",
        "getFarm GET farms",
        "updateFarm UPDATE farms",
        "deleteFarm DELETE farms",
        "getBioticStressReports ARRAY biotic_stress_reports farm",
        "getSoilLabs ARRAY soil_labs +open",
        "getSoilObservations ARRAY soil_observations +mine",
        "getSoilObservation GET soil_observations",
        "updateSoilObservation UPDATE soil_observations",
        "getSoilAdvisory SpecialSoilAdvisory soil_observations",
        // insurance and passbook
        "getUserPolicies ARRAY policies +mine",
        "getUserPolicy GET policies",
        "enrollInsurance SpecialEnrol policies",
        "getGroupInsuranceProduct GET insurance_products",
        "submitInsuranceQr SpecialScanQr scanned_products", // read back by getScannedProducts
        "getPassbookTransactions SpecialPassbook passbook +mine",
        "getUserPassbookTransactions SpecialPassbook passbook user",
        // operations that callers name on the REST client and FarmerApi has no method for yet
        "getReferralHome OBJECT referral_strings",
        "getUninstallReasons VALUES:reason uninstall_reasons +open",
        "getReportReasons ARRAY report_reasons",
        "getCountryList OBJECT report_user_reasons",
        "getVillageDetail GET villages",
        "getPlaceDetail GET places - place_id",
        "refreshSession ME -",
        "getCurrentUserCall ME - +open",
        "registerUser ME_UPDATE - +open",
        "updateUserAddress ME_UPDATE - +open",
        "getUserById GET users",
        "getUserDetail GET users",
        "getUserStatus GET users",
        "createUser CREATE users",
        "deleteUser DELETE users",
        "deleteUserByPhone CREATE blocked_users blocked", // the profile menu's block (FarmerInfoViewModel.blockUser) by this name: kept, not a deletion; 201 shows "blocked"
        "getPhoneBookSync SpecialPhoneBookSync phonebook",
        "submitForm CREATE phonebook =200",
        "unsubscribe CREATE unsubscriptions address",
        "getNotifications ARRAY notifications",
        "getAllUsers LIST users +others", // suggested friends: not the farmer who asks
        "getTopUsers LIST users",
        "getCrops ARRAY crops +open",
        "fetchUserCrops SpecialUserCrops -",
        "getFarmerCrops SpecialUserCrops user",
        "updateCropStage CREATE survey_answers survey",
        "getBlogDetail GET blogs +open",
        "getBlogsByCategory LIST blogs tags~ +open",
        "getBlogsByAuthor LIST blogs user.id",
        "getBlogsByUser LIST blogs user.id",
        "getBlogCommentsByPost LIST blog_comments post_id",
        "createComment CREATE blog_comments post_id",
        "deleteBlogComment DELETE blog_comments",
        "getGarrolioDetail GET blogs",
        "deleteBlog DELETE blogs",
        "getNewsByUser LIST news user",
        "getPostsByType LIST posts crop_id type",
        "getPost GET posts",
        "getPostBySlug GET posts slug",
        "getPostsByCategory LIST posts tags~",
        "getPostsByCommunity LIST posts crop_id",
        "getPostsByFarmer LIST posts user.id",
        "getPostsByUser LIST posts user.id",
        "getPostsBySlug LIST posts tag_slugs~",
        "getPostsByTag LIST posts tag_slugs~",
        "getSavedPosts LIST posts saved_by~",
        "getTrendingPosts LIST posts +open",
        "createCommunityPost CREATE farms", // PrakshepViewModel.addFarm, its only caller, enrols a farm by this name
        "updateCommunityPost UPDATE posts",
        "updatePostStatus CREATE quiz_answers question",
        "deletePostById DELETE posts",
        "updateCommunityLike CREATE blog_comments replied_to", // a reply to a blog comment
        "getCommunityLikeStatus SpecialLikeStatus posts",
        "getCommunityLikesCount GET posts",
        "getUserLikes SpecialUserLikes likes",
        "getCommentsForPost LIST comments post_id",
        "addComment CREATE comments post_id",
        "likeComment LIKE comments",
        "unlikeComment UNLIKE comments",
        "deleteLanviNix DELETE lanvinix",
        "createDeliveryAddress CREATE addresses",
        "getCartLatestPrices SpecialCartPrices products",
        // FarmerInfoRepository.updateUserProfile sends the profile edits (name, language, village, place) by this name.
        "updateCartItem ME_UPDATE - +open",
        // KhetCropSelectionFragment's crop step (FarmerInfoRepository.addCrops) keeps crops_details and reads the profile back.
        "addCrops ME_UPDATE - +open",
        "getCouponDetail ARRAY coupons",
        "submitIssue CREATE tickets",
        "sendFeedback CREATE feedback",
        "getFarmData ARRAY quiz_questions",
        "deleteCartItemById DELETE identity_proofs",
        "fetchBankAccount ARRAY bank_accounts +mine",
        "updateBankDetail UPDATE bank_accounts",
        "deleteTorvoLinDoc DELETE bank_accounts",
        "updateKhasra UPDATE khasra_khatas",
        "getSoilCardObservation GET soil_observations",
        "updateSoilCard UPDATE soil_observations",
    };

    /** Collections whose records carry the author as a whole user object rather than an id. */
    static final Set<String> USER_OBJECT = Set.of("posts", "comments", "blog_comments", "blogs");
    static final Set<String> LIKEABLE = Set.of("posts", "blogs", "news", "comments", "blog_comments");
    static final Set<String> CONVERSATIONS = Set.of("comments", "blog_comments", "ticket_replies");
    static final Set<String> PAGE_NAMES = Set.of("page", "pageNo", "page_no", "startPage", "pageNumber");
    static final Set<String> SIZE_NAMES = Set.of("offset", "pageSize", "page_size", "size", "limit", "perPage");
    static final Set<String> SKIP_NAMES = Set.of("lang", "app_code");

    static final class Route {
        final String op, kind, coll;
        final List<String> fields = new ArrayList<>();
        boolean mine, open, others;
        int status;

        Route(String line) {
            String[] p = line.trim().split("\\s+");
            op = p[0];
            kind = p[1];
            coll = p[2];
            for (int i = 3; i < p.length; i++) {
                if (p[i].equals("+mine")) mine = true;
                else if (p[i].equals("+open")) open = true;
                else if (p[i].equals("+others")) others = true;
                else if (p[i].startsWith("=")) status = Integer.parseInt(p[i].substring(1));
                else fields.add(p[i]);
            }
        }
    }

    static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    /** The request as the handlers see it. */
    static final class Req {
        String method, path;
        Map<String, String> query = new LinkedHashMap<>();
        List<String> args = new ArrayList<>();
        byte[] raw = new byte[0];
        JsonElement body = JsonNull.INSTANCE;
        JsonObject user;
        Map<String, List<String>> headers;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty())
                    return e.getValue().get(0);
            return null;
        }

        String arg(int i) {
            return i < args.size() ? args.get(i) : null;
        }

        JsonObject bodyObject() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<JsonObject>> store = new HashMap<>();
    final Map<String, JsonElement> objects = new HashMap<>();
    final Map<String, Long> ids = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** placeholder.png beside the seed: what an image path the server does not hold answers. */
    byte[] placeholder = new byte[0];
    final SecureRandom random = new SecureRandom();
    final GraphQl graphQl = new GraphQl(this);
    final int port;
    HttpServer http;
    /** When the last answer went out (System.nanoTime). */
    private volatile long lastAnswer;
    private final Path seed;
    private final ExecutorService requests = Executors.newSingleThreadExecutor();

    public FarmerServer() {
        this(Integer.getInteger("server.port", DEFAULT_PORT));
    }

    public FarmerServer(int port) {
        this(port, Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
    }

    public FarmerServer(int port, Path seed) {
        this.port = port;
        this.seed = seed;
        for (String line : ROUTES) {
            Route r = new Route(line);
            routes.put(r.op, r);
        }
        seed();
    }

    /** The seed's data, loaded at the start and again by {@link #resetShared}. */
    private void seed() {
        try {
            load(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
            placeholder = Files.readAllBytes(seed.resolveSibling("placeholder.png"));
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + seed.toAbsolutePath(), e);
        }
        java.time.LocalDateTime india = java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Kolkata"));
        // a discussion the seed leaves undated is today's: published at six this morning, India's day, whose
        // date the app looks for in it
        for (JsonObject d : coll("charcha")) if (!d.has("published_at")) d.addProperty("published_at", india.toLocalDate() + "T00:30:00.000000Z");
        // the seed's open quiz is today's (India's day, whose clock the app reads its end in): it ends at
        // the seed's hour today, or tomorrow once that hour has passed
        for (JsonObject q : coll("quiz_questions")) if (str(q, "is_active", "").equals("true")) {
            String hour = str(q, "end_time", "").substring(10);
            q.addProperty("for_date", india.toLocalDate().toString());
            q.addProperty("end_time", india.toLocalDate().plusDays(india.toLocalTime().isBefore(java.time.LocalTime.parse(hour.substring(1, 9))) ? 0 : 1) + hour);
        }
        // an account's seeded documents are the bank_account_details records themselves, as linkChild makes a new one's
        for (JsonObject a : coll("bank_accounts")) if (a.get("user_bank_account_details") instanceof JsonArray held)
            for (int i = 0; i < held.size(); i++) {
                JsonObject d = byId("bank_account_details", str(held.get(i).getAsJsonObject(), "id", null));
                if (d != null) held.set(i, d);
            }
        // the documents the seed names (policy PDFs...) are kept on the /s3 store as plain one-page PDFs
        JsonElement docs = objects.get("s3_documents");
        if (docs != null) for (Map.Entry<String, JsonElement> e : docs.getAsJsonObject().entrySet())
            files.put(e.getKey(), pdf(e.getValue().getAsString()));
    }

    /** Arrays of records become collections; anything else (master data, referral strings...) is kept whole. */
    void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            boolean records = e.getValue().isJsonArray();
            if (records) for (JsonElement el : e.getValue().getAsJsonArray()) records &= el.isJsonObject();
            if (records) {
                List<JsonObject> list = new ArrayList<>();
                long max = 0;
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    JsonObject o = el.getAsJsonObject();
                    list.add(o);
                    if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber())
                        max = Math.max(max, o.get("id").getAsLong());
                }
                store.put(e.getKey(), list);
                ids.put(e.getKey(), max);
            } else {
                objects.put(e.getKey(), e.getValue());
            }
        }
    }

    public FarmerServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        // One request at a time: the store needs no locking.
        http.setExecutor(requests);
        http.start();
        log("listening on http://127.0.0.1:" + port() + "/");
        return this;
    }

    private static FarmerServer shared;

    /**
     * The server the app's settings point at (127.0.0.1:18080), started once per process for the
     * start command and app tests; when another process already serves that port, that one is used.
     */
    public static synchronized FarmerServer startShared() {
        if (shared == null) {
            try {
                shared = new FarmerServer().start();
            } catch (IOException portTaken) {
                log("port " + Integer.getInteger("server.port", DEFAULT_PORT) + " already served: " + portTaken.getMessage());
                return null;
            }
        }
        return shared;
    }

    /**
     * Tests: the shared server's data back to the seed, so that no test sees what an earlier one
     * kept; done between two requests.
     */
    public static synchronized void resetShared() throws Exception {
        if (shared == null) return;
        // the calls an earlier test's screens still make are let finish first (for at most 5 s): their
        // answers go on to the main looper, which the next test must find empty
        for (long end = System.nanoTime() + 5_000_000_000L; System.nanoTime() < end && System.nanoTime() - shared.lastAnswer < 300_000_000L; ) Thread.sleep(50);
        shared.requests.submit(() -> {
            shared.store.clear();
            shared.objects.clear();
            shared.ids.clear();
            shared.otps.clear();
            shared.files.clear();
            shared.seed();
        }).get();
    }

    public int port() {
        return http != null ? http.getAddress().getPort() : port;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new FarmerServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", DEFAULT_PORT)).start();
    }

    static void log(String s) {
        System.out.println("[server] " + s);
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = read(ex);
            reply = dispatch(req);
            log(req.method + " " + ex.getRequestURI() + " -> " + reply.code);
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, error(String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.code == 204 || reply.body.length == 0;
        ex.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
        lastAnswer = System.nanoTime();
    }

    Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        req.headers = ex.getRequestHeaders();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                req.query.put(k, v);
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            req.raw = out.toByteArray();
        }
        String ct = req.header("Content-Type");
        boolean isForm = ct != null && ct.contains("x-www-form-urlencoded") && req.raw.length > 0 && req.raw[0] != '{';
        if (isForm) {
            JsonObject form = new JsonObject();
            for (String pair : new String(req.raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            req.body = form;
        } else if (req.raw.length > 0 && !req.path.startsWith("/s3/")) {
            try {
                req.body = JsonParser.parseString(new String(req.raw, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                req.body = JsonNull.INSTANCE;
            }
        }
        return req;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    Reply dispatch(Req req) {
        String p = req.path;
        if (p.startsWith("/auth/")) return auth(req, p.substring("/auth/".length()));
        if (p.startsWith("/s3/")) return s3(req);
        if (p.equals("/remote-config")) return json(200, objects.getOrDefault("remote_config", new JsonObject()));
        if (p.equals("/inapp/self-handled")) return json(200, toArray(coll("inapp_campaigns")));
        if (p.equals("/graphql") || p.startsWith("/graphql/")) {
            if (!signedIn(req)) return json(401, error("not signed in"));
            return json(200, graphQl.answer(req));
        }
        if (p.startsWith("/pages/")) return webPage(p.substring("/pages/".length()));
        if (p.startsWith("/api/")) {
            List<String> seg = new ArrayList<>();
            for (String s : p.substring(5).split("/")) if (!s.isEmpty()) seg.add(decode(s));
            if (seg.isEmpty()) return json(404, error("no operation"));
            Route r = routes.get(seg.get(0));
            if (r == null) return json(404, error("unknown operation " + seg.get(0)));
            boolean signedIn = signedIn(req);
            if (!signedIn && r.open && r.kind.startsWith("ME") && req.header("DEVICE-ID") != null)
                req.user = userByDevice(req.header("DEVICE-ID"));
            if (!signedIn && !r.open && !"false".equals(req.header("isAuthorizable")))
                return json(401, error("not signed in"));
            req.args.addAll(seg.subList(1, seg.size()));
            for (Map.Entry<String, String> q : req.query.entrySet())
                if (!PAGE_NAMES.contains(q.getKey()) && !SIZE_NAMES.contains(q.getKey()) && !SKIP_NAMES.contains(q.getKey()))
                    req.args.add(q.getValue());
            Reply done = rest(r, req);
            return r.status != 0 && done.code / 100 == 2 ? new Reply(r.status, done.body, done.type) : done;
        }
        Reply other = Finance.answer(this, req);
        if (other != null) return other;
        return json(404, error("no such path " + p));
    }

    // ---- sign-in ----

    boolean signedIn(Req req) {
        String a = req.header("Authorization");
        if (a == null) return false;
        if (a.startsWith("Bearer ")) {
            JsonObject claims = claims(a.substring(7).trim(), "Bearer");
            if (claims == null) return false;
            req.user = userByPhone(str(claims, "sub", ""), true);
            return true;
        }
        return a.equals("Token " + LOCUS_TOKEN);
    }

    Reply auth(Req req, String what) {
        JsonObject b = req.bodyObject();
        switch (what) {
            case "otp": {
                String phone = str(b, "phone", str(b, "mobile_number", null));
                if (phone == null || phone.isEmpty()) return json(400, error("phone is required"));
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                otps.put(phone, code);
                log("OTP for " + phone + ": " + code);
                JsonObject o = new JsonObject();
                o.addProperty("phone", phone);
                o.addProperty("sent", true);
                return json(200, o);
            }
            case "token": {
                String phone = str(b, "phone", str(b, "mobile_number", str(b, "username", null)));
                String otp = str(b, "otp", str(b, "password", null));
                if (phone == null || otp == null || !otp.equals(otps.get(phone)))
                    return json(401, error("wrong code"));
                otps.remove(phone);
                return json(200, issueTokens(phone, str(b, "client_id", CLIENT)));
            }
            case "refresh": {
                JsonObject claims = claims(str(b, "refresh_token", ""), "Refresh");
                if (claims == null) return json(401, error("refresh token not valid"));
                return json(200, issueTokens(str(claims, "sub", ""), str(claims, "aud", CLIENT)));
            }
            case "truecaller": {
                String phone = str(b, "phoneNumber", null);
                if (phone == null || str(b, "payload", "").isEmpty() || str(b, "signature", "").isEmpty())
                    return json(401, error("no Truecaller profile"));
                phone = phone.replaceFirst("^\\+91", "");
                JsonObject user = userByPhone(phone, true);
                String name = (str(b, "firstName", "") + " " + str(b, "lastName", "")).trim();
                if (!name.isEmpty() && str(user, "full_name", "").isEmpty()) user.addProperty("full_name", name);
                return json(200, issueTokens(phone, str(b, "client_id", CLIENT)));
            }
            default:
                return json(404, error("no such path"));
        }
    }

    /**
     * Tokens are JWTs, as the app reads them (subject = the phone number, audience = the client
     * id, expiry), signed by this server with HMAC-SHA256 so only the ones it issued pass.
     */
    JsonObject issueTokens(String phone, String client) {
        userByPhone(phone, true);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", jwt(phone, client, "Bearer", 3600));
        o.addProperty("refresh_token", jwt(phone, client, "Refresh", 2592000));
        o.addProperty("expires_in", 3600);
        o.addProperty("refresh_expires_in", 2592000);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    String jwt(String subject, String audience, String type, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject body = new JsonObject();
        body.addProperty("sub", subject);
        body.addProperty("aud", audience);
        body.addProperty("typ", type);
        body.addProperty("iat", now);
        body.addProperty("exp", now + seconds);
        body.addProperty("jti", token().substring(0, 16));
        String signed = b64(header.toString().getBytes(StandardCharsets.UTF_8)) + "." + b64(body.toString().getBytes(StandardCharsets.UTF_8));
        return signed + "." + b64(hmac(signed));
    }

    /** The claims of a token this server signed, of the given type and not expired; else null. */
    JsonObject claims(String token, String type) {
        String[] p = token.split("\\.");
        if (p.length != 3 || !java.security.MessageDigest.isEqual(b64(hmac(p[0] + "." + p[1])).getBytes(StandardCharsets.UTF_8),
                p[2].getBytes(StandardCharsets.UTF_8))) return null;
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            boolean live = c.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
            return live && type.equals(str(c, "typ", "")) ? c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The user with this phone number, made on first sign-in. */
    JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject u : coll("users"))
            if (phone.equals(str(u, "phone_number", null))) return u;
        if (!create) return null;
        JsonObject u = new JsonObject();
        u.addProperty("phone_number", phone);
        u.addProperty("full_name", "");
        u.addProperty("auth_id", "auth-" + phone);
        u.addProperty("language", "hi");
        u.add("crops", new JsonArray());
        u.add("followers", new JsonArray());
        u.add("following", new JsonArray());
        JsonObject profile = new JsonObject();
        profile.addProperty("phone_number", phone);
        u.add("profile", profile);
        return insert("users", u);
    }

    /** The farmer of a device that has not signed in: onboarding keeps language, place and crops here. */
    JsonObject userByDevice(String device) {
        for (JsonObject u : coll("users"))
            if (!u.has("phone_number") && device.equals(str(u, "device_id", null))) return u;
        JsonObject u = new JsonObject();
        u.addProperty("device_id", device);
        u.addProperty("full_name", "");
        u.add("crops", new JsonArray());
        return insert("users", u);
    }

    // ---- file uploads ----

    Reply s3(Req req) {
        String key = req.path.substring("/s3/".length());
        if (req.method.equals("PUT") || req.method.equals("POST")) {
            files.put(key, req.raw);
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("size", req.raw.length);
            return json(200, o);
        }
        if (req.method.equals("DELETE")) {
            return files.remove(key) != null ? new Reply(204, new byte[0], "text/plain") : json(404, error("no such file"));
        }
        byte[] b = files.get(key);
        // an image nobody uploaded (seeded art: crops, manuals, banners, posts) shows as the plain placeholder
        if (b == null && key.matches("(?i).*\\.(png|jpe?g|webp|gif)$")) return new Reply(200, placeholder, "image/png");
        if (b == null) return json(404, error("no such file " + key));
        String type = key.endsWith(".png") ? "image/png" : key.matches(".*\\.jpe?g$") ? "image/jpeg"
                : key.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        return new Reply(200, b, type);
    }

    /** A one-page PDF that shows [title]: the placeholder of a document the seed names. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 50 750 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A web page the app opens in its WebView (the quiz's terms): the seed object of that name, as HTML. */
    Reply webPage(String name) {
        JsonElement o = objects.get(name);
        if (o == null || !o.isJsonObject()) return json(404, error("no such page " + name));
        String html = "<html><body><h3>" + str(o.getAsJsonObject(), "title", "") + "</h3><p>"
                + str(o.getAsJsonObject(), "content", "") + "</p></body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ---- the REST API ----

    Reply rest(Route r, Req req) {
        String kind = r.kind;
        if (kind.startsWith("Special")) return Special.answer(this, r, req);
        switch (kind.replaceFirst(":.*", "")) {
            case "LIST": {
                // Newest first, except conversations, which read oldest first.
                List<JsonObject> hits = filter(r, req);
                if (!CONVERSATIONS.contains(r.coll))
                    hits.sort((a, b) -> str(b, "created_at", "").compareTo(str(a, "created_at", "")));
                return json(200, page(seenBy(r.coll, hits, req), req));
            }
            case "ARRAY":
                return json(200, toArray(seenBy(r.coll, filter(r, req), req)));
            case "VALUES": {
                JsonArray values = new JsonArray();
                for (JsonObject o : filter(r, req)) if (o.has(kind.substring(7))) values.add(o.get(kind.substring(7)));
                return json(200, values);
            }
            case "SEARCH": {
                String q = req.query.getOrDefault("query", req.query.getOrDefault("q",
                        req.query.getOrDefault("search", req.arg(0) == null ? "" : req.arg(0)))).toLowerCase(Locale.ROOT);
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject o : coll(r.coll)) if (o.toString().toLowerCase(Locale.ROOT).contains(q)) hits.add(o);
                return json(200, page(seenBy(r.coll, hits, req), req));
            }
            case "GET": {
                JsonObject o = find(r, req);
                return o == null ? json(404, error("not found")) : json(200, seenBy(r.coll, List.of(o), req).get(0));
            }
            case "OBJECT": {
                JsonElement o = objects.get(r.coll);
                return o == null ? json(404, error("not found")) : json(200, o);
            }
            case "KEYS": {
                JsonElement all = objects.get(r.coll);
                JsonObject out = new JsonObject();
                String keys = req.arg(0) == null ? "" : req.arg(0);
                if (all != null && all.isJsonObject())
                    for (String k : keys.split(","))
                        if (all.getAsJsonObject().has(k.trim())) out.add(k.trim(), all.getAsJsonObject().get(k.trim()));
                return json(200, out);
            }
            case "CREATE": {
                JsonObject o = req.bodyObject().deepCopy();
                for (int i = 0; i < r.fields.size() && i < req.args.size(); i++)
                    if (!r.fields.get(i).equals("-")) o.add(r.fields.get(i), value(req.arg(i)));
                own(r.coll, o, req.user);
                fill(r.coll, o);
                insert(r.coll, o);
                linkChild(r.coll, o);
                return json(201, o);
            }
            case "UPDATE": {
                JsonObject o = byId(r.coll, req.arg(0));
                if (o == null || !mayChange(o, req)) return json(404, error("not found"));
                for (Map.Entry<String, JsonElement> e : req.bodyObject().entrySet())
                    if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
                o.addProperty("updated_at", now(r.coll));
                return json(202, o);
            }
            case "DELETE": {
                JsonObject o = byId(r.coll, req.arg(0) == null ? null : req.arg(0));
                if (o == null && !r.fields.isEmpty()) o = find(r, req);
                if (o == null || !mayChange(o, req)) return json(404, error("not found"));
                coll(r.coll).remove(o);
                return new Reply(204, new byte[0], "application/json");
            }
            case "COUNT": {
                JsonObject o = byId(r.coll, req.arg(0));
                if (o == null) return json(404, error("not found"));
                String f = kind.substring(6);
                o.addProperty(f, (o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsLong() : 0) + 1);
                return json(200, o);
            }
            case "LIKE":
            case "UNLIKE":
                return like(r, req, kind.equals("LIKE"));
            case "LIKERS": {
                List<JsonObject> users = new ArrayList<>();
                for (JsonObject l : coll("likes"))
                    if (r.coll.equals(str(l, "target", "")) && String.valueOf(req.arg(0)).equals(str(l, "target_id", ""))) {
                        JsonObject u = byId("users", str(l, "user", ""));
                        if (u != null) users.add(u);
                    }
                return json(200, page(seenBy("users", users, req), req));
            }
            case "ME": {
                if (req.user == null) return json(401, error("not signed in"));
                JsonObject me = userSeenBy(req.user, req);
                me.add("crops", toArray(Special.userCrops(this, str(req.user, "id", ""))));
                return json(200, me);
            }
            case "ME_FIELD": {
                // The kept record as a list, as the app reads the consent: empty until one is sent.
                JsonElement v = req.user == null ? null : req.user.get(r.coll);
                JsonArray kept = new JsonArray();
                if (v != null) kept.add(v);
                return json(200, kept);
            }
            case "ME_UPDATE": {
                if (req.user == null) return json(401, error("not signed in"));
                if (!r.coll.equals("-")) {
                    JsonElement v = req.body.isJsonNull() ? value(req.arg(0)) : req.body;
                    req.user.add(r.coll, v);
                } else {
                    for (Map.Entry<String, JsonElement> e : req.bodyObject().entrySet())
                        if (!e.getKey().equals("id")) req.user.add(e.getKey(), e.getValue());
                    // A village chosen by its id is kept as the village itself, as the app reads it back.
                    JsonObject village = req.user.get("community_village") instanceof JsonPrimitive
                            ? byId("villages", req.user.get("community_village").getAsString()) : null;
                    if (village != null) req.user.add("community_village", village.deepCopy());
                    // A place sent as {"lat","long"} is kept as the app reads the farmer's place back (location.coordinates, lat first).
                    JsonElement place = req.bodyObject().get("location");
                    if (place != null && place.isJsonObject() && place.getAsJsonObject().has("lat")) {
                        JsonObject point = new JsonObject();
                        point.addProperty("type", "Point");
                        JsonArray at = new JsonArray();
                        at.add(place.getAsJsonObject().get("lat"));
                        at.add(place.getAsJsonObject().get("long"));
                        point.add("coordinates", at);
                        req.user.getAsJsonObject("location").add("location", point);
                    }
                    // The crops chosen in onboarding or Khet become the farmer's crops, which home and the splash read.
                    if (req.bodyObject().has("crops_details")) Special.keepCrops(this, req.user, req.bodyObject().get("crops_details"));
                    // the land-area sheet sends the farmer's area and unit: it earns the land-area coupon
                    if (req.bodyObject().has("area")) Special.landAreaCoupon(this, req.user, req.bodyObject());
                    // A place sent as ids (the produce address) becomes the farmer's location.
                    if (req.user.get("state") instanceof JsonPrimitive && req.user.getAsJsonPrimitive("state").isNumber()) relocate(req.user);
                }
                req.user.addProperty("updated_at", now());
                JsonObject me = req.user.deepCopy();
                me.add("crops", toArray(Special.userCrops(this, str(req.user, "id", ""))));
                return json(202, me);
            }
            default:
                return json(500, error("route kind " + kind));
        }
    }

    /**
     * The farmer's location rebuilt from the state, district, block and village ids and the pin
     * code they sent, each named from the server's lists; the farmer's coordinates stay as they
     * were. The ids sent are not kept beside it.
     */
    void relocate(JsonObject user) {
        JsonObject place = user.get("location") instanceof JsonObject ? user.getAsJsonObject("location") : new JsonObject();
        String[][] parts = {{"state", "states"}, {"district", "districts"}, {"block", "blocks"}, {"village", "villages"}};
        for (String[] part : parts) {
            JsonElement id = user.remove(part[0]);
            JsonObject known = id == null || id.isJsonNull() ? null : byId(part[1], plain(id));
            JsonObject named = new JsonObject();
            if (known != null) for (String k : new String[]{"id", "name", "hindi_name"}) named.add(k, known.get(k));
            place.add(part[0], known == null ? JsonNull.INSTANCE : named);
        }
        place.add("pin_code", user.remove("pin_code"));
        user.add("location", place);
    }

    /** Only its owner changes or deletes a record that has one. */
    static boolean mayChange(JsonObject o, Req req) {
        String owner = owner(o);
        return owner == null || req.user != null && owner.equals(str(req.user, "id", ""));
    }

    /** LIKE adds the signed-in user's like once; UNLIKE takes it away. like_count and is_liked follow. */
    Reply like(Route r, Req req, boolean on) {
        JsonObject o = byId(r.coll, req.arg(0));
        if (o == null) return json(404, error("not found"));
        String uid = req.user == null ? "" : str(req.user, "id", "");
        JsonObject mine = null;
        for (JsonObject l : coll("likes"))
            if (r.coll.equals(str(l, "target", "")) && str(o, "id", "").equals(str(l, "target_id", "")) && uid.equals(str(l, "user", "")))
                mine = l;
        boolean liked = mine != null;
        if (r.op.equals("likePost") || r.op.equals("likeBlog") || r.op.equals("likeNews") || r.op.equals("updateCommunityLike"))
            on = !liked; // these toggle: a second call takes the like back
        if (on && !liked) {
            JsonObject l = new JsonObject();
            l.addProperty("target", r.coll);
            l.add("target_id", o.get("id"));
            l.add("user", value(uid));
            insert("likes", l);
        } else if (!on && liked) {
            coll("likes").remove(mine);
        }
        long count = 0;
        for (JsonObject l : coll("likes"))
            if (r.coll.equals(str(l, "target", "")) && str(o, "id", "").equals(str(l, "target_id", ""))) count++;
        long seeded = o.has("seed_like_count") ? o.get("seed_like_count").getAsLong() : 0;
        o.addProperty("like_count", seeded + count);
        return json(200, seenBy(r.coll, List.of(o), req).get(0));
    }

    /** Records as the asking user sees them: is_liked tells whether that user likes each one. */
    List<JsonObject> seenBy(String c, List<JsonObject> records, Req req) {
        if (c.equals("users")) {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : records) users.add(userSeenBy(u, req));
            return users;
        }
        String uid = req.user == null ? "" : str(req.user, "id", "");
        if (c.equals("charcha")) { // has_commented: whether the asking farmer has commented on the discussion
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : records) {
                JsonObject copy = o.deepCopy();
                boolean commented = false;
                for (JsonObject m : coll("comments")) commented |= str(o, "id", "").equals(str(m, "post_id", "")) && uid.equals(owner(m));
                copy.addProperty("has_commented", commented);
                out.add(copy);
            }
            return out;
        }
        if (c.equals("quiz_questions")) { // user_choice: the choice the asking farmer answered the question with, null if none
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : records) {
                JsonObject copy = o.deepCopy();
                JsonElement chosen = JsonNull.INSTANCE;
                for (JsonObject a : coll("quiz_answers"))
                    if (str(o, "id", "").equals(str(a, "question", "")) && uid.equals(owner(a))) chosen = path(a, "data.choice_id");
                copy.add("user_choice", chosen);
                out.add(copy);
            }
            return out;
        }
        if (!LIKEABLE.contains(c)) return records;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            JsonObject copy = o.deepCopy();
            boolean liked = false;
            for (JsonObject l : coll("likes"))
                liked |= c.equals(str(l, "target", "")) && str(o, "id", "").equals(str(l, "target_id", "")) && uid.equals(str(l, "user", ""));
            copy.addProperty("is_liked", liked);
            out.add(copy);
        }
        return out;
    }

    /**
     * A user as the asking farmer sees it: user_followed tells whether the asker follows them, and
     * every user carries the profile record the app reads (made from the user where the seed has
     * none), its counts those of the ids kept in followers / following and its land the farmer's
     * last saved land details.
     */
    JsonObject userSeenBy(JsonObject u, Req req) {
        JsonObject copy = u.deepCopy();
        boolean followed = req.user != null && matches(u, "followers~", str(req.user, "id", ""));
        copy.addProperty("user_followed", followed);
        JsonObject profile = copy.get("profile") instanceof JsonObject ? copy.getAsJsonObject("profile") : new JsonObject();
        if (!profile.has("id")) profile.add("id", u.get("id"));
        if (!profile.has("phone_number")) profile.add("phone_number", u.get("phone_number"));
        profile.addProperty("user_followed", followed);
        profile.addProperty("follower_count", u.get("followers") instanceof JsonArray ? u.getAsJsonArray("followers").size() : 0);
        profile.addProperty("following_count", u.get("following") instanceof JsonArray ? u.getAsJsonArray("following").size() : 0);
        for (String land : new String[]{"total_leased_land", "leased_in_land", "leased_out_land", "total_leased_land_unit"})
            if (u.has(land)) profile.add(land, u.get(land));
        copy.add("profile", profile);
        return copy;
    }

    /**
     * What the server fills in on a new record when the app leaves it out: the collection's
     * defaults from the seed's "defaults", a new crop's name and details from the crop list, and
     * an address's one-line form.
     */
    void fill(String c, JsonObject o) {
        JsonElement d = objects.get("defaults");
        if (d != null && d.getAsJsonObject().has(c))
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().getAsJsonObject(c).entrySet())
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        if (c.equals("user_crops")) {
            JsonObject crop = byId("crops", str(o, "crop_id", str(o, "crop", null)));
            if (crop != null)
                for (Map.Entry<String, JsonElement> e : crop.entrySet())
                    if (!o.has(e.getKey()) && !e.getKey().equals("id")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        if (c.equals("tickets") && (!o.has("freshdesk_response") || o.get("freshdesk_response").isJsonNull())) {
            // The help desk's copy of a new ticket, with the farmer as its requester.
            JsonObject desk = new JsonObject();
            desk.add("status", o.get("status"));
            desk.add("requester_id", o.get("user"));
            desk.add("description_text", path(o, "description_parameters.description"));
            o.add("freshdesk_response", desk);
        }
        if (c.equals("ticket_replies") && o.has("content")) {
            // A farmer's reply as the help desk keeps it: its text, the ticket's requester as its
            // author, its uploaded files listed by kind.
            JsonElement requester = path(byId("tickets", str(o, "ticket_id", "")), "freshdesk_response.requester_id");
            o.addProperty("body_text", str(o, "content", ""));
            o.addProperty("body", "<p>" + str(o, "content", "") + "</p>");
            if (requester != null) o.add("user_id", requester);
            JsonArray files = new JsonArray();
            JsonObject sent = o.get("attachments").isJsonObject() ? o.getAsJsonObject("attachments") : new JsonObject();
            for (String kind : new String[]{"images", "audios"})
                if (sent.has(kind))
                    for (JsonElement url : sent.getAsJsonArray(kind)) {
                        JsonObject file = new JsonObject();
                        file.addProperty("content_type", kind.equals("images") ? "image/jpeg" : "audio/3gpp");
                        file.add("attachment_url", url);
                        files.add(file);
                    }
            o.add("attachments", files);
        }
        if (c.equals("addresses") && (!o.has("full_display_address") || o.get("full_display_address").isJsonNull())) {
            StringBuilder line = new StringBuilder();
            for (String k : new String[]{"street_address_1", "street_address_2", "village", "block", "district", "state"}) {
                String v = str(o, k, "");
                if (!v.isEmpty()) line.append(line.length() > 0 ? ", " : "").append(v);
            }
            line.append(" ").append(str(o, "pin_code", ""));
            o.addProperty("full_display_address", line.toString().trim());
        }
    }

    /**
     * A new record shows on what it belongs to: a bank document in its account's
     * user_bank_account_details, a comment or reply in the post's, discussion's or blog's
     * comment_count and the comment's reply_count.
     */
    void linkChild(String c, JsonObject o) {
        if (c.equals("bank_account_details")) {
            JsonObject account = byId("bank_accounts", str(o, "user_bank_account", null));
            if (account != null) account.getAsJsonArray("user_bank_account_details").add(o);
        }
        String parent = c.equals("comments") ? "posts" : c.equals("blog_comments") ? "blogs" : null;
        if (parent == null) return;
        JsonObject p = byId(parent, str(o, "post_id", null));
        if (p == null && c.equals("comments")) p = byId("charcha", str(o, "post_id", null)); // a discussion's comment
        if (p != null) p.addProperty("comment_count", (p.has("comment_count") ? p.get("comment_count").getAsLong() : 0) + 1);
        JsonObject q = byId(c, str(o, "replied_to", null));
        if (q != null) q.addProperty("reply_count", (q.has("reply_count") ? q.get("reply_count").getAsLong() : 0) + 1);
    }

    // ---- store helpers ----

    public List<JsonObject> coll(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject insert(String c, JsonObject o) {
        // every new record gets the server's own id, whatever the app sent ("id": 0 for a new post)
        o.addProperty("id", ids.merge(c, 1L, Long::sum));
        if (!o.has("created_at")) o.addProperty("created_at", now(c));
        o.addProperty("updated_at", now(c));
        coll(c).add(o);
        return o;
    }

    /** New records name their owner: a user object for posts and comments, the user's id elsewhere. */
    void own(String c, JsonObject o, JsonObject user) {
        if (user == null || o.has("user")) return;
        if (USER_OBJECT.contains(c)) o.add("user", user.deepCopy());
        else o.add("user", user.get("id"));
        if (USER_OBJECT.contains(c)) {
            o.addProperty("like_count", 0);
            o.addProperty("comment_count", 0);
            o.addProperty("is_liked", false);
            o.addProperty("deleted", false);
        }
    }

    JsonObject byId(String c, String id) {
        if (id == null) return null;
        for (JsonObject o : coll(c)) if (id.equals(str(o, "id", null))) return o;
        return null;
    }

    /** The first record matching the route's fields, or by id when the route names none. */
    JsonObject find(Route r, Req req) {
        if (r.fields.isEmpty() || req.args.isEmpty()) return byId(r.coll, req.arg(0));
        List<JsonObject> hits = filter(r, req);
        return hits.isEmpty() ? null : hits.get(0);
    }

    List<JsonObject> filter(Route r, Req req) {
        List<JsonObject> out = new ArrayList<>();
        String uid = req.user == null ? null : str(req.user, "id", null);
        for (JsonObject o : coll(r.coll)) {
            if (r.mine && (uid == null || !uid.equals(owner(o)))) continue;
            if (r.others && uid != null && uid.equals(str(o, "id", null))) continue;
            boolean ok = true;
            for (int i = 0; i < r.fields.size() && ok; i++) {
                String[] f = r.fields.get(i).split("\\?");
                String v = f.length < 2 ? req.arg(i) : orElse(r.coll, f[0], req.arg(i), f[1]);
                if (v == null || v.isEmpty() || r.fields.get(i).equals("-")) continue;
                ok = matches(o, f[0], v);
            }
            if (ok) out.add(o);
        }
        return out;
    }

    /** v, or the fallback when no record of the collection has v in that field (a language with no rows of its own reads English's). */
    String orElse(String c, String field, String v, String fallback) {
        if (v == null) return null;
        for (JsonObject o : coll(c)) if (matches(o, field, v)) return v;
        return fallback;
    }

    static String owner(JsonObject o) {
        JsonElement u = o.get("user");
        if (u == null || u.isJsonNull()) return null;
        if (u.isJsonObject()) return str(u.getAsJsonObject(), "id", null);
        return u.getAsString();
    }

    static boolean matches(JsonObject o, String field, String v) {
        boolean not = field.endsWith("!"), in = field.endsWith("~");
        String f = (not || in) ? field.substring(0, field.length() - 1) : field;
        JsonElement e = path(o, f);
        boolean hit;
        if (e == null || e.isJsonNull()) hit = false;
        else if (in && e.isJsonArray()) {
            hit = false;
            for (JsonElement x : e.getAsJsonArray())
                for (String one : v.split(",")) if (!x.isJsonNull() && plain(x).equalsIgnoreCase(one.trim())) hit = true;
        } else {
            hit = false;
            for (String one : v.split(",")) hit |= plain(e).equalsIgnoreCase(one.trim());
        }
        return not != hit;
    }

    static JsonElement path(JsonObject o, String f) {
        JsonElement e = o;
        for (String part : f.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(part);
        }
        return e;
    }

    static String plain(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        return e.toString();
    }

    JsonObject page(List<JsonObject> all, Req req) {
        int page = Math.max(1, intParam(req, PAGE_NAMES, 1));
        int size = intParam(req, SIZE_NAMES, 20);
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        String base = "http://127.0.0.1:" + port() + req.path + "?page=";
        if (to < all.size()) o.addProperty("next", base + (page + 1) + "&offset=" + size);
        else o.add("next", JsonNull.INSTANCE);
        if (page > 1) o.addProperty("previous", base + (page - 1) + "&offset=" + size);
        else o.add("previous", JsonNull.INSTANCE);
        o.add("results", toArray(all.subList(from, to)));
        return o;
    }

    static int intParam(Req req, Set<String> names, int dflt) {
        for (String n : names) {
            String v = req.query.get(n);
            if (v != null) try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return dflt;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** A path or query value as JSON: numbers and booleans keep their type. */
    static JsonElement value(String s) {
        if (s == null) return JsonNull.INSTANCE;
        if (s.matches("-?\\d{1,17}")) return new JsonPrimitive(Long.parseLong(s));
        if (s.matches("-?\\d+\\.\\d+")) return new JsonPrimitive(Double.parseDouble(s));
        if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) return new JsonPrimitive(Boolean.parseBoolean(s));
        return new JsonPrimitive(s);
    }

    static String str(JsonObject o, String k, String dflt) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : plain(e);
    }

    /**
     * The time now as the app reads a record's dates: in UTC with six fraction digits
     * (DateUtils.convertFormat's input, yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'; SimpleDateFormat reads those
     * digits as milliseconds, so they are zeros), except the collections whose readers name another
     * form in DATE_FORMS.
     */
    static String now() {
        return now("");
    }

    static String now(String collection) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMS.getOrDefault(collection, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'"), Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** Collections whose dates the app reads in another form than the microseconds one. */
    static final Map<String, String> DATE_FORMS = Map.of(
            "ticket_replies", "yyyy-MM-dd'T'HH:mm:ss'Z'", // TicketReplyAdapter
            "orders", "yyyy-MM-dd HH:mm:ss"); // OrderDeliveryView and OrderViewHolder read them with DateUtils' API_FORMAT

    Reply json(int code, JsonElement body) {
        return new Reply(code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }
}
