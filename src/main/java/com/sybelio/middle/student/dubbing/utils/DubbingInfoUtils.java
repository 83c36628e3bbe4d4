/*
 * Flattens key words and key grammar into one list of DubbingKnowledge rows. The list holds a
 * title row (itemType 1) and word rows (itemType 2), then a second title row and grammar rows
 * (itemType 3). A section is skipped when its list is null or empty, so two empty inputs give an
 * empty list. Title and grammar rows use spanSize 2, and word rows use 1 or 2 depending on
 * measured width.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.content.Context;
import android.graphics.Paint;

import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.bean.KeyGrammar;
import com.sybelio.middle.student.dubbing.bean.KeyWord;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DubbingInfoUtils {

    public static List<DubbingKnowledge> covertKnowledge(Context context, List<KeyWord> keyWords, List<KeyGrammar> keyGrammar) {
        List<DubbingKnowledge> result = new ArrayList<>();
        if (keyWords != null && !keyWords.isEmpty()) {
            DubbingKnowledge title = new DubbingKnowledge();
            title.itemType = 1;
            title.spanSize = 2;
            title.title = "词汇";
            result.add(title);
            Paint paint = new Paint();
            paint.setTextSize(ScreenUtil.dp2px(context, 12));
            // The limit is half of the screen width less 76dp; for example, a 720px screen at
            // density 2 gives (720-152)/2 = 284px.
            int maxWidth = (ScreenUtil.getScreenW(context) - ScreenUtil.dp2px(context, 76)) / 2;
            for (KeyWord keyWord : keyWords) {
                DubbingKnowledge word = new DubbingKnowledge();
                // Measures the word, its description and a trailing space at 12dp. Text wider than
                // maxWidth gets spanSize 2 instead of 1.
                float textWidth = paint.measureText(keyWord.englishWord.concat(keyWord.chineseWord).concat(" "));
                if (textWidth > maxWidth) {
                    word.spanSize = 2;
                } else {
                    word.spanSize = 1;
                }
                word.itemType = 2;
                word.word = keyWord.englishWord;
                word.description = keyWord.chineseWord;
                word.audioUrl = keyWord.audioUrl;
                result.add(word);
            }
        }

        if (keyGrammar != null && !keyGrammar.isEmpty()) {
            DubbingKnowledge title = new DubbingKnowledge();
            title.itemType = 1;
            title.spanSize = 2;
            title.title = "语法";
            result.add(title);
            for (KeyGrammar grammar : keyGrammar) {
                DubbingKnowledge item = new DubbingKnowledge();
                item.itemType = 3;
                item.spanSize = 2;
                item.word = grammar.grammarName;
                item.description = grammar.exampleSentence;
                result.add(item);
            }
        }
        return result;
    }
}
