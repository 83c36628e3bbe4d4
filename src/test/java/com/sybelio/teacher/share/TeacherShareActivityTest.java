package com.sybelio.teacher.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.contacts.ContactListActivity;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Share: the channels offered follow the caller (a report, an invitation, parents); copying the link puts it on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherShareActivityTest {

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
    }

    private static TeacherShareActivity open(Intent intent) {
        return Robolectric.buildActivity(TeacherShareActivity.class, intent.putExtra("key_title", "一班成绩")
                .putExtra("key_content", "快来看看").putExtra("key_share_url", "https://localhost/s/1")).setup().get();
    }

    private static List<String> channels(TeacherShareActivity activity) {
        GridView grid = activity.findViewById(R.id.share_gridView);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.share_grid_item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void aReportOffersFiveChannelsAndCopiesItsLink() {
        // As the score details page shares its scores.
        TeacherShareActivity activity = open(new Intent().putExtra("key_share_from", "分享成绩"));
        assertEquals(List.of("微信好友", "朋友圈", "QQ 空间", "QQ 好友", "复制链接"), channels(activity));

        GridView grid = activity.findViewById(R.id.share_gridView);
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://localhost/s/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anInvitationStartsWithTextMessagesAndParentsGetOnlyWeChatAndQq() {
        TeacherShareActivity invite = open(new Intent().putExtra("key_from_type", 3).putExtra("key_message_content", "加入一班"));
        assertEquals(List.of("短信邀请", "微信好友", "QQ 好友", "复制链接"), channels(invite));
        GridView grid = invite.findViewById(R.id.share_gridView);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent contacts = shadowOf(invite).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("加入一班", contacts.getStringExtra("share_message_content"));
        assertTrue(invite.isFinishing());

        assertEquals(List.of("微信好友", "QQ 好友"), channels(open(new Intent().putExtra("key_share_from", "分享给家长"))));
    }
}
