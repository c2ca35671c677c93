// A stand-in for the backend the app calls (IDS, COM, OPS, VMS, FUNC, Zendesk, static map images and the box-access
// confirmation page), kept in memory: each answer is computed from the request and the state below.
package com.ralbeno.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralbeno.stub.backend.StubRequest.ApiError;
import com.ralbeno.stub.backend.StubRequest.Part;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Start it with {@link #start()} (port 47800, where the app's {@code R.string.api_*} point) or
 * {@link #start(int)}, seed what a test needs, read {@link #outbox()} for what the real server
 * would send by e-mail or SMS, and {@link #stop()} it. {@link #main} is the start command.
 */
public final class StubBackend {

    public static final int DEFAULT_PORT = 47800;

    private static StubBackend running;

    public static synchronized StubBackend start() {
        return start(Integer.getInteger("stub.backend.port", DEFAULT_PORT));
    }

    /** Starts the server on this port, or returns the one already running. */
    public static synchronized StubBackend start(int port) {
        if (running != null) return running;
        StubBackend backend = new StubBackend();
        try {
            backend.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
        backend.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        running = backend;
        return backend;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.server.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    /** The running instance, or null. */
    public static synchronized StubBackend get() {
        return running;
    }

    /** Start command: {@code StubBackend [port]}; runs until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        StubBackend backend = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        backend.log = true;
        System.out.println("stand-in backend listening on " + backend.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(StubBackend::stop));
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------------------------------

    public static final class User {
        public final String id;
        public String firstName = "";
        public String lastName = "";
        public String email;
        public String phone;
        public LocalDate birthDate;
        public String language = "";
        public String gender = "";
        public boolean hasHybridCompartments;
        public boolean allowsParcelDeliveriesInHybridCompartments = true;
        public boolean hasAcceptedTermsAndConditions;
        public String resourcePath = "";
        public boolean isEmailAllowed = true;
        public boolean isPushNotificationAllowed = true;
        public String personalCode;
        public String shortPersonalCode;
        public final List<String> tags = new ArrayList<>();
        public final Set<String> connectedBoxIds = new LinkedHashSet<>();
        public String favoriteBoxId;
        public final List<String> feedback = new ArrayList<>();
        public final Map<String, Registration> registrations = new LinkedHashMap<>();
        public final List<FeedGroup> feed = new ArrayList<>();
        public int notificationBadgeCount;
        public boolean hasLetterbox;
        public boolean hasMail;

        User(String id) {
            this.id = id;
        }

        public String fullName() {
            return firstName + " " + lastName;
        }
    }

    public static final class Registration {
        public final String registrationId;
        public final String handle;
        public final String platform;

        Registration(String registrationId, String handle, String platform) {
            this.registrationId = registrationId;
            this.handle = handle;
            this.platform = platform;
        }
    }

    public static final class Applicant {
        public final String id;
        public String email;
        public String phone;
        public String language;
        public String code;
        public Instant codeExpiresAt;
        public boolean confirmed;

        Applicant(String id) {
            this.id = id;
        }
    }

    /** A one-time code that the token endpoint exchanges for tokens. */
    static final class LoginCode {
        final String userId;
        final Instant expiresAt;
        boolean used;

        LoginCode(String userId, Instant expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Token {
        final String userId;
        Instant expiresAt;

        Token(String userId, Instant expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Tokens {
        public final String accessToken;
        public final String refreshToken;

        Tokens(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    public static final class Box {
        public final String id;
        public String name;
        public String resourcePath = "";
        public String addressLine1;
        public String city;
        public String country = "";
        public String zipCode = "";
        /** None, Public, Corporate, CorporatePrivate or Residential. */
        public String publicAvailability = "Public";
        public Double latitude;
        public Double longitude;
        public final List<String> allowedDomainNames = new ArrayList<>();
        public final List<SupportedProcess> supportedProcesses = new ArrayList<>();
        public final List<Compartment> compartments = new ArrayList<>();
        public final Set<String> mayorIds = new LinkedHashSet<>();
        /** Set to refuse new processes with BoxIsOccupied. */
        public boolean occupied;

        Box(String id) {
            this.id = id;
        }

        public Compartment addCompartment(String shape, String type) {
            Compartment compartment = new Compartment(UUID.randomUUID().toString(), shape, type);
            compartment.selectionRank = compartments.size() + 1;
            compartments.add(compartment);
            return compartment;
        }

        public SupportedProcess supports(String processType) {
            SupportedProcess process = new SupportedProcess(processType);
            supportedProcesses.add(process);
            return process;
        }

        boolean supportsProcess(String processType) {
            return supportedProcesses.stream().anyMatch(p -> p.processType.equals(processType));
        }
    }

    public static final class SupportedProcess {
        /** LocalExchange, Collect or None. */
        public final String processType;
        public boolean isSendViaCollectSupported;
        public boolean isReturnViaCollectSupported;
        public String carrierId = "";
        /** The names of the carriers taking returns here. */
        public final List<String> carriers = new ArrayList<>();

        SupportedProcess(String processType) {
            this.processType = processType;
        }
    }

    public static final class Compartment {
        public final String id;
        public final String shape;
        public final String type;
        public int height = 40;
        public int width = 40;
        public int depth = 60;
        public int selectionRank;
        /** The delivery holding it, or null when free. */
        public String reservedBy;

        Compartment(String id, String shape, String type) {
            this.id = id;
            this.shape = shape;
            this.type = type;
        }
    }

    public static final class Delivery {
        public final String id;
        public String processId;
        /** ManualDelivery, Delivery, LocalExchange, Collect or Handover. */
        public String type = "Delivery";
        /** Initiated, Reserved, DepositOngoing, Deposited, PickedUp or Returned. */
        public String status = "Deposited";
        public String warningStatus = "None";
        public String boxId;
        public String compartmentId;
        /** The user who deposits, or null when a carrier does (then senderName names it). */
        public String depositorUserId;
        public String senderName;
        /** The receiving user, or null for an external receiver (receiverName, receiverEmail). */
        public String receiverUserId;
        public String receiverName;
        public String receiverEmail;
        public String receiverPhone;
        public String sharedWithUserId;
        public boolean isShared;
        public boolean shouldParcelBeReturned;
        public String parcelExchangeType = "Initial";
        public String pickedUpBy = "None";
        public String pickupPoint;
        public String reference;
        public String message;
        public String pickupCode;
        public String manualPickupCode;
        public String imageUrl;
        public Instant createdAt;
        public Instant lastEventTime;
        public final List<DeliveryEvent> events = new ArrayList<>();

        Delivery(String id) {
            this.id = id;
        }

        boolean isActive() {
            return !status.equals("PickedUp") && !status.equals("Returned");
        }

        boolean isVisibleTo(String userId) {
            return userId.equals(receiverUserId) || userId.equals(depositorUserId) || userId.equals(sharedWithUserId);
        }
    }

    public static final class DeliveryEvent {
        public final String type;
        public final Instant createdAt;
        public final String executorPartyId;
        public final String executorName;

        DeliveryEvent(String type, Instant createdAt, String executorPartyId, String executorName) {
            this.type = type;
            this.createdAt = createdAt;
            this.executorPartyId = executorPartyId;
            this.executorName = executorName;
        }
    }

    public static final class Visit {
        public final String id;
        public String hostId;
        public final String visitorName;
        /** Arrived, PickedUp or SignedOut. */
        public String status = "Arrived";
        public Instant snoozedUntil;
        public final List<String> previousHostIds = new ArrayList<>();

        Visit(String id, String hostId, String visitorName) {
            this.id = id;
            this.hostId = hostId;
            this.visitorName = visitorName;
        }
    }

    public static final class FeedGroup {
        public final String groupId;
        public String imageUrl;
        public Instant lastModified;
        public final List<FeedAction> actions = new ArrayList<>();
        public final List<FeedMessage> items = new ArrayList<>();

        FeedGroup(String groupId) {
            this.groupId = groupId;
        }
    }

    public static final class FeedAction {
        public final String correlationId;
        /** VisitorSignOut or VisitorPickUp. */
        public final String type;
        /** Active or Inactive. */
        public String status = "Active";

        FeedAction(String correlationId, String type) {
            this.correlationId = correlationId;
            this.type = type;
        }
    }

    public static final class FeedMessage {
        public final String id;
        public final Instant created;
        public final String title;
        public final String body;
        public final String language;
        public final String avatarResourcePath;

        FeedMessage(String id, Instant created, String title, String body, String language, String avatarResourcePath) {
            this.id = id;
            this.created = created;
            this.title = title;
            this.body = body;
            this.language = language;
            this.avatarResourcePath = avatarResourcePath;
        }
    }

    static final class BoxAccessRequest {
        final String userId;
        final String boxId;
        final String email;
        String secret;
        boolean confirmed;

        BoxAccessRequest(String userId, String boxId, String email) {
            this.userId = userId;
            this.boxId = boxId;
            this.email = email;
        }
    }

    static final class Image {
        final String contentType;
        final byte[] content;

        Image(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }
    }

    /** What the real server would send by e-mail or SMS. */
    public static final class OutboxMessage {
        /** email or sms. */
        public final String channel;
        public final String to;
        /** login, registration, box-access or pickup-code. */
        public final String kind;
        /** The link in the message, or null. */
        public final String link;
        /** The secret or code the message carries. */
        public final String secret;
        public final String text;
        public final Instant sentAt;

        OutboxMessage(String channel, String to, String kind, String link, String secret, String text, Instant sentAt) {
            this.channel = channel;
            this.to = to;
            this.kind = kind;
            this.link = link;
            this.secret = secret;
            this.text = text;
            this.sentAt = sentAt;
        }

        @Override
        public String toString() {
            return channel + " to " + to + " (" + kind + "): " + text;
        }
    }

    private static final class Article {
        final long id;
        final String title;
        final String body;

        Article(long id, String title, String body) {
            this.id = id;
            this.title = title;
            this.body = body;
        }
    }

    private HttpServer server;
    private ExecutorService executor;
    private boolean log;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private Duration clockOffset = Duration.ZERO;

    public Duration accessTokenLifetime = Duration.ofHours(1);
    public Duration refreshTokenLifetime = Duration.ofDays(30);
    public Duration loginCodeLifetime = Duration.ofMinutes(15);
    public Duration applicantCodeLifetime = Duration.ofHours(24);
    /** FuncApi answers true for app versions at or above this one. */
    public int minimumAppVersion;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Applicant> applicants = new LinkedHashMap<>();
    private final Map<String, LoginCode> loginCodes = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Box> boxes = new LinkedHashMap<>();
    private final Map<String, Delivery> deliveries = new LinkedHashMap<>();
    private final Map<String, Visit> visits = new LinkedHashMap<>();
    private final List<BoxAccessRequest> accessRequests = new ArrayList<>();
    private final Map<String, Image> images = new LinkedHashMap<>();
    private final Map<Long, Article> articles = new LinkedHashMap<>();
    private final List<OutboxMessage> outbox = new ArrayList<>();

    private StubBackend() {
        // The two help articles the app reads (ZendeskApi).
        articles.put(360004883893L, new Article(360004883893L, "Privacy", "<p>How your data is handled.</p>"));
        articles.put(360004834154L, new Article(360004834154L, "Terms", "<p>The terms of use.</p>"));
    }

    // ------------------------------------------------------------------------------------------
    // Seeding and reading, for tests
    // ------------------------------------------------------------------------------------------

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public synchronized User seedUser(String email, String phone, String firstName, String lastName, String language) {
        User user = createUser(email, phone, firstName, lastName, language);
        user.hasAcceptedTermsAndConditions = true;
        return user;
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized User userByEmail(String email) {
        return findUserByEmail(email);
    }

    public synchronized Applicant applicant(String applicantId) {
        return applicants.get(applicantId);
    }

    public synchronized Box addBox(String name, String publicAvailability) {
        Box box = new Box(UUID.randomUUID().toString());
        box.name = name;
        box.publicAvailability = publicAvailability;
        boxes.put(box.id, box);
        return box;
    }

    public synchronized Box box(String boxId) {
        return boxes.get(boxId);
    }

    public synchronized void connect(String userId, String boxId) {
        requireSeed(users.get(userId), "user " + userId).connectedBoxIds.add(requireSeed(boxes.get(boxId), "box " + boxId).id);
    }

    /** A carrier delivery waiting in a box for this user. */
    public synchronized Delivery addDelivery(String receiverUserId, String boxId, String senderName, String status) {
        Delivery delivery = new Delivery(UUID.randomUUID().toString());
        delivery.processId = UUID.randomUUID().toString();
        delivery.receiverUserId = requireSeed(users.get(receiverUserId), "user " + receiverUserId).id;
        delivery.boxId = requireSeed(boxes.get(boxId), "box " + boxId).id;
        delivery.senderName = senderName;
        delivery.status = status;
        delivery.pickupCode = newCode(12);
        delivery.manualPickupCode = newDigits(6);
        delivery.createdAt = now();
        delivery.lastEventTime = delivery.createdAt;
        deliveries.put(delivery.id, delivery);
        addDeliveryEvent(delivery.id, "DepositEvent", senderName);
        return delivery;
    }

    /** A handover to anyone that this user started at the box: whoever gets its pickup code picks it up. */
    public synchronized Delivery addHandover(String depositorUserId, String boxId, String message, String status) {
        Delivery d = new Delivery(UUID.randomUUID().toString());
        d.processId = UUID.randomUUID().toString();
        d.type = "Handover";
        d.status = status;
        d.depositorUserId = requireSeed(users.get(depositorUserId), "user " + depositorUserId).id;
        d.boxId = requireSeed(boxes.get(boxId), "box " + boxId).id;
        d.message = message;
        d.pickupCode = newCode(12);
        d.manualPickupCode = newDigits(6);
        d.createdAt = now();
        d.lastEventTime = d.createdAt;
        deliveries.put(d.id, d);
        addDeliveryEvent(d.id, "HandoverInitiationEvent", users.get(d.depositorUserId).fullName());
        return d;
    }

    /** Stores a JPEG as the delivery's photo, served under images/. */
    public synchronized void setDeliveryImage(String deliveryId, byte[] jpeg) {
        Delivery d = requireSeed(deliveries.get(deliveryId), "delivery " + deliveryId);
        String key = "Handover/" + d.processId + "/" + UUID.randomUUID() + "/default.jpg";
        images.put(key, new Image("image/jpeg", jpeg));
        d.imageUrl = baseUrl() + "images/" + key;
    }

    public synchronized Delivery delivery(String deliveryId) {
        return deliveries.get(deliveryId);
    }

    public synchronized void addDeliveryEvent(String deliveryId, String eventType, String executorName) {
        Delivery delivery = requireSeed(deliveries.get(deliveryId), "delivery " + deliveryId);
        Instant at = now();
        delivery.events.add(new DeliveryEvent(eventType, at, null, executorName));
        delivery.lastEventTime = at;
    }

    /** Moves a delivery on (e.g. Deposited, PickedUp), freeing its compartment when it ends. */
    public synchronized void setDeliveryStatus(String deliveryId, String status, String eventType) {
        Delivery delivery = requireSeed(deliveries.get(deliveryId), "delivery " + deliveryId);
        delivery.status = status;
        if (!delivery.isActive()) freeCompartment(delivery);
        addDeliveryEvent(deliveryId, eventType, null);
    }

    public synchronized FeedGroup addFeedItem(String userId, String title, String body) {
        User user = requireSeed(users.get(userId), "user " + userId);
        FeedGroup group = new FeedGroup(UUID.randomUUID().toString());
        addMessage(user, group, title, body);
        return group;
    }

    /** A later message in the same feed group, shown under the first as the group's last. */
    public synchronized void addToFeedGroup(String userId, FeedGroup group, String title, String body) {
        addMessage(requireSeed(users.get(userId), "user " + userId), group, title, body);
    }

    /** A visitor waiting at reception for this host: a feed entry with a pick-up action. */
    public synchronized Visit addVisit(String hostUserId, String visitorName) {
        User host = requireSeed(users.get(hostUserId), "user " + hostUserId);
        Visit visit = new Visit(UUID.randomUUID().toString(), host.id, visitorName);
        visits.put(visit.id, visit);
        announceVisit(host, visit);
        return visit;
    }

    public synchronized Visit visit(String visitId) {
        return visits.get(visitId);
    }

    public synchronized void setMailStatus(String userId, boolean hasLetterbox, boolean hasMail) {
        User user = requireSeed(users.get(userId), "user " + userId);
        user.hasLetterbox = hasLetterbox;
        user.hasMail = hasMail;
    }

    /** Tokens for a user as the token endpoint would issue them (e.g. for the WebView app). */
    public synchronized Tokens issueTokens(String userId) {
        requireSeed(users.get(userId), "user " + userId);
        return new Tokens(newAccessToken(userId), newRefreshToken(userId));
    }

    /** Expires the user's access tokens: the next call gets 401 and the app refreshes. */
    public synchronized void expireTokens(String userId) {
        Instant past = now().minusSeconds(1);
        accessTokens.values().stream().filter(t -> t.userId.equals(userId)).forEach(t -> t.expiresAt = past);
    }

    /** Revokes the user's refresh tokens: the next refresh gets 400. */
    public synchronized void revokeRefreshTokens(String userId) {
        refreshTokens.values().removeIf(t -> t.userId.equals(userId));
    }

    /** Moves the stand-in's clock on, for code and token expiry and snoozes. */
    public synchronized void advanceClock(Duration duration) {
        clockOffset = clockOffset.plus(duration);
    }

    public synchronized List<OutboxMessage> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The newest message to this e-mail address or phone number, or null. */
    public synchronized OutboxMessage lastMessageTo(String address) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (sameAddress(outbox.get(i).to, address)) return outbox.get(i);
        }
        return null;
    }

    public synchronized void clearOutbox() {
        outbox.clear();
    }

    // ------------------------------------------------------------------------------------------
    // Routing
    // ------------------------------------------------------------------------------------------

    private interface Handler {
        Object handle(StubRequest request, List<String> params) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String regex, boolean authenticated, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    /** A non-JSON answer. */
    private static final class Raw {
        final int status;
        final String contentType;
        final byte[] content;

        Raw(int status, String contentType, byte[] content) {
            this.status = status;
            this.contentType = contentType;
            this.content = content;
        }
    }

    private static final String USER = "/apps/v1/users/([^/]+)";

    private final List<Route> routes = List.of(
        // IDS: applicants, login, token (IdsAuthApi, AuthService)
        new Route("POST", "/applicants/mobile/email", false, (r, p) -> registerApplicant(r, "email")),
        new Route("POST", "/applicants/mobile/sms", false, (r, p) -> registerApplicant(r, "phone")),
        new Route("POST", "/applicants/([^/]+)/confirmation", false, (r, p) -> confirmApplicant(r, p.get(0))),
        new Route("POST", "/applicants/([^/]+)/personal-details", false, (r, p) -> completeApplicant(r, p.get(0))),
        new Route("POST", "/login/mobile/email", false, (r, p) -> requestLogin(r, "email")),
        new Route("POST", "/login/mobile/sms", false, (r, p) -> requestLogin(r, "phone")),
        new Route("POST", "/connect/token", false, (r, p) -> token(r)),
        // IDS: user (IdsUserApi)
        new Route("GET", "/users/([^/]+)/personalcodes", true, (r, p) -> personalCodes(self(r, p.get(0)))),
        new Route("POST", "/users/([^/]+)/personalcodes", true, (r, p) -> renewPersonalCodes(self(r, p.get(0)))),
        new Route("GET", "/users/([^/]+)/tags", true, (r, p) -> tags(self(r, p.get(0)))),
        new Route("DELETE", "/users/([^/]+)/tags/([^/]+)", true, (r, p) -> deleteTag(self(r, p.get(0)), p.get(1))),
        // COM (ComApi and the WebView app's registration client)
        new Route("GET", USER + "/homefeed", true, (r, p) -> homeFeed(r, self(r, p.get(0)))),
        new Route("DELETE", USER + "/homefeed/([^/]+)", true, (r, p) -> deleteFeedItem(self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/notificationsbadgecounter/reset", true, (r, p) -> resetBadge(self(r, p.get(0)))),
        new Route("GET", USER + "/notificationsettings", true, (r, p) -> notificationSettings(self(r, p.get(0)))),
        new Route("PUT", USER + "/notificationsettings", true, (r, p) -> setNotificationSettings(r, self(r, p.get(0)))),
        new Route("POST", USER + "/notificationregistrations", true, (r, p) -> register(r, self(r, p.get(0)))),
        new Route("DELETE", USER + "/notificationregistrations/([^/]+)", true, (r, p) -> unregister(self(r, p.get(0)), p.get(1))),
        // OPS: user
        new Route("GET", USER, true, (r, p) -> userJson(self(r, p.get(0)))),
        new Route("PUT", USER, true, (r, p) -> putUser(r, self(r, p.get(0)))),
        new Route("DELETE", USER, true, (r, p) -> deleteUser(self(r, p.get(0)))),
        new Route("PUT", USER + "/picture", true, (r, p) -> putPicture(r, self(r, p.get(0)))),
        new Route("POST", "/apps/v1/images", true, (r, p) -> uploadImage(r)),
        new Route("POST", USER + "/feedback", true, (r, p) -> feedback(r, self(r, p.get(0)))),
        // OPS: boxes
        new Route("GET", "/apps/v1/boxes", true, (r, p) -> searchBoxes(r, queryUser(r), false)),
        new Route("GET", USER + "/return-boxes", true, (r, p) -> searchBoxes(r, self(r, p.get(0)), true)),
        new Route("GET", "/apps/v1/boxes/([^/]+)/compartmentsizes", true, (r, p) -> compartmentSizes(p.get(0))),
        new Route("GET", "/apps/v1/boxes/([^/]+)/users", true, (r, p) -> boxUsers(r, p.get(0))),
        new Route("POST", USER + "/boxes/([^/]+)", true, (r, p) -> connectBox(self(r, p.get(0)), p.get(1))),
        new Route("DELETE", USER + "/boxes/([^/]+)", true, (r, p) -> disconnectBox(self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/boxes/([^/]+)/email", true, (r, p) -> requestBoxAccess(r, self(r, p.get(0)), p.get(1))),
        new Route("PUT", USER + "/favorite-box/([^/]+)", true, (r, p) -> setFavorite(self(r, p.get(0)), p.get(1))),
        new Route("DELETE", USER + "/favorite-box/([^/]+)", true, (r, p) -> removeFavorite(self(r, p.get(0)), p.get(1))),
        new Route("GET", "/([A-Za-z-]+)/connect/confirm", false, (r, p) -> confirmBoxAccess(r)),
        // OPS: deliveries and processes
        new Route("GET", USER + "/deliveries", true, (r, p) -> deliveriesJson(r, self(r, p.get(0)))),
        new Route("GET", USER + "/deliveries/([^/]+)", true, (r, p) -> deliveryJson(self(r, p.get(0)), p.get(1))),
        new Route("GET", USER + "/mailstatus", true, (r, p) -> mailStatus(self(r, p.get(0)))),
        new Route("POST", "/apps/v1/local-exchange-processes", true, (r, p) -> startLocalExchange(r, queryUser(r))),
        new Route("PUT", USER + "/handover-processes/([^/]+)", true, (r, p) -> updateHandover(r, self(r, p.get(0)), p.get(1))),
        new Route("DELETE", USER + "/handover-processes/([^/]+)", true, (r, p) -> deleteHandover(self(r, p.get(0)), p.get(1))),
        new Route("DELETE", USER + "/handover-processes/([^/]+)/image", true, (r, p) -> deleteHandoverImage(self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/handover-processes/([^/]+)/share", true, (r, p) -> share(r, self(r, p.get(0)), p.get(1))),
        new Route("DELETE", USER + "/handover-processes/([^/]+)/share", true, (r, p) -> revokeShare(self(r, p.get(0)), p.get(1))),
        new Route("GET", USER + "/recipients", true, (r, p) -> searchRecipients(r, self(r, p.get(0)))),
        new Route("GET", USER + "/recent-contacts", true, (r, p) -> recentContacts(r, self(r, p.get(0)))),
        // VMS
        new Route("POST", USER + "/visits/([^/]+)/pickup", true, (r, p) -> pickUp(self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/visits/([^/]+)/signout", true, (r, p) -> signOut(self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/visits/([^/]+)/snooze", true, (r, p) -> snooze(r, self(r, p.get(0)), p.get(1))),
        new Route("POST", USER + "/visits/([^/]+)/forward", true, (r, p) -> forward(r, self(r, p.get(0)), p.get(1))),
        new Route("GET", USER + "/visits/([^/]+)/hosts", true, (r, p) -> hosts(r, self(r, p.get(0)), p.get(1))),
        // FUNC, Zendesk, images
        new Route("GET", "/api/systemversions/([^/]+)", false, (r, p) -> checkVersion(p.get(0))),
        new Route("GET", "/api/v2/help_center/([^/]+)/articles/([0-9]+)\\.json", false, (r, p) -> article(p.get(0), p.get(1))),
        new Route("GET", "/images/(.+)", false, (r, p) -> image(p.get(0))),
        new Route("GET", "/maps/api/staticmap", false, (r, p) -> staticMap(r))
    );

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        String contentType = "application/json; charset=utf-8";
        byte[] content;
        try {
            StubRequest request = new StubRequest(exchange);
            Object result;
            synchronized (this) {
                result = dispatch(request);
            }
            if (result == null) {
                status = 204;
                content = new byte[0];
            } else if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                contentType = raw.contentType;
                content = raw.content;
            } else {
                status = 200;
                content = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = obj("code", e.status, "message", e.getMessage(), "reason", e.reason);
            content = gson.toJson(error).getBytes(StandardCharsets.UTF_8);
            if (status == 401) exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = obj("code", 500, "message", String.valueOf(e), "reason", "ServerError");
            content = gson.toJson(error).getBytes(StandardCharsets.UTF_8);
        }
        if (log) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            exchange.getResponseHeaders().add("Content-Type", contentType);
            exchange.sendResponseHeaders(status, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
        exchange.close();
    }

    private Object dispatch(StubRequest request) throws ApiError {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(request.path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            if (route.authenticated) request.userId = authenticate(request);
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= matcher.groupCount(); i++) params.add(decodePath(matcher.group(i)));
            return route.handler.handle(request, params);
        }
        if (pathKnown) throw new ApiError(405, "MethodNotAllowed", request.method + " is not allowed on " + request.path);
        throw new ApiError(404, "NotFound", "No resource at " + request.path);
    }

    /** The header holds one value: a request with more than one Authorization header is refused. */
    private String authenticate(StubRequest request) throws ApiError {
        if (request.authorizations.size() > 1) throw new ApiError(401, "InvalidToken", "More than one Authorization header");
        String header = request.authorizations.isEmpty() ? null : request.authorizations.get(0);
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "MissingToken", "No bearer token");
        }
        Token token = accessTokens.get(header.substring(7).trim());
        if (token == null) throw new ApiError(401, "InvalidToken", "Unknown access token");
        if (!token.expiresAt.isAfter(now())) throw new ApiError(401, "TokenExpired", "The access token has expired");
        return token.userId;
    }

    /** The user named in the path, who must be the token's user. */
    private User self(StubRequest request, String pathUserId) throws ApiError {
        if (!pathUserId.equals(request.userId)) throw new ApiError(403, "Forbidden", "The token belongs to another user");
        User user = users.get(pathUserId);
        if (user == null) throw new ApiError(404, "UserNotFound", "No user " + pathUserId);
        return user;
    }

    /** The user of a userId query parameter (the token's user when absent). */
    private User queryUser(StubRequest request) throws ApiError {
        String userId = request.query("userId");
        return self(request, userId == null ? request.userId : userId);
    }

    // ------------------------------------------------------------------------------------------
    // IDS
    // ------------------------------------------------------------------------------------------

    private Object registerApplicant(StubRequest request, String channel) throws ApiError {
        JsonObject body = request.json();
        String address = required(body, channel);
        String redirectUrl = required(body, "redirectUrl");
        Applicant applicant = new Applicant(UUID.randomUUID().toString());
        if (channel.equals("email")) applicant.email = address; else applicant.phone = address;
        applicant.language = StubRequest.string(body, "language");
        applicant.code = newDigits(6);
        applicant.codeExpiresAt = now().plus(applicantCodeLifetime);
        applicants.put(applicant.id, applicant);
        String link = link(redirectUrl, "secret", applicant.code, "applicantId", applicant.id);
        send(channel.equals("email") ? "email" : "sms", address, "registration", link, applicant.code,
            "Your code: " + applicant.code + ". Confirm your registration: " + link);
        return obj("applicantId", applicant.id);
    }

    private Object confirmApplicant(StubRequest request, String applicantId) throws ApiError {
        Applicant applicant = applicants.get(applicantId);
        if (applicant == null) throw new ApiError(404, "ApplicantNotFound", "No applicant " + applicantId);
        String code = StubRequest.string(request.json(), "code");
        if (applicant.confirmed) throw new ApiError(400, "ApplicantConfirmed", "The applicant is already confirmed");
        if (!applicant.code.equals(code)) throw new ApiError(400, "ApplicantCodeInvalid", "The code does not match");
        if (!applicant.codeExpiresAt.isAfter(now())) throw new ApiError(400, "ApplicantCodeExpired", "The code has expired");
        applicant.confirmed = true;
        return null;
    }

    private Object completeApplicant(StubRequest request, String applicantId) throws ApiError {
        Applicant applicant = applicants.get(applicantId);
        if (applicant == null) throw new ApiError(404, "ApplicantNotFound", "No applicant " + applicantId);
        if (!applicant.confirmed) throw new ApiError(400, "ApplicantNotConfirmed", "The applicant is not confirmed");
        JsonObject body = request.json();
        String email = applicant.email != null ? applicant.email : blankToNull(StubRequest.string(body, "email"));
        String phone = applicant.phone != null ? applicant.phone : blankToNull(StubRequest.string(body, "phone"));
        if ((email != null && findUserByEmail(email) != null) || (phone != null && findUserByPhone(phone) != null)) {
            throw new ApiError(409, "UserExists", "A user with this e-mail or phone exists");
        }
        User user = createUser(email, phone, required(body, "firstName"), required(body, "lastName"),
            StubRequest.string(body, "language") != null ? StubRequest.string(body, "language") : applicant.language);
        Boolean accepted = StubRequest.bool(body, "areTermsAndConditionsAccepted");
        user.hasAcceptedTermsAndConditions = accepted != null && accepted;
        applicants.remove(applicantId);
        return new JsonPrimitive(newLoginCode(user.id));
    }

    private Object requestLogin(StubRequest request, String channel) throws ApiError {
        JsonObject body = request.json();
        String address = required(body, channel);
        String redirectUrl = required(body, "redirectUrl");
        User user = channel.equals("email") ? findUserByEmail(address) : findUserByPhone(address);
        if (user == null) throw new ApiError(404, "UserNotFound", "No user with " + channel + " " + address);
        String code = newLoginCode(user.id);
        String link = link(redirectUrl, "secret", code, "userId", user.id);
        send(channel.equals("email") ? "email" : "sms", address, "login", link, code, "Your code: " + code + ". Sign in: " + link);
        return new JsonPrimitive(address);
    }

    private Object token(StubRequest request) throws ApiError {
        Map<String, String> form = request.form();
        String grantType = form.getOrDefault("grant_type", "");
        switch (grantType) {
            case "email":
            case "phone": {
                String code = form.get("code");
                LoginCode loginCode = code == null ? null : loginCodes.get(code);
                if (loginCode == null || loginCode.used || !users.containsKey(loginCode.userId)) {
                    throw new ApiError(400, "InvalidCode", "invalid_grant: unknown or used code");
                }
                if (!loginCode.expiresAt.isAfter(now())) throw new ApiError(400, "CodeExpired", "invalid_grant: the code has expired");
                loginCode.used = true;
                return tokenResponse(newAccessToken(loginCode.userId), newRefreshToken(loginCode.userId));
            }
            case "refresh_token": {
                String refreshToken = form.get("refresh_token");
                Token token = refreshToken == null ? null : refreshTokens.get(refreshToken);
                if (token == null || !token.expiresAt.isAfter(now()) || !users.containsKey(token.userId)) {
                    throw new ApiError(400, "InvalidRefreshToken", "invalid_grant: unknown or expired refresh token");
                }
                return tokenResponse(newAccessToken(token.userId), refreshToken);
            }
            default:
                throw new ApiError(400, "UnsupportedGrantType", "unsupported_grant_type: " + grantType);
        }
    }

    private JsonObject tokenResponse(String accessToken, String refreshToken) {
        return obj("access_token", accessToken, "token_type", "Bearer", "refresh_token", refreshToken,
            "expires_in", accessTokenLifetime.getSeconds());
    }

    private Object personalCodes(User user) {
        return obj("personalCode", user.personalCode, "shortPersonalCode", user.shortPersonalCode);
    }

    private Object renewPersonalCodes(User user) {
        newPersonalCodes(user);
        return personalCodes(user);
    }

    private Object tags(User user) {
        return el(user.tags);
    }

    private Object deleteTag(User user, String tagId) throws ApiError {
        if (!user.tags.remove(tagId)) throw new ApiError(404, "TagNotLinkedToUser", "Tag " + tagId + " is not linked to the user");
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // COM
    // ------------------------------------------------------------------------------------------

    private Object homeFeed(StubRequest request, User user) throws ApiError {
        int pageIndex = request.queryInt("pageIndex", 1);
        int pageSize = request.queryInt("pageSize", 20);
        List<FeedGroup> sorted = user.feed.stream()
            .sorted(Comparator.comparing((FeedGroup g) -> g.lastModified).reversed())
            .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (FeedGroup group : page(sorted, pageIndex, pageSize)) {
            JsonArray actions = new JsonArray();
            for (FeedAction a : group.actions) actions.add(obj("correlationId", a.correlationId, "type", a.type, "status", a.status));
            JsonArray messages = new JsonArray();
            for (FeedMessage m : group.items) {
                messages.add(obj("id", m.id, "created", m.created, "title", m.title, "body", m.body,
                    "language", m.language, "avatarResourcePath", m.avatarResourcePath));
            }
            items.add(obj("groupId", group.groupId, "imageUrl", group.imageUrl, "lastModified", group.lastModified,
                "actions", actions, "items", messages));
        }
        return obj("notificationBadgeCount", user.notificationBadgeCount, "items", items,
            "index", pageIndex, "size", pageSize, "count", sorted.size());
    }

    /** The id is a message id (a group without messages goes too) or a group id. */
    private Object deleteFeedItem(User user, String itemId) throws ApiError {
        if (user.feed.removeIf(g -> g.groupId.equals(itemId))) return null;
        for (FeedGroup group : user.feed) {
            if (group.items.removeIf(m -> m.id.equals(itemId))) {
                if (group.items.isEmpty()) user.feed.remove(group);
                return null;
            }
        }
        throw new ApiError(404, "MessageNotFound", "No feed item " + itemId);
    }

    private Object resetBadge(User user) {
        user.notificationBadgeCount = 0;
        return null;
    }

    private Object notificationSettings(User user) {
        return obj("isEmailAllowed", user.isEmailAllowed, "isPushNotificationAllowed", user.isPushNotificationAllowed);
    }

    private Object setNotificationSettings(StubRequest request, User user) throws ApiError {
        JsonObject body = request.json();
        Boolean email = StubRequest.bool(body, "isEmailAllowed");
        Boolean push = StubRequest.bool(body, "isPushNotificationAllowed");
        user.isEmailAllowed = email != null && email;
        user.isPushNotificationAllowed = push != null && push;
        return null;
    }

    private Object register(StubRequest request, User user) throws ApiError {
        JsonObject body = request.json();
        String handle = required(body, "handle");
        String platform = StubRequest.string(body, "platform") != null ? StubRequest.string(body, "platform") : "Gcm";
        for (Registration existing : user.registrations.values()) {
            if (existing.handle.equals(handle) && existing.platform.equals(platform)) {
                return obj("registrationId", existing.registrationId);
            }
        }
        Registration registration = new Registration(UUID.randomUUID().toString(), handle, platform);
        user.registrations.put(registration.registrationId, registration);
        return obj("registrationId", registration.registrationId);
    }

    private Object unregister(User user, String registrationId) throws ApiError {
        if (user.registrations.remove(registrationId) == null) {
            throw new ApiError(404, "RegistrationNotFound", "No registration " + registrationId);
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // OPS: user
    // ------------------------------------------------------------------------------------------

    private JsonObject userJson(User user) {
        return obj("id", user.id, "firstName", user.firstName, "lastName", user.lastName, "email", user.email,
            "resourcePath", user.resourcePath, "birthDate", user.birthDate, "phone", user.phone,
            "language", user.language, "hasHybridCompartments", user.hasHybridCompartments,
            "allowsParcelDeliveriesInHybridCompartments", user.allowsParcelDeliveriesInHybridCompartments,
            "hasAcceptedTermsAndConditions", user.hasAcceptedTermsAndConditions, "gender", user.gender);
    }

    /** Fields left out of the body keep their values; a blank e-mail or phone clears it. */
    private Object putUser(StubRequest request, User user) throws ApiError {
        JsonObject body = request.json();
        if (body.has("email")) {
            String email = blankToNull(StubRequest.string(body, "email"));
            User other = email == null ? null : findUserByEmail(email);
            if (other != null && other != user) throw new ApiError(409, "DuplicateEmail", "The e-mail is used by another user");
            user.email = email;
        }
        if (body.has("phone")) {
            String phone = blankToNull(StubRequest.string(body, "phone"));
            User other = phone == null ? null : findUserByPhone(phone);
            if (other != null && other != user) throw new ApiError(409, "DuplicatePhone", "The phone is used by another user");
            user.phone = phone;
        }
        if (body.has("firstName")) user.firstName = StubRequest.string(body, "firstName");
        if (body.has("lastName")) user.lastName = StubRequest.string(body, "lastName");
        if (body.has("gender")) user.gender = StubRequest.string(body, "gender");
        if (body.has("language")) user.language = StubRequest.string(body, "language");
        if (body.has("birthDate")) user.birthDate = parseDate(body.get("birthDate"));
        if (body.has("allowsParcelDeliveriesInHybridCompartments")) {
            user.allowsParcelDeliveriesInHybridCompartments = body.get("allowsParcelDeliveriesInHybridCompartments").getAsBoolean();
        }
        if (body.has("hasAcceptedTermsAndConditions")) {
            user.hasAcceptedTermsAndConditions = body.get("hasAcceptedTermsAndConditions").getAsBoolean();
        }
        return null;
    }

    private Object deleteUser(User user) throws ApiError {
        if (deliveries.values().stream().anyMatch(d -> d.isActive() && d.isVisibleTo(user.id))) {
            throw new ApiError(400, "UserHasActiveTransactions", "The user has active deliveries");
        }
        if (boxes.values().stream().anyMatch(b -> b.mayorIds.contains(user.id))) {
            throw new ApiError(400, "UserIsBoxMayor", "The user is the mayor of a box");
        }
        users.remove(user.id);
        accessTokens.values().removeIf(t -> t.userId.equals(user.id));
        refreshTokens.values().removeIf(t -> t.userId.equals(user.id));
        loginCodes.values().removeIf(c -> c.userId.equals(user.id));
        accessRequests.removeIf(a -> a.userId.equals(user.id));
        return null;
    }

    private Object putPicture(StubRequest request, User user) throws ApiError {
        Part file = request.parts().get("File");
        if (file == null || file.content.length == 0) throw new ApiError(400, "MissingFile", "No File part");
        user.resourcePath = "Users/" + user.id;
        images.put(user.resourcePath + "/default.jpg", new Image(imageType(file), file.content));
        return null;
    }

    private Object uploadImage(StubRequest request) throws ApiError {
        Map<String, Part> parts = request.parts();
        Part file = parts.get("file");
        if (file == null || file.content.length == 0) throw new ApiError(400, "MissingFile", "No file part");
        String folder = parts.containsKey("folderName") ? parts.get("folderName").text() : "General";
        String imageId = parts.containsKey("imageId") ? parts.get("imageId").text() : UUID.randomUUID().toString();
        String key = folder + "/" + imageId + "/default.jpg";
        images.put(key, new Image(imageType(file), file.content));
        return obj("url", baseUrl() + "images/" + key);
    }

    private Object feedback(StubRequest request, User user) throws ApiError {
        user.feedback.add(required(request.json(), "feedback"));
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // OPS: boxes
    // ------------------------------------------------------------------------------------------

    /** Boxes by search pattern and distance, 1-based pages; return boxes are those taking returns. */
    private Object searchBoxes(StubRequest request, User user, boolean returnsOnly) throws ApiError {
        boolean onlyConnected = "true".equalsIgnoreCase(request.query("onlyUserConnectedBoxes"));
        String pattern = request.query("searchPattern");
        Double latitude = request.queryDouble("latitude");
        Double longitude = request.queryDouble("longitude");
        int pageIndex = request.queryInt("pageIndex", 1);
        int pageSize = request.queryInt("pageSize", 20);
        List<Box> found = new ArrayList<>();
        for (Box box : boxes.values()) {
            if (onlyConnected && !user.connectedBoxIds.contains(box.id)) continue;
            if (returnsOnly && box.supportedProcesses.stream().noneMatch(p -> p.processType.equals("Collect") && p.isReturnViaCollectSupported)) continue;
            if (pattern != null && !matches(pattern, box.name, box.addressLine1, box.city, box.zipCode)) continue;
            found.add(box);
        }
        Map<String, Double> distances = new LinkedHashMap<>();
        for (Box box : found) distances.put(box.id, distance(latitude, longitude, box));
        if (latitude != null && longitude != null) {
            found.sort(Comparator.comparing((Box b) -> distances.get(b.id)).thenComparing(b -> b.name));
        } else {
            found.sort(Comparator.comparing(b -> b.name));
        }
        JsonArray items = new JsonArray();
        for (Box box : page(found, pageIndex, pageSize)) items.add(boxJson(box, user, distances.get(box.id)));
        return obj("items", items, "index", pageIndex, "size", pageSize, "count", found.size());
    }

    private JsonObject boxJson(Box box, User user, double distance) {
        JsonArray processes = new JsonArray();
        for (SupportedProcess p : box.supportedProcesses) {
            JsonArray carriers = new JsonArray();
            for (String name : p.carriers) {
                carriers.add(obj("Id", UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString(), "name", name, "resourcePath", "Carriers/" + name));
            }
            processes.add(obj("processType", p.processType, "isSendViaCollectSupported", p.isSendViaCollectSupported,
                "isReturnViaCollectSupported", p.isReturnViaCollectSupported, "carrierId", p.carrierId, "carriers", carriers));
        }
        return obj("isUserConnected", user.connectedBoxIds.contains(box.id), "isFavorite", box.id.equals(user.favoriteBoxId),
            "allowedDomainNames", box.allowedDomainNames, "supportedProcesses", processes, "id", box.id, "name", box.name,
            "resourcePath", box.resourcePath,
            "address", obj("addressLine1", box.addressLine1, "city", box.city, "country", box.country, "zipCode", box.zipCode),
            "publicAvailability", box.publicAvailability, "distance", distance);
    }

    /** One entry a size: shape, type and measures, available while a compartment of it is free. */
    private Object compartmentSizes(String boxId) throws ApiError {
        Box box = requireBox(boxId);
        Map<String, JsonObject> sizes = new LinkedHashMap<>();
        List<Compartment> ranked = new ArrayList<>(box.compartments);
        ranked.sort(Comparator.comparingInt(c -> c.selectionRank));
        for (Compartment c : ranked) {
            String key = c.shape + "/" + c.type + "/" + c.height + "/" + c.width + "/" + c.depth;
            boolean free = c.reservedBy == null && !box.occupied;
            JsonObject size = sizes.get(key);
            if (size == null) {
                sizes.put(key, obj("configuration", obj("shape", c.shape, "type", c.type, "height", c.height,
                    "width", c.width, "depth", c.depth, "selectionRank", c.selectionRank), "isAvailable", free));
            } else if (free) {
                size.addProperty("isAvailable", true);
            }
        }
        return el(sizes.values());
    }

    private Object boxUsers(StubRequest request, String boxId) throws ApiError {
        Box box = requireBox(boxId);
        User user = queryUser(request);
        if (!user.connectedBoxIds.contains(box.id)) throw new ApiError(403, "Forbidden", "The user is not connected to the box");
        String name = request.query("name");
        int pageIndex = request.queryInt("pageIndex", 1);
        int pageSize = request.queryInt("pageSize", 20);
        List<User> found = users.values().stream()
            .filter(u -> u != user && u.connectedBoxIds.contains(box.id))
            .filter(u -> name == null || matches(name, u.fullName()))
            .sorted(Comparator.comparing(User::fullName))
            .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (User u : page(found, pageIndex, pageSize)) {
            items.add(obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "resourcePath", u.resourcePath, "language", u.language));
        }
        return obj("items", items, "index", pageIndex, "size", pageSize, "count", found.size());
    }

    /**
     * A public box takes anyone; the others take users whose e-mail domain the box allows or who
     * confirmed an access e-mail for it.
     */
    private Object connectBox(User user, String boxId) throws ApiError {
        Box box = requireBox(boxId);
        if (user.connectedBoxIds.contains(box.id)) return null;
        boolean allowed = box.publicAvailability.equals("Public")
            || (user.email != null && box.allowedDomainNames.contains(domain(user.email)))
            || accessRequests.stream().anyMatch(a -> a.confirmed && a.userId.equals(user.id) && a.boxId.equals(box.id));
        if (!allowed) throw new ApiError(403, "BoxAccessRequired", "The box needs a confirmed e-mail address");
        user.connectedBoxIds.add(box.id);
        return null;
    }

    private Object disconnectBox(User user, String boxId) throws ApiError {
        Box box = requireBox(boxId);
        if (!user.connectedBoxIds.contains(box.id)) throw new ApiError(404, "UserNotConnected", "The user is not connected to the box");
        if (deliveries.values().stream().anyMatch(d -> d.isActive() && box.id.equals(d.boxId) && d.isVisibleTo(user.id))) {
            throw new ApiError(400, "UserHasTransactions", "The user has active deliveries in the box");
        }
        if (box.mayorIds.contains(user.id) && box.mayorIds.size() == 1) {
            throw new ApiError(403, "NoActiveBoxMayor", "The box would have no mayor");
        }
        box.mayorIds.remove(user.id);
        user.connectedBoxIds.remove(box.id);
        if (box.id.equals(user.favoriteBoxId)) user.favoriteBoxId = null;
        return null;
    }

    /** Sends a confirmation link to an address of an allowed domain; a repeat sends a new link. */
    private Object requestBoxAccess(StubRequest request, User user, String boxId) throws ApiError {
        Box box = requireBox(boxId);
        JsonObject body = request.json();
        String email = required(body, "email");
        String redirectUrl = required(body, "redirectUrl");
        if (!box.allowedDomainNames.contains(domain(email))) {
            throw new ApiError(400, "EmailDoesNotMatchDomainNames", "The box does not allow " + domain(email));
        }
        BoxAccessRequest access = null;
        for (BoxAccessRequest a : accessRequests) {
            if (a.boxId.equals(box.id) && a.email.equalsIgnoreCase(email)) {
                if (!a.userId.equals(user.id)) throw new ApiError(400, "RequestEmailAlreadyUsed", "Another user used this e-mail");
                access = a;
            }
        }
        if (access == null) {
            access = new BoxAccessRequest(user.id, box.id, email);
            accessRequests.add(access);
        }
        access.secret = newSecret();
        String link = link(redirectUrl, "secret", access.secret);
        send("email", email, "box-access", link, access.secret, "Confirm your access to " + box.name + ": " + link);
        return null;
    }

    /** The page the box-access e-mail links to: confirming connects the user to the box. */
    private Object confirmBoxAccess(StubRequest request) {
        String secret = request.query("secret");
        for (BoxAccessRequest access : accessRequests) {
            if (secret != null && secret.equals(access.secret) && users.containsKey(access.userId) && boxes.containsKey(access.boxId)) {
                access.confirmed = true;
                access.secret = null;
                users.get(access.userId).connectedBoxIds.add(access.boxId);
                return html(200, "Your access to " + boxes.get(access.boxId).name + " is confirmed.");
            }
        }
        return html(404, "This link is unknown or has been used.");
    }

    private Object setFavorite(User user, String boxId) throws ApiError {
        Box box = requireBox(boxId);
        if (!user.connectedBoxIds.contains(box.id)) throw new ApiError(400, "UserNotConnected", "The user is not connected to the box");
        user.favoriteBoxId = box.id;
        return null;
    }

    private Object removeFavorite(User user, String boxId) throws ApiError {
        requireBox(boxId);
        if (!boxId.equals(user.favoriteBoxId)) throw new ApiError(404, "FavoriteBoxNotFound", "The box is not the favourite");
        user.favoriteBoxId = null;
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // OPS: deliveries and processes
    // ------------------------------------------------------------------------------------------

    private Object deliveriesJson(StubRequest request, User user) throws ApiError {
        String filter = request.query("filter") == null ? "All" : request.query("filter");
        if (!filter.equals("All") && !filter.equals("Active")) throw new ApiError(400, "InvalidFilter", "Unknown filter " + filter);
        List<Delivery> found = deliveries.values().stream()
            .filter(d -> d.isVisibleTo(user.id) && (filter.equals("All") || d.isActive()))
            .sorted(Comparator.comparing((Delivery d) -> d.lastEventTime).reversed())
            .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (Delivery d : found) items.add(deliveryResult(d, user));
        return obj("count", found.size(), "items", items, "hasLetterbox", user.hasLetterbox, "hasMail", user.hasMail);
    }

    private Object deliveryJson(User user, String deliveryId) throws ApiError {
        Delivery delivery = deliveries.get(deliveryId);
        if (delivery == null || !delivery.isVisibleTo(user.id)) throw new ApiError(404, "DeliveryNotFound", "No delivery " + deliveryId);
        JsonArray events = new JsonArray();
        // Newest first, as the app reads them (index 0 is the last event).
        for (int i = delivery.events.size() - 1; i >= 0; i--) {
            DeliveryEvent e = delivery.events.get(i);
            events.add(obj("type", e.type, "createdAt", e.createdAt,
                "executor", obj("executorPartyId", e.executorPartyId, "name", e.executorName)));
        }
        return obj("delivery", deliveryResult(delivery, user), "events", events);
    }

    /** A delivery as one user sees it: role and other party follow from who asks. */
    private JsonObject deliveryResult(Delivery d, User viewer) {
        boolean depositor = viewer.id.equals(d.depositorUserId);
        JsonObject receiver = party(d.receiverUserId, d.receiverName);
        // A code shared with a colleague names that colleague as the one to pick up.
        JsonObject intendedReceiver = d.sharedWithUserId == null ? receiver : party(d.sharedWithUserId, null);
        JsonObject sender = party(d.depositorUserId, d.senderName);
        Box box = d.boxId == null ? null : boxes.get(d.boxId);
        return obj("id", d.id, "processId", d.processId, "type", d.type, "status", d.status,
            "warningStatus", d.warningStatus, "userRole", depositor ? "Depositor" : "Receiver",
            "lastEventTime", d.lastEventTime, "boxName", box == null ? null : box.name,
            "otherParty", depositor ? receiver : sender, "pickupPoint", d.pickupPoint, "reference", d.reference,
            "message", d.message, "pickupCode", d.pickupCode, "manualPickupCode", d.manualPickupCode,
            "isShared", d.isShared, "locationId", d.boxId, "pickedUpBy", d.pickedUpBy, "intendedReceiver", intendedReceiver,
            "shouldParcelBeReturned", d.shouldParcelBeReturned, "parcelExchangeType", d.parcelExchangeType,
            "imageUrl", d.imageUrl);
    }

    private JsonObject party(String userId, String name) {
        User user = userId == null ? null : users.get(userId);
        if (user != null) return obj("id", user.id, "fullName", user.fullName(), "resourcePath", user.resourcePath);
        return obj("id", null, "fullName", name, "resourcePath", "");
    }

    private Object mailStatus(User user) {
        return obj("hasMail", user.hasMail);
    }

    /** Reserves a free compartment of the wanted type and shape for a parcel to another party. */
    private Object startLocalExchange(StubRequest request, User user) throws ApiError {
        JsonObject body = request.json();
        Box box = requireBox(required(body, "boxId"));
        String type = required(body, "desiredCompartmentType");
        String shape = required(body, "desiredCompartmentShape");
        if (!box.supportsProcess("LocalExchange")) throw new ApiError(400, "ProcessNotSupported", "The box has no local exchange");
        if (box.occupied) throw new ApiError(400, "BoxIsOccupied", "The box is occupied");
        Compartment compartment = box.compartments.stream()
            .filter(c -> c.reservedBy == null && c.type.equals(type) && c.shape.equals(shape))
            .min(Comparator.comparingInt(c -> c.selectionRank))
            .orElseThrow(() -> new ApiError(400, "NoCompartmentsOfDesiredShapeAvailable", "No free " + shape + " compartment"));
        String depositorId = StubRequest.string(body, "intendedDepositorUserId");
        String receiverId = blankToNull(StubRequest.string(body, "intendedReceiverPartyId"));
        if (receiverId != null && !users.containsKey(receiverId)) throw new ApiError(400, "ReceiverNotFound", "No user " + receiverId);
        Delivery d = new Delivery(UUID.randomUUID().toString());
        d.processId = UUID.randomUUID().toString();
        d.type = "LocalExchange";
        d.status = "Reserved";
        d.boxId = box.id;
        d.compartmentId = compartment.id;
        d.depositorUserId = depositorId != null && users.containsKey(depositorId) ? depositorId : user.id;
        d.receiverUserId = receiverId;
        if (receiverId == null) {
            d.receiverName = (nullToEmpty(StubRequest.string(body, "intendedExternalReceiverFirstName")) + " "
                + nullToEmpty(StubRequest.string(body, "intendedExternalReceiverLastName"))).trim();
            d.receiverEmail = blankToNull(StubRequest.string(body, "intendedExternalReceiverEmail"));
            d.receiverPhone = blankToNull(StubRequest.string(body, "intendedExternalReceiverPhone"));
        }
        d.message = StubRequest.string(body, "message");
        d.imageUrl = blankToNull(StubRequest.string(body, "imageUrl"));
        d.pickupCode = newCode(12);
        d.manualPickupCode = newDigits(6);
        d.createdAt = now();
        d.lastEventTime = d.createdAt;
        d.events.add(new DeliveryEvent("ReservationCreationEvent", d.createdAt, d.depositorUserId, users.get(d.depositorUserId).fullName()));
        compartment.reservedBy = d.id;
        deliveries.put(d.id, d);
        String codes = "Your pickup code at " + box.name + ": " + d.manualPickupCode;
        if (d.receiverEmail != null) send("email", d.receiverEmail, "pickup-code", null, d.manualPickupCode, codes);
        if (d.receiverPhone != null) send("sms", d.receiverPhone, "pickup-code", null, d.manualPickupCode, codes);
        return obj("compartmentId", compartment.id);
    }

    private Delivery process(User user, String processId, boolean depositorOnly) throws ApiError {
        for (Delivery d : deliveries.values()) {
            if (processId.equals(d.processId) && (depositorOnly ? user.id.equals(d.depositorUserId) : d.isVisibleTo(user.id))) return d;
        }
        throw new ApiError(404, "HandoverProcessNotFound", "No handover process " + processId);
    }

    private Object updateHandover(StubRequest request, User user, String processId) throws ApiError {
        Delivery d = process(user, processId, true);
        JsonObject body = request.json();
        d.message = StubRequest.string(body, "message");
        String image = blankToNull(StubRequest.string(body, "imageFileAsBase64"));
        if (image != null) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "InvalidImage", "imageFileAsBase64 is not base64");
            }
            String key = "Handover/" + processId + "/" + UUID.randomUUID() + "/default.jpg";
            images.put(key, new Image("image/jpeg", bytes));
            d.imageUrl = baseUrl() + "images/" + key;
        }
        return null;
    }

    private Object deleteHandover(User user, String processId) throws ApiError {
        Delivery d = process(user, processId, true);
        freeCompartment(d);
        deliveries.remove(d.id);
        return null;
    }

    private Object deleteHandoverImage(User user, String processId) throws ApiError {
        process(user, processId, true).imageUrl = null;
        return null;
    }

    /** With a recipient the code goes to that colleague; without one it is shared by QR code. */
    private Object share(StubRequest request, User user, String processId) throws ApiError {
        Delivery d = process(user, processId, false);
        JsonObject body = request.json();
        String recipientId = blankToNull(StubRequest.string(body, "recipientId"));
        if (recipientId != null && !users.containsKey(recipientId)) throw new ApiError(400, "RecipientNotFound", "No user " + recipientId);
        Boolean returned = StubRequest.bool(body, "shouldParcelBeReturned");
        d.sharedWithUserId = recipientId;
        d.isShared = true;
        d.shouldParcelBeReturned = returned != null && returned;
        return null;
    }

    private Object revokeShare(User user, String processId) throws ApiError {
        Delivery d = process(user, processId, false);
        if (!d.isShared) throw new ApiError(400, "ProcessNotShared", "The process is not shared");
        d.isShared = false;
        d.sharedWithUserId = null;
        d.shouldParcelBeReturned = false;
        return null;
    }

    /** Colleagues: users sharing a box with the user (or connected to locationId's box). */
    private Object searchRecipients(StubRequest request, User user) throws ApiError {
        String query = request.query("query");
        String locationId = request.query("locationId");
        int pageIndex = request.queryInt("pageIndex", 1);
        int pageSize = request.queryInt("pageSize", 20);
        List<User> found = colleagues(user, locationId).stream()
            .filter(u -> query == null || matches(query, u.fullName(), u.email))
            .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (User u : page(found, pageIndex, pageSize)) {
            items.add(obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "resourcePath", u.resourcePath));
        }
        return obj("items", items, "index", pageIndex, "size", pageSize, "count", found.size());
    }

    /** The users the user handed parcels to, newest first, topped up with colleagues to minContacts. */
    private Object recentContacts(StubRequest request, User user) throws ApiError {
        int minContacts = request.queryInt("minContacts", 20);
        Set<User> contacts = new LinkedHashSet<>();
        deliveries.values().stream()
            .filter(d -> user.id.equals(d.depositorUserId) && d.receiverUserId != null && users.containsKey(d.receiverUserId))
            .sorted(Comparator.comparing((Delivery d) -> d.createdAt).reversed())
            .forEach(d -> contacts.add(users.get(d.receiverUserId)));
        for (User colleague : colleagues(user, null)) {
            if (contacts.size() >= minContacts) break;
            contacts.add(colleague);
        }
        JsonArray items = new JsonArray();
        for (User u : contacts) items.add(obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "resourcePath", u.resourcePath));
        return items;
    }

    private List<User> colleagues(User user, String boxId) {
        return users.values().stream()
            .filter(u -> u != user)
            .filter(u -> boxId != null ? u.connectedBoxIds.contains(boxId) : u.connectedBoxIds.stream().anyMatch(user.connectedBoxIds::contains))
            .sorted(Comparator.comparing(User::fullName))
            .collect(Collectors.toList());
    }

    // ------------------------------------------------------------------------------------------
    // VMS
    // ------------------------------------------------------------------------------------------

    private Visit hostedVisit(User user, String visitId) throws ApiError {
        Visit visit = visits.get(visitId);
        if (visit == null || !visit.hostId.equals(user.id)) throw new ApiError(404, "VisitNotFound", "No visit " + visitId);
        return visit;
    }

    private Object pickUp(User user, String visitId) throws ApiError {
        Visit visit = hostedVisit(user, visitId);
        if (!visit.status.equals("Arrived")) throw new ApiError(400, "VisitNotWaiting", "The visitor is not waiting");
        visit.status = "PickedUp";
        visit.snoozedUntil = null;
        FeedGroup group = deactivate(user, visit.id);
        if (group != null) group.actions.add(new FeedAction(visit.id, "VisitorSignOut"));
        return null;
    }

    private Object signOut(User user, String visitId) throws ApiError {
        Visit visit = hostedVisit(user, visitId);
        if (visit.status.equals("SignedOut")) throw new ApiError(400, "VisitSignedOut", "The visitor is already signed out");
        visit.status = "SignedOut";
        deactivate(user, visit.id);
        return null;
    }

    private Object snooze(StubRequest request, User user, String visitId) throws ApiError {
        Visit visit = hostedVisit(user, visitId);
        JsonElement period = request.json().get("snoozePeriod");
        int minutes = period == null || period.isJsonNull() ? 0 : period.getAsInt();
        if (minutes <= 0) throw new ApiError(400, "InvalidSnoozePeriod", "snoozePeriod must be positive");
        if (!visit.status.equals("Arrived")) throw new ApiError(400, "VisitNotWaiting", "The visitor is not waiting");
        visit.snoozedUntil = now().plus(Duration.ofMinutes(minutes));
        return null;
    }

    /** Hands the waiting visitor to another host, whose feed gets the pick-up action. */
    private Object forward(StubRequest request, User user, String visitId) throws ApiError {
        Visit visit = hostedVisit(user, visitId);
        JsonObject body = request.json();
        String newHostId = StubRequest.string(body, "newHostId");
        User newHost = newHostId == null ? null : users.get(newHostId);
        if (newHost == null) throw new ApiError(404, "HostNotFound", "No host " + newHostId);
        if (newHost == user) throw new ApiError(400, "SameHost", "The visit already has this host");
        if (!visit.status.equals("Arrived")) throw new ApiError(400, "VisitNotWaiting", "The visitor is not waiting");
        deactivate(user, visit.id);
        visit.previousHostIds.add(user.id);
        visit.hostId = newHost.id;
        visit.snoozedUntil = null;
        announceVisit(newHost, visit);
        return null;
    }

    private Object hosts(StubRequest request, User user, String visitId) throws ApiError {
        hostedVisit(user, visitId);
        String query = request.query("query");
        int pageIndex = request.queryInt("pageIndex", 1);
        int pageSize = request.queryInt("pageSize", 20);
        List<User> found = users.values().stream()
            .filter(u -> u != user)
            .filter(u -> query == null || matches(query, u.fullName(), u.email))
            .sorted(Comparator.comparing(User::fullName))
            .collect(Collectors.toList());
        JsonArray items = new JsonArray();
        for (User u : page(found, pageIndex, pageSize)) {
            items.add(obj("id", u.id, "name", u.fullName(), "email", u.email, "resourcePath", u.resourcePath));
        }
        return obj("items", items, "index", pageIndex, "size", pageSize, "count", found.size());
    }

    private void announceVisit(User host, Visit visit) {
        FeedGroup group = new FeedGroup(UUID.randomUUID().toString());
        group.actions.add(new FeedAction(visit.id, "VisitorPickUp"));
        addMessage(host, group, "Visitor at reception", visit.visitorName + " is waiting for you at reception.");
    }

    /** Ends the actions of this visit in the user's feed; returns the visit's group. */
    private FeedGroup deactivate(User user, String visitId) {
        FeedGroup found = null;
        for (FeedGroup group : user.feed) {
            for (FeedAction action : group.actions) {
                if (action.correlationId.equals(visitId)) {
                    action.status = "Inactive";
                    found = group;
                }
            }
        }
        if (found != null) found.lastModified = now();
        return found;
    }

    // ------------------------------------------------------------------------------------------
    // FUNC, Zendesk, images
    // ------------------------------------------------------------------------------------------

    private Object checkVersion(String appVersion) throws ApiError {
        try {
            return new JsonPrimitive(Integer.parseInt(appVersion) >= minimumAppVersion);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "InvalidVersion", "Not a version: " + appVersion);
        }
    }

    private Object article(String language, String id) throws ApiError {
        Article article = articles.get(Long.parseLong(id));
        if (article == null) throw new ApiError(404, "RecordNotFound", "No article " + id);
        // Whatever locale the path names, the same body comes back, and that locale is echoed as
        // both source_locale and locale. Zendesk instead returns the translation for the requested
        // locale and keeps source_locale as the article's original one. The timestamps here also
        // lack the trailing Z that Zendesk's carry.
        String url = baseUrl() + "api/v2/help_center/" + language + "/articles/" + id + ".json";
        String time = dateTime(now());
        return obj("article", obj("id", article.id, "url", url, "html_url", url.replace(".json", ""),
            "created_at", time, "updated_at", time, "edited_at", time, "name", article.title, "title", article.title,
            "body", article.body, "source_locale", language, "locale", language));
    }

    private Object image(String key) throws ApiError {
        Image image = images.get(key);
        if (image == null) throw new ApiError(404, "ImageNotFound", "No image " + key);
        return new Raw(200, image.contentType, image.content);
    }

    /** A PNG map of the requested size (WIDTHxHEIGHT): plain ground with a marker dot at the centre. */
    private Object staticMap(StubRequest request) throws ApiError {
        // Google's Static Maps API draws the map around the given center. Here only the presence
        // of center is checked, and its value, the zoom, any markers and the API key are ignored.
        // Every map of one size is therefore the same picture, with the dot always drawn.
        Matcher size = Pattern.compile("([1-9][0-9]{0,3})x([1-9][0-9]{0,3})").matcher(nullToEmpty(request.query("size")));
        if (!size.matches()) throw new ApiError(400, "InvalidSize", "size must be WIDTHxHEIGHT");
        if (request.query("center") == null) throw new ApiError(400, "InvalidCenter", "center is required");
        int width = Integer.parseInt(size.group(1));
        int height = Integer.parseInt(size.group(2));
        int radius = Math.max(1, Math.min(width, height) / 16);
        BufferedImage map = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int dx = x - width / 2;
                int dy = y - height / 2;
                map.setRGB(x, y, dx * dx + dy * dy <= radius * radius ? 0xFF6D00 : 0xE8E4D8);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(map, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "image/png", png.toByteArray());
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    private Instant now() {
        return Instant.now().plus(clockOffset).truncatedTo(ChronoUnit.SECONDS);
    }

    private User createUser(String email, String phone, String firstName, String lastName, String language) {
        User user = new User(UUID.randomUUID().toString());
        user.email = blankToNull(email);
        user.phone = blankToNull(phone);
        user.firstName = firstName;
        user.lastName = lastName;
        user.language = language == null ? "" : language;
        newPersonalCodes(user);
        users.put(user.id, user);
        return user;
    }

    private void newPersonalCodes(User user) {
        user.personalCode = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        user.shortPersonalCode = newCode(8);
    }

    private void addMessage(User user, FeedGroup group, String title, String body) {
        Instant at = now();
        group.items.add(new FeedMessage(UUID.randomUUID().toString(), at, title, body, user.language, "General/reception"));
        group.lastModified = at;
        if (!user.feed.contains(group)) user.feed.add(group);
        user.notificationBadgeCount++;
    }

    private void freeCompartment(Delivery delivery) {
        Box box = delivery.boxId == null ? null : boxes.get(delivery.boxId);
        if (box == null) return;
        for (Compartment c : box.compartments) if (delivery.id.equals(c.reservedBy)) c.reservedBy = null;
    }

    /** Six digits, as a person types them from the message into the app. */
    private String newLoginCode(String userId) {
        String code = newDigits(6);
        while (loginCodes.containsKey(code)) code = newDigits(6);
        loginCodes.put(code, new LoginCode(userId, now().plus(loginCodeLifetime)));
        return code;
    }

    /** An unsigned JWT: header.payload. with sub = user id and exp. */
    private String newAccessToken(String userId) {
        Instant issued = now();
        Instant expires = issued.plus(accessTokenLifetime);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = obj("sub", userId, "iat", issued.getEpochSecond(), "exp", expires.getEpochSecond(),
            "jti", UUID.randomUUID().toString());
        String token = header + "." + encoder.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
        accessTokens.put(token, new Token(userId, expires));
        return token;
    }

    private String newRefreshToken(String userId) {
        String token = newSecret();
        refreshTokens.put(token, new Token(userId, now().plus(refreshTokenLifetime)));
        return token;
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String newCode(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    private String newDigits(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    private void send(String channel, String to, String kind, String link, String secret, String text) {
        OutboxMessage message = new OutboxMessage(channel, to, kind, link, secret, text, now());
        outbox.add(message);
        if (log) System.out.println("outbox: " + message);
    }

    private static String link(String redirectUrl, String... params) {
        StringBuilder link = new StringBuilder(redirectUrl);
        for (int i = 0; i < params.length; i += 2) {
            link.append(i == 0 && !redirectUrl.contains("?") ? '?' : '&')
                .append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return link.toString();
    }

    private User findUserByEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> u.email != null && u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private User findUserByPhone(String phone) {
        if (phone == null) return null;
        return users.values().stream().filter(u -> u.phone != null && normalizePhone(u.phone).equals(normalizePhone(phone))).findFirst().orElse(null);
    }

    private static boolean sameAddress(String a, String b) {
        if (a == null || b == null) return false;
        return a.contains("@") ? a.equalsIgnoreCase(b.trim()) : normalizePhone(a).equals(normalizePhone(b));
    }

    private static String normalizePhone(String phone) {
        String trimmed = phone.trim();
        return (trimmed.startsWith("+") ? "+" : "") + trimmed.replaceAll("[^0-9]", "");
    }

    private static String domain(String email) {
        int at = email.lastIndexOf('@');
        return at < 0 ? "" : email.substring(at + 1).trim().toLowerCase(Locale.ROOT);
    }

    private Box requireBox(String boxId) throws ApiError {
        Box box = boxes.get(boxId);
        if (box == null) throw new ApiError(404, "BoxNotFound", "No box " + boxId);
        return box;
    }

    private static <T> T requireSeed(T value, String what) {
        if (value == null) throw new IllegalArgumentException("Unknown " + what);
        return value;
    }

    private static String required(JsonObject body, String name) throws ApiError {
        String value = StubRequest.string(body, name);
        if (value == null || value.isBlank()) throw new ApiError(400, "Invalid" + Character.toUpperCase(name.charAt(0)) + name.substring(1), name + " is required");
        return value.trim();
    }

    private static boolean matches(String query, String... fields) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String field : fields) if (field != null && field.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    /** Metres between the given point and the box; 0 when either is unknown. */
    private static double distance(Double latitude, Double longitude, Box box) {
        if (latitude == null || longitude == null || box.latitude == null || box.longitude == null) return 0.0;
        double dLat = Math.toRadians(box.latitude - latitude);
        double dLng = Math.toRadians(box.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(box.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static <T> List<T> page(List<T> items, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (pageSize <= 0 || from >= items.size()) return List.of();
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }

    private static String imageType(Part part) {
        return part.contentType == null || part.contentType.isEmpty() ? "image/jpeg" : part.contentType;
    }

    /** A date as yyyy-MM-dd, or as the {year,month,day} object Gson makes of a LocalDate. */
    private static LocalDate parseDate(JsonElement element) throws ApiError {
        if (element == null || element.isJsonNull()) return null;
        try {
            if (element.isJsonObject()) {
                JsonObject o = element.getAsJsonObject();
                return LocalDate.of(o.get("year").getAsInt(), o.get("month").getAsInt(), o.get("day").getAsInt());
            }
            String text = element.getAsString();
            return text.isBlank() ? null : LocalDate.parse(text.substring(0, Math.min(10, text.length())));
        } catch (RuntimeException e) {
            throw new ApiError(400, "InvalidBirthDate", "Not a date: " + element);
        }
    }

    private static String dateTime(Instant instant) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC).format(instant);
    }

    private static String blankToNull(String value) {
        return value == null || value.isBlank() ? null : value.trim();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String decodePath(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Raw html(int status, String text) {
        String page = "<!DOCTYPE html><html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) object.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        return object;
    }

    private static JsonElement el(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Instant) return new JsonPrimitive(dateTime((Instant) value));
        if (value instanceof LocalDate) return new JsonPrimitive(value.toString());
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(el(item));
            return array;
        }
        throw new IllegalArgumentException("No JSON form for " + value.getClass());
    }
}
