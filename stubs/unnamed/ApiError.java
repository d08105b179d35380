// Stand-in for the networking library's error: errorDetail says what failed.
package unnamed;

public class ApiError extends Exception {
    public final String errorDetail;

    public ApiError(String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorDetail = errorDetail;
    }
}
