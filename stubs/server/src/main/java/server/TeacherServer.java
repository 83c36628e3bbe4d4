/*
 * Stands in for the app's servers, which are not part of this source: one HTTPS server on this machine
 * (okhttp's MockWebServer with a Dispatcher) that answers the requests of both halves of the app at the
 * paths and in the envelopes the app's own request and bean classes use. Its data come from one JSON file
 * (data.json beside the pom, or -Ddata=FILE); what the app sends is kept in that data while the server
 * runs, and each answer is computed from it. A request it has no answer for is logged and gets 404.
 * Start (README, "Start the app"): mvn -q -pl stubs/server exec:java [-Dport=8443] [-Ddata=FILE]
 * It makes its certificate at start and writes a trust store holding it (-Dtrust, default
 * stubs/server/target/trust.p12, password "local"), which StartApp installs as a device would.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class TeacherServer extends Dispatcher {

    /** An answer to the requests of one path pattern. */
    public interface Route {
        MockResponse answer(Call call) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The teachers' time zone: the dates the server writes and compares are its days. */
    public static final java.time.ZoneId ZONE = java.time.ZoneId.of("Asia/Shanghai");

    /** The data file's content; handlers read it and keep what the app sends in it. */
    public final JsonObject data;

    /** Signed-in teachers by the token sign-in gave them (a record of the data's "teachers"). */
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String[]> names = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    public TeacherServer(JsonObject data) {
        this.data = data;
        // Each part of the app's requests registers its paths here, one line a part.
        SignIn.register(this);
        GeneralHome.register(this);
        GeneralArrange.register(this);
        GeneralMedia.register(this);
        MathHome.register(this);
        MathClasses.register(this);
        MathReports.register(this);
        MathScan.register(this);
        GeneralClasses.register(this);
        GeneralCheck.register(this);
        GeneralMockExam.register(this);
        GeneralCorrect.register(this);
        PaperPhotos.register(this);
        GeneralPaper.register(this);
        MathMarking.register(this);
        MathMain.register(this);
        MathPapers.register(this);
        GeneralAccount.register(this);
        GeneralProfile.register(this);
        GeneralMessages.register(this);
        MathExerciseReports.register(this);
        MathHolidayReports.register(this);
        GeneralWords.register(this);
        GeneralListenReview.register(this);
        GeneralHoliday.register(this);
        GeneralClassics.register(this);
        GeneralSyncWords.register(this);
        GeneralBooks.register(this);
    }

    /**
     * Answers requests whose path (without its query) is pattern; a segment written {name} matches
     * any one segment, read back with Call.var(name). The first pattern registered that matches wins.
     */
    public TeacherServer on(String pattern, Route route) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            vars.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last)));
        patterns.add(Pattern.compile(regex.toString()));
        names.add(vars.toArray(new String[0]));
        routes.add(route);
        return this;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        MockResponse response = null;
        try {
            for (int i = 0; i < routes.size() && response == null; i++) {
                Matcher m = patterns.get(i).matcher(call.path);
                if (m.matches()) {
                    for (int v = 0; v < names.get(i).length; v++) {
                        call.vars.put(names.get(i)[v], m.group(v + 1));
                    }
                    response = routes.get(i).answer(call);
                }
            }
            if (response == null && "GET".equals(call.method) && String.valueOf(call.header("Accept")).contains("text/html")) {
                // The maker's web pages are not in this source: a plain page that names the one asked for.
                response = html("<html><head><title>" + call.path + "</title></head><body><h1>" + call.path
                        + "</h1><p>A stand-in for this web page.</p></body></html>");
            }
        } catch (Exception e) {
            System.out.println("500 " + call.method + " " + request.getPath());
            e.printStackTrace(System.out);
            return new MockResponse().setResponseCode(500);
        }
        if (response == null) {
            System.out.println("404 " + call.method + " " + request.getPath() + " " + call.params);
            return new MockResponse().setResponseCode(404);
        }
        System.out.println(response.getStatus().replaceAll("^HTTP/1.1 ", "").replaceAll(" .*", "") + " "
                + call.method + " " + request.getPath());
        return response;
    }

    /**
     * The signed-in teacher a request comes from: its access_token or session_key parameter, or a
     * cookie whose value is a token sign-in gave; null for none.
     */
    public JsonObject teacher(Call call) {
        for (String name : new String[] {"access_token", "session_key"}) {
            String token = call.param(name);
            if (token != null && sessions.containsKey(token)) {
                return sessions.get(token);
            }
        }
        for (String cookie : String.valueOf(call.header("Cookie")).split(";")) {
            String[] kv = cookie.trim().split("=", 2);
            if (kv.length == 2 && sessions.containsKey(kv[1])) {
                return sessions.get(kv[1]);
            }
        }
        return null;
    }

    /** A JSON answer: the object as Gson writes it, or a JsonElement as it is. */
    public static MockResponse json(Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    public static MockResponse html(String page) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    /** The data's list under key, made empty if the data has none. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The records of the list under key whose field reads value (compared as text). */
    public List<JsonObject> filter(String key, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && text(o.get(field)).equals(value)) {
                found.add(o);
            }
        }
        return found;
    }

    /** The first record of the list under key whose field reads value, or null. */
    public JsonObject find(String key, String field, String value) {
        List<JsonObject> found = filter(key, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A JSON value as text: a string's content, a number or boolean as written. */
    public static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(System.getProperty("port", "8443")), System.getProperty("data", "stubs/server/data.json"),
                System.getProperty("trust", "stubs/server/target/trust.p12"));
        Thread.currentThread().join();
    }

    /** Starts the server on port with the data of dataFile and writes the trust store of its certificate to trustFile. */
    public static MockWebServer start(int port, String dataFile, String trustFile) throws Exception {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .build();
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        server.setDispatcher(new TeacherServer(data));
        server.start(port);

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("local", cert.certificate());
        File file = new File(trustFile);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "local".toCharArray());
        }
        System.out.println("Serving " + dataFile + " at https://localhost:" + port + "; its certificate is in " + file);
        return server;
    }
}
