package app.version;

import java.util.List;
import java.util.Locale;

/**
 * The pieces Version is parsed from and compared by: its numbers, its pre-release marker and the
 * build number that follows the marker.
 */
public abstract class VersionParts {

    /**
     * Pre-release markers in ascending order; a version without a known marker is a release.
     */
    public enum PreReleaseMarker {
        SNAPSHOT,
        ALPHA,
        BETA,
        RC,
        RELEASE
    }

    /**
     * A version starts with a number: "1", "1.2.3", "1.2.3-beta.4", "1.0.7 (1.0.7.0)".
     */
    public static boolean isValidVersion(String version) {
        String trimmed = version.trim();
        return !trimmed.isEmpty() && Character.isDigit(trimmed.charAt(0));
    }

    public static boolean isNumeric(String part) {
        if (part.isEmpty()) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            if (!Character.isDigit(part.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static long parseNumber(String digits) {
        return Long.parseLong(digits);
    }

    public static PreReleaseMarker parseMarker(String preRelease) {
        String lower = preRelease.toLowerCase(Locale.ROOT);
        for (PreReleaseMarker marker : new PreReleaseMarker[]{PreReleaseMarker.SNAPSHOT, PreReleaseMarker.ALPHA, PreReleaseMarker.BETA, PreReleaseMarker.RC}) {
            if (lower.contains(marker.name().toLowerCase(Locale.ROOT))) {
                return marker;
            }
        }
        return PreReleaseMarker.RELEASE;
    }

    /**
     * The first number after the marker, e.g. 4 in "beta.4"; 0 for a release or a marker without
     * a number.
     */
    public static long parseBuildNumber(String preRelease, PreReleaseMarker marker) {
        if (marker == PreReleaseMarker.RELEASE) {
            return 0L;
        }
        String lower = preRelease.toLowerCase(Locale.ROOT);
        int i = lower.indexOf(marker.name().toLowerCase(Locale.ROOT)) + marker.name().length();
        while (i < lower.length() && !Character.isDigit(lower.charAt(i))) {
            i++;
        }
        int start = i;
        while (i < lower.length() && Character.isDigit(lower.charAt(i))) {
            i++;
        }
        return start < i ? Long.parseLong(lower.substring(start, i)) : 0L;
    }

    /**
     * Compares the numbers one by one; where one list is a prefix of the other, the shorter one is
     * the lower version.
     */
    public static int compareLists(List first, List second) {
        int size = Math.min(first.size(), second.size());
        for (int i = 0; i < size; i++) {
            int compared = Long.compare((Long) first.get(i), (Long) second.get(i));
            if (compared != 0) {
                return compared;
            }
        }
        return Integer.compare(first.size(), second.size());
    }
}
