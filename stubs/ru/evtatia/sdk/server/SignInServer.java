// Stand-in for the evtatia sign-in service (no server of it is served to this project): a plain
// HTTP/1.1 server on localhost that keeps sign-in processes and their 2FA SMS, e-mail or phone-call
// sessions in memory. A session's code is random; the "SMS", letter or caller number it would send
// is kept in an inbox that lastSms reads.
// A wrong code is refused (attempts go down), a right one accepted and answered with an access
// token; the OAuth v2 calls (create-process, authorization-code) take only such a token.
// The login calls (/api/login/v1/{phone,email}[/confirm|/resend]) open a process for an entered
// phone or e-mail, "send" it a code and answer the next step: ConfirmPhone or ConfirmEmail, then
// Success with an access token; /api/login/v1/identifier does so for the phone or e-mail typed into a started process.
// Registration's set-email opens a 2FA e-mail process
// (Require2faEmail) for the registration process named; its confirm-email answers Success once that process is authorized.
// The password call (/api/login/v1/password) checks the password of a process opened with
// createPasswordProcess: a wrong one is refused as InvalidPassword with the attempts left, the
// right one answered Success with an access token.
// The login start (/api/login/v1/start) answers a new process's first step (Failure while sign-in
// is closed); /api/login/v1/oauth-code ends such a process with a social service's code.
// The account-info call (/api/account/v1/info) names the account a token signed in; the acquire call
// (/api/login/v1/acquire) answers a finished process's token.
// The choose-account call (/api/login/v1/choose-account) answers the chosen account's password step (naming that account).
// The account call (/api/account/v1/display-name) sets the name of a signed-in account (the profile then answers it).
// Enrollment's accept-terms (/api/enrollment/v1/accept-terms) takes a process opened with
// createEnrollmentProcess once and answers its next step, SetEmail.
// QR sign-in (/api/signin/v1/qr/{check,accept,decline}), for a signed-in account's bearer token:
// check answers who asks (a process opened with createQrProcess), accept or decline settles it once.
// The password-recovery call (/api/password-recovery/v1/set-password) sets the new password of a process whose code was
// confirmed if it keeps the rules, else refuses it as PasswordRequirementsViolated with their title.
// OAuth not connected (/api/login-oauth/v1/{registration,authorization}): a login OAuth process opened with
// createOauthNotConnectedProcess registers a new account (a 2FA e-mail process for its e-mail, Require2faEmail)
// or signs in to an existing one by that e-mail (its login step, ConfirmEmail); an unknown process is refused.
// Auxiliary authorization (/api/aux-authorization/v1/{info,issue-token}), for a signed-in account's bearer token: an
// application added with addApplication is named with the scopes asked and issued a token; an unknown one is
// refused as ApplicationNotFound.
// The profile call (/api/account/v1/profile) names a signed-in account with its e-mail or phone (the login it
// signed in with).
package ru.evtatia.sdk.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer {
    private static final int CODE_LENGTH = 4;
    private static final int ATTEMPTS = 3;

    private static volatile SignInServer running;

    private final ObjectMapper json = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Process> processes = new ConcurrentHashMap<>();
    private final Map<String, String> oauthProcesses = new ConcurrentHashMap<>();
    private final Map<String, String> enrollments = new ConcurrentHashMap<>();
    private final Map<String, String> registrations = new ConcurrentHashMap<>();
    private final Map<String, String[]> qrProcesses = new ConcurrentHashMap<>();
    private final ServerSocket socket;
    private volatile boolean signInClosed;
    private volatile boolean vkLogin;
    private volatile String lastStarted;
    private final Map<String, String> oauthNotConnected = new ConcurrentHashMap<>();
    private final Map<String, String> applications = new ConcurrentHashMap<>();

    private static final class Process {
        String phone;
        boolean oauth;
        String[] channels = {"Sms"};
        String code;
        int attemptsLeft;
        LocalDateTime validUntil;
        boolean authorized;
        String accessToken;
        String password;
        String displayName;

        Process(String phone) { this.phone = phone; }
    }

    private SignInServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "sign-in-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the server once on the given port (0 picks a free one) and returns it. */
    public static synchronized SignInServer start(int port) throws IOException {
        if (running == null) running = new SignInServer(port);
        return running;
    }

    public String host() { return "http://localhost:" + socket.getLocalPort(); }

    /** Opens a sign-in process for the phone and returns its id. */
    public String createProcess(String phone) {
        String id = UUID.randomUUID().toString();
        processes.put(id, new Process(phone));
        return id;
    }

    /** Opens a sign-in process confirmed through the contact by the given session types, in order. */
    public String createProcess(String contact, String... channels) {
        String id = createProcess(contact);
        processes.get(id).channels = channels;
        return id;
    }

    /** Opens a sign-in process of an account with the given password; returns its id. */
    public String createPasswordProcess(String login, String password) {
        String id = createProcess(login);
        processes.get(id).password = password;
        processes.get(id).attemptsLeft = ATTEMPTS;
        return id;
    }

    /** Closes (or opens again) sign-in: a login started while closed fails, its user sent to technical support. */
    public void setSignInClosed(boolean closed) { signInClosed = closed; }

    /** While set, a LOGIN start is answered with the VK ID step (EnterOauthCode of VK). */
    public void setVkLogin(boolean vk) { vkLogin = vk; }

    /** The process the last login start opened, or null. */
    public String lastStartedProcess() { return lastStarted; }

    /** The code last "sent by SMS" (or letter) for the process, or null. */
    public String lastSms(String processId) {
        Process p = processes.get(processId);
        return p == null ? null : p.code;
    }

    public boolean isAuthorized(String processId) {
        Process p = processes.get(processId);
        return p != null && p.authorized;
    }

    /** Opens an enrollment process of the account with the e-mail that waits for the terms; returns its id. */
    public String createEnrollmentProcess(String email) {
        String id = UUID.randomUUID().toString();
        enrollments.put(id, email);
        return id;
    }

    /** The 2FA process the registration's last set-email opened, or null. */
    public String registrationAuthProcess(String registrationId) {
        return registrations.get(registrationId);
    }

    /** Opens a QR sign-in request from the given address and application; returns its id. */
    public String createQrProcess(String ipAddress, String application) {
        String id = UUID.randomUUID().toString();
        qrProcesses.put(id, new String[]{ipAddress, application, "Pending"});
        return id;
    }

    /** Pending, Accepted or Declined; null for an unknown QR process. */
    public String qrStatus(String processId) {
        String[] p = qrProcesses.get(processId);
        return p == null ? null : p[2];
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException ignored) {
                // A broken connection ends only that request.
            }
        }
    }

    private void handle(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        if (requestLine == null) return;
        int length = 0;
        String authorization = "";
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
            if (line.toLowerCase().startsWith("authorization:")) authorization = line.substring(14).trim();
        }
        char[] body = new char[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) break;
            read += n;
        }
        String[] parts = requestLine.split(" ");
        int status;
        ObjectNode answer = json.createObjectNode();
        try {
            JsonNode request = length > 0 ? json.readTree(new String(body)) : json.createObjectNode();
            status = route(parts[0], parts.length > 1 ? parts[1] : "", authorization, request, answer);
        } catch (IOException e) {
            status = 400;
            answer.removeAll();
            answer.putObject("error").put("type", "TechnicalError").put("description", "bad request");
        }
        byte[] bytes = json.writeValueAsBytes(answer);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private int route(String method, String path, String authorization, JsonNode request, ObjectNode answer) {
        if (!"POST".equals(method)) return error(answer, 405, "TechnicalError", "method");
        if (path.equals("/create-process") || path.equals("/authorization-code")) {
            return oauth(path, authorization, request, answer);
        }
        if (path.equals("/api/login/v1/start") || path.equals("/api/login/v1/oauth-code")) return startLogin(path, request, answer);
        if (path.startsWith("/api/login/v1/")) return login(path, request, answer);
        if (path.startsWith("/api/login-oauth/v1/")) return oauthNotConnected(path, request, answer);
        if (path.startsWith("/api/aux-authorization/v1/")) return auxAuthorization(path, authorization, request, answer);
        if (path.equals("/api/account/v1/profile")) return profile(authorization, answer);
        if (path.equals("/api/enrollment/v1/accept-terms")) {
            String email = enrollments.remove(request.path("processId").asText());
            if (email == null) return rule(answer, "ProcessNotFound");
            answer.putObject("process").put("type", "SetEmail").put("id", request.path("processId").asText())
                    .put("expireAt", java.time.OffsetDateTime.now().plusMinutes(5).toString())
                    .put("addToBackStack", false).put("prefilledEmail", email);
            return 200;
        }
        if (path.startsWith("/api/signin/v1/qr/")) return qr(path, authorization, request, answer);
        if (path.equals("/api/account/v1/display-name")) return displayName(authorization, request, answer);
        if (path.equals("/api/password-recovery/v1/set-password")) return setPassword(request, answer);
        if (path.equals("/api/account/v1/info")) return accountInfo(authorization, answer);
        if (path.equals("/api/registration/v2/set-email")) {
            String authId = createProcess(request.path("email").asText(), "Email");
            if (request.hasNonNull("processId")) registrations.put(request.path("processId").asText(), authId);
            answer.put("type", "Require2faEmail").put("authProcessId", authId);
            return 200;
        }
        if (path.equals("/api/registration/v2/confirm-email")) {
            String id = request.path("processId").asText();
            Process p = processes.get(registrations.getOrDefault(id, id));
            if (p == null || !p.authorized) return rule(answer, "EmailNotConfirmed");
            answer.put("type", "Success").put("accessToken", p.accessToken);
            return 200;
        }
        Process process = processes.get(request.path("authProcessId").asText());
        switch (path) {
            case "/api/2fa/v1/auth-session/start":
                if (process == null) return rule(answer, "ProcessNotFound");
                String type = request.path("type").asText();
                if (!java.util.Arrays.asList(process.channels).contains(type)) return rule(answer, "SessionTypeNotAvailable");
                synchronized (process) {
                    process.code = newCode();
                    process.attemptsLeft = ATTEMPTS;
                    process.validUntil = LocalDateTime.now().plusMinutes(5);
                    answer.put("type", type)
                            .put("validUntil", process.validUntil.toString())
                            .put("nextAvailableFrom", LocalDateTime.now().plusMinutes(1).toString())
                            .put(type.equals("Email") ? "email" : "phone", mask(process.phone))
                            .put("codeLength", CODE_LENGTH)
                            .put("attemptsLeft", process.attemptsLeft);
                }
                return 200;
            case "/api/2fa/v1/auth-session/check":
                if (process == null) return rule(answer, "ProcessNotFound");
                synchronized (process) {
                    if (process.code == null || LocalDateTime.now().isAfter(process.validUntil)) {
                        return rule(answer, "ActiveSessionIsExpired");
                    }
                    if (process.attemptsLeft <= 0) return rule(answer, "NoAttemptsLeft");
                    if (!process.code.equals(request.path("secret").asText())) {
                        process.attemptsLeft--;
                        return rule(answer, "InvalidSecret");
                    }
                    process.code = null;
                    process.authorized = true;
                    process.accessToken = UUID.randomUUID().toString();
                    answer.put("authProcessId", request.path("authProcessId").asText());
                    answer.put("accessToken", process.accessToken);
                }
                return 200;
            case "/api/2fa/v1/auth-context":
                if (process == null) return rule(answer, "ProcessNotFound");
                answer.put("authStatus", process.authorized ? "Authorized" : "Pending");
                com.fasterxml.jackson.databind.node.ArrayNode options = answer.putArray("availableSessionOptions");
                for (String channel : process.channels) options.add(channel);
                return 200;
            default:
                return error(answer, 404, "TechnicalError", "not found");
        }
    }

    /**
     * Login start: opens a process answered by its first step (EnterIdentifier, or EnterOauthCode with the Sber
     * parameters for a LOGIN_SBER start, or of VK while setVkLogin is on), or Failure once sign-in is closed. The oauth-code call takes the
     * social service's non-empty code of a process started on an EnterOauthCode step and answers Success; another is refused.
     */
    private int startLogin(String path, JsonNode request, ObjectNode answer) {
        if (path.endsWith("/oauth-code")) {
            Process process = processes.get(request.path("processId").asText());
            if (process == null || !process.oauth) return rule(answer, "ProcessNotFound");
            if (request.path("secret").asText().isEmpty()) return rule(answer, "InvalidOauthCode");
            process.authorized = true;
            process.accessToken = UUID.randomUUID().toString();
            answer.put("type", "Success").put("processId", request.path("processId").asText()).put("accessToken", process.accessToken);
            return 200;
        }
        String id = createProcess("");
        lastStarted = id;
        if (signInClosed) {
            answer.put("type", "Failure").put("processId", id).putObject("error").put("rule", "ContactTechnicalSupport");
        } else if (request.path("value").asText().equals("LOGIN_SBER")) {
            processes.get(id).oauth = true;
            answer.put("type", "EnterOauthCode").put("processId", id).put("oauthService", "SBER").putObject("oauthCodeParameters")
                    .put("clientId", "sign-in").put("state", UUID.randomUUID().toString()).put("nonce", UUID.randomUUID().toString());
        } else if (vkLogin) {
            processes.get(id).oauth = true;
            answer.put("type", "EnterOauthCode").put("processId", id).put("oauthService", "VK").putObject("oauthCodeParameters").put("clientId", "sign-in");
        } else {
            answer.put("type", "EnterIdentifier").put("processId", id)
                    .put("expireAt", java.time.OffsetDateTime.now().plusMinutes(5).toString());
        }
        return 200;
    }

    /** Opens a login OAuth process whose outside account (with the e-mail) is linked to no account; returns its id. */
    public String createOauthNotConnectedProcess(String email) {
        String id = UUID.randomUUID().toString();
        oauthNotConnected.put(id, email);
        return id;
    }

    /** OAuth not connected: registration opens a 2FA e-mail process, authorization the e-mail's login step. */
    private int oauthNotConnected(String path, JsonNode request, ObjectNode answer) {
        String email = oauthNotConnected.get(request.path("loginOauthProcessId").asText());
        if (email == null) return rule(answer, "ProcessNotFound");
        if (path.endsWith("/authorization")) return login("/api/login/v1/email", json.createObjectNode().put("email", email), answer);
        if (!path.endsWith("/registration")) return error(answer, 404, "TechnicalError", "not found");
        answer.put("type", "Require2faEmail").put("authProcessId", createProcess(email, "Email"));
        return 200;
    }

    /** Profile: the account a bearer token of this server signed in, with its login as e-mail or phone. */
    private int profile(String authorization, ObjectNode answer) {
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        for (Map.Entry<String, Process> e : processes.entrySet()) {
            if (!e.getValue().authorized || !token.equals(e.getValue().accessToken)) continue;
            String login = e.getValue().phone, name = e.getValue().displayName;
            answer.put("uid", e.getKey()).put("displayName", name != null ? name : login).put("isCustomized", name != null)
                    .put(login.contains("@") ? "email" : "phone", login);
            return 200;
        }
        return error(answer, 401, "TechnicalError", "unauthorized");
    }

    /** Adds an application (by its client id) that may ask for auxiliary tokens. */
    public void addApplication(String clientId, String title) {
        applications.put(clientId, title);
    }

    /** Auxiliary authorization: info names a known application and the scopes asked; issue-token gives it a token. */
    private int auxAuthorization(String path, String authorization, JsonNode request, ObjectNode answer) {
        if (!signedIn(authorization)) return error(answer, 401, "TechnicalError", "unauthorized");
        String title = applications.get(request.path("clientId").asText());
        if (title == null) return rule(answer, "ApplicationNotFound");
        if (path.endsWith("/issue-token")) {
            answer.put("auxToken", UUID.randomUUID().toString());
            return 200;
        }
        com.fasterxml.jackson.databind.node.ArrayNode scopes = answer.put("title", title).putArray("scopes");
        for (JsonNode scope : request.path("scope")) {
            scopes.addObject().put("id", scope.asText()).putArray("titles").add("Access to " + scope.asText());
        }
        return 200;
    }

    /**
     * Login by phone or e-mail: enter (or the identifier typed, an e-mail by its '@') opens or fills the process and sends
     * a code, confirm checks it, resend sends anew.
     */
    private int login(String path, JsonNode request, ObjectNode answer) {
        boolean email = path.startsWith("/api/login/v1/email") || request.path("value").asText().contains("@");
        String id = path.endsWith("/phone") || path.endsWith("/email")
                ? createProcess(request.path(email ? "email" : "phone").asText()) : request.path("processId").asText();
        Process process = processes.get(id);
        if (process == null) return rule(answer, "ProcessNotFound");
        synchronized (process) {
            if (path.endsWith("/identifier")) process.phone = request.path("value").asText();
            if (path.endsWith("/password")) {
                if (process.password == null) return rule(answer, "ProcessNotFound");
                if (process.attemptsLeft <= 0) return rule(answer, "NoAttemptsLeft");
                if (!process.password.equals(request.path("password").asText())) {
                    process.attemptsLeft--;
                    answer.putObject("error").put("type", "RuleViolation").put("rule", "InvalidPassword")
                            .put("attemptsLeft", process.attemptsLeft);
                    return 400;
                }
                process.authorized = true;
                process.accessToken = UUID.randomUUID().toString();
                answer.put("type", "Success").put("processId", id).put("accessToken", process.accessToken);
                return 200;
            }
            if (path.endsWith("/acquire")) {
                if (!process.authorized) return rule(answer, "ProcessNotAuthorized");
                answer.put("type", "Success").put("processId", id).put("accessToken", process.accessToken);
                return 200;
            }
            if (path.endsWith("/choose-account")) {
                if (request.path("uid").asText().isEmpty()) return rule(answer, "AccountNotFound");
                answer.put("type", "EnterPassword").put("processId", id)
                        .put("expireAt", java.time.OffsetDateTime.now().plusMinutes(5).toString())
                        .putObject("account").put("accountId", request.path("uid").asText());
                return 200;
            }
            if (path.endsWith("/confirm")) {
                if (process.code == null || LocalDateTime.now().isAfter(process.validUntil)) return rule(answer, "ProcessExpired");
                if (process.attemptsLeft <= 0) return rule(answer, "NoAttemptsLeft");
                if (!process.code.equals(request.path("secret").asText())) {
                    process.attemptsLeft--;
                    return rule(answer, "InvalidSecret");
                }
                process.code = null;
                process.authorized = true;
                process.accessToken = UUID.randomUUID().toString();
                answer.put("type", "Success").put("processId", id).put("accessToken", process.accessToken);
                return 200;
            }
            process.code = newCode();
            process.attemptsLeft = ATTEMPTS;
            process.validUntil = LocalDateTime.now().plusMinutes(5);
            java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
            answer.put("type", email ? "ConfirmEmail" : "ConfirmPhone").put("processId", id).put(email ? "email" : "phone", mask(process.phone))
                    .put("secretLength", CODE_LENGTH).put("nextResendFrom", now.plusMinutes(1).toString())
                    .put("expireAt", now.plusMinutes(5).toString());
        }
        return 200;
    }

    /** Account: sets the display name of the account a bearer token of this server signed in; a blank one is refused. */
    private int displayName(String authorization, JsonNode request, ObjectNode answer) {
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        for (Map.Entry<String, Process> e : processes.entrySet()) {
            if (!e.getValue().authorized || !token.equals(e.getValue().accessToken)) continue;
            String name = request.path("value").asText("").trim();
            if (name.isEmpty()) {
                answer.putObject("error").put("type", "IllegalParameters").putArray("parameterNames").add("value");
                return 400;
            }
            e.getValue().displayName = name;
            String login = e.getValue().phone;
            answer.put("uid", e.getKey()).put("displayName", name).put("isCustomized", true)
                    .put(login.contains("@") ? "email" : "phone", login);
            return 200;
        }
        return error(answer, 401, "TechnicalError", "unauthorized");
    }

    /** QR sign-in: a signed-in account checks the request, then accepts or declines it once. */
    private int qr(String path, String authorization, JsonNode request, ObjectNode answer) {
        if (!signedIn(authorization)) return error(answer, 401, "TechnicalError", "unauthorized");
        String[] p = qrProcesses.get(request.path("processId").asText());
        if (p == null || !p[2].equals("Pending")) return rule(answer, "ProcessNotFound");
        if (path.endsWith("/check")) {
            answer.put("ipAddress", p[0]).put("application", p[1]);
        } else {
            p[2] = path.endsWith("/accept") ? "Accepted" : "Declined";
        }
        return 200;
    }

    /**
     * Password recovery: sets the new password of the process's account if it keeps the rules (8 characters,
     * small and capital letters, two digits), else refuses it with their title; a kept one ends the process with the token
     * its confirmed code gave. A process whose code was not confirmed is refused.
     */
    private int setPassword(JsonNode request, ObjectNode answer) {
        String id = request.path("processId").asText();
        Process process = processes.get(id);
        if (process == null) return rule(answer, "ProcessNotFound");
        if (!process.authorized) return rule(answer, "ProcessNotAuthorized");
        String password = request.path("password").asText();
        if (password.length() < 8 || password.equals(password.toLowerCase()) || password.equals(password.toUpperCase())
                || password.replaceAll("[^0-9]", "").length() < 2) {
            answer.putObject("error").put("type", "RuleViolation").put("rule", "PasswordRequirementsViolated")
                    .put("title", "The password needs 8 characters, capital and small letters and two digits");
            return 400;
        }
        synchronized (process) {
            process.password = password;
            answer.put("type", "Success").put("processId", id).put("accessToken", process.accessToken);
        }
        return 200;
    }

    private boolean signedIn(String authorization) {
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        for (Process p : processes.values()) {
            if (p.authorized && token.equals(p.accessToken)) return true;
        }
        return false;
    }

    /** Account info: the account a bearer token of this server signed in (named by its login); others are refused. */
    private int accountInfo(String authorization, ObjectNode answer) {
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        for (Map.Entry<String, Process> e : processes.entrySet()) {
            if (!e.getValue().authorized || !token.equals(e.getValue().accessToken)) continue;
            answer.put("uid", e.getKey()).put("displayName", e.getValue().phone).put("isCustomized", false);
            return 200;
        }
        return error(answer, 401, "TechnicalError", "unauthorized");
    }

    /** OAuth v2: only a bearer token this server issued on a confirmed sign-in is taken. */
    private int oauth(String path, String authorization, JsonNode request, ObjectNode answer) {
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        boolean known = false;
        for (Process p : processes.values()) {
            if (p.authorized && token.equals(p.accessToken)) known = true;
        }
        if (!known) return error(answer, 401, "TechnicalError", "unauthorized");
        if (path.equals("/create-process")) {
            String clientId = request.path("clientId").asText();
            if (clientId.isEmpty()) return error(answer, 400, "TechnicalError", "clientId");
            String processId = UUID.randomUUID().toString();
            oauthProcesses.put(processId, clientId);
            answer.put("processId", processId);
            return 200;
        }
        if (oauthProcesses.remove(request.path("processId").asText()) == null) {
            answer.put("status", "Failed");
            return 200;
        }
        answer.put("status", "Success").put("code", UUID.randomUUID().toString().replace("-", ""))
                .put("validUntil", LocalDateTime.now().plusMinutes(10).toString());
        return 200;
    }

    private String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    private static String mask(String phone) {
        return phone.length() <= 4 ? phone : "*** " + phone.substring(phone.length() - 4);
    }

    private static int rule(ObjectNode answer, String rule) {
        answer.putObject("error").put("type", "RuleViolation").put("rule", rule);
        return 400;
    }

    private static int error(ObjectNode answer, int status, String type, String description) {
        answer.putObject("error").put("type", type).put("description", description);
        return status;
    }
}
