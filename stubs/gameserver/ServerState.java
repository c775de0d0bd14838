// Stand-in for the game server's logic and store (see GameServer): accounts made by the sign-up's
// register (a login already taken refused) or on their first authorised call, and checked by
// password after, the rating queue pairing players of the same
// rules into games whose letter bag comes from the language's word list
// (src/main/assets), turns checked against the mover's rack, Elo ratings, top list and stats,
// correspondence games and invites as the client sends them, chat and pushes, one league with the
// players' statuses, notes and ladder challenges, the words players suggest and their vote
// history, the descriptions of words, word records, the word list and dictionary search over the
// assets, hints, gems and coins, badges, and the day's puzzle seed. Nothing canned.
package gameserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerState {
    interface Pusher {
        void push(String login, String text);
    }

    static final int RACK = 7;
    static final int BAG = 100;
    /** Dictionary searches a new account gets. */
    static final int FREE_SEARCHES = 5;
    /** How long cmd=l waits for a push, in ms. */
    static long pollMs = 25000;

    static final class Rating {
        double elo = 1500, previous = 1500;
        int won, lost, draw;
    }

    static final class Account {
        int id;
        String login, pass, name, tag = "", email = "", guid, statsKey, stats = "", versionCode = "0";
        /** balance: the gems (loyalty); coins: what gem_exchange trades them for (the client's pbalance). */
        int rights, balance, coins, searches = FREE_SEARCHES, hints;
        /** The status the player set with pro_user_status; null until then. */
        Integer status;
        /** The push setting's "enable" as enablepush sends it (the client sends "0" with the switch on). */
        String enablePush = "";
        /** The badges unlocked with badge_unlock, by id. */
        final java.util.Set<Integer> badges = ConcurrentHashMap.newKeySet();
        long created = System.currentTimeMillis(), lastSeen = created;
        boolean online;
        final Map<String, Rating> ratings = new ConcurrentHashMap<>();

        Rating rating(String rules) {
            return ratings.computeIfAbsent(rules == null || rules.isEmpty() ? "0" : rules, r -> new Rating());
        }
    }

    static final class Waiting {
        String login, rules, lang;
        int queueId;
        long since = System.currentTimeMillis();
    }

    /** A rating game: racks, bag and scores; turn is the index of the player to move. */
    static final class Match {
        int id, turn, passes;
        String rules, lang;
        final String[] logins = new String[2];
        final List<List<Character>> racks = new ArrayList<>();
        final List<Character> bag = new ArrayList<>();
        final int[] scores = new int[2];
        final List<String> log = new ArrayList<>();
        boolean ended;
        final long started = System.currentTimeMillis();
    }

    final String baseUrl;
    final Map<String, Object> settings = new LinkedHashMap<>();
    /** Bonus codes and their amounts; only a caller (a test) adds them. */
    public final Map<String, Integer> bonusCodes = new ConcurrentHashMap<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<Integer, Match> matches = new ConcurrentHashMap<>();
    final List<Waiting> queue = new ArrayList<>();
    final Map<Integer, JSONObject> games = new ConcurrentHashMap<>();
    final Map<String, BlockingQueue<String>> mailboxes = new ConcurrentHashMap<>();
    final List<String> chatLog = Collections.synchronizedList(new ArrayList<>());
    final List<String> leagueMembers = Collections.synchronizedList(new ArrayList<>());
    /** Notes left with pro_note: the target's login, then the author's login, to the vote (+1/-1) and its text. */
    final Map<String, Map<String, Map.Entry<Integer, String>>> notes = new ConcurrentHashMap<>();
    /** Words players suggested, as the vote lists read them; nobody votes here, so the history has each unopposed. */
    final List<String> suggestions = Collections.synchronizedList(new ArrayList<>());
    /** Descriptions set with changedescsuggest for words of the word list that no one suggested, by word (Ё as Е). */
    final Map<String, String> descriptions = new ConcurrentHashMap<>();
    /** Records players sent (wordrecord1), "login<~>id<~>value<~>text<~>time", as wordrecordlist1 lists them. */
    final List<String> records = new ArrayList<>();
    /** The client's Dictionary.encryptString undone (GameServer sets it with the client's key). */
    java.util.function.UnaryOperator<String> decrypt = s -> s;
    final long leagueStart = System.currentTimeMillis();
    private final Map<String, List<String>> words = new ConcurrentHashMap<>();
    private final Map<String, Map<Character, Integer>> bags = new ConcurrentHashMap<>();
    private final File assets;
    private final Pusher pusher;
    private final Random random = new Random();
    private int nextId = 1;
    private long waitedMs, pairings;

    ServerState(File assets, Pusher pusher, String baseUrl) {
        this.assets = assets;
        this.pusher = pusher;
        this.baseUrl = baseUrl;
        String host = baseUrl.substring(baseUrl.indexOf("//") + 2);
        for (String suffix : new String[]{"ru", "en"}) serverUrls(suffix, host);
        settings.put("cyviza_use_tcp", true);
        settings.put("cyviza_use_realtime_database", true);
        settings.put("cross_game_bonus_url", baseUrl + "/bonus.aspx?");
        settings.put("direct_minimum_version", 0);
        settings.put("cyviza_solver_force", 0);
        settings.put("ab_show_paywall_cooldown", 86400000L);
        settings.put("ab_minimum_rounds_to_show_ad", 3);
    }

    /** The server entries for one Game.getServerSuffix() value: all of them lead to this port. */
    public void serverUrls(String suffix, String host) {
        settings.put("cyviza_url_" + suffix, baseUrl);
        settings.put("cyviza_reserve_url_" + suffix, host);
        settings.put("cyviza_tcp_url_" + suffix, host);
        settings.put("cyviza_tcp_proxies_" + suffix, host);
    }

    synchronized int newId() {
        return nextId++;
    }

    BlockingQueue<String> mailbox(String login) {
        return mailboxes.computeIfAbsent(login == null ? "" : login, l -> new LinkedBlockingQueue<>());
    }

    void online(String login, boolean on) {
        Account a = accounts.get(login);
        if (a != null) {
            a.online = on;
            a.lastSeen = System.currentTimeMillis();
        }
    }

    /** The login's account after the password check; a new login is registered with it. */
    Account auth(String login, String pass) {
        if (login == null || login.isEmpty()) return null;
        Account a = accounts.computeIfAbsent(login, l -> {
            Account n = new Account();
            n.id = newId();
            n.login = l;
            n.name = l;
            n.pass = pass == null ? "" : pass;
            n.guid = UUID.randomUUID().toString();
            n.statsKey = UUID.randomUUID().toString().substring(0, 8);
            return n;
        });
        if (pass != null && !a.pass.equals(pass)) return null;
        a.lastSeen = System.currentTimeMillis();
        return a;
    }

    /** An existing account whose password matches; unlike auth, an unknown login makes none. */
    private Account known(String login, String pass) {
        Account a = login == null ? null : accounts.get(login);
        return a != null && a.pass.equals(pass) ? a : null;
    }

    /** The client's sign-up: a new login's account with the name and e-mail sent, "0"; a login already taken, "1". */
    synchronized String register(String login, String pass, String name, String email) {
        if (login == null || accounts.containsKey(login)) return "1";
        // auth makes the account (null for an empty login).
        Account a = auth(login, pass);
        if (a == null) return "1";
        if (name != null && !name.isEmpty()) a.name = name;
        a.email = email == null ? "" : email;
        return "0";
    }

    // ---------------------------------------------------------------- bonus.aspx

    String bonus(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        if (action.equals("config")) return GameServer.pack(new JSONObject(settings).toString(), java.nio.charset.StandardCharsets.UTF_8);
        Integer amount = bonusCodes.get(p.getOrDefault("code", ""));
        if (action.equals("start")) return amount == null ? "0" : amount.toString();
        if (action.equals("consume")) return amount == null || !bonusCodes.remove(p.get("code"), amount) ? "0" : amount.toString();
        return "-1";
    }

    // ---------------------------------------------------------------- API (0010, cyviza.aspx)

    String api(Map<String, String> p) {
        try {
            String action = p.containsKey("action") ? p.get("action") : p.getOrDefault("e", "");
            String login = p.containsKey("login") ? p.get("login") : p.get("u");
            String pass = p.containsKey("pass") ? p.get("pass") : p.getOrDefault("opass", p.getOrDefault("p", ""));
            switch (action) {
                case "pauth": return known(login, pass) != null ? "0" : "1";
                case "exp": return definitions(p.getOrDefault("w", ""));
                case "exp_history": return wordHistory(p.getOrDefault("w", ""));
                case "changedescsuggest":
                    return changeDescription(login, pass, p.getOrDefault("q", ""), new String(java.util.Base64.getMimeDecoder().decode(p.getOrDefault("desc", "")),
                            java.nio.charset.StandardCharsets.UTF_8), "decline".equals(p.get("type")), p.getOrDefault("lang", "ru"));
                case "uservotestat": return voteStat(accounts.get(login == null ? "" : login));
                case "buyhints": {
                    Account a = accounts.get(login);
                    if (a == null) return "0";
                    // c: the count and a random number, "n,r", as Dictionary.encryptString sends it.
                    a.hints += parse(decrypt.apply(p.getOrDefault("c", "")).split(",")[0]);
                    return "1";
                }
                case "badge_unlock": {
                    Account a = auth(login, pass);
                    return a == null ? "-1" : a.badges.add(parse(p.get("id"))) ? "1" : "0";
                }
                case "nameexist": return exists(p.get("name")) ? "1" : "0";
                case "register": return register(login, p.get("pass"), p.get("name"), p.get("email"));
                case "userstats": return userStats(p.get("targetlogin"));
                case "leagueUserJson": return leagueUser(p.get("login"));
                case "findusers": return findUsers(p.getOrDefault("query", ""));
                case "dailyinfo": return String.valueOf(LocalDate.now(ZoneOffset.UTC).toEpochDay() * 10 + parse(p.get("type")));
                case "i": return "";
                case "votehistorylist": return voteHistory();
                case "suggestword": return suggest(new String(java.util.Base64.getMimeDecoder().decode(p.getOrDefault("r", "")), java.nio.charset.StandardCharsets.UTF_8));
                case "dictsearch": return dictSearch(login, p.getOrDefault("q", ""), "1".equals(p.get("s")), p.getOrDefault("lang", "ru"));
                case "wordrecord1": return wordRecord(p.get("u"), decrypt.apply(p.getOrDefault("w", "")));
                case "wordrecordlist1": return wordRecords();
                case "buysearch": {
                    Account a = accounts.get(login);
                    if (a == null) return "0";
                    a.searches += parse(p.get("c"));
                    return "1";
                }
                case "getnumbersearches": {
                    Account a = accounts.get(login);
                    return a == null ? "0" : String.valueOf(a.searches);
                }
                default:
                    break;
            }
            Account a = auth(login, pass);
            if (a == null) return "1";
            switch (action) {
                case "get_start_info2": return startInfo(a, p);
                case "updatestats2": a.stats = p.getOrDefault("data", ""); return "ok;" + a.statsKey;
                case "queue2": return joinQueue(a, p.getOrDefault("rules", "0"), p.getOrDefault("lang", "ru"));
                case "queueinfojson": return queueInfo(p.getOrDefault("rules", "0"), p.getOrDefault("lang", "ru"));
                case "turn": return turn(a, parse(p.get("gid")), p.getOrDefault("typ", ""), p.getOrDefault("param", ""));
                case "rating": return rating(a);
                case "top": return top(a, p.getOrDefault("rules", "0"), parse(p.getOrDefault("cnt", "20")), parse(p.getOrDefault("page", "0")));
                case "topjson": return topJson(p.getOrDefault("rules", "0"), parse(p.getOrDefault("cnt", "20")), parse(p.getOrDefault("page", "1")));
                case "updateauth":
                    a.pass = p.getOrDefault("npass", a.pass);
                    a.email = p.getOrDefault("email", a.email);
                    if (!p.getOrDefault("displayname", "").isEmpty()) a.name = p.get("displayname");
                    return "0";
                case "ppass": a.pass = p.getOrDefault("npass", a.pass); return "0";
                case "inviteaccepted": return "ok";
                case "updateinfo":
                    if (!p.getOrDefault("displayname", "").isEmpty()) a.name = p.get("displayname");
                    if (!p.getOrDefault("tag", "").isEmpty()) a.tag = p.get("tag");
                    return "0";
                case "consumehint": return String.valueOf(a.hints > 0 ? --a.hints : -1);
                case "add_loyality": {
                    int count = parse(p.get("count"));
                    if (a.balance + count < 0) return "0";
                    a.balance += count;
                    return "1," + a.balance;
                }
                case "numsolves": return String.valueOf(a.hints);
                case "gem_exchange": {
                    // A gem is two coins (the gems dialog charges half a gem a coin, truncated): each side gains its own and pays the other's.
                    int gems = parse(p.get("gems")), coins = parse(p.get("coins"));
                    int newGems = a.balance + gems - coins / 2, newCoins = a.coins + coins - 2 * gems;
                    if (newGems < 0 || newCoins < 0) return "-1," + a.coins;
                    a.balance = newGems;
                    a.coins = newCoins;
                    return "1," + a.coins;
                }
                case "enablepush": a.enablePush = p.getOrDefault("enable", ""); return "0";
                case "badgecount": {
                    int n = 0;
                    for (Account o : accounts.values()) if (o.badges.contains(parse(p.get("id")))) n++;
                    return String.valueOf(n);
                }
                case "get_badge_info": {
                    // "id,1" each (1: shown, as badge_unlock's award dialog showed it), ';' between them.
                    StringBuilder sb = new StringBuilder();
                    for (int id : a.badges) sb.append(sb.length() > 0 ? ";" : "").append(id).append(",1");
                    return sb.toString();
                }
                case "leagueJson": return league(parse(p.getOrDefault("leagueId", "1")));
                case "pro_ladder_history": return ladderHistory(p.getOrDefault("for", ""), parse(p.getOrDefault("cnt", "20")), parse(p.getOrDefault("page", "1")));
                case "votelist":
                case "votelistshort": return votes(parse(p.get("a")));
                case "pro_user_status":
                    a.status = parse(p.get("status"));
                    return String.valueOf(a.status);
                case "pro_note": return note(a, p.getOrDefault("to", ""), parse(p.get("value")), GameServer.unpack(p.get("note")));
                case "ladder_new_game": return ladderGame(a, p.getOrDefault("to", ""));
                case "ladderRegister":
                    if (!leagueMembers.contains(a.login)) leagueMembers.add(a.login);
                    return new JSONObject().put("errorCode", 0).toString();
                default: return "-1";
            }
        } catch (Exception e) {
            return "-1";
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private boolean exists(String name) {
        for (Account a : accounts.values())
            if (a.login.equalsIgnoreCase(name) || a.name.equalsIgnoreCase(name)) return true;
        return false;
    }

    /** "loyalty,games,tag,name,rights,email,guid,server time,balance" as syncStartInfo reads it: the gems first, the coins last. */
    private String startInfo(Account a, Map<String, String> p) throws Exception {
        if (p.get("v") != null && p.get("v").matches("\\d+")) a.versionCode = p.get("v");
        int games = 0;
        for (Rating r : a.ratings.values()) games += r.won + r.lost + r.draw;
        return a.balance + "," + games + "," + a.tag + "," + java.net.URLEncoder.encode(a.name, "UTF-8") + "," + a.rights + ","
                + java.net.URLEncoder.encode(a.email, "UTF-8") + "," + a.guid + "," + System.currentTimeMillis() + "," + a.coins;
    }

    // ---------------------------------------------------------------- rating games

    private synchronized String joinQueue(Account a, String rules, String lang) {
        for (Match m : matches.values())
            if (!m.ended && (a.login.equals(m.logins[0]) || a.login.equals(m.logins[1]))) return "-1";
        for (Waiting w : queue)
            if (w.login.equals(a.login)) return "ok," + w.queueId;
        Waiting me = new Waiting();
        me.login = a.login;
        me.rules = rules;
        me.lang = lang;
        me.queueId = newId();
        Waiting partner = null;
        for (Waiting w : queue)
            if (w.rules.equals(rules) && w.lang.equals(lang)) {
                partner = w;
                break;
            }
        if (partner == null) {
            queue.add(me);
            announceQueue(rules);
        } else {
            queue.remove(partner);
            waitedMs += System.currentTimeMillis() - partner.since;
            pairings++;
            startMatch(partner, me);
            announceQueue(rules);
        }
        return "ok," + me.queueId;
    }

    private int waitSeconds() {
        return pairings == 0 ? 0 : (int) (waitedMs / pairings / 1000);
    }

    private void announceQueue(String rules) {
        List<Waiting> same = new ArrayList<>();
        for (Waiting w : queue) if (w.rules.equals(rules)) same.add(w);
        for (int i = 0; i < same.size(); i++) {
            pusher.push(same.get(i).login, "queue," + (i + 1) + "," + same.size());
            pusher.push(same.get(i).login, "updatequeue," + same.size() + "," + waitSeconds());
        }
    }

    /** The bag: each letter as often as it occurs in the word list, scaled to BAG tiles. */
    private Map<Character, Integer> letterCounts(String lang) {
        return bags.computeIfAbsent(lang, this::countLetters);
    }

    private Map<Character, Integer> countLetters(String lang) {
        Map<Character, Integer> counts = new HashMap<>();
        int total = 0;
        for (String w : words(lang))
            for (char c : w.toCharArray()) {
                counts.merge(c, 1, Integer::sum);
                total++;
            }
        Map<Character, Integer> tiles = new HashMap<>();
        for (Map.Entry<Character, Integer> e : counts.entrySet())
            tiles.put(e.getKey(), Math.max(1, Math.round(e.getValue() * (float) BAG / Math.max(1, total))));
        return tiles;
    }

    private Match startMatch(Waiting first, Waiting second) {
        Match m = new Match();
        m.id = newId();
        m.rules = first.rules;
        m.lang = first.lang;
        m.logins[0] = first.login;
        m.logins[1] = second.login;
        for (Map.Entry<Character, Integer> e : letterCounts(m.lang).entrySet())
            for (int i = 0; i < e.getValue(); i++) m.bag.add(e.getKey());
        Collections.shuffle(m.bag, random);
        for (int i = 0; i < 2; i++) {
            m.racks.add(new ArrayList<>());
            draw(m, i, RACK);
        }
        matches.put(m.id, m);
        pusher.push(m.logins[m.turn], "maketurn," + m.id);
        return m;
    }

    private static String join(List<Character> letters) {
        StringBuilder sb = new StringBuilder();
        for (Character c : letters) sb.append(sb.length() > 0 ? ";" : "").append(c);
        return sb.toString();
    }

    private List<Character> draw(Match m, int player, int n) {
        List<Character> got = new ArrayList<>();
        for (int i = 0; i < n && !m.bag.isEmpty(); i++) got.add(m.bag.remove(m.bag.size() - 1));
        m.racks.get(player).addAll(got);
        return got;
    }

    /** Takes the letters out of the rack, or returns null (and leaves the rack) if it lacks one. */
    private static List<Character> take(List<Character> rack, List<Character> letters) {
        List<Character> copy = new ArrayList<>(rack);
        for (Character c : letters) if (!copy.remove(c)) return null;
        rack.clear();
        rack.addAll(copy);
        return letters;
    }

    private static List<Character> letters(String param) {
        List<Character> list = new ArrayList<>();
        for (String s : param.split(";")) if (!s.isEmpty()) list.add(Character.toUpperCase(s.charAt(0)));
        return list;
    }

    /** typ change (param "a;b"); answers "ltr=" and the drawn letters. */
    private synchronized String turn(Account a, int gid, String typ, String param) {
        Match m = matches.get(gid);
        if (m == null) return "-1";
        int me = a.login.equals(m.logins[0]) ? 0 : a.login.equals(m.logins[1]) ? 1 : -1;
        if (me < 0) return "-1";
        if (m.ended) return "ended=" + m.scores[me] + ";" + m.scores[1 - me];
        if (m.turn != me) return "-1";
        List<Character> rack = m.racks.get(me);
        String answer, held = join(rack).replace(";", "");
        switch (typ) {
            case "change": {
                List<Character> out = letters(param);
                if (out.isEmpty() || m.bag.size() < out.size() || take(rack, out) == null) return "-1";
                List<Character> got = draw(m, me, out.size());
                m.bag.addAll(out);
                Collections.shuffle(m.bag, random);
                m.passes++;
                answer = "ltr=" + join(got);
                break;
            }
            default:
                return "-1";
        }
        m.log.add(a.login + ":" + typ + ":" + param + ":" + held);
        if (m.passes >= 4 || (m.bag.isEmpty() && rack.isEmpty())) {
            end(m);
            return answer;
        }
        m.turn = 1 - me;
        pusher.push(m.logins[m.turn], "maketurn," + m.id);
        return answer;
    }

    /** A ladder game the player starts with the target, as a rating game of the rules 0; its id, -1 for an unknown target, -6 for himself. */
    private synchronized String ladderGame(Account a, String to) {
        if (!accounts.containsKey(to)) return "-1";
        if (a.login.equals(to)) return "-6";
        Waiting first = new Waiting(), second = new Waiting();
        first.login = a.login;
        second.login = to;
        first.rules = second.rules = "0";
        first.lang = second.lang = "ru";
        return String.valueOf(startMatch(first, second).id);
    }

    /** Ends a game: Elo (K 32) for both players and their won/lost/draw. */
    private void end(Match m) {
        m.ended = true;
        Rating firstRating = auth(m.logins[0], null).rating(m.rules), secondRating = auth(m.logins[1], null).rating(m.rules);
        double firstResult = m.scores[0] > m.scores[1] ? 1 : m.scores[0] < m.scores[1] ? 0 : 0.5;
        double firstExpected = 1 / (1 + Math.pow(10, (secondRating.elo - firstRating.elo) / 400));
        firstRating.previous = firstRating.elo;
        secondRating.previous = secondRating.elo;
        firstRating.elo += 32 * (firstResult - firstExpected);
        secondRating.elo += 32 * ((1 - firstResult) - (1 - firstExpected));
        if (firstResult == 1) { firstRating.won++; secondRating.lost++; } else if (firstResult == 0) { firstRating.lost++; secondRating.won++; } else { firstRating.draw++; secondRating.draw++; }
    }

    /** The rating table of the rules, best first. */
    private List<Account> ranked(String rules) {
        List<Account> list = new ArrayList<>(accounts.values());
        list.sort((x, y) -> Double.compare(y.rating(rules).elo, x.rating(rules).elo));
        return list;
    }

    private int place(Account a, String rules) {
        return ranked(rules).indexOf(a) + 1;
    }

    /** "login;rating;place;won;lost;draw" for rules 0, then the same five for rules 1. */
    private String rating(Account a) {
        StringBuilder sb = new StringBuilder(a.login);
        for (String rules : new String[]{"0", "1"}) {
            Rating r = a.rating(rules);
            sb.append(';').append(Math.round(r.elo)).append(';').append(place(a, rules)).append(';')
                    .append(r.won).append(';').append(r.lost).append(';').append(r.draw);
        }
        return sb.toString();
    }

    /** "own login;rating;place~total~name:rating:last seen:login:rating:rights;..." for one page (from 1; 0 reads as 1). */
    private String top(Account a, String rules, int cnt, int page) {
        List<Account> list = ranked(rules);
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(0, page - 1) * cnt; i < Math.min(list.size(), Math.max(1, page) * cnt); i++) {
            Account t = list.get(i);
            long elo = Math.round(t.rating(rules).elo);
            sb.append(sb.length() > 0 ? ";" : "").append(t.name).append(':').append(elo).append(':').append(t.lastSeen)
                    .append(':').append(t.login).append(':').append(elo).append(':').append(t.rights);
        }
        return a.login + ";" + Math.round(a.rating(rules).elo) + ";" + place(a, rules) + "~" + list.size() + "~" + sb;
    }

    /** One page (from 1) of the ladder's members by rating, as {"users":[league records]}. */
    private String topJson(String rules, int cnt, int page) throws JSONException {
        List<Account> list = ranked(rules);
        list.removeIf(t -> !leagueMembers.contains(t.login));
        JSONArray users = new JSONArray();
        for (int i = Math.max(0, page - 1) * cnt; i < Math.min(list.size(), Math.max(1, page) * cnt); i++) users.put(leagueUserJson(list.get(i)));
        return new JSONObject().put("users", users).toString();
    }

    /**
     * The record BoardInfo reads: 41 "|" fields (1 name, 2 login, 27/28 rating and place in the
     * rules 0, 29/30 in the rules 1) "<~>" the player counts; no word entries or groups.
     */
    private String userStats(String target) {
        Account a = accounts.get(target == null ? "" : target);
        if (a == null) return "";
        String[] f = new String[41];
        java.util.Arrays.fill(f, "");
        f[1] = a.name;
        f[2] = a.login;
        f[27] = String.valueOf(Math.round(a.rating("0").elo));
        f[28] = String.valueOf(place(a, "0"));
        f[29] = String.valueOf(Math.round(a.rating("1").elo));
        f[30] = String.valueOf(place(a, "1"));
        int n = accounts.size();
        return GameServer.pack(String.join("|", f) + "<~>" + n + "," + n + "," + n, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The queue of the rules and the day's hunt word (its description: none in the word lists). */
    private synchronized String queueInfo(String rules, String lang) throws JSONException {
        int length = 0;
        for (Waiting w : queue) if (w.rules.equals(rules)) length++;
        List<String> list = words(lang);
        String hunt = list.isEmpty() ? "" : list.get((int) ((LocalDate.now(ZoneOffset.UTC).toEpochDay() * 31 + parse(rules)) % list.size()));
        JSONObject o = new JSONObject().put("huntword", hunt).put("huntdescr", "").put("length", length).put("time", waitSeconds());
        return GameServer.pack(o.toString(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Records "login<,>name<,>rating 0<,>rating 1<,>last seen" joined by "<;>". */
    private String findUsers(String query) {
        StringBuilder sb = new StringBuilder();
        for (Account a : accounts.values())
            if (!query.isEmpty() && (a.login.toLowerCase().contains(query.toLowerCase()) || a.name.toLowerCase().contains(query.toLowerCase())))
                sb.append(sb.length() > 0 ? "<;>" : "").append(a.login).append("<,>").append(a.name).append("<,>")
                        .append(Math.round(a.rating("0").elo)).append("<,>").append(Math.round(a.rating("1").elo)).append("<,>").append(a.lastSeen);
        return sb.toString();
    }

    // ---------------------------------------------------------------- league

    /** An account's league record; elo_rank stays 0 (not on the ladder) until it registers with ladderRegister; status is the one set with pro_user_status, else 1 on the ladder and 0 off it. */
    private JSONObject leagueUserJson(Account a) throws JSONException {
        Rating r = a.rating("0");
        int live = 0;
        for (Match m : matches.values()) if (!m.ended && (a.login.equals(m.logins[0]) || a.login.equals(m.logins[1]))) live++;
        return new JSONObject().put("login", a.login).put("elo_rank", leagueMembers.contains(a.login) ? r.elo : 0).put("elo_rank_previous", r.previous)
                .put("won", r.won).put("lost", r.lost).put("draw", r.draw).put("balance", a.balance).put("social", social(a.login))
                .put("status", a.status != null ? a.status : leagueMembers.contains(a.login) ? 1 : 0).put("live_games", live).put("status_time", a.lastSeen / 1000)
                .put("last_seen", a.lastSeen).put("display_name", a.name).put("tag", a.tag).put("rights", a.rights)
                .put("position", place(a, "0")).put("last_expired_minutes", 0).put("avatar", "").put("ldrEloRange", 0)
                .put("ldrPosRange", 0).put("ldrPrice", 0).put("badges", "").put("badgesAmount", "")
                .put("crown_defend", 0).put("online", a.online);
    }

    private String leagueUser(String login) throws JSONException {
        Account a = login == null ? null : accounts.get(login);
        if (a == null) return new JSONObject().put("errorCode", 1).toString();
        return new JSONObject().put("errorCode", 0).put("user", leagueUserJson(a)).toString();
    }

    /** The author's note on the target (his last vote replaces his earlier one); answers the target's social score, the sum of the votes on him. */
    private String note(Account a, String to, int value, String text) {
        notes.computeIfAbsent(to, t -> new ConcurrentHashMap<>()).put(a.login, Map.entry(value, text));
        return String.valueOf(social(to));
    }

    private int social(String login) {
        int sum = 0;
        for (Map.Entry<Integer, String> n : notes.getOrDefault(login, Collections.emptyMap()).values()) sum += n.getKey();
        return sum;
    }

    /** League 1: the players who registered with ladderRegister, for a week from the server's start. */
    private String league(int id) throws JSONException {
        if (id != 1) return new JSONObject().put("errorCode", 1).toString();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JSONArray members = new JSONArray();
        synchronized (leagueMembers) {
            for (String login : leagueMembers) {
                Account a = accounts.get(login);
                Rating r = a.rating("0");
                members.put(new JSONObject().put("login", a.login).put("userId", a.id).put("userName", a.name).put("userTag", a.tag)
                        .put("avatar", "").put("userELoRank", r.elo).put("leagueId", 1).put("stage", 0).put("groupId", 0)
                        .put("win", r.won).put("lost", r.lost).put("draw", r.draw).put("scoreWin", 0).put("scoreLost", 0)
                        .put("score", r.won * 2 + r.draw).put("played", r.won + r.lost + r.draw));
            }
        }
        JSONObject league = new JSONObject().put("id", 1).put("name", "League").put("currentStage", 0).put("groupsCount", 1)
                .put("numQualified", Math.max(1, members.length() / 2)).put("startDate", f.format(new java.util.Date(leagueStart)))
                .put("endDate", f.format(new java.util.Date(leagueStart + 7 * 86400000L))).put("gameDurationDays", 1)
                .put("minRank", 0).put("maxRank", 3000).put("members", members).put("games", leagueGames());
        return new JSONObject().put("errorCode", 0).put("league", league).toString();
    }

    /** The matches played between league members, as league games. */
    private JSONArray leagueGames() throws JSONException {
        JSONArray list = new JSONArray();
        for (Match m : matches.values()) {
            if (!leagueMembers.contains(m.logins[0]) || !leagueMembers.contains(m.logins[1])) continue;
            Account first = accounts.get(m.logins[0]), second = accounts.get(m.logins[1]);
            long now = System.currentTimeMillis();
            list.put(new JSONObject().put("id", m.id).put("leagueId", 1).put("groupId", 1).put("reference", m.id)
                    .put("player1Id", first.id).put("player2Id", second.id).put("score1", m.scores[0]).put("score2", m.scores[1])
                    .put("rank1", first.rating(m.rules).elo).put("rank2", second.rating(m.rules).elo).put("stage", 0)
                    .put("state", m.ended ? 4 : 1).put("name1", first.name).put("name2", second.name).put("login1", first.login)
                    .put("login2", second.login).put("turn", m.logins[m.turn]).put("startDate", m.started).put("endDate", now)
                    .put("dueDate", m.started + 86400000L).put("seconds_ago", (now - m.started) / 1000)
                    .put("user1_time", 86400).put("user2_time", 86400));
        }
        return list;
    }

    /** One page (from 1) of the league games, all of them or those the given login played. */
    private String ladderHistory(String login, int cnt, int page) throws JSONException {
        JSONArray all = leagueGames(), games = new JSONArray();
        int skip = Math.max(0, page - 1) * cnt;
        for (int i = 0; i < all.length() && games.length() < cnt; i++) {
            JSONObject g = all.getJSONObject(i);
            if (!login.isEmpty() && !login.equals(g.getString("login1")) && !login.equals(g.getString("login2"))) continue;
            if (skip-- > 0) continue;
            games.put(g);
        }
        return new JSONObject().put("games", games).toString();
    }

    /** A match's moves as sent with "turn" (login, rack held), for the replay. */
    private JSONObject replay(Match m) throws JSONException {
        JSONArray moves = new JSONArray();
        for (String entry : m.log) {
            String[] f = entry.split(":", -1);
            JSONObject move = new JSONObject().put("login", f[0]).put("rack", f[3]).put("bonus", false);
            moves.put(move);
        }
        return new JSONObject().put("id", m.id).put("u1_login", m.logins[0]).put("u2_login", m.logins[1]).put("moves", moves);
    }

    // ---------------------------------------------------------------- words

    /** The language's list from the assets (<lang>_words.txt, windows-1251, a word a line). */
    List<String> words(String lang) {
        String l = lang == null || lang.isEmpty() ? "ru" : lang;
        return words.computeIfAbsent(l, k -> {
            List<String> list = new ArrayList<>();
            File f = new File(assets, k + "_words.txt");
            if (!f.exists()) f = new File(assets, "en_words.txt");
            try {
                for (String w : new String(Files.readAllBytes(f.toPath()), GameServer.CP1251).split("\\s+"))
                    if (!w.isEmpty()) list.add(w.trim().toUpperCase());
            } catch (IOException e) {
                System.err.println("game server: no word list " + f);
            }
            return list;
        });
    }

    /** Base64 of the length+gzip list (windows-1251); empty when the client's crc is the list's. */
    String wordList(String lang, String crc) {
        String text = String.join("\n", words(lang));
        CRC32 c = new CRC32();
        c.update(text.getBytes(GameServer.CP1251));
        if (Long.toHexString(c.getValue()).equals(crc)) return "";
        return GameServer.pack(text, GameServer.CP1251);
    }

    /** '*' any letters, '?' one letter; answers "searches left<|>0<|>word<~>description<|>...". */
    private synchronized String dictSearch(String login, String q, boolean wordsOnly, String lang) {
        Account a = login == null ? null : accounts.get(login);
        if (a == null || q.isEmpty()) return "-1";
        if (a.searches <= 0) return "-2";
        a.searches--;
        Pattern pat = Pattern.compile(Pattern.quote(q.toUpperCase()).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"));
        StringBuilder sb = new StringBuilder(a.searches + "<|>0");
        int found = 0;
        for (String w : words(lang))
            if (found < 30 && pat.matcher(w).matches()) {
                sb.append("<|>").append(w).append("<~>");
                found++;
            }
        return GameServer.pack(sb.toString(), GameServer.CP1251);
    }

    /** "word<~>description<~>login<~>pass<~>group" from the vote screen; "0,text" once taken. */
    private String suggest(String data) {
        String[] f = data.split("<~>", -1);
        Account a = f.length < 5 ? null : auth(f[2], f[3]);
        if (a == null || f[0].trim().isEmpty()) return "-1";
        // word, description, rank (1 approved), author, votes for, against, time, grade, flag; the group is kept last
        suggestions.add(String.join("<~>", f[0].trim().toUpperCase(), f[1], "0", a.name, "0", "0",
                String.valueOf(System.currentTimeMillis()), "0", "0", f[4]));
        return "0,Слово отправлено на голосование";
    }

    private static String norm(String word) {
        return word.trim().toUpperCase().replace('Ё', 'Е');
    }

    /** The description held for a word: its suggestion's (the last one with a description), else one set with changedescsuggest. */
    private String description(String word) {
        String found = descriptions.get(norm(word));
        synchronized (suggestions) {
            for (String s : suggestions) {
                String[] f = s.split("<~>", -1);
                if (norm(f[0]).equals(norm(word)) && !f[1].isEmpty()) found = f[1];
            }
        }
        return found;
    }

    /** exp: each word asked (',' between them) as "WORD:" over its description, or the word alone where none is held; a blank line between. */
    private String definitions(String list) {
        List<String> out = new ArrayList<>();
        for (String w : list.split(",")) {
            if (w.trim().isEmpty()) continue;
            String description = description(w);
            out.add(description == null ? norm(w) : norm(w) + ":\n" + description);
        }
        return String.join("\n\n", out);
    }

    /** exp_history: the word's suggestions as kept (description, author, votes for and against, day), a blank line between; the word alone without one. */
    private String wordHistory(String word) {
        List<String> out = new ArrayList<>();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd-MM-yyyy");
        synchronized (suggestions) {
            for (String s : suggestions) {
                String[] f = s.split("<~>", -1);
                if (norm(f[0]).equals(norm(word)))
                    out.add(f[0] + ": " + f[1] + "\nАвтор: " + f[3] + "\nЗа: " + f[4] + ", против: " + f[5] + "\n" + day.format(new java.util.Date(Long.parseLong(f[6]))));
            }
        }
        return out.isEmpty() ? norm(word) : String.join("\n\n", out);
    }

    /**
     * changedescsuggest: the word's description set (or dropped with decline) on its suggestions, else on a word of the
     * word list: "0"; "-1" no word or login; "-2" no such account, a wrong password or no rights (rights & 1, as
     * the screens show their edit buttons); "-3" a word neither suggested nor in the list.
     */
    private synchronized String changeDescription(String login, String pass, String word, String text, boolean decline, String lang) {
        if (login == null || login.isEmpty() || word.trim().isEmpty()) return "-1";
        Account a = known(login, pass);
        if (a == null || (a.rights & 1) == 0) return "-2";
        boolean suggested = false;
        synchronized (suggestions) {
            for (int i = 0; i < suggestions.size(); i++) {
                String[] f = suggestions.get(i).split("<~>", -1);
                if (!norm(f[0]).equals(norm(word))) continue;
                f[1] = decline ? "" : text;
                suggestions.set(i, String.join("<~>", f));
                suggested = true;
            }
        }
        if (suggested) return "0";
        if (!words(lang).contains(word.trim().toUpperCase())) return "-3";
        if (decline) descriptions.remove(norm(word));
        else descriptions.put(norm(word), text);
        return "0";
    }

    /** uservotestat: "for,against", each word the player suggested being his vote, for adding it (group 1) or against it (group 2, removing). */
    private String voteStat(Account a) {
        int[] votes = new int[2];
        synchronized (suggestions) {
            for (String s : suggestions) {
                String[] f = s.split("<~>", -1);
                if (a != null && f[3].equals(a.name)) votes[f[9].equals("2") ? 1 : 0]++;
            }
        }
        return votes[0] + "," + votes[1];
    }

    /** The suggestions of a group (0: every group), "<|>" between them; empty when there are none. */
    private String votes(int group) {
        List<String> lines = new ArrayList<>();
        synchronized (suggestions) {
            for (String s : suggestions)
                if (group == 0 || s.endsWith("<~>" + group)) lines.add(s);
        }
        return lines.isEmpty() ? "" : GameServer.pack(String.join("<|>", lines), GameServer.CP1251);
    }

    /**
     * The suggestions' votes as they stand (the game sends no votes, so each stands 0 for, 0 against): approved unless
     * more votes are against than for, "</>" then the rest; "word<~>author<~>time" each, "<|>" between. The client
     * reads the first section as the approved one and an empty section as a broken entry, so empty without approved.
     */
    private String voteHistory() {
        List<String> approved = new ArrayList<>(), rejected = new ArrayList<>();
        synchronized (suggestions) {
            for (String s : suggestions) {
                String[] f = s.split("<~>", -1);
                (parse(f[4]) >= parse(f[5]) ? approved : rejected).add(f[0] + "<~>" + f[3] + "<~>" + f[6]);
            }
        }
        if (approved.isEmpty()) return "";
        return GameServer.pack(String.join("<|>", approved) + (rejected.isEmpty() ? "" : "</>" + String.join("<|>", rejected)), GameServer.CP1251);
    }

    /**
     * Each "id,value,text<|>" entry replaces the login's record of that id; the ids whose best
     * (fewest turns for 3, else most) is now the login's are answered, each followed by ','.
     */
    private synchronized String wordRecord(String login, String data) {
        if (login == null || login.isEmpty()) return "";
        StringBuilder best = new StringBuilder();
        for (String entry : data.split("<\\|>")) {
            String[] f = entry.split(",", 3);
            if (f.length < 3) continue;
            String id = String.valueOf(parse(f[0]));
            records.removeIf(r -> r.startsWith(login + "<~>" + id + "<~>"));
            records.add(String.join("<~>", login, id, String.valueOf(parse(f[1])), f[2], String.valueOf(System.currentTimeMillis())));
            records.sort(java.util.Comparator.comparingInt((String r) -> parse(r.split("<~>")[1]))
                    .thenComparingInt(r -> (r.split("<~>")[1].equals("3") ? 1 : -1) * parse(r.split("<~>")[2])));
            for (String r : records)
                if (r.split("<~>")[1].equals(id)) {
                    if (r.startsWith(login + "<~>")) best.append(id).append(',');
                    break;
                }
        }
        return best.toString();
    }

    /** All records, best first within each id, "<|>" between them; empty when there are none. */
    private synchronized String wordRecords() {
        return records.isEmpty() ? "" : GameServer.pack(String.join("<|>", records), GameServer.CP1251);
    }

    // ---------------------------------------------------------------- comet (0020, mcomet.ashx)

    String comet(Map<String, String> p) {
        try {
            String login = p.getOrDefault("login", "");
            Account me = accounts.get(login);
            if (me != null) me.lastSeen = System.currentTimeMillis();
            switch (p.getOrDefault("cmd", "")) {
                case "r": mailbox(login); online(login, true); return login;
                case "u": online(login, false); return "ok";
                case "l": {
                    String next = mailbox(login).poll(pollMs, TimeUnit.MILLISECONDS);
                    return next == null ? "" : next;
                }
                case "c": return chat(login, p);
                case "chatread": return "ok";
                case "log": return "ok";
                case "userinfo": {
                    Account a = accounts.get(p.getOrDefault("user", ""));
                    if (a == null) return "error: no user";
                    // Pushes reach a player once a mailbox is open for them (a channel registered, cmd=r).
                    return GameServer.pack(new JSONObject().put("name", a.name).put("hasfcm", mailboxes.containsKey(a.login))
                            .put("version", parse(a.versionCode)).put("online", a.online).toString(), java.nio.charset.StandardCharsets.UTF_8);
                }
                case "sendinvite": return invite(login, p.getOrDefault("to", ""), GameServer.unpack(p.get("data")));
                case "updateinvite": return updateInvite(login, new JSONObject(GameServer.unpack(p.get("data"))));
                case "updategame": return updateGame(login, new JSONObject(GameServer.unpack(p.get("game"))));
                case "getgame": {
                    JSONObject g = games.get(parse(p.get("id")));
                    if (g == null && matches.containsKey(parse(p.get("id")))) g = replay(matches.get(parse(p.get("id"))));
                    return g == null ? "error: no game" : GameServer.pack(g.toString(), java.nio.charset.StandardCharsets.UTF_8);
                }
                case "mygames": return GameServer.pack(myGames(login, p.get("user"), false).toString(), java.nio.charset.StandardCharsets.UTF_8);
                case "myinvites": return GameServer.pack(myGames(login, null, true).toString(), java.nio.charset.StandardCharsets.UTF_8);
                case "myturns": {
                    int n = 0;
                    for (JSONObject g : games.values()) if (login.equals(g.optString("turn")) && g.optInt("state") != 9) n++;
                    return String.valueOf(n);
                }
                case "notify": {
                    JSONObject d = new JSONObject(GameServer.unpack(p.get("data")));
                    pusher.push(d.optString("user"), d.optString("type") + "," + d.optString("message"));
                    return "ok";
                }
                default: return "error: unknown command";
            }
        } catch (Exception e) {
            return "error: " + e.getMessage();
        }
    }

    /** To a login (toLogin) or an account id (to); the text goes on as "chat,<text>". */
    private String chat(String login, Map<String, String> p) {
        String to = p.get("toLogin");
        if (to == null || to.isEmpty()) {
            int id = parse(p.get("to"));
            for (Account a : accounts.values()) if (a.id == id) to = a.login;
        }
        if (to == null || !accounts.containsKey(to)) return "error: no user";
        String text = new String(java.util.Base64.getMimeDecoder().decode(p.getOrDefault("message", "").replace(' ', '+')), java.nio.charset.StandardCharsets.UTF_8);
        chatLog.add(login + ">" + to + ":" + text);
        pusher.push(to, "chat," + text);
        return "ok";
    }

    /** A new correspondence game in state 1 (invited), the invitee told by "invite,<from>,<id>". */
    private String invite(String login, String to, String settingsText) throws JSONException {
        Account from = accounts.get(login), target = accounts.get(to);
        if (from == null || target == null) return "error: no user";
        int id = newId();
        JSONObject g = new JSONObject().put("id", id).put("state", 1).put("status", 1).put("settings", settingsText)
                .put("inviter_login", login).put("u1_login", login).put("u2_login", to).put("u1_name", from.name)
                .put("u2_name", target.name).put("turn", login).put("u1_wins", 0).put("u2_wins", 0).put("draws", 0)
                .put("u1_score", 0).put("u2_score", 0).put("last_update", System.currentTimeMillis());
        games.put(id, g);
        pusher.push(to, "invite," + login + "," + id);
        return "ok:" + id;
    }

    /** Sets the status of the invite between inviterLogin and userLogin (the caller must be one of them). */
    private String updateInvite(String login, JSONObject data) throws JSONException {
        String inviter = data.optString("inviterLogin"), user = data.optString("userLogin");
        if (!login.equals(inviter) && !login.equals(user)) return "error: not yours";
        for (JSONObject g : games.values())
            if (inviter.equals(g.optString("u1_login")) && user.equals(g.optString("u2_login")) && g.optInt("state") == 1)
                g.put("invite_status", data.optString("status")).put("last_update", System.currentTimeMillis());
        return "ok";
    }

    /** Stores the game the client sends (a new one without a known id); the other player is told "game,<id>". */
    private String updateGame(String login, JSONObject data) throws JSONException {
        JSONObject g = data.has("id") ? games.get(parse(data.optString("id"))) : null;
        if (g == null) {
            int id = newId();
            g = new JSONObject().put("id", id);
            games.put(id, g);
        } else if (!login.equals(g.optString("u1_login")) && !login.equals(g.optString("u2_login"))) {
            return "error: not yours";
        }
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals("id")) g.put(k, data.get(k));
        }
        g.put("status", g.optInt("state")).put("last_update", System.currentTimeMillis());
        String other = login.equals(g.optString("u1_login")) ? g.optString("u2_login") : g.optString("u1_login");
        if (!other.isEmpty()) pusher.push(other, "game," + g.getInt("id"));
        return "ok:" + g.getInt("id");
    }

    private JSONArray myGames(String login, String user, boolean invitesOnly) {
        JSONArray list = new JSONArray();
        for (JSONObject g : games.values()) {
            String u1 = g.optString("u1_login"), u2 = g.optString("u2_login");
            if (invitesOnly ? !(login.equals(u2) && g.optInt("state") == 1) : !(login.equals(u1) || login.equals(u2))) continue;
            if (user != null && !user.isEmpty() && !user.equals(u1) && !user.equals(u2)) continue;
            list.put(g);
        }
        return list;
    }
}
