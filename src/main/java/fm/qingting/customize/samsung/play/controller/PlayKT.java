/*
 * Runs the single shared audio player for album programs. play stores the album and a copy of the
 * program list. playProgram then drops any previous MediaPlayer, announces the program, enters
 * BUFFERING and prepares the URL asynchronously. Preparation starts playback unless a pause came
 * in meanwhile, completion moves to the next program or stops, and errors release the player and
 * report onPrepareUrlFail. While PLAYING, a task on the main-thread Handler reports progress every
 * PROGRESS_INTERVAL_MS, and each change goes to the registered listeners.
 */
package fm.qingting.customize.samsung.play.controller;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.constants.Config;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.qtsdk.QTException;

/**
 * The one shared player: plays an album's programs through android.media.MediaPlayer and reports
 * state changes, program changes and, about once a second while playing, the progress.
 */
public class PlayKT {
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static PlayKT sInstance;

    private final PlayModel mPlayModel = new PlayModel();
    /**
     * Copy-on-write, so a listener may add or remove listeners inside a callback without breaking
     * the loop over them.
     */
    private final List<PlaybackListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Main looper, so progress callbacks reach listeners on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<ProgramData> mProgramList = new ArrayList<>();
    private PlaybackState mState = PlaybackState.STOP;
    private MediaPlayer mPlayer;
    /**
     * True only between onPrepared and the next release; pause and seekTo must not touch the
     * player before it.
     */
    private boolean mPrepared;
    /**
     * Last buffering percentage, 0 to 100, reset for each new player.
     */
    private int mBufferedPercent;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // Ends the repeating loop once playback leaves PLAYING or the player is released;
            // start posts it again.
            if (mState != PlaybackState.PLAYING || mPlayer == null) return;
            long duration = mPlayer.getDuration();
            for (PlaybackListener listener : mListeners) {
                // The buffered end is that percentage of the duration; e.g. 200000 ms at 40 gives
                // 80000 ms.
                listener.onPlaybackProgressChanged(mPlayer.getCurrentPosition(), duration * mBufferedPercent / 100, duration);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * Created lazily; synchronized so two threads cannot create two players.
     */
    public static synchronized PlayKT getInstance() {
        if (sInstance == null) {
            sInstance = new PlayKT();
        }
        return sInstance;
    }

    /** Plays program, one of the album's programs. */
    public void play(BookDetail album, List<ProgramData> programs, ProgramData program) {
        mPlayModel.setBookDetail(album);
        // Copied so later changes to the caller's list do not change next and previous.
        mProgramList = new ArrayList<>(programs);
        playProgram(program);
    }

    private void playProgram(ProgramData program) {
        // Releasing first also cancels the progress task and resets mPrepared, so the old
        // program's events stop.
        releasePlayer();
        Config.isUserPausePlay = false;
        mPlayModel.setProgramData(program);
        for (PlaybackListener listener : mListeners) {
            listener.onProgramChanged(program);
        }
        setState(PlaybackState.BUFFERING);
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            // a pause asked for while buffering keeps the prepared program paused
            if (mState == PlaybackState.BUFFERING) start();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> mBufferedPercent = percent);
        player.setOnCompletionListener(mp -> {
            // At the end of the list playNext returns false and the player stops.
            if (!playNext()) stop();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new QTException("cannot play " + program.getUrl() + " (" + what + ", " + extra + ")", null));
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(program.getUrl());
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource and prepareAsync can throw at once on a bad URL or state; this takes
            // the same path as an asynchronous error.
            fail(new QTException("cannot prepare " + program.getUrl(), e));
        }
    }

    private void fail(QTException e) {
        releasePlayer();
        // Set directly, without setState, so listeners get only onPrepareUrlFail; PAUSE with
        // mPrepared false makes continuePlay build a new player.
        mState = PlaybackState.PAUSE;
        for (PlaybackListener listener : mListeners) {
            listener.onPrepareUrlFail(e);
        }
    }

    private void start() {
        mPlayer.start();
        setState(PlaybackState.PLAYING);
        // Removed before posting so a second start never runs two progress loops.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    /** The user's play/pause: a pause made here is not undone by regaining audio focus. */
    public void playOrPause() {
        if (mState == PlaybackState.PLAYING || mState == PlaybackState.BUFFERING) {
            pause();
            // Marked after pause; playProgram and continuePlay clear it.
            Config.isUserPausePlay = true;
        } else {
            continuePlay();
        }
    }

    public void pause() {
        if (mState != PlaybackState.PLAYING && mState != PlaybackState.BUFFERING) return;
        // Before preparation only the state changes; the prepared listener then sees PAUSE and
        // does not start.
        if (mPrepared) mPlayer.pause();
        setState(PlaybackState.PAUSE);
    }

    /** Resumes a pause; after a stop or a failed source, plays the current program again. */
    public void continuePlay() {
        Config.isUserPausePlay = false;
        // A prepared, paused player resumes in place; STOP, or PAUSE after a failure, prepares the
        // current program again.
        if (mState == PlaybackState.PAUSE && mPrepared) {
            start();
        } else if (mState != PlaybackState.PLAYING && mState != PlaybackState.BUFFERING
                && mPlayModel.getProgramData() != null) {
            playProgram(mPlayModel.getProgramData());
        }
    }

    /** Plays the program after the current one; false when there is none. */
    public boolean playNext() {
        int index = mProgramList.indexOf(mPlayModel.getProgramData());
        // indexOf gives -1 when the current program is not in the list; e.g. with 3 programs,
        // index 2 has no next.
        if (index < 0 || index + 1 >= mProgramList.size()) return false;
        playProgram(mProgramList.get(index + 1));
        return true;
    }

    /** Plays the program before the current one; false when there is none. */
    public boolean playPre() {
        int index = mProgramList.indexOf(mPlayModel.getProgramData());
        // Covers both the first program and a program missing from the list (-1).
        if (index <= 0) return false;
        playProgram(mProgramList.get(index - 1));
        return true;
    }

    public void seekTo(int positionMs) {
        if (mPrepared) mPlayer.seekTo(positionMs);
    }

    public void stop() {
        releasePlayer();
        setState(PlaybackState.STOP);
    }

    /** Frees the media player; the album and program stay, so playback can start again. */
    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        // The progress task is cancelled before release so it never reads a released player.
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mBufferedPercent = 0;
    }

    private void setState(PlaybackState state) {
        mState = state;
        for (PlaybackListener listener : mListeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public PlaybackState getPlayState() {
        return mState;
    }

    public PlayModel getPlayModel() {
        return mPlayModel;
    }

    public List<ProgramData> getProgramList() {
        // The live list, not a copy; it is replaced on each play.
        return mProgramList;
    }

    /** The current program's source is a file on this device. */
    public boolean isLocalPlay() {
        ProgramData program = mPlayModel.getProgramData();
        String url = program == null ? null : program.getUrl();
        // An absolute path or a file: URI; http and other schemes count as remote.
        return url != null && (url.startsWith("/") || url.startsWith("file:"));
    }

    public void addPlaybackListener(PlaybackListener listener) {
        // Without this check, a listener added twice would get every event twice.
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removePlaybackListener(PlaybackListener listener) {
        mListeners.remove(listener);
    }
}
