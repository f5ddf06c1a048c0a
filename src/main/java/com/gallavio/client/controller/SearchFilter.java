/*
 * Decides whether a set of candidate strings passes a search typed as space-separated words, and
 * whether a new search narrows an earlier one. The constructor lowercases and splits the text
 * once. allows then asks match about each word, and isSubfilterOf asks hasMatchingString about
 * each word of the earlier filter.
 */
package com.gallavio.client.controller;

import com.gallavio.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class SearchFilter extends Filter {

    private static final String TAG_LOG = SearchFilter.class.getSimpleName();

    private List<String> words;

    public SearchFilter(String filterText) {
        // Splitting on a single space means "a  b" yields an empty word, which every candidate
        // contains.
        words = Arrays.asList(filterText.toLowerCase().split(" "));
    }

    protected List<String> getWords() {
        return words;
    }

    /**
     * Returns false for null. Otherwise it is true only when each word is a substring of at least
     * one candidate, so an empty vector fails.
     */
    public boolean allows(Vector candidates) {
        boolean isMatching = candidates != null;
        if (isMatching) {
            for (String word: words) {
                if (!match(word, candidates)) {
                    if (Log.isLoggable(2)) {
                        Log.debug(TAG_LOG, "No match for search word \"" + word + "\"");
                    }
                    isMatching = false;
                    break;
                }
            }
            if (isMatching) {
                Log.debug(TAG_LOG, "All search words matched");
            }
        }
        return isMatching;
    }

    private static boolean match(String word, Vector candidates) {
        boolean isMatching = false;
        for (int i = 0; i < candidates.size(); i++) {
            // Each element must be a String, or the cast throws ClassCastException.
            String candidate =(String) candidates.elementAt(i);
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Checking word \"" + candidate + "\" against search word \"" + word + "\"");
            }
            if (candidate.contains(word)) {
                Log.debug(TAG_LOG, "OK");
                isMatching = true;
                break;
            }
        }
        return isMatching;
    }

    /**
     * True when each earlier word lies inside some current word, so any candidate that passes here
     * also passed before. For example, earlier "ca" and current "cat dog" gives true, since "ca"
     * is inside "cat".
     */
    public boolean isSubfilterOf(Filter previousFilter) {
        boolean isSubfilter = false;
        if (previousFilter instanceof SearchFilter) {
            List<String> previousWords = ((SearchFilter)previousFilter).getWords();
            isSubfilter = true;
            for (String previousWord: previousWords) {
                if (hasMatchingString(previousWord)) {
                    isSubfilter = true;
                } else {
                    isSubfilter = false;
                    break;
                }
            }
        }
        return isSubfilter;
    }

    private boolean hasMatchingString(String previousWord) {
        boolean isMatching = false;
        for (String w : words) {
            if (w.contains(previousWord)) {
                isMatching = true;
                break;
            }
        }
        return isMatching;
    }
}
