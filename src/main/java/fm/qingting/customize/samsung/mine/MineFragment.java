/*
 * Runs the mine tab. initLoadView wires the binding variables, derives the login state from the
 * stored token, shows the stored nickname, attaches the history list and then calls loadHistory.
 * loadHistory shows the loading view and posts the read; showHistory then fills the adapter, the
 * count text and the empty flag. A history tap removes that entry only while edit mode is on, and
 * then reloads the list. Login and rename share one nickname dialog, and the remaining click
 * handlers navigate by destination id or launch the image picker.
 */
package fm.qingting.customize.samsung.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.databinding.MineFragmentBinding;
import fm.qingting.customize.samsung.mine.model.Mine;
import fm.qingting.qtsdk.QTAccount;

/**
 * The mine tab: sign-in or the nickname, avatar, the listen history (in edit mode a tap removes
 * an entry), and the ways to downloads, collection, purchases, settings and recommendations.
 */
public class MineFragment extends BaseDataBindingFragment<MineFragmentBinding> {

    /**
     * Called only when OK is pressed, with the field's text trimmed. Cancel calls nothing.
     */
    private interface NickNameCallback {
        void onNickName(String name);
    }

    private final Mine mMine = new Mine();
    /**
     * Only the entry's "id" is used. optInt gives 0 when the key is missing, and then no stored
     * entry is removed unless one has id 0.
     */
    private final HistoryAdapter mHistoryAdapter = new HistoryAdapter(entry -> onHistoryClick(entry.optInt("id")));
    /**
     * Reset to false on every initLoadView, so a recreated view always starts outside edit mode.
     */
    private boolean mEditMode;
    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private final ActivityResultLauncher<String> mPickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // The uri is null when the picker is closed without a choice. A chosen image is
                // only displayed, and nothing here keeps it.
                if (uri != null) GlideUtils.loadOvalMedium(uri.toString(), mDataBinding.ivMineHeader);
            });

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        setTitle(getString(R.string.tab_mine));
        mEditMode = false;
        mDataBinding.setFragment(this);
        mDataBinding.setMine(mMine);
        // TextUtils.isEmpty treats null and "" alike, so a missing token means logged out.
        mDataBinding.setLoginType(!TextUtils.isEmpty(UserTokenUtil.instance().getAccess_token()));
        mMine.setName(UserTokenUtil.instance().getNick_name());
        mDataBinding.recyclerMinehistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerMinehistory.setAdapter(mHistoryAdapter);
        // The history is loaded last, after the adapter is attached, so showHistory has a list to
        // fill.
        loadHistory();
    }

    /** Reads the history while the loading view shows; one that cannot be read shows the error view. */
    private void loadHistory() {
        // The error view is hidden before each read, so a retry or a removal starts from a clean
        // state.
        mDataBinding.llLoading.setVisibility(View.VISIBLE);
        mDataBinding.llMineListerror.setVisibility(View.GONE);
        // post runs the read later on the main thread through the view's queue, not on a
        // background thread. The loading view is hidden as soon as that task starts.
        mDataBinding.llLoading.post(() -> {
            mDataBinding.llLoading.setVisibility(View.GONE);
            try {
                showHistory(ListenHistory.load());
            } catch (JSONException e) {
                // Stored text that cannot be parsed is shown as an empty list, which sets the
                // count to 0 and the empty flag to true, with the error view on top.
                showHistory(new JSONArray());
                mDataBinding.llMineListerror.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showHistory(JSONArray history) {
        mHistoryAdapter.setHistory(history);
        // The count string is formatted with the entry count; for example, three entries fill
        // mine_history_count with 3.
        mMine.setHistoryCount(getString(R.string.mine_history_count, history.length()));
        // The empty-list state is driven through the binding variable, not by setting the view's
        // visibility here.
        mDataBinding.setShowHistoryListNull(history.length() == 0);
    }

    private void onHistoryClick(int programId) {
        // Outside edit mode a tap does nothing.
        if (!mEditMode) return;
        try {
            // ListenHistory.remove reads, edits and writes the whole stored array. A parse failure
            // leaves the store unchanged.
            ListenHistory.remove(programId);
        } catch (JSONException e) {
            // the reload below shows the error view
        }
        // Reloading even after a failure lets the same parse error show the error view.
        loadHistory();
    }

    private void askNickName(int titleId, String name, NickNameCallback callback) {
        EditText edit = new EditText(requireContext());
        edit.setId(R.id.et_mine_nick_name);
        edit.setSingleLine();
        edit.setHint(R.string.mine_nick_name_hint);
        edit.setText(name);
        // OK passes the trimmed text to the callback. Cancel has a null listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onNickName(edit.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onLoginClick(View view) {
        // The login dialog opens with an empty name field.
        askNickName(R.string.login, "", name -> {
            // The name shown afterwards is the one the returned account reports, which may differ
            // from the text typed.
            QTAccount account = QTAccount.login(name);
            // The saved token makes the next initLoadView compute the logged-in state.
            UserTokenUtil.instance().save(account.accessToken, account.userId);
            UserTokenUtil.instance().setNick_name(account.nickName);
            mMine.setName(account.nickName);
            mDataBinding.setLoginType(true);
        });
    }

    public void onUpdateClick(View view) {
        // The dialog is prefilled with the current name. Only the locally stored nickname and the
        // model are updated.
        askNickName(R.string.modify_nick_name, mMine.getName(), name -> {
            UserTokenUtil.instance().setNick_name(name);
            mMine.setName(name);
        });
    }

    public void onUpLoadPicClick(View view) {
        // The picker is limited to image MIME types, and its result arrives in the mPickImage
        // callback.
        mPickImage.launch("image/*");
    }

    public void onTextEditClick(View view) {
        // Toggles edit mode and switches the label between its done and edit strings.
        mEditMode = !mEditMode;
        mDataBinding.tvMineEdit.setText(mEditMode ? R.string.mine_edit_done : R.string.mine_edit);
    }

    /**
     * Retry from the error view runs the same read as the first load.
     */
    public void errorReloadListenHistory(View view) {
        loadHistory();
    }

    public void onGoDownloadClick(View view) {
        // This handler and the ones below navigate by destination id through this fragment's
        // NavController.
        NavHostFragment.findNavController(this).navigate(R.id.download);
    }

    public void onGoCollectionClick(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.collection);
    }

    public void onGoPayedClick(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.payed);
    }

    public void onGoSettingClick(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.setting);
    }

    public void hisenseRecomend(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.recommend);
    }
}
