package app.crypto;

/**
 * A platform entry of a card session's profile; the session's context finds it by its version (major, minor).
 */
public interface Platform2 {
    Version2 getVersion();

    final class Version2 {
        private final int major;
        private final int minor;

        private Version2(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }

        public static Version2 of(int major, int minor) {
            return new Version2(major, minor);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Version2 && major == ((Version2) other).major && minor == ((Version2) other).minor;
        }

        @Override
        public int hashCode() {
            return 31 * major + minor;
        }
    }
}
