/*
 * Robolectric tests for the "mine" tab of MainActivity: sign-in, nickname editing and the listen
 * history list. History comes from programs played through the shared player before the tab opens,
 * so play runs before open. click and answer idle the main looper so that the fragment's posted
 * work is done before a check. The player is stopped after each test.
 */
package fm.qingting.customize.samsung.mine;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import fm.qingting.customize.samsung.MainActivity;
import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.customize.samsung.play.controller.PlayKT;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private MainActivity activity;

    @After
    public void stopPlayer() {
        // The player is a shared singleton, so its state would otherwise carry into the next test.
        PlayKT.getInstance().stop();
    }

    /**
     * Each id is played as its own one-program list, giving one history entry per play. Repeated
     * ids show how duplicates are handled.
     */
    private static void play(int... ids) {
        for (int id : ids) {
            ProgramData p = new ProgramData();
            p.id = id;
            p.setTitle("P" + id);
            p.setUrl("http://localhost/" + id + ".mp3");
            PlayKT.getInstance().play(new BookDetail(), Collections.singletonList(p), p);
        }
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.tab_mine);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private TextView row(int position) {
        return (TextView) ((RecyclerView) activity.findViewById(R.id.recycler_minehistory)).getChildAt(position);
    }

    private void answer(String name) {
        // Reads the most recent dialog, enters the name and confirms. Idling afterwards applies
        // the result to the bound views.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mine_nick_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsInThenEachViewReachesItsOwnHandler() {
        // Plays 1, 2, then 1 again. History later counts two entries with P1 first, so a replayed
        // program moves to the top and is not added a second time.
        play(1, 2, 1);
        open();
        assertEquals("我的", text(R.id.toolbar_title));
        assertEquals("登录", text(R.id.tv_mine_login_oupdate_nick_name));
        assertEquals(GONE, visibility(R.id.tv_mine_nick_name));
        // Before sign-in, each of these views opens a dialog instead of doing its own action. Each
        // dialog is dismissed before the next tap.
        for (int id : new int[]{R.id.iv_mine_header, R.id.ll_mine_collection, R.id.ll_mine_payed, R.id.tv_mine_login_oupdate_nick_name}) {
            click(id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        click(R.id.tv_mine_go_login);
        answer("Tom");
        assertEquals("Tom", text(R.id.tv_mine_nick_name));
        assertEquals(VISIBLE, visibility(R.id.tv_mine_nick_name));
        assertEquals("修改昵称", text(R.id.tv_mine_login_oupdate_nick_name));
        assertTrue(!UserTokenUtil.instance().getAccess_token().isEmpty());
        assertEquals("共2条", text(R.id.tv_history_count));
        assertEquals("P1", row(0).getText().toString());
        // After sign-in, the same header tap opens a content picker and the collection row
        // navigates, so the views reach their own handlers.
        click(R.id.iv_mine_header);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        click(R.id.ll_mine_collection);
        assertEquals(R.id.collection, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
    }

    @Test
    public void unreadableHistoryShowsErrorAndEmptyViewsUntilReloaded() {
        // An unparseable history string makes loading fail.
        XmlStore.open(App.getApp()).set("listen_history", "{");
        open();
        // A failed load shows both the error and empty views and hides the list and the edit
        // button.
        assertEquals(VISIBLE, visibility(R.id.ll_mine_listerror));
        assertEquals(VISIBLE, visibility(R.id.ll_mine_listnull));
        assertEquals(GONE, visibility(R.id.recycler_minehistory));
        assertEquals(GONE, visibility(R.id.tv_mine_edit));
        play(3);
        // Tapping the error view reloads the history, which by then includes the program just
        // played.
        click(R.id.ll_mine_listerror);
        assertEquals(GONE, visibility(R.id.ll_mine_listerror));
        assertEquals(GONE, visibility(R.id.ll_mine_listnull));
        assertEquals("共1条", text(R.id.tv_history_count));
    }

    @Test
    public void nicknameEditFollowsIntoBoundTextAndStore() {
        // Starts already signed in, so the nickname view opens the edit dialog instead of sign-in.
        UserTokenUtil.instance().save("t", "1");
        UserTokenUtil.instance().setNick_name("Tom");
        open();
        click(R.id.tv_mine_login_oupdate_nick_name);
        answer("Jerry");
        assertEquals("Jerry", text(R.id.tv_mine_nick_name));
        // The edited name must reach both the bound text and the stored user data.
        assertEquals("Jerry", UserTokenUtil.instance().getNick_name());
    }

    @Test
    public void onlyEditModeTapRemovesEntry() {
        play(1, 2, 3);
        open();
        // Outside edit mode, a row tap leaves the count at 3.
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("共3条", text(R.id.tv_history_count));
        click(R.id.tv_mine_edit);
        assertEquals("完成", text(R.id.tv_mine_edit));
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In edit mode, the tap removes the top entry. That entry is P3, the most recent play, so
        // P2 moves up.
        assertEquals("共2条", text(R.id.tv_history_count));
        assertEquals("P2", row(0).getText().toString());
    }
}
