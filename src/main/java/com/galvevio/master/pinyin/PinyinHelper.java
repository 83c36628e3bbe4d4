package com.galvevio.master.pinyin;

/**
 * Pinyin initials of a name: the first letter of each Chinese character's pinyin, other letters
 * and digits as they are, lowercase; so 北京大学 gives "bjdx".
 */
public class PinyinHelper
{
    public static String toPinyinInitials(String text)
    {
        StringBuilder initials = new StringBuilder();
        for (SearchPart part : TokenSplitter.getInstance().split(text))
        {
            if (TokenSplitter.TYPE_PINYIN == part.type)
            {
                initials.append(part.alias.charAt(0));
            }
            else
            {
                for (char c : part.text.toCharArray())
                {
                    if (Character.isLetterOrDigit(c))
                    {
                        initials.append(c);
                    }
                }
            }
        }
        return initials.toString().toLowerCase();
    }
}
