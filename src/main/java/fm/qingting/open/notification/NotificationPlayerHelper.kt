/*
 * Keeps an ongoing media-player notification for a Service in step with the current thumbnail URL,
 * title, info text, play state and whether previous/next are available. Each setter ignores
 * unchanged values and otherwise calls notifyChange, which drops any pending rebuild and posts a
 * single one to the main thread, so a burst of setter calls yields one sendNotification.
 * sendNotification builds fresh small and big RemoteViews whose buttons fire broadcast
 * PendingIntents, tints them to match the system notification template, and shows the result,
 * promoting the service to foreground the first time. Thumbnails load asynchronously through Glide
 * and re-enter through notifyChange only if the URL is still current.
 */
package fm.qingting.open.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import fm.qingting.common.android.getNotificationManager
import fm.qingting.common.exception.ErrorUtil
import fm.qingting.customize.samsung.MainActivity
import fm.qingting.open.hisense.R

/**
 * Takes a Service rather than any Context because sendNotification calls startForeground on it.
 */
class NotificationPlayerHelper(private val context: Service) {

    /**
     * The channel ID comes from a string resource and is used both to set up the channel and to
     * build every notification.
     */
    private val notificationChannel = context.getString(R.string.notification_channel_player)

    private val nm = context.getNotificationManager()
    /**
     * All rebuilds run on this main-looper handler, so removeCallbacksAndMessages(null) clears
     * only rebuilds queued here.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        // Runs during construction, so the channel is handled before any setter can trigger the
        // first sendNotification.
        NotificationChannelHelper.checkNotificationChannel(context, notificationChannel, "FM电台 播放器")
    }

    /**
     * All four control intents share PENDING_CODE_CONTROL but stay distinct PendingIntents because
     * their actions differ; FLAG_UPDATE_CURRENT refreshes the extras of an existing one instead of
     * creating a new one.
     */
    private fun getPlayIntent(): PendingIntent {
        val intent = Intent("fm.qingting.customize.MEDIA_TOGGLE")
        intent.putExtra("type", "toggleplay")
        return PendingIntent.getBroadcast(
            context,
            PENDING_CODE_CONTROL,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getPlayNextIntent(): PendingIntent {
        // Receivers must register this exact action string for the next button to work.
        val intent = Intent("fm.qingting.customize.MEAID_NEXT")
        intent.putExtra("type", "playnext")
        return PendingIntent.getBroadcast(
            context,
            PENDING_CODE_CONTROL,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getPlayPreIntent(): PendingIntent {
        val intent = Intent("fm.qingting.customize.MEAID_PRE")
        intent.putExtra("type", "playpre")
        return PendingIntent.getBroadcast(
            context,
            PENDING_CODE_CONTROL,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Carries no extra and is wired only into the big view, which is the only layout with a close
     * button.
     */
    private fun getCloseIntent(): PendingIntent {
        val intent = Intent("fm.qingting.customize.MEDIA_CLOSE")
        return PendingIntent.getBroadcast(
            context,
            PENDING_CODE_CONTROL,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 缩略图 url
     */
    private var thumb: String? = null

    /**
     * 标题
     */
    private var title: String? = null

    /**
     * 额外信息
     */
    private var info: String? = null

    /**
     * 正在播放
     */
    private var playing: Boolean = false

    /**
     * These flags choose between a visible and a transparent drawable for the prev/next buttons;
     * the buttons themselves stay in the layout and keep their click intents.
     */
    private var hasPrev = false
    private var hasNext = false

    fun setThumb(thumb: String?) {
        // TextUtils.equals treats two nulls as equal, so calling setThumb(null) twice triggers
        // only one rebuild, and the same holds for the other string setters.
        if (TextUtils.equals(thumb, this.thumb)) {
            return
        }
        this.thumb = thumb
        notifyChange()
    }

    fun setTitle(title: String?) {
        if (TextUtils.equals(title, this.title)) {
            return
        }
        this.title = title
        notifyChange()
    }

    fun setInfo(info: String?) {
        if (TextUtils.equals(info, this.info)) {
            return
        }
        this.info = info
        notifyChange()
    }

    fun setPlaying(playing: Boolean) {
        if (playing == this.playing) {
            return
        }
        this.playing = playing
        notifyChange()
    }

    fun setHasPrev(hasPrev: Boolean) {
        if (hasPrev == this.hasPrev) {
            return
        }
        this.hasPrev = hasPrev
        notifyChange()
    }

    fun setHasNext(hasNext: Boolean) {
        if (hasNext == this.hasNext) {
            return
        }
        this.hasNext = hasNext
        notifyChange()
    }

    override fun toString(): String {
        return "NotificationPlayerHelper{" +
                "thumb='" + thumb + '\'' +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", playing=" + playing +
                '}'
    }

    private fun notifyChange() {
        logdInDebug {
            toString()
        }
        // Coalesces updates: setTitle, setInfo and setPlaying called back to back on the main
        // thread post three rebuilds, but each post removes the previous one, so one
        // sendNotification runs and sees all three values.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post { sendNotification() }
    }

    /**
     * While false, the next sendNotification calls startForeground instead of a plain notify.
     */
    private var inForeground = false

    @Synchronized
    fun resetForegroundFlag() {
        // Only on P and later is the flag cleared; below P it stays true once set, so later
        // updates keep using notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            inForeground = false
        }
    }

    /**
     * Synchronized with cancel and the Glide callback, which share bitmap, loadedThumb and
     * inForeground with this method.
     */
    @Synchronized
    @Suppress("deprecation")
    private fun sendNotification() {
        val intent = MainActivity.notifyIntent(context)
        // SINGLE_TOP lets a tap reuse the activity when it is already on top instead of stacking
        // another copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        val contentIntent = PendingIntent.getActivity(
            context,
            R.id.pending_request_code_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Ongoing and not auto-cancelled, so the user cannot swipe it away and tapping it does not
        // remove it.
        val builder = NotificationCompat.Builder(context, notificationChannel)
            .setSmallIcon(R.mipmap.app_logo)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(false)
            .setOngoing(true)

        val contentView = buildSmallView()
        builder.setContent(contentView)
        val bigContentView = buildBigView()
        builder.setCustomBigContentView(bigContentView)
        val notification = builder.build()

        // Order matters: the icon resources set below replace the prev, next and play icons chosen
        // in modifyIconsColorIfNeed, so only its text colors and the close icon remain in effect.
        modifyIconsColorIfNeed(contentView, bigContentView)
        contentView.setTextViewText(R.id.notification_title, title)
        bigContentView.setTextViewText(R.id.notification_title, title)
        contentView.setTextViewText(R.id.notification_secondary, info)
        bigContentView.setTextViewText(R.id.notification_secondary, info)
        needSetWhite()
        contentView.setImageViewResource(
            R.id.notification_pre,
            if (hasPrev) R.drawable.ic_notify_ctrl_prev else R.drawable.ic_notify_ctrl_prev_transparent
        )
        contentView.setImageViewResource(
            R.id.notification_next,
            if (hasNext) R.drawable.ic_notify_ctrl_next else R.drawable.ic_notify_ctrl_next_transparent
        )
        bigContentView.setImageViewResource(
            R.id.notification_pre,
            if (!hasPrev) R.drawable.ic_notify_ctrl_prev_transparent else R.drawable.ic_notify_ctrl_prev
        )
        bigContentView.setImageViewResource(
            R.id.notification_next,
            if (!hasNext) R.drawable.ic_notify_ctrl_next_transparent else R.drawable.ic_notify_ctrl_next
        )

        if (playing) {
            contentView.setImageViewResource(R.id.notification_play, R.drawable.ic_notify_ctrl_play)
            bigContentView.setImageViewResource(
                R.id.notification_play,
                R.drawable.ic_notify_ctrl_play
            )
        } else {
            contentView.setImageViewResource(
                R.id.notification_play,
                R.drawable.ic_notify_ctrl_pause
            )
            bigContentView.setImageViewResource(
                R.id.notification_play,
                R.drawable.ic_notify_ctrl_pause
            )
        }

        // When the URL differs from the one whose bitmap is held, the old bitmap is dropped so a
        // stale cover is never shown; a load starts only for a non-empty URL, so setting thumb to
        // null clears the cover and falls back to the default.
        if (!TextUtils.equals(thumb, loadedThumb)) {
            loadedThumb = null
            bitmap = null
            if (!TextUtils.isEmpty(thumb)) {
                refreshThumb()
            }
        }

        // Without a bitmap, only the big view gets the default cover; the small view's logoView
        // keeps whatever its layout provides.
        if (bitmap != null) {
            contentView.setImageViewBitmap(R.id.logoView, bitmap)
            bigContentView.setImageViewBitmap(R.id.notification_cover, bitmap)
        } else {
            bigContentView.setImageViewResource(
                R.id.notification_cover,
                R.drawable.ic_channel_cover
            )
        }

        // If startForeground throws, the error goes to ErrorUtil.throwInDebugMode and inForeground
        // stays false, so the next rebuild tries startForeground again.
        try {
            if (inForeground) {
                nm.notify(NOTIFICATION_ID, notification)
            } else {
                context.startForeground(NOTIFICATION_ID, notification)
                inForeground = true
            }
        } catch (t: Throwable) {
            ErrorUtil.throwInDebugMode(t)
        }
    }

    @Synchronized
    fun cancel() {
        // Leaves inForeground unchanged, so the next rebuild after a cancel posts with notify
        // rather than startForeground.
        nm.cancel(NOTIFICATION_ID)
    }

    /**
     * loadedThumb is the URL whose image is held in bitmap; both are null while a load is pending
     * or when there is no thumbnail.
     */
    private var loadedThumb: String? = null
    private var bitmap: Bitmap? = null

    private fun refreshThumb() {
        if (TextUtils.isEmpty(thumb)) {
            return
        }
        // The URL is captured so the callback can compare it against thumb as it stands when the
        // load finishes.
        val url = thumb
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>(150, 150) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Takes the same lock as sendNotification, so bitmap and loadedThumb change
                    // together and never mid-rebuild.
                    synchronized(this@NotificationPlayerHelper) {
                        // Late results are discarded: if URL A is loading and thumb is then set to
                        // B, A's bitmap arrives, fails this check and is dropped.
                        if (!TextUtils.equals(
                                url,
                                this@NotificationPlayerHelper.thumb
                            )
                        ) {
                            return@onResourceReady// url dismatch
                        }
                        bitmap = resource
                        loadedThumb = url
                        // The rebuild this triggers finds thumb equal to loadedThumb, so it shows
                        // the bitmap without starting another load.
                        notifyChange()
                    }
                }

            })
    }

    private fun buildSmallView(): RemoteViews {
        // Fresh RemoteViews are built on every rebuild; the small layout wires only the prev, play
        // and next buttons.
        val views = RemoteViews("fm.qingting.open.hisense", R.layout.notification)
        views.setOnClickPendingIntent(R.id.notification_next, getPlayNextIntent())
        views.setOnClickPendingIntent(R.id.notification_play, getPlayIntent())
        views.setOnClickPendingIntent(R.id.notification_pre, getPlayPreIntent())
        return views
    }

    private fun buildBigView(): RemoteViews {
        val views = RemoteViews("fm.qingting.open.hisense", R.layout.notification_bigcontent)
        views.setOnClickPendingIntent(R.id.notification_next, getPlayNextIntent())
        views.setOnClickPendingIntent(R.id.notification_play, getPlayIntent())
        views.setOnClickPendingIntent(R.id.notification_pre, getPlayPreIntent())
        views.setOnClickPendingIntent(R.id.notification_close, getCloseIntent())
        return views
    }

    /**
     * Filled on the first rebuild from Lollipop on and never reset, so the template colors are
     * read once per helper.
     */
    private var mTemplateColors: TemplateColors? = null

    private fun modifyIconsColorIfNeed(contentView: RemoteViews, bigContentView: RemoteViews) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        // Colors are resolved once from the system notification template and then cached
        val colors = mTemplateColors ?: TemplateColors().also {
            mTemplateColors = it
            // Inflates the big layout to read the title's default text color, which is compared
            // against the system template's title color.
            val textView = LayoutInflater.from(context)
                .inflate(R.layout.notification_bigcontent, null)
                .findViewById<TextView>(R.id.notification_title)
            val defaultColor = textView.textColors.defaultColor
            val templateTextColors = NotificationTemplateUtil.getTemplateTextColors(context)
            // Four cases: template color unknown gives a white title and light-gray secondary; a
            // template color differing from the layout's uses the template colors; a bright layout
            // default keeps the default colors but still marks modification; otherwise nothing
            // changes.
            if (templateTextColors[0] == NotificationTemplateUtil.UNKNOWN) {
                it.titleColor = Color.WHITE
                it.secondaryColor = Color.LTGRAY
                it.setNeedModify(true)
                it.setIconsColor(1)
            } else if (defaultColor != templateTextColors[0]) {
                it.titleColor = templateTextColors[0]
                val white = isWhite(templateTextColors[0])
                if (templateTextColors[1] != NotificationTemplateUtil.UNKNOWN) {
                    it.secondaryColor = templateTextColors[1]
                } else {
                    // With no secondary template color, the gray follows the title brightness: a
                    // white title gets LTGRAY, a dark one gets DKGRAY.
                    it.secondaryColor = if (white) Color.LTGRAY else Color.DKGRAY
                }
                it.setNeedModify(true)
                it.setIconsColor(if (white) 1 else 0)
            } else if (isWhite(defaultColor)) {
                it.setNeedModify(true)
                it.titleColor = NotificationTemplateUtil.UNKNOWN
                it.secondaryColor = NotificationTemplateUtil.UNKNOWN
                it.setIconsColor(1)
            } else {
                it.setNeedModify(false)
            }
        }

        if (colors.needModify() && colors.isLight) {
            bigContentView.setImageViewResource(R.id.notification_pre, R.drawable.ic_notify_ctrl_prev)
            bigContentView.setImageViewResource(
                R.id.notification_play,
                R.drawable.ic_notify_ctrl_pause
            )
            bigContentView.setImageViewResource(R.id.notification_next, R.drawable.ic_notify_ctrl_next)
            bigContentView.setImageViewResource(R.id.notification_close, R.drawable.ic_notify_ctrl_close)

            contentView.setImageViewResource(R.id.notification_play, R.drawable.ic_notify_ctrl_pause)
            contentView.setImageViewResource(R.id.notification_next, R.drawable.ic_notify_ctrl_next)

            val titleColor = colors.titleColor
            val secondaryColor = colors.secondaryColor

            // 0x12345678 marks a color that is left at the template default
            if (titleColor != NotificationTemplateUtil.UNKNOWN) {
                bigContentView.setTextColor(R.id.notification_title, titleColor)
            }
            if (secondaryColor != NotificationTemplateUtil.UNKNOWN) {
                bigContentView.setTextColor(R.id.notification_secondary, secondaryColor)
            }

            if (titleColor != NotificationTemplateUtil.UNKNOWN) {
                contentView.setTextColor(R.id.notification_title, titleColor)
            }
            if (secondaryColor != NotificationTemplateUtil.UNKNOWN) {
                contentView.setTextColor(R.id.notification_secondary, secondaryColor)
            }
        }
    }

    private fun needSetWhite(): Boolean {
        val colors = mTemplateColors
        return colors != null && colors.needModify() && colors.isLight
    }

    private fun isWhite(color: Int): Boolean {
        // Averages the RGB channels with integer division: LTGRAY (204, 204, 204) gives 204 and
        // counts as white, pure red gives 255/3 = 85 and does not, and exactly 128 also does not.
        val gray = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3
        return gray > 128
    }

    // No-op logger
    private fun logdInDebug(function: () -> String) {}

    companion object {
        /**
         * Lets callers without a helper instance remove the notification by the same ID.
         */
        fun cancel(context: Context) {
            context.getNotificationManager().cancel(NOTIFICATION_ID)
        }
    }
}

/**
 * Resource IDs serve as the notification ID and the control request code, which keeps them unique
 * within the app.
 */
private const val NOTIFICATION_ID = R.id.notification_id_player
private const val PENDING_CODE_CONTROL = R.id.pending_request_code_play_control
