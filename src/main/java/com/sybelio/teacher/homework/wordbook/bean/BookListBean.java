/*
 * Holds the Gson-mapped book list response: a list of named libraries, each with bookshelf entries
 * that carry an id, name, image URL, word counts and a description. The Java fields are camel
 * case, while the getters, setters and @SerializedName keys keep the server's snake_case names.
 * Each entry also has a selected flag next to the server data, so a screen can mark a choice on
 * the same objects it displays.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

public class BookListBean extends BaseBean {

    /**
     * Stays null when the response has no library key, because Gson leaves the field unset.
     */
    @SerializedName("library")
    private List<LibraryBean> library;

    public List<LibraryBean> getLibrary() {
        return library;
    }

    public void setLibrary(List<LibraryBean> library) {
        this.library = library;
    }

    /**
     * A named group of bookshelf entries. The library name and its entries both come straight from
     * the JSON.
     */
    public static class LibraryBean {

        @SerializedName("name")
        private String name;
        @SerializedName("bookshelves")
        private List<BookshelvesBean> bookshelves;

        public List<BookshelvesBean> getBookshelves() {
            return bookshelves;
        }

        public String getName() {
            return name;
        }

        public void setBookshelves(List<BookshelvesBean> bookshelves) {
            this.bookshelves = bookshelves;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "LibraryBean{" +
                    "name='" + name + '\'' +
                    ", bookshelves=" + bookshelves +
                    '}';
        }

        /**
         * The item type that BookSection wraps for non-header rows.
         */
        public static class BookshelvesBean {

            /**
             * The server id under the key _id, read and written through get_id and set_id.
             */
            @SerializedName("_id")
            private String bookshelfId;
            @SerializedName("name")
            private String name;
            @SerializedName("img_url")
            private String imgUrl;
            /**
             * The count fields are primitive ints, so each is 0 when its key is absent. Nothing
             * here checks that the general, expend and important counts add up to words_count.
             */
            @SerializedName("words_count")
            private int wordsCount;
            @SerializedName("general_word_count")
            private int generalWordCount;
            @SerializedName("expend_word_count")
            private int expendWordCount;
            @SerializedName("important_word_count")
            private int importantWordCount;
            @SerializedName("words_description")
            private String wordsDescription;
            /**
             * Serialized under the key isSelected, so writing the object back out with Gson also
             * writes the local selection. It starts false unless the JSON carries that key.
             */
            @SerializedName("isSelected")
            private boolean selected;

            public int getExpend_word_count() {
                return expendWordCount;
            }

            public int getGeneral_word_count() {
                return generalWordCount;
            }

            public String getImg_url() {
                return imgUrl;
            }

            public int getImportant_word_count() {
                return importantWordCount;
            }

            public String getName() {
                return name;
            }

            public int getWords_count() {
                return wordsCount;
            }

            public String getWords_description() {
                return wordsDescription;
            }

            public String get_id() {
                return bookshelfId;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setExpend_word_count(int expendWordCount) {
                this.expendWordCount = expendWordCount;
            }

            public void setGeneral_word_count(int generalWordCount) {
                this.generalWordCount = generalWordCount;
            }

            public void setImg_url(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setImportant_word_count(int importantWordCount) {
                this.importantWordCount = importantWordCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setWords_count(int wordsCount) {
                this.wordsCount = wordsCount;
            }

            public void setWords_description(String wordsDescription) {
                this.wordsDescription = wordsDescription;
            }

            public void set_id(String bookshelfId) {
                this.bookshelfId = bookshelfId;
            }

            /**
             * Prints every field, with strings quoted; a missing name therefore shows as
             * name='null'.
             */
            @Override
            public String toString() {
                return "BookshelvesBean{" +
                        "_id='" + bookshelfId + '\'' +
                        ", name='" + name + '\'' +
                        ", img_url='" + imgUrl + '\'' +
                        ", words_count=" + wordsCount +
                        ", general_word_count=" + generalWordCount +
                        ", expend_word_count=" + expendWordCount +
                        ", important_word_count=" + importantWordCount +
                        ", words_description='" + wordsDescription + '\'' +
                        ", isSelected=" + selected +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        return "BookListBean{" +
                "library=" + library +
                '}';
    }
}
