/*
 * Renders a mixed list of knowledge entries, mapping each entry's own item type to one of three
 * row layouts. The constructor registers the type-to-layout pairs before any binding happens.
 * convert then fills the views of whichever layout the library chose for that row.
 */
package com.sybelio.middle.student.dubbing.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;

import java.util.List;

public class DubbingKnowledgeAdapter extends BaseMultiItemQuickAdapter<DubbingKnowledge, BaseViewHolder> {

    private Context context;

    public DubbingKnowledgeAdapter(Context context, List<DubbingKnowledge> data) {
        super(data);
        this.context = context;

        // Each registered type must equal a value returned by DubbingKnowledge.getItemType, which
        // comes straight from the JSON itemType field, so the server's 1, 2 and 3 select these
        // three layouts.
        addItemType(DubbingKnowledge.TYPE_GROUP, R.layout.item_dubbing_knowledge_group);
        addItemType(DubbingKnowledge.TYPE_WORD, R.layout.item_dubbing_knowledge_word);
        addItemType(DubbingKnowledge.TYPE_GRAMMAR, R.layout.item_dubbing_knowledge_grammar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DubbingKnowledge item) {
        switch (baseViewHolder.getItemViewType()) {
            case DubbingKnowledge.TYPE_GROUP:
                TextView tvGroupName = baseViewHolder.getView(R.id.tv_knowledge_group_name);
                tvGroupName.setText(item.title);
                break;

            // Word and grammar rows read the same two fields, word and description, and differ
            // only in the layout and view ids they fill.
            case DubbingKnowledge.TYPE_WORD:
                TextView tvWord = baseViewHolder.getView(R.id.tv_knowledge_word);
                TextView tvWordTrans = baseViewHolder.getView(R.id.tv_knowledge_word_translation);
                tvWord.setText(item.word);
                tvWordTrans.setText(item.description);
                break;

            case DubbingKnowledge.TYPE_GRAMMAR:
                TextView tvGrammar = baseViewHolder.getView(R.id.tv_knowledge_grammar);
                TextView tvGrammarTrans = baseViewHolder.getView(R.id.tv_knowledge_grammar_translation);
                tvGrammar.setText(item.word);
                tvGrammarTrans.setText(item.description);
                break;
        }
    }
}
