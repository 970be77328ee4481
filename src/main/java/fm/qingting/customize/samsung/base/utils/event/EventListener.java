package fm.qingting.customize.samsung.base.utils.event;

/**
 * A screen's event handler as a binding variable holds it.
 */
public interface EventListener {
}
