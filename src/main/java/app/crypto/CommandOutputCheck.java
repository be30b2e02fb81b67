package app.crypto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Runs a command and lowers the value if it prints anything
public class CommandOutputCheck implements TimeConverter {

    // command run by the check
    private static final String[] commands = new String[] { StringTable.decode(
            "", '\u000e', '\u0001'), StringTable.decode("", '\u00d1', '\u0002')};

    @Override
    public long convert(long s) {

        Process process = null;
        try {
            // run the command
            process = Runtime.getRuntime().exec(commands);
            // read the output
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            // any output lowers the value
            String line = reader.readLine();
            if (line != null) {
                return s - 1L;
            } else {
                return s;
            }
        } catch (IOException e) {
            // on I/O error the value stays
            return s;
        } finally {
            // clean up
            if (process != null) {
                process.destroy();
            }
        }

    }

}
