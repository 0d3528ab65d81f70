/*
 * Stand-in for org.apache.cordova.Whitelist (Cordova's URL whitelist, renamed AllowList in the
 * Cordova 10 framework on the class path), written from the app's calls.
 */
package org.apache.cordova;

import android.net.Uri;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A list of URL patterns. An entry is {@code scheme://host[:port]/path}: a scheme or host of "*"
 * matches any, a host "*.example.com" matches example.com and its subdomains, a path "/*" (or no
 * path) matches any path and "*" inside a path matches any run of characters. An entry without
 * a scheme stands for both http and https; a "file" or "content" entry without a host matches any
 * host. The entry "*" alone lets every URL through.
 */
public class Whitelist {

    private static final String TAG = "Whitelist";

    private static final Pattern ENTRY =
            Pattern.compile("^((\\*|[A-Za-z-]+):(//)?)?(\\*|((\\*\\.)?[^*/:]+))?(:(\\d+))?(/.*)?");

    private static final class URLPattern {

        private final Pattern scheme;
        private final Pattern host;
        private final Integer port;
        private final Pattern path;

        URLPattern(String scheme, String host, String port, String path) throws MalformedURLException {
            try {
                this.scheme = scheme == null || "*".equals(scheme) ? null
                        : Pattern.compile(regexFromPattern(scheme, false), Pattern.CASE_INSENSITIVE);
                if (host == null || "*".equals(host)) {
                    this.host = null;
                } else if (host.startsWith("*.")) {
                    this.host = Pattern.compile("([a-z0-9.-]*\\.)?" + regexFromPattern(host.substring(2), false),
                            Pattern.CASE_INSENSITIVE);
                } else {
                    this.host = Pattern.compile(regexFromPattern(host, false), Pattern.CASE_INSENSITIVE);
                }
                this.port = port == null || "*".equals(port) ? null : Integer.valueOf(Integer.parseInt(port, 10));
                this.path = path == null || "/*".equals(path) ? null : Pattern.compile(regexFromPattern(path, true));
            } catch (NumberFormatException e) {
                throw new MalformedURLException("Port must be a number");
            }
        }

        private static String regexFromPattern(String pattern, boolean allowWildcards) {
            String toReplace = "\\.[]{}()^$?+|";
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '*' && allowWildcards) {
                    regex.append(".");
                } else if (toReplace.indexOf(c) > -1) {
                    regex.append('\\');
                }
                regex.append(c);
            }
            return regex.toString();
        }

        boolean matches(Uri uri) {
            try {
                return (scheme == null || scheme.matcher(uri.getScheme()).matches())
                        && (host == null || host.matcher(uri.getHost()).matches())
                        && (port == null || port.intValue() == uri.getPort())
                        && (path == null || path.matcher(uri.getPath()).matches());
            } catch (Exception e) {
                // A part the pattern needs is missing from the URL (a null host, for example).
                LOG.d(TAG, e.toString());
                return false;
            }
        }
    }

    /** Null once "*" was added: then every URL is let through. */
    private List<URLPattern> whiteList = new ArrayList<>();

    public Whitelist() {
    }

    /**
     * Adds an entry. The subdomain flag is not used: a host "*.name" already takes subdomains.
     * An entry that does not parse is left out.
     */
    public void addWhiteListEntry(String origin, boolean subdomains) {
        if (whiteList == null) {
            return;
        }
        try {
            if ("*".equals(origin)) {
                LOG.d(TAG, "Unlimited access to network resources");
                whiteList = null;
                return;
            }
            Matcher m = ENTRY.matcher(origin);
            if (!m.matches()) {
                return;
            }
            String scheme = m.group(2);
            String host = m.group(4);
            if (("file".equals(scheme) || "content".equals(scheme)) && host == null) {
                host = "*";
            }
            String port = m.group(8);
            String path = m.group(9);
            if (scheme == null) {
                whiteList.add(new URLPattern("http", host, port, path));
                whiteList.add(new URLPattern("https", host, port, path));
            } else {
                whiteList.add(new URLPattern(scheme, host, port, path));
            }
        } catch (Exception e) {
            LOG.d(TAG, "Failed to add origin %s", origin);
        }
    }

    /**
     * Whether some entry matches the URL.
     */
    public boolean isUrlWhiteListed(String uri) {
        if (whiteList == null) {
            return true;
        }
        Uri parsedUri = Uri.parse(uri);
        for (URLPattern pattern : whiteList) {
            if (pattern.matches(parsedUri)) {
                return true;
            }
        }
        return false;
    }
}
