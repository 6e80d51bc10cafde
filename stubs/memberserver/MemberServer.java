// Stand-in for the member server behind app.Key.DOMAIN: answers the app's login POST from a members file.
package memberserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Login stand-in. lastHeaders() keys are lowercased (HttpServer does not keep the sent case). */
public final class MemberServer {
    static final String LOGIN = "/app/arf/b2ccore/loginout/loginChekMug.do";
    private final HttpServer server;
    private final Path membersFile;
    private volatile Map<String, String> lastHeaders = Map.of();

    private MemberServer(HttpServer server, Path membersFile) {
        this.server = server;
        this.membersFile = membersFile;
    }

    /** Binds 127.0.0.1:port (0 = any free port); fails early if the members file cannot be read. */
    public static MemberServer start(int port, Path membersFile) throws IOException {
        load(membersFile);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        MemberServer ms = new MemberServer(http, membersFile);
        http.createContext("/", ms::handle);
        http.start();
        return ms;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    /** Headers of the last request, first value of each, names lowercased. */
    public Map<String, String> lastHeaders() { return lastHeaders; }

    public void stop() { server.stop(0); }

    /** id -> {memb_seq, password}; re-read on every login so edits to the file take effect. */
    static Map<String, String[]> load(Path file) throws IOException {
        Map<String, String[]> members = new HashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(",", 3);
            if (f.length < 3) throw new IOException("bad member line (want memb_seq,id,password): " + line);
            members.put(f[1].trim(), new String[] {String.valueOf(Integer.parseInt(f[0].trim())), f[2].trim()});
        }
        return members;
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> h = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> h.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            lastHeaders = Map.copyOf(h);
            if (!LOGIN.equals(ex.getRequestURI().getPath())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String[] member = load(membersFile).get(f.getOrDefault("loginoutItem.memb_id", ""));
            boolean ok = member != null && member[1].equals(f.get("loginoutItem.memb_pwd"));
            String json = "{\"loginResult\":\"" + (ok ? "success" : "fail") + "\",\"userCount\":" + (member == null ? 0 : 1)
                    + (ok ? ",\"desc\":{\"memb_seq\":" + member[0] + "}" : "") + "}";
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.getResponseHeaders().set("Set-Cookie", "JSESSIONID=" + UUID.randomUUID().toString().replace("-", "").toUpperCase() + "; Path=/");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    /** args: [port] [membersFile]; defaults 8089 and stubs/memberserver/members.txt. */
    public static void main(String[] args) {
        try {
            System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                    Path.of(args.length > 1 ? args[1] : "stubs/memberserver/members.txt")).url());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
