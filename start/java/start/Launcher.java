/*
 * Starts the stub backend on local port 8477, with a data file from the first argument or a
 * default, then runs the test below through JUnit so Robolectric's runner supplies the Android
 * runtime. The test launches the app, prints the settled screen, then reads one command a line
 * from standard input, maps it to one Device call and prints the screen again. A command that
 * fails prints the first line of its error and the loop goes on. The process exits with 0 only if
 * the test passed.
 */
package start;

import com.brivivel.android.app.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;

import stub.BackendServer;

/**
 * The start: runs the stub backend on localhost and the app under Robolectric, from the launcher
 * activity on, and prints each screen. Commands on standard input work the app, one a line:
 * {@code tap <text>}, {@code type <hint>=<text>}, {@code rate <stars>}, {@code menu}, {@code back}, {@code wait <seconds>},
 * {@code quit}.
 * Without commands it shows the screen the app comes to, then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        final BackendServer server = BackendServer.start(8477,
                Paths.get(args.length > 0 ? args[0] : "stubs/server/event.json"));
        // Running the class through JUnitCore is what lets RobolectricTestRunner set up the
        // Android runtime for the test.
        final Result result = new JUnitCore().run(Launcher.class);
        // The server stops before traces print; exit codes are 0 on success, 1 on any failure.
        server.stop();
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        final Device device = new Device().launch(SplashActivity.class);
        String shown = show(device, "");
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Ends once the app has closed, input ends, or a line reads "quit".
        for (String line; device.top() != null && (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (line.startsWith("tap ")) {
                    device.tap(line.substring(4));
                } else if (line.startsWith("hold ")) {
                    device.hold(line.substring(5));
                } else if (line.startsWith("type ") && line.contains("=")) {
                    // The hint is what comes before the first '=': "type Email=a=b" types "a=b"
                    // into the field whose hint is "Email".
                    device.type(line.substring(5, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                } else if (line.startsWith("rate ")) {
                    device.rate(Float.parseFloat(line.substring(5)));
                } else if (line.startsWith("option ")) {
                    device.option(line.substring(7));
                } else if (line.equals("refresh")) {
                    device.refresh();
                } else if (line.equals("menu")) {
                    device.openMenu();
                } else if (line.equals("back")) {
                    device.back();
                } else if (line.startsWith("scan ")) {
                    // The scan result goes back as the SCAN_RESULT extra.
                    device.answer(new android.content.Intent().putExtra("SCAN_RESULT", line.substring(5)));
                } else if (line.startsWith("wait ")) {
                    // Seconds to milliseconds: "wait 1.5" runs the app for 1500 ms.
                    device.run((long) (Double.parseDouble(line.substring(5)) * 1000));
                } else {
                    System.out.println("commands: tap <text>, hold <text>, type <hint>=<text>, rate <stars>, option <title>, refresh, menu, back, scan <code>, wait <seconds>, quit");
                }
            } catch (AssertionError e) {
                // a command that can't be done says why, and the app goes on
                System.out.println(e.getMessage().split("\n")[0]);
            }
            // The screen is shown again after every command, including one that failed.
            shown = show(device, shown);
        }
    }

    /** Runs the app until its screen stays the same for three seconds, then prints it. */
    private static String show(Device device, String before) {
        // Each change of the screen text restarts the three seconds: a change at 1.2 s makes it
        // wait until 4.2 s. It stops early once the app has closed.
        String screen = device.screen();
        long still = System.currentTimeMillis();
        while (System.currentTimeMillis() - still < 3000 && device.top() != null) {
            device.run(100);
            final String now = device.screen();
            if (!now.equals(screen)) {
                screen = now;
                still = System.currentTimeMillis();
            }
        }
        // Log entries print before the screen and are then cleared, so each prints once.
        device.log().forEach(entry -> System.out.println("  " + entry));
        device.log().clear();
        System.out.print(screen);
        return screen;
    }
}
