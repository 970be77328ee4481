package fm.qingting.open.notification

/**
 * Text and icon colours for the player notification, resolved once from the system template.
 * 0x12345678 marks a colour left at the template default.
 */
class TemplateColors {
    var titleColor = NotificationTemplateUtil.UNKNOWN
    var secondaryColor = NotificationTemplateUtil.UNKNOWN
    private var modify = false
    private var iconsColor = 0

    fun setNeedModify(needModify: Boolean) {
        modify = needModify
    }

    fun needModify(): Boolean = modify

    /** 1 means light icons, 0 dark. */
    fun setIconsColor(iconsColor: Int) {
        this.iconsColor = iconsColor
    }

    val isLight: Boolean
        get() = iconsColor == 1
}
