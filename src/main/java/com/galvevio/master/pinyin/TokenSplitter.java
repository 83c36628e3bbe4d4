package com.galvevio.master.pinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits text into search parts: each Chinese character is a part of type 2 whose alias is its
 * pinyin (lowercase, without tone; the first reading of a character with several), and each run
 * of other characters is one part of type 1.
 */
public class TokenSplitter
{
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PINYIN = 2;

    private static TokenSplitter instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private TokenSplitter()
    {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized TokenSplitter getInstance()
    {
        if (instance == null)
        {
            instance = new TokenSplitter();
        }
        return instance;
    }

    /**
     * Null or empty text gives an empty list.
     */
    public ArrayList<SearchPart> split(String text)
    {
        ArrayList<SearchPart> parts = new ArrayList<>();
        if (text == null)
        {
            return parts;
        }
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            String pinyin = pinyinOf(c);
            if (pinyin == null)
            {
                run.append(c);
                continue;
            }
            if (run.length() > 0)
            {
                parts.add(new SearchPart(TYPE_TEXT, run.toString(), null));
                run.setLength(0);
            }
            parts.add(new SearchPart(TYPE_PINYIN, String.valueOf(c), pinyin));
        }
        if (run.length() > 0)
        {
            parts.add(new SearchPart(TYPE_TEXT, run.toString(), null));
        }
        return parts;
    }

    /**
     * The pinyin of a Chinese character, or null for any other character.
     */
    String pinyinOf(char c)
    {
        try
        {
            String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            return readings == null || readings.length == 0 ? null : readings[0];
        }
        catch (BadHanyuPinyinOutputFormatCombination e)
        {
            return null;
        }
    }
}
