// Stand-in for Google Mobile Ads (play-services-ads), shrunk name for LoadAdError.
package t4;

public class j_2 extends LoadAdError {
    public j_2(int code, String message) {
        super(code, message);
    }
}
