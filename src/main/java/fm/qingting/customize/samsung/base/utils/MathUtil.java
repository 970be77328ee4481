package fm.qingting.customize.samsung.base.utils;

public class MathUtil {

    /** 0 for what is not a whole number. */
    public static int string2Int(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
