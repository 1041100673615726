package app.api;

import com.ixvitia.parent.api.APIClient;
import com.torvotra.belrerix.ui.PlacePickerActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in server of stubs/server once per test JVM, on a free port with its clock at 07:35
 * (bus R1's morning trip under way), and points the app's base URL and geocoding settings at it. Its console goes to
 * target/stand-in-server.log, where the one-time codes are read.
 */
public final class StandInServer {
    static final Path LOG = Path.of("target", "stand-in-server.log");

    public static synchronized String start() throws Exception {
        String url = System.getProperty(APIClient.BASE_URL_PROPERTY);
        if (url != null) {
            return url;
        }
        Files.createDirectories(LOG.getParent());
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/server/StubServer.java", "--port", "0", "--clock", "07:35")
                .redirectErrorStream(true).redirectOutput(LOG.toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            Matcher listening = Pattern.compile("listening on (http://\\S+/api/)").matcher(Files.readString(LOG));
            if (listening.find()) {
                System.setProperty(APIClient.BASE_URL_PROPERTY, listening.group(1));
                System.setProperty(PlacePickerActivity.GEOCODE_URL_PROPERTY, listening.group(1).replace("/api/", "/maps/api/geocode/json"));
                return listening.group(1);
            }
            if (!server.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("stand-in server did not start: " + Files.readString(LOG));
            }
            Thread.sleep(100);
        }
    }

    /** The last one-time code the server printed for the mobile number. */
    public static String otpFor(String mobile) throws Exception {
        Matcher otp = Pattern.compile("OTP for \\+\\d+ " + mobile + ": (\\d+)").matcher(Files.readString(LOG));
        String last = null;
        while (otp.find()) {
            last = otp.group(1);
        }
        return last;
    }
}
