/*
 * Parses dotted version strings into numeric parts plus a pre-release suffix, and orders them.
 * Whitespace is removed and the string is split on dots. Numeric parts become longs, and the first
 * non-numeric part is split at its first non-digit, with everything after it forming the
 * pre-release text. Trailing zeros are trimmed, so 1.2 and 1.2.0 compare the same. Comparison uses
 * the trimmed numbers, then the pre-release marker, then the build number, the last two parsed by
 * VersionParts.
 */
package app.version;

import java.util.ArrayList;
import java.util.List;

public class Version implements Comparable {
    private final long buildNumber;
    private final String preRelease;
    private final VersionParts.PreReleaseMarker preReleaseMarker;
    private final List numbers;
    private final List trimmedNumbers;
    private final String versionString;

    public Version(String version) {
        this(version, false);
    }

    /**
     * With validate true, a null or invalid string throws. Otherwise it is kept as given, with no
     * numbers and an empty pre-release.
     */
    public Version(String version, boolean validate) {
        this.numbers = new ArrayList();
        this.trimmedNumbers = new ArrayList();
        if (validate) {
            if (version == null) {
                throw new IllegalArgumentException("Argument versionString is null");
            } else if (!VersionParts.isValidVersion(version)) {
                throw new IllegalArgumentException("Argument versionString is no valid version");
            }
        }
        this.versionString = version;
        String suffix = "";
        if (version != null && VersionParts.isValidVersion(version)) {
            StringBuilder preReleaseBuilder = null;
            boolean inPreRelease = false;
            // Whitespace is stripped before splitting, so " 1. 2" is read as "1.2".
            for (String part : version.replaceAll("\\s", "").split("\\.")) {
                if (inPreRelease) {
                    // Once the pre-release has started, each later part is joined back with a dot.
                    // Example: "1.2.0-beta.2" gives numbers [1,2,0] and pre-release "-beta.2".
                    preReleaseBuilder.append(".");
                    preReleaseBuilder.append(part);
                } else if (!VersionParts.isNumeric(part)) {
                    // Split the part at its first non-digit: leading digits are a number, the rest starts the pre-release
                    int i = 0;
                    while (true) {
                        if (i >= part.length()) {
                            break;
                        } else if (!Character.isDigit(part.charAt(i))) {
                            StringBuilder builder = new StringBuilder();
                            if (i > 0) {
                                // Example: "3rc1" stops at index 1, adds 3 to the numbers and
                                // starts the pre-release with "rc1".
                                this.numbers.add(Long.valueOf(VersionParts.parseNumber(part.substring(0, i))));
                                builder.append(part.substring(i));
                            } else {
                                // A part that begins with a non-digit, such as "beta", becomes the
                                // whole pre-release start and adds no number.
                                builder.append(part);
                            }
                            preReleaseBuilder = builder;
                            inPreRelease = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    this.numbers.add(Long.valueOf(VersionParts.parseNumber(part)));
                }
            }
            if (preReleaseBuilder != null) {
                suffix = preReleaseBuilder.toString();
            }
            this.preRelease = suffix;
            this.trimmedNumbers.addAll(this.numbers);
            // Keeps removing while the last element is zero. Example: [1,2,0,0] becomes [1,2], and
            // [0] becomes an empty list.
            while (!this.trimmedNumbers.isEmpty() && this.trimmedNumbers.lastIndexOf(0L) == this.trimmedNumbers.size() - 1) {
                List list = this.trimmedNumbers;
                list.remove(list.lastIndexOf(0L));
            }
        } else {
            this.preRelease = "";
        }
        this.preReleaseMarker = VersionParts.parseMarker(this.preRelease);
        this.buildNumber = VersionParts.parseBuildNumber(this.preRelease, this.preReleaseMarker);
    }

    private int compare(Version version, boolean ignorePreRelease) {
        // Numbers decide first. With ignorePreRelease set, only the numeric result counts;
        // otherwise ties fall to the marker and then the build number.
        int compareLists = VersionParts.compareLists(this.trimmedNumbers, version.trimmedNumbers);
        if (compareLists != 0 || ignorePreRelease) {
            return compareLists;
        }
        int compareTo = this.preReleaseMarker.compareTo(version.preReleaseMarker);
        return compareTo != 0 ? compareTo : Long.compare(this.buildNumber, version.buildNumber);
    }

    public final int compareVersion(Version version) {
        return compare(version, false);
    }

    public boolean isAtLeast(Version version) {
        return compareVersion(version) >= 0;
    }

    @Override
    public int compareTo(Object obj) {
        return compareVersion((Version) obj);
    }

    /**
     * The string is parsed without validation, so an invalid string has no numbers.
     */
    public boolean isAtLeastString(String str) {
        return isAtLeast(new Version(str));
    }

    public boolean isEqualTo(Version version) {
        return compareVersion(version) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Version) && isEqualTo((Version) obj)) {
            return true;
        }
        return super.equals(obj);
    }

    public boolean isLessThan(Version version) {
        return compareVersion(version) < 0;
    }

    public boolean isLessThanString(String str) {
        return isLessThan(new Version(str));
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields compare uses with multiplier 31, folding the long build
        // number by XOR of its two halves.
        int result = this.trimmedNumbers.hashCode();
        int hashCode = this.preReleaseMarker.hashCode();
        long build = this.buildNumber;
        return (result * 31 + hashCode) * 31 + ((int) (build ^ (build >>> 32)));
    }

    @Override
    public String toString() {
        // String.valueOf makes a null source string print as "null".
        return String.valueOf(this.versionString);
    }
}
