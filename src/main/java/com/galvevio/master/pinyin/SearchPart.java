/*
 * Plain holder for one split segment; KeyBuilder reads alias instead of text when type is 2.
 */
package com.galvevio.master.pinyin;

public class SearchPart
{
    public int type;
    public String text;
    public String alias;

    public SearchPart()
    {
    }

    public SearchPart(int type, String text, String alias)
    {
        this.type = type;
        this.text = text;
        this.alias = alias;
    }
}
