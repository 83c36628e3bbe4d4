/*
 * Lets the user pick phone contacts to receive a share message: it reads phone rows from the
 * contacts provider, gives each an initial letter, sorts them A to Z with '#' last, and shows them
 * in a list with a letter side bar for jumping. Checked rows are passed, with the message from the
 * launching intent, to ToolUtil.skipToSendMessage. When the loaded list is empty or loading
 * throws, the screen closes and opens the send-message screen with the message alone.
 */
package com.sybelio.teacher.contacts;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.ContactInfo;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.utils.CharacterParser;
import com.sybelio.teacher.view.TeacherSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ContactListActivity extends MyBaseActivity {
    ListView listView;
    private TeacherSideBar sideBar;
    private TeacherCommonHeaderView headerView;
    private Button sendButton;

    private CharacterParser characterParser;
    /**
     * Replaced wholesale by loadContacts with the rows read from the cursor; the adapter only sees
     * the new list after updateListView.
     */
    private List<ContactInfo> contacts;
    private PinyinComparator pinyinComparator;
    private ContactsSortAdapter adapter;
    private String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_contactlist);
        // Null when the launching intent carries no such extra; it is passed on unchanged to every
        // send-message call.
        shareMessage = getIntent().getStringExtra("share_message_content");
        initData();
    }

    /**
     * Order matters: the listeners and the loader use the views, adapter and comparator that
     * initView creates.
     */
    private void initData() {
        initView();
        bindListeners();
        loadContacts();
    }

    private void initView() {
        sideBar = (TeacherSideBar) findViewById(R.id.sidrbar);
        listView = (ListView) findViewById(R.id.lv_contacts);
        sendButton = (Button) findViewById(R.id.teacher_send_message_btn);
        headerView = (TeacherCommonHeaderView) findViewById(R.id.header_view);
        headerView.setCenterText(getString(R.string.teacher_select_contact));
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        contacts = new ArrayList<ContactInfo>();

        // 根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator();
        // Sorting the still-empty list does nothing; the adapter starts with no rows and is filled
        // once loading finishes.
        Collections.sort(contacts, pinyinComparator);
        adapter = new ContactsSortAdapter(this, contacts);
        listView.setAdapter(adapter);
    }

    //listener
    private void bindListeners() {
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new TeacherSideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ContactsSortAdapter.ViewHolder)view.getTag()).checkBox.performClick();
                adapter.toggleChecked(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int resid) {
                // Only resid 0 closes the screen; other header ids are ignored here.
                if (resid == 0)
                    finish();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sends the adapter's current selection together with the share message.
                ToolUtil.skipToSendMessage(ContactListActivity.this, adapter.getSelectedList(), shareMessage);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //actions
    private void loadContacts() {
        // The query and row loop run in the Runnable given to TaskHelperEx.exec; the list and
        // adapter changes are posted back with runOnUiThread.
        TaskHelperEx.exec(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    String sortColume = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY;
                    // From API 19 the phonebook_label column is used instead of SORT_KEY_PRIMARY;
                    // the chosen column is both projected and used for the localized ascending
                    // sort.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        sortColume = "phonebook_label";
                    // Queries phone data rows, one per number, so a contact with two numbers
                    // appears twice; data1 holds the number.
                    cursor = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name",
                                    "data1", sortColume}, null, null,
                            sortColume + " COLLATE LOCALIZED ASC");
                    // A null or empty cursor ends loading here: the cursor is closed, a message
                    // about missing permission or data goes to TeacherToast, and unlike the
                    // empty-list case below the screen stays open with an empty list.
                    if (cursor == null || cursor.getCount() == 0 ) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        TeacherToast.getCustomToast("未获得读取联系人权限 或 未获得联系人数据");
                        return;
                    }
                    // Indexes are looked up by name, so the reads below do not depend on
                    // projection order.
                    int phoneNumberIdx = cursor.getColumnIndex("data1");
                    int phoneNameIdx = cursor.getColumnIndex("display_name");
                    int sortKeyIdx = cursor.getColumnIndex(sortColume);
                    int count = cursor.getCount();
                    if (count > 0) {
                        contacts = new ArrayList<ContactInfo>();
                        while (cursor.moveToNext()) {

                            String phoneNumber = cursor.getString(phoneNumberIdx);
                            // Rows with an empty number are skipped, so the final list can be
                            // empty even when the cursor had rows.
                            if (TextUtils.isEmpty(phoneNumber))
                                continue;
                            String phoneName = cursor.getString(phoneNameIdx);
                            String sortKey = cursor.getString(sortKeyIdx);

                            ContactInfo info = new ContactInfo();
                            info.setName(phoneName);
                            info.setNumber(phoneNumber);
                            info.setSortKey(sortKey);

                            // The provider's sort key gives the letter; the name's pinyin initial
                            // is used only when the key is null or blank.
                            String sortLetter = getSortLetterFromKey(sortKey);
                            sortLetter = sortLetter == null ? getPinyinInitial(phoneName) : sortLetter;
                            info.setSortLetters(sortLetter);

                            contacts.add(info);
                        }
                    }
                    cursor.close();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Sorting again after the provider's ordering groups rows by letter
                            // and moves '#' entries to the end.
                            Collections.sort(contacts, pinyinComparator);
                            adapter.updateListView(contacts);
                            // If every row was skipped, the screen closes and the two-argument
                            // skipToSendMessage is called with only the share message.
                            if (contacts == null || contacts.size() == 0) {
                                finish();
                                ToolUtil.skipToSendMessage(ContactListActivity.this,shareMessage);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception thrown in the loading body above closes the cursor and takes
                    // the same close-and-send path as the empty case.
                    if (cursor != null) {
                        cursor.close();
                    }
                    finish();
                    ToolUtil.skipToSendMessage(ContactListActivity.this,shareMessage);
                }
            }
        });
    }

    /**
     * Takes the first non-blank character of the sort key in upper case: key " b" gives "B", a key
     * starting with a digit or a Chinese character gives "#", and a null or blank key gives null
     * so the caller falls back to the name.
     */
    private String getSortLetterFromKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }

    /**
     * Null names give "#"; otherwise the first character of characterParser.getSelling(name) is
     * upper-cased and kept only if it is A to Z. An empty result from getSelling makes substring
     * throw, which the catch in loadContacts turns into the close-and-send path.
     */
    private String getPinyinInitial(String name) {
        if (name == null)
            return "#";
        String pinyin = characterParser.getSelling(name);
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }
}
