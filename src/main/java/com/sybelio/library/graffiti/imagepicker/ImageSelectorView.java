package com.sybelio.library.graffiti.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of image files to pick one from, with cancel and OK buttons.
 */
public class ImageSelectorView extends LinearLayout {

    public interface ImageSelectorListener {

        void onCancel();

        /** The chosen image paths (one). */
        void onEnter(List<String> resultImagePaths);
    }

    public ImageSelectorView(Context context, final List<String> imagePaths, final ImageSelectorListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        final ListView listView = new ListView(context);
        List<String> names = new ArrayList<>();
        for (String path : imagePaths) {
            names.add(new File(path).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (imagePaths.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("没有找到图片");
            empty.setGravity(Gravity.CENTER);
            addView(empty, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button enter = new Button(context);
        enter.setText("确定");
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(enter, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        enter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = listView.getCheckedItemPosition();
                if (checked == ListView.INVALID_POSITION) {
                    return;
                }
                listener.onEnter(Collections.singletonList(imagePaths.get(checked)));
            }
        });
    }
}
