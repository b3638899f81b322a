/*
 * The stand-in server's data (see StandInServer): kept in memory, seeded at start with a small
 * data set (seeded()): one hospital, users who can sign in (one per two-step mode), a few
 * patients, the country phone codes. Also what the server has "sent" (outbox: the SMS and e-mail
 * messages with their one-time codes), the codes it keeps to check, and the reset requests.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Data {
    public static final class Hospital {
        public final String uniqueName;
        public final String name;

        public Hospital(String uniqueName, String name) {
            this.uniqueName = uniqueName;
            this.name = name;
        }
    }

    /** How a user's sign-in goes on after the password: the redirect code that sign-in answers. */
    public enum TwoStep {
        /** No second step: PIN set-up or the dashboard. */
        NONE(5),
        /** An authenticator app's time-based code. */
        AUTHENTICATOR(2),
        /** A code sent by SMS to the user's mobile. */
        SMS(3),
        /** The user chooses SMS or e-mail for the code. */
        CHOICE(4),
        /** Two-step not set up yet: the user picks an authenticator or the other option. */
        UNSET(7),
        /** A code sent by e-mail. */
        EMAIL(8),
        /** SMS, with a mobile number still to be given and confirmed. */
        NEW_MOBILE(9),
        /** E-mail, with an address still to be given and confirmed. */
        NEW_EMAIL(10);

        public final int redirect;

        TwoStep(int redirect) {
            this.redirect = redirect;
        }
    }

    public static final class User {
        public int id;
        public String hospital;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String mobile;
        public int userType = 5;
        public String pin;
        public TwoStep twoStep = TwoStep.NONE;
        /** The fallback the authenticator screen offers (the app's communicationOptionEnum, 1 to 5). */
        public int communicationOption = 1;
        /** Base32 authenticator key; confirmed once a code computed from it has been checked. */
        public String authenticatorKey;
        public boolean authenticatorConfirmed;
        /** A key handed out for set-up, not yet confirmed by a code. */
        public String pendingAuthenticatorKey;
        public String supportPhone = "0255500100";
        /** A location of the settings (SettingsData.LOCATIONS), by its code. */
        public String locationId = "1";
        /** The user's time zone (Accounts). */
        public int timeZoneId;
        /** device id -> until when (ms) the device skips the second step ("remember me"). */
        public final Map<String, Long> rememberedDevices = new HashMap<>();

        public int isPinSet() {
            return pin == null ? 0 : 1;
        }

        public String userName() {
            return firstName + " " + lastName;
        }
    }

    /** A device's sign-in: verified once the second step (if any) is done. */
    public static final class Session {
        public final int userId;
        public boolean verified;
        /** Wrong codes entered in this sign-in. */
        public int failures;

        Session(int userId, boolean verified) {
            this.userId = userId;
            this.verified = verified;
        }
    }

    /** A one-time code the server made and sent, kept to be checked. */
    public static final class OneTimeCode {
        /** What the app holds and sends back (apiVerificationCode). */
        public String reference;
        public int userId;
        public boolean sms;
        /** The mobile number or e-mail address it went to. */
        public String destination;
        public String code;
        public long expires;
        public boolean used;
    }

    /** A message the server sent: an SMS or an e-mail. */
    public static final class Message {
        public boolean sms;
        public String to;
        public String text;
        /** The one-time code or reset token it carries. */
        public String code;
    }

    /** A forgotten-password request as it came in. */
    public static final class ResetRequest {
        public String hospital;
        public String email;
        public long at;
        /** The user it matched, or 0. */
        public int userId;
        public String token;
    }

    public static final class Country {
        public final int id;
        public final String name;
        public final String code;

        public Country(int id, String name, String code) {
            this.id = id;
            this.name = name;
            this.code = code;
        }
    }

    /** How long a one-time code lasts (the app's countdown is 3 minutes too). */
    public static final long CODE_LIFETIME_MS = 180_000L;
    /** How long "remember me" spares a device the second step. */
    public static final long REMEMBER_MS = 30L * 24 * 3600 * 1000;
    /** Wrong codes after which a sign-in ends (redirect 6, back to sign-in). */
    public static final int MAX_CODE_FAILURES = 5;

    /** A patient of the hospital, with the fields the app's patient models read. */
    public static final class Patient {
        public int id;
        public String title;
        public String firstName;
        public String surname;
        /** yyyy-MM-ddT00:00:00, as the app sends and reads dates. */
        public String dob;
        /** One of sexes. */
        public String sex;
        public String medicare;
        public String mobile;
        public String email = "";
        public String dva = "";
        /** A fund's id, or 0. */
        public int fundId;
        public String membershipNo = "";
        public String refNo = "";
        public boolean archived;
        /** Date of death (as dob), "" while alive. */
        public String deathDate = "";
        /** Base64 PNG photo, or "". */
        public String image = "";
    }

    /** A health fund: dropdown 2. */
    public static final class Fund {
        public final int id;
        public final String code;
        public final String name;

        public Fund(int id, String code, String name) {
            this.id = id;
            this.code = code;
            this.name = name;
        }
    }

    /** App versions below this get appUpdate = true with their token. */
    public String minimumAppVersion = "1.0";
    public final SettingsData settings = SettingsData.seeded();
    public final Suburbs suburbs = Suburbs.seeded();
    public final Map<String, Hospital> hospitals = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Patient> patients = new ArrayList<>();
    public final PatientRecords patientRecords = new PatientRecords(settings);
    public final Appointments appointments = new Appointments();
    public final List<Country> countries = new ArrayList<>();
    public final List<Accounts.TimeZone> timeZones = new ArrayList<>();
    public final List<Message> outbox = new ArrayList<>();
    public final List<ResetRequest> resetRequests = new ArrayList<>();
    public final Map<String, OneTimeCode> codes = new HashMap<>();
    public final Records records = new Records(settings);
    public final BillingData billing = new BillingData();
    /** Added to the clock, so a test can let time pass (code expiry, authenticator steps). */
    public long clockOffsetMs;
    /** Dropdown 18; a sex's code is its place in the list, the first standing for none chosen. */
    public final List<String> sexes = new ArrayList<>(List.of("Not stated", "Male", "Female", "Other"));
    public final List<Fund> funds = new ArrayList<>();
    /** token -> device id */
    final Map<String, String> tokens = new HashMap<>();
    /** device id -> its sign-in */
    final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The settings' code lists (CodeLists: appointment types, booking codes, ...). */
    public final CodeLists codeLists = CodeLists.seeded();

    /** The data set the README names. */
    public static Data seeded() {
        Data data = new Data();
        data.hospitals.put("demohospital", new Hospital("demohospital", "Demo Hospital"));
        User user = new User();
        user.id = 101;
        user.hospital = "demohospital";
        user.email = "doctor@demo.example";
        user.password = "Password123#";
        user.firstName = "Alex";
        user.lastName = "Morgan";
        user.mobile = "0412345678";
        data.users.add(user);
        // One more user for each two-step mode (same hospital, same password).
        data.addUser(102, "sms@demo.example", "Sam", "Lee", TwoStep.SMS);
        data.addUser(103, "email@demo.example", "Erin", "Walsh", TwoStep.EMAIL);
        data.addUser(104, "choice@demo.example", "Chris", "Ng", TwoStep.CHOICE);
        data.addUser(105, "new@demo.example", "Nina", "Park", TwoStep.UNSET);
        User auth = data.addUser(106, "auth@demo.example", "Ari", "Cole", TwoStep.AUTHENTICATOR);
        auth.authenticatorKey = "JBSWY3DPEHPK3PXPJBSWY3DPEHPK3PXP";
        auth.authenticatorConfirmed = true;
        data.addUser(107, "mobile@demo.example", "Max", "Reid", TwoStep.NEW_MOBILE).mobile = "";
        data.addUser(108, "address@demo.example", "Ada", "Hart", TwoStep.NEW_EMAIL);
        data.countries.add(new Country(13, "Australia", "61"));
        data.countries.add(new Country(153, "New Zealand", "64"));
        data.countries.add(new Country(225, "United Kingdom", "44"));
        data.countries.add(new Country(226, "United States", "1"));
        data.countries.add(new Country(99, "India", "91"));
        data.addPatient("Mr", "John", "Citizen", "1980-04-12", "Male", "2123456701", "0400111222");
        data.addPatient("Ms", "Jane", "Smith", "1975-09-30", "Female", "3123456701", "0400333444");
        data.addPatient("Mrs", "Mary", "Jones", "1962-01-05", "Female", "4123456701", "0400555666");
        PatientEndpoints.seed(data);
        Accounts.seed(data);
        PatientRecords.seed(data);
        Records.seed(data);
        data.billing.seed(data);
        Appointments.seed(data);
        return data;
    }

    public User addUser(int id, String email, String firstName, String lastName, TwoStep twoStep) {
        User user = new User();
        user.id = id;
        user.hospital = "demohospital";
        user.email = email;
        user.password = "Password123#";
        user.firstName = firstName;
        user.lastName = lastName;
        user.mobile = "04" + (10000000 + id * 1111);
        user.twoStep = twoStep;
        users.add(user);
        return user;
    }

    public User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    /** A hospital by its unique name or its name, in any case. */
    public Hospital hospital(String name) {
        for (Hospital h : hospitals.values()) {
            if (h.uniqueName.equalsIgnoreCase(name.trim()) || h.name.equalsIgnoreCase(name.trim())) {
                return h;
            }
        }
        return null;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    public Patient addPatient(String title, String firstName, String surname, String dob, String sex, String medicare, String mobile) {
        Patient p = new Patient();
        p.id = patients.isEmpty() ? 1 : patients.get(patients.size() - 1).id + 1;
        p.title = title;
        p.firstName = firstName;
        p.surname = surname;
        p.dob = dob.length() == 10 ? dob + "T00:00:00" : dob;
        p.sex = sex;
        p.medicare = medicare;
        p.mobile = mobile;
        patients.add(p);
        return p;
    }

    /** A new token for a device; the device keeps its signed-in user. */
    public String issueToken(String deviceId) {
        String token = randomToken(24);
        tokens.put(token, deviceId);
        return token;
    }

    public boolean validToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** A finished sign-in: the device's user is verified. */
    public void signIn(String deviceId, User user) {
        sessions.put(deviceId, new Session(user.id, true));
    }

    /** A sign-in whose password was right; verified at once unless a second step is due. */
    public Session startSignIn(String deviceId, User user, boolean verified) {
        Session session = new Session(user.id, verified);
        sessions.put(deviceId, session);
        return session;
    }

    public Session session(String deviceId) {
        return sessions.get(deviceId);
    }

    public void endSession(String deviceId) {
        sessions.remove(deviceId);
    }

    /** The device's verified user, or null. */
    public User sessionUser(String deviceId) {
        Session session = sessions.get(deviceId);
        return session == null || !session.verified ? null : user(session.userId);
    }

    /** The device's user while signing in or signed in, or null. */
    public User signingInUser(String deviceId) {
        Session session = sessions.get(deviceId);
        return session == null ? null : user(session.userId);
    }

    /**
     * Makes, keeps and sends a one-time code: an SMS to a mobile number or an e-mail. A new code
     * replaces the user's codes not used yet.
     */
    public OneTimeCode sendCode(User user, boolean sms, String destination) {
        for (OneTimeCode earlier : codes.values()) {
            if (earlier.userId == user.id) {
                earlier.used = true;
            }
        }
        OneTimeCode c = new OneTimeCode();
        c.reference = randomToken(12);
        c.userId = user.id;
        c.sms = sms;
        c.destination = destination;
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        c.expires = now() + CODE_LIFETIME_MS;
        codes.put(c.reference, c);
        Message m = new Message();
        m.sms = sms;
        m.to = destination;
        m.code = c.code;
        m.text = "Your verification code is " + c.code + ". It expires in 3 minutes.";
        outbox.add(m);
        return c;
    }

    /** The last message sent to an address or number, or null. */
    public Message lastMessageTo(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(to)) {
                return outbox.get(i);
            }
        }
        return null;
    }

    public boolean remembered(User user, String deviceId) {
        Long until = user.rememberedDevices.get(deviceId);
        return until != null && until > now();
    }

    public String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** A new Base32 authenticator key (160 bits). */
    public String newAuthenticatorKey() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return Totp.base32(b);
    }

    /** Whether version a is older than version b ("1.4" < "1.10"). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? parse(x[i]) : 0, yi = i < y.length ? parse(y[i]) : 0;
            if (xi != yi) {
                return xi < yi;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
