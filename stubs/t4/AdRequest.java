// Stand-in for Google Mobile Ads (play-services-ads), shrunk package t4: AdRequest.
package t4;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
