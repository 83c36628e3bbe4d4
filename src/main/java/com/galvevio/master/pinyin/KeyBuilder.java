/*
 * Builds a lowercase search key: TokenSplitter splits the text, and each part contributes its
 * alias when its type is 2, otherwise its text.
 */
package com.galvevio.master.pinyin;

import java.util.ArrayList;

/**
 * 构建搜索key
 */
public class KeyBuilder
{
    static public String buildSearchKey(String originText)
    {
        ArrayList<SearchPart> splits = TokenSplitter.getInstance().split(originText);

        StringBuilder key = new StringBuilder();

        // A null or empty split yields an empty key.
        if (null != splits && splits.size() > 0)
        {
            for (SearchPart part : splits)
            {
                if (2 == part.type)
                {
                    key.append(part.alias);
                }
                else
                {
                    key.append(part.text);
                }
            }
        }

        return key.toString().toLowerCase();
    }
}
