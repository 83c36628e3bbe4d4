package com.galvevio.master.pinyin;

/**
 * Tells whether a search term is typed pinyin: Latin letters only (spaces allowed between them).
 */
public class PinyinDetector
{
    public static boolean isPinyin(String term)
    {
        if (term == null || term.trim().isEmpty())
        {
            return false;
        }
        for (int i = 0; i < term.length(); i++)
        {
            char c = term.charAt(i);
            boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            if (!letter && c != ' ')
            {
                return false;
            }
        }
        return true;
    }
}
