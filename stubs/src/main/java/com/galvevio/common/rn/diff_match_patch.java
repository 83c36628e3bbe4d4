// Stand-in for diff_match_patch (the text diff and patch library the RN bundle update applies
// its .patch files with): reads the patch text format ("@@ -a,b +c,d @@" hunks of %-encoded
// " ", "-", "+" lines) and applies each hunk where its old text (context and deletions) occurs
// exactly, at the expected place or else the nearest occurrence. No fuzzy matching: a hunk whose
// old text is not found is reported as not applied.
package com.galvevio.common.rn;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;

public class diff_match_patch {

    public static class Patch {
        /** Start of the hunk in the old text, 0-based. */
        public int start1;
        public int length1;
        public int start2;
        public int length2;
        /** The old text (equal and deleted lines) and the new text (equal and inserted lines). */
        final StringBuilder oldText = new StringBuilder();
        final StringBuilder newText = new StringBuilder();
    }

    public List<Patch> patch_fromText(String text) {
        LinkedList<Patch> patches = new LinkedList<>();
        if (text == null || text.isEmpty()) {
            return patches;
        }
        Patch patch = null;
        for (String line : text.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            char sign = line.charAt(0);
            if (line.startsWith("@@ ")) {
                String[] parts = line.split(" ");
                if (parts.length < 4 || !parts[1].startsWith("-") || !parts[2].startsWith("+")) {
                    throw new IllegalArgumentException("Invalid patch header: " + line);
                }
                patch = new Patch();
                int[] old = range(parts[1].substring(1));
                int[] now = range(parts[2].substring(1));
                patch.start1 = old[0];
                patch.length1 = old[1];
                patch.start2 = now[0];
                patch.length2 = now[1];
                patches.add(patch);
                continue;
            }
            if (patch == null) {
                throw new IllegalArgumentException("Patch text before a header: " + line);
            }
            String body = decode(line.substring(1));
            if (sign == ' ') {
                patch.oldText.append(body);
                patch.newText.append(body);
            } else if (sign == '-') {
                patch.oldText.append(body);
            } else if (sign == '+') {
                patch.newText.append(body);
            } else {
                throw new IllegalArgumentException("Invalid patch line: " + line);
            }
        }
        return patches;
    }

    /** "s,l" → {s-1, l}, "s" → {s-1, 1}, "s,0" → {s, 0}. */
    private static int[] range(String text) {
        int comma = text.indexOf(',');
        if (comma < 0) {
            return new int[]{Integer.parseInt(text) - 1, 1};
        }
        int start = Integer.parseInt(text.substring(0, comma));
        int length = Integer.parseInt(text.substring(comma + 1));
        return new int[]{length == 0 ? start : start - 1, length};
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {patched text, boolean[] applied per patch}. */
    public Object[] patch_apply(LinkedList<Patch> patches, String text) {
        boolean[] applied = new boolean[patches.size()];
        if (text == null) {
            text = "";
        }
        int delta = 0;
        int i = 0;
        for (Patch patch : patches) {
            String old = patch.oldText.toString();
            int expected = Math.max(0, Math.min(text.length(), patch.start1 + delta));
            int at = nearest(text, old, expected);
            if (at >= 0) {
                String now = patch.newText.toString();
                text = text.substring(0, at) + now + text.substring(at + old.length());
                delta += now.length() - old.length();
                applied[i] = true;
            }
            i++;
        }
        return new Object[]{text, applied};
    }

    private static int nearest(String text, String old, int expected) {
        if (text.startsWith(old, expected)) {
            return expected;
        }
        int after = text.indexOf(old, expected);
        int before = text.lastIndexOf(old, expected);
        if (after < 0) {
            return before;
        }
        if (before < 0) {
            return after;
        }
        return expected - before <= after - expected ? before : after;
    }
}
