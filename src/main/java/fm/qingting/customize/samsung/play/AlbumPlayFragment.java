/*
 * Shows one album's player screen and drives the shared PlayKT player. onViewCreated registers a
 * PlaybackListener and asks the view model for the album and programs. When they arrive, it picks
 * the program to start and hands album, list and program to the player. The player then reports
 * back through the listener to redraw the play icon, title and progress. The binding, album and
 * program list are shared between these callbacks and the program-page dialog, and the listener
 * must be removed before the binding is cleared because every callback writes to the binding.
 */
package fm.qingting.customize.samsung.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.customize.samsung.play.databinding.AlbumPlayFragmentBinding;
import fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel;
import fm.qingting.open.page.PageBeanKt;
import fm.qingting.open.page.ProgramSelectAdapter;
import kotlin.Unit;

/**
 * The album play screen (arguments channelId and programId): loads the album and its programs,
 * plays the requested program (the first when there is none) and follows the player.
 * The layout has its own toolbar, so this is a plain fragment.
 */
public class AlbumPlayFragment extends Fragment {

    /**
     * A plain field, so every new fragment instance gets its own view model and loads again.
     */
    private final AlbumPlayViewModel mViewModel = new AlbumPlayViewModel();
    private AlbumPlayFragmentBinding mBinding;
    /**
     * Null until the load succeeds; showProgramPages does nothing while it is null.
     */
    private BookDetail mBookDetail;
    /**
     * Empty until the load succeeds, so a page click before then plays nothing.
     */
    private List<ProgramData> mPrograms = Collections.emptyList();

