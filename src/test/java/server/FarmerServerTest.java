/*
 * Calls a local FarmerServer over plain HTTP to check its auth answers and the date formats of new
 * records. A new server is started before each test and stopped after it. call() sends one request
 * with an optional body and bearer token. signIn() runs the two-step OTP exchange, reading the
 * issued code straight from the server's otps map.
 */
package server;

import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;

public class FarmerServerTest {

    private static final MediaType JSON = MediaType.get("application/json");
    private final OkHttpClient http = new OkHttpClient();
    private FarmerServer server;
    private String base;

    @Before
    public void start() throws IOException {
        server = new FarmerServer(0).start();
        base = "http://127.0.0.1:" + server.port();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A null body sends none, which OkHttp requires for GET; a null token sends no Authorization
     * header.
     */
    private Response call(String method, String path, String token, String body) throws IOException {
        Request.Builder b = new Request.Builder().url(base + path)
                .method(method, body == null ? null : RequestBody.create(body, JSON));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.newCall(b.build()).execute();
    }

    private String signIn(String phone) throws IOException {
        // The OTP response is closed unread; only the code the server records in otps is needed.
        call("POST", "/auth/otp", null, "{\"mobile_number\":\"" + phone + "\"}").close();
        String otp = server.otps.get(phone);
        try (Response r = call("POST", "/auth/token", null, "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}")) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }

    @Test
    public void unknownPathIs404AndMissingTokenIs401() throws IOException {
        String token = signIn("9123456781");
        try (Response r = call("GET", "/api/noSuchOperation", token, null)) {
            assertEquals(404, r.code());
        }
        try (Response r = call("GET", "/api/getDeliveryAddresses?page=1&offset=10", null, null)) {
            assertEquals(401, r.code());
        }
        try (Response r = call("GET", "/api/getDeliveryAddresses?page=1&offset=10", "not-a-token", null)) {
            assertEquals(401, r.code());
        }
    }

    /**
     * New records are dated as the app reads them: a comment in DateUtils.convertFormat's
     * microseconds form, a ticket reply in the whole-seconds form TicketReplyAdapter reads (and
     * answered 200, as the helpline screen counts it).
     */
    @Test
    public void newRecordsAreDatedAsTheirReadersParseThem() throws IOException {
        String token = signIn("9876543210");
        try (Response r = call("POST", "/api/addCommunityComment/1", token, "{\"content\":\"Pani kab dein?\"}")) {
            assertEquals(201, r.code());
            assertEquals(true, reads("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", createdAt(r)));
        }
        try (Response r = call("POST", "/api/replyToTicket/1", token, "{\"content\":\"Dawa kaun si?\"}")) {
            assertEquals(200, r.code());
            assertEquals(true, reads("yyyy-MM-dd'T'HH:mm:ss'Z'", createdAt(r)));
        }
    }

    private static String createdAt(Response r) throws IOException {
        return JsonParser.parseString(r.body().string()).getAsJsonObject().get("created_at").getAsString();
    }

    /** Whether the whole text parses with the pattern. */
    private static boolean reads(String pattern, String text) {
        // True only if parsing uses up the whole text. For example, with the whole-seconds
        // pattern, text that goes on with ".123456Z" fails at the dot. SimpleDateFormat is lenient
        // by default, so only the shape is checked, not field ranges.
        ParsePosition at = new ParsePosition(0);
        return new SimpleDateFormat(pattern).parse(text, at) != null && at.getIndex() == text.length();
    }
}
