/*
 * Mutable record for one ranked entry, shared by the adapter's list, the cell views and the upvote
 * callbacks.
 */
package com.galvevio.master.module.main.screen.summerwork;

public class ScreenHeroesSubitemData {
    public String avatarUrl;
    public String title;
    public int upvoteCount;
    public int rank;
    public int itemId;

    public boolean highlighted;
    public boolean upvoted;
}
