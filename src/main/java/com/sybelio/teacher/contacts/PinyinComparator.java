/*
 * Orders contacts by their sort letter, A to Z by String.compareTo, with '#' entries after every
 * letter.
 */
package com.sybelio.teacher.contacts;

import com.sybelio.library.teacher_base_library.userinfo.ContactInfo;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ContactInfo> {

    @Override
    public int compare(ContactInfo o1, ContactInfo o2) {
        // Example: "A" against "#" returns -1, so A comes first; two "#" entries compare equal.
        if (o2.getSortLetters().equals("#")) {
            return o1.getSortLetters().equals("#") ? 0 : -1;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
