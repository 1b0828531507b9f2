package app.util;

/**
 * Joins URL parts as they are, with no separators added.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
