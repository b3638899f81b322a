/*
 * The stand-in server's data (see StandInServer): kept in memory, seeded at start with a small
 * data set (seeded()): one hospital, one user who can sign in, a few patients.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

        public int isPinSet() {
            return pin == null ? 0 : 1;
        }
    }

    public static final class Patient {
        public int id;
        public String title;
        public String firstName;
        public String surname;
        public String dob;
        public String sex;
        public String medicare;
        public String mobile;
    }

    /** App versions below this get appUpdate = true with their token. */
    public String minimumAppVersion = "1.0";
    public final Map<String, Hospital> hospitals = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Patient> patients = new ArrayList<>();
    public final Appointments appointments = new Appointments();
    /** token -> device id */
    final Map<String, String> tokens = new HashMap<>();
    /** device id -> signed-in user id */
    final Map<String, Integer> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The data set the README names. */
    public static Data seeded() {
        Data data = new Data();
        data.hospitals.put("demohospital", new Hospital("demohospital", "Demo Hospital"));
        User user = new User();
        user.id = 101;
        user.hospital = "demohospital";
        user.email = "doctor@demo.example";
        user.password = "Password123!";
        user.firstName = "Alex";
        user.lastName = "Morgan";
        user.mobile = "0412345678";
        data.users.add(user);
        data.addPatient("Mr", "John", "Citizen", "1980-04-12", "Male", "2123456701", "0400111222");
        data.addPatient("Ms", "Jane", "Smith", "1975-09-30", "Female", "3123456701", "0400333444");
        data.addPatient("Mrs", "Mary", "Jones", "1962-01-05", "Female", "4123456701", "0400555666");
        Appointments.seed(data);
        return data;
    }

    public Patient addPatient(String title, String firstName, String surname, String dob, String sex, String medicare, String mobile) {
        Patient p = new Patient();
        p.id = patients.isEmpty() ? 1 : patients.get(patients.size() - 1).id + 1;
        p.title = title;
        p.firstName = firstName;
        p.surname = surname;
        p.dob = dob;
        p.sex = sex;
        p.medicare = medicare;
        p.mobile = mobile;
        patients.add(p);
        return p;
    }

    /** A new token for a device; the device keeps its signed-in user. */
    public String issueToken(String deviceId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, deviceId);
        return token;
    }

    public boolean validToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    public void signIn(String deviceId, User user) {
        sessions.put(deviceId, user.id);
    }

    public User sessionUser(String deviceId) {
        Integer id = sessions.get(deviceId);
        if (id == null) {
            return null;
        }
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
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
