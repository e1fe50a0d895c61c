// Stand-in for mvvmhabit's ResponseThrowable (library not served): a failed request as the app shows
// it, with an error code and a readable message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {

    public int code;

    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * The library class does not override getMessage, so it ignores the message field.
     */
    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
