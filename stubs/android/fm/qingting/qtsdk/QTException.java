// Stand-in for the content provider's client SDK error type, which is not to be had here.
package fm.qingting.qtsdk;

public class QTException extends Exception {
    public QTException(String message, Throwable cause) {
        super(message, cause);
    }
}
