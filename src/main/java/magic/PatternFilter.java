package magic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filters string collections in place using regular expressions. A pattern must match the whole
 * string, because Matcher.matches() is used rather than find().
 */
public class PatternFilter {

    /**
     * Remove the strings matching any of the patterns from collection.
     *
     * @param collection A collection of strings.
     * @param patterns   Regular expressions of the strings to be removed.
     */
    public static void removeMatches(Collection<String> collection,
                                     Collection<String> patterns) {
        // Matches are gathered first and removed only afterwards. Modifying the collection while
        // iterating it would throw ConcurrentModificationException. An invalid pattern therefore
        // throws PatternSyntaxException before anything is removed.
        List<String> matches = new ArrayList<String>(collection.size());
        for (String patternString : patterns) {
            Pattern pattern = Pattern.compile(patternString);
            for (String string : collection) {
                Matcher m = pattern.matcher(string);
                if (m.matches()) {
                    matches.add(string);
                }
            }
        }
        // removeAll drops every element equal to a matched string, duplicates included. A string
        // matched by several patterns may appear in the list more than once, which does no harm.
        collection.removeAll(matches);
    }

    /**
     * Remove the strings matching any of the patterns from collection.
     *
     * @param collection A collection of strings.
     * @param pattern    Regular expressions of the strings to be removed.
     */
    public static void removeMatchesAny(Collection<String> collection, String... pattern) {
        removeMatches(collection, Arrays.asList(pattern));
    }

    /**
     * Retain only the strings matching any of the patterns in collection.
     * An empty pattern collection leaves the collection unchanged.
     *
     * @param collection A collection of strings.
     * @param patterns   Regular expressions of the strings to be retained.
     */
    public static void retainMatches(Collection<String> collection, Collection<String> patterns) {
        // Without this early return, retainAll with an empty match list would clear the whole
        // collection.
        if (patterns.isEmpty()) {
            return;
        }
        List<String> matches = new ArrayList<String>(collection.size());
        for (String patternString : patterns) {
            Pattern pattern = Pattern.compile(patternString);
            for (String string : collection) {
                Matcher m = pattern.matcher(string);
                if (m.matches()) {
                    matches.add(string);
                }
            }
        }
        // Keeps an element if any pattern matched it. For example, patterns "a.*" and "b" on [abc,
        // b, c] leave [abc, b].
        collection.retainAll(matches);
    }

    /**
     * Retain only the strings matching any of the patterns in collection.
     *
     * @param collection A collection of strings.
     * @param pattern    Regular expressions of the strings to be retained.
     */
    public static void retainMatchesAny(Collection<String> collection, String... pattern) {
        retainMatches(collection, Arrays.asList(pattern));
    }
}
