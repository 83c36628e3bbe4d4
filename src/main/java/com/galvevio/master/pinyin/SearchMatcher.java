/*
 * Picks one SchoolItem for a query by matching against each item's first-letters and pinyin-code
 * strings. A term that PinyinDetector accepts becomes a key that must appear literally in the
 * first letters. Any other term becomes a subsequence regex: it filters items by first letters,
 * then by pinyin code, and is then narrowed letter by letter toward the items whose next matching
 * letter comes earliest.
 */
package com.galvevio.master.pinyin;

import android.text.TextUtils;

import com.galvevio.master.service.net.base.SchoolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索结果匹配
 */
public class SearchMatcher
{
    /**
     * Returns null for a null or empty term, or when nothing matches; otherwise it returns the
     * first remaining item, so store order breaks ties.
     */
    public static SchoolItem search(String term, List<SchoolItem> store)
    {
        SchoolItem result = null;

        if (!TextUtils.isEmpty(term))
        {
            if (PinyinDetector.isPinyin(term))
            {
                List<SchoolItem> filter = matchPinyin(term, store);

                if (!filter.isEmpty())
                {
                    result = filter.get(0);
                }
            }
            else
            {
                List<SchoolItem> filter = fuzzyMatch(term, store);

                if (!filter.isEmpty())
                {
                    result = filter.get(0);
                }
            }
        }

        return result;
    }

    private static List<SchoolItem> matchPinyin(String term, List<SchoolItem> store)
    {
        // The key is lowercased by KeyBuilder and quoted so that regex characters match literally,
        // and CASE_INSENSITIVE makes letter case irrelevant.
        String key = KeyBuilder.buildSearchKey(term);

        List<SchoolItem> filter = new ArrayList<>();

        for (SchoolItem item : store)
        {
            Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);

            Matcher matcher = pattern.matcher(item.getFirstLetters());

            // find() accepts the key anywhere in the first letters, not only at the start, and the
            // matches keep store order.
            if (matcher.find())
            {
                filter.add(item);
            }
        }

