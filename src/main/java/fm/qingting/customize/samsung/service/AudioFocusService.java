/*
 * A started service that ties the shared PlayKT player to system audio focus, the media session,
 * the playback notification and the headset-unplug broadcast. onCreate sets these up in order and
 * registers a playback listener; onDestroy unregisters, cancels and releases them, then stops and
 * releases the player. Focus is requested each time the listener sees playback enter PLAYING. The
 * focus listener pauses on any loss and resumes on regain unless the user paused. Each playback
 * callback refreshes the notification and the media session from PlayKT's current play model.
 */
package fm.qingting.customize.samsung.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.customize.samsung.play.controller.constants.Config;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;
import fm.qingting.open.notification.NotificationPlayerHelper;
import fm.qingting.open.player.MediaControlReceiver;
import fm.qingting.open.player.MediaSessionManager;
import fm.qingting.qtsdk.QTException;

public class AudioFocusService extends Service {
    /**
     * Used as a prefix on this service's log lines.
     */
    public String TAG = this.getClass().getSimpleName();
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.d(TAG + "<onAudioFocusChange>" + focusChange);
            switch (focusChange) {
                // Resuming needs both a PAUSE state and Config.isUserPausePlay false, so regaining
                // focus does not undo a pause the user chose.
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PAUSE
                            && !Config.isUserPausePlay) {
                        PlayKT.getInstance().continuePlay();
                    }
                    break;
                // After a permanent loss the focus is given up, so the next transition into
                // PLAYING requests it again through the playback listener.
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING
                            || PlayKT.getInstance().getPlayState() == PlaybackState.BUFFERING) {
                        PlayKT.getInstance().pause();
                    }
                    requestAbandonAudioFocus();
                    break;
                // Transient and duckable losses both pause but keep the focus registration, so a
                // later AUDIOFOCUS_GAIN can resume playback.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING
                            || PlayKT.getInstance().getPlayState() == PlaybackState.BUFFERING) {
                        PlayKT.getInstance().pause();
                    }
                    break;
            }
        }
    };
    /**
     * Holds the previous state so focus is requested only when playback enters PLAYING, not on
     * repeated PLAYING reports.
     */
    private PlaybackState lastPlayState;
    private PlaybackListener mServicePlayCallback = new PlaybackListener() {
        private long curDuration = 0;
        // Updated by progress callbacks; it is the position reported to the media session on state
        // changes and failures.
        private long curPosition = 0;

        @Override
        public void onPrepareUrlFail(QTException e) {
            // A failed URL preparation shows in the media session as paused at the last known
            // position.
            MediaSessionManager.updateState(PlaybackState.PAUSE, curPosition);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            super.onPlaybackStateChanged(state);
            // Example: PAUSE then PLAYING requests focus, while PLAYING then PLAYING does not. A
            // null lastPlayState already passes the inequality test.
            if (state == PlaybackState.PLAYING && (lastPlayState == null || lastPlayState != state)) {
                Logger.d(TAG + "<onPlaybackStateChanged>抢夺播放权");
                requestAudioFocus();
            }
            lastPlayState = state;

            // With programData null, updateNotify refreshes only the title, thumbnail and playing
            // flag.
            updateNotify(state, null);
            MediaSessionManager.updateState(state, curPosition);
        }

        @Override
        public void onProgramChanged(ProgramData programData) {
            super.onProgramChanged(programData);

            MediaSessionManager.INSTANCE.updateMetadata();

            // With state null, the notification's playing flag is left unchanged.
            updateNotify(null, programData);
        }

        @Override
        public void onPlaybackProgressChanged(long curPosition, long cacheDuration, long curDuration) {
            this.curPosition = curPosition;
            this.curDuration = curDuration;
        }
    };
    private NotificationPlayerHelper mNotificationPlayerHelper;

    private void updateNotify(PlaybackState state, ProgramData programData) {
        BookDetail bookDetail = PlayKT.getInstance().getPlayModel().getBookDetail();
        // A missing program or book cancels the notification instead of showing partial data.
        if (PlayKT.getInstance().getPlayModel().getProgramData() == null
                | bookDetail == null) {
            mNotificationPlayerHelper.cancel();
            return;
        }
        boolean isPlaying = false;
        bookDetail = PlayKT.getInstance().getPlayModel().getBookDetail();
        String title = bookDetail.getTitle();
        String thumb = bookDetail.getSmallThumbs();
        mNotificationPlayerHelper.setTitle(title);
        mNotificationPlayerHelper.setThumb(thumb);

        if (programData != null) {
            // This must run first, because the prev/next flags read back from
            // mMediaControlReceiver are the ones it sets.
            dealPrevNextAction(programData, bookDetail);

            mNotificationPlayerHelper.setHasPrev(mMediaControlReceiver.getHasPrev());
            mNotificationPlayerHelper.setHasNext(mMediaControlReceiver.getHasNext());
            mNotificationPlayerHelper.setInfo(programData.getTitle());
        }
        if (state != null) {
            // Any state other than PLAYING, including BUFFERING, shows as not playing.
            isPlaying = state == PlaybackState.PLAYING;
            mNotificationPlayerHelper.setPlaying(isPlaying);
        }
        Logger.d("<showNotification>playPage>>");
    }

    private void registerPlayback() {
        PlayKT.getInstance().addPlaybackListener(mServicePlayCallback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG + "<>onCreate");
        MediaSessionManager.INSTANCE.setup(this);
        // The helper is created before registerPlayback, so the listener's first callback already
        // has a notification to update.
        mNotificationPlayerHelper = new NotificationPlayerHelper(this);
        mMediaControlReceiver.register(this);
        initAudioFocus();
        registerPlayback();
        //广播接收，耳机插拔时暂停播放
        registerReceiver(becomingNoiseReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    private void initAudioFocus() {
        // Obtained here and again lazily in requestAudioFocus if it is still null.
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.d(TAG + ".onBind");
        // Returning null means clients cannot bind; the service only runs as a started service.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.d(TAG + ".onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG + "<>onDestroy");
        MediaSessionManager.INSTANCE.release();
        mMediaControlReceiver.unregister(this);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        mNotificationPlayerHelper.resetForegroundFlag();
        mNotificationPlayerHelper.cancel();
        // The listener is removed before stop and release, so state changes those calls report no
        // longer reach this service's callback.
        PlayKT.getInstance().removePlaybackListener(mServicePlayCallback);
        PlayKT.getInstance().stop();
        PlayKT.getInstance().release();
        requestAbandonAudioFocus();
        unregisterReceiver(becomingNoiseReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d(TAG + "<>onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private void requestAudioFocus() {
        if (null == mAudioManager) {
            initAudioFocus();
        }
        if (null != mAudioManager) {
            // Long-term music focus is requested. The result is only logged, and playback is not
            // stopped when focus is refused.
            int result = mAudioManager.requestAudioFocus(mAudioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger.d(TAG + "OnAudioFocus<>requestAudioFocus successfully." );
            } else {
                Logger.d(TAG + "OnAudioFocus<>requestAudioFocus failed.");
            }
        }
    }

    private void requestAbandonAudioFocus() {
        if (null != mAudioManager) {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    private MediaControlReceiver mMediaControlReceiver = new MediaControlReceiver();


    /**
     * Positions are compared as 1-based: position 1 has no previous. In local play there is a next
     * unless the position equals the list size; for a list of 10, position 10 has none and
     * position 3 has one. Position 0 always counts as having a next. Online play compares against
     * the book's program count instead. An id of 0 or less disables both.
     */
    private void dealPrevNextAction(ProgramData programData, BookDetail bookDetail) {
        if (programData.id > 0) {
            mMediaControlReceiver.setHasPrev(
                    programData.getProgramOnListPosition() != 1);
            if (PlayKT.getInstance().isLocalPlay()) {
                if (programData.getProgramOnListPosition() == 0
                        || programData.getProgramOnListPosition() !=
                        PlayKT.getInstance().getProgramList().size()) {
                    mMediaControlReceiver.setHasNext(true);
                } else {
                    mMediaControlReceiver.setHasNext(false);
                }
            } else {
                if (programData.getProgramOnListPosition() != bookDetail.getProgram_count()) {
                    mMediaControlReceiver.setHasNext(true);
                } else {
                    mMediaControlReceiver.setHasNext(false);
                }
            }
        } else {
            mMediaControlReceiver.setHasPrev(false);
            mMediaControlReceiver.setHasNext(false);
        }
    }

    /**
     * 拔出耳机停止播放
     */
    BroadcastReceiver becomingNoiseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only PLAYING toggles to paused; a BUFFERING or paused player is left alone.
            if (PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING) {
                PlayKT.getInstance().playOrPause();
            }
        }
    };
}
