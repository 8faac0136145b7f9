package utils;

public class Utils {

    /**
     * Converts dp to pixels at the screen density of the application context.
     */
    public static int dp2px(int dp) {
        return Math.round(dp * ContextHolder.getContext().getResources().getDisplayMetrics().density);
    }
}
