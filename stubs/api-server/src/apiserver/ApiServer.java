/*
 * Replacement of the app's backend API server, for runs and tests on this machine (stubs/api-server).
 * It serves every endpoint of app/network/api/ApiService.kt under /v2/ with the JSON the app's models
 * read, in the envelope {status, code, description, timeStamp, result}. All state lives in memory and
 * is computed from the requests it gets and from data.json (categories, assets, price histories).
 * The Authorization header of PUT account/subscribe is bound to the device it registers; later
 * requests are answered for that device's account (an unknown header gets HTTP 401).
 * Subscriptions are never verified, so no account is ever premium.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class ApiServer {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String CONSOLIDATED = "consolidated";

    static final class ApiError extends RuntimeException {
        final int http;
        final String code;

        ApiError(int http, String code) {
            super(code);
            this.http = http;
            this.code = code;
        }
    }

    record Entry(long day, String id, String type, double amount, double cost) {}

    static final class Portfolio {
        String id, name;
        boolean include;
        final List<Entry> log = new ArrayList<>();
    }

    static final class Account {
        String id, created, lang, currency, orderPortfolio = "0", orderPnl = "0", defaultId;
        int next = 1;
        final List<Portfolio> portfolios = new ArrayList<>();
        final Set<String> favs = new LinkedHashSet<>();
        final Map<String, JsonObject> custom = new HashMap<>();
    }

    static final class Device {
        String id, accountId, brand, model;
    }

    record SyncToken(String accountId, String deviceId, LocalDateTime expires) {}

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final HttpServer http;
    final JsonObject data, cfg;
    final JsonArray topCats, periods;
    final Map<String, JsonObject> assets = new LinkedHashMap<>(), cats = new HashMap<>();
    final Map<String, String> parentCat = new HashMap<>(), customParent = new HashMap<>(), customName = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, String> tokenDevice = new HashMap<>();
    final Map<String, SyncToken> syncTokens = new HashMap<>();
    final List<Map<String, String>> mails = new ArrayList<>();
    final Random random = new Random();
    int accountSeq;

    ApiServer(int port, Path data) throws IOException {
        JsonObject d = this.data = gson.fromJson(Files.readString(data), JsonObject.class);
        cfg = d.getAsJsonObject("config");
        periods = d.getAsJsonArray("periods");
        topCats = d.getAsJsonArray("categories");
        for (JsonElement e : topCats) {
            JsonObject c = e.getAsJsonObject();
            cats.put(str(c, "id"), c);
            if (c.has("sub")) for (JsonElement s : c.getAsJsonArray("sub")) {
                JsonObject sc = s.getAsJsonObject();
                cats.put(str(sc, "id"), sc);
                parentCat.put(str(sc, "id"), str(c, "id"));
                if (sc.has("custom")) for (int i = 0; i < sc.getAsJsonArray("custom").size(); i++) {
                    String id = str(sc, "id") + "-" + (i + 1);
                    customParent.put(id, str(sc, "id"));
                    customName.put(id, sc.getAsJsonArray("custom").get(i).getAsString());
                }
            }
        }
        for (JsonElement e : d.getAsJsonArray("assets")) assets.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/v2/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) with the data file of -Dapi.server.data or stubs/api-server/data.json. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, Path.of(System.getProperty("api.server.data", "stubs/api-server/data.json")));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v2/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The support mails received, oldest first (email, content, account). */
    public List<Map<String, String>> mails() {
        return mails;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> env = m("status", "success", "code", null, "description", null,
                "timeStamp", (int) (System.currentTimeMillis() / 1000), "result", null);
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] raw = ex.getRequestURI().getRawPath().substring(4).split("/");
            String[] seg = new String[raw.length];
            for (int i = 0; i < raw.length; i++) seg[i] = URLDecoder.decode(raw[i], StandardCharsets.UTF_8);
            Map<String, String> q = new HashMap<>();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String p : rq.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
            JsonObject json = body.isBlank() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            env.put("result", route(ex.getRequestMethod(), seg, q, json, auth == null ? "" : auth));
        } catch (ApiError e) {
            status = e.http;
            env.put("status", "error");
            env.put("code", e.code);
            env.put("description", e.code.toLowerCase(Locale.ROOT).replace('_', ' '));
        } catch (RuntimeException e) {
            status = 400;
            env.put("status", "error");
            env.put("code", "BAD_REQUEST");
            env.put("description", String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Matches method and path against a pattern whose "*" segments are captured into arg. */
    static boolean is(String method, String[] seg, String pattern, String m, String[] arg) {
        String[] p = pattern.split("/");
        if (!method.equals(m) || p.length != seg.length) return false;
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) arg[0] = seg[i];
            else if (!p[i].equals(seg[i])) return false;
        }
        return true;
    }

    Object route(String m, String[] s, Map<String, String> q, JsonObject b, String auth) {
        if (is(m, s, "account/subscribe", "PUT", null)) return subscribe(b, auth);
        Device dev = devices.get(tokenDevice.get(auth));
        if (dev == null) throw new ApiError(401, "UNAUTHORIZED");
        Account a = accounts.get(dev.accountId);
        String[] v = new String[1];
        String path = String.join("/", s);
        switch (m + " " + path) {
            case "GET account/assets": return totals(a, dev, "assets");
            case "GET account/assets/pnl", "GET account/assets/cost", "GET account/assets/average": return totals(a, dev, s[2]);
            case "GET account/assets/history": return accountHistory(a, "assets", q);
            case "GET account/assets/pnl/history", "GET account/assets/cost/history", "GET account/assets/average/history":
                return accountHistory(a, s[2], q);
            case "GET asset/history": return assetHistory(a, q);
            case "PUT account/asset": return updateAsset(a, dev, b.getAsJsonObject("asset"));
            case "GET categories": return categories(a);
            case "GET asset/convertable": return currencies(a, "convertable");
            case "GET asset/convertible/all": return currencies(a, "convertibleAll");
            case "GET account/tokens/sync-device": return syncToken(a, dev);
            case "POST account/portfolios": return createPortfolio(a, b);
            case "POST account/portfolios/default": return selectPortfolio(a, str(b, "id"));
            case "DELETE account/assets":
                for (Portfolio p : a.portfolios) reset(p, "true".equals(q.get("withHistory")));
                return true;
            case "GET ads-info": return m("landingUrl", "", "adUrl", "");
            case "PUT account/preferences": return preferences(a, dev, b);
            case "POST support/mail": return supportMail(a, b);
            case "PUT categories/child": return saveCustom(a, b);
            case "DELETE account/devices/current": return removeDevice(a, dev);
            default: break;
        }
        if (is(m, s, "asset/*", "GET", v)) return assetList(a, v[0], q.get("withValuesInCurrency"), "true".equals(q.get("filter")));
        if (is(m, s, "categories/children/*", "GET", v)) return customChildren(a, v[0]);
        if (is(m, s, "account/portfolios/*", "POST", v)) return updatePortfolio(a, v[0], b);
        if (is(m, s, "account/portfolios/*", "DELETE", v)) return deletePortfolio(a, v[0]);
        if (is(m, s, "account/portfolios/*/assets", "DELETE", v)) {
            for (Portfolio p : scope(a, v[0])) reset(p, "true".equals(q.get("withHistory")));
            return true;
        }
        if (is(m, s, "account/tokens/process/*", "POST", v)) return processToken(a, dev, v[0]);
        if (is(m, s, "account/tokens/*/sync-devices-message", "GET", v)) return syncMessage(a, dev, v[0]);
        if (is(m, s, "account/assets/fav/*", "PUT", v) || is(m, s, "account/assets/fav/*", "DELETE", v)) {
            if (!assets.containsKey(v[0])) throw new ApiError(404, "ASSET_NOT_FOUND");
            if (m.equals("PUT")) a.favs.add(v[0]);
            else a.favs.remove(v[0]);
            return true;
        }
        throw new ApiError(404, "NOT_FOUND");
    }

    // ---- accounts and devices ----

    Object subscribe(JsonObject b, String auth) {
        String deviceId = str(b, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) throw new ApiError(400, "INVALID_DEVICE");
        Device dev = devices.get(tokenDevice.get(auth));
        if (dev == null) dev = devices.get(deviceId);
        if (dev == null) {
            dev = new Device();
            dev.id = deviceId;
            dev.accountId = newAccount(str(b, "lang")).id;
            devices.put(deviceId, dev);
        }
        dev.brand = str(b, "brand");
        dev.model = str(b, "model");
        if (!auth.isEmpty()) tokenDevice.put(auth, dev.id);
        return accountInfo(accounts.get(dev.accountId));
    }

    Account newAccount(String lang) {
        Account a = new Account();
        a.id = "acc" + (++accountSeq);
        a.created = LocalDateTime.now().withNano(0).format(TS);
        a.lang = lang == null || lang.isEmpty() ? str(cfg, "lang") : lang;
        a.currency = str(cfg, "currency");
        a.defaultId = addPortfolio(a, str(cfg, "portfolioName"), true).id;
        accounts.put(a.id, a);
        return a;
    }

    long deviceCount(Account a) {
        return devices.values().stream().filter(d -> d.accountId.equals(a.id)).count();
    }

    Map<String, Object> accountInfo(Account a) {
        long n = deviceCount(a);
        return m("accountId", a.id, "subscription", "free", "createdAt", a.created, "expiresAt", a.created,
                "preferences", m("lang", a.lang, "currency", asset(a, a.currency, null),
                        "orderBy", m("portfolio", a.orderPortfolio, "pnl", a.orderPnl)),
                "config", m("portfolioRefreshSeconds", cfg.get("portfolioRefreshSeconds").getAsLong(),
                        "portfolioLimit", cfg.get("portfolioLimit").getAsInt(), "categoryRefreshSeconds", cfg.get("categoryRefreshSeconds")),
                "role", "user", "adsEnabled", true, "canAddNewDevice", n < cfg.get("deviceLimit").getAsInt(),
                "hasMultipleDevices", n > 1, "portfolios", portfolios(a));
    }

    /** Detaches this device from an account it shares: it gets a new, empty account of its own. */
    Object removeDevice(Account a, Device dev) {
        if (deviceCount(a) > 1) {
            Account fresh = newAccount(a.lang);
            fresh.currency = a.currency;
            dev.accountId = fresh.id;
            a = fresh;
        }
        return accountInfo(a);
    }

    Object syncToken(Account a, Device dev) {
        if (deviceCount(a) >= cfg.get("deviceLimit").getAsInt()) throw new ApiError(200, "TOKEN_GENERATION_FAILED");
        String token;
        do token = Integer.toString(100000 + random.nextInt(900000)); while (syncTokens.containsKey(token));
        LocalDateTime expires = LocalDateTime.now().withNano(0).plusMinutes(cfg.get("tokenMinutes").getAsLong());
        syncTokens.put(token, new SyncToken(a.id, dev.id, expires));
        return m("token", token, "expiresAt", expires.format(TS));
    }

    /** A code of the device's own account is refused as an unknown one, as the app reads a code's refusal (message fetch and process). */
    SyncToken checkToken(Account a, String token) {
        SyncToken t = syncTokens.get(token);
        if (t == null || t.expires.isBefore(LocalDateTime.now()) || !accounts.containsKey(t.accountId) || t.accountId.equals(a.id))
            throw new ApiError(200, "TOKEN_VERIFICATION_FAILED");
        return t;
    }

    Object syncMessage(Account a, Device dev, String token) {
        Device from = devices.get(checkToken(a, token).deviceId);
        String name = from == null ? "" : (from.brand + " " + from.model).trim();
        return String.format(str(cfg.getAsJsonObject("syncMessage"), lang(a)), name);
    }

    /** Moves this device into the account that issued the token; its old account goes when no device is left in it. */
    Object processToken(Account a, Device dev, String token) {
        SyncToken t = checkToken(a, token);
        if (deviceCount(accounts.get(t.accountId)) >= cfg.get("deviceLimit").getAsInt()) throw new ApiError(200, "DEVICE_SYNC_LIMIT_EXCEEDED");
        syncTokens.remove(token);
        dev.accountId = t.accountId;
        if (deviceCount(a) == 0) accounts.remove(a.id);
        return true;
    }

    Object preferences(Account a, Device dev, JsonObject b) {
        String cur = str(b, "currency");
        if (cur != null && !list("convertibleAll").contains(cur)) throw new ApiError(400, "INVALID_CURRENCY");
        if (str(b, "lang") != null) a.lang = str(b, "lang");
        if (cur != null) a.currency = cur;
        JsonObject o = b.has("orderBy") && b.get("orderBy").isJsonObject() ? b.getAsJsonObject("orderBy") : null;
        if (o != null && str(o, "portfolio") != null) a.orderPortfolio = str(o, "portfolio");
        if (o != null && str(o, "pnl") != null) a.orderPnl = str(o, "pnl");
        return m("deviceId", dev.id, "updatedAt", LocalDateTime.now().withNano(0).format(TS));
    }

    Object supportMail(Account a, JsonObject b) {
        String email = str(b, "email"), content = str(b, "content");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || content == null || content.isBlank())
            throw new ApiError(400, "INVALID_REQUEST");
        mails.add(Map.of("email", email, "content", content, "account", a.id));
        System.out.println("support mail from " + email + " (" + a.id + "): " + content);
        return true;
    }

    // ---- portfolios ----

    Portfolio addPortfolio(Account a, String name, boolean include) {
        Portfolio p = new Portfolio();
        p.id = "p" + (a.next++);
        p.name = name;
        p.include = include;
        a.portfolios.add(p);
        return p;
    }

    Portfolio portfolio(Account a, String id) {
        for (Portfolio p : a.portfolios) if (p.id.equals(id)) return p;
        throw new ApiError(404, "PORTFOLIO_NOT_FOUND");
    }

    /** The portfolios behind an id: the consolidated one stands for those included in it. */
    List<Portfolio> scope(Account a, String id) {
        if (!CONSOLIDATED.equals(id)) return List.of(portfolio(a, id));
        return a.portfolios.stream().filter(p -> p.include).toList();
    }

    List<Map<String, Object>> portfolios(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(portfolioJson(a, CONSOLIDATED, str(cfg, "consolidatedName"), false));
        for (Portfolio p : a.portfolios) out.add(portfolioJson(a, p.id, p.name, p.include));
        return out;
    }

    Map<String, Object> portfolioJson(Account a, String id, String name, boolean include) {
        boolean consolidated = CONSOLIDATED.equals(id);
        return m("id", id, "name", name, "includeInConsolidated", include, "isDefault", id.equals(a.defaultId),
                "isConsolidated", consolidated, "isEditable", !consolidated);
    }

    String checkName(Account a, String name, String self) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty() || n.length() > cfg.get("nameMaxLength").getAsInt()) throw new ApiError(200, "PORTFOLIO_INVALID_NAME");
        if (n.equalsIgnoreCase(str(cfg, "consolidatedName"))) throw new ApiError(200, "PORTFOLIO_DUPLICATE_NAME");
        for (Portfolio p : a.portfolios)
            if (!p.id.equals(self) && p.name.equalsIgnoreCase(n)) throw new ApiError(200, "PORTFOLIO_DUPLICATE_NAME");
        return n;
    }

    Object createPortfolio(Account a, JsonObject b) {
        if (a.portfolios.size() >= cfg.get("portfolioLimit").getAsInt()) throw new ApiError(200, "PORTFOLIO_MAX_LIMIT");
        addPortfolio(a, checkName(a, str(b, "name"), null), bool(b, "includeInConsolidated"));
        return portfolios(a);
    }

    Object updatePortfolio(Account a, String id, JsonObject b) {
        Portfolio p = portfolio(a, id);
        p.name = checkName(a, str(b, "name"), id);
        p.include = bool(b, "includeInConsolidated");
        return portfolios(a);
    }

    Object deletePortfolio(Account a, String id) {
        Portfolio p = portfolio(a, id);
        if (a.portfolios.size() == 1) throw new ApiError(200, "CANNOT_DELETE_SINGLE_PORTFOLIO");
        a.portfolios.remove(p);
        if (id.equals(a.defaultId)) a.defaultId = a.portfolios.get(0).id;
        return portfolios(a);
    }

    Object selectPortfolio(Account a, String id) {
        if (!CONSOLIDATED.equals(id)) portfolio(a, id);
        a.defaultId = id;
        return portfolios(a);
    }

    /** Empties a portfolio; with history its past holdings go too, without it they stay for the history series. */
    void reset(Portfolio p, boolean withHistory) {
        if (withHistory) {
            p.log.clear();
            return;
        }
        for (Entry e : held(List.of(p), today()).values()) record(p, new Entry(today(), e.id(), e.type(), 0, 0));
    }

    // ---- holdings ----

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    void record(Portfolio p, Entry e) {
        p.log.removeIf(x -> x.day() == e.day() && x.id().equals(e.id()));
        p.log.add(e);
    }

    /** The holdings of the portfolios at the end of a day, summed per asset; cost is in the asset's quote currency. */
    static Map<String, Entry> held(List<Portfolio> ps, long day) {
        Map<String, Entry> out = new LinkedHashMap<>();
        for (Portfolio p : ps) {
            Map<String, Entry> last = new LinkedHashMap<>();
            for (Entry e : p.log) if (e.day() <= day) last.put(e.id(), e);
            for (Entry e : last.values())
                if (e.amount() > 0) out.merge(e.id(), e, (x, y) -> new Entry(day, x.id(), x.type(), x.amount() + y.amount(), x.cost() + y.cost()));
        }
        return out;
    }

    Portfolio editable(Account a) {
        if (CONSOLIDATED.equals(a.defaultId)) throw new ApiError(200, "PORTFOLIO_NOT_EDITABLE");
        return portfolio(a, a.defaultId);
    }

    /**
     * Sets the amount held. Added units cost unitPrice each (the current price when none is given),
     * removed ones leave the average cost as it was, and meanUnitPrice sets the average cost.
     */
    Object updateAsset(Account a, Device dev, JsonObject r) {
        String id = str(r, "id"), type = str(r, "type");
        boolean custom = customParent.containsKey(id);
        if (!assets.containsKey(id) && !custom) throw new ApiError(404, "ASSET_NOT_FOUND");
        Portfolio p = editable(a);
        Entry old = held(List.of(p), today()).get(id);
        double oldAmount = old == null ? 0 : old.amount(), oldCost = old == null ? 0 : old.cost();
        double amount = r.has("value") && !r.get("value").isJsonNull() ? r.get("value").getAsDouble() : oldAmount;
        if (amount < 0) throw new ApiError(400, "INVALID_VALUE");
        double cost;
        if (str(r, "meanUnitPrice") != null) cost = amount * Double.parseDouble(str(r, "meanUnitPrice"));
        else if (amount > oldAmount) cost = oldCost + (amount - oldAmount)
                * (str(r, "unitPrice") != null ? Double.parseDouble(str(r, "unitPrice")) : custom ? 1 : price(id, today()));
        else cost = oldAmount == 0 ? 0 : oldCost * amount / oldAmount;
        record(p, new Entry(today(), id, custom ? customParent.get(id) : cats.containsKey(type) ? type : str(assets.get(id), "category"), amount, cost));
        return totals(a, dev, "assets");
    }

    // ---- prices ----

    String quote(String id) {
        JsonObject asset = assets.get(id);
        return asset == null ? null : str(cats.get(str(asset, "category")), "quote");
    }

    /** The price of an asset on a day in its quote currency, interpolated between the data file's points. */
    double price(String id, long day) {
        JsonArray ps = assets.get(id).getAsJsonArray("prices");
        double pos = ps.size() - 1 - (today() - day) / cfg.get("stepDays").getAsDouble();
        pos = Math.max(0, Math.min(ps.size() - 1, pos));
        int i = (int) Math.floor(pos);
        double lo = ps.get(i).getAsDouble(), hi = ps.get(Math.min(i + 1, ps.size() - 1)).getAsDouble();
        return lo + (hi - lo) * (pos - i);
    }

    /** The TL value of one unit of an asset on a day; a custom asset is one TL plus a time deposit's net interest. */
    double tl(Account a, String id, long day) {
        if (customParent.containsKey(id)) {
            JsonObject p = a.custom.get(id);
            if (p == null || !"TRY_TIME_DEPOSIT".equals(customParent.get(id)) || num(p, "ANNUAL_GROSS_INTEREST_RATE") == null) return 1;
            try {
                long start = LocalDate.parse(str(p, "MATURITY_START_DATE").substring(0, 10)).toEpochDay();
                double tax = num(p, "TAX_WITHOLDING_RATE") == null ? 0 : num(p, "TAX_WITHOLDING_RATE");
                return 1 + num(p, "ANNUAL_GROSS_INTEREST_RATE") / 100 * (1 - tax / 100) * Math.max(0, day - start) / 365;
            } catch (RuntimeException e) {
                return 1;
            }
        }
        String q = quote(id);
        return price(id, day) * (q == null ? 1 : price(q, day));
    }

    /** TL per unit of a quote currency (null: TL). */
    double quoteTl(String q, long day) {
        return q == null ? 1 : price(q, day);
    }

    // ---- totals ----

    /** The default portfolio's holdings (or the consolidated ones') valued for one mode: assets, pnl, cost or average. */
    Object totals(Account a, Device dev, String mode) {
        long t = today();
        String cur = a.currency;
        double rate = tl(a, cur, t), ratePrev = tl(a, cur, t - 1);
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (Entry e : held(scope(a, a.defaultId), t).values()) {
            double v = e.amount() * tl(a, e.id(), t) / rate, vp = e.amount() * tl(a, e.id(), t - 1) / ratePrev;
            double cost = e.cost() * quoteTl(quote(e.id()), t) / rate, avg = cost / e.amount();
            double total, change, base;
            switch (mode) {
                case "pnl" -> { total = v - cost; change = v - cost; base = cost; }
                case "cost" -> { total = cost; change = cost - v; base = cost; }
                case "average" -> { total = avg; change = avg - v / e.amount(); base = avg; }
                default -> { total = v; change = v - vp; base = vp; }
            }
            boolean custom = customParent.containsKey(e.id());
            JsonObject info = assets.get(e.id());
            groups.computeIfAbsent(e.type(), k -> new ArrayList<>()).add(amountJson(e.id(), total, change, base,
                    custom ? str(a.custom.get(e.id()), "NAME") : str(info, "name"),
                    custom ? "TL" : str(info, "unit"), custom ? "TL" : str(info, "abbr"), null, e.amount(),
                    plain(e.cost() / e.amount()), custom ? customJson(a, e.id()) : null));
            double[] s = sums.computeIfAbsent(e.type(), k -> new double[3]);
            s[0] += mode.equals("average") ? cost : total;
            s[1] += mode.equals("average") ? cost - v : change;
            s[2] += mode.equals("assets") ? vp : cost;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0, change = 0, base = 0, abs = 0;
        for (double[] s : sums.values()) abs += Math.abs(s[0]);
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            double[] s = sums.get(g.getKey());
            double catAbs = 0;
            for (Map<String, Object> c : g.getValue()) catAbs += Math.abs((double) c.get("total"));
            for (Map<String, Object> c : g.getValue()) c.put("percentage", pct(Math.abs((double) c.get("total")), catAbs));
            Map<String, Object> item = amountJson(g.getKey(), s[0], s[1], s[2], str(cats.get(g.getKey()), "name"),
                    str(assets.get(cur), "unit"), null, g.getValue(), s[0], null, null);
            item.put("percentage", pct(Math.abs(s[0]), abs));
            items.add(item);
            total += s[0];
            change += s[1];
            base += s[2];
        }
        double p = pct(change, base);
        JsonObject c = assets.get(cur);
        Map<String, Object> portfolio = null;
        for (Map<String, Object> x : portfolios(a)) if (x.get("id").equals(a.defaultId)) portfolio = x;
        return m("deviceId", dev.id, "assets", m("total", r(total), "fmtTotal", total == 0 ? "0" : fmt(total), "displayName", str(c, "name"),
                "unit", str(c, "unit"), "change", r(change), "changePercentage", p, "items", items, "totalChangePercent", p,
                "portfolio", portfolio, "fmtChange", fmtChange(change, p), "fmtTotalChangePercent", fmt(p)));
    }

    Map<String, Object> amountJson(String id, double total, double change, double base, String name, String unit,
                                   String abbr, List<Map<String, Object>> children, double value, String mean, Object childInfo) {
        double p = pct(change, base);
        return m("id", id, "total", r(total), "fmtTotal", fmt(total), "percentage", 0.0, "displayName", name, "unit", unit,
                "abbreviation", abbr, "children", children, "value", r(value), "change", r(change), "meanUnitPrice", mean,
                "totalChangePercent", p, "fmtChange", fmtChange(change, p), "fmtTotalChangePercent", fmt(p), "childInfo", childInfo);
    }

    // ---- history ----

    record Range(long start, long end, String period) {}

    /** The days of a period id (empty: 1M) or of a CUSTOM range. */
    Range range(Map<String, String> q) {
        String period = q.getOrDefault("period", "");
        if (period.isEmpty()) period = "1M";
        long end = today(), start;
        if (period.equals("CUSTOM")) {
            start = LocalDate.parse(q.get("startDate").substring(0, 10)).toEpochDay();
            end = Math.min(end, LocalDate.parse(q.get("endDate").substring(0, 10)).toEpochDay());
            if (start > end) throw new ApiError(400, "INVALID_DATE_RANGE");
        } else {
            JsonObject p = null;
            for (JsonElement e : periods) if (str(e.getAsJsonObject(), "id").equals(period)) p = e.getAsJsonObject();
            if (p == null) throw new ApiError(400, "INVALID_PERIOD");
            start = end - p.get("days").getAsLong();
        }
        return new Range(start, end, period);
    }

    /** Value, profit/loss, total cost or average unit cost of the default portfolio per day, filtered by category and asset. */
    Object accountHistory(Account a, String kind, Map<String, String> q) {
        Range rg = range(q);
        String cat = q.getOrDefault("category", ""), asset = q.getOrDefault("asset", "");
        String cur = currency(a, q.get("currency"));
        List<Portfolio> ps = scope(a, a.defaultId);
        List<double[]> points = new ArrayList<>();
        for (long d = rg.start(); d <= rg.end(); d++) {
            double value = 0, cost = 0, units = 0, rate = tl(a, cur, d);
            for (Entry e : held(ps, d).values()) {
                if (!cat.isEmpty() && !cat.equals(e.type()) && !cat.equals(parentCat.get(e.type()))) continue;
                if (!asset.isEmpty() && !asset.equals(e.id())) continue;
                value += e.amount() * tl(a, e.id(), d) / rate;
                cost += e.cost() * quoteTl(quote(e.id()), d) / rate;
                units += e.amount();
            }
            double y = switch (kind) {
                case "pnl" -> value - cost;
                case "cost" -> cost;
                case "average" -> asset.isEmpty() || units == 0 ? cost : cost / units;
                default -> value;
            };
            points.add(new double[]{d, y});
        }
        return history(a, points, rg);
    }

    /** The price of one asset per day in a currency. */
    Object assetHistory(Account a, Map<String, String> q) {
        Range rg = range(q);
        String id = q.getOrDefault("asset", "");
        if (!assets.containsKey(id)) throw new ApiError(404, "ASSET_NOT_FOUND");
        String cur = currency(a, q.get("currency"));
        List<double[]> points = new ArrayList<>();
        for (long d = rg.start(); d <= rg.end(); d++) points.add(new double[]{d, tl(a, id, d) / tl(a, cur, d)});
        return history(a, points, rg);
    }

    Object history(Account a, List<double[]> points, Range rg) {
        List<Map<String, Object>> data = new ArrayList<>();
        double first = points.get(0)[1];
        double[] min = points.get(0), max = points.get(0);
        for (double[] p : points) {
            double change = p[1] - first, pc = pct(change, first);
            data.add(m("date", date(p[0]), "value", r(p[1]), "change", r(change), "fmtValue", fmt(p[1]),
                    "fmtChange", fmtChange(change, pc), "valueChangePercent", pc, "fmtValueChangePercent", fmt(pc)));
            if (p[1] < min[1]) min = p;
            if (p[1] > max[1]) max = p;
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        for (JsonElement e : periods) labels.add(m("id", str(e.getAsJsonObject(), "id"), "label", str(e.getAsJsonObject(), lang(a))));
        return m("data", data, "periods", labels,
                "stats", m("min", m("date", date(min[0]), "value", r(min[1])), "max", m("date", date(max[0]), "value", r(max[1]))),
                "params", m("period", rg.period()));
    }

    // ---- categories and assets ----

    Object categories(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : topCats) out.add(categoryJson(a, e.getAsJsonObject()));
        return out;
    }

    Map<String, Object> categoryJson(Account a, JsonObject c) {
        List<Map<String, Object>> subs = null;
        if (c.has("sub")) {
            subs = new ArrayList<>();
            for (JsonElement s : c.getAsJsonArray("sub")) subs.add(categoryJson(a, s.getAsJsonObject()));
        }
        Object single = null;
        if (c.has("single")) single = asset(a, str(c, "single"), null);
        if (c.has("custom")) single = m("id", str(c, "id"), "abbreviation", "TL", "displayName", str(c, "name"), "unit", "TL",
                "items", null, "fmtValue", null, "change", null, "isFav", null, "fmtChange", null, "canHasCustomAsset", true);
        return m("id", str(c, "id"), "displayName", str(c, "name"), "subcategories", subs, "singleAsset", single);
    }

    String currency(Account a, String id) {
        return id != null && list("convertibleAll").contains(id) ? id : a.currency;
    }

    /** An asset with, when a currency is given, its price in it and the daily change of that price. */
    Map<String, Object> asset(Account a, String id, String cur) {
        JsonObject o = assets.get(id);
        Map<String, Object> out = m("id", id, "abbreviation", str(o, "abbr"), "displayName", str(o, "name"), "unit", str(o, "unit"),
                "items", null, "fmtValue", null, "change", null, "isFav", a.favs.contains(id), "fmtChange", null, "canHasCustomAsset", false);
        if (cur != null) {
            long t = today();
            double now = tl(a, id, t) / tl(a, cur, t), prev = tl(a, id, t - 1) / tl(a, cur, t - 1), p = pct(now - prev, prev);
            out.put("fmtValue", fmt(now));
            out.put("change", p);
            out.put("fmtChange", "%" + fmt(p));
        }
        return out;
    }

    Object assetList(Account a, String category, String cur, boolean favsOnly) {
        if (!cats.containsKey(category)) throw new ApiError(404, "CATEGORY_NOT_FOUND");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : assets.values()) {
            String c = str(o, "category");
            if ((c.equals(category) || category.equals(parentCat.get(c))) && (!favsOnly || a.favs.contains(str(o, "id"))))
                out.add(asset(a, str(o, "id"), currency(a, cur)));
        }
        return out;
    }

    Object currencies(Account a, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : list(key)) out.add(asset(a, id, null));
        return out;
    }

    // ---- custom assets ----

    /** A custom asset as EditableCategory; AMOUNT is what the default portfolio holds of it. */
    Map<String, Object> customJson(Account a, String id) {
        JsonObject p = a.custom.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("NAME", customName.get(k));
            return o;
        }).deepCopy();
        Entry e = held(scope(a, a.defaultId), today()).get(id);
        p.remove("AMOUNT");
        p.addProperty("AMOUNT", e == null ? 0 : e.amount());
        return m("id", id, "displayName", str(p, "NAME"), "parentCategory", customParent.get(id), "properties", p);
    }

    Object customChildren(Account a, String category) {
        if (!cats.containsKey(category)) throw new ApiError(404, "CATEGORY_NOT_FOUND");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : customParent.keySet().stream().sorted().toList())
            if (customParent.get(id).equals(category)) out.add(customJson(a, id));
        return out;
    }

    /** Saves a custom asset: a NAME alone renames it, with AMOUNT the properties are replaced and the amount held is set. */
    Object saveCustom(Account a, JsonObject b) {
        String id = str(b, "id");
        JsonObject p = b.getAsJsonObject("properties");
        if (!customParent.containsKey(id) || p == null) throw new ApiError(404, "ASSET_NOT_FOUND");
        String name = str(p, "NAME");
        if (name == null || name.isBlank()) throw new ApiError(400, "INVALID_NAME");
        Double amount = num(p, "AMOUNT");
        if (amount == null) {
            customJson(a, id);
            a.custom.get(id).addProperty("NAME", name.trim());
        } else {
            if (amount < 0) throw new ApiError(400, "INVALID_VALUE");
            Portfolio port = editable(a);
            JsonObject stored = p.deepCopy();
            stored.remove("AMOUNT");
            stored.addProperty("NAME", name.trim());
            a.custom.put(id, stored);
            record(port, new Entry(today(), id, customParent.get(id), amount, amount));
        }
        Map<String, Object> c = customJson(a, id);
        return m("id", id, "properties", c.get("properties"));
    }

    // ---- helpers ----

    String lang(Account a) {
        return a.lang != null && a.lang.toLowerCase(Locale.ROOT).startsWith("en") ? "EN" : "TR";
    }

    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static Double num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsDouble();
    }

    static boolean bool(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static double r(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    static double pct(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part / whole * 10000) / 100.0;
    }

    static String date(double day) {
        return LocalDate.ofEpochDay((long) day).atStartOfDay().format(TS);
    }

    /** A plain decimal string ("12.5"), as the app's unit cost fields take it. */
    static String plain(double v) {
        return new java.math.BigDecimal(v).setScale(6, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Turkish number format: "1.234,56"; values under one get four decimals. */
    static String fmt(double v) {
        NumberFormat f = NumberFormat.getNumberInstance(Locale.forLanguageTag("tr-TR"));
        f.setMinimumFractionDigits(2);
        f.setMaximumFractionDigits(Math.abs(v) < 1 && v != 0 ? 4 : 2);
        return f.format(v);
    }

    /** A change and its percent: "1.234,56 (1,23)". */
    static String fmtChange(double change, double pct) {
        return fmt(change) + " (" + fmt(pct) + ")";
    }
}
