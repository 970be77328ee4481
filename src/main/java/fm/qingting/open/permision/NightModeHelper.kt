/*
 * Keeps the night-mode flag, loaded from XmlStore on first use, saving each change back and
 * publishing it on monitor, a BehaviorSubject that replays the latest value to new subscribers.
 */
package fm.qingting.open.permision

import fm.qingting.customize.samsung.common.App
import fm.qingting.customize.samsung.common.utils.XmlStore

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object NightModeHelper {
    private const val KEY_NIGHT_MODE = "key_night_mode"

    val monitor: Subject<Boolean> = BehaviorSubject.create()

    var remoteSwitch: Boolean = true
        private set

    var nightMode: Boolean = XmlStore.open(App.getApp()).get(KEY_NIGHT_MODE, false)
        set(value) {
            // Equal writes are skipped, so nothing is saved or emitted twice.
            if (value == field) {
                return
            }
            field = value
            XmlStore.open(App.getApp()).set(KEY_NIGHT_MODE, value)
            monitor.onNext(value)
        }

    init {
        if (remoteSwitch) {
            monitor.onNext(nightMode)
        }
    }
}