    private final PlaybackListener mPlaybackListener = new PlaybackListener() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            showPlayState(state);
        }

        @Override
        public void onProgramChanged(ProgramData programData) {
            showProgram(programData);
        }

        @Override
        public void onPlaybackProgressChanged(long curPosition, long cacheDuration, long curDuration) {
            // The seek bar works in milliseconds, so its progress can go straight to seekTo; the
            // int casts hold for durations below about 24 days.
            mBinding.sbPlayProgress.setMax((int) curDuration);
            mBinding.sbPlayProgress.setProgress((int) curPosition);
            mBinding.sbPlayProgress.setSecondaryProgress((int) cacheDuration);
            // The buffered end is shown only on the bar; the two labels get mm:ss text from
            // formatTime.
            mBinding.tvPlayedDuration.setText(formatTime(curPosition));
            mBinding.tvTotalDuration.setText(formatTime(curDuration));
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.album_play_fragment, container, false);
        mBinding.setViewmodel(mViewModel);
        mBinding.toolbarLeftImageBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        // The icon only asks the player to toggle; it changes when onPlaybackStateChanged comes
        // back.
        mBinding.ivPlay.setOnClickListener(v -> PlayKT.getInstance().playOrPause());
        mBinding.ivPlayPrevious.setOnClickListener(v -> PlayKT.getInstance().playPre());
        mBinding.ivPlayNext.setOnClickListener(v -> PlayKT.getInstance().playNext());
        mBinding.tvProgramList.setOnClickListener(v -> showProgramPages());
        mBinding.sbPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger is lifted, not on every drag step, using the bar's
                // millisecond value; before the source is prepared the player ignores it.
                PlayKT.getInstance().seekTo(seekBar.getProgress());
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before reading the current state, so a change between the two still reaches
        // the icon.
        PlayKT.getInstance().addPlaybackListener(mPlaybackListener);
        // Shows the player's state right away, since a program already playing sends no event
        // until its state changes.
        showPlayState(PlayKT.getInstance().getPlayState());
        // getInt gives 0 when the argument is absent; unless some program has id 0, the first
        // program is then played.
        int programId = requireArguments().getInt("programId");
        mViewModel.load(requireArguments().getInt("channelId"), new AlbumPlayViewModel.LoadCallback() {
            @Override
            public void onLoaded(BookDetail album, List<ProgramData> programs) {
                // The load can finish after onDestroyView has nulled the binding; the result is
                // then dropped.
                if (mBinding == null) return;
                mBookDetail = album;
                mPrograms = programs;
                mBinding.setBookDetail(album);
                // An album without programs is shown, but nothing is played.
                if (programs.isEmpty()) return;
                ProgramData program = programs.get(0);
                // Scans the whole list, so with duplicate ids the last match wins; e.g. ids 7, 9,
                // 9 and programId 9 choose the third program.
                for (ProgramData p : programs) {
                    if (p.id == programId) program = p;
                }
                // The player copies the list and starts buffering; its onProgramChanged and state
                // events then redraw this screen.
                PlayKT.getInstance().play(album, programs, program);
            }

            @Override
            public void onFailed(Exception e) {
                if (mBinding == null) return;
                // the pending bind would clear the program title
                mBinding.executePendingBindings();
                mBinding.tvProgramTitle.setText(R.string.album_play_load_failed);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removed before the binding is cleared because every listener callback dereferences
        // mBinding.
        PlayKT.getInstance().removePlaybackListener(mPlaybackListener);
        mBinding = null;
        super.onDestroyView();
    }

    private void showPlayState(PlaybackState state) {
        // BUFFERING counts as playing because playOrPause pauses in that state too, so the icon
        // offers pause.
        boolean playing = state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING;
        mBinding.ivPlay.setImageResource(playing ? R.drawable.ic_album_pause : R.drawable.ic_album_play);
    }

    private void showProgram(ProgramData program) {
        mBinding.setProgramData(program);
        mBinding.sbPlayProgress.setProgress(0);
        mBinding.sbPlayProgress.setSecondaryProgress(0);
        mBinding.tvPlayedDuration.setText(formatTime(0));
        // The program duration is taken as seconds and turned into milliseconds, so the label
        // shows the full length before the first progress tick; e.g. 125 gives 02:05.
        mBinding.tvTotalDuration.setText(formatTime(program.getDuration() * 1000L));
    }

    /** The album's program pages, the playing one selected; a page plays its first program as shown. */
    private void showProgramPages() {
        // The page count comes from the album, so the dialog needs a finished load.
        if (mBookDetail == null) return;
        View view = getLayoutInflater().inflate(R.layout.album_program_pages, null);
        ProgramSelectAdapter adapter = new ProgramSelectAdapter(requireContext(), mBookDetail.getProgram_count());
        RecyclerView pages = view.findViewById(R.id.rv_program_pages);
        // Three page buttons per row.
        pages.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        pages.setAdapter(adapter);
        CompoundButton reverse = view.findViewById(R.id.sw_program_pages_reverse);
        // Flipping the switch rebuilds the pages in the other order and moves the selection with
        // them.
        reverse.setOnCheckedChangeListener((button, checked) -> showPages(adapter, checked));
        showPages(adapter, false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.album_play_program_list)
                .setView(view)
                .show();
        // Set after show() so the listener can dismiss the dialog it belongs to.
        adapter.setOnItemClick((position, page) -> {
            dialog.dismiss();
            for (ProgramData program : mPrograms) {
                // Programs carry 1-based list positions from the view model, compared here with
                // the clicked page's start; every program that matches is handed to the player in
                // turn.
                if (program.getProgramOnListPosition() == page.getStart()) {
                    PlayKT.getInstance().play(mBookDetail, mPrograms, program);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private void showPages(ProgramSelectAdapter adapter, boolean reverse) {
        ProgramData current = PlayKT.getInstance().getPlayModel().getProgramData();
        // Positions are 1-based, so subtracting 1 first puts position PAGE_SIZE on page 0 and
        // PAGE_SIZE + 1 on page 1; with no current program the first page is selected.
        int page = current == null ? 0 : (current.getProgramOnListPosition() - 1) / PageBeanKt.PAGE_SIZE;
        adapter.makePageList(reverse);
        // In reversed order the same page sits at the mirrored index; e.g. with 4 pages, page 0
        // becomes index 3.
        adapter.setSelectedIndex(reverse ? adapter.getItemCount() - 1 - page : page);
    }

    private static String formatTime(long ms) {
        long s = ms / 1000;
        // Locale.US keeps the digits ASCII; minutes are not wrapped into hours, so 3725000 ms
        // prints 62:05.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