        return filter;
    }

    private static List<SchoolItem> fuzzyMatch(String term, List<SchoolItem> store)
    {
        // These hold the longest first-letters and pinyin-code lengths among the matches, which
        // bound the first narrowing pass; -1 means no match yet.
        int nameDepth = -1;
        int pinyinDepth = -1;

        int length = term.length();

        // The term must be non-empty, which search guarantees. Each character is quoted and the
        // characters are joined by \w*, so "bd" matches b, then any run of ASCII letters, digits
        // or underscores, then d, as "bjd" inside "bjdx".
        String key = Pattern.quote("" + term.charAt(0));

        for (int i = 1; i < length; i++)
        {
            key += "\\w*" + Pattern.quote("" + term.charAt(i));
        }

        List<SchoolItem> firstLatterFilter = new ArrayList<>();

        for (SchoolItem item : store)
        {
            Pattern pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE);

            Matcher matcher = pattern.matcher(item.getFirstLetters());

            if (matcher.find())
            {
                firstLatterFilter.add(item);

                int nameSize = item.getFirstLetters().length();

                if (nameSize > nameDepth)
                {
                    nameDepth = nameSize;
                }
            }
        }

        if (!firstLatterFilter.isEmpty())
        {
            List<SchoolItem> fullPinyinFilter = new ArrayList<>();

            // Only first-letter matches are tested here, so an item must match both strings to
            // reach narrowByPinyin.
            for (SchoolItem item : firstLatterFilter)
            {
                Pattern pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE);

                Matcher matcher = pattern.matcher(item.getPinyinCode());

                if (matcher.find())
                {
                    fullPinyinFilter.add(item);

                    int pinyinSize = item.getPinyinCode().length();

                    if (pinyinSize > pinyinDepth)
                    {
                        pinyinDepth = pinyinSize;
                    }
                }
            }

            // Pinyin-code matches take priority; if there are none, narrowing falls back to the
            // first-letter matches and their longest length.
            if (!fullPinyinFilter.isEmpty())
            {
                return narrowByPinyin(fullPinyinFilter, 0, pinyinDepth, term);
            }
            else
            {
                return narrowByName(firstLatterFilter, 0, nameDepth, term);
            }
        }

        return firstLatterFilter;
    }

    /**
     * 按首字母逐字符缩小匹配范围
     */
    private static List<SchoolItem> narrowByName(List<SchoolItem> store, int offset, int max, String term)
    {
        // This step works on the suffix of each item's first letters that starts at offset. It
        // finds the smallest depth at which the term's first character sits exactly depth letters
        // in, keeps every item matching at that depth, moves offset past that character and
        // recurses with the rest of the term. Example: items "bjdx" and "bdx" with term "bd" and
        // max 4 keep both at depth 0. The suffixes "jdx" and "dx" with term "d" then keep only
        // "bdx", which the empty term returns.
        int depth = 0;
        int queryLength = term.length();

        // An empty store, a zero bound or an exhausted term ends the recursion and returns the
        // current store unchanged.
        if (!store.isEmpty() && max != 0 && queryLength != 0)
        {
            List<SchoolItem> stashed = new ArrayList<>();

            int maxDepth = -1;
            boolean exist = false;
            String ch = Pattern.quote("" + term.charAt(0));

            while (depth < max)
            {
                String k = "^\\w{" + depth + "}" + ch;

                for (SchoolItem item : store)
                {
                    String name = item.getFirstLetters();

                    int targetLength = name.length();
                    // An item no longer than offset gets an empty target, which can never match.
                    String target = targetLength > offset ? name.substring(offset, targetLength) : "";

                    Pattern pattern = Pattern.compile(k, Pattern.CASE_INSENSITIVE);

                    Matcher matcher = pattern.matcher(target);

                    if (matcher.find())
                    {
                        stashed.add(item);
                        exist = true;

                        // This counts the letters left after the matched character; the largest
                        // count becomes the next call's max, so the depth loop covers the longest
                        // remaining suffix and no more.
                        int d = targetLength - offset - depth - 1;

                        if (d > maxDepth)
                        {
                            maxDepth = d;
                        }
                    }
                }

                // Checked only after every item has been tried at this depth, so all items that
                // tie at the same depth survive.
                if (exist)
                {
                    offset += depth + 1;

                    return narrowByName(stashed, offset, maxDepth, queryLength > 1 ? term.substring(1, queryLength) : "");
                }

                depth++;
            }

            // 没有匹配项时结果为空
            return stashed;
        }

        return store;
    }

    /**
     * 按全拼逐字符缩小匹配范围
     */
    private static List<SchoolItem> narrowByPinyin(List<SchoolItem> store, int offset, int max, String term)
    {
        // Same algorithm as narrowByName, applied to each item's pinyin code instead of its first
        // letters.
        int depth = 0;
        int queryLength = term.length();

        if (!store.isEmpty() && max != 0 && queryLength != 0)
        {
            List<SchoolItem> stashed = new ArrayList<>();

            int maxDepth = -1;
            boolean exist = false;
            String ch = Pattern.quote("" + term.charAt(0));

            while (depth < max)
            {
                String k = "^\\w{" + depth + "}" + ch;

                for (SchoolItem item : store)
                {
                    String pinyinCode = item.getPinyinCode();

                    int targetLength = pinyinCode.length();
                    String target = targetLength > offset ? pinyinCode.substring(offset, targetLength) : "";

                    Pattern pattern = Pattern.compile(k, Pattern.CASE_INSENSITIVE);

                    Matcher matcher = pattern.matcher(target);

                    if (matcher.find())
                    {
                        stashed.add(item);
                        exist = true;

                        int d = targetLength - offset - depth - 1;

                        if (d > maxDepth)
                        {
                            maxDepth = d;
                        }
                    }
                }

                if (exist)
                {
                    offset += depth + 1;

                    return narrowByPinyin(stashed, offset, maxDepth, queryLength > 1 ? term.substring(1, queryLength) : "");
                }

                depth++;
            }

            // 没有匹配项时结果为空
            return stashed;
        }

        return store;
    }
}
